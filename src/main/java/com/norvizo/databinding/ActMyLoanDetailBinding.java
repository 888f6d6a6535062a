/*
 * Binds a MyLoanData model to the views of the act_my_loan_detail layout. It fills text views from
 * the model's getters and shows or hides sections based on its status and its financialIntra kind.
 * The constructor maps the inflated hierarchy into view fields and schedules a first full bind,
 * and setData registers the model for change callbacks. Each reported property change sets one bit
 * in mDirtyFlags through onChangeData. executeBindings later takes and clears those bits under a
 * lock, calls only the getters behind the set bits and writes only the views that show them. Every
 * read or write of mDirtyFlags is synchronized on this instance.
 */
package com.norvizo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.ixmeren.common.util.TimeUtils;

import com.norvizo.R;

/**
 * Holds a single observed variable, data, in local field slot 0. It keeps one dirty bit per bound
 * property, so a change to one getter refreshes only the views that display it.
 */
public class ActMyLoanDetailBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts are bound, so mapBindings receives null for includes.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 26 to 44, for views that are looked up by id but carry no
        // bound expression; slots 0 to 25 are found through the layout's binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 26);
        sViewsWithIds.put(R.id.llayout_content, 27);
        sViewsWithIds.put(R.id.year_unit_tv, 28);
        sViewsWithIds.put(R.id.txv_leadership, 29);
        sViewsWithIds.put(R.id.txv_skill, 30);
        sViewsWithIds.put(R.id.txv_business, 31);
        sViewsWithIds.put(R.id.txv_person_business, 32);
        sViewsWithIds.put(R.id.txv_guarantee, 33);
        sViewsWithIds.put(R.id.edt_guarantee, 34);
        sViewsWithIds.put(R.id.txv_guarantee_phone, 35);
        sViewsWithIds.put(R.id.txv_certificate, 36);
        sViewsWithIds.put(R.id.txv_reason, 37);
        sViewsWithIds.put(R.id.tv_loan_money, 38);
        sViewsWithIds.put(R.id.WAN_unit_tv, 39);
        sViewsWithIds.put(R.id.tv_loan_year, 40);
        sViewsWithIds.put(R.id.edt_loan_year, 41);
        sViewsWithIds.put(R.id.month_unit_tv, 42);
        sViewsWithIds.put(R.id.imgs_layout_parent, 43);
        sViewsWithIds.put(R.id.recyclerView, 44);
    }
    // views
    public final android.widget.TextView WANUnitTv;
    /**
     * Views whose slot is below 26 receive text or visibility in executeBindings; the views from
     * slots 26 and up are only exposed for callers to use directly.
     */
    public final android.widget.TextView edtAuditingName;
    public final android.widget.TextView edtBusiness;
    public final android.widget.TextView edtDuties;
    public final android.widget.TextView edtGuarantee;
    public final android.widget.TextView edtHasCertificate;
    public final android.widget.TextView edtHead;
    public final android.widget.TextView edtHeadStore;
    public final android.widget.TextView edtLeadership;
    public final android.widget.TextView edtLoanMoney;
    public final android.widget.EditText edtLoanYear;
    public final android.widget.TextView edtPersonBusiness;
    public final android.widget.TextView edtReason;
    public final android.widget.TextView edtSkill;
    public final android.widget.TextView edtTime;
    public final android.widget.TextView edtUserName;
    public final android.widget.LinearLayout imgsLayoutParent;
    public final android.widget.LinearLayout layoutChuangye;
    public final android.widget.LinearLayout layoutStatus;
    public final android.widget.LinearLayout layoutYuangong;
    public final android.widget.LinearLayout llayoutContent;
    /**
     * These private views are written only by executeBindings and are not reachable from outside
     * this binding.
     */
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView phoneTv;
    private final android.widget.TextView workingYearsTv;
    private final android.widget.TextView statusTv;
    private final android.widget.TextView remark1Tv;
    private final android.widget.TextView remark2Tv;
    private final android.widget.LinearLayout statusLayout;
    private final android.widget.TextView approvalPhoneTv;
    private final android.widget.TextView statusDetailTv;
    private final android.widget.TextView sexTv;
    public final android.widget.TextView monthUnitTv;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.ScrollView scrollView;
    public final android.widget.TextView tvLoanMoney;
    public final android.widget.TextView tvLoanYear;
    public final android.widget.TextView txvBusiness;
    public final android.widget.TextView txvCertificate;
    public final android.widget.TextView txvGuarantee;
    public final android.widget.TextView txvGuaranteePhone;
    public final android.widget.TextView txvLeadership;
    public final android.widget.TextView txvPersonBusiness;
    public final android.widget.TextView txvReason;
    public final android.widget.TextView txvSkill;
    public final android.widget.TextView yearUnitTv;
    // variables
    private com.norvizo.models.MyLoanData mData;

    public ActMyLoanDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The trailing 1 is the number of observable local fields; only slot 0, used by setData
        // and onFieldChange, is ever registered.
        super(bindingComponent, root, 1);
        // Walks the root hierarchy once and fills a 45-entry array, with each slot index matching
        // one cast below; a layout whose views don't match these types fails here with a
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds);
        this.WANUnitTv = (android.widget.TextView) bindings[39];
        this.edtAuditingName = (android.widget.TextView) bindings[4];
        // Clearing the tag removes the marker that mapBindings used to locate this view, which
        // frees the tag for other use; views taken from sViewsWithIds had no such marker and are
        // left alone.
        this.edtAuditingName.setTag(null);
        this.edtBusiness = (android.widget.TextView) bindings[18];
        this.edtBusiness.setTag(null);
        this.edtDuties = (android.widget.TextView) bindings[11];
        this.edtDuties.setTag(null);
        this.edtGuarantee = (android.widget.TextView) bindings[34];
        this.edtHasCertificate = (android.widget.TextView) bindings[23];
        this.edtHasCertificate.setTag(null);
        this.edtHead = (android.widget.TextView) bindings[13];
        this.edtHead.setTag(null);
        this.edtHeadStore = (android.widget.TextView) bindings[14];
        this.edtHeadStore.setTag(null);
        this.edtLeadership = (android.widget.TextView) bindings[16];
        this.edtLeadership.setTag(null);
        this.edtLoanMoney = (android.widget.TextView) bindings[25];
        this.edtLoanMoney.setTag(null);
        this.edtLoanYear = (android.widget.EditText) bindings[41];
        this.edtPersonBusiness = (android.widget.TextView) bindings[19];
        this.edtPersonBusiness.setTag(null);
        this.edtReason = (android.widget.TextView) bindings[24];
        this.edtReason.setTag(null);
        this.edtSkill = (android.widget.TextView) bindings[17];
        this.edtSkill.setTag(null);
        this.edtTime = (android.widget.TextView) bindings[7];
        this.edtTime.setTag(null);
        this.edtUserName = (android.widget.TextView) bindings[8];
        this.edtUserName.setTag(null);
        this.imgsLayoutParent = (android.widget.LinearLayout) bindings[43];
        this.layoutChuangye = (android.widget.LinearLayout) bindings[15];
        this.layoutChuangye.setTag(null);
        this.layoutStatus = (android.widget.LinearLayout) bindings[1];
        this.layoutStatus.setTag(null);
        this.layoutYuangong = (android.widget.LinearLayout) bindings[20];
        this.layoutYuangong.setTag(null);
        this.llayoutContent = (android.widget.LinearLayout) bindings[27];
        // Slot 0 is always the root view passed in, which is the RelativeLayout that holds the
        // whole screen.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneTv = (android.widget.TextView) bindings[10];
        this.phoneTv.setTag(null);
        this.workingYearsTv = (android.widget.TextView) bindings[12];
        this.workingYearsTv.setTag(null);
        this.statusTv = (android.widget.TextView) bindings[2];
        this.statusTv.setTag(null);
        this.remark1Tv = (android.widget.TextView) bindings[21];
        this.remark1Tv.setTag(null);
        this.remark2Tv = (android.widget.TextView) bindings[22];
        this.remark2Tv.setTag(null);
        this.statusLayout = (android.widget.LinearLayout) bindings[3];
        this.statusLayout.setTag(null);
        this.approvalPhoneTv = (android.widget.TextView) bindings[5];
        this.approvalPhoneTv.setTag(null);
        this.statusDetailTv = (android.widget.TextView) bindings[6];
        this.statusDetailTv.setTag(null);
        this.sexTv = (android.widget.TextView) bindings[9];
        this.sexTv.setTag(null);
        this.monthUnitTv = (android.widget.TextView) bindings[42];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[44];
        this.scrollView = (android.widget.ScrollView) bindings[26];
        this.tvLoanMoney = (android.widget.TextView) bindings[38];
        this.tvLoanYear = (android.widget.TextView) bindings[40];
        this.txvBusiness = (android.widget.TextView) bindings[31];
        this.txvCertificate = (android.widget.TextView) bindings[36];
        this.txvGuarantee = (android.widget.TextView) bindings[33];
        this.txvGuaranteePhone = (android.widget.TextView) bindings[35];
        this.txvLeadership = (android.widget.TextView) bindings[29];
        this.txvPersonBusiness = (android.widget.TextView) bindings[32];
        this.txvReason = (android.widget.TextView) bindings[37];
        this.txvSkill = (android.widget.TextView) bindings[30];
        this.yearUnitTv = (android.widget.TextView) bindings[28];
        // Stores this binding on the root view so DataBindingUtil can return the same instance for
        // that view later.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the invalidate-all bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, because bit 12 alone already matches
                // every mask in executeBindings, so nothing is lost by dropping other pending
                // bits.
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings instead of running it immediately, so several changes made
        // before the next frame are combined into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the invalidate-all bit left by the
            // constructor until the first bind runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 17 is the id this binding uses for data, the same one passed to notifyPropertyChanged
        // in setData. Any other id leaves the binding untouched and returns false, while a value
        // of the wrong type throws from the cast.
        boolean variableSet = true;
            switch(variableId) {
            case 17 :
                setData((com.norvizo.models.MyLoanData) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setData(com.norvizo.models.MyLoanData Data) {
        // Moves the change listener in local slot 0 onto the new model, so that later property
        // notifications from it arrive in onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0 is part of every mask in executeBindings, so replacing the model rereads every
            // getter and rewrites every bound view.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its data variable changed, then asks for a rebind.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public com.norvizo.models.MyLoanData getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.norvizo.models.MyLoanData) object, fieldId);
        }
        return false;
    }
    /**
     * Translates the model's property ids into dirty bits. Returning true makes the base class
     * schedule a rebind, and an unlisted id returns false and schedules nothing.
     */
    private boolean onChangeData(com.norvizo.models.MyLoanData Data, int fieldId) {
        switch (fieldId) {
            // Id 0 means every property may have changed, so it sets the same bit that replacing
            // the model sets.
            case 0: { // all fields
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 30: { // genus
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 42: { // loanAmount
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            // For example, a name change arrives as id 47 and sets 0x2. In executeBindings only
            // the 0x1003 masks then match, so getName is the only getter called and edtUserName
            // the only view written.
            case 47: { // name
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 60: { // position
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 66: { // remark1
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 67: { // remark2
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 68: { // remark3
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 69: { // remark4
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 83: { // sex
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 89: { // subordinateBranch
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 98: { // workingYears
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change reported while binding is
        // under way then sets bits for the next pass instead of being wiped out by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataApprovalTime = null;
        com.norvizo.models.MyLoanData.FinancialIntraBean dataFinancialIntra = null;
        java.lang.String dataGenus = null;
        java.lang.String dataSubordinateBranch = null;
        java.lang.String dataStatus = null;
        java.lang.String dataRemark1 = null;
        java.lang.String dataRemark3 = null;
        java.lang.String indentedDataRemark3 = null;
        java.lang.String javaLangStringUtilsTimesTimeDataApprovalTime = null;
        // Reads the model once into a local, so a setData call during this pass can't mix getters
        // from two different objects.
        com.norvizo.models.MyLoanData data = mData;
        java.lang.String dataLoanAmount = null;
        java.lang.String dataWorkingYears = null;
        java.lang.String dataPhone = null;
        java.lang.String dataRemark4 = null;
        java.lang.String dataSex = null;
        java.lang.String dataPosition = null;
        java.lang.String dataName = null;
        com.norvizo.models.MyLoanData.ApprovalBean dataApproval = null;
        java.lang.String dataApprovalPhone = null;
        java.lang.String dataApprovalName = null;
        java.lang.String dataFinancialIntraKind = null;
        java.lang.String dataRemark2 = null;
        boolean dataStatusEqualsStatusPending = false;
        int layoutStatusVisibility = 0;
        int statusLayoutVisibility = 0;
        int layoutChuangyeVisibility = 0;
        int layoutYuangongVisibility = 0;

        // 0x1fff covers bits 0 to 12, which are all the bits that setData, onChangeData and
        // invalidateAll can set.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Approval, phone, approvalTime, financialIntra and status have no bits of their own.
            // They are reread only when the model is replaced, reports all fields changed, or
            // everything is invalidated.
            if ((dirtyFlags & 0x1001L) != 0) {

                    // With null data every local stays null, so the text views below receive null
                    // text and the visibility tests all compare against null.
                    if (data != null) {
                        // read data.approval
                        dataApproval = data.getApproval();
                        // read data.phone
                        dataPhone = data.getPhone();
                        // read data.approvalTime
                        dataApprovalTime = data.getApprovalTime();
                        // read data.financialIntra
                        dataFinancialIntra = data.getFinancialIntra();
                        // read data.status
                        dataStatus = data.getStatus();
                    }


                    // Approval's phone and name stay null when the model has no approval object.
                    if (dataApproval != null) {
                        // read data.approval.phone
                        dataApprovalPhone = dataApproval.getPhone();
                        // read data.approval.name
                        dataApprovalName = dataApproval.getName();
                    }

                // read TimeUtils.getTime(data.approvalTime)
                javaLangStringUtilsTimesTimeDataApprovalTime = TimeUtils.getTime(dataApprovalTime);
                // read @string/status_pending.equals(data.status)
                boolean statusPendingEqualsDataStatus = layoutStatus.getResources().getString(R.string.status_pending).equals(dataStatus);
                if((dirtyFlags & 0x1001L) != 0) {
                    if(statusPendingEqualsDataStatus) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    if (dataFinancialIntra != null) {
                        // read data.financialIntra.kind
                        dataFinancialIntraKind = dataFinancialIntra.getKind();
                    }
                    // When status equals the status_pending string, layoutStatus is VISIBLE and
                    // statusLayout is GONE; any other value, null included, gives the reverse, so
                    // exactly one of the two shows.
                    if (dataStatus != null) {
                        // read data.status.equals(@string/status_pending)
                        dataStatusEqualsStatusPending = dataStatus.equals(statusLayout.getResources().getString(R.string.status_pending));
                    }


                if((dirtyFlags & 0x1001L) != 0) {
                    if(dataStatusEqualsStatusPending) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read @string/status_pending.equals(data.status)?View.VISIBLE:View.GONE
                layoutStatusVisibility = ((statusPendingEqualsDataStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read @string/my_loan_detail_kind.equals(data.financialIntra.kind)
                boolean chuangyeKindEqualsDataFinancialIntraKind = layoutChuangye.getResources().getString(R.string.my_loan_detail_kind).equals(dataFinancialIntraKind);
                // Both tests compare the same resource string with kind, calling equals on the
                // resource, so a null kind gives false. For example, a kind equal to
                // my_loan_detail_kind shows layoutYuangong and hides layoutChuangye, and any other
                // kind does the opposite.
                boolean yuangongKindEqualsDataFinancialIntraKind = layoutYuangong.getResources().getString(R.string.my_loan_detail_kind).equals(dataFinancialIntraKind);
                // read data.status.equals(@string/status_pending)?View.GONE:View.VISIBLE
                statusLayoutVisibility = ((dataStatusEqualsStatusPending) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                if((dirtyFlags & 0x1001L) != 0) {
                    if(chuangyeKindEqualsDataFinancialIntraKind) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x1001L) != 0) {
                    if(yuangongKindEqualsDataFinancialIntraKind) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read @string/my_loan_detail_kind.equals(data.financialIntra.kind)?View.GONE:View.VISIBLE
                layoutChuangyeVisibility = ((chuangyeKindEqualsDataFinancialIntraKind) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read @string/my_loan_detail_kind.equals(data.financialIntra.kind)?View.VISIBLE:View.GONE
                layoutYuangongVisibility = ((yuangongKindEqualsDataFinancialIntraKind) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Each mask below joins one property bit with bit 0 and bit 12. Here 0x1011 is
            // workingYears, the data bit and the invalidate bit, so the getter runs on its own
            // change, on model replacement or on a full rebind.
            if ((dirtyFlags & 0x1011L) != 0) {

                    if (data != null) {
                        // read data.workingYears
                        dataWorkingYears = data.getWorkingYears();
                    }
            }
            if ((dirtyFlags & 0x1005L) != 0) {

                    if (data != null) {
                        // read data.sex
                        dataSex = data.getSex();
                    }
            }
            if ((dirtyFlags & 0x1401L) != 0) {

                    if (data != null) {
                        // read data.remark4
                        dataRemark4 = data.getRemark4();
                    }
            }
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (data != null) {
                        // read data.loanAmount
                        dataLoanAmount = data.getLoanAmount();
                    }
            }
            // The remark3 block has two outputs: the raw value and a copy prefixed with four
            // spaces. Because Java string concatenation is used, a null remark3 becomes four
            // spaces followed by the text null.
            if ((dirtyFlags & 0x1101L) != 0) {

                    if (data != null) {
                        // read data.remark3
                        dataRemark3 = data.getRemark3();
                    }


                    // read "    "+data.remark3
                    indentedDataRemark3 = "    "+dataRemark3;
            }
            if ((dirtyFlags & 0x1041L) != 0) {

                    if (data != null) {
                        // read data.subordinateBranch
                        dataSubordinateBranch = data.getSubordinateBranch();
                    }
            }
            if ((dirtyFlags & 0x1081L) != 0) {

                    if (data != null) {
                        // read data.remark2
                        dataRemark2 = data.getRemark2();
                    }
            }
            if ((dirtyFlags & 0x1021L) != 0) {

                    if (data != null) {
                        // read data.genus
                        dataGenus = data.getGenus();
                    }
            }
            if ((dirtyFlags & 0x1201L) != 0) {

                    if (data != null) {
                        // read data.remark1
                        dataRemark1 = data.getRemark1();
                    }
            }
            if ((dirtyFlags & 0x1009L) != 0) {

                    if (data != null) {
                        // read data.position
                        dataPosition = data.getPosition();
                    }
            }
            if ((dirtyFlags & 0x1003L) != 0) {

                    if (data != null) {
                        // read data.name
                        dataName = data.getName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1401L) != 0) {

            // Remark4 is shown in two views, so both get the same value on every remark4 change.
            TextViewBindingAdapter.setText(this.edtHasCertificate, dataRemark4);
            TextViewBindingAdapter.setText(this.edtPersonBusiness, dataRemark4);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            // Genus is written to edtHead.
            TextViewBindingAdapter.setText(this.edtHead, dataGenus);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            // Remark1 appears both in edtBusiness and in the private remark1Tv.
            TextViewBindingAdapter.setText(this.edtBusiness, dataRemark1);
            TextViewBindingAdapter.setText(this.remark1Tv, dataRemark1);
        }
        // This block writes every value read under the 0x1001 mask, including all four visibility
        // results. Both statusTv and statusDetailTv display the same status string.
        if ((dirtyFlags & 0x1001L) != 0) {

            TextViewBindingAdapter.setText(this.edtAuditingName, dataApprovalName);
            // edtTime shows approvalTime after it has passed through TimeUtils.getTime, not the
            // raw value.
            TextViewBindingAdapter.setText(this.edtTime, javaLangStringUtilsTimesTimeDataApprovalTime);
            this.layoutChuangye.setVisibility(layoutChuangyeVisibility);
            this.layoutStatus.setVisibility(layoutStatusVisibility);
            this.layoutYuangong.setVisibility(layoutYuangongVisibility);
            TextViewBindingAdapter.setText(this.phoneTv, dataPhone);
            TextViewBindingAdapter.setText(this.statusTv, dataStatus);
            this.statusLayout.setVisibility(statusLayoutVisibility);
            TextViewBindingAdapter.setText(this.approvalPhoneTv, dataApprovalPhone);
            TextViewBindingAdapter.setText(this.statusDetailTv, dataStatus);
        }
        if ((dirtyFlags & 0x1005L) != 0) {

            // Sex is bound only to the private sexTv.
            TextViewBindingAdapter.setText(this.sexTv, dataSex);
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            // Position is shown in edtDuties.
            TextViewBindingAdapter.setText(this.edtDuties, dataPosition);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            // WorkingYears goes to the private workingYearsTv.
            TextViewBindingAdapter.setText(this.workingYearsTv, dataWorkingYears);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            // SubordinateBranch is shown in edtHeadStore.
            TextViewBindingAdapter.setText(this.edtHeadStore, dataSubordinateBranch);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            // Remark2 is mirrored into edtLeadership and the private remark2Tv.
            TextViewBindingAdapter.setText(this.edtLeadership, dataRemark2);
            TextViewBindingAdapter.setText(this.remark2Tv, dataRemark2);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            // edtReason shows the space-indented remark3 while edtSkill shows it unchanged.
            TextViewBindingAdapter.setText(this.edtReason, indentedDataRemark3);
            TextViewBindingAdapter.setText(this.edtSkill, dataRemark3);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // The loan amount string is written as it is returned, with no formatting.
            TextViewBindingAdapter.setText(this.edtLoanMoney, dataLoanAmount);
        }
        if ((dirtyFlags & 0x1003L) != 0) {

            // The last block, like every other one, also runs when only bit 0 or bit 12 is set.
            TextViewBindingAdapter.setText(this.edtUserName, dataName);
        }
    }

    /**
     * Uses the default binding component whenever the caller supplies none.
     */
    public static ActMyLoanDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActMyLoanDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Passing the parent lets the inflated root take layout parameters from it, and it is
        // attached only when attachToRoot is true.
        return (ActMyLoanDetailBinding) DataBindingUtil.inflate(inflater, R.layout.act_my_loan_detail, root, attachToRoot, bindingComponent);
    }
    public static ActMyLoanDetailBinding inflate(LayoutInflater inflater) {
        // Without a parent view this overload falls through to bind, which checks the root tag.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActMyLoanDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the result, so the root's layout parameters from the
        // layout file are not applied against any container.
        return bind(inflater.inflate(R.layout.act_my_loan_detail, null, false), bindingComponent);
    }
    public static ActMyLoanDetailBinding bind(View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActMyLoanDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view, including one with a null
        // tag, fails the equals test and throws before a binding is created.
        if (!"layout/act_my_loan_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call creates a new binding for the view, which again maps its children and
        // schedules a full bind.
        return new ActMyLoanDetailBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.name
        flag 2 (0x4L): data.sex
        flag 3 (0x8L): data.position
        flag 4 (0x10L): data.workingYears
        flag 5 (0x20L): data.genus
        flag 6 (0x40L): data.subordinateBranch
        flag 7 (0x80L): data.remark2
        flag 8 (0x100L): data.remark3
        flag 9 (0x200L): data.remark1
        flag 10 (0x400L): data.remark4
        flag 11 (0x800L): data.loanAmount
        flag 12 (0x1000L): invalidate all
        flag 13 (0x2000L): @string/my_loan_detail_kind.equals(data.financialIntra.kind)?View.VISIBLE:View.GONE
        flag 14 (0x4000L): @string/my_loan_detail_kind.equals(data.financialIntra.kind)?View.VISIBLE:View.GONE
        flag 15 (0x8000L): @string/status_pending.equals(data.status)?View.VISIBLE:View.GONE
        flag 16 (0x10000L): @string/status_pending.equals(data.status)?View.VISIBLE:View.GONE
        flag 17 (0x20000L): data.status.equals(@string/status_pending)?View.GONE:View.VISIBLE
        flag 18 (0x40000L): data.status.equals(@string/status_pending)?View.GONE:View.VISIBLE
        flag 19 (0x80000L): @string/my_loan_detail_kind.equals(data.financialIntra.kind)?View.GONE:View.VISIBLE
        flag 20 (0x100000L): @string/my_loan_detail_kind.equals(data.financialIntra.kind)?View.GONE:View.VISIBLE
    flag mapping end*/
}
