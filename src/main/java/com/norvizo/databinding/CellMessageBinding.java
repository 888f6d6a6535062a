/*
 * Binds a MessageData item to the cell_message layout, filling sender name, title, date and a
 * description line. setMessage or setVariable stores the message and sets dirty bit 1, and
 * invalidateAll sets bit 2. executeBindings acts on either bit through mask 3. When the message's
 * description is empty, the description line shows the message content instead, and only then is
 * the content getter called. The header image, info layout, targets text and top view are only
 * exposed as fields; no value reaches them here.
 */
package com.norvizo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ixmeren.common.util.TimeUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvizo.R;
import com.norvizo.models.MessageData;

public class CellMessageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final SimpleDraweeView headerView;
    public final LinearLayout layoutInfo;
    /**
     * Stored bits are 1 for a new message and 2 for a full rebind. executeBindings also adds 4 and
     * 8 to its local copy to choose the description source.
     */
    private long mDirtyFlags;
    private MessageData mMessage;
    private final LinearLayout rootLayout;
    private final TextView senderTv;
    private final TextView titleTv;
    private final TextView timeTv;
    private final TextView descriptionTv;
    public final TextView txvTargets;
    public final View viewTop;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 5);
        sViewsWithIds.put(R.id.header_view, 6);
        sViewsWithIds.put(R.id.layout_info, 7);
        sViewsWithIds.put(R.id.txv_targets, 8);
    }

    public CellMessageBinding(DataBindingComponent bindingComponent, View root) {
        // No local fields are observed, matching onFieldChange always returning false, so changes
        // inside a message appear only after setMessage or invalidateAll.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Builds nine slots, 0 to 8. Slots 5 to 8 come from sViewsWithIds and keep their tags;
        // slots 1 to 4 are the expression-bound text views.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.headerView = (SimpleDraweeView) bindings[6];
        this.layoutInfo = (LinearLayout) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.senderTv = (TextView) bindings[1];
        this.senderTv.setTag(null);
        this.titleTv = (TextView) bindings[2];
        this.titleTv.setTag(null);
        this.timeTv = (TextView) bindings[3];
        this.timeTv.setTag(null);
        this.descriptionTv = (TextView) bindings[4];
        this.descriptionTv.setTag(null);
        this.txvTargets = (TextView) bindings[8];
        this.viewTop = (View) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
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
     * Only variable id 45 is handled; any other id returns false and the value is not stored.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 45:
                setMessage((MessageData) variable);
                return true;
            default:
                return false;
        }
    }

    public void setMessage(MessageData message) {
        this.mMessage = message;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    public MessageData getMessage() {
        return this.mMessage;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String messageDescription = null;
        String descriptionText = null;
        boolean messageDescriptionEmpty = false;
        String messageTile = null;
        String createdTimeText = null;
        MessageData.SendByBean messageSendBy = null;
        String messageSendByName = null;
        String messageContent = null;
        String messageCreatedTime = null;
        MessageData message;
        // Here the message reference is read in the same locked step that reads and clears the
        // flags.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
            message = this.mMessage;
        }
        if ((dirtyFlags & 3) != 0) {
            if (message != null) {
                messageDescription = message.getDescription();
                messageSendBy = message.getSendBy();
                messageTile = message.getTile();
                messageCreatedTime = message.getCreatedTime();
            }
            // TextUtils.isEmpty treats null and "" alike, so a null message also counts as empty
            // and takes the content branch.
            messageDescriptionEmpty = TextUtils.isEmpty(messageDescription);
            // The raw created time and the "yyyy-MM-dd" pattern go to TimeUtils.getCurrentTime,
            // and its result is shown unchanged.
            createdTimeText = TimeUtils.getCurrentTime(messageCreatedTime, "yyyy-MM-dd");
            if ((dirtyFlags & 3) != 0) {
                // Bits 8 and 4 live only in this local copy and never reach mDirtyFlags; 8 selects
                // the content and 4 selects the description.
                if (messageDescriptionEmpty) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if (messageSendBy != null) {
                messageSendByName = messageSendBy.getName();
            }
        }
        // The content is only needed when there is no description
        if ((dirtyFlags & 8) != 0) {
            // A null message leaves the content null, so the description view is cleared.
            if (message != null) {
                messageContent = message.getContent();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // For example, description "" with content "Hello" shows "Hello", while description
            // "Hi" shows "Hi" and the content is never read.
            if (messageDescriptionEmpty) {
                descriptionText = messageContent;
            } else {
                descriptionText = messageDescription;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // A missing sender object leaves the sender name null, which clears senderTv.
            TextViewBindingAdapter.setText(this.senderTv, messageSendByName);
            TextViewBindingAdapter.setText(this.titleTv, messageTile);
            TextViewBindingAdapter.setText(this.timeTv, createdTimeText);
            TextViewBindingAdapter.setText(this.descriptionTv, descriptionText);
        }
    }

    public static CellMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CellMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CellMessageBinding) DataBindingUtil.inflate(inflater, R.layout.cell_message, root, attachToRoot, bindingComponent);
    }

    public static CellMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CellMessageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.cell_message, null, false), bindingComponent);
    }

    public static CellMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root tagged "layout/cell_message_0"; any other tag, or none, throws
     * RuntimeException with the tag in the message.
     */
    public static CellMessageBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/cell_message_0".equals(view.getTag())) {
            return new CellMessageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
