/*
 * Binds each MyHouseData row of the used-house list to cell_my_house_used through data binding. It
 * follows the same steps as the rent adapter, but with sale wording in the status label and 2 as
 * the last argument when the edit screen opens. The follow-up badge colour comes from
 * getNoFollowUpsDays(): two fixed words map directly, and other non-empty values are parsed as a
 * day count after their last character is dropped. The edit click picks a route from the house
 * property.
 */
package com.norvizo.module.my_house.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;

import com.norvizo.R;
import com.norvizo.databinding.CellMyHouseUsedBinding;
import com.norvizo.models.MyHouseData;
import com.norvizo.module.house.BaseHouseEditActivity;

import java.util.List;

public class MyHouseUsedAdapter extends BaseRecycleAdapter<MyHouseData> {


    @Override
    protected int bindItemLayout() {
        return R.layout.cell_my_house_used;
    }

    @Override
    protected boolean supportDataBinding() {
        return true;
    }

    public MyHouseUsedAdapter(Context context, List<MyHouseData> dataList) {
        super(context, dataList);
    }


    @Override
    protected void bindData(final BaseViewHolder holder, final MyHouseData data, int position) {
        final CellMyHouseUsedBinding binding = holder.getBinding();
        binding.setHouse(data);



        View hintBottom = binding.hintBottom;
        // hintBottom appears only under the final row. It is reset to GONE on every other bind
        // because recycled holders keep their earlier visibility.
        if (position == dataList.size() - 1) {
            hintBottom.setVisibility(View.VISIBLE);
        } else {
            hintBottom.setVisibility(View.GONE);
        }

        TextView tvStatus = holder.getView(R.id.tv_status);
        // 已成交 becomes 已售 in yellow and 上架 becomes 待售. Every other status, null too, is shown as
        // 下架.
        if ("已成交".equals(data.getHouseInfo().getStatus())) {
            tvStatus.setText("已售");
            tvStatus.setTextColor(0xFFFFFF00);
        } else if ("上架".equals(data.getHouseInfo().getStatus())) {
            tvStatus.setText("待售");
            tvStatus.setTextColor( Color.parseColor("#B088BD"));
        } else {
            tvStatus.setText("下架");
            tvStatus.setTextColor(Color.parseColor("#64D7D4"));
        }
        //跟进信息
        switch (data.getNoFollowUpsDays() == null ? "" : data.getNoFollowUpsDays()) {
            // Null is turned into an empty string before the switch; it then reaches default and
            // is skipped by the isEmpty test, so no image is set.
            case "未跟":
                holder.setImageResource(R.id.cell_labelbj_img, R.mipmap.labelbj_red);
                break;
            case "已跟":
                holder.setImageResource(R.id.cell_labelbj_img, R.mipmap.labelbj_green);
                break;
            default:
                if (!TextUtils.isEmpty(data.getNoFollowUpsDays())) {
                    // The last character is stripped before parsing; a value of 30 plus one unit
                    // character parses to 30.
                    String dayS = data.getNoFollowUpsDays().substring(0, data.getNoFollowUpsDays().length() - 1);
                    int dayI = Integer.parseInt(dayS);
                    // A count of 25 or more is red, so 30 is red; 16 to 24 is yellow, and 15 or
                    // below is green.
                    if (dayI >= 25) {
                        holder.setImageResource(R.id.cell_labelbj_img, R.mipmap.labelbj_red);
                    } else if (dayI > 15) {
                        holder.setImageResource(R.id.cell_labelbj_img, R.mipmap.labelbj_yellow);
                    } else {
                        holder.setImageResource(R.id.cell_labelbj_img, R.mipmap.labelbj_green);
                    }
                }
                break;
        }

        // The same raw string, fixed words included, is the badge text.
        holder.setText(R.id.cell_label_tv, data.getNoFollowUpsDays());


        // Setting the listener on each bind replaces the one left from the holder's previous row.
        binding.btnMyhouseCellEdit.setOnClickListener(view -> {
            String route = "";
            switch (data.getHouseInfo().getProperty()) {
                case "住宅":
                    route = "/uagent/create/house";
                    break;
                case "车位":
                    route = "/uagent/create/parkingSpace";
                    break;
                case "商铺":
                    route = "/uagent/create/shops";
                    break;
                case "写字楼":
                    route = "/uagent/create/officeBuilding";
                    break;
                default:
                    // Unlisted properties exit the listener and open nothing.
                    return;
            }
            // The last argument is 2 here, against 1 in the rent adapter.
            BaseHouseEditActivity.startEdit(route, data.getHouseInfo().getId(), 2);
        });
    }
}
