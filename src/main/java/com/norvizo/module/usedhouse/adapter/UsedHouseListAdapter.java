/*
 * Binds each second-hand house listing into a data-bound list row, then sets what the layout
 * binding leaves out: a bottom hint on the last row only, a colored status label, a room line that
 * drops the room type for parking spaces, and four marker tags switched by the listing's flags.
 */
package com.norvizo.module.usedhouse.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ixmeren.common.extension.UBaseAdapter;

import com.norvizo.R;
import com.norvizo.databinding.CellUsedHouseBinding;
import com.norvizo.models.UsedHouseListData;

import java.util.List;

public class UsedHouseListAdapter extends UBaseAdapter<UsedHouseListData> {

    public UsedHouseListAdapter(Context context, List<UsedHouseListData> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_used_house;
    }

    @Override
    protected void bindHolder(int position, View convertView, ViewGroup parent, UsedHouseListData item) {

        // The binding is taken from the row view on every bind, new or recycled, before the
        // listing is set on it.
        CellUsedHouseBinding binding = DataBindingUtil.bind(convertView);
        binding.setHouse(item);

        View hintBottom = binding.hintBottom;
        // With five listings, only position 4 shows the hint and positions 0 to 3 hide it.
        if (position == data.size() - 1)
            hintBottom.setVisibility(View.VISIBLE);
        else
            hintBottom.setVisibility(View.GONE);

        TextView tvStatus = (TextView) getHolder(convertView, R.id.tv_status);
        // "已成交" becomes "已售" in yellow and "上架" becomes "待售"; every other status, null included,
        // shows "下架", since equals is called on the constant.
        if ("已成交".equals(item.getStatus())) {
            tvStatus.setText("已售");
            tvStatus.setTextColor(Color.YELLOW);
        } else if ("上架".equals(item.getStatus())) {
            tvStatus.setText("待售");
            tvStatus.setTextColor(Color.parseColor("#B088BD"));
        } else {
            tvStatus.setText("下架");
            tvStatus.setTextColor(Color.parseColor("#64D7D4"));
        }

        TextView tvRoom = (TextView) getHolder(convertView, R.id.txt_room);

        // For "车位" listings the room type is left out, giving size and floor separated by two
        // spaces.
        if ("车位".equals(item.getProperty()))
            tvRoom.setText(String.format("%s  %s", item.getSize(), item.getFloor()));
        else
            tvRoom.setText(String.format("%s  %s  %s", item.getRoomType(), item.getSize(), item.getFloor()));

        // Each tag is set both ways so a recycled row never keeps a tag from an earlier listing.
        if (item.isHasExclusive()) {
            getHolder(convertView, R.id.txv_du).setVisibility(View.VISIBLE);
        } else {
            getHolder(convertView, R.id.txv_du).setVisibility(View.GONE);
        }
        if (item.isHasHouseKey()) {
            getHolder(convertView, R.id.txv_yaoshi).setVisibility(View.VISIBLE);
        } else {
            getHolder(convertView, R.id.txv_yaoshi).setVisibility(View.GONE);
        }
        if (item.isHasHouseProspect()) {
            getHolder(convertView, R.id.txv_kan).setVisibility(View.VISIBLE);
        } else {
            getHolder(convertView, R.id.txv_kan).setVisibility(View.GONE);
        }
        if (item.isHasSoShop()) {
            getHolder(convertView, R.id.txv_su).setVisibility(View.VISIBLE);
        } else {
            getHolder(convertView, R.id.txv_su).setVisibility(View.GONE);
        }
    }
}
