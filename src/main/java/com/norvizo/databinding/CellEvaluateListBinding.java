/*
 * Binds one evaluation row. It takes an EvaluateListData item and writes the operator name, create
 * time, star rating, bracketed role and space-prefixed content into the TextViews and RatingBar of
 * the cell_evaluate_list layout. setData or setVariable records a dirty bit and requests a rebind.
 * executeBindings then snapshots and clears those bits under the object lock, reads the item with
 * null checks and pushes the derived values to the views. The static inflate and bind methods
 * create instances, and bind rejects any view whose root tag is not this layout's.
 */
package com.norvizo.databinding;

import android.view.View;

import cn.ixmeren.common.util.TimeUtils;

import com.norvizo.R;

public class CellEvaluateListBinding extends android.databinding.ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that are found by id rather than by binding tag to their slot in the bindings
     * array; head_portrait takes slot 7, the last of the 8 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_portrait, 7);
    }
    // views
    public final com.facebook.drawee.view.SimpleDraweeView headPortrait;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.RatingBar mboundView3;
    private final android.widget.TextView mboundView4;
    /**
     * Only its tag is cleared; no binding writes to it.
     */
    private final android.widget.LinearLayout mboundView5;
    private final android.widget.TextView mboundView6;
    // variables
    private com.norvizo.models.EvaluateListData mData;

    public CellEvaluateListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills 8 slots: 0 to 6 from the binding tags in the layout,
        // and 7 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.headPortrait = (com.facebook.drawee.view.SimpleDraweeView) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag-located view has its tag cleared after lookup, while the id-only headPortrait
        // keeps its tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RatingBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // The first executeBindings runs with the invalidate-all bit even before setData, so the
        // views start out with values computed from a null item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; executeBindings tests 0x1 and 0x2 together under mask
                // 0x3, so a pending setData is still covered.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setData or invalidateAll, means executeBindings still has
            // work to do.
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
                // 17 is the only id this binding accepts; any other id returns false, so the
                // caller learns the variable does not belong to this layout.
                case 17 :
                    setData((com.norvizo.models.EvaluateListData) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
            return variableSet;
    }

    public void setData(com.norvizo.models.EvaluateListData Data) {
        // Only the dirty bit is guarded by the lock; the requestRebind that follows makes sure a
        // later pass reads this item.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 17 that setVariable accepts.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public com.norvizo.models.EvaluateListData getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super constructor was given 0), so there is
        // never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a setData arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataContentModel = null;
        java.lang.String dataModel = null;
        float dataStars = 0.0f;
        java.lang.String dataOperatorName = null;
        java.lang.String dataOperatorNameOne = null;
        com.norvizo.models.EvaluateListData.OperatorBean dataOperator = null;
        double dataStarsModel = 0;
        java.lang.String dataRoleModel = null;
        com.norvizo.models.EvaluateListData data = mData;
        java.lang.String dataCreateTime = null;
        java.lang.String dataCreateTimeModel = null;

        // Either bit recomputes every value, since only one variable is tracked.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every read is skipped and the locals keep their defaults, so
                // stars stay 0.
                if (data != null) {
                    // read data.content
                    dataContentModel = data.getContent();
                    // read data.role
                    dataModel = data.getRole();
                    // read data.operator
                    dataOperator = data.getOperator();
                    // read data.stars
                    dataStarsModel = data.getStars();
                    // read data.createTime
                    dataCreateTimeModel = data.getCreateTime();
                }

                // read "(" + data.role
                dataModel = "(" + dataModel;
                // A missing operator leaves the name null, and mboundView1 then receives null
                // text.
                if (dataOperator != null) {
                    // read data.operator.name
                    dataOperatorName = dataOperator.getName();
                }
                // read (float) data.stars
                dataStars = (float)(dataStarsModel);
                // read " " + data.content
                dataOperatorNameOne = " " + dataContentModel;
                // read TimeUtils.dateReplaceT(data.createTime)
                dataCreateTime = TimeUtils.dateReplaceT(dataCreateTimeModel);
                // read "(" + data.role + ")"
                dataRoleModel = dataModel + ")";
        }
        // Views are written under the same mask as the computation above; for example, stars 4.5
        // reach the RatingBar as 4.5f, and role owner is shown as (owner).
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataOperatorName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataCreateTime);
            android.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView3, dataStars);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataRoleModel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataOperatorNameOne);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    public static CellEvaluateListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CellEvaluateListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<CellEvaluateListBinding>inflate(inflater, R.layout.cell_evaluate_list, root, attachToRoot, bindingComponent);
    }
    public static CellEvaluateListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CellEvaluateListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check applies.
        return bind(inflater.inflate(R.layout.cell_evaluate_list, null, false), bindingComponent);
    }
    public static CellEvaluateListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CellEvaluateListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root inflated from cell_evaluate_list is expected to carry this tag. A root from
        // another layout, or one with no tag, is rejected before the constructor casts its
        // children.
        if (!"layout/cell_evaluate_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellEvaluateListBinding(bindingComponent, view);
    }
}
