/*
 * Binds one FCustomer to a list-cell layout by copying its name, phone, formatted creation date,
 * demand type, property, decoration and area name into text views. The constructor maps the
 * inflated view tree into fields and marks everything dirty. After that, setCustomer or
 * invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings later consumes
 * those bits and writes the texts. mDirtyFlags is the state shared between the setters and
 * executeBindings, and every method reads or writes it under the instance lock. The static inflate
 * and bind methods are the entry points, and bind rejects any view whose tag does not name this
 * layout.
 */
package com.norvizo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvizo.R;
import com.norvizo.models.FCustomer;

public class CellFindCustomerBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_top, 8);
        sViewsWithIds.put(R.id.img_photo, 9);
        sViewsWithIds.put(R.id.txv_Room, 10);
        sViewsWithIds.put(R.id.tv_apartment, 11);
        sViewsWithIds.put(R.id.txv_price, 12);
    }
    // views
    @NonNull
    public final SimpleDraweeView imgPhoto;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final TextView tvApartment;
    @NonNull
    public final TextView tvCustomerPhone;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView txvDecoration;
    @NonNull
    public final TextView txvDemandType;
    @NonNull
    public final TextView txvPrice;
    @NonNull
    public final TextView txvProperty;
    @NonNull
    public final TextView txvRoom;
    @NonNull
    public final TextView txvSection;
    @NonNull
    public final View viewTop;
    // variables
    @Nullable
    private FCustomer mCustomer;

    /**
     * Bit 0x1 means the customer changed and bit 0x2 means a full invalidation. Starting at -1
     * sets every bit, so hasPendingBindings reports true until the first executeBindings clears
     * the flags.
     */
    private long mDirtyFlags = -1L;

    public CellFindCustomerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 is the slot count, indices 0 to 12, read by the casts below. A view of the wrong type
        // at any slot fails in its cast with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.imgPhoto = (SimpleDraweeView) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Views that receive values have their tag cleared once mapped, while id-only views such
        // as imgPhoto and viewTop keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvApartment = (TextView) bindings[11];
        this.tvCustomerPhone = (TextView) bindings[2];
        this.tvCustomerPhone.setTag(null);
        this.tvTime = (TextView) bindings[3];
        this.tvTime.setTag(null);
        this.txvDecoration = (TextView) bindings[6];
        this.txvDecoration.setTag(null);
        this.txvDemandType = (TextView) bindings[4];
        this.txvDemandType.setTag(null);
        this.txvPrice = (TextView) bindings[12];
        this.txvProperty = (TextView) bindings[5];
        this.txvProperty.setTag(null);
        this.txvRoom = (TextView) bindings[10];
        this.txvSection = (TextView) bindings[7];
        this.txvSection.setTag(null);
        this.viewTop = (View) bindings[8];
        setRootTag(root);
        // Schedules a first pass, so the texts are written even if setCustomer is never called; in
        // that case every value read from the customer is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces any pending 0x1 bit. No update is
                // lost, because executeBindings tests both bits together through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the starting value of -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 16 is the only variable id this binding accepts. Any other id leaves the state
            // unchanged and returns false. A value that is not an FCustomer throws
            // ClassCastException in the cast.
            case 16 :
                setCustomer((FCustomer) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCustomer(@Nullable FCustomer Customer) {
        // The field is written before the dirty bit is set. executeBindings reads mCustomer only
        // after it has taken the flags, so the rebind that follows sees the new value.
        this.mCustomer = Customer;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public FCustomer getCustomer() {
        return mCustomer;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 local fields, so nothing observable is watched and a
        // field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared in one locked step. A setter that runs while the
            // views below are updated sets fresh bits and gets its own rebind, so its change is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String demandTypeCustomer = null;
        java.lang.String nameCustomer = null;
        java.lang.String timeUtilsGetCurrentTimeCustomerCreatedTimeJavaLangStringYyyyMMDd = null;
        com.norvizo.models.FCustomer.AreaBean area = null;
        com.norvizo.models.FCustomer.CustomerBean customer = null;
        java.lang.String decoration = null;
        java.lang.String nameArea = null;
        com.norvizo.models.FCustomer customerCustomer = mCustomer;
        java.lang.String phoneCustomer = null;
        java.lang.String property = null;
        java.lang.String createdTimeCustomer = null;

        // Either 0x1 (customer set) or 0x2 (invalidateAll) recomputes every value. With a null
        // customer, every field read from it stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (customerCustomer != null) {
                // read Customer.demandType
                demandTypeCustomer = customerCustomer.getDemandType();
                // read Customer.customer
                customer = customerCustomer.getCustomer();
                // read Customer.createdTime
                createdTimeCustomer = customerCustomer.getCreatedTime();
                // read Customer.area
                area = customerCustomer.getArea();
                // read Customer.property
                property = customerCustomer.getProperty();
                // read Customer.decoration
                decoration = customerCustomer.getDecoration();
            }


            // The nested bean is checked on its own because a non-null FCustomer may return a null
            // customer, which leaves name and phone null. TimeUtils.getCurrentTime is then called
            // even when createdTime is null.
            if (customer != null) {
                // read Customer.customer.phone
                phoneCustomer = customer.getPhone();
                // read Customer.customer.name
                nameCustomer = customer.getName();
            }
            // read TimeUtils.getCurrentTime(Customer.createdTime, "yyyy-MM-dd")
            timeUtilsGetCurrentTimeCustomerCreatedTimeJavaLangStringYyyyMMDd = cn.ixmeren.common.util.TimeUtils.getCurrentTime(createdTimeCustomer, "yyyy-MM-dd");


            if (area != null) {
                // read Customer.area.name
                nameArea = area.getName();
            }
        }
        // Writes to the views only when a variable change or an invalidation is pending, so a pass
        // with no dirty bits leaves every view untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, nameCustomer);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerPhone, phoneCustomer);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, timeUtilsGetCurrentTimeCustomerCreatedTimeJavaLangStringYyyyMMDd);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txvDecoration, decoration);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txvDemandType, demandTypeCustomer);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txvProperty, property);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txvSection, nameArea);
        }
    }
    @NonNull
    public static CellFindCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellFindCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding that belongs to it, so this
        // cast holds only while cell_find_customer maps to this class.
        return (CellFindCustomerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.cell_find_customer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CellFindCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellFindCustomerBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent and passes it through bind, so the root tag check
        // applies on this path as well.
        return bind(inflater.inflate(R.layout.cell_find_customer, null, false), bindingComponent);
    }
    @NonNull
    public static CellFindCustomerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellFindCustomerBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Only the layout root carrying this exact tag is accepted. Any other view raises a
        // RuntimeException that shows the tag it actually found.
        if (!"layout/cell_find_customer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellFindCustomerBinding(bindingComponent, view);
    }
}
