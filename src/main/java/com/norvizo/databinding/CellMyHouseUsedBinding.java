/*
 * Binds one MyHouseData to the views of the cell_my_house_used layout, a list cell for a house.
 * The constructor looks up the views once and schedules a first bind. setHouse or setVariable
 * stores the object and marks it dirty. executeBindings then copies values from the house and its
 * HouseInfoBean into the text views, two visibility flags and an icon. Dirty bits are read and
 * written under the instance lock. Nothing here listens for changes inside MyHouseData, so a new
 * value reaches the views only through another setHouse call or invalidateAll.
 */
package com.norvizo.databinding;

import android.databinding.ViewDataBinding;

import com.norvizo.R;
import com.norvizo.models.MyHouseData;

public class CellMyHouseUsedBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headline, 12);
        sViewsWithIds.put(R.id.ll_body, 13);
        sViewsWithIds.put(R.id.tv_status, 14);
        sViewsWithIds.put(R.id.txv_price_tip, 15);
        sViewsWithIds.put(R.id.llayout_low_price, 16);
        sViewsWithIds.put(R.id.iv_low, 17);
        sViewsWithIds.put(R.id.info, 18);
        sViewsWithIds.put(R.id.btn_myhouse_cell_edit, 19);
        sViewsWithIds.put(R.id.lab_layout, 20);
        sViewsWithIds.put(R.id.cell_labelbj_img, 21);
        sViewsWithIds.put(R.id.cell_label_tv, 22);
        sViewsWithIds.put(R.id.line, 23);
        sViewsWithIds.put(R.id.hint_bottom, 24);
    }
    // views
    public final android.widget.LinearLayout btnMyhouseCellEdit;
    public final android.widget.FrameLayout cellBackRelayout;
    public final android.widget.TextView cellLabelTv;
    public final android.widget.ImageView cellLabelbjImg;
    public final android.widget.TextView headline;
    public final android.view.View hintBottom;
    public final android.widget.ImageView imgComplaint;
    /**
     * Private because it is only used to set its visibility from house.isBrowse(); it has no id,
     * so slot 1 is its only handle.
     */
    private final android.view.View mboundView1;
    public final android.widget.RelativeLayout info;
    public final android.widget.TextView ivLow;
    public final android.widget.ImageView ivProperty;
    public final android.widget.RelativeLayout labLayout;
    public final android.view.View line;
    public final android.widget.RelativeLayout llBody;
    public final android.widget.LinearLayout llayoutLowPrice;
    public final android.widget.TextView tvStatus;
    public final android.widget.TextView tvTime;
    public final android.widget.TextView txtDecoration;
    public final android.widget.TextView txtMyoldhouseEstate;
    public final android.widget.TextView txtMyoldhouseLowPrice;
    public final android.widget.TextView txtMyoldhouseNumber;
    public final android.widget.TextView txtMyoldhousePrice;
    public final android.widget.TextView txtMyoldhouseRoom;
    public final android.widget.TextView txtMyoldhouseTitle;
    public final android.widget.TextView txvPriceTip;
    // variables
    private MyHouseData mHouse;
    /**
     * Bit 0x1 marks that setHouse was called and 0x2 marks a full invalidation. It starts with
     * every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CellMyHouseUsedBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Expects 25 slots, indexes 0 to 24: one per view that has an id or an expression.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.btnMyhouseCellEdit = (android.widget.LinearLayout) bindings[19];
        this.cellBackRelayout = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag on each view that has an expression, once its slot has been read;
        // views in sViewsWithIds keep their tags.
        this.cellBackRelayout.setTag(null);
        this.cellLabelTv = (android.widget.TextView) bindings[22];
        this.cellLabelbjImg = (android.widget.ImageView) bindings[21];
        this.headline = (android.widget.TextView) bindings[12];
        this.hintBottom = (android.view.View) bindings[24];
        this.imgComplaint = (android.widget.ImageView) bindings[10];
        this.imgComplaint.setTag(null);
        this.info = (android.widget.RelativeLayout) bindings[18];
        this.ivLow = (android.widget.TextView) bindings[17];
        this.ivProperty = (android.widget.ImageView) bindings[2];
        this.ivProperty.setTag(null);
        this.labLayout = (android.widget.RelativeLayout) bindings[20];
        this.line = (android.view.View) bindings[23];
        this.llBody = (android.widget.RelativeLayout) bindings[13];
        this.llayoutLowPrice = (android.widget.LinearLayout) bindings[16];
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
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
        this.txvPriceTip = (android.widget.TextView) bindings[15];
        // Records this binding on the root view, then marks everything dirty so the first
        // executeBindings pass fills every bound view, even if setHouse is never called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x2 alone is enough, because every binding block here
                // tests the combined mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones start value and bits set after a
            // rebind was requested.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 34 and returns false for any other id, so the caller can tell the
     * variable isn't part of this layout. A value of the wrong type for id 34 fails the cast with
     * a ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 34 :
                setHouse((MyHouseData) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setHouse(MyHouseData House) {
        // Stored without registering a listener, so edits made to this MyHouseData after the call
        // don't reach the views until setHouse or invalidateAll runs again. Null is accepted and
        // clears the bound texts on the next pass.
        this.mHouse = House;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public MyHouseData getHouse() {
        return mHouse;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered for this layout (the super call passes 0), so no
        // field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step. A setHouse that arrives during the
            // view updates then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String houseInfoSalelowPriceStr = null;
        java.lang.String houseInfoEstateName = null;
        java.lang.String houseInfoProperty = null;
        java.lang.String houseInfoAddress = null;
        int houseBrowseVisibleBindingInt3 = 0;
        java.lang.String houseInfoSalePriceStr = null;
        int houseIsComplaintVisibleBindingInt2 = 0;
        java.lang.String houseInfoRoomNum = null;
        java.lang.String houseInfoRoomInfo = null;
        java.lang.String houseInfoDecoration = null;
        java.lang.String houseTime = null;
        boolean houseBrowse = false;
        boolean houseComplaint = false;
        MyHouseData house = mHouse;
        MyHouseData.HouseInfoBean houseInfo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When house is null, houseInfo and the strings stay null and both booleans stay
                // false, so the texts are cleared and both flagged views end up GONE.
                if (house != null) {
                    // read house.houseInfo
                    houseInfo = house.getHouseInfo();
                    // read house.time
                    houseTime = house.getTime();
                    // read house.isBrowse()
                    houseBrowse = house.isBrowse();
                    // read house.isComplaint()
                    houseComplaint = house.isComplaint();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(houseBrowse) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(houseComplaint) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read house.isBrowse() ? View.VISIBLE : View.GONE
                houseBrowseVisibleBindingInt3 = ((houseBrowse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read house.isComplaint() ? View.VISIBLE : View.GONE
                houseIsComplaintVisibleBindingInt2 = ((houseComplaint) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // A house with a null houseInfo still shows its time and flags, while every info
                // text is set to null.
                if (houseInfo != null) {
                    // read houseInfo.salelowPriceStr
                    houseInfoSalelowPriceStr = houseInfo.getSalelowPriceStr();
                    // read houseInfo.estateName
                    houseInfoEstateName = houseInfo.getEstateName();
                    // read houseInfo.property
                    houseInfoProperty = houseInfo.getProperty();
                    // read houseInfo.address
                    houseInfoAddress = houseInfo.getAddress();
                    // read houseInfo.salePriceStr
                    houseInfoSalePriceStr = houseInfo.getSalePriceStr();
                    // read houseInfo.roomNum
                    houseInfoRoomNum = houseInfo.getRoomNum();
                    // read houseInfo.roomInfo
                    houseInfoRoomInfo = houseInfo.getRoomInfo();
                    // read houseInfo.decoration
                    houseInfoDecoration = houseInfo.getDecoration();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view update sits under the same 0x3 mask, so any change rewrites all ten bound
            // views together.
            this.imgComplaint.setVisibility(houseIsComplaintVisibleBindingInt2);
            // The icon is chosen by the static setIcon on HouseInfoBean from the property string;
            // that string may be null when house or houseInfo is missing.
            MyHouseData.HouseInfoBean.setIcon(this.ivProperty, houseInfoProperty);
            this.mboundView1.setVisibility(houseBrowseVisibleBindingInt3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, houseTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDecoration, houseInfoDecoration);
            // The address goes into the Estate text view, and the estate name goes into the Title
            // view below.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtMyoldhouseEstate, houseInfoAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtMyoldhouseLowPrice, houseInfoSalelowPriceStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtMyoldhouseNumber, houseInfoRoomNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtMyoldhousePrice, houseInfoSalePriceStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtMyoldhouseRoom, houseInfoRoomInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtMyoldhouseTitle, houseInfoEstateName);
        }
    }


    public static CellMyHouseUsedBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, the same default the other no-component
        // overloads use.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CellMyHouseUsedBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and attach flag and casts the
        // result. DataBindingUtil resolves cell_my_house_used to this class.
        return (CellMyHouseUsedBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.cell_my_house_used, root, attachToRoot, bindingComponent);
    }
    public static CellMyHouseUsedBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CellMyHouseUsedBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then routes through bind so the root tag is
        // checked before construction.
        return bind(inflater.inflate(R.layout.cell_my_house_used, null, false), bindingComponent);
    }
    public static CellMyHouseUsedBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CellMyHouseUsedBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/cell_my_house_used_0. Binding any other view throws a
        // RuntimeException that reports the tag it found.
        if (!"layout/cell_my_house_used_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellMyHouseUsedBinding(bindingComponent, view);
    }
}
