/*
 * Binds one follow-up cell layout to a MyFollowUp value. Content, publish time and member name go
 * into three TextViews, and an inner LinearLayout is shown only when the follow-up has at least
 * one file. setFollowup sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings snapshots
 * and clears those bits under the lock, reads the model through null-checked steps, and only then
 * writes to the views. The header image, grid and top line are exposed as id-only fields and get
 * no values from this class.
 */
package com.norvizo.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.norvizo.R;

public class CellMyFollowUpBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 5 to 7 hold the views reached by id only: line_top, header_view and
        // follow_up_grid_view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_top, 5);
        sViewsWithIds.put(R.id.header_view, 6);
        sViewsWithIds.put(R.id.follow_up_grid_view, 7);
    }

    // views
    public final android.widget.TextView followUpContent;
    public final android.widget.TextView followUpDate;
    public final cn.ixmeren.common.view.NoScrollGridView followUpGridView;
    public final android.widget.TextView followUpName;
    public final com.facebook.drawee.view.SimpleDraweeView headerView;
    public final android.view.View lineTop;
    private final android.widget.LinearLayout mboundView0;
    /**
     * The container whose visibility follows the file count.
     */
    private final android.widget.LinearLayout mboundView3;
    // variables
    private com.norvizo.models.MyFollowUp mFollowup;
    // dirty flags
    private long mDirtyFlags = -1L;

    public CellMyFollowUpBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // An 8-slot array. Slot 0 is the root; slots 1, 2 and 4 are the name, content and date
        // TextViews; slot 3 is the file container. Slots 5 to 7 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.followUpContent = (android.widget.TextView) bindings[2];
        this.followUpContent.setTag(null);
        this.followUpDate = (android.widget.TextView) bindings[4];
        this.followUpDate.setTag(null);
        // Not cleared, because this view has no binding expression.
        this.followUpGridView = (cn.ixmeren.common.view.NoScrollGridView) bindings[7];
        this.followUpName = (android.widget.TextView) bindings[1];
        this.followUpName.setTag(null);
        this.headerView = (com.facebook.drawee.view.SimpleDraweeView) bindings[6];
        this.lineTop = (android.view.View) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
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
            // True while any bit is set, for example right after setFollowup and before the
            // requested pass runs.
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
            case 28 :
                // A value of another type throws ClassCastException. Any id other than 28 returns
                // false and changes nothing.
                setFollowup((com.norvizo.models.MyFollowUp) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setFollowup(com.norvizo.models.MyFollowUp Followup) {
        // Null is allowed. The next pass then clears the three texts and hides the file container.
        this.mFollowup = Followup;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public com.norvizo.models.MyFollowUp getFollowup() {
        return mFollowup;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside a MyFollowUp show only after
        // setFollowup or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and zeroes the flags under the lock, so a setter racing with this pass
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> followupFiles = null;
        java.lang.String followupPublisTime = null;
        int viewVISIBLEViewGONE = 0;
        com.norvizo.models.MyFollowUp followup = mFollowup;
        com.norvizo.models.Member followupMember = null;
        java.lang.String followupMemberName = null;
        java.lang.String followupContent = null;
        // Stays 0 when followup or its file list is null, which makes the visibility test below
        // choose GONE.
        int flies = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                if (followup != null) {
                    // read followup.files
                    followupFiles = followup.getFiles();
                    // read followup.publisTime
                    followupPublisTime = followup.getPublisTime();
                    // read followup.member
                    followupMember = followup.getMember();
                    // read followup.content
                    followupContent = followup.getContent();
                }
            // Also reached when followup is null, because followupFiles is then still null.
            if (followupFiles != null) {
                // read followup.files.size()
                flies = followupFiles.size();
            }
                // A null member leaves the name null, which clears followUpName.
                if (followupMember != null) {
                    // read followup.member.name
                    followupMemberName = followupMember.getName();
                }


                // read followup.files.size() > 0
                boolean followupFilesSizeInt0 = (flies) > (0);
            // Records the outcome of the size test in the local snapshot only, not in mDirtyFlags:
            // 0x8 when files are present and 0x4 when there are none.
            if((dirtyFlags & 0x3L) != 0) {
                if(followupFilesSizeInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read followup.files.size() > 0 ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((followupFilesSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: three files give flies = 3, so mboundView3 becomes VISIBLE. An empty or null
        // list gives 0 and GONE, which also removes the container's space from the layout.
        if ((dirtyFlags & 0x3L) != 0) {

            // Content goes to followUpContent, publish time to followUpDate and member name to
            // followUpName.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.followUpContent, followupContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.followUpDate, followupPublisTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.followUpName, followupMemberName);
            this.mboundView3.setVisibility(viewVISIBLEViewGONE);
        }
    }
    public static CellMyFollowUpBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated cell is added to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CellMyFollowUpBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<CellMyFollowUpBinding>inflate(inflater, R.layout.cell_my_follow_up, root, attachToRoot, bindingComponent);
    }
    public static CellMyFollowUpBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CellMyFollowUpBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the layout tag through bind.
        return bind(inflater.inflate(R.layout.cell_my_follow_up, null, false), bindingComponent);
    }
    public static CellMyFollowUpBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CellMyFollowUpBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or foreign tag throws here, before any binding object is built.
        if (!"layout/cell_my_follow_up_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellMyFollowUpBinding(bindingComponent, view);
    }
}
