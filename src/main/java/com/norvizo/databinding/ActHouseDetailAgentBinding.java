/*
 * Binds a HouseDetailData value to the agent section of the act_house_detail_agent layout: the
 * house code, and the nested agent's phone and name-and-store text. Creation goes through inflate
 * or bind, whose constructor maps nine view slots and calls invalidateAll. setAgent or setVariable
 * stores the model, sets dirty bit 0x1 and requests a rebind. executeBindings consumes the dirty
 * bits under the instance lock and writes the three text views. The image views and the other
 * layout views are exposed as fields but never written here.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ixmeren.common.view.MyTextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvizo.R;
import com.norvizo.models.HouseDetailData;

public class ActHouseDetailAgentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 8 hold the views that have ids but no bound expression. Slot 0 is the root
        // and slots 1 to 3 are the bound text views.
        sViewsWithIds.put(R.id.agent_header, 4);
        sViewsWithIds.put(R.id.linearLayout, 5);
        sViewsWithIds.put(R.id.agent_sex, 6);
        sViewsWithIds.put(R.id.agent_call, 7);
        sViewsWithIds.put(R.id.rl_house_code, 8);
    }

    public final ImageView agentCall;
    public final SimpleDraweeView agentHeader;
    public final ImageView agentSex;
    public final LinearLayout linearLayout;
    /**
     * The root is kept only so its binding tag can be cleared; it is not exposed.
     */
    private final LinearLayout mboundView0;
    public final RelativeLayout rlHouseCode;
    public final TextView textHouseCode;
    public final MyTextView textViewAgent;
    public final TextView textViewAgentPhone;
    /**
     * Bit 0x1 marks a new agent value and 0x2 a full invalidate. The initial -1 is replaced in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public ActHouseDetailAgentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills nine slots in layout order, and the casts below rely on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.agentCall = (ImageView) bindings[7];
        this.agentHeader = (SimpleDraweeView) bindings[4];
        this.agentSex = (ImageView) bindings[6];
        this.linearLayout = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlHouseCode = (RelativeLayout) bindings[8];
        this.textHouseCode = (TextView) bindings[3];
        this.textHouseCode.setTag(null);
        this.textViewAgent = (MyTextView) bindings[1];
        this.textViewAgent.setTag(null);
        this.textViewAgentPhone = (TextView) bindings[2];
        this.textViewAgentPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces any pending bits. This is harmless, since either bit causes a
            // full rebuild.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted, and its value is cast to HouseDetailData. Other ids
        // return false and change nothing.
        switch (variableId) {
            case 2:
                setAgent((HouseDetailData) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAgent(HouseDetailData agent) {
        // Stored before the dirty bit is set, so the rebind it schedules sees this value. Null is
        // allowed.
        this.mAgent = agent;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public HouseDetailData getAgent() {
        return mAgent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes are never handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    private HouseDetailData mAgent;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so an update made while binding sets a new bit for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String agentPhone = null;
        java.lang.String agentNameAndStore = null;
        com.norvizo.models.HouseDetailData.AgentBean agentAgent = null;
        com.norvizo.models.HouseDetailData agent = mAgent;
        java.lang.String houseCode = null;


        // Entered for either dirty bit, since 0x1 & 0x3 and 0x2 & 0x3 are both nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
                // Each level is null-checked. With a null agent nothing is read. With a non-null
                // agent whose getAgent returns null, only the house code is read, and phone and
                // name-and-store stay null.
                if (agent != null) {
                    // read agent.agent
                    agentAgent = agent.getAgent();
                    // read agent.houseCode
                    houseCode = agent.getHouseCode();
                }


                if (agentAgent != null) {
                    // read agent.agent.phone
                    agentPhone = agentAgent.getPhone();
                    // read agent.agent.nameAndStore
                    agentNameAndStore = agentAgent.getNameAndStore();
                }
        }
        // Writes all three texts whenever the read step ran, including null for any value whose
        // level was missing.
        if ((dirtyFlags & 0x3L) != 0) {

                TextViewBindingAdapter.setText(this.textHouseCode, houseCode);
                TextViewBindingAdapter.setText(this.textViewAgent, agentNameAndStore);
                TextViewBindingAdapter.setText(this.textViewAgentPhone, agentPhone);
        }
    }
    public static ActHouseDetailAgentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActHouseDetailAgentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActHouseDetailAgentBinding)DataBindingUtil.<ActHouseDetailAgentBinding>inflate(inflater, R.layout.act_house_detail_agent, root, attachToRoot, bindingComponent);
    }
    public static ActHouseDetailAgentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActHouseDetailAgentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the root to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.act_house_detail_agent, null, false), bindingComponent);
    }
    public static ActHouseDetailAgentBinding bind(View view) {
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    public static ActHouseDetailAgentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of act_house_detail_agent carries this tag. Other views throw before any
        // cast.
        if (!"layout/act_house_detail_agent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActHouseDetailAgentBinding(bindingComponent, view);
    }
}
