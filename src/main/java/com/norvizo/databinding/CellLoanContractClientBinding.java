/*
 * Binds a LoanContractDetailsData object to six text views of the cell_loan_contract_client
 * layout. They show the customer's name, a gender word, the phone, the age with a suffix, and the
 * house and work addresses. setData stores the object and sets dirty bit 0x1, and invalidateAll
 * sets 0x2. executeBindings reads and clears the bits under the object's lock, then rebuilds all
 * six strings when either bit is set. The phone row and its icon are found by id and exposed as
 * public fields, but they get no bound values.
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

public class CellLoanContractClientBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 7 and 8 are reached by view id, while slots 0 to 6 come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customerPhoneLin, 7);
        sViewsWithIds.put(R.id.customerPhoneImg, 8);
    }
    // views
    public final android.widget.ImageView customerPhoneImg;
    public final android.widget.LinearLayout customerPhoneLin;
    /**
     * The mboundView fields are private, so only this binding writes their text.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    // variables
    private LoanContractDetailsData mData;

    /**
     * Starts with all bits set, and the constructor's invalidateAll narrows it to 0x2. setData
     * adds 0x1.
     */
    private long mDirtyFlags = -1L;


    public CellLoanContractClientBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots, 0 to 8, covering the seven tagged views and the two found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.customerPhoneImg = (android.widget.ImageView) bindings[8];
        this.customerPhoneLin = (android.widget.LinearLayout) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared only on the root and the six text views. The two phone views, found by
        // id, keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Queues the first pass, which runs with null data until setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Either bit triggers the same full pass, so a dropped
                // 0x1 has no effect.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a change has not yet been written to the views.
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
            // Accepts only id 17, the id setData reports. Any other id returns false and leaves
            // the binding unchanged.
            case 17 :
                setData((LoanContractDetailsData) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed. The next pass then shows an age of 0, the woman text, and null for the
     * name, phone and addresses.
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
        // The constructor registers no observable fields, so no field change ever needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setData during this pass
            // schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCustomerIsManManFemale = null;
        java.lang.String dataCustomerName = null;
        // The age is an int defaulting to 0 and isMan a boolean defaulting to false. Both keep
        // those values when data or customer is missing.
        int dataCustomerAge = 0;
        java.lang.String dataCustomerPhone = null;
        java.lang.String dataWorkAddress = null;
        boolean dataCustomerIsMan = false;
        java.lang.String dataCustomerAgeDataTypeAgeTextViewResourcesGetStringBaseAge = null;
        com.norvizo.models.LoanContractDetailsData data = mData;
        com.norvizo.models.LoanContractDetailsData.CustomerBean dataCustomer = null;
        java.lang.String dataHouseAddress = null;

        // Either dirty bit rebuilds all six strings. For example, an age of 35 becomes "35"
        // followed by the base_age text, and isMan true picks the man text, otherwise the woman
        // text.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the customer and both addresses stay null.
                if (data != null) {
                    // read data.customer
                    dataCustomer = data.getCustomer();
                    // read data.workAddress
                    dataWorkAddress = data.getWorkAddress();
                    // read data.houseAddress
                    dataHouseAddress = data.getHouseAddress();
                }


                // Without a customer the age stays 0 and isMan false, so the views show "0" with
                // the base_age text and the woman text.
                if(dataCustomer != null) {
                    // read data.customer.age
                    dataCustomerAge = dataCustomer.getAge();
                    // read data.customer.isMan
                    dataCustomerIsMan = dataCustomer.isIsMan();
                    // read data.customer.phone
                    dataCustomerPhone = dataCustomer.getPhone();
                    // read data.customer.name
                    dataCustomerName = dataCustomer.getName();
                }


                // 0x8: customer is a man, 0x4: customer is a woman
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataCustomerIsMan) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }



                // read data.customer.age + @string/base_age
                dataCustomerAgeDataTypeAgeTextViewResourcesGetStringBaseAge = dataCustomerAge + mboundView4.getResources().getString(R.string.base_age);
                // read data.customer.isMan ? @string/man : @string/woman
                dataCustomerIsManManFemale = dataCustomerIsMan ? mboundView2.getResources().getString(R.string.man) : mboundView2.getResources().getString(R.string.woman);
        }
        // All six views are written in one go whenever either bit was set.
        if ((dirtyFlags & 0x3L) != 0) {

            // Name goes to slot 1, gender to 2, phone to 3, age to 4, house address to 5 and work
            // address to 6.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataCustomerName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataCustomerIsManManFemale);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataCustomerPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataCustomerAgeDataTypeAgeTextViewResourcesGetStringBaseAge);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataHouseAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataWorkAddress);
        }
    }
    /**
     * Uses the app's default binding component.
     */
    public static CellLoanContractClientBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Goes through DataBindingUtil, which creates this binding and attaches to the parent when
     * attachToRoot is true.
     */
    public static CellLoanContractClientBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CellLoanContractClientBinding)DataBindingUtil.inflate(inflater, com.norvizo.R.layout.cell_loan_contract_client, root, attachToRoot, bindingComponent);
    }
    public static CellLoanContractClientBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, then passes the root to bind for the tag check.
     */
    public static CellLoanContractClientBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.norvizo.R.layout.cell_loan_contract_client, null, false), bindingComponent);
    }
    public static CellLoanContractClientBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException unless the root's tag is "layout/cell_loan_contract_client_0". A
     * missing tag fails the check as well.
     */
    public static CellLoanContractClientBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/cell_loan_contract_client_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellLoanContractClientBinding(bindingComponent, view);
    }
}
