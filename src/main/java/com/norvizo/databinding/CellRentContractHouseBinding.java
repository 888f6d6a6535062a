/*
 * Binds the house part of a rent contract details record to a row layout. It writes the status,
 * the estate name, the room number and a one-line summary of layout and size into four text views.
 * Callers get an instance from inflate or bind and give it a record through setData or
 * setVariable, and executeBindings then writes the views. The shared state is mDirtyFlags, kept
 * under this object's lock: setData sets bit 0x1, invalidateAll sets bit 0x2, and each pass takes
 * and clears the bits at its start.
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
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvizo.R;
import com.norvizo.models.RentHouseContractDetailsData;

public class CellRentContractHouseBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 7 hold the id-only views, after the root and the four bound text views in
        // slots 0 to 4.
        sViewsWithIds.put(R.id.houseInfoView, 5);
        sViewsWithIds.put(R.id.house_img, 6);
        sViewsWithIds.put(R.id.statusView, 7);
    }

    /**
     * These three views are only exposed to callers; executeBindings sets nothing on them.
     */
    public final SimpleDraweeView houseImg;
    public final RelativeLayout houseInfoView;
    public final LinearLayout statusView;
    private final LinearLayout boundView0;
    private final TextView boundView1;
    private final TextView boundView2;
    private final TextView boundView3;
    private final TextView boundView4;
    // variables
    private RentHouseContractDetailsData mData;
    // state
    private long mDirtyFlags = -1L;

    public CellRentContractHouseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Uses eight slots, and each cast below depends on the view type the layout puts in that
        // slot.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.houseImg = (SimpleDraweeView) bindings[6];
        this.houseInfoView = (RelativeLayout) bindings[5];
        this.boundView0 = (LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (TextView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (TextView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (TextView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (TextView) bindings[4];
        this.boundView4.setTag(null);
        this.statusView = (LinearLayout) bindings[7];
        setRootTag(root);
        // Schedules the first full pass, so the text views are filled before setData is ever
        // called, with null text and zero counts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the bits rather than ORing them; 0x2 alone passes every 0x3 check in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Accepts only variable id 17 and casts its value to the record type; any other id returns
     * false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 17:
                setData((com.norvizo.models.RentHouseContractDetailsData) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setData(RentHouseContractDetailsData Data) {
        this.mData = Data;
        synchronized (this) {
            // The bit is ORed in, so a pending 0x2 survives. A pass that has already taken its
            // snapshot leaves this bit for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public RentHouseContractDetailsData getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the bits and clears them under the lock; the rest of the pass reads only local
            // copies and mData.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataRentHouseHall = 0;
        int dataRentHouseRoom = 0;
        int dataRentHouseToilet = 0;
        int dataRentHouseSize = 0;
        java.lang.String dataRentHouseRoomNum = null;
        java.lang.String dataRentHouseEstateName = null;
        com.norvizo.models.RentHouseContractDetailsData.RentHouseBean dataRentHouse = null;
        java.lang.String dataStatus = null;
        com.norvizo.models.RentHouseContractDetailsData.RentHouseBean.EstateBean dataRentHouseEstate = null;
        com.norvizo.models.RentHouseContractDetailsData data = mData;

        if ((dirtyFlags & 0x3L) != 0) {


            // Each level of the record, rent house and estate chain is read only when the level
            // above it is non-null. A null at any level leaves the values below it at null or 0.
            if (data != null) {
                // read data.rent_house
                dataRentHouse = data.getRentHouse();
                // read data.status
                dataStatus = data.getStatus();
            }


            if (dataRentHouse != null) {
                // read data.rent_house.hall
                dataRentHouseHall = dataRentHouse.getHall();
                // read data.rent_house.room
                dataRentHouseRoom = dataRentHouse.getRoom();
                // read data.rent_house.toilet
                dataRentHouseToilet = dataRentHouse.getToilet();
                // read data.rent_house.size
                dataRentHouseSize = dataRentHouse.getSize();
                // read data.rent_house.room_num
                dataRentHouseRoomNum = dataRentHouse.getRoomNum();
                // read data.rent_house.estate
                dataRentHouseEstate = dataRentHouse.getEstate();
            }


            if (dataRentHouseEstate != null) {
                // read data.rent_house.estate.name
                dataRentHouseEstateName = dataRentHouseEstate.getName();
            }
        }

        // The views are written only when bit 0x1 or 0x2 was pending. For boundView4, room 3, hall
        // 1, toilet 2 and size 89 give "3", the house_room text, "1", the house_hall text, "2",
        // the house_toilet text, "|89" and the base_square_metre text, joined with no spaces. The
        // labels are read from boundView4's resources on each pass.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.boundView1, dataStatus);
            TextViewBindingAdapter.setText(this.boundView2, dataRentHouseEstateName);
            TextViewBindingAdapter.setText(this.boundView3, dataRentHouseRoomNum);
            // rooms, halls and toilets, then "|" and the size in square metres
            TextViewBindingAdapter.setText(this.boundView4, ((new StringBuilder(String.valueOf((new StringBuilder(String.valueOf((new StringBuilder(String.valueOf((new StringBuilder(String.valueOf((new StringBuilder(String.valueOf((new StringBuilder(String.valueOf((new StringBuilder(String.valueOf((new StringBuilder(String.valueOf(dataRentHouseRoom))).append(this.boundView4.getResources().getString(R.string.house_room)).toString()))).append(dataRentHouseHall).toString()))).append(this.boundView4.getResources().getString(R.string.house_hall)).toString()))).append(dataRentHouseToilet).toString()))).append(this.boundView4.getResources().getString(R.string.house_toilet)).toString()))).append("|").toString()))).append(dataRentHouseSize).toString()))).append(this.boundView4.getResources().getString(R.string.base_square_metre)).toString()));
        }
    }

    /**
     * The overloads without a component use DataBindingUtil's default one, and the overloads that
     * take a parent go through DataBindingUtil.inflate.
     */
    public static CellRentContractHouseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CellRentContractHouseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CellRentContractHouseBinding) DataBindingUtil.inflate(inflater, com.norvizo.R.layout.cell_rent_contract_house, root, attachToRoot, bindingComponent);
    }

    public static CellRentContractHouseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CellRentContractHouseBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view to bind, so the root
        // tag is still checked.
        return bind(inflater.inflate(com.norvizo.R.layout.cell_rent_contract_house, null, false), bindingComponent);
    }

    public static CellRentContractHouseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CellRentContractHouseBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's marker string is accepted. Any other view throws
        // RuntimeException showing its actual tag, before the constructor's casts run.
        if (!"layout/cell_rent_contract_house_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellRentContractHouseBinding(bindingComponent, view);
    }
}
