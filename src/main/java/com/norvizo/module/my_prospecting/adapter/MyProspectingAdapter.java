/*
 * Binds MyHouseData items into the cell_my_prospecting layout through data binding. The type
 * string given at construction decides whether the low-price icon and tip are visible, and it is
 * passed to the model to pick the two price texts. A footer hint is shown only under the last row.
 */
package com.norvizo.module.my_prospecting.adapter;

import android.content.Context;
import android.view.View;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;

import com.norvizo.R;
import com.norvizo.databinding.CellMyProspectingBinding;
import com.norvizo.models.MyHouseData;

import java.util.List;

public class MyProspectingAdapter extends BaseRecycleAdapter<MyHouseData> {
    /**
     * Must not be null, since bindData calls equals on it and passes it to the price getters.
     */
    private String type = "";

    public MyProspectingAdapter(Context context, List<MyHouseData> dataList, String type) {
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
        // Visibility is set in both branches so recycled rows don't keep the footer hint from an
        // earlier last position.
        if (position == dataList.size() - 1) {
            hintBottom.setVisibility(View.VISIBLE);
        } else {
            hintBottom.setVisibility(View.GONE);
        }

        // Only "二手房" shows the low-price icon and tip; every other type hides both.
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
