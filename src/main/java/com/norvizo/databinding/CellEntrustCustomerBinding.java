/*
 * Binds a list cell to an ECustomer, filling eight text views. Some show the customer's values on
 * their own; others combine a labelled resource string with a value, and one shows a date
 * formatted from the trust time. setCustomer stores the customer and sets a dirty bit. Nothing
 * inside the customer is observed, so changes to its fields appear only after setCustomer or
 * invalidateAll is called again. executeBindings takes a snapshot of the bits, builds every string
 * and writes all eight views in one pass. Static inflate and bind methods create the binding
 * through the constructor, which maps the views and schedules the first pass.
 */
package com.norvizo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ixmeren.common.util.TimeUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvizo.R;
import com.norvizo.models.ECustomer;

public class CellEntrustCustomerBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        // Gives slots 9 to 14 to six views found by id; they are exposed as public fields but
        // executeBindings never writes them.
        sViewsWithIds.put(R.id.view_top, 9);
        sViewsWithIds.put(R.id.img_photo, 10);
        sViewsWithIds.put(R.id.tv_apartment, 11);
        sViewsWithIds.put(R.id.txv_rent_price, 12);
        sViewsWithIds.put(R.id.txv_room_type, 13);
        sViewsWithIds.put(R.id.layout_add_house, 14);
    }
    
    public final SimpleDraweeView imgPhoto;
    public final LinearLayout layoutAddHouse;
    private final LinearLayout mboundView0;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    public final TextView tvApartment;
    public final TextView tvCustomerName;
    public final TextView tvCustomerPhone;
    public final TextView tvStatus;
    public final TextView txvRentPrice;
    public final TextView txvRoomType;
    public final View viewTop;
    
    private ECustomer mCustomer;
    
    /**
     * Same scheme as the other cells: 0x1 means the customer was replaced and 0x2 means a full
     * rebind; the constructor's invalidateAll replaces the initial all-ones value.
     */
    private long mDirtyFlags = -1L;
    
    public CellEntrustCustomerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fifteen slots: 0 to 8 are the tagged views that executeBindings writes, and 9 to 14 come
        // from the id map above.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.imgPhoto = (SimpleDraweeView) bindings[10];
        this.layoutAddHouse = (LinearLayout) bindings[14];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvApartment = (TextView) bindings[11];
        // Public fields that are also written by executeBindings, such as this one, have their
        // lookup tag cleared like the private bound views.
        this.tvCustomerName = (TextView) bindings[1];
        this.tvCustomerName.setTag(null);
        this.tvCustomerPhone = (TextView) bindings[2];
        this.tvCustomerPhone.setTag(null);
        this.tvStatus = (TextView) bindings[3];
        this.tvStatus.setTag(null);
        this.txvRentPrice = (TextView) bindings[12];
        this.txvRoomType = (TextView) bindings[13];
        this.viewTop = (View) bindings[9];
        setRootTag(root);
        // Schedules the first pass so labels are shown even before a customer is set.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Only variable id 16 is accepted; any other id returns false.
            case 16 :
                setCustomer((ECustomer) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }
    
    public void setCustomer(ECustomer Customer) {
        this.mCustomer = Customer;
        synchronized (this) {
            // Only bit 0x1 is set, which is enough because executeBindings reacts to any bit in
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public ECustomer getCustomer() {
        return mCustomer;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change event can mark this binding dirty.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock so a setCustomer arriving during the pass
        // is kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String customerTrustTime = null;
        java.lang.String customerTrustTimeToString = null;
        java.lang.String mboundView7AndroidStringEcustomerRenovationUnitCustomerRenovation = null;
        java.lang.String mboundView4AndroidStringEcustomerEstateTipCustomerEstateName = null;
        java.lang.String mboundView5AndroidStringEcustomerFloorTipCustomerFloorUnitCustomerFloor = null;
        com.norvizo.models.ECustomer customer = mCustomer;
        java.lang.String customerOwnerPhone = null;
        java.lang.String customerEstateName = null;
        java.lang.String customerFloor = null;
        java.lang.String customerAddress = null;
        java.lang.String customerSize = null;
        java.lang.String mboundView8AndroidStringEcustomerAddressTipCustomerAddress = null;
        java.lang.String mboundView6AndroidStringEcustomerSizeTipCustomerSizeCustomerSizeUnit = null;
        java.lang.String customerOwnerName = null;
        java.lang.String customerRenovation = null;
        // Each labelled string joins a resource string with a customer value; for example, the
        // floor text is the floor tip, then the floor, then the floor unit. Java string
        // concatenation writes a null value as the text "null", so a null customer or a null field
        // shows that text after its label.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null customer every getter local stays null, but the date formatting and the
            // label concatenations below still run.
            if (customer != null) {
                // read customer.trustTime
                customerTrustTime = customer.getTrustTime();
                // read customer.renovation
                customerRenovation = customer.getRenovation();
                // read customer.ownerPhone
                customerOwnerPhone = customer.getOwnerPhone();
                // read customer.estateName
                customerEstateName = customer.getEstateName();
                // read customer.floor
                customerFloor = customer.getFloor();
                // read customer.address
                customerAddress = customer.getAddress();
                // read customer.size
                customerSize = customer.getSize();
                // read customer.ownerName
                customerOwnerName = customer.getOwnerName();
            }
                // read TimeUtils.getCurrentTime(customer.trustTime,"yyyy-MM-dd")
            customerTrustTimeToString = TimeUtils.getCurrentTime(customerTrustTime, "yyyy-MM-dd");
                // read @string/ecustomer_renovation_unit + customer.renovation
            mboundView7AndroidStringEcustomerRenovationUnitCustomerRenovation = this.mboundView7.getResources().getString(R.string.ecustomer_renovation_unit) + customerRenovation;
                // read @string/ecustomer_estate_tip + customer.estateName
            mboundView4AndroidStringEcustomerEstateTipCustomerEstateName = this.mboundView4.getResources().getString(R.string.ecustomer_estate_tip) + customerEstateName;
                // read @string/ecustomer_floor_tip + customer.floor + @string/ecustomer_floor_unit
            mboundView5AndroidStringEcustomerFloorTipCustomerFloorUnitCustomerFloor = this.mboundView5.getResources().getString(R.string.ecustomer_floor_tip) + customerFloor + this.mboundView5.getResources().getString(R.string.ecustomer_floor_unit);
                // read @string/ecustomer_address_tip + customer.address
            mboundView8AndroidStringEcustomerAddressTipCustomerAddress = this.mboundView8.getResources().getString(R.string.ecustomer_address_tip) + customerAddress;
                // read @string/ecustomer_size_tip + customer.size + @string/customer_size_unit
            mboundView6AndroidStringEcustomerSizeTipCustomerSizeCustomerSizeUnit = this.mboundView6.getResources().getString(R.string.ecustomer_size_tip) + customerSize + this.mboundView6.getResources().getString(R.string.customer_size_unit);
        }
        // All eight texts are written together whenever either bit is set, because there is no
        // per-field mask when nothing is observed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringEcustomerEstateTipCustomerEstateName);
            TextViewBindingAdapter.setText(this.mboundView5, mboundView5AndroidStringEcustomerFloorTipCustomerFloorUnitCustomerFloor);
            TextViewBindingAdapter.setText(this.mboundView6, mboundView6AndroidStringEcustomerSizeTipCustomerSizeCustomerSizeUnit);
            TextViewBindingAdapter.setText(this.mboundView7, mboundView7AndroidStringEcustomerRenovationUnitCustomerRenovation);
            TextViewBindingAdapter.setText(this.mboundView8, mboundView8AndroidStringEcustomerAddressTipCustomerAddress);
            // Owner name and phone are shown without a label, and tvStatus receives the trust time
            // formatted as yyyy-MM-dd.
            TextViewBindingAdapter.setText(this.tvCustomerName, customerOwnerName);
            TextViewBindingAdapter.setText(this.tvCustomerPhone, customerOwnerPhone);
            TextViewBindingAdapter.setText(this.tvStatus, customerTrustTimeToString);
        }
    }
    
    public static CellEntrustCustomerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CellEntrustCustomerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id; the overloads without a
        // parent inflate detached and go through bind instead.
        return (CellEntrustCustomerBinding)DataBindingUtil.<CellEntrustCustomerBinding>inflate(inflater, R.layout.cell_entrust_customer, root, attachToRoot, bindingComponent);
    }
    public static CellEntrustCustomerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CellEntrustCustomerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.cell_entrust_customer, null, false), bindingComponent);
    }
    public static CellEntrustCustomerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CellEntrustCustomerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws if the view's root tag names another layout, so the slot casts in the constructor
        // cannot be applied to the wrong view tree.
        if (!"layout/cell_entrust_customer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellEntrustCustomerBinding(bindingComponent, view);
    }
}
