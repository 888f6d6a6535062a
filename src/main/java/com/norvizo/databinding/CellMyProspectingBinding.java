/*
 * Binds one MyHouseData record into a list cell. The record's status and time go to text views.
 * The nested house info's estate name, address, decoration, room number and room info go to
 * further text views. Its property value goes to an icon setter on the image view, and its browse
 * flag shows or hides an overlay. Callers obtain an instance through inflate or bind and pass a
 * record with setHouse or setVariable. The setter marks mDirtyFlags and requests a rebind, and
 * executeBindings later copies and clears the flags under the instance lock before applying every
 * value in one pass.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvizo.R;
import com.norvizo.models.MyHouseData;

/**
 * Each instance is tied to the one root view it was built from; its state is mDirtyFlags and the
 * current mHouse.
 */
@SuppressWarnings("unchecked")
public class CellMyProspectingBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Sends the ids of views that have no bound expression to slots 10 to 17 of the bindings
     * array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0 (0x1L): house changed, bit 1 (0x2L): full rebind, bits 2/3: browse false/true
    private long mDirtyFlags = -1;
    /**
     * Public views let callers reach them directly; the private overlay is changed only by
     * executeBindings.
     */
    public final FrameLayout cellBackRelayout;
    public final View hintBottom;
    public final TextView ivLow;
    public final ImageView ivProperty;
    public final TextView ivStatus;
    public final View line;
    public final LinearLayout llBody;
    public final LinearLayout llayoutLowPrice;
    /**
     * Made VISIBLE only when the house is marked as browsed; it is GONE otherwise, including while
     * no house is set.
     */
    private final View browseOverlay;
    public final TextView tvTime;
    public final TextView txtDecoration;
    public final TextView txtMyoldhouseEstate;
    public final TextView txtMyoldhouseLowPrice;
    public final TextView txtMyoldhouseNumber;
    public final TextView txtMyoldhousePrice;
    public final TextView txtMyoldhouseRoom;
    public final TextView txtMyoldhouseTitle;
    public final TextView txvPriceTip;
    // variables
    private MyHouseData mHouse;

    static {
        sViewsWithIds.put(R.id.ll_body, 10);
        sViewsWithIds.put(R.id.txv_price_tip, 11);
        sViewsWithIds.put(R.id.txt_myoldhouse_price, 12);
        sViewsWithIds.put(R.id.llayout_low_price, 13);
        sViewsWithIds.put(R.id.iv_low, 14);
        sViewsWithIds.put(R.id.txt_myoldhouse_low_price, 15);
        sViewsWithIds.put(R.id.line, 16);
        sViewsWithIds.put(R.id.hint_bottom, 17);
    }

    public CellMyProspectingBinding(DataBindingComponent bindingComponent, View root) {
        // Registers 0 observable fields, so field changes inside a MyHouseData never reach this
        // binding.
        super(bindingComponent, root, 0);
        // Uses 18 slots: 0 to 9 are views found through binding tags and carry bound values, and
        // 10 to 17 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.cellBackRelayout = ((FrameLayout) bindings[0]);
        // Removes the binding tag used to find this view once it has been read; id-only views keep
        // their tags.
        this.cellBackRelayout.setTag(null);
        this.hintBottom = ((View) bindings[17]);
        this.ivLow = ((TextView) bindings[14]);
        this.ivProperty = ((ImageView) bindings[2]);
        this.ivProperty.setTag(null);
        this.ivStatus = ((TextView) bindings[3]);
        this.ivStatus.setTag(null);
        this.line = ((View) bindings[16]);
        this.llBody = ((LinearLayout) bindings[10]);
        this.llayoutLowPrice = ((LinearLayout) bindings[13]);
        this.browseOverlay = ((View) bindings[1]);
        this.browseOverlay.setTag(null);
        this.tvTime = ((TextView) bindings[6]);
        this.tvTime.setTag(null);
        this.txtDecoration = ((TextView) bindings[5]);
        this.txtDecoration.setTag(null);
        this.txtMyoldhouseEstate = ((TextView) bindings[7]);
        this.txtMyoldhouseEstate.setTag(null);
        this.txtMyoldhouseLowPrice = ((TextView) bindings[15]);
        this.txtMyoldhouseNumber = ((TextView) bindings[8]);
        this.txtMyoldhouseNumber.setTag(null);
        this.txtMyoldhousePrice = ((TextView) bindings[12]);
        this.txtMyoldhouseRoom = ((TextView) bindings[9]);
        this.txtMyoldhouseRoom.setTag(null);
        this.txtMyoldhouseTitle = ((TextView) bindings[4]);
        this.txtMyoldhouseTitle.setTag(null);
        this.txvPriceTip = ((TextView) bindings[11]);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Overwrites the initial -1 with the full-rebind bit and schedules the first pass, which
        // runs with a null house.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The full-rebind bit alone drives every write in executeBindings, so the flags
                // are set outright rather than ORed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any bit, from setHouse or invalidateAll, has not yet been
            // consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the house variable id is handled; any other id returns false without touching the
        // binding.
        boolean variableSet = true;
            switch (variableId) {
            case 34 :
                setHouse((com.norvizo.models.MyHouseData) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setHouse(MyHouseData House) {
        // A null house is allowed: the next pass writes null texts and hides the browse overlay.
        this.mHouse = House;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners, then schedules a pass; repeated calls before it runs just
        // set the same bit again and share one pass.
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public MyHouseData getHouse() {
        return mHouse;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so there is never a field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags together under the lock; a setHouse that arrives during the
        // pass sets a new bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // These defaults are what a null house or null house info produces: browse false and all
        // texts null.
        boolean houseIsBrowse = false;
        java.lang.String houseInfoDecoration = null;
        com.norvizo.models.MyHouseData house = mHouse;
        java.lang.String houseTime = null;
        java.lang.String houseInfoEstateName = null;
        com.norvizo.models.MyHouseData.HouseInfoBean houseInfo = null;
        java.lang.String houseInfoProperty = null;
        java.lang.String houseInfoAddress = null;
        java.lang.String houseStatus = null;
        int browseOverlayVISIBLEBROWSEOverlayGONE = 0;
        java.lang.String houseInfoRoomNum = null;
        java.lang.String houseInfoRoomInfo = null;

        // Mask 0x3 covers both a new house and a full rebind; with a single variable, both read
        // everything.
        if ((dirtyFlags & 0x3L) != 0) {



            if (house != null) {
                // read house.browse
                houseIsBrowse = house.isBrowse();
                // read house.houseInfo
                houseInfo = house.getHouseInfo();
                // read house.time
                houseTime = house.getTime();
                // read house.status
                houseStatus = house.getStatus();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(houseIsBrowse) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // houseInfo is only fetched from a non-null house, so a null house also leaves
                // every house-info text null.
                if (houseInfo != null) {
                    // read house.houseInfo.decoration
                    houseInfoDecoration = houseInfo.getDecoration();
                    // read house.houseInfo.estateName
                    houseInfoEstateName = houseInfo.getEstateName();
                    // read house.houseInfo.property
                    houseInfoProperty = houseInfo.getProperty();
                    // read house.houseInfo.address
                    houseInfoAddress = houseInfo.getAddress();
                    // read house.houseInfo.roomNum
                    houseInfoRoomNum = houseInfo.getRoomNum();
                    // read house.houseInfo.roomInfo
                    houseInfoRoomInfo = houseInfo.getRoomInfo();
                }
            // read house.browse ? View.VISIBLE : View.GONE
            browseOverlayVISIBLEBROWSEOverlayGONE = ((houseIsBrowse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // HouseInfoBean.setIcon receives the image view and the raw property string; choosing
            // what the view shows is left to that method.
            com.norvizo.models.MyHouseData.HouseInfoBean.setIcon(this.ivProperty, houseInfoProperty);
            TextViewBindingAdapter.setText(this.ivStatus, houseStatus);
            // Example: isBrowse() true gives View.VISIBLE, while false or a null house gives
            // View.GONE, which also removes the overlay from layout.
            this.browseOverlay.setVisibility(browseOverlayVISIBLEBROWSEOverlayGONE);
            TextViewBindingAdapter.setText(this.tvTime, houseTime);
            TextViewBindingAdapter.setText(this.txtDecoration, houseInfoDecoration);
            // The estate text view shows the address, and the title view below shows the estate
            // name.
            TextViewBindingAdapter.setText(this.txtMyoldhouseEstate, houseInfoAddress);
            TextViewBindingAdapter.setText(this.txtMyoldhouseNumber, houseInfoRoomNum);
            TextViewBindingAdapter.setText(this.txtMyoldhouseRoom, houseInfoRoomInfo);
            TextViewBindingAdapter.setText(this.txtMyoldhouseTitle, houseInfoEstateName);
        }
    }

    /**
     * Inflates through DataBindingUtil with an optional parent, letting it create the binding that
     * matches this layout id.
     */
    public static CellMyProspectingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CellMyProspectingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (CellMyProspectingBinding) DataBindingUtil.inflate(inflater, R.layout.cell_my_prospecting, root,
                attachToRoot, bindingComponent);
    }

    public static CellMyProspectingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and binds right away, so no parent's layout params are applied to
     * the root.
     */
    public static CellMyProspectingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.cell_my_prospecting, null, false), bindingComponent);
    }

    public static CellMyProspectingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CellMyProspectingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag does not name this layout, including a null tag, by
        // throwing RuntimeException.
        if (!"layout/cell_my_prospecting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellMyProspectingBinding(bindingComponent, view);
    }
}
