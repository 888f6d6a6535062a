/*
 * Data binding for the buyer section of a contract-details cell. It reads the buyer from one
 * SellContractDetailsData and writes four of its strings into four TextViews. The call view, call
 * image and the other-fee and contact containers are exposed as public fields only, for other code
 * to fill. setData marks flag 0x1 and requests a rebind. executeBindings takes and clears the
 * flags under the lock, reads the buyer only when the data is not null, and then writes all four
 * texts.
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
import com.norvizo.models.SellContractDetailsData;

/**
 * Binds the buyer section of a contract-details cell to a SellContractDetailsData and fills four
 * text views from its buyer: name, phone, payment and transaction payment.
 */
public class CellContractDetailsBuyerBinding extends ViewDataBinding {
    /**
     * No included layouts, so every slot comes from a binding tag or from the id map below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 10 are views kept only for their ids; the contract details fragment finds
        // them by id to add the call actions, other fees and other contacts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buyer_call_view, 5);
        sViewsWithIds.put(R.id.buyer_call_img, 6);
        sViewsWithIds.put(R.id.buyer_other_price_tv, 7);
        sViewsWithIds.put(R.id.buyer_other_price, 8);
        sViewsWithIds.put(R.id.buyer_contact_layout, 9);
        sViewsWithIds.put(R.id.buyer_contact, 10);
    }
    public final ImageView buyerCallImg;
    public final LinearLayout buyerCallView;
    public final LinearLayout buyerContact;
    public final LinearLayout buyerContactLayout;
    public final LinearLayout buyerOtherPrice;
    public final TextView buyerOtherPriceTv;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private SellContractDetailsData mData;
    /**
     * -1 marks every flag dirty, until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1;

    public CellContractDetailsBuyerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 11 slots: 0 is the root, 1 to 4 are the bound text views, and 5 to 10 are the views
        // found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.buyerCallImg = (ImageView) bindings[6];
        this.buyerCallView = (LinearLayout) bindings[5];
        this.buyerContact = (LinearLayout) bindings[10];
        this.buyerContactLayout = (LinearLayout) bindings[9];
        this.buyerOtherPrice = (LinearLayout) bindings[8];
        this.buyerOtherPriceTv = (TextView) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the bound root and text views have their tags cleared after mapping. Views found by
        // id are left as they are.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 makes the next pass read all four buyer strings
                // again from whatever mData holds.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so any set flag is the only sign of pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any other variable id, so the caller can tell this layout has no such
     * variable.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 17 is the BR id of the "data" variable.
            case 17 :
                setData((SellContractDetailsData) variable);
                break;
            default :
                variableSet = false;
        }
            return variableSet;
    }

    public void setData(SellContractDetailsData Data) {
        this.mData = Data;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Tells anything observing this binding that its data variable changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public SellContractDetailsData getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means fields inside the data are not watched, so a payment changed on
        // the same object shows only after setData or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setData from another thread
            // mid-pass sets a fresh flag and asks for another rebind, so that change is still
            // applied.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The strings start as null, so a null data object or a null buyer leaves all four null.
        java.lang.String dataBuyerName = null;
        java.lang.String dataBuyerPhone = null;
        java.lang.String dataBuyerPayment = null;
        java.lang.String dataBuyerBuyerTransactionPayment = null;
        SellContractDetailsData.BuyerBean dataBuyer = null;
        SellContractDetailsData data = mData;

        // The mask 0x3 covers both flags, so the buyer is read after setData (0x1) or after
        // invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null data object skips the buyer lookup, so dataBuyer stays null and the next
                // step reads nothing.
                if (data != null) {
                    // read data.buyer
                    dataBuyer = data.getBuyer();
                }


                // The four reads happen together, so with a buyer present every text is replaced
                // at once. With no buyer, every text receives null.
                if (dataBuyer != null) {
                    // read data.buyer.name
                    dataBuyerName = dataBuyer.getName();
                    // read data.buyer.phone
                    dataBuyerPhone = dataBuyer.getPhone();
                    // read data.buyer.payment
                    dataBuyerPayment = dataBuyer.getPayment();
                    // read data.buyer.buyerTransactionPayment
                    dataBuyerBuyerTransactionPayment = dataBuyer.getBuyerTransactionPayment();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, dataBuyerName);
            // Slot order: 1 is the name, 2 the phone, 3 the payment and 4 the transaction payment.
            // A reordered layout must keep these slots matched.
            TextViewBindingAdapter.setText(this.mboundView2, dataBuyerPhone);
            TextViewBindingAdapter.setText(this.mboundView3, dataBuyerPayment);
            TextViewBindingAdapter.setText(this.mboundView4, dataBuyerBuyerTransactionPayment);
        }
    }

    public static CellContractDetailsBuyerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CellContractDetailsBuyerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CellContractDetailsBuyerBinding)DataBindingUtil.inflate(inflater, R.layout.cell_contract_details_buyer, root, attachToRoot, bindingComponent);
    }
    public static CellContractDetailsBuyerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CellContractDetailsBuyerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.cell_contract_details_buyer, null, false), bindingComponent);
    }
    public static CellContractDetailsBuyerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CellContractDetailsBuyerBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. A view from any other layout throws instead of
        // being bound.
        if (!"layout/cell_contract_details_buyer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellContractDetailsBuyerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
