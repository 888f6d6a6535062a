/*
 * Binds one RentHouseContractDetailsData model to a scroll view whose inner LinearLayout holds
 * seven included cell layouts, each with its own child binding. setData or setVariable stores the
 * model and marks bit 1 of mDirtyFlags, while invalidateAll marks bit 2 and also invalidates every
 * child. On rebind, executeBindings hides or shows agentCooperationTv according to the partner
 * agent list, hands the same model to all seven children and then runs each child's pending
 * bindings. hasPendingBindings reports work if this binding or any child still has dirty flags.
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
import android.widget.TextView;

import com.norvizo.R;
import com.norvizo.models.RentHouseContractDetailsData;

import java.util.List;

public class ActRentHouseContractDetailsBinding extends ViewDataBinding {
    /**
     * Sizes the include records for the eleven slots of the bindings array; setIncludes below
     * attaches the included layouts to slot 1, the inner LinearLayout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The seven includes land in slots 3 to 9, in the same order as their layout names and
        // resource ids. So mboundView11 through mboundView17 line up with house, details, tenant,
        // owner, manager, sign agent and accessory.
        sIncludes.setIncludes(1, new String[]{"cell_rent_contract_house", "cell_rent_contract_details", "cell_rent_contract_tenant", "cell_rent_contract_owner", "cell_rent_contract_manager", "cell_rent_contract_sign_agent", "cell_rent_contract_accessory"}, new int[]{3, 4, 5, 6, 7, 8, 9}, new int[]{R.layout.cell_rent_contract_house, R.layout.cell_rent_contract_details, R.layout.cell_rent_contract_tenant, R.layout.cell_rent_contract_owner, R.layout.cell_rent_contract_manager, R.layout.cell_rent_contract_sign_agent, R.layout.cell_rent_contract_accessory});
        // Slot 10 is located by id only and carries no bound value.
        sViewsWithIds.put(R.id.cooperationAgentLayout, 10);
    }

    public final TextView agentCooperationTv;
    public final LinearLayout cooperationAgentLayout;
    private final LinearLayout mboundView1;
    private final CellRentContractHouseBinding mboundView11;
    private final CellRentContractDetailsBinding mboundView12;
    private final CellRentContractTenantBinding mboundView13;
    private final CellRentContractOwnerBinding mboundView14;
    private final CellRentContractManagerBinding mboundView15;
    private final CellRentContractSignAgentBinding mboundView16;
    private final CellRentContractAccessoryBinding mboundView17;
    public final ScrollView scrollView;
    private RentHouseContractDetailsData mData;
    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 2. Bit 1 marks a
     * new model and bit 2 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public ActRentHouseContractDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills slots 0 to 10 as follows: the root scroll view at 0, the inner layout
        // at 1 and agentCooperationTv at 2. The child bindings take 3 to 9, and the id-only layout
        // takes 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActRentHouseContractDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.agentCooperationTv = (TextView) bindings[2];
        this.agentCooperationTv.setTag(null);
        this.cooperationAgentLayout = (LinearLayout) bindings[10];
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (CellRentContractHouseBinding) bindings[3];
        // Marks this binding as the child's container, so a rebind the child requests is routed
        // through this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (CellRentContractDetailsBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (CellRentContractTenantBinding) bindings[5];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (CellRentContractOwnerBinding) bindings[6];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (CellRentContractManagerBinding) bindings[7];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (CellRentContractSignAgentBinding) bindings[8];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (CellRentContractAccessoryBinding) bindings[9];
        setContainedBinding(this.mboundView17);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // invalidateAll touches every child field, which is why it runs only after all of them are
        // assigned.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Children are invalidated too, so a full refresh also redraws every included cell and not
        // just this binding's own views.
        this.mboundView11.invalidateAll();
        this.mboundView12.invalidateAll();
        this.mboundView13.invalidateAll();
        this.mboundView14.invalidateAll();
        this.mboundView15.invalidateAll();
        this.mboundView16.invalidateAll();
        this.mboundView17.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock. Even when this binding's own flags are clear, it still
        // reports pending work while any child has unflushed changes.
        if (this.mboundView11.hasPendingBindings() || this.mboundView12.hasPendingBindings() || this.mboundView13.hasPendingBindings() || this.mboundView14.hasPendingBindings() || this.mboundView15.hasPendingBindings() || this.mboundView16.hasPendingBindings() || this.mboundView17.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only this id is accepted; every other id returns false.
            case 17:
                setData((RentHouseContractDetailsData) variable);
                return true;
            default:
                return false;
        }
    }

    public void setData(RentHouseContractDetailsData Data) {
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        // Notifies listeners of property 17, then schedules a rebind that pushes the new model
        // into all seven children.
        super.requestRebind();
    }

    public RentHouseContractDetailsData getData() {
        return this.mData;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int agentCooperationTvVisibility = 0;
        int partnerAgentSize = 0;
        List<RentHouseContractDetailsData.PartnerAgentBean> partnerAgent = null;
        RentHouseContractDetailsData data = this.mData;
        // Mask 3 covers both the model-changed bit and the full-refresh bit.
        if ((dirtyFlags & 3) != 0) {
            if (data != null) {
                // A null model leaves the list null, and a null list leaves the size at 0.
                partnerAgent = data.getPartnerAgent();
            }
            if (partnerAgent != null) {
                partnerAgentSize = partnerAgent.size();
            }
            // Example: a null or empty list gives size 0, so the view gets visibility 8. A list of
            // two agents gives size 2 and visibility 0.
            boolean partnerAgentEmpty = partnerAgentSize == 0;
            if ((3 & dirtyFlags) != 0) {
                if (partnerAgentEmpty) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // GONE when there are no partner agents, VISIBLE otherwise
            if (partnerAgentEmpty) {
                agentCooperationTvVisibility = 8;
            } else {
                agentCooperationTvVisibility = 0;
            }
        }
        if ((3 & dirtyFlags) != 0) {
            this.agentCooperationTv.setVisibility(agentCooperationTvVisibility);
            // The same model reference, null included, is passed to all seven children.
            this.mboundView11.setData(data);
            this.mboundView12.setData(data);
            this.mboundView13.setData(data);
            this.mboundView14.setData(data);
            this.mboundView15.setData(data);
            this.mboundView16.setData(data);
            this.mboundView17.setData(data);
        }
        // These calls run on every pass, even when this binding had nothing dirty, so changes
        // pending in a child are flushed along with the parent.
        executeBindingsOn(this.mboundView11);
        executeBindingsOn(this.mboundView12);
        executeBindingsOn(this.mboundView13);
        executeBindingsOn(this.mboundView14);
        executeBindingsOn(this.mboundView15);
        executeBindingsOn(this.mboundView16);
        executeBindingsOn(this.mboundView17);
    }

    public static ActRentHouseContractDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActRentHouseContractDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, which attaches the view to root only when
        // attachToRoot is true and returns the binding for the inflated layout.
        return (ActRentHouseContractDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.act_rent_house_contract_details, root, attachToRoot, bindingComponent);
    }

    public static ActRentHouseContractDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActRentHouseContractDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then binds, so the root tag check applies here as
        // well.
        return bind(inflater.inflate(R.layout.act_rent_house_contract_details, null, false), bindingComponent);
    }

    public static ActRentHouseContractDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActRentHouseContractDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag is not this layout's, instead of binding the wrong view
        // tree.
        if ("layout/act_rent_house_contract_details_0".equals(view.getTag())) {
            return new ActRentHouseContractDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
