/*
 * Binds a looking-detail record onto the views of the act_looking_detail layout. The constructor
 * resolves views by slot and marks everything dirty, setLook stores a record and requests a
 * rebind, and executeBindings copies the record's hour, minute and second, start time, see code,
 * status, remark and customer details into the views. Dirty bits live in mDirtyFlags and are read
 * and cleared under the instance lock. The views listed in sViewsWithIds and the two private
 * containers receive no values from this binding.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.norvizo.R;
import com.norvizo.common.view.RoundProgressBar;
import com.norvizo.models.LookingDetailData;

public class ActLookingDetailBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 12 to 19 hold views found by id; they are public fields that executeBindings never
     * writes to.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.progress, 13);
        sViewsWithIds.put(R.id.tv_status, 14);
        sViewsWithIds.put(R.id.iv_phone, 15);
        sViewsWithIds.put(R.id.btn_require, 16);
        sViewsWithIds.put(R.id.layout_end, 17);
        sViewsWithIds.put(R.id.tv_distance, 18);
        sViewsWithIds.put(R.id.iv_track, 19);
    }

    public final Button btnRequire;
    public final TextView btnReson;
    public final ImageView ivPhone;
    public final ImageView ivTrack;
    public final LinearLayout layoutEnd;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView11;
    public final RoundProgressBar progress;
    public final ScrollView scrollView;
    public final TextView seeCode;
    public final TextView tvDistance;
    public final TextView tvHour;
    public final TextView tvMinute;
    public final TextView tvName;
    public final TextView tvPhone;
    public final TextView tvRmark;
    public final TextView tvSecond;
    public final TextView tvSex;
    public final TextView tvStartTiem;
    public final TextView tvStatus;
    private LookingDetailData mLook;
    /**
     * 0x1 marks a new record from setLook and 0x2 a full invalidation; the starting value -1 keeps
     * the binding pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActLookingDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Twenty slots: slots 0 to 11 are located by layout tags and have those tags cleared
        // below, and the rest come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.btnRequire = (Button) bindings[16];
        this.btnReson = (TextView) bindings[9];
        this.btnReson.setTag(null);
        this.ivPhone = (ImageView) bindings[15];
        this.ivTrack = (ImageView) bindings[19];
        this.layoutEnd = (LinearLayout) bindings[17];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.progress = (RoundProgressBar) bindings[13];
        this.scrollView = (ScrollView) bindings[12];
        this.seeCode = (TextView) bindings[5];
        this.seeCode.setTag(null);
        this.tvDistance = (TextView) bindings[18];
        this.tvHour = (TextView) bindings[1];
        this.tvHour.setTag(null);
        this.tvMinute = (TextView) bindings[2];
        this.tvMinute.setTag(null);
        this.tvName = (TextView) bindings[6];
        this.tvName.setTag(null);
        this.tvPhone = (TextView) bindings[8];
        this.tvPhone.setTag(null);
        this.tvRmark = (TextView) bindings[10];
        this.tvRmark.setTag(null);
        this.tvSecond = (TextView) bindings[3];
        this.tvSecond.setTag(null);
        this.tvSex = (TextView) bindings[7];
        this.tvSex.setTag(null);
        this.tvStartTiem = (TextView) bindings[4];
        this.tvStartTiem.setTag(null);
        // tvStatus is only resolved here; the status text is written to btnReson instead.
        this.tvStatus = (TextView) bindings[14];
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
            // Id 43 is the only variable routed to setLook; any other id is left unapplied and
            // returns false.
            case 43:
                setLook((com.norvizo.models.LookingDetailData) variable);
                return variableSet;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the record, sets bit 0x1 under the lock, notifies property 43 and schedules a rebind;
     * null is accepted and blanks the bound texts on the next pass.
     */
    public void setLook(LookingDetailData Look) {
        mLook = Look;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    public LookingDetailData getLook() {
        return mLook;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lookCustomerPhone = null;
        java.lang.String lookSecond = null;
        java.lang.String lookMinute = null;
        java.lang.String lookStartTimeStr = null;
        java.lang.String lookCustomerSex = null;
        com.norvizo.models.LookingDetailData.CustomerBean lookCustomer = null;
        java.lang.String lookRemarkStr = null;
        java.lang.String lookHour = null;
        com.norvizo.models.LookingDetailData look = mLook;
        java.lang.String lookSeeCode = null;
        java.lang.String lookStatus = null;
        java.lang.String lookCustomerName = null;

        // Nothing is read from the record unless bit 0x1 or 0x2 is set, and the writing block
        // below uses the same test.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null record leaves every value null; a null customer leaves only name, phone and
            // sex null while the record's own fields still bind.
            if (look != null) {
                lookSecond = look.getSecond();
                lookMinute = look.getMinute();
                lookStartTimeStr = look.getStartTimeStr();
                lookCustomer = look.getCustomer();
                lookRemarkStr = look.getRemarkStr();
                lookHour = look.getHour();
                lookSeeCode = look.getSeeCode();
                lookStatus = look.getStatus();
            }


            if (lookCustomer != null) {
                lookCustomerPhone = lookCustomer.getPhone();
                lookCustomerSex = lookCustomer.getSex();
                lookCustomerName = lookCustomer.getName();
            }

        }

        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.btnReson, lookStatus);

            TextViewBindingAdapter.setText(this.seeCode, lookSeeCode);

            TextViewBindingAdapter.setText(this.tvHour, lookHour);

            TextViewBindingAdapter.setText(this.tvMinute, lookMinute);

            TextViewBindingAdapter.setText(this.tvName, lookCustomerName);

            TextViewBindingAdapter.setText(this.tvPhone, lookCustomerPhone);

            // The remark is set as a hint, not text, so it only shows while tvRmark holds no text
            // of its own.
            this.tvRmark.setHint(lookRemarkStr);

            TextViewBindingAdapter.setText(this.tvSecond, lookSecond);

            TextViewBindingAdapter.setText(this.tvSex, lookCustomerSex);

            TextViewBindingAdapter.setText(this.tvStartTiem, lookStartTimeStr);
        }

    }

    public static ActLookingDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through DataBindingUtil, which creates the binding for this layout; attachToRoot
     * decides whether the inflated view is added to root.
     */
    public static ActLookingDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActLookingDetailBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.act_looking_detail, root, attachToRoot, bindingComponent);
    }

    public static ActLookingDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, then goes through bind so the root tag is
     * checked.
     */
    public static ActLookingDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.act_looking_detail, null, false), bindingComponent);
    }

    public static ActLookingDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view tagged as this layout's root and throws RuntimeException naming the
     * actual tag otherwise.
     */
    public static ActLookingDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/act_looking_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActLookingDetailBinding(bindingComponent, view);
    }
}
