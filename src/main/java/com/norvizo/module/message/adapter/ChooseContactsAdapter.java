/*
 * Binds each contact to a row with a checkbox, name, phone, post and avatar, and lets the user
 * toggle its selection, allowing at most three selected at once. Selection lives on each
 * MessageContacts object, so the count is rebuilt by scanning the list on every click, and any
 * registered listener is told of each accepted toggle.
 */
package com.norvizo.module.message.adapter;

import android.content.Context;
import android.net.Uri;
import android.widget.CheckBox;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;
import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.util.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvizo.R;
import com.norvizo.models.MessageContacts;
import com.norvizo.module.message.interfaces.OnNotifyReceiverSelectedListener;

import java.util.List;

public class ChooseContactsAdapter extends BaseRecycleAdapter<MessageContacts> {


    /**
     * Optional; when it is null, toggles still update the model but nobody is notified.
     */
    private OnNotifyReceiverSelectedListener onNotifyReceiverSelectedListener;

    public ChooseContactsAdapter(Context context, List<MessageContacts> dataList) {
        super(context, dataList);
    }
    @Override
    protected int bindItemLayout() {
        return R.layout.cell_choose_contacts;
    }

    @Override
    protected void bindData(BaseViewHolder holder, MessageContacts data, int position) {
        CheckBox checkBox = holder.getView(R.id.cb);
        // Rows are recycled, so the box is reset from the model on every bind instead of keeping
        // the state of the row's previous item.
        checkBox.setChecked(data.isSelected());
        //最多只能选择3个接收人
        checkBox.setOnClickListener(view -> {
            // Only a tick that would add a fourth selection is refused; unticking always passes.
            // Example: with three selected, clicking a selected row goes to the else branch and
            // the count drops to two.
            if (getSelectCount()>=3&&!data.isSelected()){
                Utils.showToast(mContext,"接收人只能选择3个");
                // The click has already flipped the box on screen, so it is set back to the
                // model's unchanged value.
                checkBox.setChecked(data.isSelected());
            }else {
                data.setSelected(!data.isSelected());
                checkBox.setChecked(data.isSelected());
                if (onNotifyReceiverSelectedListener != null){
                    // -1 is sent as the group position; position is the row's index within this
                    // adapter's list.
                    onNotifyReceiverSelectedListener.onNotifyReceiverSelected(-1,position,data.isSelected());
                }
            }
        });
        holder.setText(R.id.txv_name,data.getFullName());
        holder.setText(R.id.txv_phone,data.getPhone());
        holder.setText(R.id.txv_role,data.getPost());
        SimpleDraweeView simpleDraweeView = holder.getView(R.id.header_view);
        Uri uri = Uri.parse(HttpUtils.getImageUrl(data.getPicture()));
        simpleDraweeView.setImageURI(uri);
    }
    /**
     * Counts only items present in dataList, so selected contacts that are not in that list do not
     * count toward the limit of three.
     */
    private int getSelectCount() {
        int selectCount =0;
        for(MessageContacts child:dataList){
            if (child.isSelected()){
                selectCount++;
            }
        }
        return selectCount;
    }


    public void setOnNotifyReceiverSelectedListener(OnNotifyReceiverSelectedListener onNotifyReceiverSelectedListener) {
        this.onNotifyReceiverSelectedListener = onNotifyReceiverSelectedListener;
    }
}
