/*
 * Binds one MyLoanData model to a loan application form. Model values are pushed into EditTexts,
 * two radio pairs and the visibility of two sections, and text the user types is written back into
 * the model. The constructor looks up every view once from the inflated hierarchy. After that,
 * executeBindings updates the views each time the base class runs a pending rebind. A single long
 * of dirty bits is shared by setData, onChangeData, invalidateAll and executeBindings under
 * synchronized(this); it records which properties changed so each pass touches only the views that
 * depend on them. One InverseBindingListener per editable field writes text back through the
 * matching setter, and those watchers are attached only on a pass that carries the
 * full-invalidation bit.
 */
package com.norvizo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.norvizo.R;
import com.norvizo.models.MyLoanData;

public class ActInsideLoanApplyBinding extends ViewDataBinding {

    /**
     * No layout is included into this one, so mapBindings gets no include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids of views that have an id but no binding expression to fixed slots 22 to 38
     * of the bindings array. Slots 0 to 21 hold the views that do have expressions, which
     * mapBindings locates by their binding tags instead of their ids.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 22);
        sViewsWithIds.put(R.id.llayout_content, 23);
        sViewsWithIds.put(R.id.radio_group_gender, 24);
        sViewsWithIds.put(R.id.txv_leadership, 25);
        sViewsWithIds.put(R.id.txv_skill, 26);
        sViewsWithIds.put(R.id.txv_business, 27);
        sViewsWithIds.put(R.id.txv_person_business, 28);
        sViewsWithIds.put(R.id.txv_guarantee, 29);
        sViewsWithIds.put(R.id.txv_guarantee_phone, 30);
        sViewsWithIds.put(R.id.txv_certificate, 31);
        sViewsWithIds.put(R.id.radio_group_asset, 32);
        sViewsWithIds.put(R.id.txv_reason, 33);
        sViewsWithIds.put(R.id.tv_loan_money, 34);
        sViewsWithIds.put(R.id.tv_loan_year, 35);
        sViewsWithIds.put(R.id.edt_loan_year, 36);
        sViewsWithIds.put(R.id.llybuttom, 37);
        sViewsWithIds.put(R.id.btn_loan, 38);
    }
    // views
    public final Button btnLoan;
    /**
     * Each public view field is final, is assigned once in the constructor from its bindings slot,
     * and can be read by any code holding this binding.
     */
    public final EditText edtBusiness;
    public final EditText edtDuties;
    public final EditText edtGuarantee;
    public final EditText edtGuaranteePhone;
    public final EditText edtHead;
    public final EditText edtHeadStore;
    public final EditText edtLeadership;
    public final EditText edtLoanMoney;
    public final EditText edtLoanYear;
    public final EditText edtPersonBusiness;
    public final EditText edtReason;
    public final EditText edtSkill;
    public final EditText edtUserAge;
    public final EditText edtUserName;
    public final EditText edtUserPhone;
    public final LinearLayout layoutChuangye;
    public final LinearLayout layoutYuangong;
    public final LinearLayout llayoutContent;
    public final LinearLayout llybuttom;
    /**
     * These private views are used only inside this class; rootLayout is slot 0, the root view
     * handed to the constructor.
     */
    private final RelativeLayout rootLayout;
    private final AppCompatRadioButton radioBtnMan;
    private final LinearLayout layoutInner;
    private final AppCompatRadioButton radioBtnWoman;
    public final AppCompatRadioButton radioBtnNo;
    public final AppCompatRadioButton radioBtnYes;
    public final RadioGroup radioGroupAsset;
    public final RadioGroup radioGroupGender;
    public final ScrollView scrollView;
    public final TextView tvLoanMoney;
    public final TextView tvLoanYear;
    public final TextView txvBusiness;
    public final TextView txvCertificate;
    public final TextView txvGuarantee;
    public final TextView txvGuaranteePhone;
    public final TextView txvLeadership;
    public final TextView txvPersonBusiness;
    public final TextView txvReason;
    public final TextView txvSkill;
    // variables
    private MyLoanData mData;
    // listeners
    private InverseBindingListener edtBusinessandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after the user edits edtBusiness and copies its current text into remark1 of the
        // bound model; while no model is set it does nothing. edtGuarantee writes the same
        // property, so the field edited last decides the stored value.
        @Override
        public void onChange() {
            // Inverse of data.remark1
            String dataRemark1 = TextViewBindingAdapter.getTextString(edtBusiness);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            MyLoanData data = mData;

            // The check and the setter call both use the local copy read once from mData, so they
            // act on the same object even if setData swaps the model in between.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setRemark1(dataRemark1);
            }
        }
    };
    private InverseBindingListener edtDutiesandroidTextAttrChanged = new InverseBindingListener() {
        // Writes the edited edtDuties text into the model's position property; nothing happens
        // while mData is null.
        @Override
        public void onChange() {
            // Inverse of data.position
            String dataPosition = TextViewBindingAdapter.getTextString(edtDuties);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            MyLoanData data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setPosition(dataPosition);
            }
        }
    };
    private InverseBindingListener edtGuaranteeandroidTextAttrChanged = new InverseBindingListener() {
        // Writes edtGuarantee text into remark1, the same property edtBusiness writes and
        // displays.
        @Override
        public void onChange() {
            // Inverse of data.remark1
            String dataRemark1 = TextViewBindingAdapter.getTextString(edtGuarantee);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            MyLoanData data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setRemark1(dataRemark1);
            }
        }
    };
    private InverseBindingListener edtGuaranteePhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Writes edtGuaranteePhone text into remark2, which edtLeadership also writes and
        // displays.
        @Override
        public void onChange() {
            // Inverse of data.remark2
            String dataRemark2 = TextViewBindingAdapter.getTextString(edtGuaranteePhone);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            MyLoanData data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setRemark2(dataRemark2);
            }
        }
    };
    private InverseBindingListener edtHeadandroidTextAttrChanged = new InverseBindingListener() {
        // Writes edtHead text into the model's genus property.
        @Override
        public void onChange() {
            // Inverse of data.genus
            String dataGenus = TextViewBindingAdapter.getTextString(edtHead);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            MyLoanData data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setGenus(dataGenus);
            }
        }
    };
    private InverseBindingListener edtHeadStoreandroidTextAttrChanged = new InverseBindingListener() {
        // Writes edtHeadStore text into subordinateBranch.
        @Override
        public void onChange() {
            // Inverse of data.subordinateBranch
            String dataSubordinateBranch = TextViewBindingAdapter.getTextString(edtHeadStore);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            MyLoanData data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setSubordinateBranch(dataSubordinateBranch);
            }
        }
    };
    private InverseBindingListener edtLeadershipandroidTextAttrChanged = new InverseBindingListener() {
        // Writes edtLeadership text into remark2, shared with edtGuaranteePhone.
        @Override
        public void onChange() {
            // Inverse of data.remark2
            String dataRemark2 = TextViewBindingAdapter.getTextString(edtLeadership);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            MyLoanData data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setRemark2(dataRemark2);
            }
        }
    };
    private InverseBindingListener edtLoanMoneyandroidTextAttrChanged = new InverseBindingListener() {
        // Stores the amount as the typed String without parsing it, so a cleared field stores an
        // empty string, not zero, and any characters the view accepts pass straight through.
        @Override
        public void onChange() {
            // Inverse of data.loanAmount
            String dataLoanAmount = TextViewBindingAdapter.getTextString(edtLoanMoney);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            MyLoanData data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setLoanAmount(dataLoanAmount);
            }
        }
    };
    private InverseBindingListener edtPersonBusinessandroidTextAttrChanged = new InverseBindingListener() {
        // Writes edtPersonBusiness text into remark4. remark4 also decides which of radioBtnYes
        // and radioBtnNo is checked on the next pass that re-reads it.
        @Override
        public void onChange() {
            // Inverse of data.remark4
            String dataRemark4 = TextViewBindingAdapter.getTextString(edtPersonBusiness);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            MyLoanData data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setRemark4(dataRemark4);
            }
        }
    };
    private InverseBindingListener edtReasonandroidTextAttrChanged = new InverseBindingListener() {
        // Writes edtReason text into remark3, which edtSkill also writes and displays.
        @Override
        public void onChange() {
            // Inverse of data.remark3
            String dataRemark3 = TextViewBindingAdapter.getTextString(edtReason);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            MyLoanData data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setRemark3(dataRemark3);
            }
        }
    };
    private InverseBindingListener edtSkillandroidTextAttrChanged = new InverseBindingListener() {
        // Writes edtSkill text into remark3, shared with edtReason.
        @Override
        public void onChange() {
            // Inverse of data.remark3
            String dataRemark3 = TextViewBindingAdapter.getTextString(edtSkill);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            MyLoanData data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setRemark3(dataRemark3);
            }
        }
    };
    private InverseBindingListener edtUserAgeandroidTextAttrChanged = new InverseBindingListener() {
        // Writes edtUserAge text into the model's workingYears property.
        @Override
        public void onChange() {
            // Inverse of data.workingYears
            String dataWorkingYears = TextViewBindingAdapter.getTextString(edtUserAge);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            MyLoanData data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setWorkingYears(dataWorkingYears);
            }
        }
    };
    private InverseBindingListener edtUserNameandroidTextAttrChanged = new InverseBindingListener() {
        // Writes edtUserName text into the model's name property.
        @Override
        public void onChange() {
            // Inverse of data.name
            String dataName = TextViewBindingAdapter.getTextString(edtUserName);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            MyLoanData data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setName(dataName);
            }
        }
    };
    private InverseBindingListener edtUserPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Writes edtUserPhone text into phone. phone has no dirty bit of its own, so a model-side
        // change to it reaches the view only through bit 0x1 or a full invalidation.
        @Override
        public void onChange() {
            // Inverse of data.phone
            String dataPhone = TextViewBindingAdapter.getTextString(edtUserPhone);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            MyLoanData data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setPhone(dataPhone);
            }
        }
    };
    /**
     * Pending-work bits, whose meanings are listed in the flag mapping at the end of the class.
     * The field starts with every bit set, and the constructor's call to invalidateAll replaces
     * that with the single full-refresh bit 0x1000.
     */
    private long mDirtyFlags = -1L;

    /**
     * Resolves every view from the inflated root, clears the binding markers, tags the root with
     * this binding and schedules the first full pass.
     */
    public ActInsideLoanApplyBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 asks the base class for one observer slot; setData uses slot 0 of it to watch the
        // model.
        super(bindingComponent, root, 1);
        // Walks the tree into a 39-element array covering slots 0 to 38: tagged views land at
        // their tag index and id-only views at the slot given in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds);
        this.btnLoan = (Button) bindings[38];
        this.edtBusiness = (EditText) bindings[12];
        // Clearing the tag removes the marker mapBindings used to find this view. Views reached
        // through sViewsWithIds, such as btnLoan, are not cleared.
        this.edtBusiness.setTag(null);
        this.edtDuties = (EditText) bindings[5];
        this.edtDuties.setTag(null);
        this.edtGuarantee = (EditText) bindings[15];
        this.edtGuarantee.setTag(null);
        this.edtGuaranteePhone = (EditText) bindings[16];
        this.edtGuaranteePhone.setTag(null);
        this.edtHead = (EditText) bindings[7];
        this.edtHead.setTag(null);
        this.edtHeadStore = (EditText) bindings[8];
        this.edtHeadStore.setTag(null);
        this.edtLeadership = (EditText) bindings[10];
        this.edtLeadership.setTag(null);
        this.edtLoanMoney = (EditText) bindings[20];
        this.edtLoanMoney.setTag(null);
        // edtLoanYear comes from the id table, so it gets no tag clearing, no text binding and no
        // write-back listener.
        this.edtLoanYear = (EditText) bindings[36];
        this.edtPersonBusiness = (EditText) bindings[13];
        this.edtPersonBusiness.setTag(null);
        this.edtReason = (EditText) bindings[19];
        this.edtReason.setTag(null);
        this.edtSkill = (EditText) bindings[11];
        this.edtSkill.setTag(null);
        this.edtUserAge = (EditText) bindings[6];
        this.edtUserAge.setTag(null);
        this.edtUserName = (EditText) bindings[1];
        this.edtUserName.setTag(null);
        this.edtUserPhone = (EditText) bindings[4];
        this.edtUserPhone.setTag(null);
        this.layoutChuangye = (LinearLayout) bindings[9];
        this.layoutChuangye.setTag(null);
        this.layoutYuangong = (LinearLayout) bindings[14];
        this.layoutYuangong.setTag(null);
        this.llayoutContent = (LinearLayout) bindings[23];
        this.llybuttom = (LinearLayout) bindings[37];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioBtnMan = (AppCompatRadioButton) bindings[2];
        this.radioBtnMan.setTag(null);
        this.layoutInner = (LinearLayout) bindings[21];
        this.layoutInner.setTag(null);
        this.radioBtnWoman = (AppCompatRadioButton) bindings[3];
        this.radioBtnWoman.setTag(null);
        this.radioBtnNo = (AppCompatRadioButton) bindings[18];
        this.radioBtnNo.setTag(null);
        this.radioBtnYes = (AppCompatRadioButton) bindings[17];
        this.radioBtnYes.setTag(null);
        this.radioGroupAsset = (RadioGroup) bindings[32];
        this.radioGroupGender = (RadioGroup) bindings[24];
        this.scrollView = (ScrollView) bindings[22];
        this.tvLoanMoney = (TextView) bindings[34];
        this.tvLoanYear = (TextView) bindings[35];
        this.txvBusiness = (TextView) bindings[27];
        this.txvCertificate = (TextView) bindings[31];
        this.txvGuarantee = (TextView) bindings[29];
        this.txvGuaranteePhone = (TextView) bindings[30];
        this.txvLeadership = (TextView) bindings[25];
        this.txvPersonBusiness = (TextView) bindings[28];
        this.txvReason = (TextView) bindings[33];
        this.txvSkill = (TextView) bindings[26];
        // Stores this binding on the root view so DataBindingUtil can look it up from the view
        // later.
        setRootTag(root);
        // Queues the first pass, which fills every bound view and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1000L;
        }
        // Schedules the pass instead of running it inline, so several invalidations in a row
        // collapse into one executeBindings call.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 17 :
                setData((MyLoanData) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Order matters here. updateRegistration moves observer slot 0 from the old model to the new
     * one so later property changes reach onFieldChange. The field is then replaced, bit 0x1 marks
     * every model-driven view dirty, and a rebind is queued. With null, every text field gets
     * null, radioBtnWoman and radioBtnNo end up checked, layoutYuangong is GONE and layoutChuangye
     * is VISIBLE.
     */
    public void setData(MyLoanData data) {
        updateRegistration(0, data);
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Returns the model last passed to setData, or null before any call.
     */
    public MyLoanData getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((MyLoanData) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id reported by the model into one dirty bit and returns true so a rebind
     * follows. Id 0 means the whole object changed and sets bit 0x1, which every read mask
     * includes. Any id not listed returns false; phone and financialIntra have no case here.
     */
    private boolean onChangeData(MyLoanData Data, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // genus
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // loanAmount
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // name
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // position
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // remark1
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // remark2
        else if (fieldId == 67) {
            // remark2 feeds two views, edtGuaranteePhone and edtLeadership, so this one bit
            // refreshes both.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // remark3
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // remark4
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // sex
        else if (fieldId == 83) {
            // The sex bit 0x4 is part of mask 0x1005, which recomputes both gender radio buttons
            // together.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // subordinateBranch
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // workingYears
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the bits in one locked step means a change that arrives while views
        // are being updated sets fresh bits and queues another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int layoutYuangongVisibility = 0;
        boolean radioBtnNoChecked = false;
        String dataSex = null;
        boolean radioBtnYesChecked = false;
        String dataRemark3 = null;
        String dataSubordinateBranch = null;
        String dataRemark2 = null;
        String dataFinancialIntraKind = null;
        String dataWorkingYears = null;
        String dataPhone = null;
        String dataLoanAmount = null;
        String dataRemark4 = null;
        boolean radioBtnManChecked = false;
        boolean radioBtnWomanChecked = false;
        String dataGenus = null;
        String dataName = null;
        String dataPosition = null;
        String dataRemark1 = null;
        MyLoanData data = mData;
        MyLoanData.FinancialIntraBean dataFinancialIntra = null;
        int layoutChuangyeVisibility = 0;

        // 0x1fff covers bits 0 to 12, so this block runs whenever any work is pending; every model
        // read happens inside it.
        if ((dirtyFlags & 0x1fffL) != 0) {
            if ((dirtyFlags & 0x1005L) != 0) {
                if (data != null) {
                    // read data.sex
                    dataSex = data.getSex();
                }
                // Compares the R.string.man text against sex with equals, so a null sex never
                // matches. Example: if sex equals that string, radioBtnMan is checked and
                // radioBtnWoman unchecked; any other value, including empty or null, checks
                // radioBtnWoman only.
                boolean radioBtnWomanIsMan = radioBtnWoman.getResources().getString(R.string.man).equals(dataSex);
                radioBtnManChecked = radioBtnMan.getResources().getString(R.string.man).equals(dataSex);
                radioBtnWomanChecked = !radioBtnWomanIsMan;
            }
            // Each read skips a null model and leaves its local null, so the matching view is
            // cleared.
            if ((dirtyFlags & 0x1101L) != 0 && data != null) {
                dataRemark3 = data.getRemark3();
            }
            if ((dirtyFlags & 0x1041L) != 0 && data != null) {
                dataSubordinateBranch = data.getSubordinateBranch();
            }
            if ((dirtyFlags & 0x1081L) != 0 && data != null) {
                dataRemark2 = data.getRemark2();
            }
            if ((dirtyFlags & 0x1011L) != 0 && data != null) {
                dataWorkingYears = data.getWorkingYears();
            }
            // phone and financialIntra share 0x1001, a mask with no property bit of its own.
            if ((dirtyFlags & 0x1001L) != 0) {
                if (data != null) {
                    dataPhone = data.getPhone();
                    dataFinancialIntra = data.getFinancialIntra();
                }
                // kind stays null when either the model or its financialIntra bean is null, and
                // null counts as no match below.
                if (dataFinancialIntra != null) {
                    // read data.financialIntra.kind
                    dataFinancialIntraKind = dataFinancialIntra.getKind();
                }
                // Both checks compare the same my_loan_detail_kind string against the same kind,
                // so they always agree, and the two sections always end up in opposite states.
                boolean layoutYuangongKindMatches = layoutYuangong.getResources()
                        .getString(R.string.my_loan_detail_kind).equals(dataFinancialIntraKind);
                boolean layoutChuangyeKindMatches = layoutChuangye.getResources()
                        .getString(R.string.my_loan_detail_kind).equals(dataFinancialIntraKind);
                if ((dirtyFlags & 0x1001L) != 0) {
                    if (layoutYuangongKindMatches) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x1001L) != 0) {
                    if (layoutChuangyeKindMatches) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // employee section shown for the matching kind, the other section otherwise
                layoutYuangongVisibility = layoutYuangongKindMatches ? View.VISIBLE : View.GONE;
                // Example: if kind equals the string, layoutYuangong is VISIBLE and layoutChuangye
                // is GONE. A different or null kind reverses that. GONE also removes the section's
                // space from the layout.
                layoutChuangyeVisibility = layoutChuangyeKindMatches ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1801L) != 0 && data != null) {
                dataLoanAmount = data.getLoanAmount();
            }
            if ((dirtyFlags & 0x1401L) != 0) {
                if (data != null) {
                    dataRemark4 = data.getRemark4();
                }
                // If remark4 equals str_yes, radioBtnYes is checked; any other value, including
                // null, checks radioBtnNo. Exactly one of the pair is checked after each pass that
                // re-reads remark4.
                radioBtnYesChecked = radioBtnYes.getResources().getString(R.string.str_yes).equals(dataRemark4);
                radioBtnNoChecked = !radioBtnNo.getResources().getString(R.string.str_yes).equals(dataRemark4);
            }
            if ((dirtyFlags & 0x1021L) != 0 && data != null) {
                dataGenus = data.getGenus();
            }
            if ((dirtyFlags & 0x1003L) != 0 && data != null) {
                dataName = data.getName();
            }
            if ((dirtyFlags & 0x1009L) != 0 && data != null) {
                dataPosition = data.getPosition();
            }
            if ((dirtyFlags & 0x1201L) != 0 && data != null) {
                dataRemark1 = data.getRemark1();
            }
        }
        // remark1 feeds two fields, and both are written in the same pass so they show the same
        // text.
        if ((dirtyFlags & 0x1201L) != 0) {
            TextViewBindingAdapter.setText(this.edtBusiness, dataRemark1);
            TextViewBindingAdapter.setText(this.edtGuarantee, dataRemark1);
        }
        // Only a pass carrying 0x1000 attaches the write-back listeners, so they are installed
        // after invalidateAll and not on every model change. With the before, on and after
        // callbacks all null, the inverse listener is the only thing the adapter notifies after
        // each text change.
        if ((dirtyFlags & 0x1000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.edtBusiness, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    edtBusinessandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtDuties, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    edtDutiesandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtGuarantee, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    edtGuaranteeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtGuaranteePhone, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    edtGuaranteePhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtHead, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    edtHeadandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtHeadStore, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    edtHeadStoreandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtLeadership, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    edtLeadershipandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtLoanMoney, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    edtLoanMoneyandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtPersonBusiness, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    edtPersonBusinessandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtReason, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    edtReasonandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtSkill, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    edtSkillandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtUserAge, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    edtUserAgeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtUserName, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    edtUserNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtUserPhone, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    edtUserPhoneandroidTextAttrChanged);
        }
        // Each setText below runs under the same mask that read its value, so a view is never
        // written with a local that was left at its null default.
        if ((dirtyFlags & 0x1009L) != 0) {
            TextViewBindingAdapter.setText(this.edtDuties, dataPosition);
        }
        // One remark2 value goes to both of its views in one step.
        if ((dirtyFlags & 0x1081L) != 0) {
            TextViewBindingAdapter.setText(this.edtGuaranteePhone, dataRemark2);
            TextViewBindingAdapter.setText(this.edtLeadership, dataRemark2);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            TextViewBindingAdapter.setText(this.edtHead, dataGenus);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            TextViewBindingAdapter.setText(this.edtHeadStore, dataSubordinateBranch);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.edtLoanMoney, dataLoanAmount);
        }
        // edtPersonBusiness text and the yes/no radio pair are all derived from remark4, so they
        // are refreshed together.
        if ((dirtyFlags & 0x1401L) != 0) {
            TextViewBindingAdapter.setText(this.edtPersonBusiness, dataRemark4);
            CompoundButtonBindingAdapter.setChecked(this.radioBtnNo, radioBtnNoChecked);
            CompoundButtonBindingAdapter.setChecked(this.radioBtnYes, radioBtnYesChecked);
        }
        // remark3 is shown in both edtReason and edtSkill.
        if ((dirtyFlags & 0x1101L) != 0) {
            TextViewBindingAdapter.setText(this.edtReason, dataRemark3);
            TextViewBindingAdapter.setText(this.edtSkill, dataRemark3);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            TextViewBindingAdapter.setText(this.edtUserAge, dataWorkingYears);
        }
        if ((dirtyFlags & 0x1003L) != 0) {
            TextViewBindingAdapter.setText(this.edtUserName, dataName);
        }
        // Visibility is applied under the same mask it was computed under, so the locals' initial
        // 0, which equals View.VISIBLE, never reaches the views unchecked.
        if ((dirtyFlags & 0x1001L) != 0) {
            TextViewBindingAdapter.setText(this.edtUserPhone, dataPhone);
            this.layoutChuangye.setVisibility(layoutChuangyeVisibility);
            this.layoutYuangong.setVisibility(layoutYuangongVisibility);
        }
        // Both gender buttons are set in one pass so they do not disagree after a sex change.
        if ((dirtyFlags & 0x1005L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioBtnMan, radioBtnManChecked);
            CompoundButtonBindingAdapter.setChecked(this.radioBtnWoman, radioBtnWomanChecked);
        }
    }

    /**
     * Inflates through DataBindingUtil, which creates this binding for the inflated root; root and
     * attachToRoot have their LayoutInflater meaning.
     */
    public static ActInsideLoanApplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as above with an explicit DataBindingComponent passed to the binding.
     */
    public static ActInsideLoanApplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActInsideLoanApplyBinding)DataBindingUtil.<ActInsideLoanApplyBinding>inflate(inflater, R.layout.act_inside_loan_apply, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and then binds, so the XML root's layout attributes are not resolved
     * against any container.
     */
    public static ActInsideLoanApplyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActInsideLoanApplyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attachToRoot false returns the layout root itself,
        // which bind then checks and wraps.
        return bind(inflater.inflate(R.layout.act_inside_loan_apply, null, false), bindingComponent);
    }
    public static ActInsideLoanApplyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a root that carries this layout's expected tag string. Any other tag, including
     * null, throws RuntimeException naming the tag, before any view is cast into the fields.
     */
    public static ActInsideLoanApplyBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/act_inside_loan_apply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActInsideLoanApplyBinding(bindingComponent, view);
    }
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
        flag 12 (0x1000L): null
    flag mapping end*/
}
