/*
 * Shows entrusted customers in a data-bound list, writing price ranges and room layout as
 * formatted text with blank values shown as 0. Tapping the phone text dials it. Tapping the
 * add-house area copies the customer's property details into a new House and routes it to the
 * entrust-house creation screen, with the property type fixed to 住宅.
 */
package com.norvizo.module.customer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;
import cn.ixmeren.common.util.Utils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.databinding.CellEntrustCustomerBinding;
import com.norvizo.models.ECustomer;
import com.norvizo.models.House;

import java.util.List;

public class ECustomerAdapter extends BaseRecycleAdapter<ECustomer> {
    public ECustomerAdapter(Context context, List<ECustomer> data) {
        super(context, data);
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.cell_entrust_customer;
    }

    @Override
    protected void bindData(BaseViewHolder holder, ECustomer data, int position) {
        TextView phone = (TextView) holder.getView(R.id.tv_customer_phone);
        View addHouse = holder.getView(R.id.layout_add_house);
        CellEntrustCustomerBinding binding = (CellEntrustCustomerBinding) holder.getBinding();
        // Empty price and room fields are replaced by "0" in the text below; for example, a blank
        // minimum sell price and a maximum of "300" display as 售价：0~300万元.
        binding.setCustomer(data);
        // 房屋属性
        holder.setText(R.id.tv_apartment, String.format("售价：%s~%s万元", TextUtils.isEmpty(data.getMinSellPrice()) ? "0" : data.getMinSellPrice()
                , TextUtils.isEmpty(data.getMaxSellPrice()) ? "0" : data.getMaxSellPrice()));
        holder.setText(R.id.txv_rent_price, String.format("租价：%s~%s元/月", TextUtils.isEmpty(data.getMinRentPrice()) ? "0" : data.getMinRentPrice()
                , TextUtils.isEmpty(data.getMaxRentPrice()) ? "0" : data.getMaxRentPrice()));
        // Room, office, toilet and balcony counts fill the four slots in that order, so 3, 2,
        // blank and 1 give 户型：3室2厅0卫1阳.
        holder.setText(R.id.txv_room_type, String.format("户型：%s室%s厅%s卫%s阳", TextUtils.isEmpty(data.getRoom()) ? "0" : data.getRoom()
                , TextUtils.isEmpty(data.getOffice()) ? "0" : data.getOffice()
                , TextUtils.isEmpty(data.getToilet()) ? "0" : data.getToilet()
                , TextUtils.isEmpty(data.getBalcony()) ? "0" : data.getBalcony()));

        // Dials whatever the phone TextView currently shows, trimmed, rather than a field read
        // from data.
        phone.setOnClickListener(v -> Utils.call(mContext, phone.getText().toString().trim()));

        // 添加房源
        addHouse.setOnClickListener(view -> {
            // A fresh House is built on each tap and filled only from this row's customer, so
            // repeated taps never carry values over from an earlier row.
            House house = new House();
            house.setAddress(data.getAddress());
            house.setFloor(data.getFloor());
            house.setRoom(data.getRoom());
            // The customer's office count becomes the House hall count, matching the 厅 slot in the
            // layout text above.
            house.setHall(data.getOffice());
            house.setToilet(data.getToilet());
            house.setBalcony(data.getBalcony());
            house.setSize(data.getSize());
            house.setDecoration(data.getRenovation());
            house.getEstate().setName(data.getEstateName());
            house.getOwner().setName(data.getOwnerName());
            house.getOwner().setPhone(data.getOwnerPhone());
            house.setProperty("住宅");
            // The House travels as a Serializable extra under the key house, which the target
            // route must read with the same key.
            ARouter.getInstance().build("/uagent/createEntrustHouse").withSerializable("house", house).navigation();
        });
    }

    @Override
    protected boolean supportDataBinding() {
        return true;
    }
}
