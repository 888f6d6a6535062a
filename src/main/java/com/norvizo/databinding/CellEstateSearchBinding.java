/*
 * Binds a search-result cell to an Estate and shows its name, region and address in three text
 * views. Unlike a plain setter binding, it listens to the Estate for property changes. setEstate
 * registers the object as observed field 0, and onFieldChange sends its events to onChangeEstate,
 * which sets one dirty bit per property. executeBindings then refreshes only the text views whose
 * masks overlap the bits that were set. Static inflate and bind methods build the binding and
 * schedule its first pass.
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
import android.widget.TextView;

import com.norvizo.R;
import com.norvizo.models.Estate;

public class CellEstateSearchBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * No views are found by id alone; all four come from layout tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    
    public final TextView estateName;
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView3;
    
    private Estate mEstate;
    
    /**
     * Bit 0x1 means the Estate was replaced or wholly changed, 0x2, 0x4 and 0x8 each mean one
     * property changed, and 0x10 means a full rebind.
     */
    private long mDirtyFlags = -1L;
    
    public CellEstateSearchBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields, matching the single registration slot 0
        // used in setEstate.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.estateName = (TextView) bindings[1];
        this.estateName.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings, so a full rebind refreshes all three
            // texts.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 24 :
                setEstate((Estate) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }
    
    public void setEstate(Estate Estate) {
        // Registers slot 0 before storing the object, so change events come from the new Estate
        // instead of the one it replaces.
        updateRegistration(0, Estate);
        this.mEstate = Estate;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public Estate getEstate() {
        return mEstate;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEstate((Estate) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the whole object, and 47, 64 and 1 each set one bit; for example, an event
     * with id 64 sets 0x4, and in executeBindings 0x4 overlaps only mask 0x15, so only the region
     * text is refreshed.
     */
    private boolean onChangeEstate(Estate Estate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 47: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 64: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 1: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        // Unknown field ids set no bit and return false, so no rebind follows.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String estateRegion = null;
        java.lang.String estateAddress = null;
        java.lang.String estateName = null;
        com.norvizo.models.Estate estate = mEstate;
        // 0x1f is the union of all five bits and skips the reads when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x15 is 0x10, 0x4 and 0x1 together: a full rebind, a new Estate or a field-64 change
            // reads the region.
            if ((dirtyFlags & 0x15L) != 0) {
                if (estate != null) {
                    // read estate.region
                    estateRegion = estate.getRegion();
                }
            }
            // 0x19 combines 0x10, 0x8 and 0x1, so field id 1 reaches only the address.
            if ((dirtyFlags & 0x19L) != 0) {
                if (estate != null) {
                    // read estate.address
                    estateAddress = estate.getAddress();
                }
            }
            // 0x13 combines 0x10, 0x2 and 0x1, so field id 47 reaches only the name.
            if ((dirtyFlags & 0x13L) != 0) {
                if (estate != null) {
                    // read estate.name
                    estateName = estate.getName();
                }
            }
        }
        // The local String estateName hides the view field of the same name, which is why the view
        // is reached through this.
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.estateName, estateName);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, estateRegion);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, estateAddress);
        }
    }
    
    public static CellEstateSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CellEstateSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CellEstateSearchBinding)DataBindingUtil.<CellEstateSearchBinding>inflate(inflater, R.layout.cell_estate_search, root, attachToRoot, bindingComponent);
    }
    public static CellEstateSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CellEstateSearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.cell_estate_search, null, false), bindingComponent);
    }
    public static CellEstateSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CellEstateSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws if the root tag names another layout, which keeps the slot casts in the
        // constructor from hitting the wrong views.
        if (!"layout/cell_estate_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellEstateSearchBinding(bindingComponent, view);
    }
}
