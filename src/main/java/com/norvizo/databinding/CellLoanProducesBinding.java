/*
 * Binds one LoanProducesListData item to the cell_loan_produces layout, filling text views with
 * the item's type initial, interest, title, age limit, app loan, amount, loan year and repayment
 * method. Callers get an instance through inflate or bind, then pass the item through setData or
 * setVariable. Each of those sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object's lock and copies the item's strings into the
 * views. Nothing inside the item is observed, so a change to its fields shows only after setData
 * or invalidateAll is called again.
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

import cn.ixmeren.common.widget.StateButton2;

import com.norvizo.R;
import com.norvizo.models.LoanProducesListData;

public class CellLoanProducesBinding extends ViewDataBinding {
    /**
     * There are no included sub-layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have an id but no binding expression to their slot in the
     * bindings array; these two views are found by id rather than by tag.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the item was replaced and bit 2 means every view must be refilled;
     * executeBindings acts when either is set, through mask 3.
     */
    private long mDirtyFlags;
    private LoanProducesListData mData;
    public final View hintBottom;
    public final StateButton2 loanTypeTv;
    private final LinearLayout rootLayout;
    public final TextView reportBtn;
    public final TextView textView12;
    public final TextView textView13;
    public final TextView txvAgeLimit;
    public final TextView txvAppLoan;
    public final TextView txvLoanAmount;
    public final TextView txvLoanYear;
    public final TextView txvRepaymentMethod;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.report_btn, 9);
        sViewsWithIds.put(R.id.hint_bottom, 10);
    }

    /**
     * Takes the inflated root, resolves its views into fixed slots and schedules the first full
     * bind.
     */
    public CellLoanProducesBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the number of observed local fields; none are observed, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Builds an 11-slot array, indexes 0 to 10. The slot numbers used below must match the
        // layout and sViewsWithIds, or a cast fails with ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.hintBottom = (View) bindings[10];
        this.loanTypeTv = (StateButton2) bindings[1];
        // Clears the tag through which mapBindings located this view; reportBtn and hintBottom
        // skip this step because they were found by id.
        this.loanTypeTv.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reportBtn = (TextView) bindings[9];
        this.textView12 = (TextView) bindings[2];
        this.textView12.setTag(null);
        this.textView13 = (TextView) bindings[3];
        this.textView13.setTag(null);
        this.txvAgeLimit = (TextView) bindings[7];
        this.txvAgeLimit.setTag(null);
        this.txvAppLoan = (TextView) bindings[6];
        this.txvAppLoan.setTag(null);
        this.txvLoanAmount = (TextView) bindings[8];
        this.txvLoanAmount.setTag(null);
        this.txvLoanYear = (TextView) bindings[5];
        this.txvLoanYear.setTag(null);
        this.txvRepaymentMethod = (TextView) bindings[4];
        this.txvRepaymentMethod.setTag(null);
        setRootTag(root);
        // Replaces the all-bits start value with bit 2, so the first executeBindings fills every
        // view.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Stays true after invalidateAll or setData until executeBindings resets the flags to zero.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Accepts only variable id 17 and routes it to setData; any other id returns false and the
     * value is not stored.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 17:
                setData((LoanProducesListData) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * The field is written before the lock is taken; only the dirty bit is guarded.
     */
    public void setData(LoanProducesListData Data) {
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells listeners on this binding that variable 17 changed, before the rebind is
        // requested.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public LoanProducesListData getData() {
        return this.mData;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String dataAgeLimit = null;
        String dataLoanInterest = null;
        String dataLoanTypeSubstringInt0Int1 = null;
        String dataRepaymentMethod = null;
        String dataAppLoan = null;
        String dataTitle = null;
        String dataLoanYear = null;
        LoanProducesListData Data = this.mData;
        String dataLoanAmount = null;
        String dataLoanType = null;
        // Reading and clearing the flags in one locked step means a setData that arrives during
        // the bind sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            // With a null item every string stays null, so each text view is cleared.
            if (Data != null) {
                dataAgeLimit = Data.getAgeLimit();
                dataLoanInterest = Data.getLoanInterest();
                dataRepaymentMethod = Data.getRepaymentMethod();
                dataAppLoan = Data.getAppLoan();
                dataTitle = Data.getTitle();
                dataLoanYear = Data.getLoanYear();
                dataLoanAmount = Data.getLoanAmount();
                dataLoanType = Data.getLoanType();
            }
            // Shows only the first character, such as "A" from "Abc". A null or empty loan type
            // leaves the label empty.
            if (dataLoanType != null && !dataLoanType.isEmpty()) {
                dataLoanTypeSubstringInt0Int1 = dataLoanType.substring(0, 1);
            }
        }
        // Uses the same mask as the read above, so views are set exactly when their values were
        // just read.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.loanTypeTv, dataLoanTypeSubstringInt0Int1);
            TextViewBindingAdapter.setText(this.textView12, dataLoanInterest);
            TextViewBindingAdapter.setText(this.textView13, dataTitle);
            TextViewBindingAdapter.setText(this.txvAgeLimit, dataAgeLimit);
            TextViewBindingAdapter.setText(this.txvAppLoan, dataAppLoan);
            TextViewBindingAdapter.setText(this.txvLoanAmount, dataLoanAmount);
            TextViewBindingAdapter.setText(this.txvLoanYear, dataLoanYear);
            TextViewBindingAdapter.setText(this.txvRepaymentMethod, dataRepaymentMethod);
        }
    }

    public static CellLoanProducesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CellLoanProducesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CellLoanProducesBinding) DataBindingUtil.inflate(inflater, R.layout.cell_loan_produces, root, attachToRoot, bindingComponent);
    }

    public static CellLoanProducesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CellLoanProducesBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.cell_loan_produces, null, false), bindingComponent);
    }

    public static CellLoanProducesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CellLoanProducesBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/cell_loan_produces_0".equals(view.getTag())) {
            return new CellLoanProducesBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
