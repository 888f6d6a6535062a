/*
 * Binds a loan customer record to a list row. Name, phone and status are shown as read, while
 * amount, term and creation time are wrapped in label and unit strings from resources. The
 * constructor finds six bound text views through their binding tags and seven more views through
 * the static id table, then queues a full refresh. setCustomer stores the record, sets a dirty bit
 * and requests a rebind. executeBindings consumes the bits under the lock and rewrites all six
 * texts, leaving the button layouts, click area and spacer views for callers to wire up.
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
import com.norvizo.models.LCustomer;

public class CellLoanCustomerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View hintBottom;
    public final LinearLayout layoutButton;
    public final LinearLayout layoutCancel;
    public final LinearLayout layoutReport;
    public final LinearLayout layoutRestore;
    private final LinearLayout rootLayout;
    public final TextView tvCustomerName;
    public final TextView tvCustomerPhone;
    public final TextView tvStatus;
    public final TextView txvLoanAmount;
    public final TextView txvLoanYear;
    public final TextView txvRenovation;
    public final View viewClick;
    public final View viewTop;
    static {
        // Id-mapped views take slots 7 to 13, after the root in slot 0 and the six bound text
        // views in slots 1 to 6, which is why mapBindings is given 14.
        sViewsWithIds.put(R.id.view_top, 7);
        sViewsWithIds.put(R.id.layout_button, 8);
        sViewsWithIds.put(R.id.layout_report, 9);
        sViewsWithIds.put(R.id.layout_cancel, 10);
        sViewsWithIds.put(R.id.layout_restore, 11);
        sViewsWithIds.put(R.id.view_click, 12);
        sViewsWithIds.put(R.id.hint_bottom, 13);
    }
    /**
     * Bit 0x1 marks a new customer and bit 0x2 a full refresh; -1 keeps every bit set until the
     * constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1;

    private LCustomer mCustomer;

    public CellLoanCustomerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.hintBottom = (View) bindings[13];
        this.layoutButton = (LinearLayout) bindings[8];
        this.layoutCancel = (LinearLayout) bindings[10];
        this.layoutReport = (LinearLayout) bindings[9];
        this.layoutRestore = (LinearLayout) bindings[11];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCustomerName = (TextView) bindings[1];
        this.tvCustomerName.setTag(null);
        this.tvCustomerPhone = (TextView) bindings[2];
        this.tvCustomerPhone.setTag(null);
        this.tvStatus = (TextView) bindings[3];
        this.tvStatus.setTag(null);
        // Slot order differs from field order: the amount is slot 5 and the term slot 4, and
        // swapping these indices would put the amount text on the term view.
        this.txvLoanAmount = (TextView) bindings[5];
        this.txvLoanAmount.setTag(null);
        this.txvLoanYear = (TextView) bindings[4];
        this.txvLoanYear.setTag(null);
        this.txvRenovation = (TextView) bindings[6];
        this.txvRenovation.setTag(null);
        this.viewClick = (View) bindings[12];
        this.viewTop = (View) bindings[7];
        // Tags the root so bind and DataBindingUtil can later find this binding from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Only id 16 is accepted. The value is cast to LCustomer, so a wrong type throws
            // ClassCastException; any other id returns false.
            case 16 :
                setCustomer((LCustomer) variable);
                break;
            default :
                variableSet = false;
        }
            return variableSet;
    }

    public void setCustomer(LCustomer Customer) {
        this.mCustomer = Customer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under the same id setVariable accepts, then schedules the pass that reads bit
        // 0x1.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public LCustomer getCustomer() {
        return mCustomer;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the customer object do not trigger a
        // rebind; only setCustomer or invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setCustomer during the pass sets
            // a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String customerTermAndUnit = null;
        java.lang.String customerName = null;
        java.lang.String createTimeText = null;
        java.lang.String customerStatus = null;
        java.lang.String customerCreateTime = null;
        java.lang.String customerPhone = null;
        java.lang.String customerTerm = null;
        java.lang.String customerAmount = null;
        com.norvizo.models.LCustomer customer = mCustomer;
        java.lang.String customerAmountAndUnit = null;

        // Both bits lead to the same full recompute, so every text view is rewritten on any
        // change.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no customer, all six values stay null, yet the steps below still run. The
                // creation time goes through TimeUtils.getCurrentTime with the "yyyy-MM-dd"
                // pattern, even when null, before lcustomer_create_time is prefixed.
                if (customer != null) {
                    // read Customer.name
                    customerName = customer.getName();
                    // read Customer.status
                    customerStatus = customer.getStatus();
                    // read Customer.createTime
                    customerCreateTime = customer.getCreateTime();
                    // read Customer.years
                    customerTerm = customer.getYears();
                    // read Customer.phone
                    customerPhone = customer.getPhone();
                    // read Customer.amount
                    customerAmount = customer.getAmount();
                }


                // read TimeUtils.getCurrentTime(Customer.createTime, "yyyy-MM-dd")
                customerCreateTime = TimeUtils.getCurrentTime(customerCreateTime, "yyyy-MM-dd");
                // read (@string/lcustomer_term_tip) + (Customer.years)
                customerTerm = (txvLoanYear.getResources().getString(R.string.lcustomer_term_tip)) + (customerTerm);
                // read (@string/lcustomer_loan_amount) + (Customer.amount)
                customerAmount = (txvLoanAmount.getResources().getString(R.string.lcustomer_loan_amount)) + (customerAmount);
                // read (@string/lcustomer_create_time) + (formatted create time)
                createTimeText = (txvRenovation.getResources().getString(R.string.lcustomer_create_time)) + (customerCreateTime);
                // read ((@string/lcustomer_term_tip) + (Customer.years)) + (@string/lcustomer_term_unit)
                customerTermAndUnit = (customerTerm) + (txvLoanYear.getResources().getString(R.string.lcustomer_term_unit));
                // read ((@string/lcustomer_loan_amount) + (Customer.amount)) + (@string/customer_sell_price_unit)
                customerAmountAndUnit = (customerAmount) + (txvLoanAmount.getResources().getString(R.string.customer_sell_price_unit));

        }
        // Worked example: a term of "5" becomes lcustomer_term_tip + "5" + lcustomer_term_unit,
        // and an amount of "20" becomes lcustomer_loan_amount + "20" + customer_sell_price_unit. A
        // null term or amount shows as "null" between label and unit, while name, phone and status
        // are set to null directly.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerName, customerName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerPhone, customerPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, customerStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txvLoanAmount, customerAmountAndUnit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txvLoanYear, customerTermAndUnit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txvRenovation, createTimeText);
        }
    }

    public static CellLoanCustomerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CellLoanCustomerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given component; attachToRoot decides whether
        // the row is added to root.
        return (CellLoanCustomerBinding)DataBindingUtil.inflate(inflater, R.layout.cell_loan_customer, root, attachToRoot, bindingComponent);
    }
    public static CellLoanCustomerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CellLoanCustomerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout parameters apply, then checks the tag
        // through bind.
        return bind(inflater.inflate(R.layout.cell_loan_customer, null, false), bindingComponent);
    }
    public static CellLoanCustomerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CellLoanCustomerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's tag string is accepted; anything else, including a
        // null tag, throws RuntimeException.
        if (!"layout/cell_loan_customer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellLoanCustomerBinding(bindingComponent, view);
    }
}
