/*
 * Binds one used-house list cell: it caches the cell's views from the inflated layout, holds a
 * single UsedHouseListData variable, and copies that object's fields into the views. Calling
 * setHouse or invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes those bits and clears them under a lock. If bit 0x1 or 0x2 was set, it reads each field
 * from the house once and writes the texts, an icon and three visibility states. The static
 * inflate and bind methods are the entry points, and bind rejects any view whose root tag does not
 * match this layout.
 */
package com.norvizo.databinding;

import android.databinding.ViewDataBinding;

import com.norvizo.models.MyHouseData;
import com.norvizo.models.UsedHouseListData;

public class CellUsedHouseBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings has nothing to expand into child bindings here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the IDs of views that have no binding expression to their slots 12–22 in the bindings
     * array; the lower slots hold the views that bindings write to.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norvizo.R.id.cell_oldhouse_item, 12);
        sViewsWithIds.put(com.norvizo.R.id.rlayout_top, 13);
        sViewsWithIds.put(com.norvizo.R.id.tv_price_layout, 14);
        sViewsWithIds.put(com.norvizo.R.id.tv_status, 15);
        sViewsWithIds.put(com.norvizo.R.id.txt_room, 16);
        sViewsWithIds.put(com.norvizo.R.id.txv_du, 17);
        sViewsWithIds.put(com.norvizo.R.id.txv_yaoshi, 18);
        sViewsWithIds.put(com.norvizo.R.id.txv_kan, 19);
        sViewsWithIds.put(com.norvizo.R.id.txv_su, 20);
        sViewsWithIds.put(com.norvizo.R.id.line, 21);
        sViewsWithIds.put(com.norvizo.R.id.hint_bottom, 22);
    }

    // views
    public final android.widget.RelativeLayout cellOldhouseItem;
    public final android.view.View hintBottom;
    /**
     * Shown together with txtMortgage only when priceMin is non-empty.
     */
    public final android.widget.TextView ivLow;
    /**
     * The icon is chosen by MyHouseData.HouseInfoBean.setIcon from house.property.
     */
    public final android.widget.ImageView ivProperty;
    public final android.view.View line;
    private final android.widget.FrameLayout mboundView0;
    /**
     * VISIBLE only when house.isBrowse() is true, otherwise GONE, which includes the case where no
     * house is set.
     */
    private final android.view.View mboundView1;
    /**
     * VISIBLE only when house.isComplaint() is true, otherwise GONE.
     */
    private final android.widget.ImageView mboundView11;
    public final android.widget.RelativeLayout rlayoutTop;
    public final android.widget.TextView textCreateTime;
    public final android.widget.TextView tvPrice;
    public final android.widget.RelativeLayout tvPriceLayout;
    public final android.widget.TextView tvStatus;
    public final android.widget.TextView txtAddress;
    public final android.widget.TextView txtDecoration;
    public final android.widget.TextView txtMortgage;
    public final android.widget.TextView txtName;
    public final android.widget.TextView txtPrice;
    public final android.widget.TextView txtRoom;
    public final android.widget.TextView txvDu;
    public final android.widget.TextView txvKan;
    public final android.widget.TextView txvSu;
    public final android.widget.TextView txvYaoshi;
    // variables
    private UsedHouseListData mHouse;
    // runtime
    private long mDirtyFlags = -1L;

    /**
     * Finds all 23 slots in one pass over root and casts each to its view type, then marks
     * everything dirty so the first bind writes every view even before any house is set.
     */
    public CellUsedHouseBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // The count 23 must match the highest slot used (22) plus one, or the array lookups below
        // go out of range.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.cellOldhouseItem = (android.widget.RelativeLayout) bindings[12];
        this.hintBottom = (android.view.View) bindings[22];
        this.ivLow = (android.widget.TextView) bindings[9];
        // Clearing the tag on each expression-bound view drops the marker mapBindings used to find
        // it; the ID-only views in slots 12–22 are not touched.
        this.ivLow.setTag(null);
        this.ivProperty = (android.widget.ImageView) bindings[2];
        this.ivProperty.setTag(null);
        this.line = (android.view.View) bindings[21];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.rlayoutTop = (android.widget.RelativeLayout) bindings[13];
        this.textCreateTime = (android.widget.TextView) bindings[7];
        this.textCreateTime.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[5];
        this.tvPrice.setTag(null);
        this.tvPriceLayout = (android.widget.RelativeLayout) bindings[14];
        this.tvStatus = (android.widget.TextView) bindings[15];
        this.txtAddress = (android.widget.TextView) bindings[6];
        this.txtAddress.setTag(null);
        this.txtDecoration = (android.widget.TextView) bindings[4];
        this.txtDecoration.setTag(null);
        this.txtMortgage = (android.widget.TextView) bindings[10];
        this.txtMortgage.setTag(null);
        this.txtName = (android.widget.TextView) bindings[3];
        this.txtName.setTag(null);
        this.txtPrice = (android.widget.TextView) bindings[8];
        this.txtPrice.setTag(null);
        this.txtRoom = (android.widget.TextView) bindings[16];
        this.txvDu = (android.widget.TextView) bindings[17];
        this.txvKan = (android.widget.TextView) bindings[19];
        this.txvSu = (android.widget.TextView) bindings[20];
        this.txvYaoshi = (android.widget.TextView) bindings[18];
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the initial all-ones value of mDirtyFlags with 0x2 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending 0x1 bit; that is harmless because 0x2
            // alone passes the 0x3 test in executeBindings and refreshes everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears mDirtyFlags, and again after each
     * setHouse or invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 34 is the id of the house variable; any other id leaves state unchanged and returns
            // false, so the caller can tell this binding does not hold that variable.
            case 34:
                setHouse((UsedHouseListData) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Keeps only the reference and registers no observer, so later edits inside the same object
     * reach the views only after another setHouse or invalidateAll.
     */
    public void setHouse(UsedHouseListData House) {
        this.mHouse = House;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of variable 34 before scheduling the rebind.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public UsedHouseListData getHouse() {
        return mHouse;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to and the result is
        // always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the bits under the same lock the setters use, so a setHouse that
        // arrives during the bind sets a fresh bit and schedules another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String houseName = null;
        java.lang.String houseDecoration = null;
        java.lang.String houseProperty = null;
        boolean houseIsComplaint = false;
        java.lang.String houseAddress = null;
        boolean houseIsBrowse = false;
        java.lang.String houseSalePrice = null;
        java.lang.String housePriceMin = null;
        java.lang.String housePublishTime = null;
        java.lang.String housePrice = null;
        int houseIsComplaintVisibility = 0;
        int houseIsBrowseVisibility = 0;
        int housePriceMinVisibility = 0;

        // Reads mHouse once into a local, so every view in this pass comes from the same object.
        UsedHouseListData house = mHouse;

        // Bit 0x1 (house changed) or 0x2 (invalidateAll) triggers a full refresh; with neither
        // set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null house, every string stays null and both booleans stay false, so the
            // browse view, the complaint icon, ivLow and txtMortgage all end up GONE.
            if (house != null) {
                // read house.name
                houseName = house.getName();
                // read house.isComplaint()
                houseIsComplaint = house.isComplaint();
                // read house.priceMin
                housePriceMin = house.getPriceMin();
                // read house.publishTime
                housePublishTime = house.getPublishTime();
                // read house.price
                housePrice = house.getPrice();
                // read house.salePrice
                houseSalePrice = house.getSalePrice();
                // read house.decoration
                houseDecoration = house.getDecoration();
                // read house.property
                houseProperty = house.getProperty();
                // read house.address
                houseAddress = house.getAddress();
                // read house.isBrowse()
                houseIsBrowse = house.isBrowse();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (houseIsComplaint) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (houseIsBrowse) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read house.isComplaint() ? View.VISIBLE : View.GONE
            houseIsComplaintVisibility = houseIsComplaint ? android.view.View.VISIBLE : android.view.View.GONE;
            // read house.isBrowse() ? View.VISIBLE : View.GONE
            houseIsBrowseVisibility = houseIsBrowse ? android.view.View.VISIBLE : android.view.View.GONE;

            // read !TextUtils.isEmpty(house.priceMin)
            boolean housePriceMinNotEmpty = !android.text.TextUtils.isEmpty(housePriceMin);
            // Example: a null or empty priceMin makes ivLow and txtMortgage GONE, while any
            // non-empty text such as "120" makes both VISIBLE.
            if ((dirtyFlags & 0x3L) != 0) {
                if (housePriceMinNotEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // read !TextUtils.isEmpty(house.priceMin) ? View.VISIBLE : View.GONE
            housePriceMinVisibility = housePriceMinNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Same condition as the block above, so values are written only in the pass that computed
        // them; when it holds, every bound view is rewritten, not just the ones whose values
        // changed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivLow.setVisibility(housePriceMinVisibility);
            MyHouseData.HouseInfoBean.setIcon(this.ivProperty, houseProperty);
            this.mboundView1.setVisibility(houseIsBrowseVisibility);
            this.mboundView11.setVisibility(houseIsComplaintVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textCreateTime, housePublishTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, housePrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddress, houseAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDecoration, houseDecoration);
            // txtMortgage shows priceMin as its text and shares its visibility with ivLow.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtMortgage, housePriceMin);
            this.txtMortgage.setVisibility(housePriceMinVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, houseName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtPrice, houseSalePrice);
        }
    }

    /**
     * Uses the default DataBindingComponent registered with DataBindingUtil.
     */
    public static CellUsedHouseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates cell_used_house and creates the binding for it; attachToRoot has
     * the usual LayoutInflater meaning.
     */
    public static CellUsedHouseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (CellUsedHouseBinding) android.databinding.DataBindingUtil.<CellUsedHouseBinding>inflate(inflater, com.norvizo.R.layout.cell_used_house, root, attachToRoot, bindingComponent);
    }

    public static CellUsedHouseBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, then goes through bind so the root tag is checked.
     */
    public static CellUsedHouseBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.norvizo.R.layout.cell_used_house, null, false), bindingComponent);
    }

    public static CellUsedHouseBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CellUsedHouseBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of cell_used_house carries this tag; passing any other view fails here
        // with a RuntimeException.
        if (!"layout/cell_used_house_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellUsedHouseBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): house
        flag 1 (0x2L): null
        flag 2 (0x4L): house.isBrowse() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): house.isBrowse() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): !TextUtils.isEmpty(house.priceMin) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): !TextUtils.isEmpty(house.priceMin) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): house.isComplaint() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): house.isComplaint() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
