/*
 * Holds references to the commissioner name, phone row, phone text, phone icon and rate views of a
 * loan contract finance row, so that callers can fill them and attach handlers. The constructor
 * finds those views by resource id through the static id-to-slot table and keeps the root for the
 * binding framework. A contract record can be stored and read back with setData and getData.
 * Storing it sets no dirty bit and requests no rebind, and executeBindings only clears the pending
 * flags, so no view text comes from the record.
 */
package com.norvizo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvizo.R;
import com.norvizo.models.LoanContractDetailsData;

public class CellLoanContractFinanceBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array; slots 1 to 5 must match the indices
        // read in the constructor, while slot 0 is the root.
        sViewsWithIds.put(R.id.commissionerName, 1);
        sViewsWithIds.put(R.id.commissionerPhoneLin, 2);
        sViewsWithIds.put(R.id.commissionerPhone, 3);
        sViewsWithIds.put(R.id.commissionerPhoneImg, 4);
        sViewsWithIds.put(R.id.commissionerRate, 5);
    }
    public final TextView commissionerName;
    public final TextView commissionerPhone;
    public final ImageView commissionerPhoneImg;
    public final LinearLayout commissionerPhoneLin;
    public final TextView commissionerRate;
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1;

    private LoanContractDetailsData mData;

    public CellLoanContractFinanceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0 plus the five id-mapped views. Those views are found by id, so
        // only the root has its tag cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.commissionerName = (TextView) bindings[1];
        this.commissionerPhone = (TextView) bindings[3];
        this.commissionerPhoneImg = (ImageView) bindings[4];
        this.commissionerPhoneLin = (LinearLayout) bindings[2];
        this.commissionerRate = (TextView) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until the next
                // executeBindings clears it.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Id 17 is accepted and passed to setData; any other id returns false.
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
    }
    public LoanContractDetailsData getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock ends the pending state; nothing is
            // written to the views in this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static CellLoanContractFinanceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CellLoanContractFinanceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CellLoanContractFinanceBinding)DataBindingUtil.inflate(inflater, R.layout.cell_loan_contract_finance, root, attachToRoot, bindingComponent);
    }
    public static CellLoanContractFinanceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CellLoanContractFinanceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.cell_loan_contract_finance, null, false), bindingComponent);
    }
    public static CellLoanContractFinanceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CellLoanContractFinanceBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's tag string, throwing RuntimeException
        // before the binding is constructed.
        if (!"layout/cell_loan_contract_finance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellLoanContractFinanceBinding(bindingComponent, view);
    }
}
