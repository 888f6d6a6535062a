/*
 * Binds each ReportBuildingDetail to a follow-up row and wires the row's actions. The building
 * name, manager name and phone, and report time are always written; the status string then picks
 * the step icon and the text of the report message. Three click handlers act on the bound item:
 * one dials the manager, one opens the follow-up list for the house, and one asks
 * NewHouseReportDataService to confirm the viewing before opening the viewing code screen. Rows
 * are recycled, so any view a branch may hide or fill is reset first.
 */
package com.norvizo.module.customer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;
import cn.ixmeren.common.util.TimeUtils;
import cn.ixmeren.common.util.Utils;
import cn.ixmeren.common.widget.MessageBox;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.BaseActivity;
import com.norvizo.base.DataService;
import com.norvizo.data_service.NewHouseReportDataService;
import com.norvizo.models.ReportBuildingDetail;

import java.util.List;

public class NFollowUpDetailAdapter extends BaseRecycleAdapter<ReportBuildingDetail> {
    private String[] progressTitles = new String[]{"报备", "带看", "成交", "回佣"};

    public NFollowUpDetailAdapter(Context context, List<ReportBuildingDetail> dataList) {
        super(context, dataList);
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.cell_new_customer_follow_up;
    }

    @Override
    protected void bindData(BaseViewHolder holder, ReportBuildingDetail data, int position) {
        // This is the remaining minutes from getRpTsMinutes(); the branches that show a protection
        // time format it with TimeUtils.longToDate.
        long residueTime = data.getRpTsMinutes();

        holder.setText(R.id.txv_building_name, data.getHouseName());
        holder.setText(R.id.txv_manager_name, "负责人：" + data.getAUser().getFullName());
        holder.setText(R.id.txv_manager_phone, "电话：" +  data.getAUser().getPhone());
        holder.setText(R.id.txv_report_time, "报备时间：" + TimeUtils.dateReplaceT(data.getTime()));

        // Visibility and text are reset because a recycled row may still hold the hidden state or
        // text of its last item. A status that no branch matches ends with a visible, empty
        // message.
        TextView txvReportMessage = holder.getView(R.id.txv_report_message);
        txvReportMessage.setVisibility(View.VISIBLE);
        txvReportMessage.setText("");
        ImageView imgStatus = holder.getView(R.id.filing_state);
        View viewManagerPhone = holder.getView(R.id.layout_phone);
        TextView txvManagerPhone = holder.getView(R.id.txv_manager_phone);
        View viewFollowUp = holder.getView(R.id.layout_follow_up);
        View viewSeeHouse = holder.getView(R.id.layout_see_house);

        // Both status spellings map to the first step. A countdown message is shown only when the
        // minutes are above zero.
        if ("已报备".equals(data.getStatus()) || "报备".equals(data.getStatus())) { //报备
            imgStatus.setBackgroundResource(R.mipmap.icon_step_first);
            String rpTsMinutes = String.valueOf(data.getRpTsMinutes());

            residueTime = rpTsMinutes.length() > 0 ? data.getRpTsMinutes() : -1;

            if (data.getRpTsMinutes() > 0) {
                txvReportMessage.setText("保护期将在" + TimeUtils.longToDate(residueTime) + "后失效");
            } else {
                // The view is hidden here; it is made visible again at the start of each bind.
                txvReportMessage.setVisibility(View.GONE);
            }
        } else if ("带看确认".equals(data.getStatus())) { //带看确认
            // This branch only sets the icon, so the message stays visible with the empty text
            // from the reset above.
            imgStatus.setBackgroundResource(R.mipmap.icon_step_second);
        } else if ("带看成功".equals(data.getStatus())) { //带看成功
            imgStatus.setBackgroundResource(R.mipmap.icon_step_second);
            if (data.getRpTsMinutes() > 0) {
                // residueTime holds the remaining minutes from getRpTsMinutes().
                txvReportMessage.setText("签单保护截止日期:" + TimeUtils.longToDate(residueTime));
            } else {
                txvReportMessage.setVisibility(View.GONE);
            }
        } else if ("带看失败".equals(data.getStatus()) || "".equals(data.getStatus())) { //带看失败
            if (TextUtils.isEmpty(data.getRemark())) {
                txvReportMessage.setText("失败原因:无");
            } else {
                txvReportMessage.setText("失败原因:" + data.getRemark());
            }
            imgStatus.setBackgroundResource(R.mipmap.icon_setp_second_not);
        } else if ("成交".equals(data.getStatus())) {
            imgStatus.setBackgroundResource(R.mipmap.icon_step_third);
            if (data.getRpTsMinutes() > 0) {
                txvReportMessage.setText("签单保护截止日期:" + TimeUtils.longToDate(residueTime));
            } else {
                txvReportMessage.setVisibility(View.GONE);
            }
        }  else if ("回佣".equals(data.getStatus())) { //回佣
            imgStatus.setBackgroundResource(R.mipmap.icon_step_fourth);
            if (data.getRpTsMinutes() > 0) {
                txvReportMessage.setText("签单保护截止日期:" + TimeUtils.longToDate(residueTime));
            } else {
                txvReportMessage.setVisibility(View.GONE);
            }
        }

        // Both the raw and the trimmed number must be non-empty, so a number made only of spaces
        // shows the error box instead of dialing.
        viewManagerPhone.setOnClickListener((view) -> {
            // The number is read from the data, without the "电话：" label shown in the TextView.
            if (!TextUtils.isEmpty(data.getAUser().getPhone()) && !TextUtils.isEmpty(data.getAUser().getPhone().trim())) {
                Utils.call(mContext, data.getAUser().getPhone().trim());
            } else {
                new MessageBox(mContext).error("获取电话号码失败!");
            }
        });

        // The cast means mContext must be a BaseActivity. The screen is opened with request code
        // 1, so its result comes back to that activity.
        viewFollowUp.setOnClickListener((view) -> ARouter.getInstance()
                .build("/uagent/FollowUpList")
                .withString("dataId", String.valueOf(data.getHouseId()))
                .withString("type", "新房报备")
                .navigation((BaseActivity) mContext, 1));

        // A new service is made on each click. The viewing code screen opens only after filingLook
        // succeeds; on failure the service's error message is shown.
        viewSeeHouse.setOnClickListener((view) -> {
            NewHouseReportDataService service = new NewHouseReportDataService(mContext);
            service.filingLook(String.valueOf(data.getHouseId()), new DataService.OnDataServiceListener<String>() {
                @Override
                public void onSuccess(String result) {
                    ARouter.getInstance()
                            .build("/uagent/watchingCode")
                            .withString("houseName", data.getHouseName())
                            .withString("time", data.getTime())
                            .withString("id", data.getHouseId() + "")
                            .navigation();
                }

                @Override
                public void onFailure(String errorMsg) {
                    MessageBox messageBox = new MessageBox(mContext);
                    messageBox.error(errorMsg);
                }
            });
        });
    }
}
