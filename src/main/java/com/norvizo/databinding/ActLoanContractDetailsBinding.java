/*
 * Binds a loan contract detail screen. The constructor maps the inflated view tree into fields.
 * setData stores a LoanContractDetailsData and marks it dirty, and executeBindings later pushes
 * that data into five included child bindings, a remark text and two file views. Dirty state lives
 * in mDirtyFlags, guarded by the instance lock: bit 1 means new data and bit 2 means full
 * invalidation, and either one triggers the same refresh. Every inflate and bind factory ends in
 * the constructor, which calls invalidateAll so the first pass writes every view even before data
 * is set.
 */
package com.norvizo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.norvizo.R;
import com.norvizo.models.LoanContractDetailsData;

import java.util.List;

public class ActLoanContractDetailsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout cooperationBrokerLin;
    public final LinearLayout cooperationBrokerView;
    private LoanContractDetailsData mData;
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 2; it
     * is read and cleared only under this object's lock.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView1;
    private final CellLoanContractDetBinding mboundView11;
    private final CellLoanContractClientBinding mboundView12;
    private final CellLoanContractFinanceBinding mboundView13;
    private final CellLoanContractAgentBinding mboundView14;
    private final CellLoanContractBrokerageBinding mboundView15;
    private final TextView mboundView2;
    private final TextView mboundView3;
    public final RecyclerView recyclerView;
    public final ScrollView scrollView;

    static {
        // Twelve slots: 0–4 are bound views of this layout, 5–9 are the included cells and 10–11
        // are views that have ids but no bindings.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        sIncludes = includedLayouts;
        // The includes sit under the view at slot 1, the LinearLayout held in mboundView1; the
        // names, slot indexes and layout ids are parallel arrays and must stay in the same order.
        includedLayouts.setIncludes(1, new String[]{"cell_loan_contract_det", "cell_loan_contract_client", "cell_loan_contract_finance", "cell_loan_contract_agent", "cell_loan_contract_brokerage"}, new int[]{5, 6, 7, 8, 9}, new int[]{R.layout.cell_loan_contract_det, R.layout.cell_loan_contract_client, R.layout.cell_loan_contract_finance, R.layout.cell_loan_contract_agent, R.layout.cell_loan_contract_brokerage});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps ids to slots 10 and 11 so the constructor can expose these views as public fields
        // even though nothing is bound to them.
        sparseIntArray.put(R.id.cooperationBrokerView, 10);
        sViewsWithIds.put(R.id.cooperationBrokerLin, 11);
    }

    public ActLoanContractDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills the array by slot index, so each cast below depends on the layout
        // matching the slot plan in the static block.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, ActLoanContractDetailsBinding.sIncludes, ActLoanContractDetailsBinding.sViewsWithIds);
        this.cooperationBrokerLin = (LinearLayout) bindings[11];
        this.cooperationBrokerView = (LinearLayout) bindings[10];
        this.mboundView1 = (LinearLayout) bindings[1];
        // Clearing the tags means the marker tags used during mapping do not stay on the bound
        // views.
        this.mboundView1.setTag(null);
        this.mboundView11 = (CellLoanContractDetBinding) bindings[5];
        // Registers each included binding as a child of this one, so the child binding objects are
        // cast from slots 5–9 rather than plain views.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (CellLoanContractClientBinding) bindings[6];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (CellLoanContractFinanceBinding) bindings[7];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (CellLoanContractAgentBinding) bindings[8];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (CellLoanContractBrokerageBinding) bindings[9];
        setContainedBinding(this.mboundView15);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // Forces a first full pass: the flags become 2 and a rebind is requested, so the views are
        // filled even if setData is never called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The children are invalidated too, so a full refresh also rewrites the five included
        // cells.
        this.mboundView11.invalidateAll();
        this.mboundView12.invalidateAll();
        this.mboundView13.invalidateAll();
        this.mboundView14.invalidateAll();
        this.mboundView15.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included cell counts as pending here, because executeBindings also
        // flushes the cells.
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        } else if (this.mboundView12.hasPendingBindings()) {
            return true;
        } else if (this.mboundView13.hasPendingBindings()) {
            return true;
        } else if (this.mboundView14.hasPendingBindings()) {
            return true;
        } else {
            if (this.mboundView15.hasPendingBindings()) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 17 is the only one accepted and goes to setData; any other id leaves the
            // state unchanged and returns false, and a value of the wrong type throws
            // ClassCastException.
            case 17:
                setData((LoanContractDetailsData) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setData(LoanContractDetailsData Data) {
        // The field is assigned before the flag is set, so a rebind that sees bit 1 also reads the
        // new value; null is allowed and clears the views.
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners for property 17 and schedules a rebind instead of updating the views
        // right away.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public LoanContractDetailsData getData() {
        return this.mData;
    }

    /**
     * Returns false for any field change, so only setData and invalidateAll mark this binding
     * dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        int dataFiles;
        long dirtyFlags;
        int dataFilesVisibility;
        synchronized (this) {
            // The flags are copied and reset under the lock, so a setData that arrives during this
            // pass sets them again and gets its own rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String mDataRemark = null;
        List<String> mDataFiles = null;
        LoanContractDetailsData data = this.mData;
        // Mask 3 covers both new data (bit 1) and full invalidation (bit 2).
        if ((3 & dirtyFlags) != 0) {
            if (data != null) {
                mDataRemark = data.getRemark();
                mDataFiles = data.getFiles();
            }
            // A null data object or a null list counts as zero files: a list of size 3 gives a
            // count of 3 and the views are shown, while null or empty gives 0.
            if (mDataFiles == null) {
                dataFiles = 0;
            } else {
                dataFiles = mDataFiles.size();
            }
            boolean dataFilesEmpty = dataFiles == 0;
            if ((3 & dirtyFlags) != 0) {
                if (dataFilesEmpty) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // hide the attachment views when there are no files
            if (dataFilesEmpty) {
                // 8 is View.GONE and 0 is View.VISIBLE; GONE also gives up the space the views
                // would take.
                dataFilesVisibility = 8;
            } else {
                dataFilesVisibility = 0;
            }
        } else {
            dataFilesVisibility = 0;
        }
        if ((3 & dirtyFlags) != 0) {
            // Every cell gets the same data object, which may be null.
            this.mboundView11.setData(data);
            this.mboundView12.setData(data);
            this.mboundView13.setData(data);
            this.mboundView14.setData(data);
            this.mboundView15.setData(data);
            TextViewBindingAdapter.setText(this.mboundView2, mDataRemark);
            // The view at slot 3 and the list share one visibility value, so they always show or
            // hide together.
            this.mboundView3.setVisibility(dataFilesVisibility);
            this.recyclerView.setVisibility(dataFilesVisibility);
        }
        // These calls run even when this binding had no dirty bits, so changes queued inside a
        // cell are still applied in this pass.
        executeBindingsOn(this.mboundView11);
        executeBindingsOn(this.mboundView12);
        executeBindingsOn(this.mboundView13);
        executeBindingsOn(this.mboundView14);
        executeBindingsOn(this.mboundView15);
    }

    public static ActLoanContractDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActLoanContractDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActLoanContractDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.act_loan_contract_details, root, attachToRoot, bindingComponent);
    }

    public static ActLoanContractDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActLoanContractDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the view to bind, which checks its layout tag.
        return bind(inflater.inflate(R.layout.act_loan_contract_details, null, false), bindingComponent);
    }

    public static ActLoanContractDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActLoanContractDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; a view from another layout, or one
        // with no tag, throws instead of being mapped into the wrong slots.
        if ("layout/act_loan_contract_details_0".equals(view.getTag())) {
            return new ActLoanContractDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
