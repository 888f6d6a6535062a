/*
 * Holds the views of the cell_ranking layout and copies a Ranking's name, store and price into
 * three text views. setRanking stores the ranking, raises a dirty bit and asks for a rebind. The
 * data binding runtime later calls executeBindings, which takes and clears the bits under the lock
 * and rewrites all three texts when either the ranking bit or the full-rebind bit is set.
 * Instances come from the static inflate and bind methods, and bind refuses any root whose tag is
 * not this layout's.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ixmeren.common.widget.StateButton2;

import com.facebook.drawee.view.SimpleDraweeView;

import com.norvizo.R;
import com.norvizo.models.Ranking;

/**
 * Binds one row of the performance ranking to a Ranking: name, store and the formatted value.
 * The rank badge, the avatar and the bottom line are kept by id for the adapter.
 */
public class CellRankingBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the views that carry no binding expression to slots 4 to 6 of the bindings array, after
     * the root and the three bound text views in slots 0 to 3.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ranking_num, 4);
        sViewsWithIds.put(R.id.simpleDraweeView, 5);
        sViewsWithIds.put(R.id.ranking_line, 6);
    }
    /**
     * The root and text views are private because only executeBindings writes them, while the
     * id-mapped views below are public so callers can fill them.
     */
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    public final View rankingLine;
    public final StateButton2 rankingNum;
    public final SimpleDraweeView simpleDraweeView;
    private Ranking mRanking;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2. After
     * construction it is read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1;

    public CellRankingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills a 7-slot array: tagged views go by their binding
        // index, and the three id views go by the slots in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the binding tag that located this view, leaving its tag null.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rankingLine = (View) bindings[6];
        this.rankingNum = (StateButton2) bindings[4];
        this.simpleDraweeView = (SimpleDraweeView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, leaving only the full-rebind bit,
                // which the 0x3 mask in executeBindings still treats as a reason to rewrite every
                // text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x1 from setRanking before the
            // rebind has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 63 is the BR id of the "ranking" variable.
            case 63 :
                setRanking((Ranking) variable);
                break;
            default :
                variableSet = false;
        }
            return variableSet;
    }

    public void setRanking(Ranking Ranking) {
        this.mRanking = Ranking;
        synchronized(this) {
            // ORs in 0x1 so a pending 0x2 is kept: after construction and one setRanking,
            // mDirtyFlags is 0x2 | 0x1 = 0x3 until executeBindings clears it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id that setVariable handles, then schedules
        // executeBindings through requestRebind.
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public Ranking getRanking() {
        return mRanking;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so only setRanking or invalidateAll can trigger new text.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setRanking that arrives during
            // the writes below sets a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rankingName = null;
        java.lang.String rankingStore = null;
        java.lang.String rankingPrice = null;
        Ranking ranking = mRanking;

        // The 0x3 mask covers both the ranking bit and the full-rebind bit; with flags at 0
        // nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null ranking the three locals stay null, and null is still passed to all
                // three text views rather than skipping them.
                if (ranking != null) {
                    // read ranking.name
                    rankingName = ranking.getName();
                    // read ranking.store
                    rankingStore = ranking.getStore();
                    // read ranking.price
                    rankingPrice = ranking.getPrice();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, rankingName);
            TextViewBindingAdapter.setText(this.mboundView2, rankingStore);
            TextViewBindingAdapter.setText(this.mboundView3, rankingPrice);
        }
    }

    public static CellRankingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CellRankingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.cell_ranking and returns the binding it builds; the
        // cast relies on that layout mapping to this class.
        return (CellRankingBinding)DataBindingUtil.inflate(inflater, R.layout.cell_ranking, root, attachToRoot, bindingComponent);
    }
    public static CellRankingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CellRankingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag check applies.
        return bind(inflater.inflate(R.layout.cell_ranking, null, false), bindingComponent);
    }
    public static CellRankingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CellRankingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root from another layout fails here with a RuntimeException that shows the tag it
        // found.
        if (!"layout/cell_ranking_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellRankingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): ranking
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
