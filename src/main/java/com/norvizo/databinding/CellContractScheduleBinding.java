/*
 * Binds one contract schedule entry: a ContractScheduleData model supplies contents text, the
 * operator's name, and an operator time that TimeUtils.dateReplaceT converts before display.
 * setData or setVariable stores the model, raises a dirty bit and requests a rebind.
 * executeBindings takes and clears the flags under lock, reads the model with null checks and
 * writes three text views. Instances come from inflate or bind, which verify the root's layout
 * tag.
 */
package com.norvizo.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.norvizo.R;

public class CellContractScheduleBinding extends android.databinding.ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No views are held by id alone; every view this class keeps is found through its tag.
        sViewsWithIds = null;
    }

    /**
     * Bit 1 marks a new model and bit 2 a full invalidation; -1 sets every bit until the
     * constructor resets it to 2.
     */
    private long mDirtyFlags = -1L;
    public final android.widget.TextView cellFcpDescription;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView3;
    private com.norvizo.models.ContractScheduleData mData;

    public CellContractScheduleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0, operator name at 1, description at 2 and time at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cellFcpDescription = (android.widget.TextView) bindings[2];
        this.cellFcpDescription.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough to pass the 0x3 check and refresh all three views.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // Only id 17 is handled; any other id returns false, and an object of another type
            // fails the cast.
            case 17:
                setData((com.norvizo.models.ContractScheduleData) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setData(com.norvizo.models.ContractScheduleData Data) {
        // Stored before the flag is set so the rebind it requests reads this model.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public com.norvizo.models.ContractScheduleData getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed together under the lock so a concurrent setData sets
            // a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String timeUtilsDateReplaceTDataOperatorTime = null;
        java.lang.String dataContents = null;
        com.norvizo.models.ContractScheduleData.OperatorBean dataOperator = null;
        java.lang.String dataOperatorName = null;
        java.lang.String dataOperatorTime = null;
        com.norvizo.models.ContractScheduleData data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves contents, operator and time all null.
                if (data != null) {
                    // read data.contents
                    dataContents = data.getContents();
                    // read data.operator
                    dataOperator = data.getOperator();
                    // read data.operatorTime
                    dataOperatorTime = data.getOperatorTime();
                }


                // A missing operator leaves only its name null; the contents and time are still
                // shown.
                if (dataOperator != null) {
                    // read data.operator.name
                    dataOperatorName = dataOperator.getName();
                }


                // read TimeUtils.dateReplaceT(data.operatorTime)
                timeUtilsDateReplaceTDataOperatorTime = cn.ixmeren.common.util.TimeUtils.dateReplaceT(dataOperatorTime);
        }
        // dateReplaceT is called even when the time is null, so what slot 3 shows then depends on
        // that method; all three values are written only when bit 1 or 2 was set.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cellFcpDescription, dataContents);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataOperatorName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, timeUtilsDateReplaceTDataOperatorTime);
        }
    }

    public static CellContractScheduleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CellContractScheduleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout, optionally attached to a parent, and return
        // this binding type.
        return (CellContractScheduleBinding)android.databinding.DataBindingUtil.<CellContractScheduleBinding>inflate(inflater, R.layout.cell_contract_schedule, root, attachToRoot, bindingComponent);
    }
    public static CellContractScheduleBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CellContractScheduleBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Detached inflation goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.cell_contract_schedule, null, false), bindingComponent);
    }
    public static CellContractScheduleBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CellContractScheduleBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag fails with a RuntimeException before any slot is cast.
        if (!"layout/cell_contract_schedule_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellContractScheduleBinding(bindingComponent, view);
    }
}
