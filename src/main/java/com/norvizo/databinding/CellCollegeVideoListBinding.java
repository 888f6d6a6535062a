/*
 * Binds a CollegeVideoList item onto a list cell. The constructor looks up the cell's views from
 * the inflated root, setData stores the item and marks it dirty, and executeBindings later copies
 * five of the item's string getters into five TextViews. A long bitmask, mDirtyFlags, is shared by
 * the setters and executeBindings under the object's lock. Bit 0x1 means the item was replaced and
 * bit 0x2 means everything must be rebound. The static inflate and bind methods are the entry
 * points, and bind rejects any view whose root tag does not match this layout.
 */
package com.norvizo.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.norvizo.R;
import com.norvizo.models.CollegeVideoList;

public class CellCollegeVideoListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views that have ids but no bound expression to slots 6 and 7 of the bindings
     * array. mapBindings fills slots 0 to 5 from the layout itself, so the count of 8 passed below
     * must reach slot 7.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ccvl_image, 6);
        sViewsWithIds.put(R.id.ccvl_title_layout, 7);
    }
    public final android.widget.TextView ccvlContent;
    public final android.widget.TextView ccvlCount;
    public final android.widget.TextView ccvlDate;
    public final com.facebook.drawee.view.SimpleDraweeView ccvlImage;
    public final android.widget.TextView ccvlPrice;
    public final android.widget.TextView ccvlTitle;
    public final android.widget.RelativeLayout ccvlTitleLayout;
    /**
     * Current item. It may be null, and then every bound TextView is given null text.
     */
    private CollegeVideoList mData;

    /**
     * Starts with every bit set, so a hasPendingBindings call made before invalidateAll runs still
     * reports work. The constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout mboundView0;

    public CellCollegeVideoListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The casts below rely on each slot holding the view type declared for it, so changing a
        // view type in the layout means changing its cast here.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ccvlContent = (android.widget.TextView) bindings[3];
        // Views fed by expressions have their tag reset to null after lookup. The two id-only
        // views, ccvlImage and ccvlTitleLayout, keep their tags.
        this.ccvlContent.setTag(null);
        this.ccvlCount = (android.widget.TextView) bindings[4];
        this.ccvlCount.setTag(null);
        this.ccvlDate = (android.widget.TextView) bindings[5];
        this.ccvlDate.setTag(null);
        this.ccvlImage = (com.facebook.drawee.view.SimpleDraweeView) bindings[6];
        this.ccvlPrice = (android.widget.TextView) bindings[1];
        this.ccvlPrice.setTag(null);
        this.ccvlTitle = (android.widget.TextView) bindings[2];
        this.ccvlTitle.setTag(null);
        this.ccvlTitleLayout = (android.widget.RelativeLayout) bindings[7];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so a first pass runs even if no item is
        // ever set, leaving the TextViews with null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. The value 0x2 alone is enough because executeBindings treats
        // any bit in 0x3 as a full rebind.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1 or a lone 0x1 from
            // setData.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is accepted. Any other id returns false so the caller knows the
        // variable is not part of this layout. Passing a non-CollegeVideoList for id 17 throws
        // ClassCastException at the cast.
        switch (variableId) {
            case 17 :
                setData((CollegeVideoList) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setData(CollegeVideoList Data) {
        // Only the flag update is locked. executeBindings reads mData after it takes its snapshot
        // of the flags, so it sees this assignment.
        this.mData = Data;
        synchronized(this) {
            // ORs in 0x1 so that a pending 0x2 from invalidateAll is kept; either bit causes a
            // full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public CollegeVideoList getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor registers 0 local observable fields. Changes made
        // inside the item never trigger a rebind; call setData again to refresh the cell.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared in one locked step. A setData that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataReadcount = null;
        java.lang.String dataDescribe = null;
        java.lang.String dataVideocostFormap = null;
        java.lang.String dataTitle = null;
        java.lang.String dataCreatetime = null;
        com.norvizo.models.CollegeVideoList data = mData;

        // The mask 0x3 covers the data bit and the invalidate-all bit. For example, after setData
        // alone the flags are 0x1, and 0x1 & 0x3 = 1, so all five getters are read.
        if ((dirtyFlags & 0x3L) != 0) {
        
                // With a null item the five locals stay null.
                if (data != null) {
                    // read data.readcount
                    dataReadcount = data.getReadcount();
                    // read data.describe
                    dataDescribe = data.getDescribe();
                    // read data.videocostFormap
                    dataVideocostFormap = data.getVideocostFormap();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.createtime
                    dataCreatetime = data.getCreatetime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals what is
            // already shown.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ccvlContent, dataDescribe);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ccvlCount, dataReadcount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ccvlDate, dataCreatetime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ccvlPrice, dataVideocostFormap);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ccvlTitle, dataTitle);
        }
    }
    public static CellCollegeVideoListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CellCollegeVideoListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout, so this cast fails if
        // cell_college_video_list maps to another class.
        return (CellCollegeVideoListBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.norvizo.R.layout.cell_college_video_list, root, attachToRoot, bindingComponent);
    }
    public static CellCollegeVideoListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CellCollegeVideoListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the XML root's layout params are not
        // applied. The result still passes through bind and its tag check.
        return bind(inflater.inflate(com.norvizo.R.layout.cell_college_video_list, null, false), bindingComponent);
    }
    public static CellCollegeVideoListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CellCollegeVideoListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is null or different is rejected here, before the constructor casts its
        // children.
        if (!"layout/cell_college_video_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellCollegeVideoListBinding(bindingComponent, view);
    }
}
