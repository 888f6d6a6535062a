/*
 * Binds a loan report detail record onto the views of the act_loan_report_detail layout. The
 * constructor resolves each view once through mapBindings, and invalidateAll then marks the
 * binding dirty and requests a rebind. setReport stores a new record, raises its own dirty bit and
 * also requests a rebind. executeBindings later reads the record's current entry and its accepting
 * agent, turns the sex flag into a localized string and the three origin fields into row
 * visibilities, and writes everything to the views in one pass. The mDirtyFlags field is shared
 * between the setters and executeBindings and is only read or changed under the instance lock.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.ixmeren.common.util.TimeUtils;

import com.alibaba.android.arouter.utils.TextUtils;
import com.norvizo.R;
import com.norvizo.models.LoanReportDetailsData;

public class ActLoanReportDetailBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to binding slots 21 to 27 for views that are only exposed as fields and
     * never receive bound values; slots 0 to 20 are the views found through their layout tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.sv_info, 21);
        sViewsWithIds.put(R.id.textView4, 22);
        sViewsWithIds.put(R.id.commission_tell, 23);
        sViewsWithIds.put(R.id.reference_call, 24);
        sViewsWithIds.put(R.id.fc_agent_phone_btn, 25);
        sViewsWithIds.put(R.id.recyclerView, 26);
        sViewsWithIds.put(R.id.bottom_line, 27);
    }

    public final View bottomLine;
    public final LinearLayout commissionTell;
    public final TextView edtCommissionRemark;
    public final TextView fcAgentName;
    public final TextView fcAgentPhone;
    public final LinearLayout fcAgentPhoneBtn;
    /**
     * Private views still receive bound values but are not exposed to callers; the numeric suffix
     * is the view's slot index in the bindings array.
     */
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;
    private final LinearLayout mboundView12;
    private final TextView mboundView13;
    private final LinearLayout mboundView14;
    private final TextView mboundView15;
    private final LinearLayout mboundView16;
    private final TextView mboundView17;
    private final TextView mboundView2;
    private final TextView mboundView4;
    private final TextView mboundView5;
    public final RecyclerView recyclerView;
    public final LinearLayout referenceCall;
    public final ScrollView svInfo;
    public final TextView textView4;
    public final TextView textView7;
    public final TextView tvCommissionAge;
    public final TextView tvCommissionName;
    public final TextView tvCommissionPhone;
    public final TextView tvCommissionSex;
    public final TextView tvHouseAddr;
    public final TextView tvWorkAddr;
    /**
     * Record last passed to setReport; it may be null, in which case every text taken from the
     * record becomes null on the next bind.
     */
    private LoanReportDetailsData mReport;
    /**
     * Pending-change bits: setReport sets 0x1 and invalidateAll sets 0x2, and executeBindings acts
     * when either is present. Starting at -1 keeps every bit set, so the binding reports pending
     * work even before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActLoanReportDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the layout's 28 views into an array indexed by slot, using the layout tags for
        // bound views and sViewsWithIds for the rest; each field below is cast from a fixed slot,
        // so the layout and these indices must stay in step.
        final Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.bottomLine = (View) bindings[27];
        this.commissionTell = (LinearLayout) bindings[23];
        this.edtCommissionRemark = (TextView) bindings[20];
        // The tag that located this view is cleared once the view is resolved; views found by id
        // through sViewsWithIds are left as they are.
        this.edtCommissionRemark.setTag(null);
        this.fcAgentName = (TextView) bindings[18];
        this.fcAgentName.setTag(null);
        this.fcAgentPhone = (TextView) bindings[19];
        this.fcAgentPhone.setTag(null);
        this.fcAgentPhoneBtn = (LinearLayout) bindings[25];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView = (RecyclerView) bindings[26];
        this.referenceCall = (LinearLayout) bindings[24];
        this.svInfo = (ScrollView) bindings[21];
        this.textView4 = (TextView) bindings[22];
        this.textView7 = (TextView) bindings[3];
        this.textView7.setTag(null);
        this.tvCommissionAge = (TextView) bindings[8];
        this.tvCommissionAge.setTag(null);
        this.tvCommissionName = (TextView) bindings[6];
        this.tvCommissionName.setTag(null);
        this.tvCommissionPhone = (TextView) bindings[9];
        this.tvCommissionPhone.setTag(null);
        this.tvCommissionSex = (TextView) bindings[7];
        this.tvCommissionSex.setTag(null);
        this.tvHouseAddr = (TextView) bindings[10];
        this.tvHouseAddr.setTag(null);
        this.tvWorkAddr = (TextView) bindings[11];
        this.tvWorkAddr.setTag(null);
        // Records this binding on the root view, then marks everything dirty so the first pass
        // writes every bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so earlier bits are replaced; 0x2 alone still passes the
            // 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 73 is recognized and routed to setReport; any other id leaves the state
        // untouched and returns false so the caller knows nothing was applied.
        switch (variableId) {
            case 73:
                setReport((LoanReportDetailsData) variable);
                return variableSet;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the record before raising bit 0x1 under the lock, so a pass that picks up the bit
     * reads the new record; it then notifies listeners of property 73 and schedules a rebind. Null
     * is accepted and blanks the record's texts on the next pass.
     */
    public void setReport(LoanReportDetailsData Report) {
        mReport = Report;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    public LoanReportDetailsData getReport() {
        return mReport;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvCommissionSexAndroidStringManTvCommissionSexAndroidStringWoman = null;
        java.lang.String reportCurrentYears = null;
        java.lang.String reportCurrentAmount = null;
        java.lang.String reportCurrentProductName = null;
        java.lang.String reportCurrentOrigin = null;
        java.lang.String reportCurrentHouseAddress = null;
        java.lang.String reportCurrentRemark = null;
        java.lang.String reportAcceptAgentPhone = null;
        java.lang.String reportCurrentPhone = null;
        java.lang.String reportCurrentWorkAddress = null;
        // Reads the record once into a local so the whole pass works on the same object even if
        // setReport runs in the meantime.
        com.norvizo.models.LoanReportDetailsData report = mReport;
        com.norvizo.models.LoanReportDetailsData.CurrentBean reportCurrent = null;
        java.lang.String reportCurrentOriginAgentName = null;
        java.lang.String reportCurrentStatus = null;
        java.lang.String reportAcceptAgentName = null;
        java.lang.String reportCurrentName = null;
        java.lang.String reportCurrentOriginAgentPhone = null;
        int reportCurrentOriginAgentNameVisibility = 0;
        int reportCurrentOriginVisibility = 0;
        int reportCurrentOriginAgentPhoneVisibility = 0;
        java.lang.String reportCurrentAge = null;
        java.lang.String reportCurrentCreateTime = null;
        java.lang.String reportCurrentCreateTimeReplaceT = null;
        com.norvizo.models.LoanReportDetailsData.CurrentBean.AcceptBean reportCurrentAccept = null;
        com.norvizo.models.LoanReportDetailsData.CurrentBean.AcceptBean.AgentBean reportAcceptAgent = null;
        boolean reportCurrentIsMan = false;

        // Values are only computed when bit 0x1 or 0x2 is set; otherwise every local keeps its
        // null, 0 or false default and the view-writing block below is skipped as well.
        if ((dirtyFlags & 0x3L) != 0) {

            if (report != null) {
                reportCurrent = report.getCurrent();
            }

            // When the record or its current entry is null, every text stays null and
            // reportCurrentIsMan stays false, so the sex view shows the woman string.
            if (reportCurrent != null) {
                reportCurrentYears = reportCurrent.getYears();
                reportCurrentHouseAddress = reportCurrent.getHouseAddress();
                reportCurrentWorkAddress = reportCurrent.getWorkAddress();
                reportCurrentOriginAgentName = reportCurrent.getOriginAgentName();
                reportCurrentPhone = reportCurrent.getPhone();
                reportCurrentProductName = reportCurrent.getProductName();
                reportCurrentAge = reportCurrent.getAge();
                reportCurrentOrigin = reportCurrent.getOrigin();
                reportCurrentAmount = reportCurrent.getAmount();
                reportCurrentRemark = reportCurrent.getRemark();
                reportCurrentName = reportCurrent.getName();
                reportCurrentStatus = reportCurrent.getStatus();
                reportCurrentAccept = reportCurrent.getAccept();
                reportCurrentIsMan = reportCurrent.isIsMan();
                reportCurrentOriginAgentPhone = reportCurrent.getOriginAgentPhone();
                reportCurrentCreateTime = reportCurrent.getCreateTime();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (reportCurrentIsMan) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            boolean reportCurrentOriginAgentNameEmpty = TextUtils.isEmpty(reportCurrentOriginAgentName);

            boolean reportCurrentOriginEmpty = TextUtils.isEmpty(reportCurrentOrigin);

            // The string comes from tvCommissionSex's resources, so it follows that view's current
            // configuration.
            if (reportCurrentIsMan) {
                tvCommissionSexAndroidStringManTvCommissionSexAndroidStringWoman = tvCommissionSex.getResources().getString(R.string.man);
            } else {
                tvCommissionSexAndroidStringManTvCommissionSexAndroidStringWoman = tvCommissionSex.getResources().getString(R.string.woman);
            }

            boolean reportCurrentOriginAgentPhoneEmpty = TextUtils.isEmpty(reportCurrentOriginAgentPhone);

            // textView7 shows the value returned by TimeUtils.dateReplaceT, not the raw create
            // time.
            reportCurrentCreateTimeReplaceT = TimeUtils.dateReplaceT(reportCurrentCreateTime);

            if ((dirtyFlags & 0x3L) != 0) {
                if (reportCurrentOriginAgentNameEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (reportCurrentOriginEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (reportCurrentOriginAgentPhoneEmpty) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            // The accepting agent is reached through current, then accept, then agent; a null at
            // any step leaves the agent name and phone null.
            if (reportCurrentAccept != null) {
                reportAcceptAgent = reportCurrentAccept.getAgent();
            }

            // Rows for the origin fields are hidden when their value is empty
            if (reportCurrentOriginAgentNameEmpty) {
                reportCurrentOriginAgentNameVisibility = View.GONE;
            } else {
                reportCurrentOriginAgentNameVisibility = View.VISIBLE;
            }

            if (reportCurrentOriginEmpty) {
                reportCurrentOriginVisibility = View.GONE;
            } else {
                reportCurrentOriginVisibility = View.VISIBLE;
            }

            if (reportCurrentOriginAgentPhoneEmpty) {
                reportCurrentOriginAgentPhoneVisibility = View.GONE;
            } else {
                reportCurrentOriginAgentPhoneVisibility = View.VISIBLE;
            }

            if (reportAcceptAgent != null) {
                reportAcceptAgentName = reportAcceptAgent.getName();
                reportAcceptAgentPhone = reportAcceptAgent.getPhone();
            }

        }

        // All views are written in one block under the same 0x3 test, so texts and visibilities
        // change together; each origin container hides its whole row while its inner TextView
        // still receives the value.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.edtCommissionRemark, reportCurrentRemark);

            TextViewBindingAdapter.setText(this.fcAgentName, reportAcceptAgentName);

            TextViewBindingAdapter.setText(this.fcAgentPhone, reportAcceptAgentPhone);

            TextViewBindingAdapter.setText(this.mboundView1, reportCurrentProductName);
            this.mboundView12.setVisibility(reportCurrentOriginVisibility);
            TextViewBindingAdapter.setText(this.mboundView13, reportCurrentOrigin);
            this.mboundView14.setVisibility(reportCurrentOriginAgentNameVisibility);
            TextViewBindingAdapter.setText(this.mboundView15, reportCurrentOriginAgentName);
            this.mboundView16.setVisibility(reportCurrentOriginAgentPhoneVisibility);
            TextViewBindingAdapter.setText(this.mboundView17, reportCurrentOriginAgentPhone);
            TextViewBindingAdapter.setText(this.mboundView2, reportCurrentAmount);
            TextViewBindingAdapter.setText(this.mboundView4, reportCurrentYears);
            TextViewBindingAdapter.setText(this.mboundView5, reportCurrentStatus);
            TextViewBindingAdapter.setText(this.textView7, reportCurrentCreateTimeReplaceT);
            TextViewBindingAdapter.setText(this.tvCommissionAge, reportCurrentAge);
            TextViewBindingAdapter.setText(this.tvCommissionName, reportCurrentName);
            TextViewBindingAdapter.setText(this.tvCommissionPhone, reportCurrentPhone);
            TextViewBindingAdapter.setText(this.tvCommissionSex, tvCommissionSexAndroidStringManTvCommissionSexAndroidStringWoman);
            TextViewBindingAdapter.setText(this.tvHouseAddr, reportCurrentHouseAddress);
            TextViewBindingAdapter.setText(this.tvWorkAddr, reportCurrentWorkAddress);
        }

    }

    /**
     * Inflates through DataBindingUtil, which creates the binding for this layout; attachToRoot
     * decides whether the inflated view is added to root.
     */
    public static ActLoanReportDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActLoanReportDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActLoanReportDetailBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.act_loan_report_detail, root, attachToRoot, bindingComponent);
    }

    public static ActLoanReportDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, then goes through bind so the root tag is
     * checked.
     */
    public static ActLoanReportDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.act_loan_report_detail, null, false), bindingComponent);
    }

    public static ActLoanReportDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag matches this layout's root tag and throws RuntimeException
     * naming the actual tag otherwise, so a view from another layout is never mapped into these
     * slots.
     */
    public static ActLoanReportDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/act_loan_report_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActLoanReportDetailBinding(bindingComponent, view);
    }
}
