/*
 * Binds each rental contract item to a data-bound list cell and hooks up its tappable views. Three
 * views dial phones through Utils.call: the agent's, the rent owner's and the renter's. Each phone
 * is looked up only when its view is tapped. Two views route through ARouter, to the performance
 * page and to the rental contract details, and both pass the contract id as a string.
 */
package com.norvizo.module.contract.adapter;

import android.content.Context;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;
import cn.ixmeren.common.util.Utils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.databinding.CellRentHouseCompactBinding;
import com.norvizo.models.RentHouseCompactListData;
import com.norvizo.models.WebRequest;

import java.util.List;

public class RentHouseCompactAdapter extends BaseRecycleAdapter<RentHouseCompactListData> {

  public RentHouseCompactAdapter(Context context, List<RentHouseCompactListData> dataList) {
    super(context, dataList);
  }

  @Override
  protected int bindItemLayout() {
    return R.layout.cell_rent_house_compact;
  }

  @Override
  protected void bindData(BaseViewHolder holder, RentHouseCompactListData data, int position) {
    // The cast assumes a binding generated from cell_rent_house_compact, which fits with
    // supportDataBinding returning true.
    CellRentHouseCompactBinding binding = (CellRentHouseCompactBinding) holder.getBinding();
    binding.setData(data);
    // getAgent().getPhone() runs at click time, so a missing agent surfaces on tap rather than
    // during binding.
    holder.getView(R.id.agent_call_img).setOnClickListener(view -> Utils.call(mContext, data.getAgent().getPhone()));
    holder.getView(R.id.performanceTv).setOnClickListener(view -> {
      WebRequest webRequest = new WebRequest();
      webRequest.setUrl("file:///android_asset/web/achievement.html");
      webRequest.setTitle("业绩分成");
      // Uses the same route and asset page as the new-house list; only the type string tells the
      // target which contract kind the id belongs to.
      ARouter.getInstance().build("/uagent/Performance")
          .withParcelable("req", webRequest)
          .withString("id", "" + data.getId())
          .withString("type", "租房")
          .navigation();
    });
    // Seller and buyer phones sit two levels deep, under the owner's or renter's members record.
    holder.getView(R.id.sellerTv).setOnClickListener(view -> Utils.call(mContext, data.getRentOwner().getMembers().getPhone()));
    holder.getView(R.id.buyerTv).setOnClickListener(view -> Utils.call(mContext, data.getRenter().getMembers().getPhone()));
    holder.getView(R.id.details_tv).setOnClickListener(view -> {
      // Unlike the new-house details route, this one takes the contract id as a string rather than
      // a customers id.
      ARouter.getInstance().build("/uagent/rentHouseContractDetails")
          .withString("id", "" + data.getId())
          .navigation();
    });
  }

  /**
   * Returning true matches the binding cast in bindData.
   */
  @Override
  protected boolean supportDataBinding() {
    return true;
  }
}
