/*
 * Binds three description strings of a HouseDetailData value to the three text views of the
 * act_house_detail_describe layout. inflate or bind checks the root tag and constructs the
 * binding, which maps four slots and calls invalidateAll. setDescribe or setVariable stores the
 * model and sets a dirty bit. executeBindings clears the bits under the instance lock, reads the
 * strings and writes the views.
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
import com.norvizo.models.HouseDetailData;

public class ActHouseDetailDescribeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null, so mapBindings is given no extra id lookups and fills only the root and the three
     * tagged text views.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public final TextView houseAreaDes;
    public final TextView houseSchool;
    private final LinearLayout mboundView0;
    public final TextView textHouseDes;
    /**
     * 0x1 marks a new describe value and 0x2 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public ActHouseDetailDescribeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root and slots 1 to 3 are the text views, in the order the casts below
        // expect.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.houseAreaDes = (TextView) bindings[2];
        this.houseAreaDes.setTag(null);
        this.houseSchool = (TextView) bindings[3];
        this.houseSchool.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textHouseDes = (TextView) bindings[1];
        this.textHouseDes.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the texts are set even before setDescribe is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Only id 20 is handled. Other ids return false, and a value that is not a HouseDetailData
        // throws ClassCastException.
        switch (variableId) {
            case 20:
                setDescribe((HouseDetailData) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDescribe(HouseDetailData describe) {
        // Written before the dirty bit, so the scheduled rebind reads it. A null value writes null
        // to all three texts on the next pass.
        this.mDescribe = describe;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    public HouseDetailData getDescribe() {
        return mDescribe;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    private HouseDetailData mDescribe;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setDescribe during binding sets a new bit and
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String specialSkills = null;
        java.lang.String buildingCondition = null;
        com.norvizo.models.HouseDetailData describe = mDescribe;
        java.lang.String nearSchool = null;


        // Runs for either dirty bit. A null model leaves all three strings null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (describe != null) {
                    // read describe.specialSkills
                    specialSkills = describe.getSpecialSkills();
                    // read describe.buildingCondition
                    buildingCondition = describe.getBuildingCondition();
                    // read describe.nearSchool
                    nearSchool = describe.getNearSchool();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The field names do not match the views: specialSkills goes to houseAreaDes,
                // nearSchool to houseSchool and buildingCondition to textHouseDes.
                TextViewBindingAdapter.setText(this.houseAreaDes, specialSkills);
                TextViewBindingAdapter.setText(this.houseSchool, nearSchool);
                TextViewBindingAdapter.setText(this.textHouseDes, buildingCondition);
        }
    }
    public static ActHouseDetailDescribeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActHouseDetailDescribeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActHouseDetailDescribeBinding)DataBindingUtil.<ActHouseDetailDescribeBinding>inflate(inflater, R.layout.act_house_detail_describe, root, attachToRoot, bindingComponent);
    }
    public static ActHouseDetailDescribeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActHouseDetailDescribeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds after the tag check.
        return bind(inflater.inflate(R.layout.act_house_detail_describe, null, false), bindingComponent);
    }
    public static ActHouseDetailDescribeBinding bind(View view) {
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    public static ActHouseDetailDescribeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view that is not this layout's root before its children are cast.
        if (!"layout/act_house_detail_describe_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActHouseDetailDescribeBinding(bindingComponent, view);
    }
}
