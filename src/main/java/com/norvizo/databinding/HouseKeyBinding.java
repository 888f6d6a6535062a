/*
 * Binds a HouseKeyData object to the views of the act_key_detail layout through the Android data
 * binding library. The static inflate and bind factories build an instance. Its constructor
 * locates fourteen views with mapBindings, stores them in fields and marks everything dirty.
 * setKey or setVariable stores the model and sets a dirty bit, and the library later runs
 * executeBindings. That pass reads the key, its operator and its ascription with null checks, then
 * copies their strings into text views and their phone presence into button visibility.
 * mDirtyFlags is shared by these methods and guarded by synchronized (this).
 */
package com.norvizo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.norvizo.R;
import com.norvizo.models.HouseKeyData;

public class HouseKeyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final TextView btnBelongPhone;
    public final TextView btnOperatorPhone;
    @NonNull
    public final RelativeLayout cellNhfinanceTitle;
    @Nullable
    private HouseKeyData mKey;
    /**
     * Bit 0x1 marks a changed key and bit 0x2 a full invalidation; zero means no work is pending.
     * The -1 start value is replaced by 2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView storeName;
    @NonNull
    public final TextView tevBelongName;
    public final TextView tevBelongNameTilte;
    public final TextView tevBelongOperatorTilte;
    @NonNull
    public final TextView tevOperator;
    @NonNull
    public final TextView tevOperatorName;
    @NonNull
    public final TextView tevRemark;
    @NonNull
    public final TextView tevState;
    @NonNull
    public final TextView txvCreateTime;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cell_nhfinance_title, 11);
        sViewsWithIds.put(R.id.tev_belong_name_tilte, 12);
        sViewsWithIds.put(R.id.tev_belong_operator_tilte, 13);
    }

    public HouseKeyBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // 14 is the number of slots; each index read below must match the slot the layout or
        // sViewsWithIds assigns, or the cast fails or picks the wrong view.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, HouseKeyBinding.sIncludes, HouseKeyBinding.sViewsWithIds);
        this.btnBelongPhone = (TextView) bindings[3];
        // Clears the binding tag that mapBindings used to find this view; views located through
        // sViewsWithIds (slots 11 to 13) keep their tags.
        this.btnBelongPhone.setTag((Object) null);
        this.btnOperatorPhone = (TextView) bindings[7];
        this.btnOperatorPhone.setTag((Object) null);
        this.cellNhfinanceTitle = (RelativeLayout) bindings[11];
        this.contentLayout = (LinearLayout) bindings[10];
        this.contentLayout.setTag((Object) null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag((Object) null);
        this.storeName = (TextView) bindings[4];
        this.storeName.setTag((Object) null);
        this.tevBelongName = (TextView) bindings[1];
        this.tevBelongName.setTag((Object) null);
        this.tevBelongNameTilte = (TextView) bindings[12];
        this.tevBelongOperatorTilte = (TextView) bindings[13];
        this.tevOperator = (TextView) bindings[6];
        this.tevOperator.setTag((Object) null);
        this.tevOperatorName = (TextView) bindings[5];
        this.tevOperatorName.setTag((Object) null);
        this.tevRemark = (TextView) bindings[8];
        this.tevRemark.setTag((Object) null);
        this.tevState = (TextView) bindings[2];
        this.tevState.setTag((Object) null);
        this.txvCreateTime = (TextView) bindings[9];
        this.txvCreateTime.setTag((Object) null);
        this.setRootTag(root);
        // Forces a first executeBindings pass even before any key is set, which writes null texts
        // and hides both phone buttons.
        this.invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x2, which still passes the 0x3 mask in executeBindings, then
     * schedules a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    /**
     * True after setKey or invalidateAll until executeBindings resets the flags to zero.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Routes variable id 40 to setKey and reports true; any other id is ignored and reported as
     * false. An object that is not a HouseKeyData for id 40 throws ClassCastException.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 40: {
                this.setKey((HouseKeyData) variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    /**
     * Stores the key before taking the lock, sets bit 0x1, notifies observers of property 40 and
     * schedules a rebind. The views only change later, when executeBindings runs. Null is accepted
     * and clears every bound text.
     */
    public void setKey(@Nullable final HouseKeyData Key) {
        this.mKey = Key;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Nullable
    public HouseKeyData getKey() {
        return this.mKey;
    }

    /**
     * Always false because no observable fields are registered; the constructor passes 0 as the
     * local field count.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        String textKeyAscriptionName = null;
        int keyOperatorPhoneJavaLangStringViewGONEViewV = 0;
        String textKeyAscriptionPhone = null;
        String textKeyOperatorName = null;
        HouseKeyData key = this.mKey;
        String textKeyRemark = null;
        HouseKeyData.AscriptionBean keyAscription = null;
        String textKeyTime = null;
        HouseKeyData.OperatorBean keyOperator = null;
        String textKeyAscriptionStoreName = null;
        String textKeyOperatorPhone = null;
        int keyAscriptionPhoneJavaLangStringViewGONEViewV = 0;
        HouseKeyData.AscriptionBean.StoreBean keyAscriptionStore = null;
        long dirtyFlags;
        // Snapshot and reset happen together under the lock, so a setKey arriving during the rest
        // of this pass leaves its bit set for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // 0x3 matches both the key bit and the invalidation bit, for example flags 0x1 after
        // setKey or 0x2 after invalidateAll.
        if ((0x3L & dirtyFlags) != 0x0L) {
            // Each level is read only when its parent is non-null, so a missing key, operator or
            // ascription leaves the dependent strings null instead of throwing.
            if (key != null) {
                textKeyRemark = key.getRemark();
                keyOperator = key.getOperator();
                textKeyTime = key.getTime();
                keyAscription = key.getAscription();
            }
            if (keyOperator != null) {
                textKeyOperatorPhone = keyOperator.getPhone();
                textKeyOperatorName = keyOperator.getName();
            }
            if (keyAscription != null) {
                keyAscriptionStore = keyAscription.getStore();
                textKeyAscriptionPhone = keyAscription.getPhone();
                textKeyAscriptionName = keyAscription.getName();
            }
            // TextUtils.isEmpty is true for both null and "", so a missing operator or ascription
            // counts as having no phone.
            final boolean keyOperatorPhoneJavaLangStringJavaLangObject = TextUtils.isEmpty((CharSequence) textKeyOperatorPhone);
            final boolean keyAscriptionPhoneJavaLangStringJavaLangObject = TextUtils.isEmpty((CharSequence) textKeyAscriptionPhone);
            if ((0x3L & dirtyFlags) != 0x0L) {
                if (keyOperatorPhoneJavaLangStringJavaLangObject) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((0x3L & dirtyFlags) != 0x0L) {
                if (keyAscriptionPhoneJavaLangStringJavaLangObject) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if (keyAscriptionStore != null) {
                textKeyAscriptionStoreName = keyAscriptionStore.getName();
            }
            // 8 and 0 are View.GONE and View.VISIBLE. An ascription phone of "" gives 8 and hides
            // btnBelongPhone, while a non-empty phone gives 0 and shows it.
            keyOperatorPhoneJavaLangStringViewGONEViewV = (keyOperatorPhoneJavaLangStringJavaLangObject ? 8 : 0);
            keyAscriptionPhoneJavaLangStringViewGONEViewV = (keyAscriptionPhoneJavaLangStringJavaLangObject ? 8 : 0);
        }
        if ((0x3L & dirtyFlags) != 0x0L) {
            this.btnBelongPhone.setVisibility(keyAscriptionPhoneJavaLangStringViewGONEViewV);
            this.btnOperatorPhone.setVisibility(keyOperatorPhoneJavaLangStringViewGONEViewV);
            // setText accepts null and clears the view. tevState receives the ascription phone and
            // tevOperator the operator phone.
            TextViewBindingAdapter.setText(this.storeName, textKeyAscriptionStoreName);
            TextViewBindingAdapter.setText(this.tevBelongName, textKeyAscriptionName);
            TextViewBindingAdapter.setText(this.tevOperator, textKeyOperatorPhone);
            TextViewBindingAdapter.setText(this.tevOperatorName, textKeyOperatorName);
            TextViewBindingAdapter.setText(this.tevRemark, textKeyRemark);
            TextViewBindingAdapter.setText(this.tevState, textKeyAscriptionPhone);
            TextViewBindingAdapter.setText(this.txvCreateTime, textKeyTime);
        }
    }

    @NonNull
    public static HouseKeyBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
                                          final boolean attachToRoot) {
        // Uses the library's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HouseKeyBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
                                          final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // The cast relies on act_key_detail being the layout this class binds.
        return (HouseKeyBinding) DataBindingUtil.inflate(inflater, R.layout.act_key_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HouseKeyBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HouseKeyBinding inflate(@NonNull final LayoutInflater inflater,
                                          @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.act_key_detail, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static HouseKeyBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HouseKeyBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root's tag must equal the layout marker, otherwise the slot mapping would not fit
        // this view. A view with no tag also fails, since equals(null) is false.
        if (!"layout/act_key_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HouseKeyBinding(bindingComponent, view);
    }

}
