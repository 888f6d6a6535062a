/*
 * Binds each house record to a data-bound row and marks the last row with a bottom hint. The type
 * string, fixed when the adapter is built, decides whether the low-price icon and tip are shown.
 * The same type is passed to `getLeftPrice` and `getRightPrice`, which supply the two prices.
 */
package com.norvizo.module.my_exclusive.adapter;

import android.content.Context;
import android.view.View;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;

import com.norvizo.R;
import com.norvizo.databinding.CellMyProspectingBinding;
import com.norvizo.models.MyHouseData;

import java.util.List;

public class MyExclusiveAdapter extends BaseRecycleAdapter<MyHouseData> {

    /**
     * The constructor overwrites this default; a null type passed in would make `type.equals` in
     * `bindData` throw.
     */
    private String type = "";

    public MyExclusiveAdapter(Context context, List<MyHouseData> dataList, String type) {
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
        // Only the final position shows the hint: with 5 items, position 4. Both branches set
        // visibility because recycled rows keep what they had before.
        if (position == dataList.size() - 1) {
            hintBottom.setVisibility(View.VISIBLE);
        } else {
            hintBottom.setVisibility(View.GONE);
        }

        // Only an exact match on this type string shows the low-price icon and tip. Any other
        // value hides both again on reused rows.
        if (type.equals("二手房")) {
            holder.getView(R.id.iv_low).setVisibility(View.VISIBLE);
            holder.getView(R.id.txv_price_tip).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_low).setVisibility(View.GONE);
            holder.getView(R.id.txv_price_tip).setVisibility(View.GONE);
        }

        // The prices come from the record itself, chosen by the adapter's type.
        holder.setText(R.id.txt_myoldhouse_price, data.getLeftPrice(type));
        holder.setText(R.id.txt_myoldhouse_low_price, data.getRightPrice(type));
    }
}
