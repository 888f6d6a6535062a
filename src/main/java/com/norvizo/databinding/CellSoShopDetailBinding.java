/*
 * Binds one SoShop record to a detail cell layout. Operator, agent, money agent and auditor each
 * appear as a name plus phone in bracket strings, alongside the store name, status, remarks,
 * creation and review times and an effective date range. setSoShop or invalidateAll sets bits in
 * mDirtyFlags and requests a rebind; executeBindings later snapshots and clears those bits under
 * the lock, reads the model null-safely, builds the strings and writes them into the views. The
 * static inflate and bind factories create instances, and the constructor resolves views by slot
 * index before scheduling the first full bind.
 */
package com.norvizo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.ixmeren.common.util.TimeUtils;

import com.norvizo.R;
import com.norvizo.models.SoShop;

/**
 * The only mutable state is mSoShop and mDirtyFlags; every read or write of the flags synchronizes
 * on this instance, while the model reference itself is written and read outside the lock.
 */
public class CellSoShopDetailBinding extends ViewDataBinding {
    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with ids take binding slots 12 to 18; slots 0 to 11 are not listed here and hold
        // the root and the text views that executeBindings writes to.
        sViewsWithIds.put(R.id.operator_layout, 12);
        sViewsWithIds.put(R.id.agent_layout, 13);
        sViewsWithIds.put(R.id.money_agent_layout, 14);
        sViewsWithIds.put(R.id.examine_layout, 15);
        sViewsWithIds.put(R.id.auditor, 16);
        sViewsWithIds.put(R.id.imgs_layout_parent, 17);
        sViewsWithIds.put(R.id.show_image, 18);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout agentLayout;
    @NonNull
    public final android.widget.TextView agentName;
    @NonNull
    public final android.widget.LinearLayout auditor;
    @NonNull
    public final android.widget.TextView auditorName;
    @NonNull
    public final android.widget.TextView createDate;
    @NonNull
    public final android.widget.TextView effectiveDate;
    @NonNull
    public final android.widget.LinearLayout examineLayout;
    @NonNull
    public final android.widget.TextView examineRemark;
    @NonNull
    public final android.widget.LinearLayout imgsLayoutParent;
    /**
     * Root layout at slot 0; it stays private because callers reach it through the binding's root
     * view.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout moneyAgentLayout;
    @NonNull
    public final android.widget.TextView moneyAgentName;
    @NonNull
    public final android.widget.LinearLayout operatorLayout;
    @NonNull
    public final android.widget.TextView operatorName;
    @NonNull
    public final android.widget.TextView remark;
    @NonNull
    public final android.widget.TextView reviewedTime;
    @NonNull
    public final android.support.v7.widget.RecyclerView showImage;
    @NonNull
    public final android.widget.TextView status;
    @NonNull
    public final android.widget.TextView storeName;
    // variables
    @Nullable
    private SoShop mSoShop;

    /**
     * The 0 given to super is the number of observed fields, which is why onFieldChange never has
     * anything to react to; mapBindings returns 19 slots, one for each index read below.
     */
    public CellSoShopDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each index must match the layout's slot order, since a view of another type at that slot
        // makes the cast throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.agentLayout = (android.widget.LinearLayout) bindings[13];
        this.agentName = (android.widget.TextView) bindings[2];
        // Views written by executeBindings (slots 0 to 11) have their tag reset to null after
        // lookup; the id-mapped views at slots 12 to 18 are left as found.
        this.agentName.setTag(null);
        this.auditor = (android.widget.LinearLayout) bindings[16];
        this.auditorName = (android.widget.TextView) bindings[9];
        this.auditorName.setTag(null);
        this.createDate = (android.widget.TextView) bindings[6];
        this.createDate.setTag(null);
        this.effectiveDate = (android.widget.TextView) bindings[5];
        this.effectiveDate.setTag(null);
        this.examineLayout = (android.widget.LinearLayout) bindings[15];
        this.examineRemark = (android.widget.TextView) bindings[10];
        this.examineRemark.setTag(null);
        this.imgsLayoutParent = (android.widget.LinearLayout) bindings[17];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moneyAgentLayout = (android.widget.LinearLayout) bindings[14];
        this.moneyAgentName = (android.widget.TextView) bindings[3];
        this.moneyAgentName.setTag(null);
        this.operatorLayout = (android.widget.LinearLayout) bindings[12];
        this.operatorName = (android.widget.TextView) bindings[1];
        this.operatorName.setTag(null);
        this.remark = (android.widget.TextView) bindings[8];
        this.remark.setTag(null);
        this.reviewedTime = (android.widget.TextView) bindings[11];
        this.reviewedTime.setTag(null);
        this.showImage = (android.support.v7.widget.RecyclerView) bindings[18];
        this.status = (android.widget.TextView) bindings[7];
        this.status.setTag(null);
        this.storeName = (android.widget.TextView) bindings[4];
        this.storeName.setTag(null);
        // Tags the root with this binding, then invalidateAll sets the full-refresh bit and
        // requests the first bind. The all-ones initial value of mDirtyFlags is assigned before
        // this body runs and is overwritten there.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags with 0x2. executeBindings tests 0x3, so this bit and the
     * setSoShop bit 0x1 lead to the same complete rewrite of every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any invalidation or setSoShop until executeBindings zeroes the flags; with no
     * observed fields, the flags are the only thing to check.
     */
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
     * Routes variable id 85 to setSoShop and returns false for any other id, so a caller can tell
     * the variable was not accepted. A non-SoShop value under id 85 fails the cast with
     * ClassCastException, while null passes through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 85 :
                setSoShop((com.norvizo.models.SoShop) variable);
                break;
            default :
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before raising bit 0x1, so a bind that sees the flag also sees the new
     * value. It notifies listeners under the same id 85 and schedules executeBindings. Null is
     * accepted: the next bind reads no fields and builds the combined strings from null parts.
     */
    public void setSoShop(@Nullable SoShop SoShop) {
        this.mSoShop = SoShop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Nullable
    public SoShop getSoShop() {
        return mSoShop;
    }

    /**
     * Always false because no fields are registered for observation, so a change made inside a
     * SoShop object shows only after setSoShop or invalidateAll schedules another bind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A setSoShop that runs during this pass
        // then sets a fresh bit and schedules another pass, so its value is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String soShopPhone = null;
        java.lang.String soShopOperatorName = null;
        java.lang.String soShopAgentName = null;
        int auditorPhoneVisibility = 0;
        java.lang.String soShopOperatorPhone = null;
        java.lang.String soShopAgentFlag = null;
        java.lang.String soShopMoneyAgentName = null;
        java.lang.String strReviewedTime = null;
        java.lang.String endSoShopTime = null;
        com.norvizo.models.SoShop.SoShopAgentBean soShopAgentBean = null;
        java.lang.String soAuditorsFullName = null;
        java.lang.String strCreateTime = null;
        java.lang.String soShopAuditorsPhone = null;
        java.lang.String soShopMoneyAgentFlag = null;
        com.norvizo.models.SoShop.OperatorBean operatorBean = null;
        java.lang.String soShopMoneyAgentPhone = null;
        com.norvizo.models.SoShop.SoShopAgentBean.StoreBean storeBean = null;
        java.lang.String soShopRemark = null;
        java.lang.String strEffectiveDate = null;
        com.norvizo.models.SoShop.SoAuditorsBean soAuditorsBean = null;
        java.lang.String soAuditRemark = null;
        java.lang.String soShopStatus = null;
        com.norvizo.models.SoShop.SoShopMoneyAgentBean soShopMoneyAgentBean = null;
        // Reads mSoShop once into a local so every value in this pass comes from the same model,
        // even if setSoShop runs meanwhile.
        com.norvizo.models.SoShop soShop = mSoShop;
        java.lang.String endSoShopTimetoString = null;
        java.lang.String soShopOperatorFlag = null;
        java.lang.String soAuditorsFullNameLegal = null;
        boolean soShopAuditorsPhoneLegal = false;
        java.lang.String soShopOperatorNameLegal = null;
        java.lang.String soShopAgentNameLegal = null;
        java.lang.String soShopMoneyAgentNameLegal = null;
        java.lang.String soShopAgentStoreName = null;

        // Either bit recomputes every string; nothing tracks which model field changed.
        if ((dirtyFlags & 0x3L) != 0) {



                // Nested beans are read only when their parent is non-null. A null model, or a
                // missing operator, agent, auditor or money agent, leaves the matching locals null
                // instead of throwing.
                if (soShop != null) {
                    // read SoShop.soReviewedTime
                    strReviewedTime = soShop.getSoReviewedTime();
                    // read SoShop.endSoShopTime
                    endSoShopTime = soShop.getEndSoShopTime();
                    // read SoShop.createTime
                    strCreateTime = soShop.getCreateTime();
                    // read SoShop.operator
                    operatorBean = soShop.getOperator();
                    // read SoShop.soShopAgent
                    soShopAgentBean = soShop.getSoShopAgent();
                    // read SoShop.startSoShopTime
                    strEffectiveDate = soShop.getStartSoShopTime();
                    // read SoShop.soShopStatus
                    soShopStatus = soShop.getSoShopStatus();
                    // read SoShop.soAuditRemark
                    soAuditRemark = soShop.getSoAuditRemark();
                    // read SoShop.soAuditors
                    soAuditorsBean = soShop.getSoAuditors();
                    // read SoShop.soShopMoneyAgent
                    soShopMoneyAgentBean = soShop.getSoShopMoneyAgent();
                    // read SoShop.soShopRemark
                    soShopRemark = soShop.getSoShopRemark();
                }


                // Each person line is name, then the left_brackets string, then phone, then
                // right_brackets, with each resource read from that text view's own Resources. For
                // example, name A and phone 123 give A + left_brackets + 123 + right_brackets. The
                // concatenation runs even when a bean is missing, and Java string concatenation
                // renders a null part as the text null.
                if (operatorBean != null) {
                    // read SoShop.operator.name
                    soShopOperatorName = operatorBean.getName();
                    // read SoShop.operator.phone
                    soShopOperatorPhone = operatorBean.getPhone();
                }
                // The store bean is kept for the store-name ternary later in this pass, which
                // checks it for null separately, so an agent without a store yields a null store
                // name.
                if (soShopAgentBean != null) {
                    // read SoShop.soShopAgent.phone
                    soShopPhone = soShopAgentBean.getPhone();
                    // read SoShop.soShopAgent.store
                    storeBean = soShopAgentBean.getStore();
                    // read SoShop.soShopAgent.name
                    soShopAgentName = soShopAgentBean.getName();
                }
                // The auditor phone is used twice: it is appended to the auditor text and tested
                // with TextUtils.isEmpty, which treats null and empty alike. When empty, the
                // auditor text gets visibility 8 (View.GONE); otherwise it gets 0 (View.VISIBLE).
                if (soAuditorsBean != null) {
                    // read SoShop.soAuditors.fullName
                    soAuditorsFullName = soAuditorsBean.getFullName();
                    // read SoShop.soAuditors.phone
                    soShopAuditorsPhone = soAuditorsBean.getPhone();
                }
                // After the bean reads, the times go through TimeUtils: creation and review times
                // via dateReplaceT, and start and end via getCurrentTime with pattern yyyy-MM-dd.
                // The effective-date text is the formatted start, then the whiffletree string,
                // then the formatted end. These calls sit outside the null checks, so with a null
                // model they receive null arguments.
                if (soShopMoneyAgentBean != null) {
                    // read SoShop.soShopMoneyAgent.phone
                    soShopMoneyAgentPhone = soShopMoneyAgentBean.getPhone();
                    // read SoShop.soShopMoneyAgent.name
                    soShopMoneyAgentName = soShopMoneyAgentBean.getName();
                }



                // read TimeUtils.dateReplaceT(SoShop.createTime)
                strCreateTime = TimeUtils.dateReplaceT(strCreateTime);
                // read TimeUtils.dateReplaceT(SoShop.soReviewedTime)
                strReviewedTime = TimeUtils.dateReplaceT(strReviewedTime);
                // read TimeUtils.getCurrentTime(SoShop.endSoShopTime,"yyyy-MM-dd")
                endSoShopTimetoString = TimeUtils.getCurrentTime(endSoShopTime,"yyyy-MM-dd");
                // read TimeUtils.getCurrentTime(SoShop.startSoShopTime,"yyyy-MM-dd")
                strEffectiveDate = TimeUtils.getCurrentTime(strEffectiveDate,"yyyy-MM-dd");


                // read ((TimeUtils.getCurrentTime(SoShop.startSoShopTime,"yyyy-MM-dd")) + (effectiveDate.getResources().getString(R.string.whiffletree)))
                strEffectiveDate = (strEffectiveDate) + (effectiveDate.getResources().getString(R.string.whiffletree));
                // read ((SoShop.operator.name) + (operatorName.getResources().getString(R.string.left_brackets)))
                soShopOperatorFlag = (soShopOperatorName) + (operatorName.getResources().getString(R.string.left_brackets));
                // read ((SoShop.soShopAgent.name) + (agentName.getResources().getString(R.string.left_brackets)))
                soShopAgentFlag = (soShopAgentName) + (agentName.getResources().getString(R.string.left_brackets));
                // read ((SoShop.soAuditors.fullName) + (auditorName.getResources().getString(R.string.left_brackets)))
                soAuditorsFullNameLegal = (soAuditorsFullName) + (auditorName.getResources().getString(R.string.left_brackets));
                // read android.text.TextUtils.isEmpty(SoShop.soAuditors.phone)
                soShopAuditorsPhoneLegal = android.text.TextUtils.isEmpty(soShopAuditorsPhone);
                // read ((SoShop.soShopMoneyAgent.name) + (moneyAgentName.getResources().getString(R.string.left_brackets)))
                soShopMoneyAgentFlag = (soShopMoneyAgentName) + (moneyAgentName.getResources().getString(R.string.left_brackets));
            if((dirtyFlags & 0x3L) != 0) {
                if(soShopAuditorsPhoneLegal) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ((((SoShop.operator.name) + (operatorName.getResources().getString(R.string.left_brackets)))) + (SoShop.operator.phone))
                soShopOperatorFlag = ((soShopOperatorFlag) + (soShopOperatorPhone));
                // read ((((SoShop.soShopAgent.name) + (agentName.getResources().getString(R.string.left_brackets)))) + (SoShop.soShopAgent.phone))
                soShopAgentFlag = ((soShopAgentFlag) + (soShopPhone));
                // read ((((SoShop.soAuditors.fullName) + (auditorName.getResources().getString(R.string.left_brackets)))) + (SoShop.soAuditors.phone))
                soAuditorsFullNameLegal = ((soAuditorsFullNameLegal) + (soShopAuditorsPhone));
                // read ((((SoShop.soShopMoneyAgent.name) + (moneyAgentName.getResources().getString(R.string.left_brackets)))) + (SoShop.soShopMoneyAgent.phone))
                soShopMoneyAgentFlag = ((soShopMoneyAgentFlag) + (soShopMoneyAgentPhone));
                // read (SoShop.soShopAgent.store)!=(null)? (SoShop.soShopAgent.store.name):(null)
                soShopAgentStoreName = ((storeBean) != (null)) ? (storeBean.getName()) : (null);


                // read ((((TimeUtils.getCurrentTime(SoShop.startSoShopTime,"yyyy-MM-dd")) + (effectiveDate.getResources().getString(R.string.whiffletree)))) + (TimeUtils.getCurrentTime(SoShop.endSoShopTime,"yyyy-MM-dd")))
                strEffectiveDate = ((strEffectiveDate) + (endSoShopTimetoString));
                // read ((((((SoShop.operator.name) + (operatorName.getResources().getString(R.string.left_brackets)))) + (SoShop.operator.phone))) + (operatorName.getResources().getString(R.string.right_brackets)))
                soShopOperatorNameLegal = ((soShopOperatorFlag) + (operatorName.getResources().getString(R.string.right_brackets)));
                // read ((((((SoShop.soShopAgent.name) + (agentName.getResources().getString(R.string.left_brackets)))) + (SoShop.soShopAgent.phone))) + (agentName.getResources().getString(R.string.right_brackets)))
                soShopAgentNameLegal = ((soShopAgentFlag) + (agentName.getResources().getString(R.string.right_brackets)));
                // read ((((((SoShop.soAuditors.fullName) + (auditorName.getResources().getString(R.string.left_brackets)))) + (SoShop.soAuditors.phone))) + (auditorName.getResources().getString(R.string.right_brackets)))
                soAuditorsFullNameLegal = ((soAuditorsFullNameLegal) + (auditorName.getResources().getString(R.string.right_brackets)));
                // read (soShopAuditorsPhoneLegal)?(8):(0)
                auditorPhoneVisibility = (soShopAuditorsPhoneLegal) ? (8) : (0);
                // read ((((((SoShop.soShopMoneyAgent.name) + (moneyAgentName.getResources().getString(R.string.left_brackets)))) + (SoShop.soShopMoneyAgent.phone))) + (moneyAgentName.getResources().getString(R.string.right_brackets)))
                soShopMoneyAgentNameLegal = ((soShopMoneyAgentFlag) + (moneyAgentName.getResources().getString(R.string.right_brackets)));
        }

        // Writes eleven text views and the auditor visibility under the same 0x1 or 0x2 test.
        // examineRemark, remark and status get the model strings unchanged, while createDate and
        // reviewedTime get the TimeUtils results.
        if ((dirtyFlags & 0x3L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.agentName, soShopAgentNameLegal);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.auditorName, soAuditorsFullNameLegal);
                // Only the auditor name text is hidden or shown; the auditor container at slot 16
                // keeps whatever visibility the layout gives it.
                this.auditorName.setVisibility(auditorPhoneVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createDate, strCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.effectiveDate, strEffectiveDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.examineRemark, soAuditRemark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moneyAgentName, soShopMoneyAgentNameLegal);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.operatorName, soShopOperatorNameLegal);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.remark, soShopRemark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reviewedTime, strReviewedTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.status, soShopStatus);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.storeName, soShopAgentStoreName);
        }
    }

    /**
     * Uses the default DataBindingComponent. root may be null, and attachToRoot decides whether
     * the inflated cell is added to it.
     */
    @NonNull
    public static CellSoShopDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout and returns the matching binding, so the tag check in
     * bind is not used on this path.
     */
    @NonNull
    public static CellSoShopDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CellSoShopDetailBinding>inflate(inflater, R.layout.cell_so_shop_detail, root, attachToRoot, bindingComponent);
    }

    /**
     * Creates a detached cell, with no parent and no attach, using the default component.
     */
    @NonNull
    public static CellSoShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellSoShopDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent means no container layout params apply; the view then goes
        // through bind and its tag check.
        return bind(inflater.inflate(R.layout.cell_so_shop_detail, null, false), bindingComponent);
    }

    /**
     * Wraps an already inflated view with the default component.
     */
    @NonNull
    public static CellSoShopDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag equals the layout marker string. Any other view, including one
     * with a null tag, throws RuntimeException before a binding is built.
     */
    @NonNull
    public static CellSoShopDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/cell_so_shop_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding, and its constructor schedules a full bind of the
        // current, still null, model.
        return new CellSoShopDetailBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
