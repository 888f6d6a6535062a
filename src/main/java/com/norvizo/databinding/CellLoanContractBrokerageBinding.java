/*
 * Binds a LoanContractDetailsData object to the four text views of the
 * cell_loan_contract_brokerage layout. Each view shows one commission figure (expected, actual,
 * rebate or unreceived) followed by the base_Yuan text. setData stores the object and sets dirty
 * bit 0x1, and invalidateAll sets bit 0x2. executeBindings reads and clears the bits under the
 * object's lock, then rebuilds and writes all four strings when either bit is set. bind checks the
 * root view's tag before building the binding.
 */
package com.norvizo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvizo.R;
import com.norvizo.models.LoanContractDetailsData;

public class CellLoanContractBrokerageBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id, so all five slots come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    /**
     * textView20 is filled from slot 4 and textView22 from slot 3, so their names do not follow
     * slot order.
     */
    public final android.widget.TextView textView20;
    public final android.widget.TextView textView22;
    // variables
    private LoanContractDetailsData mData;

    /**
     * Begins fully set, and the constructor's invalidateAll narrows it to 0x2. setData later adds
     * 0x1.
     */
    private long mDirtyFlags = -1L;


    public CellLoanContractBrokerageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots, 0 to 4, matching the five views assigned below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag on every mapped view, since all of them were found by tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textView20 = (android.widget.TextView) bindings[4];
        this.textView20.setTag(null);
        this.textView22 = (android.widget.TextView) bindings[3];
        this.textView22.setTag(null);
        setRootTag(root);
        // Fills the views once, all with zero amounts, before any data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags. executeBindings treats 0x1 and 0x2 alike, so dropping a
                // pending 0x1 changes nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            // Only id 17 is accepted, the same id setData reports. Other ids return false.
            case 17 :
                setData((LoanContractDetailsData) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null object is allowed and leads to zero amounts on the next pass.
     */
    public void setData(LoanContractDetailsData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public LoanContractDetailsData getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered (0 is passed to super), so field changes never trigger
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a setData during this
            // pass schedules its own follow-up pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCommissionUnreceivedBaseYuan = null;
        // The amounts are ints that default to 0, so missing data still yields a number rather
        // than null.
        int dataCommissionFinalActual = 0;
        java.lang.String dataCommissionFinalExpectBaseYuan = null;
        java.lang.String dataCommissionFinalActualBaseYuan = null;
        com.norvizo.models.LoanContractDetailsData.CommissionBean dataCommission = null;
        int dataCommissionRebate = 0;
        com.norvizo.models.LoanContractDetailsData data = mData;
        int dataCommissionUnreceived = 0;
        int dataCommissionFinalExpect = 0;
        java.lang.String dataCommissionRebateBaseYuan = null;

        // Any set dirty bit rebuilds all four strings by int-plus-string concatenation. For
        // example, a finalActual of 1500 becomes "1500" followed by the base_Yuan text, with the
        // suffix taken from each view's own resources.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.commission
                    dataCommission = data.getCommission();
                }


                // Without a commission object all four amounts stay 0, and each view shows "0"
                // followed by the base_Yuan text.
                if(dataCommission != null) {
                    // read data.commission.finalActual
                    dataCommissionFinalActual = dataCommission.getFinalActual();
                    // read data.commission.rebate
                    dataCommissionRebate = dataCommission.getRebate();
                    // read data.commission.unreceived
                    dataCommissionUnreceived = dataCommission.getUnreceived();
                    // read data.commission.finalExpect
                    dataCommissionFinalExpect = dataCommission.getFinalExpect();
                }


                // read data.commission.finalActual + @string/base_Yuan
                dataCommissionFinalActualBaseYuan = dataCommissionFinalActual + mboundView2.getResources().getString(R.string.base_Yuan);
                // read data.commission.rebate + @string/base_Yuan
                dataCommissionRebateBaseYuan = dataCommissionRebate + textView22.getResources().getString(R.string.base_Yuan);
                // read data.commission.unreceived + @string/base_Yuan
                dataCommissionUnreceivedBaseYuan = dataCommissionUnreceived + textView20.getResources().getString(R.string.base_Yuan);
                // read data.commission.finalExpect + @string/base_Yuan
                dataCommissionFinalExpectBaseYuan = dataCommissionFinalExpect + mboundView1.getResources().getString(R.string.base_Yuan);
        }
        // Writes all four views together, whichever bit caused the pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // The expected amount goes to slot 1, actual to slot 2, rebate to slot 3 (textView22)
            // and unreceived to slot 4 (textView20).
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataCommissionFinalExpectBaseYuan);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataCommissionFinalActualBaseYuan);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView20, dataCommissionUnreceivedBaseYuan);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView22, dataCommissionRebateBaseYuan);
        }
    }
    /**
     * Uses the app's default binding component.
     */
    public static CellLoanContractBrokerageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Goes through DataBindingUtil, which builds this binding and attaches the view to the parent
     * when attachToRoot is true.
     */
    public static CellLoanContractBrokerageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CellLoanContractBrokerageBinding)DataBindingUtil.inflate(inflater, com.norvizo.R.layout.cell_loan_contract_brokerage, root, attachToRoot, bindingComponent);
    }
    public static CellLoanContractBrokerageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, then relies on bind to verify the root tag.
     */
    public static CellLoanContractBrokerageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.norvizo.R.layout.cell_loan_contract_brokerage, null, false), bindingComponent);
    }
    public static CellLoanContractBrokerageBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException unless the root's tag is "layout/cell_loan_contract_brokerage_0".
     * A view with no tag fails this check too.
     */
    public static CellLoanContractBrokerageBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/cell_loan_contract_brokerage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellLoanContractBrokerageBinding(bindingComponent, view);
    }
}
