/*
 * Binds one rental-house cell layout to a MyHouseData value. executeBindings reads two booleans
 * and a time string from the house, plus eight strings from its nested HouseInfoBean. It writes
 * the strings to TextViews, passes the property string to HouseInfoBean.setIcon for the property
 * ImageView, and switches two views between VISIBLE and GONE based on the complaint and browse
 * booleans. setHouse sets dirty bit 0x1 and invalidateAll sets 0x2; the binding pass snapshots and
 * clears the bits under the object's lock before touching any view. Many other views, such as the
 * edit button, status text and label, are only exposed by id for outside code to use.
 */
package com.norvizo.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.norvizo.R;

public class CellMyHouseRentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ten id-only views fill slots 12 to 21. They carry no expression, so their tags are not
        // cleared.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headline, 12);
        sViewsWithIds.put(R.id.ll_body, 13);
        sViewsWithIds.put(R.id.tv_status, 14);
        sViewsWithIds.put(R.id.info, 15);
        sViewsWithIds.put(R.id.btn_myhouse_cell_edit, 16);
        sViewsWithIds.put(R.id.lab_layout, 17);
        sViewsWithIds.put(R.id.cell_labelbj_img, 18);
        sViewsWithIds.put(R.id.cell_label_tv, 19);
        sViewsWithIds.put(R.id.line, 20);
        sViewsWithIds.put(R.id.hint_bottom, 21);
    }

    // views
    public final android.widget.LinearLayout btnMyhouseCellEdit;
    public final android.widget.FrameLayout cellBackRelayout;
    public final android.widget.TextView cellLabelTv;
    public final android.widget.ImageView cellLabelbjImg;
    public final android.widget.TextView headline;
    public final android.view.View hintBottom;
    public final android.widget.RelativeLayout info;
    public final android.widget.ImageView ivProperty;
    public final android.widget.RelativeLayout labLayout;
    public final android.view.View line;
    public final android.widget.RelativeLayout llBody;
    /**
     * Slot 1 follows house.browse and slot 10 follows house.complaint; neither has an id, so both
     * are kept private.
     */
    private final android.view.View mboundView1;
    private final android.widget.ImageView mboundView10;
    public final android.widget.TextView tvStatus;
    public final android.widget.TextView tvTime;
    public final android.widget.TextView txtDecoration;
    public final android.widget.TextView txtMyoldhouseEstate;
    public final android.widget.TextView txtMyoldhouseLowPrice;
    public final android.widget.TextView txtMyoldhouseNumber;
    public final android.widget.TextView txtMyoldhousePrice;
    public final android.widget.TextView txtMyoldhouseRoom;
    public final android.widget.TextView txtMyoldhouseTitle;
    // variables
    private com.norvizo.models.MyHouseData mHouse;
    // dirty flags
    private long mDirtyFlags = -1L;

    public CellMyHouseRentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A 22-slot array. Slots 0 to 11 are found through binding tags, with the root FrameLayout
        // at 0 and tvTime at 11; slots 12 to 21 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        // Id-only views like this one keep their tags; only slots 0 to 11 are cleared below.
        this.btnMyhouseCellEdit = (android.widget.LinearLayout) bindings[16];
        this.cellBackRelayout = (android.widget.FrameLayout) bindings[0];
        this.cellBackRelayout.setTag(null);
        this.cellLabelTv = (android.widget.TextView) bindings[19];
        this.cellLabelbjImg = (android.widget.ImageView) bindings[18];
        this.headline = (android.widget.TextView) bindings[12];
        this.hintBottom = (android.view.View) bindings[21];
        this.info = (android.widget.RelativeLayout) bindings[15];
        this.ivProperty = (android.widget.ImageView) bindings[2];
        this.ivProperty.setTag(null);
        this.labLayout = (android.widget.RelativeLayout) bindings[17];
        this.line = (android.view.View) bindings[20];
        this.llBody = (android.widget.RelativeLayout) bindings[13];
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[14];
        this.tvTime = (android.widget.TextView) bindings[11];
        this.tvTime.setTag(null);
        this.txtDecoration = (android.widget.TextView) bindings[4];
        this.txtDecoration.setTag(null);
        this.txtMyoldhouseEstate = (android.widget.TextView) bindings[5];
        this.txtMyoldhouseEstate.setTag(null);
        this.txtMyoldhouseLowPrice = (android.widget.TextView) bindings[8];
        this.txtMyoldhouseLowPrice.setTag(null);
        this.txtMyoldhouseNumber = (android.widget.TextView) bindings[6];
        this.txtMyoldhouseNumber.setTag(null);
        this.txtMyoldhousePrice = (android.widget.TextView) bindings[7];
        this.txtMyoldhousePrice.setTag(null);
        this.txtMyoldhouseRoom = (android.widget.TextView) bindings[9];
        this.txtMyoldhouseRoom.setTag(null);
        this.txtMyoldhouseTitle = (android.widget.TextView) bindings[3];
        this.txtMyoldhouseTitle.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs with house null: all texts are cleared, both indicator views
        // are hidden, and setIcon receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces rather than ORs. 0x2 alone passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, for example between setHouse and the pass it requests.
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
            case 34 :
                // A value of another type throws ClassCastException. Any id other than 34 returns
                // false and leaves the binding unchanged.
                setHouse((com.norvizo.models.MyHouseData) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setHouse(com.norvizo.models.MyHouseData House) {
        // Stored outside the lock and read by executeBindings after its locked snapshot. Null is
        // accepted and empties the cell on the next pass.
        this.mHouse = House;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Same id that setVariable matches.
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public com.norvizo.models.MyHouseData getHouse() {
        return mHouse;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because super was told of 0 observable fields. Edits inside a MyHouseData
        // reach the views only through setHouse or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and zeroes the flags together under the lock. A setHouse call during this
            // pass sets a new bit and requests another rebind, so its change is not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvizo.models.MyHouseData house = mHouse;
        java.lang.String houseHouseInfoEstateName = null;
        java.lang.String houseHouseInfoGetRentType = null;
        // Both booleans default to false, so a null house hides both indicator views.
        boolean houseComplaint = false;
        java.lang.String houseHouseInfoProperty = null;
        java.lang.String houseHouseInfoAddress = null;
        com.norvizo.models.MyHouseData.HouseInfoBean houseHouseInfo = null;
        int houseComplaintViewVISIBLEViewGONE = 0;
        java.lang.String houseHouseInfoGetRentPriceStr = null;
        java.lang.String houseHouseInfoRoomNum = null;
        java.lang.String houseHouseInfoGetRoomInfo = null;
        java.lang.String houseHouseInfoDecoration = null;
        java.lang.String houseGetTime = null;
        boolean houseBrowse = false;
        int houseBrowseViewVISIBLEViewGONE = 0;

        // After setHouse the snapshot holds 0x1, and after invalidateAll it holds 0x2. Both pass
        // this 0x3 mask, so every pass that follows a change recomputes all values.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null house, houseInfo and the time also stay null, and every text below
                // is cleared.
                if (house != null) {
                    // read house.complaint
                    houseComplaint = house.isComplaint();
                    // read house.houseInfo
                    houseHouseInfo = house.getHouseInfo();
                    // read house.getTime()
                    houseGetTime = house.getTime();
                    // read house.browse
                    houseBrowse = house.isBrowse();
                }
            // Marks the complaint outcome in the local snapshot only: 0x20 for true and 0x10 for
            // false. The next block does the same for browse with 0x8 and 0x4.
            if((dirtyFlags & 0x3L) != 0) {
                if(houseComplaint) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(houseBrowse) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read house.complaint ? View.VISIBLE : View.GONE
                houseComplaintViewVISIBLEViewGONE = ((houseComplaint) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read house.browse ? View.VISIBLE : View.GONE
                houseBrowseViewVISIBLEViewGONE = ((houseBrowse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // A house without houseInfo still gets its visibility and time bound; only the
                // eight info strings stay null.
                if (houseHouseInfo != null) {
                    // read house.houseInfo.estateName
                    houseHouseInfoEstateName = houseHouseInfo.getEstateName();
                    // read house.houseInfo.getRentType()
                    houseHouseInfoGetRentType = houseHouseInfo.getRentType();
                    // read house.houseInfo.property
                    houseHouseInfoProperty = houseHouseInfo.getProperty();
                    // read house.houseInfo.address
                    houseHouseInfoAddress = houseHouseInfo.getAddress();
                    // read house.houseInfo.getRentPriceStr()
                    houseHouseInfoGetRentPriceStr = houseHouseInfo.getRentPriceStr();
                    // read house.houseInfo.roomNum
                    houseHouseInfoRoomNum = houseHouseInfo.getRoomNum();
                    // read house.houseInfo.getRoomInfo()
                    houseHouseInfoGetRoomInfo = houseHouseInfo.getRoomInfo();
                    // read house.houseInfo.decoration
                    houseHouseInfoDecoration = houseHouseInfo.getDecoration();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Called on every pass, including with a null property when house or houseInfo is
            // null. What ivProperty shows is decided by setIcon.
            com.norvizo.models.MyHouseData.HouseInfoBean.setIcon(this.ivProperty, houseHouseInfoProperty);
            // Example: browse true and complaint false make slot 1 VISIBLE and slot 10 GONE.
            this.mboundView1.setVisibility(houseBrowseViewVISIBLEViewGONE);
            this.mboundView10.setVisibility(houseComplaintViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, houseGetTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDecoration, houseHouseInfoDecoration);
            // Pairs are not matched by name. Address goes to the Estate view, getRentType to
            // LowPrice, getRentPriceStr to Price, roomNum to Number, getRoomInfo to Room and
            // estateName to Title.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtMyoldhouseEstate, houseHouseInfoAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtMyoldhouseLowPrice, houseHouseInfoGetRentType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtMyoldhouseNumber, houseHouseInfoRoomNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtMyoldhousePrice, houseHouseInfoGetRentPriceStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtMyoldhouseRoom, houseHouseInfoGetRoomInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtMyoldhouseTitle, houseHouseInfoEstateName);
        }
    }
    public static CellMyHouseRentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated cell is added to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CellMyHouseRentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<CellMyHouseRentBinding>inflate(inflater, R.layout.cell_my_house_rent, root, attachToRoot, bindingComponent);
    }
    public static CellMyHouseRentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CellMyHouseRentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.cell_my_house_rent, null, false), bindingComponent);
    }
    public static CellMyHouseRentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CellMyHouseRentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null tag also fails, because equals on null is false; the exception message then shows
        // null.
        if (!"layout/cell_my_house_rent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellMyHouseRentBinding(bindingComponent, view);
    }
}
