/*
 * Shows each reported customer's name and phone in a list row, with a male or female icon chosen
 * by the customer's gender flag.
 */
package com.norvizo.module.newhouse.adapter;

import android.content.Context;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;

import com.norvizo.R;
import com.norvizo.models.NewHouseReportCustomer;

import java.util.List;

/**
 * 新房报备适配器.
 */
public class NewHouseReportAdapter extends BaseRecycleAdapter<NewHouseReportCustomer> {

    private boolean isReported;

    public NewHouseReportAdapter(Context context, List<NewHouseReportCustomer> dataList, boolean isReported) {
        super(context, dataList);
        this.isReported = isReported;
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.cell_new_house_report_customer;
    }

    @Override
    protected void bindData(BaseViewHolder holder, NewHouseReportCustomer data, int position) {
        holder.setText(R.id.txv_name, data.getName());
        holder.setText(R.id.txv_phone, data.getPhone());
        if (data.isIsMan()) {
            holder.setImageResource(R.id.img_sex, R.mipmap.icon_report_man);
        } else {
            holder.setImageResource(R.id.img_sex, R.mipmap.icon_report_wom);
        }
    }
}
