/*
 * Binds a LoanReportData report to the cell_loan_report layout, showing fields of the report's
 * current object plus the report's status. The binding also listens to the current object:
 * updateRegistration ties it to local slot 0, and its change events come back through
 * onFieldChange and onChangeReportCurrent, which set dirty bit 1. setReport sets bit 2 and
 * invalidateAll sets bit 4. executeBindings handles all three bits through mask 7, except the
 * status text, which is refreshed only for bits 2 or 4 (mask 6).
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

import cn.ixmeren.common.util.TimeUtils;

import com.norvizo.R;
import com.norvizo.models.LoanReportData;

public class CellLoanReportBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds the ids of six views that have no expression, each mapped to a bindings slot from 8 to
     * 13; those views keep their tags.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView agentCall;
    private final TextView agentTv;
    public final TextView amountTv;
    private final TextView createTimeTv;
    public final LinearLayout detailsBtn;
    /**
     * Bit 1 means a property of the current object changed, bit 2 means a new report was set, and
     * bit 4 means a full rebind was requested.
     */
    private long mDirtyFlags;
    private LoanReportData mReport;
    public final LinearLayout modifyBtn;
    private final TextView nameTv;
    public final ImageView loansCall;
    private final LinearLayout rootLayout;
    private final TextView statusTv;
    public final TextView textView6;
    public final TextView titleTv;
    private final TextView yearsTv;
    public final LinearLayout followUpBtn;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView6, 8);
        sViewsWithIds.put(R.id.loans_call, 9);
        sViewsWithIds.put(R.id.agent_call, 10);
        sViewsWithIds.put(R.id.follow_up_btn, 11);
        sViewsWithIds.put(R.id.details_btn, 12);
        sViewsWithIds.put(R.id.modify_btn, 13);
    }

    public CellLoanReportBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one local observer slot, which updateRegistration(0, ...) uses for the
        // current object.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Builds 14 slots, indexes 0 to 13. Slots 1 to 7 hold the expression-bound text views,
        // whose tags are cleared after lookup.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.agentCall = (ImageView) bindings[10];
        this.amountTv = (TextView) bindings[2];
        this.amountTv.setTag(null);
        this.detailsBtn = (LinearLayout) bindings[12];
        this.followUpBtn = (LinearLayout) bindings[11];
        this.loansCall = (ImageView) bindings[9];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.createTimeTv = (TextView) bindings[3];
        this.createTimeTv.setTag(null);
        this.statusTv = (TextView) bindings[4];
        this.statusTv.setTag(null);
        this.yearsTv = (TextView) bindings[5];
        this.yearsTv.setTag(null);
        this.nameTv = (TextView) bindings[6];
        this.nameTv.setTag(null);
        this.agentTv = (TextView) bindings[7];
        this.agentTv.setTag(null);
        this.modifyBtn = (LinearLayout) bindings[13];
        this.textView6 = (TextView) bindings[8];
        this.titleTv = (TextView) bindings[1];
        this.titleTv.setTag(null);
        setRootTag(root);
        // Sets only bit 4, which still passes both mask 7 and mask 6, so the first bind fills
        // every view including status.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only variable id 73 is handled; it goes to setReport, and any other id returns false and the
     * value is dropped.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 73:
                setReport((LoanReportData) variable);
                return true;
            default:
                return false;
        }
    }

    public void setReport(LoanReportData report) {
        this.mReport = report;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Tells observers of this binding that variable 73 changed, before the rebind is
        // requested.
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    public LoanReportData getReport() {
        return this.mReport;
    }

    /**
     * Slot 0 is the only observed local field, the current object registered in executeBindings;
     * events for any other slot are ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeReportCurrent((LoanReportData.CurrentBean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a change event with field id 0 sets bit 1 and returns true, so a rebind follows; an
     * event naming any other single property returns false and leaves the views as they are.
     */
    private boolean onChangeReportCurrent(LoanReportData.CurrentBean ReportCurrent, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        String reportCurrentYears = null;
        String reportCurrentAcceptAgentName = null;
        LoanReportData.CurrentBean ReportCurrent = null;
        String reportCurrentPhone = null;
        String reportCurrentProductName = null;
        String yearsText = null;
        String agentInfoText = null;
        String reportCurrentAmount = null;
        LoanReportData Report = this.mReport;
        String reportStatus = null;
        String nameInfoText = null;
        String reportCurrentName = null;
        String reportCurrentAcceptAgentPhone = null;
        LoanReportData.CurrentBean.AcceptBean reportCurrentAccept = null;
        String createTimeText = null;
        String reportCurrentCreateTime = null;
        LoanReportData.CurrentBean.AcceptBean.AgentBean reportCurrentAcceptAgent = null;
        String amountText = null;
        // Flags are read and reset in one locked step, so changes made during the bind start a new
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 7) != 0) {
            // A null report leaves the current object null, and every value derived from it stays
            // null.
            if (Report != null) {
                ReportCurrent = Report.getCurrent();
            }
            // Runs on every pass that has bits set, even with null, so observer slot 0 follows the
            // current object of the latest report.
            updateRegistration(0, ReportCurrent);
            if (ReportCurrent != null) {
                reportCurrentYears = ReportCurrent.getYears();
                reportCurrentPhone = ReportCurrent.getPhone();
                reportCurrentProductName = ReportCurrent.getProductName();
                reportCurrentAmount = ReportCurrent.getAmount();
                reportCurrentName = ReportCurrent.getName();
                reportCurrentAccept = ReportCurrent.getAccept();
                reportCurrentCreateTime = ReportCurrent.getCreateTime();
            }
            // StringBuilder writes a null value as the four letters null, so with no current
            // object this view shows null followed by the base_month string. With years "12" it
            // shows "12" followed by that string.
            yearsText = new StringBuilder()
                    .append(reportCurrentYears)
                    .append(this.yearsTv.getResources().getString(R.string.base_month)).toString();
            // Builds the amount the same way, for example "50" followed by the base_Wan_Yuan
            // string.
            amountText = new StringBuilder()
                    .append(reportCurrentAmount)
                    .append(this.amountTv.getResources().getString(R.string.base_Wan_Yuan)).toString();
            // Two spaces separate name and phone, so name "X" and phone "123" give "X  123"; a
            // null part again prints as null.
            String name = new StringBuilder().append(reportCurrentName).append("  ").toString();
            // The raw creation time goes through TimeUtils.dateReplaceT, and the result is shown
            // unchanged.
            createTimeText = TimeUtils.dateReplaceT(reportCurrentCreateTime);
            // Reads accept and then its agent one step at a time; if either is missing, the agent
            // name and phone stay null.
            if (reportCurrentAccept != null) {
                reportCurrentAcceptAgent = reportCurrentAccept.getAgent();
            }
            nameInfoText = new StringBuilder().append(name).append(reportCurrentPhone).toString();
            if (reportCurrentAcceptAgent != null) {
                reportCurrentAcceptAgentName = reportCurrentAcceptAgent.getName();
                reportCurrentAcceptAgentPhone = reportCurrentAcceptAgent.getPhone();
            }
            String agentName = new StringBuilder().append(reportCurrentAcceptAgentName).append("  ").toString();
            // Built like the name line, so this view shows the agent name, two spaces, then the
            // agent phone.
            agentInfoText = new StringBuilder().append(agentName).append(reportCurrentAcceptAgentPhone).toString();
            // Status comes from the report, not the current object, so a pass triggered only by
            // bit 1 never reads it.
            if ((dirtyFlags & 6) != 0 && Report != null) {
                reportStatus = Report.getStatus();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.amountTv, amountText);
            TextViewBindingAdapter.setText(this.createTimeTv, createTimeText);
            TextViewBindingAdapter.setText(this.yearsTv, yearsText);
            TextViewBindingAdapter.setText(this.nameTv, nameInfoText);
            TextViewBindingAdapter.setText(this.agentTv, agentInfoText);
            TextViewBindingAdapter.setText(this.titleTv, reportCurrentProductName);
        }
        // Uses mask 6, the same condition under which reportStatus was read, so a pass triggered
        // only by bit 1 does not overwrite the status view with null.
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.statusTv, reportStatus);
        }
    }

    public static CellLoanReportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CellLoanReportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CellLoanReportBinding) DataBindingUtil.inflate(inflater, R.layout.cell_loan_report, root, attachToRoot, bindingComponent);
    }

    public static CellLoanReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, then bind checks the root's tag before building the binding.
     */
    public static CellLoanReportBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.cell_loan_report, null, false), bindingComponent);
    }

    public static CellLoanReportBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root tagged "layout/cell_loan_report_0"; any other tag, including none,
     * throws RuntimeException naming the tag found.
     */
    public static CellLoanReportBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/cell_loan_report_0".equals(view.getTag())) {
            return new CellLoanReportBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
