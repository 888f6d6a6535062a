/*
 * Binds one loan contract detail record to six text views inside a root linear layout. The
 * constructor finds the views by slot, clears their lookup tags and marks everything dirty.
 * setData stores the record, sets a dirty bit and requests a rebind. executeBindings later reads
 * the record, builds the amount, date and term text, and writes all six views. Dirty bits are
 * shared between callers and the binding pass under the instance lock, and the static inflate and
 * bind helpers are how an instance is obtained.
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

import cn.ixmeren.common.util.TimeUtils;

import com.norvizo.R;
import com.norvizo.models.LoanContractDetailsData;

public class CellLoanContractDetBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView amount;
    private final TextView contractNo;
    private final TextView createTime;
    private final TextView productName;
    private final LinearLayout rootLayout;
    private final TextView status;
    private final TextView years;
    /**
     * Bit 0x1 means the data variable changed and bit 0x2 means a full refresh was requested.
     * Starting at -1 sets every bit until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    private LoanContractDetailsData mData;

    public CellLoanContractDetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: slot 0 is the root layout and slots 1 to 6 are the text views, so each cast
        // below depends on this slot order.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the view; the root gets its own tag back
        // through setRootTag below.
        this.rootLayout.setTag(null);
        this.productName = (TextView) bindings[1];
        this.productName.setTag(null);
        this.amount = (TextView) bindings[2];
        this.amount.setTag(null);
        this.createTime = (TextView) bindings[3];
        this.createTime.setTag(null);
        this.years = (TextView) bindings[4];
        this.years.setTag(null);
        this.contractNo = (TextView) bindings[5];
        this.contractNo.setTag(null);
        this.status = (TextView) bindings[6];
        this.status.setTag(null);
        setRootTag(root);
        // Queues the first binding pass so the views get text even before setData is called, in
        // which case every getter read is skipped.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending data bit is replaced, but the 0x3 mask in
                // executeBindings covers both bits and still refreshes every view.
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

    /**
     * Returns true only for variable id 17, which goes to setData through an unchecked cast, so a
     * value of another type throws ClassCastException; any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 17 :
                setData((LoanContractDetailsData) variable);
                break;
            default :
                variableSet = false;
        }
            return variableSet;
    }

    public void setData(LoanContractDetailsData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners under the same id that setVariable accepts, then schedules the rebind
        // that will consume bit 0x1.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public LoanContractDetailsData getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given 0 local fields, so no observable field is registered and no
        // field change can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock; a setData that arrives after this point
        // sets a fresh bit and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amountData1 = null;
        java.lang.String dataProductName = null;
        java.lang.String createTimeToString2 = null;
        java.lang.String amountDatagetResourcesGetStringBaseWan4 = null;
        java.lang.String DataYearsReplaceYearEmptyYearsGetResourcesGetStringBaseMonths6 = null;
        java.lang.String dataYearsReplaceBaseYearYearsYearsGetResourcesGetStringBaseYear7 = null;
        java.lang.String dataContractNo8 = null;
        java.lang.String dataStatus9 = null;
        com.norvizo.models.LoanContractDetailsData data = mData;
        java.lang.String dataYears10 = null;
        java.lang.String dataCreateTime = null;

        // Either bit forces every value to be recomputed; there is no per-field bit, so any change
        // rewrites all six views.
        if ((dirtyFlags & 0x3L) != 0) {



                // When no record is set, every value stays null and the steps below still run on
                // nulls, including the TimeUtils.dateReplaceT call.
                if (data != null) {
                    // read Data.amount
                    amountData1 = data.getAmount();
                    // read Data.productName
                    dataProductName = data.getProductName();
                    // read Data.years
                    dataYears10 = data.getYears();
                    // read Data.contractNo
                    dataContractNo8 = data.getContractNo();
                    // read Data.status
                    dataStatus9 = data.getStatus();
                    // read Data.createTime
                    dataCreateTime = data.getCreateTime();
                }


                // read (Data.amount) + (@string/base_Wan)
                amountDatagetResourcesGetStringBaseWan4 = (amountData1) + (amount.getResources().getString(R.string.base_Wan));
                // read TimeUtils.dateReplaceT(Data.createTime)
                createTimeToString2 = TimeUtils.dateReplaceT(dataCreateTime);


                // read Data.years.replace(@string/base_year, "")
                if(dataYears10 != null){
                    // Removes every occurrence of the base_year text from the term, so a term of
                    // "3" followed by that text becomes "3" and then gets base_months appended. A
                    // null term leaves this null, and the concatenation then shows "null" before
                    // base_months.
                    dataYearsReplaceBaseYearYearsYearsGetResourcesGetStringBaseYear7 = dataYears10.replace(years.getResources().getString(R.string.base_year),"");

                }
                // read (Data.years.replace(@string/base_year, "")) + (@string/base_months)
                DataYearsReplaceYearEmptyYearsGetResourcesGetStringBaseMonths6 = (dataYearsReplaceBaseYearYearsYearsGetResourcesGetStringBaseYear7) + (years.getResources().getString(R.string.base_months));

        }
        // Writes all six views in one block. A null amount shows as "null" followed by base_Wan,
        // because amount text is built by concatenation, while product name, contract number and
        // status may be set to null directly.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.productName, dataProductName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amount, amountDatagetResourcesGetStringBaseWan4);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createTime, createTimeToString2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.years, DataYearsReplaceYearEmptyYearsGetResourcesGetStringBaseMonths6);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contractNo, dataContractNo8);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.status, dataStatus9);
        }
    }

    /**
     * Inflates through DataBindingUtil with the default component; attachToRoot decides whether
     * the inflated row is added to root.
     */
    public static CellLoanContractDetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CellLoanContractDetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CellLoanContractDetBinding)DataBindingUtil.inflate(inflater, R.layout.cell_loan_contract_det, root, attachToRoot, bindingComponent);
    }
    public static CellLoanContractDetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CellLoanContractDetBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout parameters are applied, then checks the
        // tag through bind.
        return bind(inflater.inflate(R.layout.cell_loan_contract_det, null, false), bindingComponent);
    }
    public static CellLoanContractDetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CellLoanContractDetBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root view whose tag equals this layout's tag string; any other tag,
        // including null, throws RuntimeException before any view lookup.
        if (!"layout/cell_loan_contract_det_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellLoanContractDetBinding(bindingComponent, view);
    }
}
