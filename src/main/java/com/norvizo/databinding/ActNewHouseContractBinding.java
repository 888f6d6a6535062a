/*
 * Data binding for the new-house contract screen: the root ScrollView holds a LinearLayout that
 * includes two cell layouts, and both of their bindings get the same NewHouseContractData. setData
 * marks flag 0x1 and asks for a rebind. executeBindings then passes the data to both child
 * bindings and runs their pending bindings in the same pass. invalidateAll and hasPendingBindings
 * also reach the children, so this binding counts as pending whenever either cell is pending.
 */
package com.norvizo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.norvizo.R;
import com.norvizo.models.NewHouseContractData;

/**
 * Binds the new-house contract screen; one NewHouseContractData is handed to the two included
 * cells, the customer demand (cell_contract_need_detail) and the agent/contract cell
 * (cell_contract_agent).
 */
public class ActNewHouseContractBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The two cells sit inside slot 1 (mboundView1) and take slots 2 and 3 in this order.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The 4 in the constructor above is the total number of binding slots, 0 to 3, and
        // mapBindings gets the same count.
        sIncludes.setIncludes(1, new String[]{"cell_contract_need_detail", "cell_contract_agent"}, new int[]{2, 3}, new int[]{R.layout.cell_contract_need_detail, R.layout.cell_contract_agent});
        // With no id map, every slot is found through its binding tag or through the include
        // table.
        sViewsWithIds = null;
    }
    private final LinearLayout mboundView1;
    private final CellContractNeedDetailBinding mboundView11;
    private final CellContractAgentBinding mboundView12;
    public final ScrollView scrollView;
    private NewHouseContractData mData;
    /**
     * -1 marks every flag dirty, until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1;

    public ActNewHouseContractBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills the 4-element array, and each index matches a field assigned below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView1 = (LinearLayout) bindings[1];
        // The tag has served to locate this view during mapping, so it is cleared here.
        this.mboundView1.setTag(null);
        this.mboundView11 = (CellContractNeedDetailBinding) bindings[2];
        // Registering the child binding ties it to this one, which then drives its rebinds through
        // executeBindingsOn.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (CellContractAgentBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the first executeBindings passes the data to
        // both cells, null if setData has not run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag for a full rebind with no variable change. It replaces the flags
                // instead of being ORed in, because it already forces everything to be bound
                // again.
                mDirtyFlags = 0x2L;
        }
        // The children are invalidated too, so they rebind even when this binding passes them the
        // same data object again.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 17 is the BR id of the "data" variable.
            case 17 :
                setData((NewHouseContractData) variable);
                break;
            default :
                variableSet = false;
        }
            return variableSet;
    }

    public void setData(NewHouseContractData Data) {
        this.mData = Data;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public NewHouseContractData getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewHouseContractData data = mData;

        // The mask 0x3 covers both flags, so the data is passed down after setData (0x1) or after
        // invalidateAll (0x2). With no flag set, this step is skipped, but the children still
        // execute below.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView11.setData(data);
            this.mboundView12.setData(data);
        }
        // Runs the children's own pending bindings now, so both cells update in the same pass as
        // this binding.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }

    public static ActNewHouseContractBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActNewHouseContractBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActNewHouseContractBinding)DataBindingUtil.inflate(inflater, R.layout.act_new_house_contract, root, attachToRoot, bindingComponent);
    }
    public static ActNewHouseContractBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActNewHouseContractBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check below applies to
        // this path too.
        return bind(inflater.inflate(R.layout.act_new_house_contract, null, false), bindingComponent);
    }
    public static ActNewHouseContractBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActNewHouseContractBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. A view from any other layout throws instead of
        // being cast into the wrong binding.
        if (!"layout/act_new_house_contract_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActNewHouseContractBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
