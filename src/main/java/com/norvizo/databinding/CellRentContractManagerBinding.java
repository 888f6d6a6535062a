/*
 * Binds one RentHouseContractDetailsData to a manager cell, showing the store name and the store
 * manager's name and phone. Callers create the binding through the static inflate or bind methods
 * and hand it data with setData or setVariable. The framework later runs executeBindings, which
 * reads the data and writes the three TextViews. mDirtyFlags links those steps: setters and
 * invalidateAll raise bits under the object's lock, and executeBindings takes and clears them
 * before touching any view.
 */
package com.norvizo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvizo.R;
import com.norvizo.models.RentHouseContractDetailsData;

public class CellRentContractManagerBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.storeManagerPhoneView, 4);
        sViewsWithIds.put(R.id.rentOwnerPhoneView, 5);
        sViewsWithIds.put(R.id.storeManagerPhoneImg, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView storeManagerNameTv;
    @NonNull
    private final TextView storeManagerPhoneTv;
    @NonNull
    private final TextView storeNameTv;
    @NonNull
    public final LinearLayout rentOwnerPhoneView;
    @NonNull
    public final ImageView storeManagerPhoneImg;
    @NonNull
    public final LinearLayout storeManagerPhoneView;
    // variables
    @Nullable
    private RentHouseContractDetailsData mData;

    // 0x1: data changed, 0x2: rebind everything
    private long mDirtyFlags = -1L;

    /**
     * mDirtyFlags starts at -1, with every bit set, and invalidateAll at the end narrows it to 0x2
     * so the first pass binds all views.
     */
    public CellRentContractManagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 7 must exceed the highest slot, 6, or the casts below would read past the
        // array.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Once mapBindings has found a view by its binding tag, the tag is no longer needed here,
        // so it is cleared.
        this.rootLayout.setTag(null);
        this.storeManagerNameTv = (TextView) bindings[1];
        this.storeManagerNameTv.setTag(null);
        this.storeManagerPhoneTv = (TextView) bindings[2];
        this.storeManagerPhoneTv.setTag(null);
        this.storeNameTv = (TextView) bindings[3];
        this.storeNameTv.setTag(null);
        this.rentOwnerPhoneView = (LinearLayout) bindings[5];
        this.storeManagerPhoneImg = (ImageView) bindings[6];
        this.storeManagerPhoneView = (LinearLayout) bindings[4];
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is folded into the full rebind;
            // executeBindings treats either bit the same way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x2 left by the constructor, means executeBindings has
            // not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 17 is the id that setData also passes to notifyPropertyChanged; a value of the wrong
            // type makes the cast throw ClassCastException, and any other id returns false so the
            // caller knows nothing was stored.
            case 17 :
                setData((RentHouseContractDetailsData) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable RentHouseContractDetailsData Data) {
        // Null is accepted; the next pass then writes null to all three TextViews.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several setData
        // calls in a row can share one pass.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public RentHouseContractDetailsData getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor passed 0 observed fields to super, so no field
        // change can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a setData during this pass
            // raises a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataStoreManagerFullName = null;
        com.norvizo.models.RentHouseContractDetailsData.StoreManagerBean dataStoreManager = null;
        java.lang.String dataStoreName = null;
        // mData is read once, so the whole pass works from one object even if setData replaces it
        // meanwhile.
        com.norvizo.models.RentHouseContractDetailsData data = mData;
        java.lang.String dataStoreManagerPhone = null;

        // 0x3 covers both the data bit and the full-rebind bit.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.storeName
                    dataStoreName = data.getStoreName();
                    // read data.storeManager
                    dataStoreManager = data.getStoreManager();
                }
                // Each link of data.storeManager is null-checked, and a missing link leaves its
                // strings null; for example, data with a store name but no manager shows the store
                // name and writes null to both manager TextViews.
                if (dataStoreManager != null) {
                    // read data.storeManager.fullName
                    dataStoreManagerFullName = dataStoreManager.getFullName();
                    // read data.storeManager.phone
                    dataStoreManagerPhone = dataStoreManager.getPhone();
                }
        }
        // With both bits clear, the views are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.storeManagerNameTv, dataStoreManagerFullName);
            TextViewBindingAdapter.setText(this.storeManagerPhoneTv, dataStoreManagerPhone);
            TextViewBindingAdapter.setText(this.storeNameTv, dataStoreName);
        }
    }
    @NonNull
    public static CellRentContractManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellRentContractManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when attachToRoot is true, and
        // returns the binding for it.
        return DataBindingUtil.<CellRentContractManagerBinding>inflate(inflater, R.layout.cell_rent_contract_manager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CellRentContractManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellRentContractManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.cell_rent_contract_manager, null, false), bindingComponent);
    }
    @NonNull
    public static CellRentContractManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellRentContractManagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's tag is rejected with a RuntimeException that shows
        // the tag found, before the constructor casts any child.
        if (!"layout/cell_rent_contract_manager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellRentContractManagerBinding(bindingComponent, view);
    }
}
