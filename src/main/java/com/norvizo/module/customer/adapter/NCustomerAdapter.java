/*
 * Binds each NCustomer into a RecyclerView cell: the status text gets a colour, the follow-up age
 * is turned into a tiered label, and list-valued fields are flattened into text. Each cell also
 * carries click handlers that open other screens through ARouter routes, with the customer's id,
 * name and phone passed along. The model's open flag holds each row's expanded state across view
 * recycling. Choosing delete from the popup menu starts a screen for a result and records the
 * row's position in currentPosition.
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

import java.util.List;

public class NCustomerAdapter extends BaseRecycleAdapter<NCustomer> {
    /**
     * Position of the row whose delete action was last chosen; it is written only inside the popup
     * menu handler.
     */
    private int currentPosition;

    public NCustomerAdapter(Context context, List<NCustomer> dataList) {
        super(context, dataList);
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.cell_new_customer;
    }

    @Override
    protected void bindData(BaseViewHolder holder, final NCustomer model, final int position) {
        final TextView txvMoreLayout = (TextView) holder.getView(R.id.txv_more);
        final LinearLayout layTextMore = (LinearLayout) holder.getView(R.id.layout_text_info_more);
        final LinearLayout layReport = (LinearLayout) holder.getView(R.id.layout_report);
        final LinearLayout layCode = (LinearLayout) holder.getView(R.id.layout_code);
        final LinearLayout layMore = (LinearLayout) holder.getView(R.id.layout_more);
        final TextView phone = (TextView) holder.getView(R.id.tv_customer_phone);
        View view_click = holder.getView(R.id.view_click);
        View hint_bottom = holder.getView(R.id.hint_bottom);
        // Browse flag on the model decides whether the overlay view_click is shown.
        if (model.isBrowse()) {
            view_click.setVisibility(View.VISIBLE);
        } else {
            view_click.setVisibility(View.GONE);
        }
        // Only the final row shows the bottom hint; for a list of 5 items that is position 4.
        if (position == dataList.size() - 1) {
            hint_bottom.setVisibility(View.VISIBLE);
        } else {
            hint_bottom.setVisibility(View.GONE);
        }

        //客户名称
        holder.setText(R.id.tv_customer_name, model.getCustomerName());
        holder.setText(R.id.tv_customer_phone, model.getCustomerPhone());
        final TextView txvStatus = (TextView) holder.getView(R.id.tv_status);

        // Constant-first equals keeps a null status safe; null or unknown statuses fall to the
        // default colour.
        if ("无效".equals(model.getStatus())) {
            txvStatus.setTextColor(Color.parseColor("#639DF1"));
        } else if ("已完成".equals(model.getStatus())) {
            txvStatus.setTextColor(Color.parseColor("#E03561"));
        } else {
            txvStatus.setTextColor(Color.parseColor("#FD7426"));
        }
        txvStatus.setText(model.getStatus());

        //房屋户型
        holder.setText(R.id.tv_apartment, getHtmlText("户型", model.getUnit().size() == 0 ? "不限" : model.getUnit().toString().substring(1, model.getUnit().toString().length() - 1), "#333333"));

        // Sentinels: -1 means no follow-up time and -2 means the literal "已跟"; otherwise the value
        // is the day gap between the stored time and now.
        int day;
        if (TextUtils.isEmpty(model.getFollowUpsTime())) {
            day = -1;
        } else if ("已跟".equals(model.getFollowUpsTime())){
            day = -2;
        }else {
            day = TimeUtils.dayDifference(model.getFollowUpsTime(), TimeUtils.getCurrentTime(), "yyyy/MM/dd HH:mm:ss", "");
        }
        // Tiers: -1 shows "未跟"; 30 days is 25 or more; 10 days is in the 7–24 band; 3 days, -2 or
        // any other negative shows "已跟".
        if (day == -1) {
            holder.setText(R.id.tv_followup_status, getHtmlText("跟进状态", "未跟", "#FD827C"));
        } else if (day >= 25) {
            holder.setText(R.id.tv_followup_status, getHtmlText("跟进状态", day + "天", "#FD827C"));
        } else if (day >= 7) {
            holder.setText(R.id.tv_followup_status, getHtmlText("跟进状态", day + "天", "#FCB46A"));
        } else {
            holder.setText(R.id.tv_followup_status, getHtmlText("跟进状态", "已跟", "#03DD93"));
        }


        // A List's toString is "[a, b]", so substring(1, length-1) leaves "a, b"; an empty list
        // shows "不限" instead.
        holder.setText(R.id.txv_renovation, getHtmlText("装修", model.getDecoration().size() == 0 ? "不限" : model.getDecoration().toString().substring(1, model.getDecoration().toString().length() - 1), "#333333"));
        holder.setText(R.id.txv_reason, getHtmlText("购房原因", model.getReason().size() == 0 ? "不限" : model.getReason().toString().substring(1, model.getReason().toString().length() - 1), "#333333"));

        // Creation time is reformatted to a yyyy-MM-dd date.
        holder.setText(R.id.txv_create_time, getHtmlText("录入时间", TimeUtils.getCurrentTime(model.getCreatedTime(), "yyyy-MM-dd"), "#333333"));

        // Holders are recycled, so visibility and label must be reset from the model flag on every
        // bind.
        layTextMore.setVisibility(model.isOpen() ? View.VISIBLE : View.GONE);
        txvMoreLayout.setText(model.isOpen() ? "收起" : "查看更多>");

        // Toggles the flag on the model and updates the views directly, without notifying the
        // adapter, so a later rebind shows the same state.
        txvMoreLayout.setOnClickListener(v -> {
            if (model.isOpen()) {
                model.setOpen(false);
                txvMoreLayout.setText("查看更多>");
                layTextMore.setVisibility(View.GONE);
            } else {
                model.setOpen(true);
                layTextMore.setVisibility(View.VISIBLE);
                txvMoreLayout.setText("收起");

            }

        });

        //报备
        layReport.setOnClickListener(v -> ARouter.getInstance().build("/uagent/customerReport").withParcelable("customer", model).navigation());

        //选号
        layCode.setOnClickListener(v -> ARouter.getInstance()
                .build("/uagent/customerCode")
                .withString("name", model.getCustomerName())
                .withString("phone", model.getCustomerPhone())
                .withString("code", model.getId())
                .navigation());

        //更多
        layMore.setOnClickListener(v -> {
            // Popup is anchored to the "more" layout; a new menu is built on each click.
            PopupMenu popupMenu = new PopupMenu(mContext, layMore);
            popupMenu.getMenu().add("跟进记录");
            popupMenu.getMenu().add("报备详情");
            popupMenu.getMenu().add("删除");
            popupMenu.show();

            popupMenu.setOnMenuItemClickListener(item -> {
                // Dispatch is by menu title, so each case string must exactly match a title added
                // above.
                switch (item.getTitle().toString()) {
                    case "跟进记录":
                        ARouter.getInstance().build("/uagent/FollowUpList").withString("dataId", model.getId()).withString("type", "新房客户").navigation();
                        break;
                    case "报备详情":
                        ARouter.getInstance().build("/uagent/newCustomerFollowUp")
                                .withString("customerName", model.getCustomerName())
                                .withString("customerPhone", model.getCustomerPhone())
                                .withString("scheduleId", model.getId())
                                .navigation();
                        break;
                    case "删除":
                        // navigation(activity, 2) starts the delete screen for a result with
                        // request code 2; the cast requires mContext to be a BaseActivity.
                        ARouter.getInstance().build("/uagent/deleteCustomer")
                                .withString("ID", model.getId())
                                .withString("name", model.getCustomerName())
                                .withString("phone", model.getCustomerPhone())
                                .navigation((BaseActivity) mContext, 2);
                        // Saved so the host can find which row the delete result refers to when
                        // that result returns.
                        currentPosition = position;
                        break;
                    default:
                        break;
                }
                // Returning false reports the menu click as not consumed.
                return false;
            });

        });

        // Dials the number read back from the phone TextView, trimmed of surrounding whitespace.
        phone.setOnClickListener(v -> Utils.call(mContext, phone.getText().toString().trim()));

    }
}
