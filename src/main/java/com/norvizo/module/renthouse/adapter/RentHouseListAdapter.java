/*
 * Binds rent-house list items into cell_rent_house rows through data binding, then sets what the
 * binding alone does not. It shows a bottom hint on the last row and maps the status to a label
 * and colour. It also builds a room summary line and shows or hides four badge views from boolean
 * flags.
 */
package com.norvizo.module.renthouse.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;

import com.norvizo.R;
import com.norvizo.databinding.CellRentHouseBinding;
import com.norvizo.models.RentHouseListData;

import java.util.List;

public class RentHouseListAdapter extends BaseRecycleAdapter<RentHouseListData> {
    public RentHouseListAdapter(Context context, List<RentHouseListData> dataList) {
        super(context, dataList);
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.cell_rent_house;
    }

    @Override
    protected boolean supportDataBinding() {
        return true;
    }

    @Override
    protected void bindData(BaseViewHolder holder, RentHouseListData data, int position) {
        CellRentHouseBinding binding = ((CellRentHouseBinding) holder.getBinding());
        binding.setHouse(data);
        View hintBottom = binding.hintBottom;
        // Only the last row shows hintBottom; the else branch matters because a recycled row can
        // still carry VISIBLE from an earlier position.
        if (position == dataList.size() - 1) {
            hintBottom.setVisibility(View.VISIBLE);
        } else {
            hintBottom.setVisibility(View.GONE);
        }

        TextView tvStatus = (TextView) holder.getView(R.id.tv_status);
        // Comparing from the constant side means a null status falls through to the else branch
        // and shows 下架 instead of throwing. 已成交 shows 已租 and 上架 shows 待租; any other value also
        // shows 下架.
        if ("已成交".equals(data.getStatus())) {
            tvStatus.setText("已租");
            tvStatus.setTextColor(Color.YELLOW);
        } else if ("上架".equals(data.getStatus())) {
            tvStatus.setText("待租");
            tvStatus.setTextColor(Color.parseColor("#B088BD"));
        } else {
            tvStatus.setText("下架");
            tvStatus.setTextColor(Color.parseColor("#64D7D4"));
        }
        TextView tvRoom = (TextView) holder.getView(R.id.txt_rent_room);
        // Parking items with property 车位 drop the room type. For example, size 20 and floor 3 give
        // "20  3", while other items give "roomType  20  3" with two spaces between fields.
        if ("车位".equals(data.getProperty())) {
            tvRoom.setText(String.format("%s  %s", data.getSize(), data.getFloor()));
        } else {
            tvRoom.setText(String.format("%s  %s  %s",data.getRoomType(),data.getSize(),data.getFloor()));
        }

        // Each badge is set in both branches so a recycled row never keeps a badge from the item
        // it showed before.
        if(data.isHasExclusive()){
            holder.setViewVisibility(R.id.txv_du, View.VISIBLE);
        }else{
            holder.setViewVisibility(R.id.txv_du, View.GONE);
        }
        if(data.isHasHouseKey()){
            holder.setViewVisibility(R.id.txv_yaoshi, View.VISIBLE);
        }else{
            holder.setViewVisibility(R.id.txv_yaoshi, View.GONE);
        }
        if(data.isHasHouseProspect()){
            holder.setViewVisibility(R.id.txv_kan, View.VISIBLE);
        }else{
            holder.setViewVisibility(R.id.txv_kan, View.GONE);
        }
        if(data.isHasSoShop()){
            holder.setViewVisibility(R.id.txv_su, View.VISIBLE);
        }else{
            holder.setViewVisibility(R.id.txv_su, View.GONE);
        }
    }
}
