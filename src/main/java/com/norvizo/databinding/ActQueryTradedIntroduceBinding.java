/*
 * Binds a QueryTradedDetail to the views of the act_query_traded_introduce layout. The static
 * factories inflate a view or accept one, check its root tag and build the binding. The
 * constructor pulls twelve views out of the array that mapBindings fills. setDetail or setVariable
 * stores the model and sets bit 1 of mDirtyFlags, while invalidateAll sets bit 2, and each then
 * asks for a rebind. executeBindings later takes and clears the flags under the lock and copies
 * seven string getters into seven text views; the four introduceTag views have ids but get no
 * bound values.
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
import com.norvizo.models.QueryTradedDetail;

public class ActQueryTradedIntroduceBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 8 to 11 of the bindings array, so these views are located by id
     * rather than by a binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.introduce_tag1, 8);
        sViewsWithIds.put(R.id.introduce_tag2, 9);
        sViewsWithIds.put(R.id.introduce_tag3, 10);
        sViewsWithIds.put(R.id.introduce_tag4, 11);
    }

    public final TextView introduceTag1;
    public final TextView introduceTag2;
    public final TextView introduceTag3;
    public final TextView introduceTag4;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView7;
    public final TextView textAveragePrice;
    public final TextView textDesign;
    public final TextView textIssueTime;
    public final TextView textOrientation;
    private QueryTradedDetail mDetail;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 2. Bit 1
     * means the model changed and bit 2 means a full refresh; executeBindings acts when either is
     * set, which is what the mask 3 tests.
     */
    private long mDirtyFlags = -1L;

    public ActQueryTradedIntroduceBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and returns a 12-slot array: slots 0 to 7 hold views carrying
        // binding tags, and slots 8 to 11 hold the id-mapped views above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActQueryTradedIntroduceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.introduceTag1 = (TextView) bindings[8];
        this.introduceTag2 = (TextView) bindings[9];
        this.introduceTag3 = (TextView) bindings[10];
        this.introduceTag4 = (TextView) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag only served to locate this view during mapping, so clearing it leaves the view's
        // tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.textAveragePrice = (TextView) bindings[3];
        this.textAveragePrice.setTag(null);
        this.textDesign = (TextView) bindings[6];
        this.textDesign.setTag(null);
        this.textIssueTime = (TextView) bindings[5];
        this.textIssueTime.setTag(null);
        this.textOrientation = (TextView) bindings[4];
        this.textOrientation.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        // invalidateAll then schedules the first bind, which passes null to each setText if no
        // model has been set yet.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns the flags rather than ORing them, because bit 2 alone is enough for
            // executeBindings to refresh every bound view.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1, until executeBindings
            // clears the flags to 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // This is the only variable id the layout accepts; any other id returns false, so the
            // caller knows it was not handled.
            case 21:
                setDetail((QueryTradedDetail) variable);
                return true;
            default:
                return false;
        }
    }

    public void setDetail(QueryTradedDetail Detail) {
        this.mDetail = Detail;
        synchronized (this) {
            // Sets bit 1 and notifies listeners of property 21 before scheduling the rebind. A
            // null model is accepted, and the next bind then writes null texts.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    public QueryTradedDetail getDetail() {
        return this.mDetail;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a setDetail that arrives
            // during this bind sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String detailFloor = null;
        String detailProperty = null;
        String detailOrientations = null;
        QueryTradedDetail detail = this.mDetail;
        String detailRoomType = null;
        String detailSize = null;
        String detailDecoration = null;
        String detailSignTime = null;
        // With a null model every string stays null, so the views are still written, but with null
        // text.
        if ((dirtyFlags & 3) != 0 && detail != null) {
            detailFloor = detail.getFloor();
            detailProperty = detail.getProperty();
            detailOrientations = detail.getOrientations();
            detailRoomType = detail.getRoomType();
            detailSize = detail.getSize();
            detailDecoration = detail.getDecoration();
            detailSignTime = detail.getSignTime();
        }
        if ((3 & dirtyFlags) != 0) {
            // Pairings as written: room type and size go to the first two unnamed views and sign
            // time to the last one. Property goes to textAveragePrice, decoration to textDesign,
            // floor to textIssueTime and orientations to textOrientation.
            TextViewBindingAdapter.setText(this.mboundView1, detailRoomType);
            TextViewBindingAdapter.setText(this.mboundView2, detailSize);
            TextViewBindingAdapter.setText(this.mboundView7, detailSignTime);
            TextViewBindingAdapter.setText(this.textAveragePrice, detailProperty);
            TextViewBindingAdapter.setText(this.textDesign, detailDecoration);
            TextViewBindingAdapter.setText(this.textIssueTime, detailFloor);
            TextViewBindingAdapter.setText(this.textOrientation, detailOrientations);
        }
    }

    public static ActQueryTradedIntroduceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component when the caller does not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActQueryTradedIntroduceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActQueryTradedIntroduceBinding) DataBindingUtil.inflate(inflater, R.layout.act_query_traded_introduce, root, attachToRoot, bindingComponent);
    }

    public static ActQueryTradedIntroduceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActQueryTradedIntroduceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the root tag check
        // applies.
        return bind(inflater.inflate(R.layout.act_query_traded_introduce, null, false), bindingComponent);
    }

    public static ActQueryTradedIntroduceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActQueryTradedIntroduceBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must match this layout's name; a view from any other layout throws instead
        // of being cast.
        if ("layout/act_query_traded_introduce_0".equals(view.getTag())) {
            return new ActQueryTradedIntroduceBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
