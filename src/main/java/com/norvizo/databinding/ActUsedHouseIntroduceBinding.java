/*
 * Binds one HouseDetailData object to the views of the act_used_house_introduce layout and copies
 * nine of its string properties into text views. Calling setIntroduce or setVariable stores the
 * object, sets a dirty bit and asks for a rebind. executeBindings later takes a snapshot of the
 * bits, clears them under the lock and pushes the values into the views. The constructor walks the
 * inflated view tree once, so every view is resolved at construction. Callers get instances
 * through the static inflate and bind methods, and bind rejects any root view whose tag does not
 * name this layout.
 */
package com.norvizo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvizo.R;
import com.norvizo.models.HouseDetailData;

public class ActUsedHouseIntroduceBinding extends ViewDataBinding {
    /**
     * The layout includes no other layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots in the bindings array. Slots 10 to 16 hold views found only
     * by id. Slots 0 to 9 hold the tagged views that bound expressions write to.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.introduce_tag1, 10);
        sViewsWithIds.put(R.id.introduce_tag2, 11);
        sViewsWithIds.put(R.id.introduce_tag3, 12);
        sViewsWithIds.put(R.id.introduce_tag4, 13);
        sViewsWithIds.put(R.id.introduce_tag5, 14);
        sViewsWithIds.put(R.id.introduce_tag6, 15);
        sViewsWithIds.put(R.id.rl_estate, 16);
    }

    public final TextView introduceTag1;
    public final TextView introduceTag2;
    public final TextView introduceTag3;
    public final TextView introduceTag4;
    public final TextView introduceTag5;
    public final TextView introduceTag6;
    /**
     * Holds the root layout and the text views for floor level and stair. They are private because
     * only executeBindings writes to them.
     */
    private final LinearLayout mboundView0;
    private final TextView mboundView5;
    private final TextView mboundView6;
    /**
     * Holds the bound object, which may be null. In that case every bound text view receives null.
     */
    private HouseDetailData mIntroduce;
    /**
     * Bit 0x1 means the introduce variable changed, and bit 0x2 means a full rebind was requested.
     * Starting at -1 marks everything dirty until the constructor's invalidateAll narrows the
     * value to 0x2.
     */
    private long mDirtyFlags = -1L;
    public final RelativeLayout rlEstate;
    public final TextView textAveragePrice;
    public final TextView textDesign;
    public final TextView textEstate;
    public final TextView textInsurance;
    public final TextView textIssueTime;
    public final TextView textOrientation;
    public final TextView textYear;

    public ActUsedHouseIntroduceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills 17 slots. The casts below depend on the layout
        // placing these exact view types at these slots.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.introduceTag1 = (TextView) bindings[10];
        this.introduceTag2 = (TextView) bindings[11];
        this.introduceTag3 = (TextView) bindings[12];
        this.introduceTag4 = (TextView) bindings[13];
        this.introduceTag5 = (TextView) bindings[14];
        this.introduceTag6 = (TextView) bindings[15];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the binding tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // This view is found only by id. executeBindings never writes to it, so its tag is left
        // alone.
        this.rlEstate = (RelativeLayout) bindings[16];
        this.textAveragePrice = (TextView) bindings[1];
        this.textAveragePrice.setTag(null);
        this.textDesign = (TextView) bindings[4];
        this.textDesign.setTag(null);
        this.textEstate = (TextView) bindings[9];
        this.textEstate.setTag(null);
        this.textInsurance = (TextView) bindings[8];
        this.textInsurance.setTag(null);
        this.textIssueTime = (TextView) bindings[3];
        this.textIssueTime.setTag(null);
        this.textOrientation = (TextView) bindings[2];
        this.textOrientation.setTag(null);
        this.textYear = (TextView) bindings[7];
        this.textYear.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Forces a first binding pass even if setIntroduce is never called, so the views start out
        // with the null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits instead of OR-ing them in. 0x2 alone is enough because
            // executeBindings tests the combined mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings has not yet consumed a change.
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
            case 39:
                setIntroduce((HouseDetailData) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The field is written before the lock is taken, and the bit is set inside the lock.
     * requestRebind schedules executeBindings rather than running it immediately.
     */
    public void setIntroduce(HouseDetailData Introduce) {
        this.mIntroduce = Introduce;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    public HouseDetailData getIntroduce() {
        return mIntroduce;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and resets the bits in one synchronized block. A setIntroduce that arrives during
        // the view updates sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String introduceFloorLevel = null;
        java.lang.String introduceDecoration = null;
        java.lang.String introduceAddress = null;
        HouseDetailData introduce = mIntroduce;
        java.lang.String introduceOrientations = null;
        java.lang.String introduceOwnership = null;
        java.lang.String introduceBuildingYears = null;
        java.lang.String introduceAveragePrice = null;
        java.lang.String introduceStair = null;
        java.lang.String introducePublishTime = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // When introduce is null, all nine strings stay null and the views below receive null.
            if (introduce != null) {
                // read introduce.floorLevel
                introduceFloorLevel = introduce.getFloorLevel();
                // read introduce.decoration
                introduceDecoration = introduce.getDecoration();
                // read introduce.address
                introduceAddress = introduce.getAddress();
                // read introduce.orientations
                introduceOrientations = introduce.getOrientations();
                // read introduce.ownership
                introduceOwnership = introduce.getOwnership();
                // read introduce.buildingYears
                introduceBuildingYears = introduce.getBuildingYears();
                // read introduce.averagePrice
                introduceAveragePrice = introduce.getAveragePrice();
                // read introduce.stair
                introduceStair = introduce.getStair();
                // read introduce.publishTime
                introducePublishTime = introduce.getPublishTime();
            }
        }
        // Writes every view whenever either bit is set. For example, after invalidateAll the flags
        // are 0x2, 0x2 & 0x3 is nonzero, and all nine views are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, introduceFloorLevel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, introduceStair);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textAveragePrice, introduceAveragePrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textDesign, introduceDecoration);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textEstate, introduceAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textInsurance, introduceOwnership);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textIssueTime, introducePublishTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textOrientation, introduceOrientations);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textYear, introduceBuildingYears);
        }
    }

    /**
     * Uses the default binding component and otherwise behaves like the four-argument overload.
     */
    public static ActUsedHouseIntroduceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate inflates the layout into root and returns the matching binding,
     * which is cast here to this class.
     */
    public static ActUsedHouseIntroduceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                       DataBindingComponent bindingComponent) {
        return (ActUsedHouseIntroduceBinding) DataBindingUtil.inflate(inflater, R.layout.act_used_house_introduce, root,
                attachToRoot, bindingComponent);
    }

    public static ActUsedHouseIntroduceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so no parent layout parameters are applied, and then checks and
     * wraps the root view via bind.
     */
    public static ActUsedHouseIntroduceBinding inflate(
            LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.act_used_house_introduce, null, false),
                bindingComponent);
    }

    public static ActUsedHouseIntroduceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root tag must equal this layout's tag string exactly. A view from another layout, or a
     * view with a null tag, throws RuntimeException before any cast in the constructor can fail.
     */
    public static ActUsedHouseIntroduceBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/act_used_house_introduce_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActUsedHouseIntroduceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): introduce
        flag 1 (0x2L): null
    flag mapping end*/
}
