/*
 * Binds a Complaint onto a list cell. setComplain stores the item and sets a flag, and
 * executeBindings fills three unnamed TextViews with the agent's name, the status string, and the
 * creation time passed to TimeUtils.getCurrentTime with the pattern yyyy-MM-dd. As in the other
 * cells, mDirtyFlags is shared under the object's lock, with 0x1 for a new complaint and 0x2 for
 * invalidate-all. Any bit in 0x3 rebinds all three texts. Five views reachable by id are exposed
 * as public fields but are never written by this class.
 */
package com.norvizo.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.norvizo.R;
import com.norvizo.models.Complaint;

public class CellComplainBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 4);
        sViewsWithIds.put(R.id.header_view, 5);
        sViewsWithIds.put(R.id.layout_info, 6);
        sViewsWithIds.put(R.id.txv_message, 7);
        sViewsWithIds.put(R.id.txv_see_house, 8);
    }
    public final com.facebook.drawee.view.SimpleDraweeView headerView;
    public final android.widget.LinearLayout layoutInfo;
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView3 have no id. They are reachable only through this binding and
     * receive the agent name, the status and the date, in that order.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    public final android.widget.TextView txvMessage;
    public final android.widget.TextView txvSeeHouse;
    public final android.view.View viewTop;
    /**
     * May be null. In that case the name and status become null, and TimeUtils is still called
     * with a null time.
     */
    private Complaint mComplain;

    private long mDirtyFlags = -1L;

    public CellComplainBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The casts below depend on the slot numbers in sViewsWithIds and on the view types in
        // cell_complain matching these declarations.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.headerView = (com.facebook.drawee.view.SimpleDraweeView) bindings[5];
        this.layoutInfo = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root and the three bound TextViews have their tags cleared. The id-only views
        // keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.txvMessage = (android.widget.TextView) bindings[7];
        this.txvSeeHouse = (android.widget.TextView) bindings[8];
        this.viewTop = (android.view.View) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 by itself forces every expression to be
                // recomputed.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 13 is handled. Other ids return false, and a value of the wrong
            // type for id 13 throws at the cast.
            case 13 :
                setComplain((Complaint) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setComplain(Complaint Complain) {
        this.mComplain = Complain;
        synchronized(this) {
            // ORing keeps a pending 0x2. After setComplain alone the flags are 0x1, which still
            // passes the 0x3 check.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public Complaint getComplain() {
        return mComplain;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the complaint need another
        // setComplain call before they show.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setComplain made during this pass schedules a
        // new pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String complainCCreateTime = null;
        java.lang.String complainCStatus = null;
        java.lang.String complainCCreateTimeCommTimeUtilsCurr = null;
        com.norvizo.models.Complaint.CAgentBean complainCAgent = null;
        com.norvizo.models.Complaint complain = mComplain;
        java.lang.String complainCAgentName = null;

        if ((dirtyFlags & 0x3L) != 0) {
        
                // With a null complaint, the time, status and agent locals all stay null.
                if (complain != null) {
                    // read complain.CCreateTime
                    complainCCreateTime = complain.getCCreateTime();
                    // read complain.CStatus
                    complainCStatus = complain.getCStatus();
                    // read complain.CAgent
                    complainCAgent = complain.getCAgent();
                }


                // read TimeUtils.getCurrentTime(complain.CCreateTime, "yyyy-MM-dd")
                complainCCreateTimeCommTimeUtilsCurr = cn.ixmeren.common.util.TimeUtils.getCurrentTime(complainCCreateTime, "yyyy-MM-dd");
                // read complain.CAgent.name
            if (complainCAgent != null) {
                // The agent's name is read only when the agent is non-null, so a missing agent
                // yields null text rather than an exception.
                complainCAgentName = complainCAgent.getName();
            }
        }
        // Each mboundView gets a fresh value whenever either flag bit was set.
        // TextViewBindingAdapter.setText skips a view whose text would not change.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, complainCAgentName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, complainCStatus);
            // The date view receives whatever getCurrentTime returned, including its result for a
            // null time when the complaint is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, complainCCreateTimeCommTimeUtilsCurr);
        }
    }
    public static CellComplainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CellComplainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes cell_complain is bound to this class; the view can be attached to root
        // if attachToRoot is true.
        return (CellComplainBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.cell_complain, root, attachToRoot, bindingComponent);
    }
    public static CellComplainBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CellComplainBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag check still applies.
        return bind(inflater.inflate(R.layout.cell_complain, null, false), bindingComponent);
    }
    public static CellComplainBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CellComplainBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of cell_complain carries this tag, so passing a child view or another
        // layout's root throws here.
        if (!"layout/cell_complain_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellComplainBinding(bindingComponent, view);
    }
}
