/*
 * Fills a rental-listing row from a RentHouseListData. setHouse stores the model and sets a dirty
 * bit; executeBindings then reads name, deposit, rent price, publish time, decoration, property
 * and address into views, trims the address, passes the property value to an icon setter, and
 * shows or hides two views from the complaint and browse flags. Dirty bits live in mDirtyFlags
 * under the binding's lock; invalidateAll and setHouse each set a bit inside the 0x3 mask that
 * gates all updates, so either one causes a full refresh. Views found by resource id are exposed
 * as public fields for outside code.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvizo.R;
import com.norvizo.models.MyHouseData;
import com.norvizo.models.RentHouseListData;

public class CellRentHouseBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Nine views found by resource id take slots 10 to 18; executeBindings never writes to
        // them.
        sViewsWithIds.put(R.id.cell_oldhouse_item, 10);
        sViewsWithIds.put(R.id.rlayout_top, 11);
        sViewsWithIds.put(R.id.tv_status, 12);
        sViewsWithIds.put(R.id.txt_rent_room, 13);
        sViewsWithIds.put(R.id.txv_du, 14);
        sViewsWithIds.put(R.id.txv_yaoshi, 15);
        sViewsWithIds.put(R.id.txv_kan, 16);
        sViewsWithIds.put(R.id.txv_su, 17);
        sViewsWithIds.put(R.id.hint_bottom, 18);
    }
    private RentHouseListData mHouse;
    /**
     * Bit 0x1 marks a new house reference and 0x2 a full invalidate; the initial -1 is replaced by
     * 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    public final RelativeLayout cellOldhouseItem;
    public final View hintBottom;
    public final ImageView ivProperty;
    private final FrameLayout containerLayout;
    private final View browseView;
    private final ImageView complaintIcon;
    public final RelativeLayout rlayoutTop;
    public final TextView textCreateTime;
    public final TextView tvStatus;
    public final TextView txtAddress;
    public final TextView txtCollateral;
    public final TextView txtDecoration;
    public final TextView txtName;
    public final TextView txtRentPrice;
    public final TextView txtRentRoom;
    public final TextView txvDu;
    public final TextView txvKan;
    public final TextView txvSu;
    public final TextView txvYaoshi;

    public CellRentHouseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Requests 19 slots, so the count must exceed the highest index used (18).
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.cellOldhouseItem = (RelativeLayout) bindings[10];
        this.hintBottom = (View) bindings[18];
        this.ivProperty = (ImageView) bindings[2];
        // Tags are cleared only on views that executeBindings writes; the id-mapped views keep
        // theirs.
        this.ivProperty.setTag(null);
        this.containerLayout = (FrameLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.browseView = (View) bindings[1];
        this.browseView.setTag(null);
        this.complaintIcon = (ImageView) bindings[9];
        this.complaintIcon.setTag(null);
        this.rlayoutTop = (RelativeLayout) bindings[11];
        this.textCreateTime = (TextView) bindings[6];
        this.textCreateTime.setTag(null);
        this.tvStatus = (TextView) bindings[12];
        this.txtAddress = (TextView) bindings[5];
        this.txtAddress.setTag(null);
        this.txtCollateral = (TextView) bindings[8];
        this.txtCollateral.setTag(null);
        this.txtDecoration = (TextView) bindings[4];
        this.txtDecoration.setTag(null);
        this.txtName = (TextView) bindings[3];
        this.txtName.setTag(null);
        this.txtRentPrice = (TextView) bindings[7];
        this.txtRentPrice.setTag(null);
        this.txtRentRoom = (TextView) bindings[13];
        this.txvDu = (TextView) bindings[14];
        this.txvKan = (TextView) bindings[16];
        this.txvSu = (TextView) bindings[17];
        this.txvYaoshi = (TextView) bindings[15];
        setRootTag(root);
        // The first pass runs with mHouse null, so every text gets null and both browseView and
        // complaintIcon become GONE because the flags default to false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning drops a pending 0x1, which does not matter because 0x2 alone passes
                // the 0x3 check.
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
            case 34 :
                setHouse((RentHouseListData) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null house is allowed and leads to blank texts with both flag-driven views hidden.
     */
    public void setHouse(RentHouseListData House) {
        this.mHouse = House;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public RentHouseListData getHouse() {
        return mHouse;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step lets a setHouse that arrives mid-update
        // trigger its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataIsComplaintViewVISIBLEViewGONE = 0;
        com.norvizo.models.RentHouseListData house = mHouse;
        boolean dataComplaint = false;
        java.lang.String dataRentPrice = null;
        java.lang.String dataName = null;
        java.lang.String dataProperty = null;
        int dataIsBrowseViewVISIBLEViewGONE = 0;
        java.lang.String dataDeposit = null;
        boolean dataBrowse = false;
        java.lang.String dataPublishTime = null;
        java.lang.String dataAddress = null;
        java.lang.String dataDecoration = null;
        java.lang.String dataAddressTrim = null;

        // With a null house every string stays null and both booleans stay false, so each later
        // step still runs on defaults.
        if ((dirtyFlags & 0x3L) != 0) {
            if (house != null) {
                // read house.name
                dataName = house.getName();
                // read house.deposit
                dataDeposit = house.getDeposit();
                // read house.complaint
                dataComplaint = house.isComplaint();
                // read house.rentPrice
                dataRentPrice = house.getRentPrice();
                // read house.publishTime
                dataPublishTime = house.getPublishTime();
                // read house.decoration
                dataDecoration = house.getDecoration();
                // read house.property
                dataProperty = house.getProperty();
                // read house.address
                dataAddress = house.getAddress();
                // read house.browse
                dataBrowse = house.isBrowse();
            }
        if((dirtyFlags & 0x3L) != 0) {
            if(dataComplaint) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(dataBrowse) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


                // read house.complaint ? View.VISIBLE : View.GONE
                dataIsComplaintViewVISIBLEViewGONE = ((dataComplaint) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read house.browse ? View.VISIBLE : View.GONE
                dataIsBrowseViewVISIBLEViewGONE = ((dataBrowse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // Trimming happens only for a non-null address; for example " A12 " becomes "A12",
                // and null is passed on unchanged.
                if (dataAddress != null) {
                    // read house.address.trim()
                    dataAddressTrim = dataAddress.trim();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The raw property string and the image view go to the static setIcon in
            // MyHouseData.HouseInfoBean, which decides what the view shows.
            com.norvizo.models.MyHouseData.HouseInfoBean.setIcon(this.ivProperty, dataProperty);
            // VISIBLE when the browse flag is true and GONE otherwise, so a hidden view takes no
            // space in the layout; complaintIcon follows the complaint flag the same way.
            this.browseView.setVisibility(dataIsBrowseViewVISIBLEViewGONE);
            this.complaintIcon.setVisibility(dataIsComplaintViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.textCreateTime, dataPublishTime);
            TextViewBindingAdapter.setText(this.txtAddress, dataAddressTrim);
            TextViewBindingAdapter.setText(this.txtCollateral, dataDeposit);
            TextViewBindingAdapter.setText(this.txtDecoration, dataDecoration);
            TextViewBindingAdapter.setText(this.txtName, dataName);
            TextViewBindingAdapter.setText(this.txtRentPrice, dataRentPrice);
        }
    }
    public static CellRentHouseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CellRentHouseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast relies on the cell_rent_house layout resolving to this binding class.
        return (CellRentHouseBinding)DataBindingUtil.inflate(inflater, R.layout.cell_rent_house, root, attachToRoot, bindingComponent);
    }
    public static CellRentHouseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CellRentHouseBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // applies.
        return bind(inflater.inflate(R.layout.cell_rent_house, null, false), bindingComponent);
    }
    public static CellRentHouseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CellRentHouseBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root view whose tag is not this layout's tag throws a RuntimeException that includes
        // the tag found.
        if (!"layout/cell_rent_house_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellRentHouseBinding(bindingComponent, view);
    }
}
