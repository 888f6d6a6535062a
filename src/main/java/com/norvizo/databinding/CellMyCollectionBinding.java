/*
 * Binds one collection cell layout to a MyCollectionData value: the constructor finds the cell's
 * views by index, setCollect stores the value and marks it dirty, and executeBindings later copies
 * the house name, address, room-and-size and type-price strings into four TextViews. mDirtyFlags
 * is the state shared between the setters and the binding pass. It is read and cleared under the
 * object's lock, so a change made during a pass sets new bits for the next pass instead of being
 * lost. Instances come from the static inflate and bind methods, which check the root view's
 * layout tag before wrapping it.
 */
package com.norvizo.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.norvizo.R;

public class CellMyCollectionBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array. Views listed here have no binding
        // expression and are only exposed as fields; for example, image_view lands in slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 5);
        sViewsWithIds.put(R.id.bottom_view, 6);
    }

    // views
    public final android.view.View bottomView;
    public final com.facebook.drawee.view.SimpleDraweeView imageView;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    // variables
    private com.norvizo.models.MyCollectionData mCollect;
    // dirty flags
    private long mDirtyFlags = -1L;

    public CellMyCollectionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a 7-slot array. Slots 0 to 4 are the root and the four bound TextViews, found
        // through their binding tags; slots 5 and 6 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.bottomView = (android.view.View) bindings[6];
        this.imageView = (com.facebook.drawee.view.SimpleDraweeView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view. The id-only views in slots 5 and 6
        // keep their tags.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass clears the four texts even if setCollect is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces the flags rather than ORing them: 0x2 alone already passes the 0x3
                // check in executeBindings.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch (variableId) {
            case 12 :
                // A value of another type throws ClassCastException here. Unknown ids leave the
                // binding untouched and return false.
                setCollect((com.norvizo.models.MyCollectionData) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setCollect(com.norvizo.models.MyCollectionData Collect) {
        // Assigned outside the lock, while executeBindings reads mCollect after its locked
        // snapshot. Null is accepted, and the next pass then sets all four texts to null.
        this.mCollect = Collect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable switches on.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public com.norvizo.models.MyCollectionData getCollect() {
        return mCollect;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (super gets 0), so model changes reach the views
        // only through setCollect or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and zeroes the flags under the lock. A setter running during this
            // pass sets fresh bits and requests another rebind rather than having its bit wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String collectHouseName = null;
        java.lang.String collectHouseGetTypePrice = null;
        com.norvizo.models.MyCollectionData collect = mCollect;
        com.norvizo.models.MyCollectionData.HouseBean collectHouse = null;
        java.lang.String collectHouseGetRoomAndSize = null;
        java.lang.String collectHouseAddress = null;

        // After setCollect the snapshot is 0x1, or 0x3 if invalidateAll also ran; either way,
        // ANDing it with 0x3 gives a non-zero result.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null collect or a null house leaves all four strings null, so the TextViews
                // are emptied rather than keeping their old text.
                if (collect != null) {
                    collectHouse = collect.getHouse();
                }


                if (collectHouse != null) {
                    // read collect.house.name
                    collectHouseName = collectHouse.getName();
                    // read collect.house.getTypePrice()
                    collectHouseGetTypePrice = collectHouse.getTypePrice();
                    // read collect.house.getRoomAndSize()
                    collectHouseGetRoomAndSize = collectHouse.getRoomAndSize();
                    // read collect.house.address
                    collectHouseAddress = collectHouse.getAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Name goes to slot 1, address to slot 2, room-and-size to slot 3 and type-price to
            // slot 4.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, collectHouseName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, collectHouseAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, collectHouseGetRoomAndSize);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, collectHouseGetTypePrice);
        }
    }
    public static CellMyCollectionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated cell is added to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CellMyCollectionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<CellMyCollectionBinding>inflate(inflater, R.layout.cell_my_collection, root, attachToRoot, bindingComponent);
    }
    public static CellMyCollectionBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CellMyCollectionBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then runs the same tag check as bind.
        return bind(inflater.inflate(R.layout.cell_my_collection, null, false), bindingComponent);
    }
    public static CellMyCollectionBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CellMyCollectionBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A missing tag also fails here, because equals on null is false; the message then ends
        // with null.
        if (!"layout/cell_my_collection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellMyCollectionBinding(bindingComponent, view);
    }
}
