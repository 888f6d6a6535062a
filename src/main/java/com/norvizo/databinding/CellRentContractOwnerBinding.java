/*
 * Binds RentHouseContractDetailsData to a rent-owner cell, showing the owner's name, card id,
 * id-card address and phone along with four commission figures as text. Setup follows the same
 * order as the manager cell. The static inflate or bind methods create the object, and setData or
 * setVariable stores the data and raises a dirty bit. executeBindings later walks data.rentOwner
 * into its members and commissions and writes eight TextViews. mDirtyFlags, guarded by the
 * object's lock, is the only state shared between the setters and that pass.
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
import com.norvizo.models.RentHouseContractDetailsData;

public class CellRentContractOwnerBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rentOwnerPhoneView, 9);
        sViewsWithIds.put(R.id.rentOwnerPhoneImg, 10);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView rentOwnerNameTv;
    @NonNull
    private final TextView rentOwnerCardIdTv;
    @NonNull
    private final TextView rentOwnerIdCardAddressTv;
    @NonNull
    private final TextView rentOwnerPhoneTv;
    @NonNull
    private final TextView commissionsFinalExpectTv;
    @NonNull
    private final TextView commissionsFinalActualTv;
    @NonNull
    private final TextView commissionsUnreceivedTv;
    @NonNull
    private final TextView commissionsRebateTv;
    /**
     * The phone image and phone row are exposed to callers; executeBindings never writes to them.
     */
    @NonNull
    public final ImageView rentOwnerPhoneImg;
    @NonNull
    public final LinearLayout rentOwnerPhoneView;
    // variables
    @Nullable
    private RentHouseContractDetailsData mData;

    // 0x1: data changed, 0x2: rebind everything
    private long mDirtyFlags = -1L;

    /**
     * mDirtyFlags starts at -1, with every bit set, until invalidateAll at the end narrows it to
     * 0x2 for a first full pass.
     */
    public CellRentContractOwnerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 11 must exceed the highest slot, 10, used for rentOwnerPhoneImg.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // A binding tag is only needed for mapBindings to find the view, so each bound view's tag
        // is cleared once it is stored.
        this.rootLayout.setTag(null);
        this.rentOwnerNameTv = (TextView) bindings[1];
        this.rentOwnerNameTv.setTag(null);
        this.rentOwnerCardIdTv = (TextView) bindings[2];
        this.rentOwnerCardIdTv.setTag(null);
        this.rentOwnerIdCardAddressTv = (TextView) bindings[3];
        this.rentOwnerIdCardAddressTv.setTag(null);
        this.rentOwnerPhoneTv = (TextView) bindings[4];
        this.rentOwnerPhoneTv.setTag(null);
        this.commissionsFinalExpectTv = (TextView) bindings[5];
        this.commissionsFinalExpectTv.setTag(null);
        this.commissionsFinalActualTv = (TextView) bindings[6];
        this.commissionsFinalActualTv.setTag(null);
        this.commissionsUnreceivedTv = (TextView) bindings[7];
        this.commissionsUnreceivedTv.setTag(null);
        this.commissionsRebateTv = (TextView) bindings[8];
        this.commissionsRebateTv.setTag(null);
        this.rentOwnerPhoneImg = (ImageView) bindings[10];
        this.rentOwnerPhoneView = (LinearLayout) bindings[9];
        // Lets DataBindingUtil return this binding later from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2 outright, which also absorbs any pending 0x1, since executeBindings
            // handles both bits alike.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means changes are waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Id 17 is the same id setData passes to notifyPropertyChanged; a non-matching object
            // type throws ClassCastException, and any other id returns false.
            case 17 :
                setData((RentHouseContractDetailsData) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable RentHouseContractDetailsData Data) {
        // Null is allowed; the next pass then writes null to the four member texts and "0" to the
        // four commission texts.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind only schedules the pass, so repeated setData calls can be bound together.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public RentHouseContractDetailsData getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (0 was passed to super), so there is never a change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock lets a concurrent setData raise a new bit and
            // trigger another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rentOwnerMembersName = null;
        int rentOwnerCommissionsUnreceived = 0;
        java.lang.String rentOwnerMembersIdCardInAddress = null;
        com.norvizo.models.RentHouseContractDetailsData.RentOwnerBean.MembersBeanX rentOwnerMembers = null;
        int rentOwnerCommissionsFinalActual = 0;
        java.lang.String rentOwnerMembersPhone = null;
        java.lang.String rentOwnerMembersCardId = null;
        java.lang.String commissionsUnreceivedInt = null;
        // mData is taken once into a local so every read in this pass uses the same object.
        com.norvizo.models.RentHouseContractDetailsData data = mData;
        int rentOwnerCommissionsFinalExpect = 0;
        java.lang.String commissionsFinalExpectInt = null;
        com.norvizo.models.RentHouseContractDetailsData.RentOwnerBean.CommissionsBeanX rentOwnerCommissions = null;
        int rentOwnerCommissionsRebate = 0;
        java.lang.String commissionsRebateInt = null;
        java.lang.String commissionsFinalActualInt = null;
        com.norvizo.models.RentHouseContractDetailsData.RentOwnerBean rentOwner = null;

        // Either bit in 0x3 runs the reads; the data bit and the full-rebind bit lead to the same
        // work.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.rentOwner
                    rentOwner = data.getRentOwner();
                }
                // The rentOwner chain splits into two branches, members and commissions, each
                // null-checked on its own, so a missing members object still lets the commission
                // figures show.
                if (rentOwner != null) {
                    // read data.rentOwner.members
                    rentOwnerMembers = rentOwner.getMembers();
                    // read data.rentOwner.commissions
                    rentOwnerCommissions = rentOwner.getCommissions();
                }
                // Without members, name, card id, address and phone stay null.
                if (rentOwnerMembers != null) {
                    // read data.rentOwner.members.name
                    rentOwnerMembersName = rentOwnerMembers.getName();
                    // read data.rentOwner.members.idCardInAddress
                    rentOwnerMembersIdCardInAddress = rentOwnerMembers.getIdCardInAddress();
                    // read data.rentOwner.members.phone
                    rentOwnerMembersPhone = rentOwnerMembers.getPhone();
                    // read data.rentOwner.members.cardId
                    rentOwnerMembersCardId = rentOwnerMembers.getCardId();
                }
                // The four commission values are ints that start at 0 and are turned into text by
                // the String.valueOf calls below even when commissions is null, so those TextViews
                // then show "0" rather than blank; an unreceived value of 1500 becomes "1500", and
                // -20 becomes "-20".
                if (rentOwnerCommissions != null) {
                    // read data.rentOwner.commissions.unreceived
                    rentOwnerCommissionsUnreceived = rentOwnerCommissions.getUnreceived();
                    // read data.rentOwner.commissions.finalActual
                    rentOwnerCommissionsFinalActual = rentOwnerCommissions.getFinalActual();
                    // read data.rentOwner.commissions.finalExpect
                    rentOwnerCommissionsFinalExpect = rentOwnerCommissions.getFinalExpect();
                    // read data.rentOwner.commissions.rebate
                    rentOwnerCommissionsRebate = rentOwnerCommissions.getRebate();
                }


                // read (data.rentOwner.commissions.unreceived) + ("")
                commissionsUnreceivedInt = java.lang.String.valueOf(rentOwnerCommissionsUnreceived);
                // read (data.rentOwner.commissions.finalExpect) + ("")
                commissionsFinalExpectInt = java.lang.String.valueOf(rentOwnerCommissionsFinalExpect);
                // read (data.rentOwner.commissions.finalActual) + ("")
                commissionsFinalActualInt = java.lang.String.valueOf(rentOwnerCommissionsFinalActual);
                // read (data.rentOwner.commissions.rebate) + ("")
                commissionsRebateInt = java.lang.String.valueOf(rentOwnerCommissionsRebate);
        }
        // The views are written only when a flag was set, with the strings worked out above.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.rentOwnerNameTv, rentOwnerMembersName);
            TextViewBindingAdapter.setText(this.rentOwnerCardIdTv, rentOwnerMembersCardId);
            TextViewBindingAdapter.setText(this.rentOwnerIdCardAddressTv, rentOwnerMembersIdCardInAddress);
            TextViewBindingAdapter.setText(this.rentOwnerPhoneTv, rentOwnerMembersPhone);
            TextViewBindingAdapter.setText(this.commissionsFinalExpectTv, commissionsFinalExpectInt);
            TextViewBindingAdapter.setText(this.commissionsFinalActualTv, commissionsFinalActualInt);
            TextViewBindingAdapter.setText(this.commissionsUnreceivedTv, commissionsUnreceivedInt);
            TextViewBindingAdapter.setText(this.commissionsRebateTv, commissionsRebateInt);
        }
    }
    @NonNull
    public static CellRentContractOwnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellRentContractOwnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when asked, and returns the
        // binding for its root.
        return DataBindingUtil.<CellRentContractOwnerBinding>inflate(inflater, R.layout.cell_rent_contract_owner, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CellRentContractOwnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellRentContractOwnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes the view through bind, so the layout tag is still
        // checked.
        return bind(inflater.inflate(R.layout.cell_rent_contract_owner, null, false), bindingComponent);
    }
    @NonNull
    public static CellRentContractOwnerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellRentContractOwnerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root view whose tag does not name this layout is rejected with a RuntimeException that
        // includes the tag found, before any child cast in the constructor can fail.
        if (!"layout/cell_rent_contract_owner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellRentContractOwnerBinding(bindingComponent, view);
    }
}
