/*
 * Data binding for the accessory section of a contract-details cell. The layout's root and one
 * TextView are bound views. The RecyclerView and six LinearLayouts are exposed as public fields
 * only, so other code can fill them. setData stores the data, marks flag 0x1 and requests a
 * rebind. executeBindings takes and clears the flags under the lock and, when either flag is set,
 * writes the remark into the TextView.
 */
package com.norvizo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvizo.R;
import com.norvizo.models.SellContractDetailsData;

/**
 * Binds the accessory section of a contract-details cell to a SellContractDetailsData: only the
 * remark is bound. The attachment pictures, the buyer and seller materials and the service flows
 * are filled in by the contract details fragment through the views kept for their ids.
 */
public class CellContractDetailsAccessoryBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings resolves only tagged views and the ids listed below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps a view to a slot after the two bound views (0 and 1), giving slots 2 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.buyer_materials_linear, 3);
        sViewsWithIds.put(R.id.buyer_material, 4);
        sViewsWithIds.put(R.id.seller_material_linear, 5);
        sViewsWithIds.put(R.id.seller_material, 6);
        sViewsWithIds.put(R.id.cell_flows_line, 7);
        sViewsWithIds.put(R.id.documentary_lin, 8);
    }
    public final LinearLayout buyerMaterial;
    public final LinearLayout buyerMaterialsLinear;
    public final LinearLayout cellFlowsLine;
    public final LinearLayout documentaryLin;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    public final RecyclerView recyclerView;
    public final LinearLayout sellerMaterial;
    public final LinearLayout sellerMaterialLinear;
    private SellContractDetailsData mData;
    /**
     * -1 marks every flag dirty, until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1;

    public CellContractDetailsAccessoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 9 slots: 0 is the root, 1 is the remark text, and 2 to 8 are the views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.buyerMaterial = (LinearLayout) bindings[4];
        this.buyerMaterialsLinear = (LinearLayout) bindings[3];
        this.cellFlowsLine = (LinearLayout) bindings[7];
        this.documentaryLin = (LinearLayout) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the two bound views have their tags cleared after mapping. The views found by id
        // are left as they are.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.sellerMaterial = (LinearLayout) bindings[6];
        this.sellerMaterialLinear = (LinearLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 makes the next executeBindings write the remark
                // again from whatever mData holds.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no child bindings, pending means only that some flag here is still set.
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
        // Returning false means no field inside the data is observed, so a remark changed on the
        // same object shows only after setData or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setData from another thread
            // during this pass sets a fresh flag and asks for another rebind, so that change is
            // still applied.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataRemark = null;
        SellContractDetailsData data = mData;

        // The mask 0x3 covers both flags, so the remark is read after setData (0x1) or after
        // invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // When data is null, dataRemark stays null, and that null is what setText receives
                // below.
                if (data != null) {
                    // read data.remark
                    dataRemark = data.getRemark();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, dataRemark);
        }
    }

    public static CellContractDetailsAccessoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CellContractDetailsAccessoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CellContractDetailsAccessoryBinding)DataBindingUtil.inflate(inflater, R.layout.cell_contract_details_accessory, root, attachToRoot, bindingComponent);
    }
    public static CellContractDetailsAccessoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CellContractDetailsAccessoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.cell_contract_details_accessory, null, false), bindingComponent);
    }
    public static CellContractDetailsAccessoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CellContractDetailsAccessoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. A view from any other layout throws instead of
        // being bound.
        if (!"layout/cell_contract_details_accessory_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellContractDetailsAccessoryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
