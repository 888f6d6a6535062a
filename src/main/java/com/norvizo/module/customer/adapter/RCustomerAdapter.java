/*
 * Binds each rental customer record to a card row in a RecyclerView list. Each card shows the
 * customer's status, room range, unit types, areas, size range, creation date and a follow-up age
 * whose color depends on how many days have passed. Taps on the card can toggle an expandable
 * details section, and its open state is stored on the record itself. Other taps route through
 * ARouter to the customer code, follow-up list, house matching or delete screens. A tap on the
 * phone number passes it to Utils.call.
 */
package com.norvizo.module.customer.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;
import cn.ixmeren.common.util.TimeUtils;
import cn.ixmeren.common.util.Utils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.BaseActivity;
import com.norvizo.models.OCustomer;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RCustomerAdapter extends BaseRecycleAdapter<OCustomer> {

    public RCustomerAdapter(Context context, List<OCustomer> data) {
        super(context, data);
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.cell_rent_customer;
    }

    @Override
    protected void bindData(BaseViewHolder holder, OCustomer data, int position) {
        TextView txvMoreLayout = holder.getView(R.id.txv_more);
        LinearLayout layoutMore = holder.getView(R.id.layout_text_info_more);
        LinearLayout layFollowUp = holder.getView(R.id.layout_follow_up);
        LinearLayout layCode = holder.getView(R.id.layout_code);
        LinearLayout layMore = holder.getView(R.id.layout_more);
        TextView phone = holder.getView(R.id.tv_customer_phone);
        View view_click = holder.getView(R.id.view_click);
        View hint_bottom = holder.getView(R.id.hint_bottom);
        // The view_click overlay is shown only for records flagged as browsed.
        if (data.isBrowse()) {
            view_click.setVisibility(View.VISIBLE);
        } else {
            view_click.setVisibility(View.GONE);
        }
        // Only the row at the last index shows the bottom hint: with 5 items, position 4 shows it
        // and positions 0 to 3 hide it.
        if (position == dataList.size() - 1) {
            hint_bottom.setVisibility(View.VISIBLE);
        } else {
            hint_bottom.setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_customer_name, data.getCustomerName());
        holder.setText(R.id.tv_customer_phone, data.getCustomerPhone());
        TextView txvStatus = holder.getView(R.id.tv_status);
        String houseState = data.getStatus();
        // The status text chooses the color, and the second listed status is also relabeled before
        // it is shown. Any status not listed falls back to #FD7426, the same color as the first.
        if ("等待接单".equals(houseState)) {
            txvStatus.setTextColor(Color.parseColor("#FD7426"));
        } else if ("已接单".equals(houseState)) {
            houseState = "预约中";
            txvStatus.setTextColor(Color.parseColor("#FD7426"));
        } else if ("已完成".equals(houseState)) {
            txvStatus.setTextColor(Color.parseColor("#E03561"));
        } else if ("无效".equals(houseState)) {
            txvStatus.setTextColor(Color.parseColor("#639DF1"));
        } else {
            txvStatus.setTextColor(Color.parseColor("#FD7426"));
        }
        txvStatus.setText(houseState);
        // An empty room bound is shown as 0, so min "2" with an empty max gives "2~0" plus the
        // room suffix. The four checks below then replace the label with the unrestricted text
        // when each bound is "" or "0".
        holder.setText(R.id.tv_apartment, getHtmlText("户型",
                String.format("%s~%s室", (TextUtils.isEmpty(data.getRoomMin()) ? "0" : data.getRoomMin()),
                        (TextUtils.isEmpty(data.getRoomMax()) ? "0" : data.getRoomMax())), "#333333"));
        if ("".equals(data.getRoomMin()) && "0".equals(data.getRoomMax())) {
            holder.setText(R.id.tv_apartment, getHtmlText("户型", "不限", "#333333"));
        }
        if ("0".equals(data.getRoomMin()) && "".equals(data.getRoomMax())) {
            holder.setText(R.id.tv_apartment, getHtmlText("户型", "不限", "#333333"));
        }
        if ("".equals(data.getRoomMin()) && "".equals(data.getRoomMax())) {
            holder.setText(R.id.tv_apartment, getHtmlText("户型", "不限", "#333333"));
        }
        if ("0".equals(data.getRoomMin()) && "0".equals(data.getRoomMax())) {
            holder.setText(R.id.tv_apartment, getHtmlText("户型", "不限", "#333333"));
        }
        // An empty unit list shows the unrestricted text. Otherwise the brackets are cut from the
        // List.toString output, so [A, B] becomes "A, B".
        holder.setText(R.id.txv_house_type, getHtmlText("房型",
                data.getUnit().size() == 0 ? "不限" :
                        data.getUnit().toString().substring(1, data.getUnit().toString().length() - 1), "#333333"));
        // -1: never followed up, -2: already followed up, otherwise days since the last follow-up
        int followupTime;
        // Any non-empty value other than the followed-up literal is parsed with the yyyy/MM/dd
        // HH:mm:ss pattern and compared to the current time by TimeUtils.dayDifference.
        if (TextUtils.isEmpty(data.getFollowUpsTime())) {
            followupTime = -1;
        } else {
            if ("已跟".equals(data.getFollowUpsTime())) {
                followupTime = -2;
            } else
                followupTime = TimeUtils.dayDifference(data.getFollowUpsTime(), TimeUtils.getCurrentTime(), "yyyy/MM/dd HH:mm:ss", "");
        }
        // Thresholds are checked from the highest down. At 30 days the row shows "30" plus the day
        // suffix in #FD827C, and at 10 days it uses #FCB46A. Anything below 7, including -2, shows
        // the followed-up text in #03DD93.
        if (followupTime == -1) {
            holder.setText(R.id.tv_followup_status, getHtmlText("跟进状态", "未跟", "#FD827C"));
        } else if (followupTime >= 25) {
            holder.setText(R.id.tv_followup_status, getHtmlText("跟进状态", (followupTime + "天"), "#FD827C"));
        } else if (followupTime >= 7) {
            holder.setText(R.id.tv_followup_status, getHtmlText("跟进状态", (followupTime + "天"), "#FCB46A"));
        } else {
            holder.setText(R.id.tv_followup_status, getHtmlText("跟进状态", "已跟", "#03DD93"));
        }
        // Areas are shown using the same bracket-stripping as units.
        holder.setText(R.id.txv_region, getHtmlText("区域",
                data.getAreas().size() == 0 ? "不限" :
                        data.getAreas().toString().substring(1, data.getAreas().toString().length() - 1), "#333333"));
        // Each size bound falls back to 0 on its own, so min "50" with an empty max shows "50~0"
        // with the area suffix. Unlike rooms, sizes have no unrestricted override.
        holder.setText(R.id.txv_area, getHtmlText("面积", String.format("%s~%s㎡", (TextUtils.isEmpty(data.getMinSize()) ?
                "0" : data.getMinSize()), (TextUtils.isEmpty(data.getMaxSize()) ? "0" : data.getMaxSize())), "#333333"));
        holder.setText(R.id.txv_create_time, getHtmlText("录入时间", TimeUtils.getCurrentTime(data.getCreatedTime(), "yyyy-MM-dd"), "#333333"));
        // The expanded state is read from the record rather than the holder, because holders are
        // reused for other positions.
        layoutMore.setVisibility(data.isOpen() ? View.VISIBLE : View.GONE);
        txvMoreLayout.setText(data.isOpen() ? "收起" : "查看更多>");
        // The click flips isOpen on the record and updates this holder's views directly, without
        // notifying the adapter.
        txvMoreLayout.setOnClickListener(view -> {
            if (data.isOpen()) {
                data.setOpen(false);
                txvMoreLayout.setText("查看更多>");
                layoutMore.setVisibility(View.GONE);
            } else {
                data.setOpen(true);
                layoutMore.setVisibility(View.VISIBLE);
                txvMoreLayout.setText("收起");
            }
        });
        layCode.setOnClickListener(view -> {
            ARouter.getInstance().build("/uagent/customerCode")
                    .withString("name", data.getCustomerName())
                    .withString("phone", data.getCustomerPhone())
                    .withString("code", data.getId()).navigation();
        });
        layFollowUp.setOnClickListener(view -> {
            ARouter.getInstance().build("/uagent/FollowUpList")
                    .withString("dataId", data.getId())
                    .withString("type", "租赁客户").navigation();
        });
        layMore.setOnClickListener(view -> {
            // A new popup is built on each tap, anchored to the more button. The item listener
            // dispatches on the title text, so titles added here must match the switch cases
            // exactly.
            PopupMenu popupMenu = new PopupMenu(mContext, layMore);
            popupMenu.getMenu().add("配盘");
            popupMenu.getMenu().add("删除");
            popupMenu.show();
            popupMenu.setOnMenuItemClickListener(item -> {
                switch (item.getTitle().toString()) {
                    case "配盘":
                        // The match criteria carry the customer's raw room, size and price bounds,
                        // with the first-payment cap fixed at "0". The cast to Serializable holds
                        // because HashMap implements it.
                        Map<String, Object> mate = new HashMap<>();
                        mate.put("MaxRoom", data.getRoomMax());
                        mate.put("MinRoom", data.getRoomMin());
                        mate.put("MinSize", data.getMinSize());
                        mate.put("MaxSize", data.getMaxSize());
                        mate.put("MaxPrice", data.getMaxPrice());
                        mate.put("MinPrice", data.getMinPrice());
                        mate.put("MaxFirstPayment", "0");
                        String property = "住宅";
                        // The property comes from the first unit entry, and an empty unit list
                        // keeps the residential default. Below, only the residential literal
                        // passes through; any other first unit is sent as the commercial literal.
                        if (!data.getUnit().isEmpty()) {
                            property = data.getUnit().get(0);
                        }
                        ARouter.getInstance().build("/uagent/rentHouseList")
                                .withSerializable("Mate", (Serializable) mate)
                                .withString("property", "住宅".equals(property) ? "住宅" : "商业")
                                .navigation();
                        break;
                    case "删除":
                        // Deletion opens with request code 0x02, so the result comes back to the
                        // hosting activity. mContext must be a BaseActivity, or the cast throws
                        // ClassCastException.
                        ARouter.getInstance().build("/uagent/deleteCustomer")
                                .withString("ID", data.getId())
                                .withString("name", data.getCustomerName())
                                .withString("phone", data.getCustomerPhone())
                                .navigation((BaseActivity) mContext, 0x02);
                        break;
                }
                // Returning false leaves the menu click unconsumed by this listener.
                return false;
            });
        });
        // The number is read back from the TextView and trimmed at tap time, not taken from the
        // record.
        phone.setOnClickListener(view -> Utils.call(mContext, phone.getText().toString().trim()));

    }
}
