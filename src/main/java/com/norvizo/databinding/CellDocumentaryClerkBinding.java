/*
 * Binds a list cell to a DocumentaryClerkData object, writing its full name and phone number into
 * two text views. The cell also has two image views, which are only exposed as public fields.
 * setData stores the object, marks a dirty bit and asks for a rebind. executeBindings later takes
 * a snapshot of the dirty bits, clears them and pushes the values to the views. The static inflate
 * and bind methods all end in the constructor, which maps the views and schedules a first full
 * binding.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvizo.R;
import com.norvizo.models.DocumentaryClerkData;

public class CellDocumentaryClerkBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Maps the two image view ids to binding slots 3 and 4 so mapBindings can find them by id;
     * slots 0 to 2 are found through the tags the layout gives its bound views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.service_head_portrait, 3);
        sViewsWithIds.put(R.id.service_call_img, 4);
    }
    
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    public final ImageView serviceCallImg;
    public final SimpleDraweeView serviceHeadPortrait;
    
    private DocumentaryClerkData mData;
    
    /**
     * Bit 0x1 means the data object was replaced and bit 0x2 means a full rebind. It starts with
     * every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    
    public CellDocumentaryClerkBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots, indices 0 to 4; executeBindings never writes the image views in slots 3 and
        // 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag once the view is mapped, since it served only to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.serviceCallImg = (ImageView) bindings[4];
        this.serviceHeadPortrait = (SimpleDraweeView) bindings[3];
        setRootTag(root);
        // Queues the first binding so the text views are filled even if setData is never called.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 17 is left unhandled and returns false, telling the caller this layout
        // has no such variable.
        switch(variableId) {
            case 17 :
                setData((DocumentaryClerkData) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }
    
    public void setData(DocumentaryClerkData Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        // The dirty bit is set under the lock before the rebind request, so the pass that the
        // request triggers sees it.
        super.requestRebind();
    }
    public DocumentaryClerkData getData() {
        return mData;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step; a setData that arrives after this point
        // sets its bit again and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataFullName = null;
        com.norvizo.models.DocumentaryClerkData data = mData;
        java.lang.String dataPhone = null;
        // Mask 0x3 covers both bits, so either setData (0x1) or invalidateAll (0x2) refreshes both
        // texts; with null data both views receive null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.fullName
                dataFullName = data.getFullName();
                // read data.phone
                dataPhone = data.getPhone();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataFullName);
            TextViewBindingAdapter.setText(this.mboundView2, dataPhone);
        }
    }
    
    public static CellDocumentaryClerkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CellDocumentaryClerkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CellDocumentaryClerkBinding)DataBindingUtil.<CellDocumentaryClerkBinding>inflate(inflater, R.layout.cell_documentary_clerk, root, attachToRoot, bindingComponent);
    }
    public static CellDocumentaryClerkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CellDocumentaryClerkBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.cell_documentary_clerk, null, false), bindingComponent);
    }
    public static CellDocumentaryClerkBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CellDocumentaryClerkBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag does not name this layout, so views from another layout
        // are never cast into these slots.
        if (!"layout/cell_documentary_clerk_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellDocumentaryClerkBinding(bindingComponent, view);
    }
}
