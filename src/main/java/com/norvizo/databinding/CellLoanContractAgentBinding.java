/*
 * Shows the agent of a loan contract in a cell, reading the name, phone and store name through a
 * chain of nested beans. setData stores the contract and raises a dirty bit, and requestRebind
 * schedules executeBindings. That pass walks data, agent and store and stops at the first null.
 * The phone row and its icon stay reachable for other code. Instances come from the static inflate
 * and bind methods on a view from cell_loan_contract_agent.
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
import com.norvizo.models.LoanContractDetailsData;

/**
 * Binds the agent cell of the loan contract details to a LoanContractDetailsData: the agent's
 * name, phone and store. The phone row and its icon are kept by id for the call action.
 */
public class CellLoanContractAgentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 and 5 are the phone row and its icon, found by id; slots 0 to 3 are the root and the
     * three text views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.agentPhoneLin, 4);
        sViewsWithIds.put(R.id.agentPhoneImg, 5);
    }
    public final ImageView agentPhoneImg;
    public final LinearLayout agentPhoneLin;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private LoanContractDetailsData mData;
    /**
     * 0x1 marks new data and 0x2 a full invalidation; the -1 start keeps hasPendingBindings true
     * until a pass runs.
     */
    private long mDirtyFlags = -1;

    public CellLoanContractAgentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots cover indices 0 to 5 of the mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.agentPhoneImg = (ImageView) bindings[5];
        this.agentPhoneLin = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the three texts are written as null even before any data
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1; that is harmless because the pass reads everything
                // when either bit is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for id 17; the cast throws if the value is not a LoanContractDetailsData.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 17 is the BR id of the "data" variable.
            case 17 :
                setData((LoanContractDetailsData) variable);
                break;
            default :
                variableSet = false;
        }
            return variableSet;
    }

    public void setData(LoanContractDetailsData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for id 17 hear of the change before the rebind is scheduled.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public LoanContractDetailsData getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means edits inside the contract, agent or store are not picked up on
        // their own; setData or invalidateAll must be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setData during this pass
            // leaves a bit set and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoanContractDetailsData.AgentBean dataAgent = null;
        LoanContractDetailsData.AgentBean.StoreBean dataAgentStore = null;
        java.lang.String dataAgentName = null;
        java.lang.String dataAgentPhone = null;
        java.lang.String dataAgentStoreName = null;
        LoanContractDetailsData data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each level is read only if the one above it is not null: null data gives no
                // agent, and so no name, phone or store.
                if (data != null) {
                    // read data.agent
                    dataAgent = data.getAgent();
                }


                if (dataAgent != null) {
                    // read data.agent.name
                    dataAgentName = dataAgent.getName();
                    // read data.agent.phone
                    dataAgentPhone = dataAgent.getPhone();
                    // read data.agent.store
                    dataAgentStore = dataAgent.getStore();
                }


                // A missing store blanks only the store text; an agent with a phone but no store
                // still fills the name and phone views.
                if (dataAgentStore != null) {
                    // read data.agent.store.name
                    dataAgentStoreName = dataAgentStore.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, dataAgentName);
            // The phone is shown exactly as the bean holds it; no formatting is done here.
            TextViewBindingAdapter.setText(this.mboundView2, dataAgentPhone);
            TextViewBindingAdapter.setText(this.mboundView3, dataAgentStoreName);
        }
    }

    public static CellLoanContractAgentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CellLoanContractAgentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast is needed because DataBindingUtil.inflate returns the generic binding type for
        // this layout.
        return (CellLoanContractAgentBinding)DataBindingUtil.inflate(inflater, R.layout.cell_loan_contract_agent, root, attachToRoot, bindingComponent);
    }
    public static CellLoanContractAgentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CellLoanContractAgentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.cell_loan_contract_agent, null, false), bindingComponent);
    }
    public static CellLoanContractAgentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CellLoanContractAgentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one without this tag, is rejected with a RuntimeException
        // instead of being cast.
        if (!"layout/cell_loan_contract_agent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellLoanContractAgentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
