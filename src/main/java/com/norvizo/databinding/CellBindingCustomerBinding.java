/*
 * Binds one customer row of a list. The constructor collects the row's views once, and setting a
 * BindingCustomer marks the binding dirty and schedules a rebind. On that rebind, executeBindings
 * copies the customer's name and phone, and the created time after it passes through
 * TimeUtils.dateReplaceT, into three TextViews. One long of dirty bits, guarded by locking on the
 * binding, is shared by setCustomer, invalidateAll and executeBindings. Instances come from the
 * static inflate and bind methods, which require the root view to carry this layout's tag.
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

import cn.ixmeren.common.util.TimeUtils;

import com.norvizo.R;
import com.norvizo.models.BindingCustomer;

public class CellBindingCustomerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_top1, 4);
        sViewsWithIds.put(R.id.img_sex, 5);
        sViewsWithIds.put(R.id.layout_phone, 6);
        sViewsWithIds.put(R.id.view_top, 7);
    }

    @NonNull
    public final ImageView imgSex;
    @NonNull
    public final LinearLayout layoutPhone;
    @NonNull
    public final View viewTop;
    @NonNull
    public final View viewTop1;
    private BindingCustomer mCustomer;
    /**
     * Returns false because the binding watches no observable fields: the constructor passes 0 as
     * the field count to the superclass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with every bit set, so the binding counts as pending before invalidateAll runs. Bit
     * 0x1 marks a new customer and 0x2 marks a full refresh.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView tvName;
    @NonNull
    private final TextView tvTime;
    @NonNull
    private final TextView tvPhone;

    public CellBindingCustomerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 is the total slot count: the root, three bound TextViews and four id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.imgSex = (ImageView) bindings[5];
        this.layoutPhone = (LinearLayout) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        // The bound views have their tags cleared once they are captured, so the tags are free for
        // other use.
        this.rootLayout.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvTime = (TextView) bindings[2];
        this.tvTime.setTag(null);
        this.tvPhone = (TextView) bindings[3];
        this.tvPhone.setTag(null);
        this.viewTop = (View) bindings[7];
        this.viewTop1 = (View) bindings[4];
        // Links this binding to the root view so it can be found from the view later.
        setRootTag(root);
        // Forces the first executeBindings to write every view, even if no customer is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending 0x1. Nothing is lost, because 0x2
            // alone still passes the 0x3 mask in executeBindings.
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
        // Only id 16, the customer variable, is accepted. Any other id returns false, so a caller
        // can tell that this layout has no such variable.
        boolean variableSet = true;
        switch (variableId) {
            case 16:
                setCustomer((BindingCustomer) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setCustomer(@Nullable BindingCustomer Customer) {
        mCustomer = Customer;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 16 that setVariable accepts, then schedules the rebind that will read
        // mCustomer.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public BindingCustomer getCustomer() {
        return mCustomer;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs afterwards sets
        // its bit again and triggers another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String customerCreatedTimeText = null;
        String customerCreatedTime = null;
        String customerPhone = null;
        String customerName = null;
        BindingCustomer customer = mCustomer;
        // Example: construction leaves 0x2 and setCustomer ORs in 0x1, giving 0x3, which passes
        // the mask. A later pass with flags 0 skips every read and write.
        if ((dirtyFlags & 0x3L) != 0) {
            if (customer != null) {
                customerCreatedTime = customer.getCreatedTime();
                customerPhone = customer.getPhone();
                customerName = customer.getName();
            }
            // This runs even when the customer is null, in which case dateReplaceT receives null
            // and all three views are set from null values.
            customerCreatedTimeText = TimeUtils.dateReplaceT(customerCreatedTime);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, customerName);
            TextViewBindingAdapter.setText(this.tvTime, customerCreatedTimeText);
            TextViewBindingAdapter.setText(this.tvPhone, customerPhone);
        }
    }

    /**
     * Inflates against the given parent so the row's layout parameters come from it; attachToRoot
     * decides whether the row is added to it.
     */
    @NonNull
    public static CellBindingCustomerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellBindingCustomerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (CellBindingCustomerBinding) DataBindingUtil
                .inflate(inflater, R.layout.cell_binding_customer, root,
                        attachToRoot, bindingComponent);
    }

    @NonNull
    public static CellBindingCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then binds the result, so the root's layout
     * parameters are not resolved against any parent.
     */
    @NonNull
    public static CellBindingCustomerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.cell_binding_customer, null, false),
                bindingComponent);
    }

    @NonNull
    public static CellBindingCustomerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellBindingCustomerBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The flag added to prevent from inflating the incorrect layout
        if (!"layout/cell_binding_customer_0".equals(view.getTag())) {
            // The message includes the tag that was found, which helps trace which layout was
            // passed in.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellBindingCustomerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): customer
        flag 1 (0x2L): null
    flag mapping end*/
}
