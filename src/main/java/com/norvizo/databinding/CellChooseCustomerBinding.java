/*
 * Binds one row of a customer picker. Setting an NCustomer sets a dirty bit and requests a rebind,
 * and executeBindings then writes the customer's name and phone into two TextViews. A long of
 * dirty bits, locked on the binding, links setCustomer, invalidateAll and executeBindings.
 * Instances come from the static inflate and bind methods, which check the root view's tag before
 * building the binding. Here the two text views are public, so callers can also reach them
 * directly.
 */
package com.norvizo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvizo.R;
import com.norvizo.models.NCustomer;

public class CellChooseCustomerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The sex icon has an id but no bound expression, so it gets slot 3, after the root at 0
        // and the two text views at 1 and 2.
        sViewsWithIds.put(R.id.iv_sex, 3);
    }

    @NonNull
    public final ImageView ivSex;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    private NCustomer mCustomer;
    /**
     * Returns false because no observable fields are registered; the superclass is given a count
     * of 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * All bits start set; 0x1 records a new customer and 0x2 a full refresh requested by
     * invalidateAll.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public CellChooseCustomerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the root, tvName, tvPhone and ivSex.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivSex = (ImageView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared once it has been captured into its field.
        this.rootLayout.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvPhone = (TextView) bindings[2];
        this.tvPhone.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes both text views, even before any customer arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1; 0x2 alone already satisfies the 0x3 check, so the
            // customer is still rebound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only id 16 and casts the value to NCustomer; an object of another type under
        // that id fails the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 16:
                setCustomer((NCustomer) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setCustomer(@Nullable NCustomer Customer) {
        mCustomer = Customer;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of id 16 before scheduling the rebind, and executeBindings later
        // reads mCustomer.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public NCustomer getCustomer() {
        return mCustomer;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them in one locked step means a setCustomer that runs
        // during the rebind sets 0x1 afresh and is picked up by the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        NCustomer customer = mCustomer;
        java.lang.String customerCustomerName = null;
        java.lang.String customerCustomerPhone = null;

        // Example: a fresh binding given a customer holds 0x2 | 0x1 = 0x3, so both getters run.
        // With flags at 0, the views are not touched.
        if ((dirtyFlags & 0x3L) != 0) {

            // If the customer is null, both strings stay null and the two text views are set from
            // null.
            if (customer != null) {
                // read customer.customerName
                customerCustomerName = customer.getCustomerName();
                // read customer.customerPhone
                customerCustomerPhone = customer.getCustomerPhone();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvName, customerCustomerName);
            TextViewBindingAdapter.setText(this.tvPhone, customerCustomerPhone);
        }
    }

    @NonNull
    public static CellChooseCustomerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates into the given parent so its layout parameters apply; attachToRoot controls whether
     * the row is added.
     */
    @NonNull
    public static CellChooseCustomerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (CellChooseCustomerBinding) DataBindingUtil
                .inflate(inflater, R.layout.cell_choose_customer, root,
                        attachToRoot, bindingComponent);
    }

    @NonNull
    public static CellChooseCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then passes the view through bind and its tag
     * check.
     */
    @NonNull
    public static CellChooseCustomerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.cell_choose_customer, null, false),
                bindingComponent);
    }

    @NonNull
    public static CellChooseCustomerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellChooseCustomerBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The flag added to prevent from inflating the incorrect layout
        if (!"layout/cell_choose_customer_0".equals(view.getTag())) {
            // The message shows the tag that was actually found on the view.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellChooseCustomerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): customer
        flag 1 (0x2L): null
    flag mapping end*/
}
