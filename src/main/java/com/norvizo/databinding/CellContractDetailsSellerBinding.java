/*
 * Binds one seller row of a contract details screen: a SellContractDetailsData model supplies the
 * seller's name, phone and transaction text, plus an invest flag shown as a yes or no string
 * resource. Callers get an instance from inflate or bind, which check the layout's root tag, and
 * then pass the model to setData or setVariable. Each of those sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the object lock and writes
 * the derived strings into four text views in one pass, while the id-mapped views are exposed as
 * public fields.
 */
package com.norvizo.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.norvizo.R;

public class CellContractDetailsSellerBinding extends android.databinding.ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps layout view ids to fixed slots in the array mapBindings returns; slots 5 to 10 are
        // views with ids but no bound values, and the constructor casts them by these same
        // indices, so the numbers here and there must stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.select_call_view, 5);
        sViewsWithIds.put(R.id.select_call_img, 6);
        sViewsWithIds.put(R.id.seller_other_price_tv, 7);
        sViewsWithIds.put(R.id.seller_other_price, 8);
        sViewsWithIds.put(R.id.seller_contact_layout, 9);
        sViewsWithIds.put(R.id.seller_contact, 10);
    }

    /**
     * Bit 1 marks a new model and bit 2 a full invalidation; starting at -1 sets every bit, so
     * hasPendingBindings reports true until the constructor's invalidateAll replaces the value
     * with 2.
     */
    private long mDirtyFlags = -1L;
    public final android.widget.ImageView selectCallImg;
    public final android.widget.LinearLayout selectCallView;
    public final android.widget.LinearLayout sellerContact;
    public final android.widget.LinearLayout sellerContactLayout;
    public final android.widget.LinearLayout sellerOtherPrice;
    public final android.widget.TextView sellerOtherPriceTv;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private com.norvizo.models.SellContractDetailsData mData;

    public CellContractDetailsSellerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects 11 views from the inflated tree: slots 0 to 4 are the views whose text the
        // model drives, found through their tags, and slots 5 to 10 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag has served its lookup purpose, so it is cleared on each bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.selectCallImg = (android.widget.ImageView) bindings[6];
        this.selectCallView = (android.widget.LinearLayout) bindings[5];
        this.sellerContact = (android.widget.LinearLayout) bindings[10];
        this.sellerContactLayout = (android.widget.LinearLayout) bindings[9];
        this.sellerOtherPrice = (android.widget.LinearLayout) bindings[8];
        this.sellerOtherPriceTv = (android.widget.TextView) bindings[7];
        // Marks the root so later lookups return this binding; invalidateAll then schedules the
        // first pass, which writes null, shown as empty text, if no model has been set yet.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2 and replaces any pending bit 1; both fall inside the 0x3 mask that
            // executeBindings tests, so every view is refreshed either way.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left over since the last executeBindings means the views lag behind the
            // model.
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
            // Only variable id 17 is accepted here; any other id returns false so the caller can
            // tell the variable does not belong to this layout, and a value of another type fails
            // the cast with ClassCastException.
            case 17:
                setData((com.norvizo.models.SellContractDetailsData) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setData(com.norvizo.models.SellContractDetailsData Data) {
        // The reference is stored before the flag is raised, so a pass started by the rebind reads
        // the new model; notifyPropertyChanged then tells listeners on this binding that id 17
        // changed.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public com.norvizo.models.SellContractDetailsData getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (it passes 0), so there is nothing to
        // react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a setData arriving during a pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSellerSellerTransactions = null;
        java.lang.String dataIsInvestMboundView3AndroidStringStrYesMboundView3AndroidStringStrNo = null;
        com.norvizo.models.SellContractDetailsData data = mData;
        boolean dataIsInvest = false;
        java.lang.String dataSellerName = null;
        com.norvizo.models.SellContractDetailsData.SellerBean dataSeller = null;
        java.lang.String dataSellerPhone = null;

        // Either bit recomputes every value; with a null model all strings stay null and
        // dataIsInvest stays false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.seller
                    dataSeller = data.getSeller();
                    // read data.isInvest
                    dataIsInvest = data.isIsInvest();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsInvest) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // A null seller leaves name, phone and transactions null, which show as empty
                // text, while the invest text is still filled in.
                if (dataSeller != null) {
                    // read data.seller.sellerTransactions
                    dataSellerSellerTransactions = dataSeller.getSellerTransactions();
                    // read data.seller.name
                    dataSellerName = dataSeller.getName();
                    // read data.seller.phone
                    dataSellerPhone = dataSeller.getPhone();
                }

            // read data.isInvest? @string/str_yes : @string/str_no
            dataIsInvestMboundView3AndroidStringStrYesMboundView3AndroidStringStrNo = ((dataIsInvest) ? (mboundView3.getResources().getString(R.string.str_yes)) : (mboundView3.getResources().getString(R.string.str_no)));
        }
        // The same mask gates the writes; the invest text was resolved through mboundView3's
        // resources, giving str_yes when the flag is true and str_no otherwise, including when the
        // model is null.
        if ((dirtyFlags & 0x3L) != 0) {

            // Slots 1 to 4 receive the name, phone, invest text and transactions, in that order.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataSellerName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataSellerPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataIsInvestMboundView3AndroidStringStrYesMboundView3AndroidStringStrNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataSellerSellerTransactions);
        }
    }

    /**
     * This overload uses the default DataBindingComponent and lets DataBindingUtil inflate the
     * layout under an optional parent.
     */
    public static CellContractDetailsSellerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CellContractDetailsSellerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (CellContractDetailsSellerBinding)android.databinding.DataBindingUtil.<CellContractDetailsSellerBinding>inflate(inflater, R.layout.cell_contract_details_seller, root, attachToRoot, bindingComponent);
    }
    public static CellContractDetailsSellerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CellContractDetailsSellerBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the layout is inflated detached and then goes through bind, which checks
        // its root tag.
        return bind(inflater.inflate(R.layout.cell_contract_details_seller, null, false), bindingComponent);
    }
    public static CellContractDetailsSellerBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CellContractDetailsSellerBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout fails here with a RuntimeException, before the
        // constructor's casts would fail on mismatched slots.
        if (!"layout/cell_contract_details_seller_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellContractDetailsSellerBinding(bindingComponent, view);
    }
}
