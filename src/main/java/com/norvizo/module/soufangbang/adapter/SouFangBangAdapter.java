/*
 * Binds each listing record into a list row: rental title, address, monthly price, time, a room
 * summary, a property-type icon and a status label. Only status codes "1" and "2" keep the edit
 * area visible and accept a long press. Both the edit area's click and the long press call the
 * same CallBackListener.onLongClick with the position, house id and status. The listener is
 * supplied through setListener, and while it is null those gestures do nothing.
 */
package com.norvizo.module.soufangbang.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;

import com.norvizo.R;
import com.norvizo.models.SouFangBangListData;
import com.norvizo.module.soufangbang.fragment.MySouFangBangFragment;

import java.util.List;

public class SouFangBangAdapter extends BaseRecycleAdapter<SouFangBangListData> {


    /**
     * Null until setListener is called; each callback checks for null before use.
     */
    private MySouFangBangFragment.CallBackListener listener;

    public SouFangBangAdapter(Context context, List<SouFangBangListData> dataList) {
        super(context, dataList);
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.cell_my_sou_fang_bang;
    }

    @Override
    protected void bindData(final BaseViewHolder holder, final SouFangBangListData data, final int position) {
        final View view = holder.getView(R.id.headline);
        TextView txvProjName = (TextView) holder.getView(R.id.txt_sou_old_house_title);
        TextView txvAddress = (TextView) holder.getView(R.id.txt_sou_old_house_estate);
        TextView txvPrice = (TextView) holder.getView(R.id.txt_sou_old_house_price);
        TextView txvRoom = (TextView) holder.getView(R.id.txt_sou_old_house_room);
        TextView txvTime = (TextView) holder.getView(R.id.tv_time);
        ImageView iv_status = (ImageView) holder.getView(R.id.iv_property);
        TextView txvStatus = (TextView) holder.getView(R.id.iv_status);
        TextView txvPriceTip = (TextView) holder.getView(R.id.txv_price_tip);
        final View layoutDelete = holder.getView(R.id.layout_cell_edit);
        // Both branches are needed because recycled holders may carry either visibility; the
        // headline is hidden only for position 0.
        if (position == 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
        // The tip label is set to the rental marker on every row, and the price gets a per-month
        // suffix.
        txvPriceTip.setText("租");
        txvProjName.setText(data.getProjName());
        txvAddress.setText(data.getAddress());
        txvPrice.setText(data.getPrice() + "元/月");
        txvTime.setText(data.getInsertTime());
        StringBuffer room = new StringBuffer();
        // For example, room 3, hall 2, toilet 1, balcony 1, area 89, floor 5 and total floor 18
        // become "3房2厅1卫1阳|89㎡|5/18".
        room.append(data.getRoom() + "房").append(data.getHall() + "厅").append(data.getToilet() + "卫").append(data.getBalcony() + "阳").append("|").append(data.getBuildingArea() + "㎡").append("|").append(data.getFloor() + "/").append(data.getTotalFloor());
        txvRoom.setText(room.toString());
        String strProperty = data.getPurpose();
        // The literal is compared first, so a null purpose falls through to the house icon instead
        // of throwing.
        if ("车位".equals(strProperty)) {
            iv_status.setImageResource(R.mipmap.icon_property_car);
        } else if ("商铺".equals(strProperty)) {
            iv_status.setImageResource(R.mipmap.icon_property_store);
        } else if ("写字楼".equals(strProperty)) {
            iv_status.setImageResource(R.mipmap.icon_property_office);
        } else {
            iv_status.setImageResource(R.mipmap.icon_property_house);
        }


        // A switch on a String throws NullPointerException if getStatus returns null. Codes 1 and
        // 2 show the edit area, while codes 3 to 5 and any other value hide it. Unknown codes get
        // an empty label.
        switch (data.getStatus()) {
            case "1":
                txvStatus.setText("已发布");
                layoutDelete.setVisibility(View.VISIBLE);
                break;
            case "2":
                txvStatus.setText("待发布");
                layoutDelete.setVisibility(View.VISIBLE);
                break;
            case "3":
                txvStatus.setText("已过期");
                layoutDelete.setVisibility(View.GONE);
                break;
            case "4":
                txvStatus.setText("已成交");
                layoutDelete.setVisibility(View.GONE);
                break;
            case "5":
                txvStatus.setText("已删除");
                layoutDelete.setVisibility(View.GONE);
                break;
            default:
                txvStatus.setText("");
                layoutDelete.setVisibility(View.GONE);
                break;
        }

        // The lambda captures this bind's position and data, so it is replaced on every bind. Taps
        // on the edit area reuse the listener's onLongClick.
        layoutDelete.setOnClickListener(v -> {
            if (listener != null) {
                listener.onLongClick(position, data.getHouseId(), data.getStatus());
            }
        });


        // The long press is consumed, by returning true, only for statuses 1 and 2, even when no
        // listener is set. Other rows return false so the event is not consumed here.
        holder.getItemView().setOnLongClickListener(v -> {
            if (data.getStatus().equals("1") || data.getStatus().equals("2")) {
                if (listener != null) {
                    listener.onLongClick(position, data.getHouseId(), data.getStatus());
                }
                return true;
            }
            return false;
        });
    }

    public void setListener(MySouFangBangFragment.CallBackListener listener) {
        this.listener = listener;
    }
}
