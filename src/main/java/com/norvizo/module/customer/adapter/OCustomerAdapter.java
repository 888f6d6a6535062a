/*
 * Binds each customer record from a list to a row layout. Rows show the status with a recolored
 * label, room and size ranges, units, areas, created date and a follow-up badge graded by day
 * count. Click handlers on the row start routed screens: a customer code page, a follow-up list,
 * and a popup menu. The menu offers matching listings, a conversion to a new-house customer
 * record, or deletion started for a result. The expand/collapse state lives on the record itself,
 * so it survives view recycling.
 */
package com.norvizo.module.customer.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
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
import com.norvizo.models.NCustomer;
import com.norvizo.models.OCustomer;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Uses the positional dataList from BaseRecycleAdapter, so the last-row check in bindData depends
 * on that list matching what is displayed.
 */
public class OCustomerAdapter extends BaseRecycleAdapter<OCustomer> {


    public OCustomerAdapter(Context context, List<OCustomer> data) {
        super(context, data);
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.cell_old_customer;
    }

    @Override
    protected void bindData(BaseViewHolder holder, OCustomer data, int position) {
        TextView txvMoreLayout = holder.getView(R.id.txv_more);
        LinearLayout layoutMore = holder.getView(R.id.layout_text_info_more);
        LinearLayout layFollowUp = holder.getView(R.id.layout_follow_up);
        LinearLayout layCode = holder.getView(R.id.layout_code);
        LinearLayout layMore = holder.getView(R.id.layout_more);
        // Final because the call click listener at the end reads this view's current text instead
        // of the record's phone.
        final TextView phone = holder.getView(R.id.tv_customer_phone);
        View view_click = holder.getView(R.id.view_click);
        View hint_bottom = holder.getView(R.id.hint_bottom);

        // Each branch sets visibility explicitly because recycled holders keep the previous row's
        // state; browsed records show the overlay view.
        if (data.isBrowse()) {
            view_click.setVisibility(View.VISIBLE);
        } else {
            view_click.setVisibility(View.GONE);
        }

        // Only the final row shows the bottom hint, e.g. with five items only position 4 gets it.
        if (position == dataList.size() - 1) {
            hint_bottom.setVisibility(View.VISIBLE);
        } else {
            hint_bottom.setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_customer_name, data.getCustomerName());
        holder.setText(R.id.tv_customer_phone, data.getCustomerPhone());
        TextView txvStatus = holder.getView(R.id.tv_status);
        // Color is chosen from the raw status before relabeling: "无效" gets one color, and every
        // other status, including "已完成", gets the same second color.
        String houseState = data.getStatus();
        if ("无效".equals(houseState)) {
            txvStatus.setTextColor(Color.parseColor("#649CF1"));
        } else if ("已完成".equals(houseState)) {
            txvStatus.setTextColor(Color.parseColor("#FF7429"));
        } else {
            txvStatus.setTextColor(Color.parseColor("#FF7429"));
        }
        // Only the display text changes here; "已接单" is shown as "预约中", and any other status is
        // shown unchanged.
        if ("已接单".equals(data.getStatus())) {
            houseState = "预约中";
        } else {
            houseState = data.getStatus();
        }
        txvStatus.setText(houseState);
        // Empty bounds print as "0", so min "" and max "3" gives "0~3室". The four checks below
        // then overwrite this with "不限" when both bounds are empty or "0" in any mix.
        holder.setText(R.id.tv_apartment, getHtmlText("户型", String.format("%s~%s室",
                TextUtils.isEmpty(data.getRoomMin()) ? "0" : data.getRoomMin(),
                TextUtils.isEmpty(data.getRoomMax()) ? "0" : data.getRoomMax()), "#333333"));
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
        // Strips the brackets from the list's toString, so units [住宅, 商业] become "住宅, 商业" and an
        // empty list becomes an empty string.
        holder.setText(R.id.txv_house_type, getHtmlText("房型", data.getUnit().toString().substring(1, data.getUnit().toString().length() - 1), "#333333"));
        // Sentinels: -1 means no follow-up time, and -2 comes from the literal "已跟". Otherwise the
        // value is what TimeUtils.dayDifference returns for the stored time against the current
        // time.
        int dayDifference;
        if (TextUtils.isEmpty(data.getFollowUpsTime())) {
            dayDifference = -1;
        } else {
            if ("已跟".equals(data.getFollowUpsTime())) {
                dayDifference = -2;
            } else {
                dayDifference = TimeUtils.dayDifference(data.getFollowUpsTime(), TimeUtils.getCurrentTime(), "yyyy/MM/dd HH:mm:ss", "");
            }
        }

        // Thresholds: 30 shows "30天" in the first warning color, 10 shows "10天" in the second, and
        // 3 or the -2 sentinel falls through to "已跟" in the third color.
        if (dayDifference == -1) {
            holder.setText(R.id.tv_followup_status, getHtmlText("跟进状态", "未跟", "#FD827C"));
        } else if (dayDifference >= 25) {
            holder.setText(R.id.tv_followup_status, getHtmlText("跟进状态", dayDifference + "天", "#FD827C"));
        } else if (dayDifference >= 7) {
            holder.setText(R.id.tv_followup_status, getHtmlText("跟进状态", dayDifference + "天", "#FCB46A"));
        } else {
            holder.setText(R.id.tv_followup_status, getHtmlText("跟进状态", "已跟", "#03DD93"));
        }

        // An empty area list shows "不限". Otherwise the brackets are stripped as for units, e.g.
        // [A, B] becomes "A, B".
        holder.setText(R.id.txv_region, getHtmlText("区域", data.getAreas().size() == 0 ? "不限" : data.getAreas().toString().substring(1, data.getAreas().toString().length() - 1), "#333333"));
        holder.setText(R.id.txv_area, getHtmlText("面积", String.format("%s~%s㎡",
                TextUtils.isEmpty(data.getMinSize()) ? "0" : data.getMinSize(),
                TextUtils.isEmpty(data.getMaxSize()) ? "0" : data.getMaxSize()), "#333333"));
        holder.setText(R.id.txv_create_time, getHtmlText("录入时间", TimeUtils.getCurrentTime(data.getCreatedTime(), "yyyy-MM-dd"), "#333333"));
        // Restores the expanded state saved on the record so a recycled row matches its item.
        layoutMore.setVisibility(data.isOpen() ? View.VISIBLE : View.GONE);
        txvMoreLayout.setText(data.isOpen() ? "收起" : "查看更多>");
        // Flips the flag on the data object as well as the views, so the choice persists when the
        // row is rebound later.
        txvMoreLayout.setOnClickListener(v -> {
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
        layCode.setOnClickListener(v -> {
            ARouter.getInstance().build("/uagent/customerCode")
                    .withString("name", data.getCustomerName())
                    .withString("phone", data.getCustomerPhone())
                    .withString("code", data.getId())
                    .navigation();
        });
        layFollowUp.setOnClickListener(v -> {
            ARouter.getInstance().build("/uagent/FollowUpList")
                    .withString("dataId", data.getId())
                    .withString("type", "二手房客户")
                    .navigation();
        });

        layMore.setOnClickListener(v -> {
            // A new menu is built on every click, anchored to the "more" layout.
            PopupMenu popupMenu = new PopupMenu(mContext, layMore);
            popupMenu.getMenu().add("配盘");
            popupMenu.getMenu().add("转一手报备");
            popupMenu.getMenu().add("删除");
            popupMenu.show();
            popupMenu.setOnMenuItemClickListener(item -> {
                switch (item.getTitle().toString()) {

                    case "配盘":

                        // Search bounds are copied under the key names the listing screen expects,
                        // with the down payment sent as MaxFirstPayment.
                        Map<String, Object> mate = new HashMap<>();
                        mate.put("MaxRoom", data.getRoomMax());
                        mate.put("MinRoom", data.getRoomMin());
                        mate.put("MinSize", data.getMinSize());
                        mate.put("MaxSize", data.getMaxSize());
                        mate.put("MaxPrice", data.getMaxPrice());
                        mate.put("MinPrice", data.getMinPrice());
                        mate.put("MaxFirstPayment", data.getDownPayment());
                        String property = "住宅";
                        //获取多选的房型，目前只有住宅和商业
                        if (!data.getUnit().isEmpty()) {
                            // Only the first selected unit is used, and the cast assumes the unit
                            // list holds strings.
                            property = (String) data.getUnit().get(0);
                        }
                        // The property extra is binary: "住宅" passes through, and any other first
                        // unit, or none other than the default, maps to "商业".
                        ARouter.getInstance().
                                build("/uagent/usedHouseList").
                                withSerializable("Mate", (Serializable) mate)
                                .withString("property", "住宅".equals(property)?"住宅":"商业")
                                .navigation();
                        break;
                    case "转一手报备":

                        // Copies only contact, grade, source, down payment, area and decoration
                        // fields; room, size and price bounds are not carried to the new-house
                        // form.
                        NCustomer nCustomer = new NCustomer();
                        nCustomer.setCustomerName(data.getCustomerName());
                        nCustomer.setCustomerPhone(data.getCustomerPhone());
                        nCustomer.setCustomerIsMan(data.isCustomerIsMan());
                        nCustomer.setCustomerSource(data.getCustomerSource());
                        nCustomer.setGrade(data.getGrade());
                        nCustomer.setDownPayment(data.getDownPayment());
                        nCustomer.setAreas(data.getAreas());
                        nCustomer.setDecoration(data.getDecoration());
                        // After routing, the hosting context is cast to BaseActivity and finished,
                        // so this adapter must be created with such an activity.
                        ARouter.getInstance()
                                .build("/uagent/addNewHouseCustomer")
                                .withParcelable("customer",nCustomer)// 客户对象
                                .withBoolean("isWorkIn",false)//true 是在职 false离职
                                .navigation();
                        ((BaseActivity) mContext).finish();
                        break;
                    case "删除":
                        // Started with request code 2 on the hosting BaseActivity, so the deletion
                        // result comes back to that activity's onActivityResult.
                        ARouter.getInstance().
                                build("/uagent/deleteCustomer").
                                withString("ID", data.getId()).
                                withString("name", data.getCustomerName()).
                                withString("phone", data.getCustomerPhone())
                                .navigation((BaseActivity) mContext, 2);
                        break;
                    default:
                        break;

                }
                // Returns false for every item, including the three handled titles.
                return false;
            });
        });
        // Dials whatever text the phone view currently shows, trimmed.
        phone.setOnClickListener(v -> Utils.call(mContext, phone.getText().toString().trim()));
    }
}
