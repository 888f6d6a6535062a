/*
 * Binds a rent contract details record to a row layout, writing its contract number, address, deal
 * status, sign time, money amounts and commission figures into fourteen text views. Callers get an
 * instance from an inflate or bind factory and hand it a record with setData or setVariable. The
 * binding framework then runs executeBindings to fill the views. The only shared state is
 * mDirtyFlags, guarded by this object's lock: the setters and invalidateAll set bits in it, and
 * executeBindings takes and clears them before it reads the record, so a change made while a pass
 * runs is kept for the next pass.
 */
package com.norvizo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ixmeren.common.util.TimeUtils;

import com.norvizo.R;
import com.norvizo.models.RentHouseContractDetailsData;

public class CellRentContractDetailsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the two views that have ids but no binding expression their array slots, 15 and 16.
     * This places them after slots 0 to 14, which hold the root LinearLayout and the fourteen
     * bound text views.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rentalTv, 15);
        sViewsWithIds.put(R.id.cashPledgeTv, 16);
    }

    /**
     * These two views are only exposed to callers; executeBindings never writes to either of them.
     */
    public final TextView cashPledgeTv;
    public final TextView rentalTv;
    private final LinearLayout boundView0;
    private final TextView boundView1;
    private final TextView boundView10;
    private final TextView boundView11;
    private final TextView boundView12;
    private final TextView boundView13;
    private final TextView boundView14;
    private final TextView boundView2;
    private final TextView boundView3;
    private final TextView boundView4;
    private final TextView boundView5;
    private final TextView boundView6;
    private final TextView boundView7;
    private final TextView boundView8;
    private final TextView boundView9;
    // variables
    private RentHouseContractDetailsData mData;
    // state
    private long mDirtyFlags = -1L;

    public CellRentContractDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the layout's views into a 17-slot array: slot 0 is the LinearLayout, slots 1 to
        // 14 are the bound text views and slots 15 and 16 are the id views from sViewsWithIds. The
        // casts below depend on each slot holding that type.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.cashPledgeTv = (TextView) bindings[16];
        this.boundView0 = (LinearLayout) bindings[0];
        // Clears each bound view's tag once it is in the array; the same is repeated for every
        // boundView below.
        this.boundView0.setTag(null);
        this.boundView1 = (TextView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView10 = (TextView) bindings[10];
        this.boundView10.setTag(null);
        this.boundView11 = (TextView) bindings[11];
        this.boundView11.setTag(null);
        this.boundView12 = (TextView) bindings[12];
        this.boundView12.setTag(null);
        this.boundView13 = (TextView) bindings[13];
        this.boundView13.setTag(null);
        this.boundView14 = (TextView) bindings[14];
        this.boundView14.setTag(null);
        this.boundView2 = (TextView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (TextView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (TextView) bindings[4];
        this.boundView4.setTag(null);
        this.boundView5 = (TextView) bindings[5];
        this.boundView5.setTag(null);
        this.boundView6 = (TextView) bindings[6];
        this.boundView6.setTag(null);
        this.boundView7 = (TextView) bindings[7];
        this.boundView7.setTag(null);
        this.boundView8 = (TextView) bindings[8];
        this.boundView8.setTag(null);
        this.boundView9 = (TextView) bindings[9];
        this.boundView9.setTag(null);
        this.rentalTv = (TextView) bindings[15];
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // full pass. The views are therefore filled even if setData is never called, showing null
        // text and "0" values.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the bits rather than ORing them. The 0x2 bit alone forces a full pass,
            // because executeBindings tests every group with the 0x3 mask, which covers this bit
            // and the 0x1 bit from setData.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, when the flags start at -1 with all bits set, until
            // executeBindings clears them.
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only variable id 17 is accepted, and its value is cast to the record type. Any other id
     * returns false so the caller can tell the variable was not taken.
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
            // The bit is ORed in, so a pending 0x2 from invalidateAll survives. A pass that has
            // already taken its snapshot leaves this bit for another pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 17 changed, then schedules executeBindings.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public RentHouseContractDetailsData getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passes 0 to super), so a field change
        // never causes a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the pending bits and clears them under the lock. Everything after this works
            // on the local copy, so a setData call made during the pass marks work for the next
            // pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDealStatus = null;
        int dataCommissionFinalActual = 0;
        java.lang.String dataCollateralString = null;
        java.lang.String dataContractNumber = null;
        int dataCollateral = 0;
        java.lang.String dataCommissionRebateString = null;
        com.norvizo.models.RentHouseContractDetailsData.CommissionBean dataCommission = null;
        java.lang.String dataRentPayString = null;
        java.lang.String dataPropertyAddress = null;
        int dataRentPrice = 0;
        int dataRentPay = 0;
        java.lang.String androidTextStringDataCollateral = null;
        java.lang.String dataCommissionFinalExpectString = null;
        com.norvizo.models.RentHouseContractDetailsData data = mData;
        int dataCommissionRebate = 0;
        java.lang.String dataCommissionFinalActualString = null;
        int dataCommissionFinalExpect = 0;
        java.lang.String dataDeposit_String = null;
        int dataDeposit = 0;
        java.lang.String dataRentPriceString = null;
        java.lang.String dataSignTime = null;
        java.lang.String dataSignTime1 = null;
        int dataCommissionUnreceived = 0;
        java.lang.String androidTextStringDataRentPay = null;
        java.lang.String dataCommissionUnreceivedString = null;
        boolean dataSignTimeEmpty1 = false;

        // Either a new record (0x1) or a full invalidation (0x2) recomputes every value below.
        if ((dirtyFlags & 0x3L) != 0) {


            // When the record is null, the strings stay null and the numbers stay 0. The views
            // below then get null text, "0" or " × 0".
            if (data != null) {
                // read data.deal_status
                dataDealStatus = data.getDealStatus();
                // read data.collateral
                dataCollateral = data.getCollateral();
                // read data.contract_number
                dataContractNumber = data.getContractNumber();
                // read data.commission
                dataCommission = data.getCommission();
                // read data.property_address
                dataPropertyAddress = data.getPropertyAddress();
                // read data.rent_pay
                dataRentPay = data.getRentPay();
                // read data.deposit
                dataDeposit = data.getDeposit();
                // read data.rent_price
                dataRentPrice = data.getRentPrice();
                // read data.sign_time
                dataSignTime = data.getSignTime();
            }


            // read String.valueOf(data.collateral)
            dataCollateralString = String.valueOf(dataCollateral);
            // read " × " + data.collateral
            androidTextStringDataCollateral = (" × ") + (dataCollateral);
            // read String.valueOf(data.rent_pay)
            dataRentPayString = String.valueOf(dataRentPay);
            // read " × " + data.rent_pay
            androidTextStringDataRentPay = (" × ") + (dataRentPay);
            // read TextUtils.isEmpty(data.sign_time)
            dataSignTimeEmpty1 = android.text.TextUtils.isEmpty(dataSignTime);
            // read String.valueOf(data.deposit)
            dataDeposit_String = String.valueOf(dataDeposit);
            // read String.valueOf(data.rent_price)
            dataRentPriceString = String.valueOf(dataRentPrice);
            // Picks the sign time branch with local bits: 0x4 when there is a time to format, and
            // 0x8 when the time is null or empty.
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataSignTimeEmpty1) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {


                // A missing commission object leaves all four commission figures at 0, so those
                // views show "0" rather than blank text.
                if (dataCommission != null) {
                    // read data.commission.finalActual
                    dataCommissionFinalActual = dataCommission.getFinalActual();
                    // read data.commission.rebate
                    dataCommissionRebate = dataCommission.getRebate();
                    // read data.commission.unreceived
                    dataCommissionUnreceived = dataCommission.getUnreceived();
                    // read data.commission.finalExpect
                    dataCommissionFinalExpect = dataCommission.getFinalExpect();
                }


                // read String.valueOf(data.commission.finalActual)
                dataCommissionFinalActualString = String.valueOf(dataCommissionFinalActual);
                // read String.valueOf(data.commission.rebate)
                dataCommissionRebateString = String.valueOf(dataCommissionRebate);
                // read String.valueOf(data.commission.unreceived)
                dataCommissionUnreceivedString = String.valueOf(dataCommissionUnreceived);
                // read String.valueOf(data.commission.finalExpect)
                dataCommissionFinalExpectString = String.valueOf(dataCommissionFinalExpect);
            }
        }
        // dateReplaceT runs only when bit 0x4 was set, so it is never given a null or empty sign
        // time.
        if ((dirtyFlags & 0x4L) != 0) {

            // read TimeUtils.dateReplaceT(data.sign_time)
            dataSignTime1 = cn.ixmeren.common.util.TimeUtils.dateReplaceT(dataSignTime);
        }

        // dataSignTime is reused to hold the text that is shown: empty when the sign time was null
        // or empty, otherwise the dateReplaceT result.
        if ((dirtyFlags & 0x3L) != 0) {

            // read TextUtils.isEmpty(data.sign_time) ? "" : TimeUtils.dateReplaceT(data.sign_time)
            dataSignTime = dataSignTimeEmpty1 ? "" : dataSignTime1;
        }
        // Writes all fourteen views in one step from the locals above. For example, collateral 2
        // and rent pay 1 put "2" in boundView5, " × 2" in boundView10, "1" in boundView6 and " ×
        // 1" in boundView8.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.boundView1, dataContractNumber);
            TextViewBindingAdapter.setText(this.boundView10, androidTextStringDataCollateral);
            TextViewBindingAdapter.setText(this.boundView11, dataCommissionFinalExpectString);
            TextViewBindingAdapter.setText(this.boundView12, dataCommissionFinalActualString);
            TextViewBindingAdapter.setText(this.boundView13, dataCommissionRebateString);
            TextViewBindingAdapter.setText(this.boundView14, dataCommissionUnreceivedString);
            TextViewBindingAdapter.setText(this.boundView2, dataPropertyAddress);
            TextViewBindingAdapter.setText(this.boundView3, dataDealStatus);
            TextViewBindingAdapter.setText(this.boundView4, dataSignTime);
            TextViewBindingAdapter.setText(this.boundView5, dataCollateralString);
            TextViewBindingAdapter.setText(this.boundView6, dataRentPayString);
            TextViewBindingAdapter.setText(this.boundView7, dataRentPriceString);
            TextViewBindingAdapter.setText(this.boundView8, androidTextStringDataRentPay);
            TextViewBindingAdapter.setText(this.boundView9, dataDeposit_String);
        }
    }

    /**
     * The overloads without a component use DataBindingUtil's default one. The overloads that take
     * a parent go through DataBindingUtil.inflate.
     */
    public static CellRentContractDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CellRentContractDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CellRentContractDetailsBinding) DataBindingUtil.inflate(inflater, com.norvizo.R.layout.cell_rent_contract_details, root, attachToRoot, bindingComponent);
    }

    public static CellRentContractDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CellRentContractDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view to bind, so the root
        // tag check in bind still applies.
        return bind(inflater.inflate(com.norvizo.R.layout.cell_rent_contract_details, null, false), bindingComponent);
    }

    public static CellRentContractDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CellRentContractDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag is this layout's marker string and otherwise throws
        // RuntimeException showing the actual tag. This keeps a view from another layout from
        // reaching the casts in the constructor.
        if (!"layout/cell_rent_contract_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellRentContractDetailsBinding(bindingComponent, view);
    }
}
