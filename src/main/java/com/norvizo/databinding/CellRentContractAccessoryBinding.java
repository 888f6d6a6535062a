/*
 * Holds the views of the cell_rent_contract_accessory layout and writes the remark of a
 * RentHouseContractDetailsData into remarkTv. setData stores the object, raises dirty bit 0x1 and
 * requests a rebind. executeBindings later takes and clears the bits under the lock and sets the
 * remark whenever bit 0x1 or the full-rebind bit 0x2 is set. The recycler view is only looked up
 * by id and is never touched by the bindings. Instances come from the static inflate and bind
 * methods, which check the root tag.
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
import com.norvizo.models.RentHouseContractDetailsData;

/**
 * Binds the accessory cell of the rent contract details to a RentHouseContractDetailsData: the
 * remark is bound, the attachment pictures go into accessoryRecyclerView from the screen.
 */
public class CellRentContractAccessoryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the recycler view is found by id, in slot 2; the root and remarkTv use the tagged
        // slots 0 and 1.
        sViewsWithIds.put(R.id.accessoryRecyclerView, 2);
    }
    public final RecyclerView accessoryRecyclerView;
    public final TextView remarkTv;
    private final LinearLayout rootLayout;
    private RentHouseContractDetailsData mData;
    /**
     * Starts with all bits set, is reset to 0x2 by the constructor's invalidateAll, and is
     * accessed only under synchronized(this) afterwards.
     */
    private long mDirtyFlags = -1;

    public CellRentContractAccessoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.accessoryRecyclerView = (RecyclerView) bindings[2];
        this.remarkTv = (TextView) bindings[1];
        this.remarkTv.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2 alone, which still passes the 0x3 mask and
                // forces the remark to be rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even a lone 0x1 from setData, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 17 is the BR id of the "data" variable.
            case 17 :
                setData((RentHouseContractDetailsData) variable);
                break;
            default :
                variableSet = false;
        }
            return variableSet;
    }

    public void setData(RentHouseContractDetailsData Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps a pending 0x2, so setData right after construction leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable handles, then schedules executeBindings.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public RentHouseContractDetailsData getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so a change inside the same data object shows only after
        // another setData or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags out and clears them under the lock, so a setData during the text
            // write schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataRemark = null;
        RentHouseContractDetailsData data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null data leaves dataRemark null, and that null is still passed to remarkTv.
                if (data != null) {
                    // read data.remark
                    dataRemark = data.getRemark();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.remarkTv, dataRemark);
        }
    }

    public static CellRentContractAccessoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CellRentContractAccessoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil mapping this layout to this class.
        return (CellRentContractAccessoryBinding)DataBindingUtil.inflate(inflater, R.layout.cell_rent_contract_accessory, root, attachToRoot, bindingComponent);
    }
    public static CellRentContractAccessoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CellRentContractAccessoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the tag check below runs.
        return bind(inflater.inflate(R.layout.cell_rent_contract_accessory, null, false), bindingComponent);
    }
    public static CellRentContractAccessoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CellRentContractAccessoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root not tagged as this layout, with a RuntimeException that shows the tag
        // it found.
        if (!"layout/cell_rent_contract_accessory_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellRentContractAccessoryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
