/*
 * Binds a HouseOwnerData object to the act_house_owner layout through the Android data binding
 * library. The constructor maps thirty views into fields, but only six text views are filled from
 * the model: room number, floor, building, unit and two booking dates. The rest are exposed as
 * public fields for other code to populate. setOwner or setVariable records the owner and a dirty
 * bit, and executeBindings later copies the owner's strings into those six views. mDirtyFlags is
 * shared across these methods under synchronized (this).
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.ixmeren.common.view.NoScrollGridView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvizo.R;
import com.norvizo.models.HouseOwnerData;

public class HouseOwnerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView callText;
    @NonNull
    public final NoScrollGridView contactDetailGridView;
    @NonNull
    public final ImageView dialogDown;
    @NonNull
    public final ImageView ivAgentPhone;
    @NonNull
    public final ImageView ivAgentSex;
    @NonNull
    public final SimpleDraweeView ivHousecontactDetailPic;
    @NonNull
    public final ImageView ivOwnerPhone1;
    @NonNull
    public final ImageView ivOwnerPhone2;
    @NonNull
    public final LinearLayout layContacts;
    @NonNull
    public final LinearLayout layoutOwnerPhone1;
    @NonNull
    public final LinearLayout layoutOwnerPhone2;
    @NonNull
    public final LinearLayout lloHousecontactDetailContactorPrompt;
    @NonNull
    public final LinearLayout lloHousecontactDetailOwnerParent;
    @Nullable
    private HouseOwnerData mOwner;
    /**
     * Bit 0x1 marks a new owner and bit 0x2 a full invalidation; zero means nothing pending. The
     * constructor's invalidateAll call replaces the -1 start value with 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final LinearLayout svContent;
    @NonNull
    public final TextView tvAgentName;
    @NonNull
    public final TextView tvAgentPhone;
    @NonNull
    public final TextView tvAgentStore;
    @NonNull
    public final TextView tvHouseBulding;
    @NonNull
    public final TextView tvHouseFloor;
    @NonNull
    public final TextView tvHouseUnit;
    @NonNull
    public final TextView tvHousecontactDetailHouseNunber;
    @NonNull
    public final TextView tvHousecontactDetailOwnerPrompt;
    @NonNull
    public final TextView tvHousecontactDetailTime1;
    @NonNull
    public final TextView tvHousecontactDetailTime2;
    @NonNull
    public final TextView tvOwnerName;
    @NonNull
    public final TextView tvOwnerPhone;
    @NonNull
    public final TextView tvOwnerPhoneOptional;
    @NonNull
    public final TextView tvOwnerRemark;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.sv_content, 8);
        sViewsWithIds.put(R.id.dialog_down, 9);
        sViewsWithIds.put(R.id.iv_housecontact_detail_pic, 10);
        sViewsWithIds.put(R.id.tv_agentName, 11);
        sViewsWithIds.put(R.id.iv_agentSex, 12);
        sViewsWithIds.put(R.id.iv_agentPhone, 13);
        sViewsWithIds.put(R.id.tv_agentPhone, 14);
        sViewsWithIds.put(R.id.tv_agentStore, 15);
        sViewsWithIds.put(R.id.tv_housecontact_detail_OwnerPrompt, 16);
        sViewsWithIds.put(R.id.llo_housecontact_detail_OwnerParent, 17);
        sViewsWithIds.put(R.id.tv_OwnerName, 18);
        sViewsWithIds.put(R.id.layout_owner_phone1, 19);
        sViewsWithIds.put(R.id.iv_OwnerPhone1, 20);
        sViewsWithIds.put(R.id.call_text, 21);
        sViewsWithIds.put(R.id.tv_OwnerPhone, 22);
        sViewsWithIds.put(R.id.layout_owner_phone2, 23);
        sViewsWithIds.put(R.id.iv_OwnerPhone2, 24);
        sViewsWithIds.put(R.id.tv_OwnerPhoneOptional, 25);
        sViewsWithIds.put(R.id.tv_OwnerRemark, 26);
        sViewsWithIds.put(R.id.lay_contacts, 27);
        sViewsWithIds.put(R.id.contact_detail_gridView, 28);
        sViewsWithIds.put(R.id.llo_housecontact_detail_contactorPrompt, 29);
    }

    public HouseOwnerBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // 30 is the slot count; every cast below assumes its slot holds the view type declared for
        // that index.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 30, HouseOwnerBinding.sIncludes, HouseOwnerBinding.sViewsWithIds);
        this.callText = (TextView) bindings[21];
        this.contactDetailGridView = (NoScrollGridView) bindings[28];
        this.dialogDown = (ImageView) bindings[9];
        this.ivAgentPhone = (ImageView) bindings[13];
        this.ivAgentSex = (ImageView) bindings[12];
        this.ivHousecontactDetailPic = (SimpleDraweeView) bindings[10];
        this.ivOwnerPhone1 = (ImageView) bindings[20];
        this.ivOwnerPhone2 = (ImageView) bindings[24];
        this.layContacts = (LinearLayout) bindings[27];
        this.layoutOwnerPhone1 = (LinearLayout) bindings[19];
        this.layoutOwnerPhone2 = (LinearLayout) bindings[23];
        this.lloHousecontactDetailContactorPrompt = (LinearLayout) bindings[29];
        this.lloHousecontactDetailOwnerParent = (LinearLayout) bindings[17];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only views found by binding tag (slots 0 to 6) have that tag cleared after lookup; views
        // mapped by id keep theirs.
        this.rootLayout.setTag((Object) null);
        this.scrollView = (ScrollView) bindings[7];
        this.svContent = (LinearLayout) bindings[8];
        this.tvAgentName = (TextView) bindings[11];
        this.tvAgentPhone = (TextView) bindings[14];
        this.tvAgentStore = (TextView) bindings[15];
        this.tvHouseBulding = (TextView) bindings[3];
        this.tvHouseBulding.setTag((Object) null);
        this.tvHouseFloor = (TextView) bindings[2];
        this.tvHouseFloor.setTag((Object) null);
        this.tvHouseUnit = (TextView) bindings[4];
        this.tvHouseUnit.setTag((Object) null);
        this.tvHousecontactDetailHouseNunber = (TextView) bindings[1];
        this.tvHousecontactDetailHouseNunber.setTag((Object) null);
        this.tvHousecontactDetailOwnerPrompt = (TextView) bindings[16];
        this.tvHousecontactDetailTime1 = (TextView) bindings[5];
        this.tvHousecontactDetailTime1.setTag((Object) null);
        this.tvHousecontactDetailTime2 = (TextView) bindings[6];
        this.tvHousecontactDetailTime2.setTag((Object) null);
        this.tvOwnerName = (TextView) bindings[18];
        this.tvOwnerPhone = (TextView) bindings[22];
        this.tvOwnerPhoneOptional = (TextView) bindings[25];
        this.tvOwnerRemark = (TextView) bindings[26];
        this.setRootTag(root);
        // Schedules an initial pass that sets the six texts, all to null if no owner has been set
        // yet.
        this.invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x2, which executeBindings still accepts through its 0x3
     * mask, then schedules a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    /**
     * True after setOwner or invalidateAll and until executeBindings resets the flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Variable id 55 goes to setOwner and returns true; any other id returns false with no effect.
     * A value that is not a HouseOwnerData for id 55 throws ClassCastException.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 55: {
                this.setOwner((HouseOwnerData) variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    /**
     * Stores the owner first, then sets bit 0x1 under the lock, notifies observers of property 55
     * and schedules a rebind. The views update later, in executeBindings. A null owner is accepted
     * and clears the six bound texts.
     */
    public void setOwner(@Nullable final HouseOwnerData Owner) {
        this.mOwner = Owner;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Nullable
    public HouseOwnerData getOwner() {
        return this.mOwner;
    }

    /**
     * Always false because no observable fields are tracked; the constructor registers 0 local
     * fields.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and resetting the flags under one lock means a setOwner that arrives after this
        // point keeps its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String ownerUnit = null;
        String ownerBuilding = null;
        String ownerFloor = null;
        String ownerOptionBookDate = null;
        HouseOwnerData owner = this.mOwner;
        String ownerBookDate = null;
        String ownerRoomNum = null;
        // Getters run only when a bit in 0x3 is set and an owner exists. With a null owner the
        // locals stay null and the next block blanks the six views.
        if ((0x3L & dirtyFlags) != 0x0L &&
                owner != null) {
            ownerUnit = owner.getUnit();
            ownerOptionBookDate = owner.getOptionBookDate();
            ownerFloor = owner.getFloor();
            ownerBuilding = owner.getBuilding();
            ownerBookDate = owner.getBookDate();
            ownerRoomNum = owner.getRoomNum();
        }
        // For example, after setOwner(null) the flags are 0x1, 0x3 & 0x1 is 1, and each of the six
        // views receives null text.
        if ((0x3L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvHouseBulding, ownerBuilding);
            TextViewBindingAdapter.setText(this.tvHouseFloor, ownerFloor);
            TextViewBindingAdapter.setText(this.tvHouseUnit, ownerUnit);
            // The room number goes to the house-number view, bookDate to Time1 and optionBookDate
            // to Time2; none of the other mapped views is touched here.
            TextViewBindingAdapter.setText(this.tvHousecontactDetailHouseNunber, ownerRoomNum);
            TextViewBindingAdapter.setText(this.tvHousecontactDetailTime1, ownerBookDate);
            TextViewBindingAdapter.setText(this.tvHousecontactDetailTime2, ownerOptionBookDate);
        }
    }

    @NonNull
    public static HouseOwnerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
                                            final boolean attachToRoot) {
        // Uses the library's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HouseOwnerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
                                            final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // The cast relies on act_house_owner being the layout this class binds.
        return (HouseOwnerBinding) DataBindingUtil.inflate(inflater, R.layout.act_house_owner, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HouseOwnerBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HouseOwnerBinding inflate(@NonNull final LayoutInflater inflater,
                                            @Nullable final DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through bind so the root tag is validated.
        return bind(inflater.inflate(R.layout.act_house_owner, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static HouseOwnerBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HouseOwnerBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker; any other tag, or none, throws before
        // construction, so the slot mapping is never applied to a foreign view.
        if (!"layout/act_house_owner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HouseOwnerBinding(bindingComponent, view);
    }

}
