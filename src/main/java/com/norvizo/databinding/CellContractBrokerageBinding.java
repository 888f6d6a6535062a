/*
 * Binds one SellContractDetailsData record to the cell_contract_brokerage layout, showing five
 * commission amounts as text with a unit. setData stores the record and sets dirty bit 0x1,
 * invalidateAll sets 0x2. executeBindings runs later, takes and clears those bits under the
 * object's lock and rewrites all five text views when either is set. The static inflate and bind
 * methods create an instance from the layout or from an inflated view with the matching tag.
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
import android.widget.TextView;

import com.norvizo.R;
import com.norvizo.models.SellContractDetailsData;

public class CellContractBrokerageBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Every view is found through its binding tag, so no id map is needed.
        sViewsWithIds = null;
    }

    private SellContractDetailsData mData;
    /**
     * Starts with all bits set, replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    private final TextView actualCommissionTv;
    private final TextView commissionsReceivedTv;
    private final LinearLayout contentLayout;
    private final TextView refundAmountTv;
    private final TextView totalCommissionTv;
    private final TextView unCommissionTv;

    public CellContractBrokerageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root layout at 0 and the five amount views at 1 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.totalCommissionTv = (TextView) bindings[1];
        this.totalCommissionTv.setTag(null);
        this.commissionsReceivedTv = (TextView) bindings[2];
        this.commissionsReceivedTv.setTag(null);
        this.unCommissionTv = (TextView) bindings[3];
        this.unCommissionTv.setTag(null);
        this.refundAmountTv = (TextView) bindings[4];
        this.refundAmountTv.setTag(null);
        this.actualCommissionTv = (TextView) bindings[5];
        this.actualCommissionTv.setTag(null);
        setRootTag(root);
        // Forces a first pass so the views show 0 and the unit even before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; either bit satisfies the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a pass is still owed; executeBindings clears the bits under this lock.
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
            // 17 matches the id setData notifies; other ids return false and a wrong type throws
            // ClassCastException.
            case 17:
                setData((SellContractDetailsData) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setData(SellContractDetailsData Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        // Schedules executeBindings instead of running it, so repeated setData calls before the
        // next frame bind once.
        super.requestRebind();
    }

    public SellContractDetailsData getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together lets a setData during the update set a new bit and
        // trigger another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataTotalCommissionDataBindingUtil = null;
        String dataCommissionsReceivedDataBindingUtil = null;
        int dataTotalCommission = 0;
        SellContractDetailsData data = mData;
        String dataUnCommissionDataBindingUtil = null;
        String dataActualCommissionDataBindingUtil = null;
        int dataActualCommission = 0;
        int dataUnCommission = 0;
        int dataRefundAmount = 0;
        String dataRefundAmountDataBindingUtil = null;
        int dataCommissionsReceived = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null record all five amounts stay 0 and display as 0, a space, and the unit.
            if (data != null) {
                // read data.actualCommission
                dataActualCommission = data.getActualCommission();
                // read data.unCommission
                dataUnCommission = data.getUnCommission();
                // read data.refundAmount
                dataRefundAmount = data.getRefundAmount();
                // read data.commissionsReceived
                dataCommissionsReceived = data.getCommissionsReceived();
                // read data.totalCommission
                dataTotalCommission = data.getTotalCommission();
            }

            // An actualCommission of 1500 becomes 1500 and a space; the unit is appended below.
            String dataActualCommissionText = dataActualCommission + " ";
            String dataUnCommissionText = dataUnCommission + " ";
            String dataRefundAmountText = dataRefundAmount + " ";
            String dataCommissionsReceivedText = dataCommissionsReceived + " ";

            // Like the other four amounts, the total gets a space before the unit, for example
            // 500 followed by a space and the base_Yuan text.
            dataTotalCommissionDataBindingUtil = dataTotalCommission + " " + totalCommissionTv.getResources().getString(R.string.base_Yuan);
            dataActualCommissionDataBindingUtil = dataActualCommissionText + actualCommissionTv.getResources().getString(R.string.base_Yuan);
            dataUnCommissionDataBindingUtil = dataUnCommissionText + unCommissionTv.getResources().getString(R.string.base_Yuan);
            dataRefundAmountDataBindingUtil = dataRefundAmountText + refundAmountTv.getResources().getString(R.string.base_Yuan);
            dataCommissionsReceivedDataBindingUtil = dataCommissionsReceivedText + commissionsReceivedTv.getResources().getString(R.string.base_Yuan);
        }
        // All five views are rewritten together whenever the record changed or a full refresh was
        // asked for.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.totalCommissionTv, dataTotalCommissionDataBindingUtil);
            TextViewBindingAdapter.setText(this.commissionsReceivedTv, dataCommissionsReceivedDataBindingUtil);
            TextViewBindingAdapter.setText(this.unCommissionTv, dataUnCommissionDataBindingUtil);
            TextViewBindingAdapter.setText(this.refundAmountTv, dataRefundAmountDataBindingUtil);
            TextViewBindingAdapter.setText(this.actualCommissionTv, dataActualCommissionDataBindingUtil);
        }
    }
    /**
     * Uses the app-wide default DataBindingComponent.
     */
    public static CellContractBrokerageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CellContractBrokerageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding, attaching to root only
        // when attachToRoot is true.
        return (CellContractBrokerageBinding)DataBindingUtil.<CellContractBrokerageBinding>inflate(inflater, R.layout.cell_contract_brokerage, root, attachToRoot, bindingComponent);
    }
    public static CellContractBrokerageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CellContractBrokerageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are generated, then binds the view.
        return bind(inflater.inflate(R.layout.cell_contract_brokerage, null, false), bindingComponent);
    }
    public static CellContractBrokerageBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CellContractBrokerageBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view without this layout's expected tag throws a RuntimeException instead of binding
        // the wrong views.
        if (!"layout/cell_contract_brokerage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellContractBrokerageBinding(bindingComponent, view);
    }
}
