/*
 * Binds a HouseDetailData model, held as mIntroduce, to the text views of the
 * act_rent_house_introduce layout. The factories check the root tag and construct the binding. Its
 * constructor reads seventeen slots from mapBindings: ten views located by binding tag and seven
 * located by id. setIntroduce or setVariable marks bit 1 of mDirtyFlags and invalidateAll marks
 * bit 2. Either one schedules executeBindings, which clears the flags under the lock and copies
 * nine string getters into nine text views; the six introduceTag views and rlEstateRent are
 * exposed but never written here.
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
import android.widget.TextView;

import com.norvizo.R;
import com.norvizo.models.HouseDetailData;

public class ActRentHouseIntroduceBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the six tag views and rlEstateRent to slots 10 to 16, so they are located by id rather
     * than by a binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.introduce_tag1, 10);
        sViewsWithIds.put(R.id.introduce_tag2, 11);
        sViewsWithIds.put(R.id.introduce_tag3, 12);
        sViewsWithIds.put(R.id.introduce_tag4, 13);
        sViewsWithIds.put(R.id.introduce_tag5, 14);
        sViewsWithIds.put(R.id.introduce_tag6, 15);
        sViewsWithIds.put(R.id.rl_estate_rent, 16);
    }

    public final TextView introduceTag1;
    public final TextView introduceTag2;
    public final TextView introduceTag3;
    public final TextView introduceTag4;
    public final TextView introduceTag5;
    public final TextView introduceTag6;
    private final LinearLayout mboundView0;
    private final TextView mboundView5;
    private final TextView mboundView6;
    public final RelativeLayout rlEstateRent;
    public final TextView textAveragePrice;
    public final TextView textDesign;
    public final TextView textEstate;
    public final TextView textInsurance;
    public final TextView textIssueTime;
    public final TextView textOrientation;
    public final TextView textYear;
    private HouseDetailData mIntroduce;
    /**
     * Starts with every bit set. Bit 1 marks a new model and bit 2 a full refresh, and
     * executeBindings tests both with the mask 3.
     */
    private long mDirtyFlags = -1L;

    public ActRentHouseIntroduceBinding(DataBindingComponent bindingComponent, View root) {
        // Seventeen slots: slot 0 is the root LinearLayout, slots 1 to 9 are the bound text views
        // and slots 10 to 16 are the id-mapped views above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActRentHouseIntroduceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.introduceTag1 = (TextView) bindings[10];
        this.introduceTag2 = (TextView) bindings[11];
        this.introduceTag3 = (TextView) bindings[12];
        this.introduceTag4 = (TextView) bindings[13];
        this.introduceTag5 = (TextView) bindings[14];
        this.introduceTag6 = (TextView) bindings[15];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Id-mapped views get no setTag(null); only views located by binding tag have their tag
        // cleared.
        this.rlEstateRent = (RelativeLayout) bindings[16];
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
        setRootTag(root);
        // Runs after all fields are set and schedules the first bind, which writes null to all
        // nine texts when no model has been set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone forces a full refresh of all nine bound views.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, because the flags
            // never reach 0 before then.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only id 39 is handled. The model is cast without a type check, so an object of
            // another type under this id throws ClassCastException.
            case 39:
                setIntroduce((HouseDetailData) variable);
                return true;
            default:
                return false;
        }
    }

    public void setIntroduce(HouseDetailData Introduce) {
        this.mIntroduce = Introduce;
        synchronized (this) {
            // Sets bit 1; property 39 listeners are told first, and then a rebind is scheduled.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    public HouseDetailData getIntroduce() {
        return this.mIntroduce;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and zeroing the flags in one locked step lets a setIntroduce made during this
            // bind set a new bit and trigger another pass.
            this.mDirtyFlags = 0;
        }
        String introduceFloorLevel = null;
        String introduceRoomType = null;
        String introduceDecoration = null;
        String introduceAddress = null;
        HouseDetailData introduce = this.mIntroduce;
        String introduceOrientations = null;
        String introduceRentPayType = null;
        String introduceBuildingYears = null;
        String introduceStair = null;
        String introducePublishTime = null;
        // Getters are read only when a refresh is due and a model exists; otherwise every string
        // stays null.
        if ((3 & dirtyFlags) != 0 && introduce != null) {
            introduceFloorLevel = introduce.getFloorLevel();
            introduceRoomType = introduce.getRoomType();
            introduceDecoration = introduce.getDecoration();
            introduceAddress = introduce.getAddress();
            introduceOrientations = introduce.getOrientations();
            introduceRentPayType = introduce.getRentPayType();
            introduceBuildingYears = introduce.getBuildingYears();
            introduceStair = introduce.getStair();
            introducePublishTime = introduce.getPublishTime();
        }
        if ((3 & dirtyFlags) != 0) {
            // Pairings as written: floor level and stair go to slots 5 and 6, and room type to
            // textAveragePrice. Orientations go to textDesign, address to textEstate, decoration
            // to textInsurance, publish time to textIssueTime, rent pay type to textOrientation
            // and building years to textYear.
            TextViewBindingAdapter.setText(this.mboundView5, introduceFloorLevel);
            TextViewBindingAdapter.setText(this.mboundView6, introduceStair);
            TextViewBindingAdapter.setText(this.textAveragePrice, introduceRoomType);
            TextViewBindingAdapter.setText(this.textDesign, introduceOrientations);
            TextViewBindingAdapter.setText(this.textEstate, introduceAddress);
            TextViewBindingAdapter.setText(this.textInsurance, introduceDecoration);
            TextViewBindingAdapter.setText(this.textIssueTime, introducePublishTime);
            TextViewBindingAdapter.setText(this.textOrientation, introduceRentPayType);
            TextViewBindingAdapter.setText(this.textYear, introduceBuildingYears);
        }
    }

    public static ActRentHouseIntroduceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActRentHouseIntroduceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActRentHouseIntroduceBinding) DataBindingUtil.inflate(inflater, R.layout.act_rent_house_introduce, root, attachToRoot, bindingComponent);
    }

    public static ActRentHouseIntroduceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActRentHouseIntroduceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached and then binds, so the root tag check in bind applies.
        return bind(inflater.inflate(R.layout.act_rent_house_introduce, null, false), bindingComponent);
    }

    public static ActRentHouseIntroduceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActRentHouseIntroduceBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; anything else throws a RuntimeException
        // that names the tag found.
        if ("layout/act_rent_house_introduce_0".equals(view.getTag())) {
            return new ActRentHouseIntroduceBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
