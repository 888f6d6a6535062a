/*
 * Binds MyHouseData items into data-bound cell_my_prospecting rows for a RecyclerView. The type
 * string fixed at construction decides whether the low-price icon and price tip are shown, and it
 * is passed to getLeftPrice and getRightPrice to fill the two price fields. Only the last row
 * shows the bottom hint view.
 */
package com.norvizo.module.my_soshop.adapter;

import android.content.Context;
import android.view.View;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;

import com.norvizo.R;
import com.norvizo.databinding.CellMyProspectingBinding;
import com.norvizo.models.MyHouseData;

import java.util.List;

/**
 * 我的二手房
 */
public class MySoShopAdapter extends BaseRecycleAdapter<MyHouseData> {

    /**
     * Must not be null, since bindData calls equals on it for every row.
     */
    private String type = "";

    public MySoShopAdapter(Context context, List<MyHouseData> dataList, String type) {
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
        // Visibility is set in both branches because a recycled holder keeps whatever its previous
        // position left.
        if (position == dataList.size() - 1) {
            hintBottom.setVisibility(View.VISIBLE);
        } else {
            hintBottom.setVisibility(View.GONE);
        }

        if (type.equals("二手房")) {
            holder.getView(R.id.iv_low).setVisibility(View.VISIBLE);
            holder.getView(R.id.txv_price_tip).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_low).setVisibility(View.GONE);
            holder.getView(R.id.txv_price_tip).setVisibility(View.GONE);
        }
        holder.setText(R.id.txt_myoldhouse_price, data.getLeftPrice(type));
        holder.setText(R.id.txt_myoldhouse_low_price, data.getRightPrice(type));
    }

}
