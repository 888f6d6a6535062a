/*
 * Binds a Datum model to the text views of the act_datum_detail layout. The static inflate and
 * bind methods create the binding, and its constructor maps the layout's views into fields and
 * schedules a first pass with invalidateAll. setDatum or setVariable stores the model and sets a
 * dirty bit. executeBindings later takes and clears the dirty bits under the instance lock, reads
 * the model's strings, joins some of them with string resources and writes all eight text views.
 * mDirtyFlags is the state that the setters, hasPendingBindings and executeBindings share.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvizo.R;
import com.norvizo.models.Datum;

public class ActDatumDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the ids of views that have an id but no bound expression to their slots in the bindings
     * array, after the root at 0 and the eight bound text views at 1 to 8. It is built in the
     * static block before any instance exists.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 9);
        sViewsWithIds.put(R.id.layout_follow_up, 10);
        sViewsWithIds.put(R.id.btn_check_host, 11);
    }

    public final Button btnCheckHost;
    public final LinearLayout layoutBody;
    public final RelativeLayout layoutContent;
    public final RelativeLayout layoutFollowUp;
    public final TextView txvArea;
    public final TextView txvDecorate;
    public final TextView txvEstate;
    public final TextView txvPresentSituation;
    public final TextView txvRegion;
    public final TextView txvRentPrice;
    public final TextView txvRoomType;
    public final TextView txvSalePrice;
    /**
     * Dirty bits: 0x1 means the datum variable changed and 0x2 means a full invalidate. The
     * constructor replaces the initial all-ones value with 0x2 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActDatumDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the root's tree and fills a 12-slot array: slot 0 is the root, slots 1 to 8 are
        // the views found by binding tag, and slots 9 to 11 are the ids listed in sViewsWithIds.
        // The casts below depend on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnCheckHost = (Button) bindings[11];
        this.layoutBody = (LinearLayout) bindings[0];
        // Clearing the tag after mapping leaves the view's tag free for other use. The same is
        // done for each bound text view.
        this.layoutBody.setTag(null);
        this.layoutContent = (RelativeLayout) bindings[9];
        this.layoutFollowUp = (RelativeLayout) bindings[10];
        this.txvArea = (TextView) bindings[8];
        this.txvArea.setTag(null);
        this.txvDecorate = (TextView) bindings[2];
        this.txvDecorate.setTag(null);
        this.txvEstate = (TextView) bindings[1];
        this.txvEstate.setTag(null);
        this.txvPresentSituation = (TextView) bindings[5];
        this.txvPresentSituation.setTag(null);
        this.txvRegion = (TextView) bindings[6];
        this.txvRegion.setTag(null);
        this.txvRentPrice = (TextView) bindings[4];
        this.txvRentPrice.setTag(null);
        this.txvRoomType = (TextView) bindings[7];
        this.txvRoomType.setTag(null);
        this.txvSalePrice = (TextView) bindings[3];
        this.txvSalePrice.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind fills the texts even if setDatum is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 0x1 bit is replaced. Nothing is lost,
            // because both bits trigger the same rebuild in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, whether set by invalidateAll or setDatum, until
            // executeBindings consumes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 18 is handled, and its value is cast to Datum, so a value of another type throws
        // ClassCastException. Any other id leaves the binding unchanged and returns false.
        switch (variableId) {
            case 18:
                setDatum((Datum) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDatum(Datum datum) {
        // The field is written before the dirty bit, so a rebind triggered by this call reads the
        // new value. A null datum is accepted, and executeBindings then skips the getters.
        this.mDatum = datum;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 18, the same id that setVariable uses, before scheduling
        // the rebind.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public Datum getDatum() {
        return mDatum;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered with this binding, so every change callback is
        // reported as not handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    private Datum mDatum;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying the bits and zeroing them under the lock means a setDatum arriving during this
        // pass sets a fresh bit and schedules another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String datumSize = null;
        java.lang.String datumRentPrice = null;
        java.lang.String datumDecoration = null;
        java.lang.String datumEstate = null;
        java.lang.String datumUnit = null;
        java.lang.String datumPresentSituation = null;
        java.lang.String datumRegion = null;
        java.lang.String datumSalePrice = null;
        java.lang.String areaText = null;
        java.lang.String rentPriceText = null;
        java.lang.String roomTypeText = null;
        java.lang.String presentSituationText = null;
        java.lang.String regionText = null;
        java.lang.String salePriceText = null;
        // Reads the field once, so the whole pass works from one model even if setDatum replaces
        // it meanwhile.
        Datum datum = mDatum;

        // True for either bit: 0x2 & 0x3 is 2 and 0x1 & 0x3 is 1. The getters run only for a
        // non-null datum. The labelled texts are then built from string resources, with labels
        // before the value and units after it, so a size of 90 gives the datum_area text, then 90,
        // then the base_square_metre text. With a null datum the values stay null, and string
        // concatenation puts the word null into those texts.
        if ((dirtyFlags & 0x3L) != 0) {

                if (datum != null) {
                    // read datum.size
                    datumSize = datum.getSize();
                    // read datum.decoration
                    datumDecoration = datum.getDecoration();
                    // read datum.estate
                    datumEstate = datum.getEstate();
                    // read datum.rentPrice
                    datumRentPrice = datum.getRentPrice();
                    // read datum.unit
                    datumUnit = datum.getUnit();
                    // read datum.presentSituation
                    datumPresentSituation = datum.getPresentSituation();
                    // read datum.region
                    datumRegion = datum.getRegion();
                    // read datum.salePrice
                    datumSalePrice = datum.getSalePrice();
                }

                // read (@string/datum_area) + (datum.size)
                java.lang.String areaPrefixText = txvArea.getResources().getString(R.string.datum_area) + datumSize;
                // read (datum.rentPrice) + (@string/base_yuan_month)
                rentPriceText = datumRentPrice + txvRentPrice.getResources().getString(R.string.base_yuan_month);
                // read (@string/datum_unit) + (datum.unit)
                roomTypeText = txvRoomType.getResources().getString(R.string.datum_unit) + datumUnit;
                // read (@string/datum_present_situation) + (datum.presentSituation)
                presentSituationText = txvPresentSituation.getResources().getString(R.string.datum_present_situation) + datumPresentSituation;
                // read (@string/datum_region) + (datum.region)
                regionText = txvRegion.getResources().getString(R.string.datum_region) + datumRegion;
                // read (datum.salePrice) + (@string/base_Wan_Yuan)
                salePriceText = datumSalePrice + txvSalePrice.getResources().getString(R.string.base_Wan_Yuan);
                // read (@string/datum_area) + (datum.size) + (@string/base_square_metre)
                areaText = areaPrefixText + txvArea.getResources().getString(R.string.base_square_metre);
        }
        // Uses the same mask as the read step, so texts are written exactly when they were
        // rebuilt. Decorate and estate get the raw model strings, and the other six get the
        // composed texts.
        if ((dirtyFlags & 0x3L) != 0) {

                TextViewBindingAdapter.setText(this.txvArea, areaText);
                TextViewBindingAdapter.setText(this.txvDecorate, datumDecoration);
                TextViewBindingAdapter.setText(this.txvEstate, datumEstate);
                TextViewBindingAdapter.setText(this.txvPresentSituation, presentSituationText);
                TextViewBindingAdapter.setText(this.txvRegion, regionText);
                TextViewBindingAdapter.setText(this.txvRentPrice, rentPriceText);
                TextViewBindingAdapter.setText(this.txvRoomType, roomTypeText);
                TextViewBindingAdapter.setText(this.txvSalePrice, salePriceText);
        }
    }
    public static ActDatumDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActDatumDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which builds the binding for this layout and can
        // attach it to the given parent.
        return (ActDatumDetailBinding)DataBindingUtil.<ActDatumDetailBinding>inflate(inflater, com.norvizo.R.layout.act_datum_detail, root, attachToRoot, bindingComponent);
    }
    public static ActDatumDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActDatumDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then hands the root to bind, which checks its tag.
        return bind(inflater.inflate(com.norvizo.R.layout.act_datum_detail, null, false), bindingComponent);
    }
    public static ActDatumDetailBinding bind(View view) {
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    public static ActDatumDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout root carries this tag. Any other view, such as one from a different layout,
        // is rejected before the constructor casts its children.
        if (!"layout/act_datum_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActDatumDetailBinding(bindingComponent, view);
    }
}
