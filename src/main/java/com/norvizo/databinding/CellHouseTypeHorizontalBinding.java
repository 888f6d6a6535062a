/*
 * Turns one house-type bean into the three texts of a horizontal list cell, and keeps the image
 * frame, picture and tag box reachable for other code. A setter stores the bean and raises a dirty
 * bit, and requestRebind schedules executeBindings. That pass reads the bean once and writes every
 * text. The setters, invalidateAll and the binding pass share the dirty bits under the object's
 * lock. Instances come from the static inflate and bind methods, which need a view inflated from
 * cell_house_type_horizontal.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;

import com.norvizo.R;
import com.norvizo.models.NewHouseDetails;

/**
 * Binds one house type of the new-house details list to a NewHouseDetails.HTypelistBean: type,
 * area in square metres and price. The image frame, the picture and the tag box are kept by id
 * for HouseTypeAdapter, which sizes them and fills the tags.
 */
public class CellHouseTypeHorizontalBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slots 4 to 6 hold views
     * found by id, while slots 0 to 3 are the root and the three text views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_image, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.flex_box, 6);
    }
    public final FlexboxLayout flexBox;
    public final SimpleDraweeView image;
    public final FrameLayout layoutImage;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private NewHouseDetails.HTypelistBean mHouseType;
    /**
     * Bit 0x1 marks a new houseType and bit 0x2 a full invalidation; starting at -1 sets every
     * bit, so a pass is pending even before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public CellHouseTypeHorizontalBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 7 must be one more than the highest slot used, here the flex box at 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.flexBox = (FlexboxLayout) bindings[6];
        this.image = (SimpleDraweeView) bindings[5];
        this.layoutImage = (FrameLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout put on each bound view once that view has been mapped to its
        // slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces a first pass so the texts are written even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; the 0x3 mask in
                // executeBindings treats either bit the same, so the bean is still read.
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
     * Returns false for any other id so callers can tell the variable is not declared here; a
     * value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 37 is the BR id of the "houseType" variable.
            case 37 :
                setHouseType((NewHouseDetails.HTypelistBean) variable);
                break;
            default :
                variableSet = false;
        }
            return variableSet;
    }

    public void setHouseType(NewHouseDetails.HTypelistBean HouseType) {
        // The field is written before the flag, so a pass that sees bit 0x1 also sees the new
        // bean.
        this.mHouseType = HouseType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 37 changed, then schedules a pass that reads whichever
        // bean is stored when it runs.
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public NewHouseDetails.HTypelistBean getHouseType() {
        return mHouseType;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change made inside the bean after it is set shows
        // only when setHouseType or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a set that lands during this pass
            // raises a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String houseTypeType = null;
        double houseTypeArea = 0;
        java.lang.String houseTypeAreaJavaLangString = null;
        java.lang.String houseTypePrice = null;
        NewHouseDetails.HTypelistBean houseType = mHouseType;

        // Either bit triggers a full read, since the bean is the only input to every text.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all three texts become null and the area stays 0, so the middle
                // view shows 0.0㎡.
                if (houseType != null) {
                    // read houseType.type
                    houseTypeType = houseType.getType();
                    // read houseType.area
                    houseTypeArea = houseType.getArea();
                    // read houseType.price
                    houseTypePrice = houseType.getPrice();
                }


                // read (houseType.area) + ("㎡")
                houseTypeAreaJavaLangString = (houseTypeArea) + ("㎡");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, houseTypeType);
            // Concatenating a double keeps the decimal point: an area of 90 shows as 90.0㎡ and
            // 89.5 as 89.5㎡.
            TextViewBindingAdapter.setText(this.mboundView2, houseTypeAreaJavaLangString);
            TextViewBindingAdapter.setText(this.mboundView3, houseTypePrice);
        }
    }

    public static CellHouseTypeHorizontalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument form lets callers pass their
        // own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CellHouseTypeHorizontalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent and returns the binding for this layout,
        // attaching the view only when attachToRoot is true.
        return (CellHouseTypeHorizontalBinding)DataBindingUtil.inflate(inflater, R.layout.cell_house_type_horizontal, root, attachToRoot, bindingComponent);
    }
    public static CellHouseTypeHorizontalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CellHouseTypeHorizontalBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent-derived layout params are generated, then goes
        // through bind's tag check.
        return bind(inflater.inflate(R.layout.cell_house_type_horizontal, null, false), bindingComponent);
    }
    public static CellHouseTypeHorizontalBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CellHouseTypeHorizontalBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must equal this string; a view inflated from another layout, or one whose
        // tag was cleared, fails here with a RuntimeException.
        if (!"layout/cell_house_type_horizontal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellHouseTypeHorizontalBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): houseType
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
