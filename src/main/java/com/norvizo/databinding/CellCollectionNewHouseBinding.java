/*
 * Binds a saved new-house row. A MyCollectionData set through setCollect marks the binding dirty
 * and schedules a rebind. executeBindings then follows collect to its HouseBean and writes the
 * name, region section, special price and formatted average price into four TextViews. It shows
 * the special-price view only when that price is non-empty. Dirty bits are shared under a lock by
 * setCollect, invalidateAll and executeBindings. The static inflate and bind methods create
 * instances after checking the root view's layout tag.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.norvizo.R;
import com.norvizo.models.MyCollectionData;

public class CellCollectionNewHouseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The tag container, divider and bottom view have ids but no bound expression, so they
        // take slots 5 to 7, after the root and the four text views at 0 to 4.
        sViewsWithIds.put(R.id.layout_tags, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.bottom_view, 7);
    }

    @NonNull
    public final View bottomView;
    @NonNull
    public final FlexboxLayout layoutTags;
    @NonNull
    public final View line;
    private MyCollectionData mCollect;
    /**
     * Returns false because no observable fields are watched; the constructor passes 0 as the
     * field count.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * All bits start set; 0x1 marks a new collect value and 0x2 a full refresh.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final TextView tvName;
    @NonNull
    private final TextView tvRegion;
    @NonNull
    private final TextView tvSpecialPrice;
    @NonNull
    private final TextView tvAveragePrice;

    public CellCollectionNewHouseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 slots: the FrameLayout root, four bound TextViews and three id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.bottomView = (View) bindings[7];
        this.layoutTags = (FlexboxLayout) bindings[5];
        this.line = (View) bindings[6];
        this.rootLayout = (FrameLayout) bindings[0];
        // Bound views have their tags cleared after capture; the id-only views are left as they
        // are.
        this.rootLayout.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvRegion = (TextView) bindings[2];
        this.tvRegion.setTag(null);
        this.tvSpecialPrice = (TextView) bindings[3];
        this.tvSpecialPrice.setTag(null);
        this.tvAveragePrice = (TextView) bindings[4];
        this.tvAveragePrice.setTag(null);
        setRootTag(root);
        // Forces the first pass to fill every view, which also hides the special price until a
        // house with one is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending 0x1 bit; 0x2 alone still passes the 0x3 mask, so nothing is
            // skipped.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 12, the collect variable, is handled; any other id returns false.
            case 12:
                setCollect((MyCollectionData) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setCollect(@Nullable MyCollectionData Collect) {
        mCollect = Collect;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires a change for id 12 and then requests the rebind that reads mCollect.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Nullable
    public MyCollectionData getCollect() {
        return mCollect;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying then zeroing under the lock keeps a concurrent setCollect from being lost:
            // its bit lands after the copy and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String houseAveragePriceFormat = null;
        MyCollectionData collect = mCollect;
        java.lang.String houseName = null;
        int specialPriceVisibility = 0;
        java.lang.String houseRegionSection = null;
        MyCollectionData.HouseBean house = null;
        String specialPrice = null;
        // Example: after construction and setCollect, the flags are 0x3, so the house is read.
        // With flags 0, the views are not touched.
        if ((dirtyFlags & 0x3L) != 0) {
            if (collect != null) {
                house = collect.getHouse();
            }
            // Checked on its own, so both a null collect and a collect with no house leave all
            // four strings null.
            if (house != null) {
                houseAveragePriceFormat = house.getAveragePriceFormat();
                houseName = house.getName();
                houseRegionSection = house.getRegionSection();
                specialPrice = house.getSpecialPrice();
            }
            // TextUtils.isEmpty is true for both null and "", so a missing house also hides the
            // price.
            boolean specialPriceEmpty = TextUtils.isEmpty(specialPrice);
            // hide the special price (GONE) when there is none
            if (specialPriceEmpty) {
                // 8 is View.GONE and 0 is View.VISIBLE. Example: a null or empty special price
                // gives 8, and any non-empty text gives 0.
                specialPriceVisibility = 8;
            } else {
                specialPriceVisibility = 0;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvName, houseName);
            TextViewBindingAdapter.setText(this.tvRegion, houseRegionSection);
            TextViewBindingAdapter.setText(this.tvSpecialPrice, specialPrice);
            // Visibility is set on every pass, so a row showing a price is hidden again if the new
            // house has none.
            this.tvSpecialPrice.setVisibility(specialPriceVisibility);
            TextViewBindingAdapter.setText(this.tvAveragePrice, houseAveragePriceFormat);
        }
    }

    @NonNull
    public static CellCollectionNewHouseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates into the given parent so its layout parameters apply; attachToRoot decides
     * attachment.
     */
    @NonNull
    public static CellCollectionNewHouseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (CellCollectionNewHouseBinding) DataBindingUtil
                .inflate(inflater, R.layout.cell_collection_new_house, root,
                        attachToRoot, bindingComponent);
    }

    @NonNull
    public static CellCollectionNewHouseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then goes through bind's tag check.
     */
    @NonNull
    public static CellCollectionNewHouseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.cell_collection_new_house, null, false),
                bindingComponent);
    }

    @NonNull
    public static CellCollectionNewHouseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellCollectionNewHouseBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The flag added to prevent from inflating the incorrect layout
        if (!"layout/cell_collection_new_house_0".equals(view.getTag())) {
            // The exception message names the tag that was found on the view.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellCollectionNewHouseBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): collect
        flag 1 (0x2L): null
    flag mapping end*/
}
