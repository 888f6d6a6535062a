/*
 * Shows one resident's name, phone and a man or woman icon from a ResidentPersonnel record. setP
 * stores the record and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings, run
 * later by the binding framework, clears the bits under the lock and writes all four views
 * whenever either bit was set. Exactly one of the two icons is visible at a time, chosen by
 * isIsMan.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvizo.R;
import com.norvizo.models.ResidentPersonnel;

public class CellResidentPersonnelBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the header image is looked up by id, in slot 5; it gets no bound value here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header_view, 5);
    }

    @NonNull
    public final SimpleDraweeView headerView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    private ResidentPersonnel mP;

    private long mDirtyFlags = -1L;

    public CellResidentPersonnelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 is the root layout, 1 and 2 are the two icons, 3 and 4 are the texts, and 5
        // is the header image; the tags of the bound views are cleared after lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.headerView = (SimpleDraweeView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Forces an initial pass, so with no record the man icon is hidden, the woman icon is
        // shown and both texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with the full-refresh bit; the 0x3 test in executeBindings accepts
            // it.
            mDirtyFlags = 2;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 57 is the only variable this layout takes, matching the id setP reports; other
            // ids return false.
            case 57:
                setP((ResidentPersonnel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setP(@Nullable ResidentPersonnel P) {
        // A null record is allowed; it blanks the texts and shows the woman icon, because pIsMan
        // then stays false.
        this.mP = P;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Nullable
    public ResidentPersonnel getP() {
        return mP;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so changes inside a ResidentPersonnel are not picked up until
        // setP or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear in one locked step, so a setP during this pass sets a new bit and
            // another pass follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int manIconVisibility = 0;
        java.lang.String pPhone = null;
        java.lang.String pFullName = null;
        int womanIconVisibility = 0;
        ResidentPersonnel p = mP;
        boolean pIsMan = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if (p != null) {
                pPhone = p.getPhone();
                pFullName = p.getFullName();
                pIsMan = p.isIsMan();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (pIsMan) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

            // p.isMan ? View.VISIBLE : View.GONE
            manIconVisibility = ((pIsMan) ? (View.VISIBLE) : (View.GONE));
            // p.isMan ? View.GONE : View.VISIBLE
            womanIconVisibility = ((pIsMan) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: a record with isMan true shows icon 1, hides icon 2, and puts the full name and
        // phone into views 3 and 4.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(manIconVisibility);
            this.mboundView2.setVisibility(womanIconVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, pFullName);
            TextViewBindingAdapter.setText(this.mboundView4, pPhone);
        }
    }

    @NonNull
    public static CellResidentPersonnelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellResidentPersonnelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CellResidentPersonnelBinding) DataBindingUtil.<CellResidentPersonnelBinding>inflate(inflater, R.layout.cell_resident_personnel, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CellResidentPersonnelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellResidentPersonnelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then binds the result.
        return bind(inflater.inflate(R.layout.cell_resident_personnel, null, false), bindingComponent);
    }

    @NonNull
    public static CellResidentPersonnelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellResidentPersonnelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's tag, naming the found tag in the
        // exception.
        if (!"layout/cell_resident_personnel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellResidentPersonnelBinding(bindingComponent, view);
    }
}
