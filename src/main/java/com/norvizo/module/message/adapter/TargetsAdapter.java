/*
 * Shows one row per TargetsBean from the constructor's list, with its name and phone in the
 * cell_targets layout; the rows have no click handling and the adapter keeps no other state.
 */
package com.norvizo.module.message.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;

import com.norvizo.R;
import com.norvizo.models.MessageData;

import java.util.List;

public class TargetsAdapter extends BaseRecycleAdapter<MessageData.TargetsBean> {
    public TargetsAdapter(Context context, List<MessageData.TargetsBean> dataList) {
        super(context, dataList);
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.cell_targets;
    }

    @Override
    protected void bindData(BaseViewHolder holder, MessageData.TargetsBean data, int position) {
        TextView txvName = holder.getView(R.id.txv_name);
        TextView txvPhone = holder.getView(R.id.txv_phone);
        // Both texts are set on every bind, so recycled rows never show a previous item's values.
        txvName.setText(data.getName());
        txvPhone.setText(data.getPhone());
    }
}
