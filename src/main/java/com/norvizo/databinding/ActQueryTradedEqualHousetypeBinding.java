/*
 * Binds one SameTraded object to the same-house-type section. Its count format, title, content,
 * sign date and sign price go to five text views. setSame stores the object, sets bit 0x1 and asks
 * for a rebind. executeBindings snapshots the bits and, under mask 0x3, copies the strings in. The
 * detail binding calls setSame and then runs this binding at the end of its own pass.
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
import com.norvizo.R;
import com.norvizo.models.SameTraded;

public class ActQueryTradedEqualHousetypeBinding extends ViewDataBinding {
    /**
     * No includes, so mapBindings gets null and only the id map below shapes the slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views known only by id take slots 6 to 9. Slots 0 to 5 hold the root and the five bound
        // text views, which the constructor reads by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlo_type_title, 6);
        sViewsWithIds.put(R.id.txt_type_title, 7);
        sViewsWithIds.put(R.id.type_info, 8);
        sViewsWithIds.put(R.id.same_room_image, 9);
    }

    private SameTraded mSame;
    /**
     * Pending bits: 0x1 for same and 0x2 for a full refresh. The value is -1 until invalidateAll
     * in the constructor replaces it.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView4;
    public final RelativeLayout rloTypeTitle;
    public final SimpleDraweeView sameRoomImage;
    public final TextView txtEstateTypeDescription;
    public final TextView txtEstateTypeName;
    public final TextView txtEstateTypePrice;
    public final TextView txtTypeTitle;
    public final LinearLayout typeInfo;

    public ActQueryTradedEqualHousetypeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns 10 slots. Casts below must match these slots: 2, 3 and 5 are the name,
        // description and price views.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the mapping tag on each bound view so the tag is free again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rloTypeTitle = (RelativeLayout) bindings[6];
        this.sameRoomImage = (SimpleDraweeView) bindings[9];
        this.txtEstateTypeDescription = (TextView) bindings[3];
        this.txtEstateTypeDescription.setTag(null);
        this.txtEstateTypeName = (TextView) bindings[2];
        this.txtEstateTypeName.setTag(null);
        this.txtEstateTypePrice = (TextView) bindings[5];
        this.txtEstateTypePrice.setTag(null);
        this.txtTypeTitle = (TextView) bindings[7];
        this.typeInfo = (LinearLayout) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone falls inside mask 0x3, so every text view is reloaded on the next pass.
            mDirtyFlags = 0x2l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no child bindings, so only this binding's own bits decide the result.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 79 sets a value. Any other id returns false, and a wrong type throws
        // ClassCastException at the cast.
        switch (variableId) {
            case 79:
                setSame((SameTraded) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSame(SameTraded Same) {
        this.mSame = Same;
        synchronized (this) {
            // Marks the text group dirty even if the same object is passed again.
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    public SameTraded getSame() {
        return mSame;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: same is not observed, so edits inside it appear only after setSame or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the bits under the lock, so a setter called mid-pass sets new bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sameSignPrice = null;
        java.lang.String sameTitle = null;
        java.lang.String sameCountFormat = null;
        SameTraded Same = mSame;
        java.lang.String sameSignDate = null;
        java.lang.String sameContent = null;

        if ((dirtyFlags & 0x3l) != 0) {
            // A null same leaves all five strings null, and every bound text view is cleared.
            if (Same != null) {
                // read same.signPrice
                sameSignPrice = Same.getSignPrice();
                // read same.title
                sameTitle = Same.getTitle();
                // read same.countFormat
                sameCountFormat = Same.getCountFormat();
                // read same.signDate
                sameSignDate = Same.getSignDate();
                // read same.content
                sameContent = Same.getContent();
            }
        }
        if ((dirtyFlags & 0x3l) != 0) {

            // mboundView1 gets countFormat and mboundView4 signDate; the description, name and
            // price views get content, title and signPrice.
            TextViewBindingAdapter.setText(this.mboundView1, sameCountFormat);
            TextViewBindingAdapter.setText(this.mboundView4, sameSignDate);
            TextViewBindingAdapter.setText(this.txtEstateTypeDescription, sameContent);
            TextViewBindingAdapter.setText(this.txtEstateTypeName, sameTitle);
            TextViewBindingAdapter.setText(this.txtEstateTypePrice, sameSignPrice);
        }
    }

    public static ActQueryTradedEqualHousetypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActQueryTradedEqualHousetypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates this layout through DataBindingUtil, attaching it to root only when
        // attachToRoot is true.
        return (ActQueryTradedEqualHousetypeBinding) DataBindingUtil.<ActQueryTradedEqualHousetypeBinding>inflate(inflater, R.layout.act_query_traded_equal_housetype, root, attachToRoot, bindingComponent);
    }

    public static ActQueryTradedEqualHousetypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActQueryTradedEqualHousetypeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.act_query_traded_equal_housetype, null, false), bindingComponent);
    }

    public static ActQueryTradedEqualHousetypeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActQueryTradedEqualHousetypeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the root carries the tag for this layout; the message
        // includes the tag found.
        if (!"layout/act_query_traded_equal_housetype_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActQueryTradedEqualHousetypeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): same
        flag 1 (0x2L): null
    flag mapping end*/
}
