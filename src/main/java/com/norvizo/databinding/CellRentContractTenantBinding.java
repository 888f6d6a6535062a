/*
 * Binds one tenant record of a rent contract to a row of eight text views. setData stores the
 * model and sets a dirty bit, requestRebind schedules executeBindings, and executeBindings walks
 * data → renter → members and commissions to fill the texts. The dirty bits in mDirtyFlags are
 * shared state guarded by synchronizing on the binding; executeBindings reads and clears them in
 * one locked step. The static inflate and bind overloads produce instances; bind checks the root
 * view's tag first, and the constructor maps the view tree and calls invalidateAll so a first pass
 * runs even before any data is set.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvizo.R;
import com.norvizo.models.RentHouseContractDetailsData;

public class CellRentContractTenantBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two phone views found by resource id to slots 9 and 10 of the bindings array; they
     * are exposed as public fields but executeBindings never writes to them.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.renterPhoneView, 9);
        sViewsWithIds.put(R.id.renterPhoneImg, 10);
    }
    private RentHouseContractDetailsData mData;
    /**
     * Bit 0x1 means the data reference changed and 0x2 means a full invalidate; the initial -1
     * sets every bit until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout containerLayout;
    private final TextView nameText;
    private final TextView cardIdText;
    private final TextView idCardAddressText;
    private final TextView phoneText;
    private final TextView finalExpectText;
    private final TextView finalActualText;
    private final TextView unreceivedText;
    private final TextView rebateText;
    public final ImageView renterPhoneImg;
    public final LinearLayout renterPhoneView;

    public CellRentContractTenantBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Requests 11 slots, one per view, so the count must exceed the highest index used (10).
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.containerLayout = (LinearLayout) bindings[0];
        // Tags are cleared only on the views this binding writes in executeBindings; the id-mapped
        // phone views at slots 9 and 10 keep theirs.
        this.containerLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.cardIdText = (TextView) bindings[2];
        this.cardIdText.setTag(null);
        this.idCardAddressText = (TextView) bindings[3];
        this.idCardAddressText.setTag(null);
        this.phoneText = (TextView) bindings[4];
        this.phoneText.setTag(null);
        this.finalExpectText = (TextView) bindings[5];
        this.finalExpectText.setTag(null);
        this.finalActualText = (TextView) bindings[6];
        this.finalActualText.setTag(null);
        this.unreceivedText = (TextView) bindings[7];
        this.unreceivedText.setTag(null);
        this.rebateText = (TextView) bindings[8];
        this.rebateText.setTag(null);
        this.renterPhoneImg = (ImageView) bindings[10];
        this.renterPhoneView = (LinearLayout) bindings[9];
        setRootTag(root);
        // The first executeBindings pass after this runs with mData null, so the four member texts
        // get null and the four amount views show "0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning rather than OR-ing drops a pending 0x1, which does not matter because
                // 0x2 alone passes the 0x3 mask that gates every update in executeBindings.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch (variableId) {
            case 17 :
                setData((RentHouseContractDetailsData) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted; the next pass then clears the member texts and shows "0" for every amount.
     */
    public void setData(RentHouseContractDetailsData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public RentHouseContractDetailsData getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setData that arrives while views are
        // being written sets a fresh bit and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataRenterMembersName = null;
        java.lang.String stringValueOfDataRenterCommissionsUnreceived = null;
        java.lang.String stringValueOfDataRenterCommissionsRebate = null;
        com.norvizo.models.RentHouseContractDetailsData.RenterBean dataRenter = null;
        int dataRenterCommissionsUnreceived = 0;
        java.lang.String dataRenterMembersPhone = null;
        java.lang.String stringValueOfDataRenterCommissionsFinalExpect = null;
        int dataRenterCommissionsFinalActual = 0;
        com.norvizo.models.RentHouseContractDetailsData.RenterBean.CommissionsBean dataRenterCommissions = null;
        com.norvizo.models.RentHouseContractDetailsData.RenterBean.MembersBean dataRenterMembers = null;
        int dataRenterCommissionsFinalExpect = 0;
        java.lang.String stringValueOfDataRenterCommissionsFinalActual = null;
        java.lang.String dataRenterMembersCardId = null;
        java.lang.String dataRenterMembersIdCardInAddress = null;
        com.norvizo.models.RentHouseContractDetailsData data = mData;
        int dataRenterCommissionsRebate = 0;

        // Every link of the chain is null-checked, and a missing link leaves its strings null and
        // its ints 0; for example, a renter with members but no commissions shows name and phone,
        // while all four amounts read "0".
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                dataRenter = data.getRenter();
            }

            if (dataRenter != null) {
                dataRenterMembers = dataRenter.getMembers();
                dataRenterCommissions = dataRenter.getCommissions();
            }
            if (dataRenterMembers != null) {
                dataRenterMembersName = dataRenterMembers.getName();
                dataRenterMembersPhone = dataRenterMembers.getPhone();
                dataRenterMembersIdCardInAddress = dataRenterMembers.getIdCardInAddress();
                dataRenterMembersCardId = dataRenterMembers.getCardId();
            }
            if (dataRenterCommissions != null) {
                dataRenterCommissionsUnreceived = dataRenterCommissions.getUnreceived();
                dataRenterCommissionsRebate = dataRenterCommissions.getRebate();
                dataRenterCommissionsFinalExpect = dataRenterCommissions.getFinalExpect();
                dataRenterCommissionsFinalActual = dataRenterCommissions.getFinalActual();
            }


            // Plain String.valueOf, so an unreceived amount of 1500 appears as "1500" with no
            // grouping or currency.
            stringValueOfDataRenterCommissionsUnreceived = java.lang.String.valueOf(dataRenterCommissionsUnreceived);
            stringValueOfDataRenterCommissionsRebate = java.lang.String.valueOf(dataRenterCommissionsRebate);
            stringValueOfDataRenterCommissionsFinalExpect = java.lang.String.valueOf(dataRenterCommissionsFinalExpect);
            stringValueOfDataRenterCommissionsFinalActual = java.lang.String.valueOf(dataRenterCommissionsFinalActual);
        }
        // Uses the same mask as the computation above, so views are written only in passes that
        // just computed their values.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, dataRenterMembersName);
            TextViewBindingAdapter.setText(this.cardIdText, dataRenterMembersCardId);
            TextViewBindingAdapter.setText(this.idCardAddressText, dataRenterMembersIdCardInAddress);
            TextViewBindingAdapter.setText(this.phoneText, dataRenterMembersPhone);
            TextViewBindingAdapter.setText(this.finalExpectText, stringValueOfDataRenterCommissionsFinalExpect);
            TextViewBindingAdapter.setText(this.finalActualText, stringValueOfDataRenterCommissionsFinalActual);
            TextViewBindingAdapter.setText(this.unreceivedText, stringValueOfDataRenterCommissionsUnreceived);
            TextViewBindingAdapter.setText(this.rebateText, stringValueOfDataRenterCommissionsRebate);
        }
    }
    public static CellRentContractTenantBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CellRentContractTenantBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast relies on the cell_rent_contract_tenant layout resolving to this binding class.
        return (CellRentContractTenantBinding)DataBindingUtil.inflate(inflater, R.layout.cell_rent_contract_tenant, root, attachToRoot, bindingComponent);
    }
    public static CellRentContractTenantBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CellRentContractTenantBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached (no parent, not attached) and then goes through bind, so the tag check
        // applies here too.
        return bind(inflater.inflate(R.layout.cell_rent_contract_tenant, null, false), bindingComponent);
    }
    public static CellRentContractTenantBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CellRentContractTenantBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one whose tag has been changed, throws a RuntimeException
        // that includes the tag found.
        if (!"layout/cell_rent_contract_tenant_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellRentContractTenantBinding(bindingComponent, view);
    }
}
