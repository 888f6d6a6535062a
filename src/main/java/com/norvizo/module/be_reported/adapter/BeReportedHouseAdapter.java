/*
 * Binds each BeReportedHouseData to a data-bound cell and chooses which price widgets show from
 * the type string given at construction. "Sell" shows the low-price icon and price tip; any other
 * value hides them. Both price texts come from the item, formatted for that same type.
 */
package com.norvizo.module.be_reported.adapter;

import android.content.Context;
import android.view.View;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;

import com.norvizo.R;
import com.norvizo.databinding.CellBeReportHouseBinding;
import com.norvizo.models.BeReportedHouseData;

import java.util.List;

public class BeReportedHouseAdapter extends BaseRecycleAdapter<BeReportedHouseData> {

    /**
     * Compared with "Sell" on every bind, so a null tag passed to the constructor would throw a
     * NullPointerException in bindData.
     */
    private String type = "";

    public BeReportedHouseAdapter(Context context, List<BeReportedHouseData> data, String tag) {
        super(context, data);
        this.type = tag;
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.cell_be_report_house;
    }

    @Override
    protected void bindData(BaseViewHolder holder, BeReportedHouseData data, int position) {
        // The cast assumes cell_be_report_house is a data-binding layout that generates
        // CellBeReportHouseBinding.
        CellBeReportHouseBinding binging = (CellBeReportHouseBinding) holder.getBinding();
        binging.setHouse(data);
        // 仅最后一项显示底部提示
        View hintBottom = holder.getView(R.id.hint_bottom);
        // With a single item, position 0 is also the last one, so that row shows the hint.
        if (position == dataList.size() - 1) hintBottom.setVisibility(View.VISIBLE);
        else hintBottom.setVisibility(View.GONE);

        if (type.equals("Sell")) {
            holder.getView(R.id.iv_low).setVisibility(View.VISIBLE);
            holder.getView(R.id.txv_price_tip).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_low).setVisibility(View.GONE);
            holder.getView(R.id.txv_price_tip).setVisibility(View.GONE);
        }
        // The status icon is hidden for every row, whatever the type.
        holder.setViewVisibility(R.id.iv_status, View.GONE);
        // The same item shows different text for "Sell" and other types, because both prices are
        // resolved by type.
        holder.setText(R.id.txt_myoldhouse_price, data.getLeftPrice(type));
        holder.setText(R.id.txt_myoldhouse_low_price, data.getRightPrice(type));
    }

    @Override
    protected boolean supportDataBinding() {
        return true;
    }

}
