/*
 * Binds RentHouseContractDetailsData to a signing-agent cell, showing the agent's name, phone,
 * store name and a rate written as a percentage. As in the other cell bindings, a static inflate
 * or bind method creates the object, and setData or setVariable stores the data and raises a dirty
 * bit. executeBindings later reads data.agent and its store and writes four TextViews.
 * mDirtyFlags, guarded by the object's lock, carries the pending work from the setters to that
 * pass.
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

public class CellRentContractSignAgentBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.agentTitleTv, 5);
        sViewsWithIds.put(R.id.agentPhoneView, 6);
        sViewsWithIds.put(R.id.agentPhoneImg, 7);
    }
    // views
    @NonNull
    public final TextView agentNameTv;
    @NonNull
    public final ImageView agentPhoneImg;
    @NonNull
    public final TextView agentPhoneTv;
    @NonNull
    public final LinearLayout agentPhoneView;
    @NonNull
    public final TextView agentStore;
    /**
     * agentTitleTv, agentPhoneView and agentPhoneImg are exposed but never written by
     * executeBindings; the other public TextViews are overwritten on each pass, so text a caller
     * sets on them does not last.
     */
    @NonNull
    public final TextView agentTitleTv;
    @NonNull
    public final TextView divideIntoTv;
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    @Nullable
    private RentHouseContractDetailsData mData;

    // 0x1: data changed, 0x2: rebind everything
    private long mDirtyFlags = -1L;

    /**
     * mDirtyFlags starts at -1, with every bit set, and invalidateAll at the end sets it to 0x2 so
     * the first pass binds everything.
     */
    public CellRentContractSignAgentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 8 must exceed the highest slot, 7, held by agentPhoneImg.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.agentNameTv = (TextView) bindings[1];
        // Each bound view's binding tag is cleared once mapBindings has used it to find the view.
        this.agentNameTv.setTag(null);
        this.agentPhoneImg = (ImageView) bindings[7];
        this.agentPhoneTv = (TextView) bindings[2];
        this.agentPhoneTv.setTag(null);
        this.agentPhoneView = (LinearLayout) bindings[6];
        this.agentStore = (TextView) bindings[3];
        this.agentStore.setTag(null);
        this.agentTitleTv = (TextView) bindings[5];
        this.divideIntoTv = (TextView) bindings[4];
        this.divideIntoTv.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil look this binding up later from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 also drops a pending 0x1, which is harmless since either bit causes
            // the same work.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 17 matches the id setData passes to notifyPropertyChanged; a wrongly typed value
            // throws ClassCastException, and other ids return false.
            case 17 :
                setData((RentHouseContractDetailsData) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable RentHouseContractDetailsData Data) {
        // Null is allowed and binds as an absent agent.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        // requestRebind schedules the pass instead of running it, so repeated calls can share one
        // pass.
        super.requestRebind();
    }
    @Nullable
    public RentHouseContractDetailsData getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered with super, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock keeps a setData that arrives during the pass from
            // being lost, since it raises a new bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String agentRateInt = null;
        double dataAgentRate = 0;
        com.norvizo.models.RentHouseContractDetailsData.AgentBeanX dataAgent = null;
        java.lang.String dataAgentName = null;
        java.lang.String dataAgentPhone = null;
        // mData is read once so the pass uses a single data object.
        com.norvizo.models.RentHouseContractDetailsData data = mData;
        java.lang.String dataAgentStoreName = null;
        com.norvizo.models.RentHouseContractDetailsData.AgentBeanX.StoreBeanXX dataAgentStore = null;

        // 0x3 covers both the data bit and the full-rebind bit.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.agent
                    dataAgent = data.getAgent();
                }
                // Without an agent, the rate stays 0 and the name, phone and store stay null, so
                // the rate text reads "0.0 %". Otherwise the double rate is multiplied by 100 and
                // joined with " %": 0.25 becomes 25.0, then "25.0 %", because Java prints a double
                // with its decimal part.
                if (dataAgent != null) {
                    // read data.agent.rate
                    dataAgentRate = dataAgent.getRate();
                    // read data.agent.name
                    dataAgentName = dataAgent.getName();
                    // read data.agent.phone
                    dataAgentPhone = dataAgent.getPhone();
                    // read data.agent.store
                    dataAgentStore = dataAgent.getStore();
                }


                // read (100) * (data.agent.rate)
                dataAgentRate = 100 * dataAgentRate;
                // A null store leaves the store name null while the agent's other fields still
                // show.
                if (dataAgentStore != null) {
                    // read data.agent.store.name
                    dataAgentStoreName = dataAgentStore.getName();
                }


                // read ((100) * (data.agent.rate)) + (" %")
                agentRateInt = dataAgentRate + " %";
        }
        // The views are left unchanged when neither flag was set.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.agentNameTv, dataAgentName);
            TextViewBindingAdapter.setText(this.agentPhoneTv, dataAgentPhone);
            TextViewBindingAdapter.setText(this.agentStore, dataAgentStoreName);
            TextViewBindingAdapter.setText(this.divideIntoTv, agentRateInt);
        }
    }
    @NonNull
    public static CellRentContractSignAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellRentContractSignAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CellRentContractSignAgentBinding>inflate(inflater, R.layout.cell_rent_contract_sign_agent, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CellRentContractSignAgentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellRentContractSignAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then goes through bind so the tag check runs.
        return bind(inflater.inflate(R.layout.cell_rent_contract_sign_agent, null, false), bindingComponent);
    }
    @NonNull
    public static CellRentContractSignAgentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellRentContractSignAgentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root view without this layout's tag raises a RuntimeException that shows the tag
        // found, before the constructor casts any child view.
        if (!"layout/cell_rent_contract_sign_agent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellRentContractSignAgentBinding(bindingComponent, view);
    }
}
