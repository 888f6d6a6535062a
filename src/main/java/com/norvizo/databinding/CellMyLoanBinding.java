/*
 * Binds one observable MyLoanData to the six views of the cell_my_loan layout, a list cell for a
 * loan. setData registers a listener on the object, so both replacing the object and property
 * changes inside it mark dirty bits. executeBindings turns those bits into three groups of view
 * updates: date, product type and status; name with phone; and price. Each group runs only when
 * its own bits are set. Dirty bits are read and written under the instance lock, and every bit is
 * set until the constructor's invalidateAll runs.
 */
package com.norvizo.databinding;

import android.databinding.ViewDataBinding;

import cn.ixmeren.common.util.TimeUtils;

import com.norvizo.R;
import com.norvizo.models.MyLoanData;

public class CellMyLoanBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only view_top has an id without an expression, so it takes slot 6 after the root and the
        // five bound text views in slots 0 to 5.
        sViewsWithIds.put(R.id.view_top, 6);
    }
    // views
    public final android.widget.TextView date;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView name;
    public final android.widget.TextView price;
    public final android.widget.TextView productName;
    public final android.widget.TextView status;
    public final android.view.View viewTop;
    // variables
    private MyLoanData mData;
    /**
     * Bits: 0x1 data replaced or all its properties changed, 0x2 property id 47 changed, 0x4
     * property id 42 changed, 0x8 full invalidation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CellMyLoanBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 reserves one observed local field, slot 0, which setData fills with the
        // MyLoanData.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.date = (android.widget.TextView) bindings[1];
        this.date.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (android.widget.TextView) bindings[4];
        this.name.setTag(null);
        this.price = (android.widget.TextView) bindings[5];
        this.price.setTag(null);
        this.productName = (android.widget.TextView) bindings[3];
        this.productName.setTag(null);
        this.status = (android.widget.TextView) bindings[2];
        this.status.setTag(null);
        this.viewTop = (android.view.View) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in all three masks checked in executeBindings (0x9, 0xb, 0xd), so an
                // invalidation refreshes every view.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 17 is the only variable accepted; other ids return false and leave mData
            // unchanged.
            case 17 :
                setData((MyLoanData) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setData(MyLoanData Data) {
        // Registers the new object in slot 0 before storing it, so its change callbacks come back
        // through onFieldChange. Passing null leaves nothing registered in that slot.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public MyLoanData getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field; callbacks for any other slot are ignored
                // and return false.
                return onChangeData((MyLoanData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(MyLoanData Data, int fieldId) {
        switch (fieldId) {
            // Field id 0 means every property may have changed, so it sets the same bit as
            // replacing the object and refreshes all three view groups.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Property id 42 sets only 0x4, which only the 0xd mask includes, so only the price
            // text is rebuilt.
            case 42: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // Property id 47 sets only 0x2, which only the 0xb mask includes, so only the
            // name-and-phone text is rebuilt.
            case 47: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        // Any other property id changes nothing and returns false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so property changes that arrive during
            // binding set new bits and get a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        java.lang.String dataCreateTime = null;
        java.lang.String dataPhone = null;
        java.lang.String dataNameAndPhone = null;
        java.lang.String dataFinancialIntraType = null;

        MyLoanData data = mData;
        MyLoanData.FinancialIntraBean dataFinancialIntra = null;

        java.lang.String dataStatus = null;
        java.lang.String dataName1 = null;
        java.lang.String dataNamePhoneInBrackets = null;
        java.lang.String timeUtilsGetTimeDataCreateTime = null;

        // 0xb is 0x8, 0x2 or 0x1: a full invalidation, a change to property 47, or a new data
        // object.
        if ((dirtyFlags & 0xbL) != 0) {



                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.phone
                    dataPhone = data.getPhone();
                }


                // read (data.name) + (("("))
                dataName1 = (dataName) + (("("));
                // read (((data.name) + (("(")))) + ((data.phone))
                dataNameAndPhone = (dataName1) + (dataPhone);
                // read ((((data.name) + (("(")))) + ((data.phone)))) + (((")")))
                dataNamePhoneInBrackets = (dataNameAndPhone) + (")");
        }
        java.lang.String dataLoanAmountBaseWan = null;
        java.lang.String datagetLoanAmount = null;

        // 0xd is 0x8, 0x4 or 0x1: a full invalidation, a change to property 42, or a new data
        // object.
        if ((dirtyFlags & 0xdL) != 0) {



                if (data != null) {
                    // read data.getLoanAmount()
                    datagetLoanAmount = data.getLoanAmount();
                }


                // read data.getLoanAmount() + (price.getResources().getString(R.string.base_Wan))
                dataLoanAmountBaseWan = (datagetLoanAmount) + (price.getResources().getString(R.string.base_Wan));
        }
        // 0x9 is 0x8 or 0x1 only, so no single property change refreshes date, product type or
        // status; setData or a change with field id 0 is needed.
        if ((dirtyFlags & 0x9L) != 0) {



                if (data != null) {
                    // read data.financialIntra
                    dataFinancialIntra = data.getFinancialIntra();
                    // read data.status
                    dataStatus = data.getStatus();
                    // read data.createTime
                    dataCreateTime = data.getCreateTime();
                }


                // With no financialIntra object, the product name text is set to null and the
                // other views in this group are still bound.
                if (dataFinancialIntra != null) {
                    // read data.financialIntra.type
                    dataFinancialIntraType = dataFinancialIntra.getType();
                }
                // read TimeUtils.getTime(data.createTime)
                timeUtilsGetTimeDataCreateTime = TimeUtils.getTime(dataCreateTime);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The view updates repeat each mask test from the read phase, so each group writes
            // exactly the values read for it above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.date, timeUtilsGetTimeDataCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.productName, dataFinancialIntraType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.status, dataStatus);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataNamePhoneInBrackets);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.price, dataLoanAmountBaseWan);
        }
    }


    public static CellMyLoanBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the other overloads without a component parameter
        // use it too.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CellMyLoanBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (CellMyLoanBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.cell_my_loan, root, attachToRoot, bindingComponent);
    }
    public static CellMyLoanBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CellMyLoanBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.cell_my_loan, null, false), bindingComponent);
    }
    public static CellMyLoanBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CellMyLoanBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged layout/cell_my_loan_0 is accepted. Any other view causes a
        // RuntimeException naming the tag it found, before any field is set.
        if (!"layout/cell_my_loan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellMyLoanBinding(bindingComponent, view);
    }
}
