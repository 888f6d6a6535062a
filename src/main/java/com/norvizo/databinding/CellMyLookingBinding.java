/*
 * Binds one MyLookingData record into a list cell, writing its title, id, status, start and end
 * times, book data, Orientations() text and the nested customer's name and phone into text views.
 * A caller gets an instance from inflate or bind, which builds the view lookup, then hands it a
 * record through setLook or setVariable. Each setter sets a dirty bit in mDirtyFlags and asks for
 * a rebind. executeBindings later copies and clears those bits under the instance lock and writes
 * every bound text in one pass. Views reached only by id, such as the button row and phone icon,
 * are exposed as public fields for callers and are never written here.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvizo.R;
import com.norvizo.models.MyLookingData;

/**
 * One instance serves the one view tree passed to its constructor; all binding state is
 * mDirtyFlags plus the current mLook.
 */
@SuppressWarnings("unchecked")
public class CellMyLookingBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create for this
     * cell.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 10 to 16 of the bindings array, for views that carry no bound
     * expression; filled once by the static block below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0 (0x1L): look changed, bit 1 (0x2L): full rebind
    private long mDirtyFlags = -1;
    /**
     * Public views are for callers to reach directly; the private ones below are written only by
     * executeBindings.
     */
    public final ImageView ivCustomerPhone;
    public final LinearLayout layoutButton;
    private final LinearLayout rootLayout;
    private final TextView statusText;
    public final TextView tvAddress;
    public final TextView tvCustomerName;
    public final TextView tvCustomerPhone;
    public final TextView tvEndTime;
    public final TextView tvFollowupDel;
    public final TextView tvFollowupInfo;
    public final TextView tvFollowupLog;
    public final TextView tvFollowupStatus;
    public final TextView tvLookId;
    public final TextView tvLookTime;
    public final TextView tvLookTitle;
    public final TextView tvStartTime;
    public final View viewTop;
    // variables
    private MyLookingData mLook;

    static {
        sViewsWithIds.put(R.id.view_top, 10);
        sViewsWithIds.put(R.id.iv_customer_phone, 11);
        sViewsWithIds.put(R.id.layout_button, 12);
        sViewsWithIds.put(R.id.tv_followup_log, 13);
        sViewsWithIds.put(R.id.tv_followup_info, 14);
        sViewsWithIds.put(R.id.tv_followup_status, 15);
        sViewsWithIds.put(R.id.tv_followup_del, 16);
    }

    /**
     * Passes 0 observable fields to the base class, which is why onFieldChange never has anything
     * to handle.
     */
    public CellMyLookingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has 17 slots: indices 0 to 9 are views located through the layout's binding
        // tags, and 10 to 16 are the id-only views from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.ivCustomerPhone = ((ImageView) bindings[11]);
        this.layoutButton = ((LinearLayout) bindings[12]);
        this.rootLayout = ((LinearLayout) bindings[0]);
        // Clears the binding tag that was used to locate this view, leaving the view tag free once
        // the lookup is done; id-only views are not touched.
        this.rootLayout.setTag(null);
        this.statusText = ((TextView) bindings[4]);
        this.statusText.setTag(null);
        this.tvAddress = ((TextView) bindings[9]);
        this.tvAddress.setTag(null);
        this.tvCustomerName = ((TextView) bindings[2]);
        this.tvCustomerName.setTag(null);
        this.tvCustomerPhone = ((TextView) bindings[3]);
        this.tvCustomerPhone.setTag(null);
        this.tvEndTime = ((TextView) bindings[8]);
        this.tvEndTime.setTag(null);
        this.tvFollowupDel = ((TextView) bindings[16]);
        this.tvFollowupInfo = ((TextView) bindings[14]);
        this.tvFollowupLog = ((TextView) bindings[13]);
        this.tvFollowupStatus = ((TextView) bindings[15]);
        this.tvLookId = ((TextView) bindings[5]);
        this.tvLookId.setTag(null);
        this.tvLookTime = ((TextView) bindings[6]);
        this.tvLookTime.setTag(null);
        this.tvLookTitle = ((TextView) bindings[1]);
        this.tvLookTitle.setTag(null);
        this.tvStartTime = ((TextView) bindings[7]);
        this.tvStartTime.setTag(null);
        this.viewTop = ((View) bindings[10]);
        // Attaches this binding to the root view, so it can later be found again from that view.
        setRootTag(root);
        // Replaces the starting value of -1 with the full-rebind bit and schedules the first pass,
        // so a new cell writes null texts until a look is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns instead of ORing, because bit 1 on its own already makes executeBindings
                // re-read and rewrite everything, so keeping a pending bit 0 would change nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from the moment a setter or invalidateAll marks a bit until executeBindings has
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the look variable id is accepted; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
            switch (variableId) {
            case 43 :
                setLook((com.norvizo.models.MyLookingData) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setLook(MyLookingData Look) {
        // Null is accepted: the next pass then writes null to every bound text view.
        this.mLook = Look;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding, then schedules a pass; several setLook calls before
        // that pass only OR the same bit and are handled by a single pass.
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public MyLookingData getLook() {
        return mLook;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing observable was registered, so a change inside a MyLookingData
        // record is shown only after setLook or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter running during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String lookCustomerGetNameStr = null;
        com.norvizo.models.MyLookingData.CustomerBean lookCustomer = null;
        java.lang.String lookStartTimeStr = null;
        java.lang.String lookCustomerGetPhoneStr = null;
        com.norvizo.models.MyLookingData look = mLook;
        java.lang.String lookEndTimeStr = null;
        java.lang.String lookLookId = null;
        java.lang.String lookBookDataStr = null;
        java.lang.String lookOrientations = null;
        java.lang.String lookTitleStr = null;
        java.lang.String lookStatusStr = null;

        // Mask 0x3 means either a new look or a full rebind; this layout has one variable, so both
        // cases do the same full read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null look every local stays null; with a look whose customer is null,
                // only the customer name and phone stay null.
                if (look != null) {
                    // read look.startTimeStr
                    lookStartTimeStr = look.getStartTimeStr();
                    // read look.customer
                    lookCustomer = look.getCustomer();
                    // read look.lookId
                    lookLookId = look.getLookId();
                    // read look.endTimeStr
                    lookEndTimeStr = look.getEndTimeStr();
                    // read look.bookDataStr
                    lookBookDataStr = look.getBookDataStr();
                    // read look.Orientations()
                    lookOrientations = look.Orientations();
                    // read look.titleStr
                    lookTitleStr = look.getTitleStr();
                    // read look.statusStr
                    lookStatusStr = look.getStatusStr();
                }


                if (lookCustomer != null) {
                    // read look.customer.phoneStr
                    lookCustomerGetPhoneStr = lookCustomer.getPhoneStr();
                    // read look.customer.nameStr
                    lookCustomerGetNameStr = lookCustomer.getNameStr();
                }
        }
        // tvAddress receives look.Orientations() and tvLookTime receives bookDataStr.
        // TextViewBindingAdapter.setText leaves a view alone when its current text already equals
        // the new value.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.statusText, lookStatusStr);
            TextViewBindingAdapter.setText(this.tvAddress, lookOrientations);
            TextViewBindingAdapter.setText(this.tvCustomerName, lookCustomerGetNameStr);
            TextViewBindingAdapter.setText(this.tvCustomerPhone, lookCustomerGetPhoneStr);
            TextViewBindingAdapter.setText(this.tvEndTime, lookEndTimeStr);
            TextViewBindingAdapter.setText(this.tvLookId, lookLookId);
            TextViewBindingAdapter.setText(this.tvLookTime, lookBookDataStr);
            TextViewBindingAdapter.setText(this.tvLookTitle, lookTitleStr);
            TextViewBindingAdapter.setText(this.tvStartTime, lookStartTimeStr);
        }
    }

    /**
     * Goes through DataBindingUtil with an optional parent; DataBindingUtil builds the binding
     * that matches the layout id.
     */
    public static CellMyLookingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CellMyLookingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (CellMyLookingBinding) DataBindingUtil.inflate(inflater, R.layout.cell_my_looking, root, attachToRoot,
                bindingComponent);
    }

    public static CellMyLookingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and binds directly, so no parent's layout params are applied to the
     * root.
     */
    public static CellMyLookingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.cell_my_looking, null, false), bindingComponent);
    }

    public static CellMyLookingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CellMyLookingBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag marks which layout the view came from; a view from any other layout, or
        // with a null tag, fails with RuntimeException.
        if (!"layout/cell_my_looking_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellMyLookingBinding(bindingComponent, view);
    }
}
