/*
 * Binds one item of a college list. setData stores a CollegeListData, sets a dirty bit and
 * requests a rebind. executeBindings then writes the title into one TextView, and into another a
 * play tip built from two string resources with the read count between them. The image and top
 * view are only captured as public fields and are never written here. Dirty bits under a lock tie
 * together setData, invalidateAll and executeBindings. Instances come from the static inflate and
 * bind methods after a tag check on the root view.
 */
package com.norvizo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvizo.R;
import com.norvizo.models.CollegeListData;

public class CellCollegeListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The top view and image have ids but no bound expression, so they take slots 3 and 4,
        // after the root at 0 and the text views at 1 and 2.
        sViewsWithIds.put(R.id.view_top, 3);
        sViewsWithIds.put(R.id.image, 4);
    }

    @NonNull
    public final SimpleDraweeView image;
    @NonNull
    public final View viewTop;
    private CollegeListData mData;
    /**
     * Returns false: no observable fields are registered, since the superclass is given a field
     * count of 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Begins with every bit set; 0x1 marks new data and 0x2 a full refresh.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final TextView tvPlayTip;

    public CellCollegeListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 slots: the root, tvTitle, tvPlayTip, viewTop and image.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.image = (SimpleDraweeView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // The bound views' tags are cleared once the views are stored in their fields.
        this.rootLayout.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvPlayTip = (TextView) bindings[2];
        this.tvPlayTip.setTag(null);
        this.viewTop = (View) bindings[3];
        setRootTag(root);
        // Makes the first pass fill both text views, even before any data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1; 0x2 still passes the 0x3 check, so the rebind happens
            // either way.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Handles only id 17, the data variable; other ids return false.
            case 17:
                setData((CollegeListData) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable CollegeListData Data) {
        mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with id 17, the same id setVariable accepts, then schedules the
        // rebind.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public CollegeListData getData() {
        return mData;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and reset happen together under the lock, so a setData during the rebind sets
        // its bit again and is handled by the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String readcount = null;
        java.lang.String title = null;
        CollegeListData data = mData;
        java.lang.String playTipText = null;
        // Example: construction plus setData gives flags 0x3, so the title and read count are
        // read. With flags 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                readcount = data.getReadcount();
                title = data.getTitle();
            }
            // play tip + read count + time tip
            java.lang.String playTipWithReadcount = tvPlayTip.getResources()
                    .getString(R.string.college_list_play_tip) + readcount;
            playTipText = playTipWithReadcount
                    + tvPlayTip.getResources().getString(R.string.college_list_time_tip);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The title view gets the raw title; a null data object leaves it null.
            TextViewBindingAdapter.setText(this.tvTitle, title);
            TextViewBindingAdapter.setText(this.tvPlayTip, playTipText);
        }
    }

    @NonNull
    public static CellCollegeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates into the given parent so its layout parameters apply; attachToRoot decides whether
     * the view is added.
     */
    @NonNull
    public static CellCollegeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (CellCollegeListBinding) DataBindingUtil
                .inflate(inflater, R.layout.cell_college_list, root,
                        attachToRoot, bindingComponent);
    }

    @NonNull
    public static CellCollegeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then passes the view to bind for the tag
     * check.
     */
    @NonNull
    public static CellCollegeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.cell_college_list, null, false),
                bindingComponent);
    }

    @NonNull
    public static CellCollegeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellCollegeListBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The flag added to prevent from inflating the incorrect layout
        if (!"layout/cell_college_list_0".equals(view.getTag())) {
            // The message names the tag actually found, which shows which layout was passed in.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellCollegeListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
