/*
 * Binds one FollowUpData entry to a follow-up list cell by writing the content, the member's name
 * and store name, and a publish time reformatted through TimeUtils.dateReplaceT into four text
 * views. The constructor maps the view tree into fields and calls invalidateAll. setData or
 * invalidateAll then mark mDirtyFlags under the instance lock and request a rebind, which
 * executeBindings completes. The head image, call and message icons, the at-content text, the
 * recycler view and the bottom lines are only exposed as fields for callers to set up. The static
 * inflate and bind methods create instances, and bind checks that the root tag matches this
 * layout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvizo.R;
import com.norvizo.models.FollowUpData;

public class CellFollowUpListBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.head_image, 5);
        sViewsWithIds.put(R.id.call_img, 6);
        sViewsWithIds.put(R.id.at_content_tv, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.message_img, 9);
        sViewsWithIds.put(R.id.bottom_line, 10);
        sViewsWithIds.put(R.id.bottom_view, 11);
    }
    // views
    @NonNull
    public final TextView atContentTv;
    @NonNull
    public final View bottomLine;
    @NonNull
    public final View bottomView;
    @NonNull
    public final ImageView callImg;
    @NonNull
    public final TextView contentTv;
    @NonNull
    public final SimpleDraweeView headImage;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final ImageView messageImg;
    @NonNull
    public final RecyclerView recyclerView;
    // variables
    @Nullable
    private FollowUpData mData;

    /**
     * Bit 0x1 marks a data change and bit 0x2 a full invalidation. The starting value of -1 keeps
     * hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public CellFollowUpListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 12 slots, indices 0 to 11. Slots 0 to 4 are the views that receive values, and their
        // tags are cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.atContentTv = (TextView) bindings[7];
        this.bottomLine = (View) bindings[10];
        this.bottomView = (View) bindings[11];
        this.callImg = (ImageView) bindings[6];
        this.contentTv = (TextView) bindings[3];
        this.contentTv.setTag(null);
        this.headImage = (SimpleDraweeView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.messageImg = (ImageView) bindings[9];
        this.recyclerView = (RecyclerView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit. Both bits fall under the same 0x3 test in
                // executeBindings, so the next pass still refreshes everything.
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
            // 17 is the only variable id accepted here. Other ids return false without touching
            // state, and a value that is not a FollowUpData fails the cast.
            case 17 :
                setData((FollowUpData) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setData(@Nullable FollowUpData Data) {
        // Set before the dirty bit so that the rebind triggered below reads the new object.
        // Passing null clears every bound text on the next pass.
        this.mData = Data;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public FollowUpData getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so field changes never schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock. A setData call that arrives
            // during the view writes below starts a new pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentData = null;
        com.norvizo.models.FollowUpData dataData = mData;
        java.lang.String storeNameMember = null;
        com.norvizo.models.FollowUpData.MemberBean member = null;
        java.lang.String nameMember = null;
        java.lang.String timeUtilsDateReplaceTDataPublisTime = null;
        java.lang.String publisTimeData = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (dataData != null) {
                // read Data.content
                contentData = dataData.getContent();
                // read Data.member
                member = dataData.getMember();
                // read Data.publisTime
                publisTimeData = dataData.getPublisTime();
            }


            // Member is checked separately: FollowUpData may be present with no member, which
            // leaves name and store name null. dateReplaceT then runs even when data or publisTime
            // is null, and it receives null in that case.
            if (member != null) {
                // read Data.member.storeName
                storeNameMember = member.getStoreName();
                // read Data.member.name
                nameMember = member.getName();
            }
            // read TimeUtils.dateReplaceT(Data.publisTime)
            timeUtilsDateReplaceTDataPublisTime = cn.ixmeren.common.util.TimeUtils.dateReplaceT(publisTimeData);
        }
        // The same 0x3 mask gates the writes, so the views change only after a data change or an
        // invalidation.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentTv, contentData);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, nameMember);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, storeNameMember);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, timeUtilsDateReplaceTDataPublisTime);
        }
    }
    @NonNull
    public static CellFollowUpListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellFollowUpListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding class tied to cell_follow_up_list. The cast relies on
        // that mapping.
        return (CellFollowUpListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.cell_follow_up_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CellFollowUpListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellFollowUpListBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind, so the tag check applies here too.
        return bind(inflater.inflate(R.layout.cell_follow_up_list, null, false), bindingComponent);
    }
    @NonNull
    public static CellFollowUpListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellFollowUpListBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Rejects any view that is not this layout's root and shows the tag it found in the
        // exception message.
        if (!"layout/cell_follow_up_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellFollowUpListBinding(bindingComponent, view);
    }
}
