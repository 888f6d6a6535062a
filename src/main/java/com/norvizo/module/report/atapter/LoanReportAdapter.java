/*
 * Binds loan-report items into cell_loan_report rows. It relabels the item's status, hands the
 * item to the data binding and wires five buttons, two of them to phone calls and three to ARouter
 * routes for the follow-up list, detail and modify screens. The modify button is shown only when
 * the item's current record carries a rejected status.
 */
package com.norvizo.module.report.atapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;
import cn.ixmeren.common.util.Utils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.BaseActivity;
import com.norvizo.databinding.CellLoanReportBinding;
import com.norvizo.models.LoanReportData;

import java.util.List;

public class LoanReportAdapter extends BaseRecycleAdapter<LoanReportData> {
    public LoanReportAdapter(Context context, List<LoanReportData> dataList) {
        super(context, dataList);
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.cell_loan_report;
    }

    @Override
    protected void bindData(BaseViewHolder holder, final LoanReportData data, int position) {
        CellLoanReportBinding binding = (CellLoanReportBinding) holder.getBinding();
        // The switch on a String throws NullPointerException if getStatus() is null. The label is
        // rewritten on the data object itself, so the binding shows the new text; for example 待审
        // becomes 等待初审. Because the new labels match no case, binding the same item again leaves
        // them unchanged, and values outside the three cases stay as they are.
        switch (data.getStatus()) {
            case "待审":
                data.setStatus("等待初审");
                break;
            case "否决":
                data.setStatus("初审否决");
                break;
            case "通过":
                data.setStatus("已签单");
                break;
        }
        binding.setReport(data);

        //联系客户
        holder.getView(R.id.loans_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The number is read from the item's current record when tapped, not at bind time.
                Utils.call(mContext, data.getCurrent().getPhone());
            }
        });
        //经纪人电话
        holder.getView(R.id.agent_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Follows current, then accept, then agent to reach the agent's phone, again at
                // tap time.
                Utils.call(mContext, data.getCurrent().getAccept().getAgent().getPhone());
            }
        });
        //跟进
        holder.getView(R.id.follow_up_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The follow-up list gets the id as a string under dataId, produced by appending
                // an empty string, together with the fixed type 金融报备.
                ARouter.getInstance()
                        .build("/uagent/FollowUpList")
                        .withString("dataId", data.getId() + "")
                        .withString("type", "金融报备")
                        .navigation();
            }
        });
        //详情
        holder.getView(R.id.details_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail screen gets the same id as an int under the key Id.
                ARouter.getInstance()
                        .build("/uagent/loanReportDetail")
                        .withInt("Id", data.getId())
                        .navigation();
            }
        });
        //修改
        holder.getView(R.id.modify_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starting for a result with request code 1 needs mContext to be a BaseActivity,
                // or the cast throws ClassCastException; the result returns to that activity with
                // code 1.
                ARouter.getInstance()
                        .build("/uagent/loanReportModify")
                        .withParcelable("loanReportData", data)
                        .navigation((BaseActivity) mContext, 1);
            }
        });

        LinearLayout modifyLayout = (LinearLayout) holder.getView(R.id.modify_btn);
        // This checks getCurrent().getStatus(), not the item status relabelled above, so only 否决
        // or 复审否决 on the current record make modify visible.
        if ("否决".equals(data.getCurrent().getStatus()) || "复审否决".equals(data.getCurrent().getStatus())) {
            modifyLayout.setVisibility(View.VISIBLE);
        } else {
            modifyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean supportDataBinding() {
        return true;
    }
}
