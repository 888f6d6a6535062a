/*
 * Fills the two texts of an internal loan row from one loan object and leaves the icon and apply
 * button for other code to set up. setLoan stores the object and raises a dirty bit, and
 * requestRebind schedules executeBindings. That pass clears the bits under the lock and writes
 * both texts. The constructor's invalidateAll makes sure a first pass runs even when no loan is
 * set. Instances are obtained through the static inflate and bind methods on a view from
 * cell_inside_loan.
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

import com.norvizo.R;
import com.norvizo.models.InsideLoanListData;

/**
 * Binds one internal loan product row to an InsideLoanListData: its type and introduction. The
 * type icon and the apply button are kept by id for the adapter.
 */
public class CellInsideLoanBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 and 4 of the mapped array are the views found by id; slots 0 to 2 are the root and
     * the two text views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loan_img, 3);
        sViewsWithIds.put(R.id.btn_apply, 4);
    }
    public final TextView btnApply;
    public final ImageView loanImg;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private InsideLoanListData mLoan;
    /**
     * Bit 0x1 flags a new loan and bit 0x2 a full invalidation; -1 leaves every bit set until the
     * first pass clears them.
     */
    private long mDirtyFlags = -1;

    public CellInsideLoanBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 5 covers slots 0 to 4; a higher slot in sViewsWithIds would need a larger
        // count.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnApply = (TextView) bindings[4];
        this.loanImg = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, which the pass treats like a changed loan because
                // both bits sit inside the 0x3 mask.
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
     * Only id 41 is accepted; any other id returns false and leaves the state untouched.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 41 is the BR id of the "loan" variable.
            case 41 :
                setLoan((InsideLoanListData) variable);
                break;
            default :
                variableSet = false;
        }
            return variableSet;
    }

    public void setLoan(InsideLoanListData Loan) {
        // Writing the field before raising the bit ensures that the pass which sees the bit reads
        // the new loan.
        this.mLoan = Loan;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public InsideLoanListData getLoan() {
        return mLoan;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the loan is observed, so editing its fields after setLoan leaves the row
        // stale until the loan is set again or invalidateAll is called.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags to 0 inside the lock lets a setLoan from another thread schedule
            // its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loanType = null;
        java.lang.String loanIntroduction = null;
        InsideLoanListData loan = mLoan;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null loan leaves both strings null, which blanks both views instead of keeping
                // a recycled row's earlier text.
                if (loan != null) {
                    // read loan.type
                    loanType = loan.getType();
                    // read loan.introduction
                    loanIntroduction = loan.getIntroduction();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, loanType);
            TextViewBindingAdapter.setText(this.mboundView2, loanIntroduction);
        }
    }

    public static CellInsideLoanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CellInsideLoanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CellInsideLoanBinding)DataBindingUtil.inflate(inflater, R.layout.cell_inside_loan, root, attachToRoot, bindingComponent);
    }
    public static CellInsideLoanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CellInsideLoanBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating without a parent and then calling bind runs the same tag check as any other
        // view.
        return bind(inflater.inflate(R.layout.cell_inside_loan, null, false), bindingComponent);
    }
    public static CellInsideLoanBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CellInsideLoanBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, for example a root inflated from
        // cell_house_type_horizontal.
        if (!"layout/cell_inside_loan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellInsideLoanBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): loan
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
