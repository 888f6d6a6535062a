/*
 * Binds a contract-details screen whose container at slot 1 holds six included layouts, each with
 * its own child binding. One SellContractDetailsData variable is passed to all of them: setData
 * marks bit 0x1 and requests a rebind. executeBindings then hands the same object to all six
 * children and runs their pending bindings. invalidateAll and hasPendingBindings pass through to
 * every child, so the screen counts as clean only when this binding and all six children are.
 */
package com.norvizo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmContractDetailsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Nine slots in all: 0 is the root, 1 the container, 2–7 the included child bindings and 8
        // the scroll view. The layout names, target slots and layout ids are paired by position,
        // so the three arrays must keep the same length and order.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"cell_contract_details_1", "cell_contract_brokerage", "cell_contract_details_seller", "cell_contract_details_buyer", "cell_contract_details_agent", "cell_contract_details_accessory"},
                new int[]{2, 3, 4, 5, 6, 7},
                new int[]{com.norvizo.R.layout.cell_contract_details_1, com.norvizo.R.layout.cell_contract_brokerage, com.norvizo.R.layout.cell_contract_details_seller,
                        com.norvizo.R.layout.cell_contract_details_buyer, com.norvizo.R.layout.cell_contract_details_agent, com.norvizo.R.layout.cell_contract_details_accessory});
        // The scroll view has no binding expression, so it is found by its ID at slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norvizo.R.id.scrollView, 8);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    /**
     * Child binding for cell_contract_details_1; the other five child fields are declared at the
     * end of the class.
     */
    private final com.norvizo.databinding.CellContractDetails1Binding mboundView11;
    public final android.widget.ScrollView scrollView;
    // variables
    private com.norvizo.models.SellContractDetailsData mData;
    private long mDirtyFlags = -1L;

    public FragmContractDetailsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // For slots 2–7, mapBindings puts a child binding object into the array rather than a
        // plain view, which is why these casts target binding classes.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.norvizo.databinding.CellContractDetails1Binding) bindings[2];
        // Links the child to this binding as its container, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.norvizo.databinding.CellContractBrokerageBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.norvizo.databinding.CellContractDetailsSellerBinding) bindings[4];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.norvizo.databinding.CellContractDetailsBuyerBinding) bindings[5];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.norvizo.databinding.CellContractDetailsAgentBinding) bindings[6];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (com.norvizo.databinding.CellContractDetailsAccessoryBinding) bindings[7];
        setContainedBinding(this.mboundView16);
        this.scrollView = (android.widget.ScrollView) bindings[8];

        setRootTag(root);
        invalidateAll();
    }

    public static FragmContractDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmContractDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmContractDetailsBinding) DataBindingUtil.<FragmContractDetailsBinding>inflate(inflater, com.norvizo.R.layout.fragm_contract_details, root, attachToRoot,
                bindingComponent);
    }

    public static FragmContractDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmContractDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.norvizo.R.layout.fragm_contract_details, null, false), bindingComponent);
    }

    public static FragmContractDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmContractDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragm_contract_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmContractDetailsBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with 0x2, then invalidates each child so that each also
            // refreshes all its views; only one rebind is requested, at this level.
            mDirtyFlags = 0x2L;
        }
        this.mboundView11.invalidateAll();
        this.mboundView12.invalidateAll();
        this.mboundView13.invalidateAll();
        this.mboundView14.invalidateAll();
        this.mboundView15.invalidateAll();
        this.mboundView16.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own bits; a child with its own pending change keeps the
        // result true even when data has not changed.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 17 is the id of the data variable; any other id returns false and changes nothing.
            case 17:
                setData((com.norvizo.models.SellContractDetailsData) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Keeps only the reference and adds no observer, so edits inside the object show only after
     * another setData or invalidateAll.
     */
    public void setData(com.norvizo.models.SellContractDetailsData Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public com.norvizo.models.SellContractDetailsData getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the bits under the same lock the setters use, so a concurrent setData
        // sets a fresh bit and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvizo.models.SellContractDetailsData data = mData;

        // Only when data changed or invalidateAll ran is the same reference handed to all six
        // children; each child's setter marks that child dirty.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView11.setData(data);
            this.mboundView12.setData(data);
            this.mboundView13.setData(data);
            this.mboundView14.setData(data);
            this.mboundView15.setData(data);
            this.mboundView16.setData(data);
        }
        // Runs on every pass, whatever the parent's bits, so each child applies both the data just
        // passed and any change it requested itself.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
    }

    /**
     * The remaining child bindings for slots 3–7 are final fields assigned in the constructor,
     * like mboundView11; where they are declared does not affect that.
     */
    private final CellContractBrokerageBinding mboundView12;

    private final CellContractDetailsSellerBinding mboundView13;

    private final CellContractDetailsBuyerBinding mboundView14;

    private final CellContractDetailsAgentBinding mboundView15;

    private final CellContractDetailsAccessoryBinding mboundView16;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
