/*
 * Binds a loan product detail screen. The constructor maps the inflated layout into typed fields,
 * setData stores a LoanProducesDetailData and marks it dirty, and executeBindings copies ten of
 * its string properties into ten TextViews. Dirty state is a bit set in mDirtyFlags under the
 * instance lock, with bit 1 for new data and bit 2 for full invalidation; either bit rewrites all
 * ten texts. The button, the two bottom layouts, the scroll view and the textViewN labels are only
 * exposed as fields for callers. Every inflate and bind factory reaches the constructor, which
 * requests a first full pass.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.ixmeren.common.widget.StateButton;

import com.norvizo.R;
import com.norvizo.models.LoanProducesDetailData;

public class ActLoanProducesDetailBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so hasPendingBindings checks only this binding's own flags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have ids but no bindings, placed in slots 11–23 after the bound views in
     * slots 0–10.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final StateButton btnLoan;
    public final LinearLayout llBot;
    public final LinearLayout llLoanShare;
    private LoanProducesDetailData mData;
    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 2.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;
    public final ScrollView scrollView;
    public final TextView textView10;
    public final TextView textView11;
    public final TextView textView14;
    public final TextView textView15;
    public final TextView textView16;
    public final TextView textView17;
    public final TextView textView19;
    public final TextView textView8;
    public final TextView textView9;
    public final TextView txvAgeLimit;
    public final TextView txvAppLoan;
    public final TextView txvFeeBrokerage;
    public final TextView txvFeeScale;
    public final TextView txvLoanAmount;
    public final TextView txvLoanInterest;
    public final TextView txvLoanYear;
    public final TextView txvRemark;
    public final TextView txvRepaymentMethod;
    public final TextView txvRequiredMaterials;

    static {
        // Slot numbers here must match the indexes the constructor reads: textView19 is slot 19
        // and textView17 is slot 20, and the constructor reads them the same way.
        sViewsWithIds.put(R.id.scrollView, 11);
        sViewsWithIds.put(R.id.textView8, 12);
        sViewsWithIds.put(R.id.textView9, 13);
        sViewsWithIds.put(R.id.textView10, 14);
        sViewsWithIds.put(R.id.textView11, 15);
        sViewsWithIds.put(R.id.textView14, 16);
        sViewsWithIds.put(R.id.textView15, 17);
        sViewsWithIds.put(R.id.textView16, 18);
        sViewsWithIds.put(R.id.textView19, 19);
        sViewsWithIds.put(R.id.textView17, 20);
        sViewsWithIds.put(R.id.ll_bot, 21);
        sViewsWithIds.put(R.id.ll_loan_share, 22);
        sViewsWithIds.put(R.id.btn_loan, 23);
    }

    public ActLoanProducesDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 24 slots: slot 0 is the root, 1–10 are the views whose text is bound and 11–23 are the
        // id-only views.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 24, ActLoanProducesDetailBinding.sIncludes, ActLoanProducesDetailBinding.sViewsWithIds);
        this.btnLoan = (StateButton) bindings[23];
        this.llBot = (LinearLayout) bindings[21];
        this.llLoanShare = (LinearLayout) bindings[22];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Tags are cleared only on the root and the bound views; the id-only views are left as
        // inflated.
        this.mboundView0.setTag(null);
        this.scrollView = (ScrollView) bindings[11];
        this.textView10 = (TextView) bindings[14];
        this.textView11 = (TextView) bindings[15];
        this.textView14 = (TextView) bindings[16];
        this.textView15 = (TextView) bindings[17];
        this.textView16 = (TextView) bindings[18];
        this.textView17 = (TextView) bindings[20];
        this.textView19 = (TextView) bindings[19];
        this.textView8 = (TextView) bindings[12];
        this.textView9 = (TextView) bindings[13];
        this.txvAgeLimit = (TextView) bindings[6];
        this.txvAgeLimit.setTag(null);
        this.txvAppLoan = (TextView) bindings[5];
        this.txvAppLoan.setTag(null);
        this.txvFeeBrokerage = (TextView) bindings[8];
        this.txvFeeBrokerage.setTag(null);
        this.txvFeeScale = (TextView) bindings[7];
        this.txvFeeScale.setTag(null);
        this.txvLoanAmount = (TextView) bindings[1];
        this.txvLoanAmount.setTag(null);
        this.txvLoanInterest = (TextView) bindings[4];
        this.txvLoanInterest.setTag(null);
        this.txvLoanYear = (TextView) bindings[2];
        this.txvLoanYear.setTag(null);
        this.txvRemark = (TextView) bindings[10];
        this.txvRemark.setTag(null);
        this.txvRepaymentMethod = (TextView) bindings[3];
        this.txvRepaymentMethod.setTag(null);
        this.txvRequiredMaterials = (TextView) bindings[9];
        this.txvRequiredMaterials.setTag(null);
        setRootTag(root);
        // Requests a first pass with flag 2, so the text views are written even before setData is
        // called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags matter, since it has no child bindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 17 is the only variable id handled; other ids return false, and a value of the
            // wrong type throws ClassCastException.
            case 17:
                setData((LoanProducesDetailData) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setData(LoanProducesDetailData Data) {
        // Assigned before the flag is set, so the pass triggered by bit 1 reads this value;
        // passing null blanks all ten texts.
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Listeners for property 17 are notified, and the view update waits for the requested
        // rebind.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public LoanProducesDetailData getData() {
        return this.mData;
    }

    /**
     * Returns false for any field change, so only setData and invalidateAll schedule work.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset under the lock; a setData during the pass sets the
            // bits again and schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String dataRequiredMaterials = null;
        String dataLoanAmount = null;
        String dataCollectFees = null;
        String dataAgeLimit = null;
        String dataLoanYear = null;
        String dataAppLoan = null;
        String dataLoanInterest = null;
        String dataRemark = null;
        String dataRuleForCommission = null;
        String dataRepaymentMethod = null;
        LoanProducesDetailData data = this.mData;
        // With null data the getters are skipped and every string stays null, so the next block
        // clears each text view.
        if ((3 & dirtyFlags) != 0 && data != null) {
            dataAgeLimit = data.getAgeLimit();
            dataCollectFees = data.getCollectFees();
            dataRemark = data.getRemark();
            dataLoanInterest = data.getLoanInterest();
            dataRequiredMaterials = data.getRequiredMaterials();
            dataRepaymentMethod = data.getRepaymentMethod();
            dataAppLoan = data.getAppLoan();
            dataLoanYear = data.getLoanYear();
            dataRuleForCommission = data.getRuleForCommission();
            dataLoanAmount = data.getLoanAmount();
        }
        // Runs for bit 1 or bit 2; with neither bit set, the views keep their current text.
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.txvAgeLimit, dataAgeLimit);
            TextViewBindingAdapter.setText(this.txvAppLoan, dataAppLoan);
            // Texts are matched by property, not by field name: txvFeeBrokerage shows
            // ruleForCommission and txvFeeScale shows collectFees.
            TextViewBindingAdapter.setText(this.txvFeeBrokerage, dataRuleForCommission);
            TextViewBindingAdapter.setText(this.txvFeeScale, dataCollectFees);
            TextViewBindingAdapter.setText(this.txvLoanAmount, dataLoanAmount);
            TextViewBindingAdapter.setText(this.txvLoanInterest, dataLoanInterest);
            TextViewBindingAdapter.setText(this.txvLoanYear, dataLoanYear);
            TextViewBindingAdapter.setText(this.txvRemark, dataRemark);
            TextViewBindingAdapter.setText(this.txvRepaymentMethod, dataRepaymentMethod);
            TextViewBindingAdapter.setText(this.txvRequiredMaterials, dataRequiredMaterials);
        }
    }

    public static ActLoanProducesDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActLoanProducesDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActLoanProducesDetailBinding) DataBindingUtil.inflate(inflater, R.layout.act_loan_produces_detail, root, attachToRoot, bindingComponent);
    }

    public static ActLoanProducesDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActLoanProducesDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent and passed to bind for the tag check.
        return bind(inflater.inflate(R.layout.act_loan_produces_detail, null, false), bindingComponent);
    }

    public static ActLoanProducesDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActLoanProducesDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view, including one with a
        // null tag, throws a RuntimeException that includes the tag in its message.
        if ("layout/act_loan_produces_detail_0".equals(view.getTag())) {
            return new ActLoanProducesDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
