/*
 * Fills one compact rental-listing row from a RentHouseCompactListData record. The constructor
 * maps the inflated views into fields, setData stores the record and marks it dirty, and
 * executeBindings later copies its values into the text views. A long bit mask records what has
 * changed and is read and cleared under the object's lock: bit 0x1 means new data and bit 0x2
 * means a full refresh, so any pending bit makes the next pass rewrite all ten texts. The static
 * inflate and bind methods are the entry points, and bind refuses any view whose tag is not this
 * layout's tag.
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
import android.widget.TextView;

import cn.ixmeren.common.util.TimeUtils;
import cn.ixmeren.common.widget.StateButton2;

import com.norvizo.R;
import com.norvizo.models.RentHouseCompactListData;

public class CellRentHouseCompactBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings returns; these five views are only
     * looked up by id and receive no bound values.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.agent_call_img, 11);
        sViewsWithIds.put(R.id.details_tv, 12);
        sViewsWithIds.put(R.id.buyerTv, 13);
        sViewsWithIds.put(R.id.sellerTv, 14);
        sViewsWithIds.put(R.id.performanceTv, 15);
    }

    @NonNull
    public final ImageView agentCallImg;
    @NonNull
    public final TextView agentName;
    @NonNull
    public final StateButton2 buyerTv;
    @NonNull
    public final TextView detailsTv;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final StateButton2 performanceTv;
    @NonNull
    public final StateButton2 sellerTv;
    @NonNull
    public final TextView timeTv;
    @NonNull
    public final TextView titleTv;
    private RentHouseCompactListData mData;

    /**
     * Starts with every bit set so the object counts as pending even before the constructor's
     * invalidateAll resets it to 2.
     */
    private long mDirtyFlags = -1L;

    public CellRentHouseCompactBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 10 hold the views that receive bound values, and their tags are cleared once
        // found; slots 11 to 15 hold the id-only views listed above.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.agentCallImg = (ImageView) bindings[11];
        this.agentName = (TextView) bindings[7];
        this.agentName.setTag(null);
        this.buyerTv = (StateButton2) bindings[13];
        this.detailsTv = (TextView) bindings[12];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.performanceTv = (StateButton2) bindings[15];
        this.sellerTv = (StateButton2) bindings[14];
        this.timeTv = (TextView) bindings[2];
        this.timeTv.setTag(null);
        this.titleTv = (TextView) bindings[1];
        this.titleTv.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the texts are written even if setData is never called; with
        // mData null every field gets its empty value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, leaving only the full-refresh bit; the 0x3 mask in
            // executeBindings still matches it.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 17 is accepted, the same id setData reports through
            // notifyPropertyChanged; any other id returns false so the caller can look elsewhere.
            case 17:
                setData((RentHouseCompactListData) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setData(@Nullable RentHouseCompactListData Data) {
        // The reference is stored before the flag is set, so a pass that starts after the flag
        // sees the new record; null is allowed and blanks the row.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public RentHouseCompactListData getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind here; only
        // setData and invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a setData arriving during
            // this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RentHouseCompactListData.AgentBean dataAgent = null;
        java.lang.String dataCreateTime = null;
        java.lang.String agentNameAndPhone = null;
        java.lang.String createTimeText = null;
        RentHouseCompactListData.StoreBeanXXX dataStore = null;
        java.lang.String commissionText = null;
        java.lang.String dataEstateName = null;
        java.lang.String dataPropertyAddress = null;
        int dataRoom = 0;
        int dataHall = 0;
        java.lang.String dataAgentName = null;
        java.lang.String dataAgentPhone = null;
        RentHouseCompactListData data = mData;
        java.lang.String dataStoreName = null;
        java.lang.String dataContractNumber = null;
        int dataRentPrice = 0;
        int dataTotalCommission = 0;
        java.lang.String dataStatus = null;
        java.lang.String layoutText = null;
        int dataToilet = 0;
        java.lang.String rentPriceText = null;

        // With data null every getter is skipped, so the numbers stay 0 and the strings stay null;
        // the row then shows 0 followed by each unit, and the agent line reads "null  null"
        // through string concatenation.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                dataAgent = data.getAgent();
                dataCreateTime = data.getCreateTime();
                dataStore = data.getStore();
                dataEstateName = data.getEstateName();
                dataPropertyAddress = data.getPropertyAddress();
                dataRoom = data.getRoom();
                dataHall = data.getHall();
                dataContractNumber = data.getContractNumber();
                dataRentPrice = data.getRentPrice();
                dataTotalCommission = data.getTotalCommission();
                dataStatus = data.getStatus();
                dataToilet = data.getToilet();
            }
            // Agent and store are checked on their own, so a missing agent or store leaves only
            // its own text null.
            if (dataAgent != null) {
                dataAgentName = dataAgent.getName();
                dataAgentPhone = dataAgent.getPhone();
            }
            createTimeText = TimeUtils.dateReplaceT(dataCreateTime);
            // Numbers are joined directly to unit strings taken from the view's resources; for
            // example, a rent of 3000 gives "3000" followed by the per-month unit text.
            java.lang.String roomText = dataRoom + this.mboundView5.getResources().getString(R.string.house_room);
            rentPriceText = dataRentPrice + this.mboundView9.getResources().getString(R.string.base_yuan_month);
            commissionText = dataTotalCommission + this.mboundView10.getResources().getString(R.string.base_Yuan);
            if (dataStore != null) {
                dataStoreName = dataStore.getName();
            }
            // Two spaces separate name and phone; a null half prints as the word null.
            agentNameAndPhone = dataAgentName + "  " + dataAgentPhone;
            // room count, hall count and toilet count, each followed by its unit
            java.lang.String roomAndHallText = roomText + dataHall
                    + this.mboundView5.getResources().getString(R.string.house_hall);
            // Example: room 2, hall 1, toilet 1 yields "2", room unit, "1", hall unit, "1", toilet
            // unit as one string in the same view.
            layoutText = roomAndHallText + dataToilet
                    + this.mboundView5.getResources().getString(R.string.house_toilet);
        }
        // Every bound text is rewritten together, and there is no per-field dirty bit, so a change
        // to any part of the record refreshes the whole row.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.agentName, agentNameAndPhone);
            TextViewBindingAdapter.setText(this.mboundView10, commissionText);
            TextViewBindingAdapter.setText(this.mboundView3, dataPropertyAddress);
            TextViewBindingAdapter.setText(this.mboundView4, dataStatus);
            TextViewBindingAdapter.setText(this.mboundView5, layoutText);
            TextViewBindingAdapter.setText(this.mboundView6, dataContractNumber);
            TextViewBindingAdapter.setText(this.mboundView8, dataStoreName);
            TextViewBindingAdapter.setText(this.mboundView9, rentPriceText);
            TextViewBindingAdapter.setText(this.timeTv, createTimeText);
            TextViewBindingAdapter.setText(this.titleTv, dataEstateName);
        }
    }

    @NonNull
    public static CellRentHouseCompactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellRentHouseCompactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root when attachToRoot is true, and
        // returns this binding for its root view.
        return (CellRentHouseCompactBinding) DataBindingUtil.<CellRentHouseCompactBinding>inflate(inflater, R.layout.cell_rent_house_compact, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CellRentHouseCompactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellRentHouseCompactBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then binds the result.
        return bind(inflater.inflate(R.layout.cell_rent_house_compact, null, false), bindingComponent);
    }

    @NonNull
    public static CellRentHouseCompactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellRentHouseCompactBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag names the layout; a view from another layout, or an untagged one, fails
        // here with its tag in the message.
        if (!"layout/cell_rent_house_compact_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellRentHouseCompactBinding(bindingComponent, view);
    }
}
