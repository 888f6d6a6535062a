/*
 * Binds a house-type details layout to one HouseTypeDetails value and, through it, to that value's
 * Estate, which it observes for changes. Slots 0 to 13 are bound views: the root and thirteen
 * TextViews filled from the details, its new-house record and the estate. Eight other views are
 * public fields for callers. setDetails and the estate change callbacks OR bits into mDirtyFlags,
 * while invalidateAll sets a full-refresh bit. executeBindings takes and clears the bits, reads
 * only the values whose masks match, re-registers the current estate and writes the matching
 * views.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.ixmeren.common.widget.StateButton;

import com.amap.api.maps2d.MapView;
import com.google.android.flexbox.FlexboxLayout;
import com.tmall.ultraviewpager.UltraViewPager;
import com.norvizo.R;
import com.norvizo.models.Estate;
import com.norvizo.models.HouseTypeDetails;

public class ActHouseTypeDetailsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout bottomLayout;
    public final LinearLayout btnArea;
    public final StateButton btnReport;
    public final FlexboxLayout flexBox;
    public final LinearLayout layoutShare;
    public final MapView map;
    private HouseTypeDetails mDetails;
    /**
     * Bit 1 means the estate changed as a whole, and bit 2 means mDetails was set. Bits 4 and 8
     * mean estate fields 64 and 47 changed, and bit 16 means a full refresh. Starting at -1 sets
     * all bits until invalidateAll replaces them with 16.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView12;
    private final TextView mboundView13;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    public final ScrollView scrollView;
    public final UltraViewPager viewPage;

    static {
        sIncludes = null;
        // Views with ids take slots 14 to 21. Slots 0 to 13 are the bound root and text views,
        // found by the tags cleared in the constructor, so mapBindings needs 22 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_layout, 14);
        sViewsWithIds.put(R.id.layout_share, 15);
        sViewsWithIds.put(R.id.btn_report, 16);
        sViewsWithIds.put(R.id.scrollView, 17);
        sViewsWithIds.put(R.id.view_page, 18);
        sViewsWithIds.put(R.id.flex_box, 19);
        sViewsWithIds.put(R.id.btn_area, 20);
        sViewsWithIds.put(R.id.map, 21);
    }

    public ActHouseTypeDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-object slot, slot 0, which holds the estate.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.bottomLayout = (LinearLayout) bindings[14];
        this.btnArea = (LinearLayout) bindings[20];
        this.btnReport = (StateButton) bindings[16];
        this.flexBox = (FlexboxLayout) bindings[19];
        this.layoutShare = (LinearLayout) bindings[15];
        this.map = (MapView) bindings[21];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag((Object) null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag((Object) null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag((Object) null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag((Object) null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag((Object) null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag((Object) null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag((Object) null);
        this.scrollView = (ScrollView) bindings[17];
        this.viewPage = (UltraViewPager) bindings[18];
        this.setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 16 lies inside every mask in executeBindings (31, 18, 23 and 27), so all thirteen
            // texts are rewritten.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only id 22 is accepted: it goes to setDetails and the method returns true. Other ids return
     * false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        switch (variableId) {
            case 22:
                setDetails((HouseTypeDetails) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public void setDetails(HouseTypeDetails Details) {
        this.mDetails = Details;
        synchronized (this) {
            // Bit 2 lies in masks 18, 23 and 27, so a new details object refreshes every text,
            // including the estate region and name.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public HouseTypeDetails getDetails() {
        return this.mDetails;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the estate registered in executeBindings. No other slot is observed, so other
        // ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeDetailsEstate((Estate) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Maps a change on the estate to a dirty bit: field id 0 (the whole object) to 1, 47 to 8 and
     * 64 to 4, and returns true to report the change. Other field ids return false and mark
     * nothing.
     */
    private boolean onChangeDetailsEstate(Estate DetailsEstate, int fieldId) {
        boolean z = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                break;
            case 47:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                break;
            case 64:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock keeps any bit set during this pass for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HouseTypeDetails details = this.mDetails;
        String detailsEstateRegion = null;
        int yearOfOwnership = 0;
        String detailsNewHouseAddress = null;
        Estate detailsEstate = null;
        String detailsNewHouseGetHouseTime = null;
        String detailsBrokerage = null;
        String detailsNewHousePropertyManagementFee = null;
        String detailsNewHouseDecoration = null;
        String detailsNewHouseIntroduction = null;
        String detailsNewHouseYearOfOwnership = null;
        String detailsNewHouseAveragePrice = null;
        String detailsNewHousePropertyManagement = null;
        String detailsEstateName = null;
        String detailsTitle = null;
        String detailsNewHouseOpenTime = null;
        HouseTypeDetails.NewHouseBean detailsNewHouse = null;
        // 31 covers all five bits. With none set, no getter runs and no view is written.
        if ((31 & dirtyFlags) != 0) {
            // The details and new-house getters run only for a new details object or a full
            // refresh (bits 2 and 16). Estate field changes alone skip them.
            if ((18 & dirtyFlags) != 0) {
                if (details != null) {
                    detailsBrokerage = details.getBrokerage();
                    detailsTitle = details.getTitle();
                    detailsNewHouse = details.getNewHouse();
                }
                if (detailsNewHouse != null) {
                    detailsNewHouseGetHouseTime = detailsNewHouse.getGetHouseTime();
                    detailsNewHouseAddress = detailsNewHouse.getAddress();
                    detailsNewHouseAveragePrice = detailsNewHouse.getAveragePrice();
                    detailsNewHousePropertyManagementFee = detailsNewHouse.getPropertyManagementFee();
                    detailsNewHouseOpenTime = detailsNewHouse.getOpenTime();
                    yearOfOwnership = detailsNewHouse.getYearOfOwnership();
                    detailsNewHouseIntroduction = detailsNewHouse.getIntroduction();
                    detailsNewHouseDecoration = detailsNewHouse.getDecoration();
                    detailsNewHousePropertyManagement = detailsNewHouse.getPropertyManagement();
                }
                // yearOfOwnership starts at 0, so a null details or new-house record still sets
                // the text "0" on view 10, while the other new-house texts stay null.
                detailsNewHouseYearOfOwnership = String.valueOf(yearOfOwnership);
            }
            // The estate is fetched for any dirty bit, even when only an estate field changed,
            // because the registration below needs the current one.
            if (details != null) {
                detailsEstate = details.getEstate();
            }
            // Puts the current estate, or null, in slot 0, replacing the object observed there, so
            // its later changes arrive at onFieldChange.
            updateRegistration(0, detailsEstate);
            // Mask 23 is bits 16, 4, 2 and 1, so the region is re-read on a refresh, new details,
            // a whole-estate change or field 64, but not on field 47. Example: field 47 alone
            // gives flags 8, and 8 & 23 = 0, so the region is skipped.
            if ((23 & dirtyFlags) != 0 && detailsEstate != null) {
                detailsEstateRegion = detailsEstate.getRegion();
            }
            // Mask 27 is bits 16, 8, 2 and 1, the mirror case: field 47 re-reads the name, but
            // field 64 does not, since 4 & 27 = 0.
            if ((27 & dirtyFlags) != 0 && detailsEstate != null) {
                detailsEstateName = detailsEstate.getName();
            }
        }
        // Views 1, 2, 4 and 6 to 13 take details and new-house values. Views 3 and 5 show estate
        // values and are written below under their own masks.
        if ((18 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, detailsTitle);
            TextViewBindingAdapter.setText(this.mboundView10, detailsNewHouseYearOfOwnership);
            TextViewBindingAdapter.setText(this.mboundView11, detailsNewHousePropertyManagementFee);
            TextViewBindingAdapter.setText(this.mboundView12, detailsNewHousePropertyManagement);
            TextViewBindingAdapter.setText(this.mboundView13, detailsNewHouseAddress);
            TextViewBindingAdapter.setText(this.mboundView2, detailsBrokerage);
            TextViewBindingAdapter.setText(this.mboundView4, detailsNewHouseIntroduction);
            TextViewBindingAdapter.setText(this.mboundView6, detailsNewHouseAveragePrice);
            TextViewBindingAdapter.setText(this.mboundView7, detailsNewHouseOpenTime);
            TextViewBindingAdapter.setText(this.mboundView8, detailsNewHouseGetHouseTime);
            TextViewBindingAdapter.setText(this.mboundView9, detailsNewHouseDecoration);
        }
        if ((23 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, detailsEstateRegion);
        }
        if ((27 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, detailsEstateName);
        }
    }

    public static ActHouseTypeDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActHouseTypeDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActHouseTypeDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.act_house_type_details, root, attachToRoot, bindingComponent);
    }

    public static ActHouseTypeDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActHouseTypeDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.act_house_type_details, null, false), bindingComponent);
    }

    public static ActHouseTypeDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActHouseTypeDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with the exact string here is bound. Any other tag, null included,
        // raises a RuntimeException with the tag in the message.
        if ("layout/act_house_type_details_0".equals(view.getTag())) {
            return new ActHouseTypeDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
