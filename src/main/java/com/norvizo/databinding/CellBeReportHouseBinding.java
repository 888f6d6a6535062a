/*
 * Binds one BeReportedHouseData object to a list cell from the cell_be_report_house layout. The
 * bound values are a status, a time, a view shown or hidden by the browse flag, and six properties
 * of the nested house info, one of which selects an image view's icon. Calling setHouse or
 * setVariable stores the object, sets a dirty bit and requests a rebind. executeBindings later
 * takes a snapshot of the bits, reads the object and its house info, and writes every bound view
 * in one pass. Eight further views are only looked up by id and left to callers. Instances come
 * from the static inflate and bind methods, which check the root view's layout tag.
 */
package com.norvizo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvizo.R;
import com.norvizo.models.BeReportedHouseData;

public class CellBeReportHouseBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eight views are found by id, in slots 10 to 17, after the ten tagged slots 0 to 9. None of
     * them is written by executeBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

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

    public final FrameLayout cellBackRelayout;
    public final View hintBottom;
    public final TextView ivLow;
    public final ImageView ivProperty;
    public final TextView ivStatus;
    public final View line;
    public final LinearLayout llBody;
    public final LinearLayout llayoutLowPrice;
    /**
     * This private view's only binding is its visibility, which follows the browse flag.
     */
    private final View mboundView1;
    private BeReportedHouseData mHouse;
    /**
     * Bit 0x1 marks a new house, and bit 0x2 marks a full rebind. Bits 0x4 and 0x8 are set only on
     * the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    public final TextView tvTime;
    public final TextView txtDecoration;
    public final TextView txtMyoldhouseEstate;
    public final TextView txtMyoldhouseLowPrice;
    public final TextView txtMyoldhouseNumber;
    public final TextView txtMyoldhousePrice;
    public final TextView txtMyoldhouseRoom;
    public final TextView txtMyoldhouseTitle;
    public final TextView txvPriceTip;

    public CellBeReportHouseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills 18 slots. Each cast below assumes the layout puts that view type at that slot.
        Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.cellBackRelayout = (FrameLayout) bindings[0];
        this.cellBackRelayout.setTag(null);
        this.hintBottom = (View) bindings[17];
        this.ivLow = (TextView) bindings[14];
        this.ivProperty = (ImageView) bindings[2];
        this.ivProperty.setTag(null);
        this.ivStatus = (TextView) bindings[3];
        this.ivStatus.setTag(null);
        this.line = (View) bindings[16];
        this.llBody = (LinearLayout) bindings[10];
        this.llayoutLowPrice = (LinearLayout) bindings[13];
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTime = (TextView) bindings[6];
        this.tvTime.setTag(null);
        this.txtDecoration = (TextView) bindings[5];
        this.txtDecoration.setTag(null);
        this.txtMyoldhouseEstate = (TextView) bindings[7];
        this.txtMyoldhouseEstate.setTag(null);
        this.txtMyoldhouseLowPrice = (TextView) bindings[15];
        this.txtMyoldhouseNumber = (TextView) bindings[8];
        this.txtMyoldhouseNumber.setTag(null);
        this.txtMyoldhousePrice = (TextView) bindings[12];
        this.txtMyoldhouseRoom = (TextView) bindings[9];
        this.txtMyoldhouseRoom.setTag(null);
        this.txtMyoldhouseTitle = (TextView) bindings[4];
        this.txtMyoldhouseTitle.setTag(null);
        this.txvPriceTip = (TextView) bindings[11];
        // Stores this binding on the root view so DataBindingUtil can retrieve it from the view.
        setRootTag(root);
        // Forces a first pass, so a cell without a house starts with empty texts and its browse
        // view gone.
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
            case 34:
                setHouse((BeReportedHouseData) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Writes the field before taking the lock, marks bit 0x1, notifies listeners of variable 34,
     * and schedules a rebind rather than running it immediately.
     */
    public void setHouse(BeReportedHouseData House) {
        this.mHouse = House;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public BeReportedHouseData getHouse() {
        return mHouse;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered with the super constructor, so this always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the bits and resets them in one lock, so a setHouse during the updates triggers
        // another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String houseHouseInfoEstateName = null;
        int houseBrowseViewVISIBLEViewGONE = 0;
        BeReportedHouseData house = mHouse;
        java.lang.String houseHouseInfoProperty = null;
        java.lang.String houseHouseInfoAddress = null;
        BeReportedHouseData.HouseInfoBean houseHouseInfo = null;
        java.lang.String houseHouseInfoRoomNum = null;
        java.lang.String houseHouseInfoRoomInfo = null;
        java.lang.String houseHouseInfoDecoration = null;
        java.lang.String houseTime = null;
        // Stays false when house is null, which makes the browse view GONE.
        boolean houseBrowse = false;
        java.lang.String houseStatus = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (house != null) {
                // read house.houseInfo
                houseHouseInfo = house.getHouseInfo();
                // read house.time
                houseTime = house.getTime();
                // read house.status
                houseStatus = house.getStatus();
                // read house.browse
                houseBrowse = house.isBrowse();
            }
            // Records in the local copy which branch of the browse condition applies: 0x8 for true
            // and 0x4 for false, as the flag mapping lists. The write step masks with 0x3, so
            // these bits do not change which views are written.
            if ((dirtyFlags & 0x3L) != 0) {
                if (houseBrowse) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // If house or its house info is null, all six house-info strings stay null.
            if (houseHouseInfo != null) {
                // read house.houseInfo.estateName
                houseHouseInfoEstateName = houseHouseInfo.getEstateName();
                // read house.houseInfo.property
                houseHouseInfoProperty = houseHouseInfo.getProperty();
                // read house.houseInfo.address
                houseHouseInfoAddress = houseHouseInfo.getAddress();
                // read house.houseInfo.roomNum
                houseHouseInfoRoomNum = houseHouseInfo.getRoomNum();
                // read house.houseInfo.roomInfo
                houseHouseInfoRoomInfo = houseHouseInfo.getRoomInfo();
                // read house.houseInfo.decoration
                houseHouseInfoDecoration = houseHouseInfo.getDecoration();
            }

            // read house.browse ? View.VISIBLE : View.GONE
            houseBrowseViewVISIBLEViewGONE = ((houseBrowse) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the property string, possibly null, together with the image view to the
            // static setIcon on MyHouseData.HouseInfoBean, which sets the icon.
            com.norvizo.models.MyHouseData.HouseInfoBean.setIcon(this.ivProperty, houseHouseInfoProperty);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ivStatus, houseStatus);
            // A plain View has no binding adapter for this, so its visibility is set directly.
            this.mboundView1.setVisibility(houseBrowseViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, houseTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDecoration, houseHouseInfoDecoration);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtMyoldhouseEstate, houseHouseInfoAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtMyoldhouseNumber, houseHouseInfoRoomNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtMyoldhouseRoom, houseHouseInfoRoomInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtMyoldhouseTitle, houseHouseInfoEstateName);
        }
    }

    public static CellBeReportHouseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate inflates into root and returns the binding for this layout, which is
     * cast to this class.
     */
    public static CellBeReportHouseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                   DataBindingComponent bindingComponent) {
        return (CellBeReportHouseBinding) DataBindingUtil.inflate(inflater, R.layout.cell_be_report_house, root,
                attachToRoot, bindingComponent);
    }

    public static CellBeReportHouseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, then checks the tag and wraps the root view through bind.
     */
    public static CellBeReportHouseBinding inflate(
            LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.cell_be_report_house, null, false),
                bindingComponent);
    }

    public static CellBeReportHouseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a root view tagged with this layout's string is accepted. A list cell view inflated
     * from another layout, or a view with a null tag, throws RuntimeException.
     */
    public static CellBeReportHouseBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/cell_be_report_house_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellBeReportHouseBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): house
        flag 1 (0x2L): null
        flag 2 (0x4L): house.browse is false
        flag 3 (0x8L): house.browse is true
    flag mapping end*/
}
