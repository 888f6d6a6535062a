/*
 * Binds one new-house list cell. The constructor captures the inflated layout's views into fields.
 * A NewHouseList passed to setHouse or setVariable is written into those views on the next rebind.
 * setHouse and invalidateAll record dirty bits in pendingFlags and request a rebind.
 * executeBindings then takes those bits under the object lock and copies the name, region and
 * formatted prices into text views. It also shows or hides the VR button, the browse marker and
 * the special price. Every static inflate and bind overload ends in the constructor, and bind
 * rejects a view whose root tag does not belong to this layout.
 */
package com.norvizo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.norvizo.R;
import com.norvizo.models.NewHouseList;

public class CellNewHouseListBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no sub-layouts that need their own binding objects.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots in the array filled by mapBindings, for views located by id rather
     * than by binding tag; slots 7 and 8 follow the tagged slots 0 to 6.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.layout_tags, 7);
        viewsWithIds.put(R.id.line, 8);
    }

    // views
    public final ImageView btnVr;
    public final FlexboxLayout layoutTags;
    public final View line;
    /**
     * Current model for the cell; null is allowed and binds as empty text with the optional views
     * hidden.
     */
    private NewHouseList houseData;
    private final FrameLayout houseRoot;
    private final View houseBrowseView;
    private final TextView houseNameView;
    private final TextView houseRegionView;
    private final TextView houseSpecialPriceView;
    private final TextView houseAveragePriceView;
    /**
     * Bit 0x1 is set by setHouse and bit 0x2 by invalidateAll. The starting value of -1 is
     * replaced by 2 when the constructor calls invalidateAll, before any bind runs.
     */
    private long pendingFlags = -1;

    public CellNewHouseListBinding(DataBindingComponent bindingComponent,
                                   View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree under root and fills a 9-slot array, placing tagged views at their
        // tag index and the ids above at slots 7 and 8.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds);
        this.btnVr = (ImageView) bindings[4];
        // Clears the binding tag once the view is captured. layoutTags and line are found by id,
        // so their tags are left alone.
        this.btnVr.setTag(null);
        this.layoutTags = (FlexboxLayout) bindings[7];
        this.line = (View) bindings[8];
        this.houseRoot = (FrameLayout) bindings[0];
        this.houseRoot.setTag(null);
        this.houseBrowseView = (View) bindings[1];
        this.houseBrowseView.setTag(null);
        this.houseNameView = (TextView) bindings[2];
        this.houseNameView.setTag(null);
        this.houseRegionView = (TextView) bindings[3];
        this.houseRegionView.setTag(null);
        this.houseSpecialPriceView = (TextView) bindings[5];
        this.houseSpecialPriceView.setTag(null);
        this.houseAveragePriceView = (TextView) bindings[6];
        this.houseAveragePriceView.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so a cell with no house yet shows empty texts and hides the VR
        // button, the browse marker and the special price.
        invalidateAll();
    }

    /**
     * Accepts only variable id 34 and routes it to setHouse, returning false for any other id. A
     * value that is not a NewHouseList makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 34:
                setHouse((NewHouseList) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside an already bound house never
        // trigger a rebind; call setHouse again to refresh the views.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than OR-ing into them, since bit 0x2 alone is enough to
            // make executeBindings refresh every view.
            pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared in one locked step. A setHouse that lands while the
            // views are being written sets a fresh bit, and that bit triggers another pass.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        java.lang.String houseName = null;
        // Snapshot of the model, so the whole pass reads one object even if setHouse swaps it
        // meanwhile.
        com.norvizo.models.NewHouseList house = houseData;
        java.lang.String houseRegionRegionSection = null;
        boolean houseHasVR = false;
        java.lang.String houseSpecialPriceSpecialPriceFormat = null;
        boolean houseBrowse = false;
        boolean houseSpecialPriceSpecialPriceEmpty = false;
        java.lang.String houseSpecialPrice = null;
        int househasVROrContainerVisibility = 0;
        java.lang.String houseAveragePriceAveragePriceFormat = null;
        int housebrowseBoolean1Visibility = 0;
        int houseSpecialPriceVisibility = 0;

        // 0x3 covers both the house bit and the invalidate bit. For example, after invalidateAll
        // the flags are 2, and 2 & 3 = 2, so values are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null house every local keeps its default: null strings and false booleans,
            // which become GONE visibilities below.
            if (house != null) {
                // read house.name
                houseName = house.getName();
                // read house.specialPriceFormat
                houseSpecialPriceSpecialPriceFormat = house.getSpecialPriceFormat();
                // read house.averagePriceFormat
                houseAveragePriceAveragePriceFormat = house.getAveragePriceFormat();
                // read house.specialPrice
                houseSpecialPrice = house.getSpecialPrice();
                // read house.hasVR()
                houseHasVR = house.hasVR();
                // read house.browse
                houseBrowse = house.isBrowse();
                // read house.regionSection
                houseRegionRegionSection = house.getRegionSection();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (houseHasVR) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (houseBrowse) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // read TextUtils.isEmpty(house.specialPrice)
            houseSpecialPriceSpecialPriceEmpty = android.text.TextUtils.isEmpty(houseSpecialPrice);
            // read house.hasVR() ? View.VISIBLE : View.GONE
            househasVROrContainerVisibility = houseHasVR ? android.view.View.VISIBLE : android.view.View.GONE;
            // read house.browse ? View.VISIBLE : View.GONE
            housebrowseBoolean1Visibility = houseBrowse ? android.view.View.VISIBLE : android.view.View.GONE;
            if ((dirtyFlags & 0x3L) != 0) {
                if (houseSpecialPriceSpecialPriceEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // read TextUtils.isEmpty(house.specialPrice) ? View.GONE : View.VISIBLE
            houseSpecialPriceVisibility = houseSpecialPriceSpecialPriceEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Same mask as above, so views are written only in a pass where the values were just
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnVr.setVisibility(househasVROrContainerVisibility);
            this.houseBrowseView.setVisibility(housebrowseBoolean1Visibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.houseNameView, houseName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.houseRegionView, houseRegionRegionSection);
            // The text comes from the formatted special price, but visibility is decided by the
            // raw specialPrice. An empty or null specialPrice hides the view even when the
            // formatted text is not empty.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.houseSpecialPriceView, houseSpecialPriceSpecialPriceFormat);
            this.houseSpecialPriceView.setVisibility(houseSpecialPriceVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.houseAveragePriceView, houseAveragePriceAveragePriceFormat);
        }
    }

    public static CellNewHouseListBinding inflate(LayoutInflater inflater,
                                                  ViewGroup root,
                                                  boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CellNewHouseListBinding inflate(LayoutInflater inflater,
                                                  ViewGroup root,
                                                  boolean attachToRoot,
                                                  DataBindingComponent bindingComponent) {
        // Inflates R.layout.cell_new_house_list through DataBindingUtil, which builds this binding
        // for the layout's root.
        return android.databinding.DataBindingUtil.<CellNewHouseListBinding>inflate(inflater, R.layout.cell_new_house_list, root, attachToRoot, bindingComponent);
    }

    public static CellNewHouseListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CellNewHouseListBinding inflate(LayoutInflater inflater,
                                                  DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // still checked.
        return bind(inflater.inflate(R.layout.cell_new_house_list, null, false), bindingComponent);
    }

    public static CellNewHouseListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CellNewHouseListBinding bind(View view,
                                               DataBindingComponent bindingComponent) {
        // The layout root must carry the tag "layout/cell_new_house_list_0". A null or different
        // tag fails equals and throws, naming the tag it found.
        if (!"layout/cell_new_house_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellNewHouseListBinding(bindingComponent, view);
    }

    public com.norvizo.models.NewHouseList getHouse() {
        return houseData;
    }

    /**
     * Stores the house, marks bit 0x1, notifies listeners under id 34 and requests a rebind. The
     * views change on that scheduled rebind, or at once if executePendingBindings is called.
     */
    public void setHouse(com.norvizo.models.NewHouseList House) {
        this.houseData = House;
        synchronized (this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
}
