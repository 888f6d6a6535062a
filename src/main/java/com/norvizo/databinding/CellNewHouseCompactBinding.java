/*
 * Binds one NewHouseContractData record into a compact list cell. The contract number, status,
 * property address and formatted sign time go to text views, along with a customer line built from
 * the customer's name and phone. A caller creates an instance with inflate or bind and supplies
 * the record through setData or setVariable. setData marks a dirty bit and requests a rebind, and
 * executeBindings then copies and clears the bits under the instance lock and writes all five
 * texts. The call row, details text and the two StateButton2 views are reached only by id and
 * exposed for callers to wire up.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ixmeren.common.util.TimeUtils;
import cn.ixmeren.common.widget.StateButton2;

import com.norvizo.R;
import com.norvizo.models.NewHouseContractData;

/**
 * One instance wraps one inflated view tree; its state is mDirtyFlags and the current mData.
 */
@SuppressWarnings("unchecked")
public class CellNewHouseCompactBinding extends ViewDataBinding {

    /**
     * No included layouts, so no nested bindings are built.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views without bound expressions to slots 6 to 10 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0 (0x1L): data changed, bit 1 (0x2L): full rebind
    private long mDirtyFlags = -1;
    public final ImageView callImg;
    public final StateButton2 contractProgressBtn;
    public final LinearLayout cuserCall;
    public final TextView detailsTv;
    private final LinearLayout rootLayout;
    /**
     * The four private text views, together with timeTv, are the only views executeBindings
     * writes.
     */
    private final TextView contractNoTv;
    private final TextView statusTv;
    private final TextView customerTv;
    private final TextView addressTv;
    public final StateButton2 performanceBtn;
    public final TextView timeTv;
    // variables
    private NewHouseContractData mData;

    static {
        sViewsWithIds.put(R.id.cuser_call, 6);
        sViewsWithIds.put(R.id.call_img, 7);
        sViewsWithIds.put(R.id.details_tv, 8);
        sViewsWithIds.put(R.id.contract_progress_btn, 9);
        sViewsWithIds.put(R.id.performance_btn, 10);
    }

    public CellNewHouseCompactBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: 0 to 5 are views located through binding tags, with timeTv at slot 2, and
        // 6 to 10 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.callImg = ((ImageView) bindings[7]);
        this.contractProgressBtn = ((StateButton2) bindings[9]);
        this.cuserCall = ((LinearLayout) bindings[6]);
        this.detailsTv = ((TextView) bindings[8]);
        this.rootLayout = ((LinearLayout) bindings[0]);
        // Clears the binding tag once the view has been found; id-only views keep their tags.
        this.rootLayout.setTag(null);
        this.contractNoTv = ((TextView) bindings[1]);
        this.contractNoTv.setTag(null);
        this.statusTv = ((TextView) bindings[3]);
        this.statusTv.setTag(null);
        this.customerTv = ((TextView) bindings[4]);
        this.customerTv.setTag(null);
        this.addressTv = ((TextView) bindings[5]);
        this.addressTv.setTag(null);
        this.performanceBtn = ((StateButton2) bindings[10]);
        this.timeTv = ((TextView) bindings[2]);
        this.timeTv.setTag(null);
        // Records this binding on the root view so it can be retrieved from that view afterwards.
        setRootTag(root);
        // Swaps the initial -1 for the full-rebind bit and schedules the first pass, which runs
        // with null data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 1 alone triggers every write, so the flags are assigned rather than ORed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any bit set by setData or invalidateAll has not yet been consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the data variable id is handled; any other id returns false.
        boolean variableSet = true;
            switch (variableId) {
            case 17 :
                setData((com.norvizo.models.NewHouseContractData) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setData(NewHouseContractData Data) {
        // Null is accepted and leads to the placeholder texts shown in executeBindings.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners, then schedules a pass; repeated setData calls before it runs set the
        // same bit and share one pass.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public NewHouseContractData getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so changes inside a record appear only after
        // setData or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setData arriving mid-pass sets a new bit and
        // causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String dataSignBillTime = null;
        java.lang.String customerText = null;
        java.lang.String signBillDate = null;
        java.lang.String customerPhone = null;
        java.lang.String contractNoText = null;
        java.lang.String dataContractNo = null;
        com.norvizo.models.NewHouseContractData.CustomerBean dataCustomer = null;
        java.lang.String customerName = null;
        java.lang.String dataPropertyAddress = null;
        com.norvizo.models.NewHouseContractData data = mData;
        java.lang.String dataStatus = null;

        // Mask 0x3 means new data or a full rebind; with one variable, both take the same path.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every field stays null, but the string concatenations below still
                // run on those nulls.
                if (data != null) {
                    // read data.signBillTime
                    dataSignBillTime = data.getSignBillTime();
                    // read data.contractNo
                    dataContractNo = data.getContractNo();
                    // read data.customer
                    dataCustomer = data.getCustomer();
                    // read data.propertyAddress
                    dataPropertyAddress = data.getPropertyAddress();
                    // read data.status
                    dataStatus = data.getStatus();
                }


                // read " " + data.contractNo
                contractNoText = " " + dataContractNo;
                // read TimeUtils.dateReplaceT(data.signBillTime)
                signBillDate = TimeUtils.dateReplaceT(dataSignBillTime);


                // The customer is read only from non-null data, so null data or a null customer
                // leaves name and phone null.
                if (dataCustomer != null) {
                    // read data.customer.phone
                    customerPhone = dataCustomer.getPhone();
                    // read data.customer.name
                    customerName = dataCustomer.getName();
                }


                // read data.customer.name + "    "
                customerText = customerName + "    ";


                // read data.customer.name + "    " + data.customer.phone
                customerText = customerText + customerPhone;
        }
        // Example: name "Ann" with phone "555" gives "Ann    555"; a null customer gives "null
        // null", and a null contract number gives " null".
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.contractNoTv, contractNoText);
            TextViewBindingAdapter.setText(this.statusTv, dataStatus);
            TextViewBindingAdapter.setText(this.customerTv, customerText);
            TextViewBindingAdapter.setText(this.addressTv, dataPropertyAddress);
            // timeTv receives the result of TimeUtils.dateReplaceT on signBillTime; that call runs
            // even when the data is null.
            TextViewBindingAdapter.setText(this.timeTv, signBillDate);
        }
    }

    /**
     * Inflates with an optional parent through DataBindingUtil, which creates the binding for this
     * layout id.
     */
    public static CellNewHouseCompactBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CellNewHouseCompactBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (CellNewHouseCompactBinding) DataBindingUtil.inflate(inflater, R.layout.cell_new_house_compact, root,
                attachToRoot, bindingComponent);
    }

    public static CellNewHouseCompactBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and binds directly, so no parent's layout params are applied.
     */
    public static CellNewHouseCompactBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.cell_new_house_compact, null, false), bindingComponent);
    }

    public static CellNewHouseCompactBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CellNewHouseCompactBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag does not name this layout, including one with a null tag, is rejected
        // with RuntimeException.
        if (!"layout/cell_new_house_compact_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellNewHouseCompactBinding(bindingComponent, view);
    }
}
