/*
 * Fills the five texts of a traded-record row from one QueryTraded and exposes the cover picture
 * view for other code. setTraded stores the record and raises a dirty bit, and requestRebind
 * schedules executeBindings. That pass reads all five fields once and writes them unchanged. The
 * flags are shared under the object's lock between the setter, invalidateAll and the pass.
 * Instances come from the static inflate and bind methods on a view from cell_query_traded_list.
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

import com.facebook.drawee.view.SimpleDraweeView;

import com.norvizo.R;
import com.norvizo.models.QueryTraded;

/**
 * Binds one traded-record row to a QueryTraded: title, room type, size, strike price and sign
 * time. The cover picture is set by the adapter on simpleDraweeView.
 */
public class CellQueryTradedListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the picture is found by id, at slot 6; slots 0 to 5 are the root and the five text
     * views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.simpleDraweeView, 6);
    }
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    public final SimpleDraweeView simpleDraweeView;
    private QueryTraded mTraded;
    /**
     * 0x1 marks a new record and 0x2 a full invalidation; -1 means a pass is pending from
     * construction.
     */
    private long mDirtyFlags = -1;

    public CellQueryTradedListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the six bound views at 0 to 5 plus the picture at 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // The picture is taken from the array like the others, but its tag is not cleared and no
        // text is bound to it.
        this.simpleDraweeView = (SimpleDraweeView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Either bit in the 0x3 mask makes the next pass rewrite all five texts, so
                // replacing a pending 0x1 loses nothing.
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

    /**
     * Accepts only id 95 and returns false for anything else; a value of the wrong type throws at
     * the cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 95 is the BR id of the "traded" variable.
            case 95 :
                setTraded((QueryTraded) variable);
                break;
            default :
                variableSet = false;
        }
            return variableSet;
    }

    public void setTraded(QueryTraded Traded) {
        // The record is stored before the bit is raised, so the scheduled pass reads this record
        // or a later one.
        this.mTraded = Traded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    public QueryTraded getTraded() {
        return mTraded;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields inside the record are observed; changing them after setTraded needs another
        // set or invalidateAll to show.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock before reading means a set made during this pass
            // triggers one more pass.
            mDirtyFlags = 0;
        }
        java.lang.String tradedTitle = null;
        java.lang.String tradedRoomType = null;
        java.lang.String tradedSize = null;
        java.lang.String tradedStrikPriceStr = null;
        java.lang.String tradedSignTime = null;
        QueryTraded traded = mTraded;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null record sets all five texts to null, which clears a recycled row instead
                // of showing old values.
                if (traded != null) {
                    // read traded.title
                    tradedTitle = traded.getTitle();
                    // read traded.roomType
                    tradedRoomType = traded.getRoomType();
                    // read traded.size
                    tradedSize = traded.getSize();
                    // read traded.strikPriceStr
                    tradedStrikPriceStr = traded.getStrikPriceStr();
                    // read traded.signTime
                    tradedSignTime = traded.getSignTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, tradedTitle);
            TextViewBindingAdapter.setText(this.mboundView2, tradedRoomType);
            TextViewBindingAdapter.setText(this.mboundView3, tradedSize);
            // The price view gets the string from getStrikPriceStr as it is; no number formatting
            // is done in this class.
            TextViewBindingAdapter.setText(this.mboundView4, tradedStrikPriceStr);
            TextViewBindingAdapter.setText(this.mboundView5, tradedSignTime);
        }
    }

    public static CellQueryTradedListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CellQueryTradedListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CellQueryTradedListBinding)DataBindingUtil.inflate(inflater, R.layout.cell_query_traded_list, root, attachToRoot, bindingComponent);
    }
    public static CellQueryTradedListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CellQueryTradedListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating without a parent routes through bind, so the same tag check applies.
        return bind(inflater.inflate(R.layout.cell_query_traded_list, null, false), bindingComponent);
    }
    public static CellQueryTradedListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CellQueryTradedListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for any view not inflated from this layout, naming the tag it
        // found.
        if (!"layout/cell_query_traded_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellQueryTradedListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): traded
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
