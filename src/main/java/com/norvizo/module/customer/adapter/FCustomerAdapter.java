/*
 * Renders customers looking for housing in a data-bound list. Size and price ranges become
 * labelled text through getHtmlText with the grey color #999999, and the price unit depends on
 * whether the demand is a rental. The room count is turned into a 居 label, and tapping the phone
 * text dials it.
 */
package com.norvizo.module.customer.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;
import cn.ixmeren.common.util.Utils;

import com.norvizo.R;
import com.norvizo.databinding.CellFindCustomerBinding;
import com.norvizo.models.FCustomer;

import java.util.List;

public class FCustomerAdapter extends BaseRecycleAdapter<FCustomer> {
    public FCustomerAdapter(Context context, List<FCustomer> data) {
        super(context, data);
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.cell_find_customer;
    }

    @Override
    protected void bindData(BaseViewHolder holder, FCustomer data, int position) {
        TextView phone = (TextView) holder.getView(R.id.tv_customer_phone);
        CellFindCustomerBinding binding = (CellFindCustomerBinding) holder.getBinding();
        binding.setCustomer(data);
        // 房屋属性
        holder.setText(R.id.tv_apartment, getHtmlText("面积", String.format("%s~%s㎡", data.getMinSize(), data.getMaxSize()), "#999999"));
        // The unit is 元/月 when the demand type contains 租 and 万元 otherwise; for example, min 2000
        // and max 3000 with a rental demand give 价格 with 2000~3000元/月.
        holder.setText(R.id.txv_price, (getHtmlText("价格", String.format("%s~%s%s", data.getMinPrice(), data.getMaxPrice(), data.getDemandType().contains("租") ? "元/月" : "万元"), "#999999")));
        String room = data.getRoom();
        // Only the values 1 to 5 are renamed, so "3" becomes 三居, while any other value such as "6"
        // is shown unchanged.
        switch (room) {
            case "1":
                room = "一居";
                break;
            case "2":
                room = "二居";
                break;
            case "3":
                room = "三居";
                break;
            case "4":
                room = "四居";
                break;
            case "5":
                room = "五居";
                break;
        }
        holder.setText(R.id.txv_Room, room);

        GradientDrawable drawable = new GradientDrawable();
        drawable.setStroke(2, ContextCompat.getColor(mContext, R.color.color_text_light));
        // Dials the trimmed text of the phone view rather than a field of data.
        phone.setOnClickListener(v -> Utils.call(mContext, phone.getText().toString().trim()));
    }

    @Override
    protected boolean supportDataBinding() {
        return true;
    }
}
