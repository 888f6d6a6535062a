/*
 * Binds one notice cell. The constructor captures the title, date, content and status text views.
 * A Notice passed to setNotice or setVariable is written into them on the next rebind. The status
 * text is colored from resources: green when the notice is read, red otherwise. Dirty bits in
 * pendingFlags are set by setNotice and invalidateAll and taken under the object lock in
 * executeBindings. The inflate and bind overloads all reach the constructor after bind checks the
 * root tag.
 */
package com.norvizo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvizo.R;
import com.norvizo.models.Notice;

public class CellNoticeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only lineTop is found by id, at slot 5, after the tagged slots 0 to 4.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.line_top, 5);
    }

    // views
    public final View lineTop;
    public final TextView noticeContent;
    public final TextView noticeDate;
    public final TextView noticeTitle;
    /**
     * Current notice; null binds as empty texts with a red status color.
     */
    private Notice noticeData;
    private final LinearLayout noticeRoot;
    private final TextView noticeStatusView;
    /**
     * Bit 0x1 comes from setNotice and bit 0x2 from invalidateAll; the constructor replaces the
     * initial -1 with 2.
     */
    private long pendingFlags = -1;

    public CellNoticeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a 6-slot array. The tagged views have their tags cleared below, and lineTop keeps
        // its tag.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.lineTop = (View) bindings[5];
        this.noticeRoot = (LinearLayout) bindings[0];
        this.noticeRoot.setTag(null);
        this.noticeStatusView = (TextView) bindings[4];
        this.noticeStatusView.setTag(null);
        this.noticeContent = (TextView) bindings[3];
        this.noticeContent.setTag(null);
        this.noticeDate = (TextView) bindings[2];
        this.noticeDate.setTag(null);
        this.noticeTitle = (TextView) bindings[1];
        this.noticeTitle.setTag(null);
        setRootTag(root);
        // Schedules the first bind before any notice is set.
        invalidateAll();
    }

    /**
     * Accepts only variable id 49 and routes it to setNotice; a non-Notice value makes the cast
     * throw, and other ids return false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 49:
                setNotice((Notice) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Edits inside a bound notice, such as marking it read, are not observed; setNotice must
        // be called again to recolor the status.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            // Reads and clears the flags together, so a setNotice during the bind triggers another
            // pass.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        // These locals have the same names as the public noticeTitle and noticeContent fields, so
        // the view writes below go through this.
        java.lang.String noticeTitle = null;
        java.lang.String noticeCreateTime = null;
        java.lang.String noticeStatus = null;
        boolean noticeIsRead = false;
        com.norvizo.models.Notice notice = noticeData;
        int isReadColorRedColorGreen = 0;
        java.lang.String noticeContent = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null notice isRead stays false, so the status color falls to red.
            if (notice != null) {
                // read notice.title
                noticeTitle = notice.getTitle();
                // read notice.createTime
                noticeCreateTime = notice.getCreateTime();
                // read notice.status
                noticeStatus = notice.getStatus();
                // read notice.isRead
                noticeIsRead = notice.isRead();
                // read notice.context
                noticeContent = notice.getContext();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (noticeIsRead) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read notice.isRead ? @color/green : @color/red
            isReadColorRedColorGreen = noticeIsRead ? getColorFromResource(noticeStatusView, R.color.green) : getColorFromResource(noticeStatusView, R.color.red);
        }
        // Text and color are applied together only in a pass that recomputed them.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.noticeStatusView, noticeStatus);
            this.noticeStatusView.setTextColor(isReadColorRedColorGreen);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.noticeContent, noticeContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.noticeDate, noticeCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.noticeTitle, noticeTitle);
        }
    }

    public static CellNoticeBinding inflate(LayoutInflater inflater,
                                            ViewGroup root,
                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CellNoticeBinding inflate(LayoutInflater inflater,
                                            ViewGroup root,
                                            boolean attachToRoot,
                                            DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<CellNoticeBinding>inflate(inflater, R.layout.cell_notice, root, attachToRoot, bindingComponent);
    }

    public static CellNoticeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CellNoticeBinding inflate(LayoutInflater inflater,
                                            DataBindingComponent bindingComponent) {
        // Inflates R.layout.cell_notice with no parent and unattached, then checks the root tag
        // through bind.
        return bind(inflater.inflate(R.layout.cell_notice, null, false), bindingComponent);
    }

    public static CellNoticeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CellNoticeBinding bind(View view,
                                         DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/cell_notice_0" is accepted; a null or other tag throws a
        // RuntimeException.
        if (!"layout/cell_notice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellNoticeBinding(bindingComponent, view);
    }

    public com.norvizo.models.Notice getNotice() {
        return noticeData;
    }

    /**
     * Stores the notice, marks bit 0x1, notifies listeners under id 49 and requests a rebind; the
     * views update when that rebind runs.
     */
    public void setNotice(com.norvizo.models.Notice Notice) {
        this.noticeData = Notice;
        synchronized (this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
}
