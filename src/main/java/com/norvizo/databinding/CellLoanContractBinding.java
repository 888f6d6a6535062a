/*
 * Binds a LoanContractListData object to the views of the cell_loan_contract layout, filling nine
 * text views with the item's product name, time, amount, status, term, customer, agent, financer
 * and contract number. setData stores the object, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later reads and clears these bits under the object's
 * lock and, when either bit is set, recomputes every string and writes all nine views. The three
 * call icons and three buttons are exposed as public fields only and receive no bound values.
 */
package com.norvizo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.ixmeren.common.util.Utils;

import com.norvizo.R;
import com.norvizo.models.LoanContractListData;

/**
 * Extends ViewDataBinding, which runs executeBindings on its own schedule after requestRebind is
 * called.
 */
public class CellLoanContractBinding extends ViewDataBinding {

    /**
     * There are no included sub-layouts, so mapBindings is given null for them.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 10 to 15 for the views found by id rather than by binding
     * tag. Slots 0 to 9 come from tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customer_call_img, 10);
        sViewsWithIds.put(R.id.agent_call_img, 11);
        sViewsWithIds.put(R.id.financer_call_img, 12);
        sViewsWithIds.put(R.id.follow_up_records_tv, 13);
        sViewsWithIds.put(R.id.contract_schedule_tv, 14);
        sViewsWithIds.put(R.id.contract_more_tv, 15);
    }
    // views
    public final android.widget.ImageView agentCallImg;
    public final cn.ixmeren.common.widget.StateButton2 contractMoreTv;
    public final cn.ixmeren.common.widget.StateButton2 contractScheduleTv;
    public final android.widget.ImageView customerCallImg;
    public final android.widget.ImageView financerCallImg;
    public final cn.ixmeren.common.widget.StateButton2 followUpRecordsTv;
    /**
     * The mboundView fields have no id and are reached only through their binding slot. They are
     * private, so only this binding writes to them.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    public final android.widget.TextView timeTv;
    public final android.widget.TextView titleTv;
    // variables
    private LoanContractListData mData;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x2. Bit
     * 0x1 means a new data object and 0x2 means a full refresh. executeBindings only acts when one
     * of them (mask 0x3) is set.
     */
    private long mDirtyFlags = -1L;


    public CellLoanContractBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The slot count of 16 must exceed the largest slot used, 15, or the lookups below would
        // fall outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.agentCallImg = (android.widget.ImageView) bindings[11];
        this.contractMoreTv = (cn.ixmeren.common.widget.StateButton2) bindings[15];
        this.contractScheduleTv = (cn.ixmeren.common.widget.StateButton2) bindings[14];
        this.customerCallImg = (android.widget.ImageView) bindings[10];
        this.financerCallImg = (android.widget.ImageView) bindings[12];
        this.followUpRecordsTv = (cn.ixmeren.common.widget.StateButton2) bindings[13];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on each view that receives bound values once it is mapped. The views
        // found by id keep their tags.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.timeTv = (android.widget.TextView) bindings[3];
        this.timeTv.setTag(null);
        this.titleTv = (android.widget.TextView) bindings[1];
        this.titleTv.setTag(null);
        // Stores this binding on the root so it can be found from the view again.
        setRootTag(root);
        // Schedules the first binding pass, so the views are filled from null data before setData
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending 0x1 bit. Either bit alone
                // triggers the same full pass, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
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
            // 17 is the same id that setData passes to notifyPropertyChanged. Any other id leaves
            // the binding unchanged and returns false, so the caller knows the value was not
            // accepted.
            case 17 :
                setData((LoanContractListData) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null, and a null object makes the next pass write null or fallback strings into
     * every bound view. The field is set before the flag, so the next pass reads the new object.
     */
    public void setData(LoanContractListData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        // The rebind is requested after the flag is set, so the scheduled pass sees bit 0x1.
        super.requestRebind();
    }
    public LoanContractListData getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passes 0 to super), so there is never
        // a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step matters here. A setData that runs
            // during this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAgentName = null;
        boolean dataAmountNumbers = false;
        java.lang.String dataStatus = null;
        java.lang.String dataContractNo = null;
        java.lang.String dataCreateTime = null;
        com.norvizo.models.LoanContractListData.AgentBean dataAgent = null;
        java.lang.String dataAmountDataTypeWan_Androidx2ColorBlack = null;
        java.lang.String dataAmountWan_Androidx2ColorBlack = null;
        java.lang.String dataYears = null;
        java.lang.String dataCreateTimeDateReplaceT = null;
        java.lang.String dataCustomerName = null;
        com.norvizo.models.LoanContractListData.FinancerBean dataFinancer = null;
        com.norvizo.models.LoanContractListData.CustomerBean dataCustomer = null;
        java.lang.String dataProductName = null;
        // Read once into a local, so a concurrent setData cannot swap the object partway through
        // this pass.
        com.norvizo.models.LoanContractListData data = mData;
        java.lang.String dataFinancerCom = null;
        java.lang.String dataAmount = null;
        java.lang.String dataYearsBaseMonths = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every read below is skipped, and the locals keep their null or
                // false defaults.
                if (data != null) {
                    // read data.agent
                    dataAgent = data.getAgent();
                    // read data.financer
                    dataFinancer = data.getFinancer();
                    // read data.contractNo
                    dataContractNo = data.getContractNo();
                    // read data.amount
                    dataAmount = data.getAmount();
                    // read data.customer
                    dataCustomer = data.getCustomer();
                    // read data.productName
                    dataProductName = data.getProductName();
                    // read data.years
                    dataYears = data.getYears();
                    // read data.status
                    dataStatus = data.getStatus();
                    // read data.createTime
                    dataCreateTime = data.getCreateTime();
                }


                // A missing agent or financer leaves that name null, and the null is then passed
                // to its view unchanged.
                if(dataAgent != null) {
                    // read data.agent.name
                    dataAgentName = dataAgent.getName();
                }
                if(dataFinancer != null) {
                    // read data.financer.fullName
                    dataFinancerCom = dataFinancer.getFullName();
                }

                // read Utils.isNumbers(data.amount)
                dataAmountNumbers = Utils.isNumbers(dataAmount);
                // read data.years + @string/base_months
                dataYearsBaseMonths = dataYears + mboundView5.getResources().getString(R.string.base_months);
                // read TimeUtils.dateReplaceT(data.createTime)
                dataCreateTimeDateReplaceT = cn.ixmeren.common.util.TimeUtils.dateReplaceT(dataCreateTime);
                // 0x8: amount is numeric, 0x4: amount is not numeric
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataAmountNumbers) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }



                // A missing customer likewise leaves the customer name null for mboundView6.
                if(dataCustomer != null) {
                    // read data.customer.name
                    dataCustomerName = dataCustomer.getName();
                }


        }
        // Bit 0x8 is only set earlier in this same pass, when Utils.isNumbers accepted the amount.
        // For example, an accepted amount of "12" becomes "12" followed by the base_Wan_Yuan text.
        if ((dirtyFlags & 0x8L) != 0) {

                // read data.amount + @string/base_Wan_Yuan
                dataAmountWan_Androidx2ColorBlack = dataAmount + mboundView2.getResources().getString(R.string.base_Wan_Yuan);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // An amount that passed the number check gets the unit suffix. Anything else,
                // including null, is shown as it came.
                if(dataAmountNumbers) {
                    dataAmountDataTypeWan_Androidx2ColorBlack = dataAmountWan_Androidx2ColorBlack;
                }
                else {
                    dataAmountDataTypeWan_Androidx2ColorBlack = dataAmount;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All nine views are written together whenever either dirty bit was set, even if only
            // one value changed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataAmountDataTypeWan_Androidx2ColorBlack);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataYearsBaseMonths);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataCustomerName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataAgentName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataFinancerCom);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataContractNo);
            // The creation time reaches timeTv only after passing through TimeUtils.dateReplaceT.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, dataCreateTimeDateReplaceT);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, dataProductName);
        }
    }
    /**
     * Uses the app's default binding component.
     */
    public static CellLoanContractBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil, which builds this binding for the layout and attaches it
     * to the given parent when attachToRoot is true.
     */
    public static CellLoanContractBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CellLoanContractBinding)DataBindingUtil.inflate(inflater, com.norvizo.R.layout.cell_loan_contract, root, attachToRoot, bindingComponent);
    }
    public static CellLoanContractBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and hands the result to bind, which checks the root tag.
     */
    public static CellLoanContractBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.norvizo.R.layout.cell_loan_contract, null, false), bindingComponent);
    }
    public static CellLoanContractBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException for any view whose tag is not "layout/cell_loan_contract_0". This
     * includes a view with no tag at all, since equals(null) is false.
     */
    public static CellLoanContractBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/cell_loan_contract_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellLoanContractBinding(bindingComponent, view);
    }
}
