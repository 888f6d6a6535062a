/*
 * Binds a Blockade and its nested agent, approval-user and operator beans into eight text views of
 * the act_blockade_history layout. The constructor finds views once through mapBindings. It uses
 * tags for the bound views in slots 0 to 9 and the sViewsWithIds table for slots 10 to 17. setData
 * and invalidateAll set dirty bits under a lock and request a rebind. executeBindings later takes
 * and clears those bits and, when any are set, reads the data and writes every text view.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.norvizo.R;
import com.norvizo.models.Blockade;

public class ActBlockadeHistoryBinding extends ViewDataBinding {

    /**
     * The layout has no included layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to binding slots for views found by id rather than by tag; the slot
        // numbers must match the indexes read in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.operator_layout, 10);
        sViewsWithIds.put(R.id.img_agent_call, 11);
        sViewsWithIds.put(R.id.agent_layout, 12);
        sViewsWithIds.put(R.id.img_operator_call, 13);
        sViewsWithIds.put(R.id.examine_layout, 14);
        sViewsWithIds.put(R.id.approval_layout, 15);
        sViewsWithIds.put(R.id.img_approval_call, 16);
        sViewsWithIds.put(R.id.imgs_layout_parent, 17);
    }

    public final RelativeLayout agentLayout;
    public final TextView agentName;
    public final RelativeLayout approvalLayout;
    public final TextView approvalName;
    public final TextView effectiveDate;
    public final LinearLayout examineLayout;
    public final TextView examineRemark;
    public final ImageView imgAgentCall;
    public final ImageView imgApprovalCall;
    public final ImageView imgOperatorCall;
    public final LinearLayout imgsLayoutParent;
    public final ScrollView layoutBody;
    public final RelativeLayout operatorLayout;
    public final TextView operatorName;
    public final TextView remark;
    public final TextView reviewedTime;
    public final TextView status;
    private Blockade mData;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 2 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * Slot 9 view; its tag is cleared but no value is ever written to it.
     */
    private final LinearLayout mboundView9;

    public ActBlockadeHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 18 is the slot count, covering indexes 0 through 17.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.agentLayout = (RelativeLayout) bindings[12];
        this.agentName = (TextView) bindings[2];
        // Binding tags are cleared once the view is found so they no longer mark the view.
        this.agentName.setTag(null);
        this.approvalLayout = (RelativeLayout) bindings[15];
        this.approvalName = (TextView) bindings[6];
        this.approvalName.setTag(null);
        this.effectiveDate = (TextView) bindings[3];
        this.effectiveDate.setTag(null);
        this.examineLayout = (LinearLayout) bindings[14];
        this.examineRemark = (TextView) bindings[7];
        this.examineRemark.setTag(null);
        this.imgAgentCall = (ImageView) bindings[11];
        this.imgApprovalCall = (ImageView) bindings[16];
        this.imgOperatorCall = (ImageView) bindings[13];
        this.imgsLayoutParent = (LinearLayout) bindings[17];
        this.layoutBody = (ScrollView) bindings[0];
        this.layoutBody.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.operatorLayout = (RelativeLayout) bindings[10];
        this.operatorName = (TextView) bindings[1];
        this.operatorName.setTag(null);
        this.remark = (TextView) bindings[4];
        this.remark.setTag(null);
        this.reviewedTime = (TextView) bindings[8];
        this.reviewedTime.setTag(null);
        this.status = (TextView) bindings[5];
        this.status.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps flag updates from setters on other threads from racing with
        // executeBindings clearing them.
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a rebind is still owed.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        switch (variableId) {
            // 17 is the only variable id this binding accepts; other ids return false so the
            // caller knows the variable was not taken.
            case 17:
                setData((Blockade) variable);
                return z;
            default:
                return false;
        }
    }

    public void setData(Blockade Data) {
        // The field is stored before bit 1 is raised, so the rebind that follows always reads the
        // new value.
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public Blockade getData() {
        return this.mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setData arriving during binding
        // sets new bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Blockade.AgentBean dataAgent = null;
        String dataOperatorOperationName = null;
        String dataAgentAgentName = null;
        String dataRemark = null;
        String dataApprovalRemark = null;
        String dataApprovalAUserApprovalaName = null;
        Blockade data = this.mData;
        Blockade.ApprovalAUserBean dataApprovalAUser = null;
        String dataApprovalTime = null;
        String dataBlockadeTime = null;
        Blockade.OperatorBeanX dataOperator = null;
        String dataShowStatus = null;

        // Mask 3 covers bit 1 from setData and bit 2 from invalidateAll; either one forces a full
        // reread.
        if ((dirtyFlags & 3) != 0) {


            // With null data every string stays null, and each text view is then set with null.
            if (data != null) {
                // read data.agent
                dataAgent = data.getAgent();
                // read data.remark
                dataRemark = data.getRemark();
                // read data.approvalRemark
                dataApprovalRemark = data.getApprovalRemark();
                // read data.approvalAUser
                dataApprovalAUser = data.getApprovalAUser();
                // read data.approvalTime
                dataApprovalTime = data.getApprovalTime();
                // read data.blockadeTime
                dataBlockadeTime = data.getBlockadeTime();
                // read data.operator
                dataOperator = data.getOperator();
                // read data.showStatus
                dataShowStatus = data.getShowStatus();
            }


            // Each nested bean is checked on its own, so a missing agent leaves only that name
            // null.
            if (dataAgent != null) {
                // read data.agent.agentName
                dataAgentAgentName = dataAgent.getAgentName();
            }
            if (dataApprovalAUser != null) {
                // read data.approvalAUser.approvalaName
                dataApprovalAUserApprovalaName = dataApprovalAUser.getApprovalaName();
            }
            if (dataOperator != null) {
                // read data.operator.operationName
                dataOperatorOperationName = dataOperator.getOperationName();
            }
        }
        // All eight views are written together whenever either bit is set; there is no per-field
        // dirty tracking.
        if ((dirtyFlags & 3) != 0) {

            TextViewBindingAdapter.setText(this.agentName, dataOperatorOperationName);
            TextViewBindingAdapter.setText(this.approvalName, dataApprovalAUserApprovalaName);
            TextViewBindingAdapter.setText(this.effectiveDate, dataBlockadeTime);
            TextViewBindingAdapter.setText(this.examineRemark, dataApprovalRemark);
            TextViewBindingAdapter.setText(this.operatorName, dataAgentAgentName);
            TextViewBindingAdapter.setText(this.remark, dataRemark);
            TextViewBindingAdapter.setText(this.reviewedTime, dataApprovalTime);
            TextViewBindingAdapter.setText(this.status, dataShowStatus);
        }
    }

    public static ActBlockadeHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActBlockadeHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                    DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which builds this binding for the layout and attaches
        // it to root when attachToRoot is true.
        return ((ActBlockadeHistoryBinding) DataBindingUtil.<ActBlockadeHistoryBinding>inflate(inflater, R.layout.act_blockade_history, root, attachToRoot, bindingComponent));
    }

    public static ActBlockadeHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActBlockadeHistoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view gets no layout params from a container, then
        // binds it.
        return bind(inflater.inflate(R.layout.act_blockade_history, null, false), bindingComponent);
    }

    public static ActBlockadeHistoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActBlockadeHistoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag proves the view came from this layout; any other view, including an
        // untagged one, raises a RuntimeException naming the tag found.
        if (!"layout/act_blockade_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActBlockadeHistoryBinding(bindingComponent, view);
    }
}
