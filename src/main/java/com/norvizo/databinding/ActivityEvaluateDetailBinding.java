/*
 * Binds one EvaluateListData object to the activity_evaluate_detail layout: operator name,
 * formatted creation time, content, member name with phone, role and a star rating. Calling
 * setData or setVariable stores the object, sets a dirty bit and requests a rebind.
 * executeBindings later reads the object and its nested member and operator beans, builds the
 * combined strings, and writes five text views and a rating bar. The constructor resolves the view
 * tree once. Instances come from the static inflate and bind methods, which check the root view's
 * layout tag.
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
import android.widget.RatingBar;
import android.widget.TextView;

import cn.ixmeren.common.util.TimeUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvizo.R;
import com.norvizo.models.EvaluateListData;

public class ActivityEvaluateDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the two portrait views are found by id, in slots 8 and 9. Slots 0 to 7 are tagged views
     * located by mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.head_portrait, 8);
        sViewsWithIds.put(R.id.service_head_portrait, 9);
    }

    public final SimpleDraweeView headPortrait;
    public final LinearLayout linearLayout;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView6;
    private EvaluateListData mData;
    /**
     * Bit 0x1 marks a new data object, and bit 0x2 marks a full rebind. The initial -1 keeps
     * everything dirty until invalidateAll sets the value to 0x2.
     */
    private long mDirtyFlags = -1L;
    public final LinearLayout pictureLayout;
    public final SimpleDraweeView serviceHeadPortrait;
    public final RatingBar serviceScore;
    public final TextView serviceType;

    public ActivityEvaluateDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills ten slots. The casts below rely on the layout putting these view types at these
        // positions.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.headPortrait = (SimpleDraweeView) bindings[8];
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.pictureLayout = (LinearLayout) bindings[4];
        this.pictureLayout.setTag(null);
        this.serviceHeadPortrait = (SimpleDraweeView) bindings[9];
        this.serviceScore = (RatingBar) bindings[7];
        this.serviceScore.setTag(null);
        this.serviceType = (TextView) bindings[5];
        this.serviceType.setTag(null);
        setRootTag(root);
        // Forces a first pass even without setData. The views then show the empty-data results:
        // rating 0 and content " null".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        switch (variableId) {
            case 17:
                setData((EvaluateListData) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the object before taking the lock, marks bit 0x1, notifies listeners of variable 17,
     * and schedules executeBindings rather than running it immediately.
     */
    public void setData(EvaluateListData Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public EvaluateListData getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered with the super constructor, so field changes never
        // mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the bits and resets them atomically, so a setData during the view updates triggers
        // another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSpazio = null;
        java.lang.String dataOperatorName = null;
        java.lang.String dataMemberPhone = null;
        java.lang.String dataCreateTimeCreateTime = null;
        EvaluateListData.MemberBean dataMember = null;
        java.lang.String dataContent = null;
        java.lang.String dataMemberName = null;
        EvaluateListData data = mData;
        java.lang.String dataRole = null;
        // Keeps its default of 0 when data is null, so the rating bar then shows zero stars.
        float dataStarsFloat = 0f;
        EvaluateListData.OperatorBean dataOperator = null;
        double dataStars = 0;
        java.lang.String dataCreateTime = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null data object leaves content, role, member, operator and creation time null and
            // stars at 0.
            if (data != null) {
                // read data.content
                dataContent = data.getContent();
                // read data.member
                dataMember = data.getMember();
                // read data.role
                dataRole = data.getRole();
                // read data.operator
                dataOperator = data.getOperator();
                // read data.stars
                dataStars = data.getStars();
                // read data.createTime
                dataCreateTime = data.getCreateTime();
            }

            // This single space is prefixed to the content below.
            dataSpazio = " ";
            // read (float) data.stars
            dataStarsFloat = ((float) (dataStars));
            // read TimeUtils.dateReplaceT(data.createTime)
            dataCreateTimeCreateTime = TimeUtils.dateReplaceT(dataCreateTime);

            // A missing member leaves both name and phone null. A missing operator likewise leaves
            // the operator name null.
            if (dataMember != null) {
                // read data.member.phone
                dataMemberPhone = dataMember.getPhone();
                // read data.member.name
                dataMemberName = dataMember.getName();
            }
            if (dataOperator != null) {
                // read data.operator.name
                dataOperatorName = dataOperator.getName();
            }

            // read " " + data.content
            dataContent = (dataSpazio) + (dataContent);
            // read data.member.name + "(" + data.member.phone + ")"
            dataMemberName = (((dataMemberName) + ("(")) + (dataMemberPhone)) + (")");
        }
        // All six views are written together whenever either dirty bit is set.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataOperatorName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataCreateTimeCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataMemberName);
            // The rating receives the stars value narrowed from double to float, so 4.5 becomes
            // 4.5f.
            android.databinding.adapters.RatingBarBindingAdapter.setRating(this.serviceScore, dataStarsFloat);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.serviceType, dataRole);
        }
    }

    public static ActivityEvaluateDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate inflates into root and returns the binding for this layout, which is
     * cast to this class.
     */
    public static ActivityEvaluateDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                        DataBindingComponent bindingComponent) {
        return (ActivityEvaluateDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_evaluate_detail, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityEvaluateDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, then checks the tag and wraps the root view through bind.
     */
    public static ActivityEvaluateDetailBinding inflate(
            LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_evaluate_detail, null, false),
                bindingComponent);
    }

    public static ActivityEvaluateDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a root view tagged with this layout's string is accepted. Any other tag, including
     * null, throws RuntimeException.
     */
    public static ActivityEvaluateDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_evaluate_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEvaluateDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
