/*
 * Binds one HouseSurveyListData record to a survey list cell. It fills operator, agent, store,
 * dates, status, remarks and approval texts, and it shows or hides two sections: the examine block
 * depends on whether an approval phone exists, and the picture row on whether the photo list is
 * empty. The constructor maps the view tree into fields and invalidates. setSurvey or
 * invalidateAll then set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings takes and clears those bits, computes every value and visibility, and writes
 * them in one step. The static inflate and bind methods create instances, and bind checks the root
 * tag.
 */
package com.norvizo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ixmeren.common.widget.StateButton2;

import com.norvizo.R;
import com.norvizo.models.HouseSurveyListData;

public class CellHouseSurveyBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.operator_layout, 13);
        sViewsWithIds.put(R.id.agent_layout, 14);
        sViewsWithIds.put(R.id.approval_layout, 15);
        sViewsWithIds.put(R.id.recyclerView_pic, 16);
        sViewsWithIds.put(R.id.btn_all, 17);
    }
    // views
    @NonNull
    public final RelativeLayout agentLayout;
    @NonNull
    public final TextView agentName;
    @NonNull
    public final RelativeLayout approvalLayout;
    @NonNull
    public final TextView approvalName;
    @NonNull
    public final StateButton2 btnAll;
    @NonNull
    public final TextView createTime;
    @NonNull
    public final TextView effectiveDate;
    @NonNull
    public final LinearLayout examineLayout;
    @NonNull
    public final TextView examineRemark;
    @NonNull
    public final LinearLayout imgsLayoutParent;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout operatorLayout;
    @NonNull
    public final TextView operatorName;
    @NonNull
    public final RecyclerView recyclerViewPic;
    @NonNull
    public final TextView remark;
    @NonNull
    public final TextView reviewedTime;
    @NonNull
    public final TextView status;
    @NonNull
    public final TextView storeName;
    // variables
    @Nullable
    private HouseSurveyListData mSurvey;

    /**
     * 0x1 marks a survey change and 0x2 a full invalidation. executeBindings records four more
     * bits (0x4 to 0x20) in its local copy. The starting value of -1 keeps hasPendingBindings true
     * until the first pass.
     */
    private long mDirtyFlags = -1L;

    public CellHouseSurveyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 18 slots, indices 0 to 17. Slots 0 to 12 receive values and have their tags cleared
        // below, including examineLayout and imgsLayoutParent, whose visibility is bound.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.agentLayout = (RelativeLayout) bindings[14];
        this.agentName = (TextView) bindings[2];
        this.agentName.setTag(null);
        this.approvalLayout = (RelativeLayout) bindings[15];
        this.approvalName = (TextView) bindings[9];
        this.approvalName.setTag(null);
        this.btnAll = (StateButton2) bindings[17];
        this.createTime = (TextView) bindings[5];
        this.createTime.setTag(null);
        this.effectiveDate = (TextView) bindings[4];
        this.effectiveDate.setTag(null);
        this.examineLayout = (LinearLayout) bindings[8];
        this.examineLayout.setTag(null);
        this.examineRemark = (TextView) bindings[10];
        this.examineRemark.setTag(null);
        this.imgsLayoutParent = (LinearLayout) bindings[12];
        this.imgsLayoutParent.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.operatorLayout = (RelativeLayout) bindings[13];
        this.operatorName = (TextView) bindings[1];
        this.operatorName.setTag(null);
        this.recyclerViewPic = (RecyclerView) bindings[16];
        this.remark = (TextView) bindings[7];
        this.remark.setTag(null);
        this.reviewedTime = (TextView) bindings[11];
        this.reviewedTime.setTag(null);
        this.status = (TextView) bindings[6];
        this.status.setTag(null);
        this.storeName = (TextView) bindings[3];
        this.storeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces a pending 0x1 bit. No update is lost, because both bits fall under the
                // single 0x3 test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 90 is the only accepted variable id. Other ids return false without changing state,
            // and a value of another type fails the cast.
            case 90 :
                setSurvey((HouseSurveyListData) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSurvey(@Nullable HouseSurveyListData Survey) {
        // The field is set before the flag, so the requested rebind reads this survey. null leaves
        // every text null and makes the visibilities fall to their defaults, as traced below.
        this.mSurvey = Survey;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Nullable
    public HouseSurveyListData getSurvey() {
        return mSurvey;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock lets a setSurvey that lands during the
            // view writes schedule its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String approvalPhoneSurvey = null;
        java.lang.String reviewedTimeSreSurvey = null;
        com.norvizo.models.HouseSurveyListData survey = mSurvey;
        java.lang.String agentStrSurvey = null;
        // Both flags start false. The photo flag stays false whenever the survey or its photo list
        // is null.
        boolean isEmptySurveyApprovalPhone = false;
        boolean isEmptySurveyPhotosList = false;
        java.lang.String operatorNameStrSurvey = null;
        // These hold View.GONE or View.VISIBLE once computed. Both stay 0 only when no dirty bit
        // in 0x3 is set, and then they are never applied.
        int isEmptySurveyApprovalPhoneViewGONEViewVISIBLE = 0;
        int isEmptySurveyPhotosListViewGONEViewVISIBLE = 0;
        java.lang.String approvalTxtSurvey = null;
        java.lang.String examineRemarkStrSurvey = null;
        java.util.List<java.lang.String> photosSurvey = null;
        java.lang.String statusStrSurvey = null;
        java.lang.String remarkStrSurvey = null;
        java.lang.String surveyTimeStrSurvey = null;
        java.lang.String createTimeStrSurvey = null;
        java.lang.String storeStrSurvey = null;

        // Any pending 0x1 or 0x2 bit recomputes everything from the current survey.
        // TextUtils.isEmpty treats null as empty, so a null survey hides the examine block.
        if ((dirtyFlags & 0x3L) != 0) {
            if (survey != null) {
                // read Survey.approvalPhone
                approvalPhoneSurvey = survey.getApprovalPhone();
                // read Survey.reviewedTimeSre
                reviewedTimeSreSurvey = survey.getReviewedTimeSre();
                // read Survey.agentStr
                agentStrSurvey = survey.getAgentStr();
                // read Survey.operatorNameStr
                operatorNameStrSurvey = survey.getOperatorNameStr();
                // read Survey.approvalTxt
                approvalTxtSurvey = survey.getApprovalTxt();
                // read Survey.examineRemarkStr
                examineRemarkStrSurvey = survey.getExamineRemarkStr();
                // read Survey.photos
                photosSurvey = survey.getPhotos();
                // read Survey.statusStr
                statusStrSurvey = survey.getStatusStr();
                // read Survey.remarkStr
                remarkStrSurvey = survey.getRemarkStr();
                // read Survey.surveyTimeStr
                surveyTimeStrSurvey = survey.getSurveyTimeStr();
                // read Survey.createTimeStr
                createTimeStrSurvey = survey.getCreateTimeStr();
                // read Survey.storeStr
                storeStrSurvey = survey.getStoreStr();
            }
            // read TextUtils.isEmpty(Survey.approvalPhone)
            isEmptySurveyApprovalPhone = android.text.TextUtils.isEmpty(approvalPhoneSurvey);
            // Records which branch the approval-phone test took, only in the local flag copy: 0x20
            // for an empty or null phone, 0x10 for a present one.
            if((dirtyFlags & 0x3L) != 0) {
                if(isEmptySurveyApprovalPhone) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // A null list skips isEmpty and keeps the flag false. Traced: photos null gives
            // VISIBLE, an empty list gives GONE, and a list with two urls gives VISIBLE.
            if (photosSurvey != null) {
                // read Survey.photos.isEmpty()
                isEmptySurveyPhotosList = photosSurvey.isEmpty();
            }
            // 0x8 marks an empty photo list, and 0x4 marks a non-empty or missing one.
            if((dirtyFlags & 0x3L) != 0) {
                if(isEmptySurveyPhotosList) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        // read TextUtils.isEmpty(Survey.approvalPhone) ? View.GONE : View.VISIBLE
        isEmptySurveyApprovalPhoneViewGONEViewVISIBLE = isEmptySurveyApprovalPhone ? android.view.View.GONE : android.view.View.VISIBLE;
        // read Survey.photos.isEmpty() ? View.GONE : View.VISIBLE
        isEmptySurveyPhotosListViewGONEViewVISIBLE = isEmptySurveyPhotosList ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Worked case: approvalPhone null with two photos gives examineLayout GONE and
        // imgsLayoutParent VISIBLE. Any non-empty phone makes examineLayout VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.agentName, agentStrSurvey);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.approvalName, approvalTxtSurvey);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createTime, createTimeStrSurvey);
            // effectiveDate shows surveyTimeStr; the field names differ but this is the mapping.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.effectiveDate, surveyTimeStrSurvey);
            // The examine block's visibility follows approvalPhone, while the texts inside it come
            // from approvalTxt, examineRemarkStr and reviewedTimeSre.
            this.examineLayout.setVisibility(isEmptySurveyApprovalPhoneViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.examineRemark, examineRemarkStrSurvey);
            // The picture row is hidden only for a present but empty photo list. Filling
            // recyclerViewPic is left to callers.
            this.imgsLayoutParent.setVisibility(isEmptySurveyPhotosListViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.operatorName, operatorNameStrSurvey);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.remark, remarkStrSurvey);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reviewedTime, reviewedTimeSreSurvey);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.status, statusStrSurvey);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.storeName, storeStrSurvey);
        }
    }
    @NonNull
    public static CellHouseSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellHouseSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding tied to cell_house_survey, and the cast depends on
        // that mapping.
        return (CellHouseSurveyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.cell_house_survey, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CellHouseSurveyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellHouseSurveyBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent and passes through bind, so the tag check guards this
        // path as well.
        return bind(inflater.inflate(R.layout.cell_house_survey, null, false), bindingComponent);
    }
    @NonNull
    public static CellHouseSurveyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellHouseSurveyBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Only the root of this layout has this tag. Any other view raises a RuntimeException
        // naming the tag it found.
        if (!"layout/cell_house_survey_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellHouseSurveyBinding(bindingComponent, view);
    }
}
