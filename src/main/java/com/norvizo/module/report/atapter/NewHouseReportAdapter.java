/*
 * Binds each new-house report record to its list cell through data binding, then sets the progress
 * image, the look button label and the reason or protection-period text from the record's status
 * string. Call icons dial the customer, agent or person-in-charge phone, and the follow-up button
 * routes to a follow-up list for the record id. The label chosen during the status switch is then
 * read back to pick the look-area click handler: "带看" runs filingLook, while "复看" runs
 * filingAgain, which on success chains into filingLook, which in turn navigates to the
 * watching-code page on success.
 */
package com.norvizo.module.report.atapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;
import cn.ixmeren.common.util.TimeUtils;
import cn.ixmeren.common.util.Utils;
import cn.ixmeren.common.widget.StateButton2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.data_service.NewHouseReportDataService;
import com.norvizo.databinding.CellNewHouseReportBinding;
import com.norvizo.models.NewHouseReportData;

import java.util.List;

/**
 * Adapter over a caller-supplied list of report records, one cell layout per item.
 */
public class NewHouseReportAdapter extends BaseRecycleAdapter<NewHouseReportData> {
    public NewHouseReportAdapter(Context context, List<NewHouseReportData> dataList) {
        super(context, dataList);
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.cell_new_house_report;
    }

    @Override
    protected void bindData(BaseViewHolder holder, NewHouseReportData data, int position) {
        // The cast depends on supportDataBinding returning true.
        CellNewHouseReportBinding bind = (CellNewHouseReportBinding) holder.getBinding();
        bind.setReport(data);
        //顾客电话
        holder.getView(R.id.customer_call_img).setOnClickListener(view -> Utils.call(mContext, data.getCustomer().getPhone()));
        //经纪人电话
        holder.getView(R.id.agent_call_img).setOnClickListener(view -> Utils.call(mContext, data.getAgent().getPhone()));
        //项目负责人电话
        holder.getView(R.id.pic_call_img).setOnClickListener(view -> Utils.call(mContext, data.getPic().getPhone()));

        //保护期截止日期
        TextView tvReason = (TextView) holder.getView(R.id.tv_reason);
        // Hidden first so that only the statuses that show it make it visible again; otherwise a
        // view bound earlier could keep its old visibility.
        tvReason.setVisibility(View.GONE);
        //带看按钮
        StateButton2 lookBtn = (StateButton2) holder.getView(R.id.look_btn);
        //报备进度
        ImageView progressImg = (ImageView) holder.getView(R.id.filing_state);
        switch (data.getStatus()) {
            case "报备":
                reportStatus(lookBtn, progressImg, tvReason, data);
                break;
            case "已报备":
                reportStatus(lookBtn, progressImg, tvReason, data);
                break;
            case "带看确认":
                progressImg.setImageResource(R.mipmap.icon_two_stop);
                lookBtn.setText("复看");
                break;
            case "带看失败":
                //失败原因
                tvReason.setVisibility(View.VISIBLE);
                tvReason.setTextColor(Color.parseColor("#DD4041"));
                // An empty or null remark is shown as "无" instead of a blank reason.
                if (TextUtils.isEmpty(data.getRemark())) {
                    tvReason.setText("失败原因:无");
                } else {
                    tvReason.setText("失败原因:" + data.getRemark());
                }
                //带看失败
                progressImg.setImageResource(R.mipmap.icon_setp_second_not);
                lookBtn.setText("带看");
                break;
            case "带看成功":
                deadline(tvReason, data);
                progressImg.setImageResource(R.mipmap.icon_step_second);
                lookBtn.setText("复看");
                break;
            case "回佣":
                deadline(tvReason, data);
                lookBtn.setText("复看");
                progressImg.setImageResource(R.mipmap.icon_step_fourth);
                break;
            case "成交":
                deadline(tvReason, data);
                lookBtn.setText("复看");
                progressImg.setImageResource(R.mipmap.icon_step_third);
                break;
        }
        //跟进
        holder.getView(R.id.follow_up_btn).setOnClickListener(view -> ARouter.getInstance()
                .build("/uagent/FollowUpList")
                .withString("dataId", "" + data.getId())
                .withString("type", "新房报备")
                .navigation());

        // The label set by the switch is the only input that decides which click handler is
        // attached. If it is neither string, no listener is set here.
        String lookBtnStr = lookBtn.getText().toString().trim();
        if ("带看".equals(lookBtnStr)) {
            //带看
            holder.getView(R.id.look_btn_layout).setOnClickListener(view -> {
                filingLook(data);
            });
        } else if ("复看".equals(lookBtnStr)) {
            //复看
            holder.getView(R.id.look_btn_layout).setOnClickListener(view -> {
                filingAgain(data);
            });
        }
    }

    /**
     * Formats the protect time and does nothing when the result is empty. Otherwise it sets green
     * deadline text but keeps the view gone.
     */
    private void deadline(TextView tvReason, NewHouseReportData data) {
        String time = TimeUtils.getTime(data.getProtectTime());
        //保护期截止
        if (!TextUtils.isEmpty(time)) {
            tvReason.setVisibility(View.GONE);
            tvReason.setTextColor(Color.parseColor("#06a24b"));
            tvReason.setText("带看保护截止日期:" + time);
        }
    }

    private void reportStatus(StateButton2 lookBtn, ImageView progressImg, TextView tvReason, NewHouseReportData data) {
        lookBtn.setText("带看");
        progressImg.setImageResource(R.mipmap.icon_step_first);
        long rpTsMinutesL = (long) data.getRpTsMinutes();
        if (rpTsMinutesL > 0) {
            //保护期
            tvReason.setVisibility(View.VISIBLE);
            tvReason.setTextColor(Color.parseColor("#06a24b"));
            tvReason.setText("保护期将在" + getTimeByLine(rpTsMinutesL) + "后失效");
        }
    }

    /**
     * Splits a minute count into days, hours and minutes, omitting leading zero units. For
     * example, 1500 gives 1 day, (1500 % 1440) / 60 = 1 hour, and 1500 % 60 = 0 minutes, so the
     * result is "(1天 1小时 0分钟)". 45 gives only "(45分钟)".
     */
    private String getTimeByLine(long time) {
        long day = time / 1440;
        long hour = (time % 1440) / 60;
        long minute = time % 60;

        if (day > 0) {
            return "(" + day + "天 " + hour + "小时 " + minute + "分钟)";
        } else if (hour > 0) {
            return "(" + hour + "小时 " + minute + "分钟)";
        } else {
            return "(" + minute + "分钟)";
        }
    }

    /**
     * A fresh service is built per click, and the id is sent as a string. On success it opens the
     * watching-code page with the record's house name, time and id. On failure it only shows the
     * error message as a toast.
     */
    private void filingLook(NewHouseReportData data) {
        NewHouseReportDataService service = new NewHouseReportDataService(mContext);
        service.filingLook("" + data.getId(), new DataService.OnDataServiceListener<String>() {
            @Override
            public void onSuccess(String result) {
                ARouter.getInstance()
                        .build("/uagent/watchingCode")
                        .withString("houseName", data.getHouseName())
                        .withString("time", data.getTime())
                        .withString("id", "" + data.getId())
                        .navigation();
            }

            @Override
            public void onFailure(String errorMsg) {
                Utils.showToast(mContext, errorMsg);
            }
        });
    }

    /**
     * The re-view request must succeed before filingLook is called for the same record, so a
     * re-view click makes two requests in sequence. If the first request fails, only its toast
     * appears.
     */
    private void filingAgain(NewHouseReportData data) {
        NewHouseReportDataService service = new NewHouseReportDataService(mContext);
        service.filingAgain("" + data.getId(), new DataService.OnDataServiceListener<String>() {
            @Override
            public void onSuccess(String result) {
                filingLook(data);
            }

            @Override
            public void onFailure(String errorMsg) {
                Utils.showToast(mContext, errorMsg);
            }
        });
    }

    /**
     * Enables the binding that bindData casts and fills.
     */
    @Override
    protected boolean supportDataBinding() {
        return true;
    }
}
