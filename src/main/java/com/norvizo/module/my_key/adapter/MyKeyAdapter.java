/*
 * Binds each MyHouseData row into the cell_my_prospecting data-binding layout. The constructor's
 * type string decides which price controls appear and which prices are read from the row. The row
 * model is handed to the binding first, then single views of the same cell are adjusted through
 * the holder.
 */
package com.norvizo.module.my_key.adapter;

import android.content.Context;
import android.view.View;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;

import com.norvizo.R;
import com.norvizo.databinding.CellMyProspectingBinding;
import com.norvizo.models.MyHouseData;

import java.util.List;

public class MyKeyAdapter extends BaseRecycleAdapter<MyHouseData> {

    /**
     * Compared with "二手房" on every bind and passed to both price getters, so the constructor must
     * receive a non-null value.
     */
    private String type = "";

    public MyKeyAdapter(Context context, List<MyHouseData> dataList, String type) {
        super(context, dataList);
        this.type = type;
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.cell_my_prospecting;
    }

    @Override
    protected boolean supportDataBinding() {
        return true;
    }

    @Override
    protected void bindData(BaseViewHolder holder, MyHouseData data, int position) {
        CellMyProspectingBinding binding = (CellMyProspectingBinding) holder.getBinding();
        binding.setHouse(data);

        View hintBottom = binding.hintBottom;
        // Only the last row shows hintBottom. Cells are recycled, so the else branch must hide it
        // again or it would stay on other rows.
        if (position == dataList.size() - 1) {
            hintBottom.setVisibility(View.VISIBLE);
        } else {
            hintBottom.setVisibility(View.GONE);
        }
        // The low-price icon and price tip appear only for "二手房"; any other type hides both.
        if (type.equals("二手房")){
            holder.getView(R.id.iv_low).setVisibility(View.VISIBLE);
            holder.getView(R.id.txv_price_tip).setVisibility(View.VISIBLE);
        }else{
            holder.getView(R.id.iv_low).setVisibility(View.GONE);
            holder.getView(R.id.txv_price_tip).setVisibility(View.GONE);
        }
        holder.setViewVisibility(R.id.iv_status, View.GONE);
        holder.setText(R.id.txt_myoldhouse_price, data.getLeftPrice(type));
        holder.setText(R.id.txt_myoldhouse_low_price, data.getRightPrice(type));
    }
}
