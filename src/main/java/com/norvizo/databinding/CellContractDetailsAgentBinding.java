/*
 * Data binding for the agent section of a contract-details cell. It reads the agent, the agent's
 * store and the store manager from one SellContractDetailsData and writes five strings into five
 * TextViews. The call views, call images and service container are exposed as public fields only,
 * for other code to handle. setData marks flag 0x1 and requests a rebind. executeBindings takes
 * and clears the flags under the lock, walks the data with a null check at each step, and then
 * writes every text.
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
 * Binds the agent section of a contract-details cell to a SellContractDetailsData: the agent's
 * name, phone and store, and the store manager's name and phone.
 */
public class CellContractDetailsAgentBinding extends ViewDataBinding {
    /**
     * No included layouts, so every slot comes from a binding tag or from the id map below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 10 are views kept only for their ids: the two call buttons the contract
        // details fragment wires up, and the container it fills with the customer service rows.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.agent_call_view, 6);
        sViewsWithIds.put(R.id.agent_call_img, 7);
        sViewsWithIds.put(R.id.storeManager_call_view, 8);
        sViewsWithIds.put(R.id.storeManager_call_img, 9);
        sViewsWithIds.put(R.id.contract_service_linear, 10);
    }
    public final ImageView agentCallImg;
    public final LinearLayout agentCallView;
    public final LinearLayout contractServiceLinear;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    public final ImageView storeManagerCallImg;
    public final LinearLayout storeManagerCallView;
    private SellContractDetailsData mData;
    /**
     * -1 marks every flag dirty, until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1;

    public CellContractDetailsAgentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 11 slots: 0 is the root, 1 to 5 are the bound text views, and 6 to 10 are the views
        // found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.agentCallImg = (ImageView) bindings[7];
        this.agentCallView = (LinearLayout) bindings[6];
        this.contractServiceLinear = (LinearLayout) bindings[10];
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
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.storeManagerCallImg = (ImageView) bindings[9];
        this.storeManagerCallView = (LinearLayout) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 makes the next pass read all five strings again
                // from whatever mData holds.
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
        // Returning false means no field inside the data is watched, so a name or phone changed on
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
        // Every local starts as null, so a missing link anywhere in the chain leaves only the
        // strings below it null.
        SellContractDetailsData.AgentBean dataAgent = null;
        SellContractDetailsData.AgentBean.StoreBean dataAgentStore = null;
        SellContractDetailsData.StoreManagerBean dataStoreManager = null;
        java.lang.String dataAgentName = null;
        java.lang.String dataAgentPhone = null;
        java.lang.String dataAgentStoreName = null;
        java.lang.String dataStoreManagerFullName = null;
        java.lang.String dataStoreManagerPhone = null;
        SellContractDetailsData data = mData;

        // The mask 0x3 covers both flags, so the values are read after setData (0x1) or after
        // invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null data object skips all reads, and all five texts receive null.
                if (data != null) {
                    // read data.agent
                    dataAgent = data.getAgent();
                    // read data.storeManager
                    dataStoreManager = data.getStoreManager();
                }


                // The agent and the store manager are checked separately. Data with a store
                // manager but no agent still fills texts 4 and 5, while 1 to 3 get null.
                if (dataAgent != null) {
                    // read data.agent.name
                    dataAgentName = dataAgent.getName();
                    // read data.agent.phone
                    dataAgentPhone = dataAgent.getPhone();
                    // read data.agent.store
                    dataAgentStore = dataAgent.getStore();
                }
                // The store manager's strings depend only on the store manager, not on the agent.
                if (dataStoreManager != null) {
                    // read data.storeManager.fullName
                    dataStoreManagerFullName = dataStoreManager.getFullName();
                    // read data.storeManager.phone
                    dataStoreManagerPhone = dataStoreManager.getPhone();
                }


                // The store name needs the agent and its store. For an agent without a store, the
                // name and phone are shown and text 3 gets null.
                if (dataAgentStore != null) {
                    // read data.agent.store.name
                    dataAgentStoreName = dataAgentStore.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, dataAgentName);
            // Slot order: 1 is the agent name, 2 the agent phone, 3 the agent's store name, 4 the
            // manager's full name and 5 the manager's phone. A reordered layout must keep these
            // slots matched.
            TextViewBindingAdapter.setText(this.mboundView2, dataAgentPhone);
            TextViewBindingAdapter.setText(this.mboundView3, dataAgentStoreName);
            TextViewBindingAdapter.setText(this.mboundView4, dataStoreManagerFullName);
            TextViewBindingAdapter.setText(this.mboundView5, dataStoreManagerPhone);
        }
    }

    public static CellContractDetailsAgentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CellContractDetailsAgentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CellContractDetailsAgentBinding)DataBindingUtil.inflate(inflater, R.layout.cell_contract_details_agent, root, attachToRoot, bindingComponent);
    }
    public static CellContractDetailsAgentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CellContractDetailsAgentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.cell_contract_details_agent, null, false), bindingComponent);
    }
    public static CellContractDetailsAgentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CellContractDetailsAgentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. A view from any other layout throws instead of
        // being bound.
        if (!"layout/cell_contract_details_agent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellContractDetailsAgentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
