/*
 * Binds each message to a data-bound row with its avatar, and uses the tag given at construction
 * to decide whether the targets link appears. Only the tag "mysend" shows the link and wires it to
 * open the targets screen with the message's target list; any other tag, null included, hides it.
 */
package com.norvizo.module.message.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;
import cn.ixmeren.common.network.HttpUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norvizo.R;
import com.norvizo.databinding.CellMessageBinding;
import com.norvizo.models.MessageData;

import java.io.Serializable;
import java.util.List;

public class MessageAdapter extends BaseRecycleAdapter<MessageData> {
    /**
     * Fixed at construction and applied the same way to every row.
     */
    private String tag ="";

    public MessageAdapter(Context context, List<MessageData> dataList, String tag) {
        super(context, dataList);
        this.tag = tag;
    }
    @Override
    protected int bindItemLayout() {
        return R.layout.cell_message;
    }

    @Override
    protected void bindData(BaseViewHolder holder, MessageData data, int position) {
        CellMessageBinding binding = (CellMessageBinding) holder.getBinding();
        binding.setMessage(data);
        SimpleDraweeView simpleDraweeView = holder.getView(R.id.header_view);
        Uri uri  = Uri.parse(HttpUtils.getImageUrl(data.getPicture()));
        simpleDraweeView.setImageURI(uri);
        TextView targets = holder.getView(R.id.txv_targets);
        // Visibility is set in both branches because a recycled row keeps whatever the previous
        // bind left.
        if ("mysend".equals(tag)){
            targets.setVisibility(View.VISIBLE);
            // getTargets() is cast to Serializable so it can be passed in the route under
            // "targets"; the cast runs at click time.
            targets.setOnClickListener(v -> ARouter.getInstance().build("/uagent/targets")
                    .withSerializable("targets", (Serializable) data.getTargets()).navigation());
        }else {
            targets.setVisibility(View.GONE);
        }
    }

    /**
     * Returning true is what lets bindData cast holder.getBinding() to CellMessageBinding.
     */
    @Override
    protected boolean supportDataBinding() {
        return true;
    }
}
