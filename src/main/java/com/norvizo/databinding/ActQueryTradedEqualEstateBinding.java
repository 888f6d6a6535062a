/*
 * Binds one SameTraded object to the same-estate section: five text views show its count format,
 * title, content, sign date and sign price. setSame stores the object, sets bit 0x1 and asks for a
 * rebind. executeBindings snapshots the bits and, under mask 0x3, copies the strings into the
 * views. The detail binding calls setSame and then runs this binding at the end of its own pass,
 * so the updates arrive within the parent's pass.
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

public class ActQueryTradedEqualEstateBinding extends ViewDataBinding {
    /**
     * No includes, so mapBindings gets null and only the id map below shapes the slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout estateInfo;
    private SameTraded mSame;
    /**
     * Pending bits: 0x1 for same and 0x2 for a full refresh. The value is -1 until the
     * constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    public final RelativeLayout rloEstateTitle;
    public final SimpleDraweeView sameEstateImage;
    public final TextView txtTypeTitle;

    static {
        // Views known only by id take slots 6 to 9. Slots 0 to 5 hold the bound root and text
        // views, which the constructor reads by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlo_estate_title, 6);
        sViewsWithIds.put(R.id.txt_type_title, 7);
        sViewsWithIds.put(R.id.estate_info, 8);
        sViewsWithIds.put(R.id.same_estate_image, 9);
    }

    public ActQueryTradedEqualEstateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns 10 slots, and each cast below must match the slot layout above.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.estateInfo = (LinearLayout) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the mapping tag on each bound view, leaving the tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rloEstateTitle = (RelativeLayout) bindings[6];
        this.sameEstateImage = (SimpleDraweeView) bindings[9];
        this.txtTypeTitle = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone falls inside mask 0x3, so the next pass reloads every text view.
            mDirtyFlags = 0x2l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no children, so only this binding's own bits count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 79 is accepted. Other ids return false, and a value that is not a SameTraded
        // fails at the cast.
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
            // Marks the text group dirty even when the same object is set again.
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
        // Returns false because same is not observed. Changes inside it show only after setSame or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the bits under the lock, so a setter called during the pass is not
            // lost.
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
            // A null same leaves all five strings null, which clears every text view.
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

            // Views 1 to 5 get countFormat, title, content, signDate and signPrice, in that order.
            TextViewBindingAdapter.setText(this.mboundView1, sameCountFormat);
            TextViewBindingAdapter.setText(this.mboundView2, sameTitle);
            TextViewBindingAdapter.setText(this.mboundView3, sameContent);
            TextViewBindingAdapter.setText(this.mboundView4, sameSignDate);
            TextViewBindingAdapter.setText(this.mboundView5, sameSignPrice);
        }
    }

    public static ActQueryTradedEqualEstateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActQueryTradedEqualEstateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates this layout through DataBindingUtil, attaching it to root only when
        // attachToRoot is true.
        return (ActQueryTradedEqualEstateBinding) DataBindingUtil.<ActQueryTradedEqualEstateBinding>inflate(inflater, R.layout.act_query_traded_equal_estate, root, attachToRoot, bindingComponent);
    }

    public static ActQueryTradedEqualEstateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActQueryTradedEqualEstateBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.act_query_traded_equal_estate, null, false), bindingComponent);
    }

    public static ActQueryTradedEqualEstateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActQueryTradedEqualEstateBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the root carries the tag for this layout.
        if (!"layout/act_query_traded_equal_estate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActQueryTradedEqualEstateBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): same
        flag 1 (0x2L): null
    flag mapping end*/
}
