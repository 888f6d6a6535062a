/*
 * Binds one new-house report cell. The constructor captures the inflated layout's views into
 * fields. A NewHouseReportData passed to setReport or setVariable is written into five text views
 * on the next rebind. The date shows report.time after it passes through TimeUtils.dateReplaceT,
 * and the title shows the house name. The customer, agent and person-in-charge rows each show a
 * name, a run of spaces and a phone number, taken from the nested CustomerBean, AgentBean and
 * PicBean. Flag handling, rebind scheduling and the inflate and bind entry points work as in the
 * other cell bindings: dirty bits in pendingFlags are taken under the object lock in
 * executeBindings.
 */
package com.norvizo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ixmeren.common.util.TimeUtils;
import cn.ixmeren.common.widget.StateButton2;

import com.norvizo.R;
import com.norvizo.models.NewHouseReportData;

public class CellNewHouseReportBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Gives slots 6 to 16 to views found by id, placed after the tagged slots 0 to 5.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Only the call rows, their images, the reason text, the filing state icon and the two
        // buttons are found by id. The binding never writes to these, so callers set them up
        // through the public fields.
        viewsWithIds.put(R.id.customer_call, 6);
        viewsWithIds.put(R.id.customer_call_img, 7);
        viewsWithIds.put(R.id.agent_call, 8);
        viewsWithIds.put(R.id.agent_call_img, 9);
        viewsWithIds.put(R.id.pic_call, 10);
        viewsWithIds.put(R.id.pic_call_img, 11);
        viewsWithIds.put(R.id.tv_reason, 12);
        viewsWithIds.put(R.id.filing_state, 13);
        viewsWithIds.put(R.id.follow_up_btn, 14);
        viewsWithIds.put(R.id.look_btn_layout, 15);
        viewsWithIds.put(R.id.look_btn, 16);
    }

    // views
    public final LinearLayout agentCall;
    public final ImageView agentCallImg;
    public final LinearLayout customerCall;
    public final ImageView customerCallImg;
    public final ImageView filingState;
    public final LinearLayout followUpBtn;
    public final LinearLayout linearLayout;
    public final StateButton2 lookBtn;
    public final LinearLayout lookBtnLayout;
    public final LinearLayout picCall;
    public final ImageView picCallImg;
    public final TextView titleTv;
    public final TextView tvReason;
    /**
     * Current report; it may be null, and each nested bean inside it may be null as well.
     */
    private NewHouseReportData reportData;
    private final TextView dateView;
    private final TextView customerView;
    private final TextView agentView;
    private final TextView picView;
    /**
     * Bit 0x1 comes from setReport and bit 0x2 from invalidateAll. The initial -1 is replaced by 2
     * in the constructor.
     */
    private long pendingFlags = -1;

    public CellNewHouseReportBinding(DataBindingComponent bindingComponent,
                                     View root) {
        super(bindingComponent, root, 0);
        // Fills a 17-slot array; slot 0 is the root LinearLayout and slots 1 to 5 are the tagged
        // text views.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewsWithIds);
        this.agentCall = (LinearLayout) bindings[8];
        // Views captured by id keep their tags; only tagged views (slots 0 to 5) have their tags
        // cleared.
        this.agentCallImg = (ImageView) bindings[9];
        this.customerCall = (LinearLayout) bindings[6];
        this.customerCallImg = (ImageView) bindings[7];
        this.filingState = (ImageView) bindings[13];
        this.followUpBtn = (LinearLayout) bindings[14];
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.lookBtn = (StateButton2) bindings[16];
        this.lookBtnLayout = (LinearLayout) bindings[15];
        this.dateView = (TextView) bindings[2];
        this.dateView.setTag(null);
        this.customerView = (TextView) bindings[3];
        this.customerView.setTag(null);
        this.agentView = (TextView) bindings[4];
        this.agentView.setTag(null);
        this.picView = (TextView) bindings[5];
        this.picView.setTag(null);
        this.picCall = (LinearLayout) bindings[10];
        this.picCallImg = (ImageView) bindings[11];
        this.titleTv = (TextView) bindings[1];
        this.titleTv.setTag(null);
        this.tvReason = (TextView) bindings[12];
        setRootTag(root);
        // Schedules the first bind before any report is set.
        invalidateAll();
    }

    /**
     * Accepts only variable id 73, routing it to setReport after a cast that throws for a
     * non-NewHouseReportData value, and returns false for other ids.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 73:
                setReport((NewHouseReportData) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes inside a bound report are not observed; a new setReport call is needed to
        // refresh the texts.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setReport arriving mid-bind
            // schedules another pass instead of being lost.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        java.lang.String reportAgentName = null;
        com.norvizo.models.NewHouseReportData.CustomerBean reportCustomer = null;
        java.lang.String reportAgentPhone = null;
        com.norvizo.models.NewHouseReportData.AgentBean reportAgent = null;
        java.lang.String reportCustomerPhone = null;
        java.lang.String reportTime = null;
        java.lang.String reportTimeText = null;
        java.lang.String reportPicPhone = null;
        com.norvizo.models.NewHouseReportData report = reportData;
        java.lang.String reportHouseName = null;
        java.lang.String reportCustomerNameReportAgentName = null;
        java.lang.String reportPicFullNamesStringForPhans = null;
        java.lang.String com_norvizo_models_NewHouseReportData_agent_names = null;
        java.lang.String reportPicFullNameReportPicPhone = null;
        com.norvizo.models.NewHouseReportData.PicBean reportPic = null;
        java.lang.String reportCustomerName = null;
        java.lang.String reportPicFullName = null;
        java.lang.String reportAgentNamesStringForPhans = null;
        java.lang.String reportCustomer_names = null;

        // Recomputes every text when either the report bit or the invalidate bit is set.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null report leaves all nested beans null, so the reads below are skipped and only
            // the concatenations run.
            if (report != null) {
                // read report.agent
                reportAgent = report.getAgent();
                // read report.time
                reportTime = report.getTime();
                // read report.houseName
                reportHouseName = report.getHouseName();
                // read report.customer
                reportCustomer = report.getCustomer();
                // read report.pic
                reportPic = report.getPic();
            }
            // Each bean is checked on its own. A report with a customer but no agent still fills
            // the customer strings.
            if (reportAgent != null) {
                // read report.agent.name
                reportAgentName = reportAgent.getName();
                // read report.agent.phone
                reportAgentPhone = reportAgent.getPhone();
            }
            // read TimeUtils.dateReplaceT(report.time)
            reportTimeText = TimeUtils.dateReplaceT(reportTime);
            if (reportCustomer != null) {
                // read report.customer.name
                reportCustomerName = reportCustomer.getName();
                // read report.customer.phone
                reportCustomerPhone = reportCustomer.getPhone();
            }
            if (reportPic != null) {
                // read report.pic.fullName
                reportPicFullName = reportPic.getFullName();
                // read report.pic.phone
                reportPicPhone = reportPic.getPhone();
            }
            // read report.agent.name + "   "
            reportAgentNamesStringForPhans = reportAgentName + "   ";
            // read report.customer.name + "   "
            reportCustomerNameReportAgentName = reportCustomerName + "   ";
            // read report.pic.fullName + "    "
            reportPicFullNamesStringForPhans = reportPicFullName + "    ";
            // read (report.agent.name + "   ") + (report.agent.phone)
            com_norvizo_models_NewHouseReportData_agent_names = reportAgentNamesStringForPhans + reportAgentPhone;
            // read (report.customer.name + "   ") + (report.customer.phone)
            reportCustomer_names = reportCustomerNameReportAgentName + reportCustomerPhone;
            // read (report.pic.fullName + "    ") + (report.pic.phone)
            reportPicFullNameReportPicPhone = reportPicFullNamesStringForPhans + reportPicPhone;
        }
        // Texts are written only in a pass that just recomputed them; the by-id views are not
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, reportTimeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.customerView, reportCustomer_names);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.agentView, com_norvizo_models_NewHouseReportData_agent_names);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.picView, reportPicFullNameReportPicPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, reportHouseName);
        }
    }

    public static CellNewHouseReportBinding inflate(LayoutInflater inflater,
                                                    ViewGroup root,
                                                    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CellNewHouseReportBinding inflate(LayoutInflater inflater,
                                                    ViewGroup root,
                                                    boolean attachToRoot,
                                                    DataBindingComponent bindingComponent) {
        // Inflates R.layout.cell_new_house_report through DataBindingUtil, which builds this
        // binding for the layout's root.
        return android.databinding.DataBindingUtil.<CellNewHouseReportBinding>inflate(inflater, R.layout.cell_new_house_report, root, attachToRoot, bindingComponent);
    }

    public static CellNewHouseReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CellNewHouseReportBinding inflate(LayoutInflater inflater,
                                                    DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.cell_new_house_report, null, false), bindingComponent);
    }

    public static CellNewHouseReportBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CellNewHouseReportBinding bind(View view,
                                                 DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/cell_new_house_report_0" is accepted; any other or null tag
        // throws a RuntimeException.
        if (!"layout/cell_new_house_report_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellNewHouseReportBinding(bindingComponent, view);
    }

    public com.norvizo.models.NewHouseReportData getReport() {
        return reportData;
    }

    /**
     * Stores the report, marks bit 0x1, notifies listeners under id 73 and requests a rebind. The
     * texts update when that rebind runs.
     */
    public void setReport(com.norvizo.models.NewHouseReportData Report) {
        this.reportData = Report;
        synchronized (this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
}
