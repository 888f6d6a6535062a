/*
 * Binds each new-house contract item to a data-bound list cell and wires the cell's controls. One
 * control dials the customer's phone through Utils.call. Three others route through ARouter: to
 * contract details, to the progress schedule, and to a performance page. The performance route
 * carries a WebRequest for a bundled asset HTML page, plus the contract id and a type string.
 */
package com.norvizo.module.contract.adapter;

import android.content.Context;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;
import cn.ixmeren.common.util.Utils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.databinding.CellNewHouseCompactBinding;
import com.norvizo.models.NewHouseContractData;
import com.norvizo.models.WebRequest;

import java.util.List;

public class NewHouseCompactAdapter extends BaseRecycleAdapter<NewHouseContractData> {

  public NewHouseCompactAdapter(Context context, List<NewHouseContractData> dataList) {
    super(context, dataList);
  }

  @Override
  protected int bindItemLayout() {
    return R.layout.cell_new_house_compact;
  }

  @Override
  protected void bindData(BaseViewHolder holder, NewHouseContractData data, int position) {
    // The cast assumes the holder carries a binding generated from cell_new_house_compact, which
    // fits with supportDataBinding returning true.
    CellNewHouseCompactBinding binding = (CellNewHouseCompactBinding) holder.getBinding();
    binding.setData(data);

    // The phone is read inside the lambda, so getCustomer() is evaluated only when the icon is
    // tapped, not at bind time.
    holder.getView(R.id.call_img).setOnClickListener(view -> Utils.call(mContext, data.getCustomer().getPhone()));

    holder.getView(R.id.details_tv).setOnClickListener(view -> {
      // Details are keyed by the customers id as an int, while the other two routes pass the
      // contract id.
      ARouter.getInstance().build("/uagent/newHouseContract")
          .withInt("CustomersId", data.getCustomersId())
          .navigation();
    });

    holder.getView(R.id.contract_progress_btn).setOnClickListener(view -> {
      // Concatenating with "" turns the numeric id into a string, e.g. 42 becomes "42".
      ARouter.getInstance().build("/uagent/contractSchedule")
          .withString("id", "" + data.getId())
          .navigation();
    });

    holder.getView(R.id.performance_btn).setOnClickListener(view -> {
      // A fresh WebRequest is built on each tap, pointing at the same bundled asset page and
      // title.
      WebRequest webRequest = new WebRequest();
      webRequest.setUrl("file:///android_asset/web/achievement.html");
      webRequest.setTitle("业绩分成");
      // The type extra is the only value that differs from the rental list's identical performance
      // route.
      ARouter.getInstance().build("/uagent/Performance")
          .withParcelable("req", webRequest)
          .withString("id", "" + data.getId())
          .withString("type", "新房")
          .navigation();
    });
  }

  /**
   * Enables the data-binding path that the cast in bindData relies on.
   */
  @Override
  protected boolean supportDataBinding() {
    return true;
  }
}
