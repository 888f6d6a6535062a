/*
 * Ties a layout of house views to one HouseDetailData value, of which only the same-house text
 * reaches a view, the title TextView; the other views are public fields for callers to fill. The
 * static inflate and bind methods create an instance, and its constructor maps the view tree and
 * calls invalidateAll. setEst and invalidateAll mark bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and writes the title
 * only when a bit it checks is set.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.norvizo.R;
import com.norvizo.models.HouseDetailData;

public class ActHouseDetailEqualEstateBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final FlexboxLayout flexBox;
    public final SimpleDraweeView housePicTwo;
    public final LinearLayout lloEstateHoueData;
    private HouseDetailData mEst;
    /**
     * Bit 1 means mEst was set and bit 2 means a full refresh. Starting at -1 sets every bit, but
     * the constructor replaces that with 2 through invalidateAll.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    public final RelativeLayout rloTypeHoueTitle;
    public final TextView txtEstateAveragePrice;
    public final TextView txtEstateHoueDescription;
    public final TextView txtEstateHoueName;
    public final TextView txtEstateHouePrice;
    public final TextView txtTypeHoueTitle;

    static {
        sIncludes = null;
        // Views with ids take slots 2 to 9. Slots 0 and 1 are the root and the title, found by the
        // tags cleared in the constructor, so mapBindings is asked for 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlo_type_houe_title, 2);
        sViewsWithIds.put(R.id.llo_estate_houe_data, 3);
        sViewsWithIds.put(R.id.house_pic_two, 4);
        sViewsWithIds.put(R.id.txt_estate_houe_name, 5);
        sViewsWithIds.put(R.id.txt_estate_houe_description, 6);
        sViewsWithIds.put(R.id.flex_box, 7);
        sViewsWithIds.put(R.id.txt_estate_houe_price, 8);
        sViewsWithIds.put(R.id.txt_estate_average_price, 9);
    }

    public ActHouseDetailEqualEstateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.flexBox = (FlexboxLayout) bindings[7];
        this.housePicTwo = (SimpleDraweeView) bindings[4];
        this.lloEstateHoueData = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the bound root view carried for mapping.
        this.mboundView0.setTag((Object) null);
        this.rloTypeHoueTitle = (RelativeLayout) bindings[2];
        this.txtEstateAveragePrice = (TextView) bindings[9];
        this.txtEstateHoueDescription = (TextView) bindings[6];
        this.txtEstateHoueName = (TextView) bindings[5];
        this.txtEstateHouePrice = (TextView) bindings[8];
        this.txtTypeHoueTitle = (TextView) bindings[1];
        this.txtTypeHoueTitle.setTag((Object) null);
        this.setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops bit 1, but bit 2 alone passes the mask of 3 in
            // executeBindings, so the title is still rewritten.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only variable id 23 is accepted: it goes to setEst and the method returns true. Any other id
     * returns false and changes nothing. A non-null value of another type makes the cast throw
     * ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        switch (variableId) {
            case 23:
                setEst((HouseDetailData) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public void setEst(HouseDetailData Est) {
        this.mEst = Est;
        synchronized (this) {
            // OR keeps a pending full-refresh bit 2 that was set earlier.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public HouseDetailData getEst() {
        return this.mEst;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags in one locked block means a setter running during this
            // pass leaves its bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String estSameHouseTxt = null;
        HouseDetailData est = this.mEst;
        // With est null the text stays null, and the title is still set to it. Example: after
        // setEst alone the flags are 1, and 1 & 3 = 1, so both this read and the setText below
        // run.
        if (!((dirtyFlags & 3) == 0 || est == null)) {
            estSameHouseTxt = est.getSameHouseTxt();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.txtTypeHoueTitle, estSameHouseTxt);
        }
    }

    public static ActHouseDetailEqualEstateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActHouseDetailEqualEstateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActHouseDetailEqualEstateBinding) DataBindingUtil.inflate(inflater, R.layout.act_house_detail_equal_estate, root, attachToRoot, bindingComponent);
    }

    public static ActHouseDetailEqualEstateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActHouseDetailEqualEstateBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.act_house_detail_equal_estate, null, false), bindingComponent);
    }

    public static ActHouseDetailEqualEstateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActHouseDetailEqualEstateBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag equals the exact string here is bound. Any other tag, null
        // included, ends in a RuntimeException that names the tag.
        if ("layout/act_house_detail_equal_estate_0".equals(view.getTag())) {
            return new ActHouseDetailEqualEstateBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
