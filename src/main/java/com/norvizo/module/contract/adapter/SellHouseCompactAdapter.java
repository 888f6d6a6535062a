/*
 * Binds each sell-house contract record to a list row through data binding and wires the row's
 * buttons to actions on that record. Every bind sets all click listeners again, so each one
 * captures the record now shown even though row views are reused. Phone buttons dial the agent,
 * buyer or seller, and the other buttons open routed screens that carry the record's id.
 */
package com.norvizo.module.contract.adapter;

import android.content.Context;
import android.view.View;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;
import cn.ixmeren.common.util.Utils;
import cn.ixmeren.common.widget.StateButton2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.databinding.CellSellHouseCompactBinding;
import com.norvizo.models.SellHouseCompactData;
import com.norvizo.models.WebRequest;

import java.util.List;

public class SellHouseCompactAdapter extends BaseRecycleAdapter<SellHouseCompactData> {

    public SellHouseCompactAdapter(Context context, List<SellHouseCompactData> dataList) {
        super(context, dataList);
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.cell_sell_house_compact;
    }

    @Override
    protected void bindData(BaseViewHolder holder, final SellHouseCompactData data, int position) {
        CellSellHouseCompactBinding binding = (CellSellHouseCompactBinding) holder.getBinding();
        binding.setData(data);

        // The phone number is read only when the button is tapped, so it always belongs to the
        // record bound at that moment.
        holder.getView(R.id.agent_call_img).setOnClickListener(v -> {
            Utils.call(mContext, data.getAgent().getPhone());
        });

        holder.getView(R.id.details_tv).setOnClickListener(v ->
                ARouter.getInstance().build("/uagent/contractDetails")
                        .withString("id", data.getId())
                        .navigation()
        );

        // This opens the same route as the details text and differs only by the extra page value
        // of 1.
        holder.getView(R.id.follow_up_sb).setOnClickListener(v ->
                ARouter.getInstance().build("/uagent/contractDetails")
                        .withString("id", data.getId())
                        .withInt("page", 1)
                        .navigation()
        );

        holder.getView(R.id.buyer_sb).setOnClickListener(v -> Utils.call(mContext, data.getBuyer().getPhone()));
        holder.getView(R.id.seller_sb).setOnClickListener(v -> Utils.call(mContext, data.getSeller().getPhone()));

        // Builds a web request that points at a bundled asset page, then passes it to the
        // performance route along with the contract id and a fixed type string.
        holder.getView(R.id.performance_sb).setOnClickListener(v -> {
            WebRequest webRequest = new WebRequest();
            webRequest.setUrl("file:///android_asset/web/achievement.html");
            webRequest.setTitle("业绩分成");
            ARouter.getInstance().build("/uagent/Performance")
                    .withParcelable("req", webRequest)
                    .withString("id", data.getId())
                    .withString("type", "二手房")
                    .navigation();
        });

        StateButton2 commentSb = (StateButton2) holder.getView(R.id.comment_sb);
        // Visibility is set in both branches because the row may be recycled from a record with
        // another status. Only the three listed status values show the comment button.
        if ("已结单".equals(data.getStatus()) ||
                "客服已跟单完成".equals(data.getStatus()) ||
                "申请结单".equals(data.getStatus())) {
            commentSb.setVisibility(View.VISIBLE);
        } else {
            commentSb.setVisibility(View.GONE);
        }
        // The listener is attached even while the button is hidden. It forwards the record's
        // customer-service and store-manager objects as parcelables under these keys.
        commentSb.setOnClickListener(v ->
                ARouter.getInstance().build("/uagent/EvaluateList")
                        .withString("id", data.getId())
                        .withString("type", "二手房")
                        .withParcelable("customService", data.getCustomService())
                        .withParcelable("storeManager", data.getStoreManager())
                        .navigation()
        );
    }

    /**
     * The cast in bindData relies on this returning true, which makes the holder expose a row
     * binding.
     */
    @Override
    protected boolean supportDataBinding() {
        return true;
    }
}
