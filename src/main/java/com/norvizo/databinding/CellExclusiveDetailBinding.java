/*
 * Binds one exclusive-record detail cell. An Exclusive item is flattened into ten TextViews of the
 * cell_exclusive_detail layout: operator, agent and auditor as name-plus-phone text, store name,
 * an effective date range, create and review times, status, remark and audit remark. setExclusive
 * or setVariable records a dirty bit and requests a rebind. executeBindings then snapshots and
 * clears the bits under the object lock, and reads the item and its nested ascription, store,
 * operator and auditors objects with a null check at each level. It formats dates through
 * TimeUtils and joins text with string resources before writing the views.
 */
package com.norvizo.databinding;

import android.view.View;

import cn.ixmeren.common.util.TimeUtils;

import com.norvizo.R;

public class CellExclusiveDetailBinding extends android.databinding.ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the six views found by id rather than by binding tag, in slots 11 to 16 of the 17-slot
     * bindings array; executeBindings never sets their content.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.operator_layout, 11);
        sViewsWithIds.put(R.id.agent_layout, 12);
        sViewsWithIds.put(R.id.examine_layout, 13);
        sViewsWithIds.put(R.id.auditor_layout, 14);
        sViewsWithIds.put(R.id.imgs_layout_parent, 15);
        sViewsWithIds.put(R.id.show_image, 16);
    }
    // views
    public final android.widget.LinearLayout agentLayout;
    public final android.widget.TextView agentName;
    public final android.widget.LinearLayout auditorLayout;
    public final android.widget.TextView auditorName;
    public final android.widget.TextView createDate;
    public final android.widget.TextView effectiveDate;
    public final android.widget.LinearLayout examineLayout;
    public final android.widget.TextView examineRemark;
    public final android.widget.LinearLayout imgsLayoutParent;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.LinearLayout operatorLayout;
    public final android.widget.TextView operatorName;
    public final android.widget.TextView remark;
    public final android.widget.TextView reviewedTime;
    /**
     * Located by id only; no binding here supplies its adapter or items, so callers must set them.
     */
    public final android.support.v7.widget.RecyclerView showImage;
    public final android.widget.TextView status;
    public final android.widget.TextView storeName;
    // variables
    private com.norvizo.models.Exclusive mExclusive;

    public CellExclusiveDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills 17 slots: 0 to 10 from the binding tags in the layout, each a view written in
        // executeBindings, and 11 to 16 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        // The id-only layouts keep their tags; only the tag-located views have their tags cleared
        // after lookup.
        this.agentLayout = (android.widget.LinearLayout) bindings[12];
        this.agentName = (android.widget.TextView) bindings[2];
        this.agentName.setTag(null);
        this.auditorLayout = (android.widget.LinearLayout) bindings[14];
        this.auditorName = (android.widget.TextView) bindings[8];
        this.auditorName.setTag(null);
        this.createDate = (android.widget.TextView) bindings[5];
        this.createDate.setTag(null);
        this.effectiveDate = (android.widget.TextView) bindings[4];
        this.effectiveDate.setTag(null);
        this.examineLayout = (android.widget.LinearLayout) bindings[13];
        this.examineRemark = (android.widget.TextView) bindings[9];
        this.examineRemark.setTag(null);
        this.imgsLayoutParent = (android.widget.LinearLayout) bindings[15];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.operatorLayout = (android.widget.LinearLayout) bindings[11];
        this.operatorName = (android.widget.TextView) bindings[1];
        this.operatorName.setTag(null);
        this.remark = (android.widget.TextView) bindings[7];
        this.remark.setTag(null);
        this.reviewedTime = (android.widget.TextView) bindings[10];
        this.reviewedTime.setTag(null);
        this.showImage = (android.support.v7.widget.RecyclerView) bindings[16];
        this.status = (android.widget.TextView) bindings[6];
        this.status.setTag(null);
        this.storeName = (android.widget.TextView) bindings[3];
        this.storeName.setTag(null);
        setRootTag(root);
        // The first pass runs with the invalidate-all bit, so every TextView is written once even
        // before setExclusive is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright; executeBindings tests 0x1 and 0x2 together, so a pending
                // setExclusive is still covered.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit from either setter means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
                // 25 is the only variable id handled here; any other id returns false.
                case 25 :
                    setExclusive((com.norvizo.models.Exclusive) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
            return variableSet;
    }

    public void setExclusive(com.norvizo.models.Exclusive Exclusive) {
        // Only the dirty bit is guarded by the lock; the requestRebind that follows makes sure a
        // later pass reads this item.
        this.mExclusive = Exclusive;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 25 that setVariable accepts.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public com.norvizo.models.Exclusive getExclusive() {
        return mExclusive;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (0 was passed to the super constructor), so this never
        // asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a setExclusive arriving during this pass sets
        // fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String operatorDataName = null;
        java.lang.String statusData = null;
        com.norvizo.models.Exclusive exclusive = mExclusive;
        java.lang.String exclusiveEndEffectiveTime = null;
        java.lang.String exclusiveReviewedTime = null;
        com.norvizo.models.Exclusive.AuditorsBean auditors = null;
        java.lang.String exclusiveCreateTime = null;
        com.norvizo.models.Exclusive.AscriptionBean.StoreBean ascriptionStore = null;
        java.lang.String exclusiveStartEffectiveTime = null;
        java.lang.String auditorsPhone = null;
        java.lang.String exclusiveRemark = null;
        java.lang.String ascriptionName = null;
        java.lang.String ascriptionPhone = null;
        java.lang.String ascriptionStoreName = null;
        com.norvizo.models.Exclusive.AscriptionBean ascription = null;
        java.lang.String exclusiveAuditRemark = null;
        com.norvizo.models.Exclusive.OperatorBean operator = null;
        java.lang.String operatorPhone = null;
        java.lang.String auditorsFullName = null;
        java.lang.String effectiveDateText = null;
        java.lang.String agentNameText = null;
        java.lang.String operatorNameText = null;
        java.lang.String auditorNameText = null;

        // Either bit recomputes all values, since only one variable is tracked.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item skips every read; the locals stay null but are still passed to
                // TimeUtils and to the concatenations below.
                if (exclusive != null) {
                    // read exclusive.endEffectiveTime
                    exclusiveEndEffectiveTime = exclusive.getEndEffectiveTime();
                    // read exclusive.reviewedTime
                    exclusiveReviewedTime = exclusive.getReviewedTime();
                    // read exclusive.status
                    statusData = exclusive.getStatus();
                    // read exclusive.startEffectiveTime
                    exclusiveStartEffectiveTime = exclusive.getStartEffectiveTime();
                    // read exclusive.remark
                    exclusiveRemark = exclusive.getRemark();
                    // read exclusive.auditRemark
                    exclusiveAuditRemark = exclusive.getAuditRemark();
                    // read exclusive.ascription
                    ascription = exclusive.getAscription();
                    // read exclusive.operator
                    operator = exclusive.getOperator();
                    // read exclusive.auditors
                    auditors = exclusive.getAuditors();
                    // read exclusive.createTime
                    exclusiveCreateTime = exclusive.getCreateTime();
                }

                // read TimeUtils.getCurrentTime( exclusive.endEffectiveTime, "yyyy-MM-dd" )
                exclusiveEndEffectiveTime = TimeUtils.getCurrentTime(exclusiveEndEffectiveTime, "yyyy-MM-dd");
                // read TimeUtils.dateReplaceT( exclusive.reviewedTime )
                exclusiveReviewedTime = TimeUtils.dateReplaceT(exclusiveReviewedTime);
                // read TimeUtils.getCurrentTime( exclusive.startEffectiveTime, "yyyy-MM-dd" )
                exclusiveStartEffectiveTime = TimeUtils.getCurrentTime(exclusiveStartEffectiveTime, "yyyy-MM-dd");
                // read TimeUtils.dateReplaceT( exclusive.createTime )
                exclusiveCreateTime = TimeUtils.dateReplaceT(exclusiveCreateTime);
                // Each nested bean is checked before its getters are called. A missing ascription
                // leaves name, phone and store null, and the null store then skips the store-name
                // read.
                if (ascription != null) {
                    // read exclusive.ascription.name
                    ascriptionName = ascription.getName();
                    // read exclusive.ascription.phone
                    ascriptionPhone = ascription.getPhone();
                    // read exclusive.ascription.store
                    ascriptionStore = ascription.getStore();
                }
                // A missing operator leaves both operator name and phone null before they are
                // joined.
                if (operator != null) {
                    // read exclusive.operator.name
                    operatorDataName = operator.getName();
                    // read exclusive.operator.phone
                    operatorPhone = operator.getPhone();
                }
                // Auditors supply fullName rather than name, unlike the operator and ascription
                // beans.
                if (auditors != null) {
                    // read exclusive.auditors.phone
                    auditorsPhone = auditors.getPhone();
                    // read exclusive.auditors.fullName
                    auditorsFullName = auditors.getFullName();
                }
                // Store is two levels deep, from ascription to store, and is non-null only when
                // both levels were present.
                if (ascriptionStore != null) {
                    // read exclusive.ascription.store.name
                    ascriptionStoreName = ascriptionStore.getName();
                }
                // start date, separator, end date
                effectiveDateText = exclusiveStartEffectiveTime + effectiveDate.getResources().getString(R.string.whiffletree) + exclusiveEndEffectiveTime;
                // name (phone)
                agentNameText = ascriptionName + agentName.getResources().getString(R.string.left_brackets) + ascriptionPhone + agentName.getResources().getString(R.string.right_brackets);
                // Built the same way as agentNameText: name, the left_brackets string, phone, then
                // the right_brackets string. Each resource is looked up through the target view's
                // resources on every pass.
                operatorNameText = operatorDataName + operatorName.getResources().getString(R.string.left_brackets) + operatorPhone + operatorName.getResources().getString(R.string.right_brackets);
                // Follows the same pattern, using the auditor's fullName and phone.
                auditorNameText = auditorsFullName + auditorName.getResources().getString(R.string.left_brackets) + auditorsPhone + auditorName.getResources().getString(R.string.right_brackets);
        }
        // Views are written only when values were just recomputed. For example, after setExclusive
        // the bits are 0x1, and 0x1 & 0x3 is nonzero, so all ten TextViews are rewritten,
        // including any whose value did not change.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.agentName, agentNameText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.auditorName, auditorNameText);
            // createDate and reviewedTime show the output of dateReplaceT. effectiveDate instead
            // shows both dates formatted as yyyy-MM-dd and joined by the separator string.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createDate, exclusiveCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.effectiveDate, effectiveDateText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.examineRemark, exclusiveAuditRemark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.operatorName, operatorNameText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.remark, exclusiveRemark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reviewedTime, exclusiveReviewedTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.status, statusData);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.storeName, ascriptionStoreName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): exclusive
        flag 1 (0x2L): null
    flag mapping end*/
    public static CellExclusiveDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CellExclusiveDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root and returns the binding for it.
        return android.databinding.DataBindingUtil.<CellExclusiveDetailBinding>inflate(inflater, R.layout.cell_exclusive_detail, root, attachToRoot, bindingComponent);
    }
    public static CellExclusiveDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CellExclusiveDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.cell_exclusive_detail, null, false), bindingComponent);
    }
    public static CellExclusiveDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CellExclusiveDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root inflated from cell_exclusive_detail is expected to carry this tag. A root from
        // another layout, or an untagged view, is rejected before any child is cast to an expected
        // type.
        if (!"layout/cell_exclusive_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellExclusiveDetailBinding(bindingComponent, view);
    }
}
