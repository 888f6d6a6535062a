/*
 * Binds loan customers in a data-bound list and switches each row's actions by status. A row whose
 * status is 已撤单 offers only restore, and every other row offers report and cancel. Report packs
 * the customer's name, sex, age, phone, amount and years into a LoanReportData and opens the loan
 * list screen. Cancel and restore open their screens for a result returned to the hosting
 * activity. A browse marker and a hint on the last row are toggled on each bind.
 */
package com.norvizo.module.customer.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;
import cn.ixmeren.common.util.Utils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.BaseActivity;
import com.norvizo.databinding.CellLoanCustomerBinding;
import com.norvizo.models.LCustomer;
import com.norvizo.models.LoanReportData;

import java.util.List;

/**
 * Description 贷款客源
 */
public class LCustomerAdapter extends BaseRecycleAdapter<LCustomer> {
    public LCustomerAdapter(Context context, List<LCustomer> data) {
        super(context, data);
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.cell_loan_customer;
    }

    @Override
    protected void bindData(BaseViewHolder holder, LCustomer data, int position) {
        LinearLayout layReport = (LinearLayout) holder.getView(R.id.layout_report);
        LinearLayout layCancel = (LinearLayout) holder.getView(R.id.layout_cancel);
        LinearLayout layRestore = (LinearLayout) holder.getView(R.id.layout_restore);
        TextView phone = (TextView) holder.getView(R.id.tv_customer_phone);
        View view_click = holder.getView(R.id.view_click);
        View hint_bottom = holder.getView(R.id.hint_bottom);
        // Visibility is set in both branches on every bind because holders are recycled; otherwise
        // a marker from an earlier row would remain.
        if (data.isBrowse()) {
            view_click.setVisibility(View.VISIBLE);
        } else {
            view_click.setVisibility(View.GONE);
        }
        // The hint appears only on the final item, so with five items only position 4 shows it.
        if (position == dataList.size() - 1) {
            hint_bottom.setVisibility(View.VISIBLE);
        } else {
            hint_bottom.setVisibility(View.GONE);
        }
        CellLoanCustomerBinding binding = (CellLoanCustomerBinding) holder.getBinding();
        binding.setCustomer(data);

        // Exactly one action set is visible per row: restore alone for a cancelled order, or
        // report and cancel otherwise.
        if (data.getStatus().equals("已撤单")) {
            layRestore.setVisibility(View.VISIBLE);
            layReport.setVisibility(View.GONE);
            layCancel.setVisibility(View.GONE);
        } else {
            layRestore.setVisibility(View.GONE);
            layReport.setVisibility(View.VISIBLE);
            layCancel.setVisibility(View.VISIBLE);
        }
        layReport.setOnClickListener(view -> {
            String path = "/uagent/loanList";
            LoanReportData loanReportData = new LoanReportData();
            LoanReportData.CurrentBean currentBean = new LoanReportData.CurrentBean();
            currentBean.setName(data.getName());
            currentBean.setIsMan(data.isIsMan());
            currentBean.setAge(data.getAge());
            currentBean.setPhone(data.getPhone());
            currentBean.setAmount(data.getAmount());
            currentBean.setYears(data.getYears());
            loanReportData.setCurrent(currentBean);
            // The report data travels as a Parcelable under the key loanReportData, so the loan
            // list screen must read that key.
            ARouter.getInstance().build(path).withParcelable("loanReportData", loanReportData).navigation();
        });
        layCancel.setOnClickListener(v -> {
            Postcard postcard = ARouter.getInstance().build("/uagent/customerCancel").withString("name", data.getName())
                    .withString("phone", data.getPhone()).withString("ID", data.getId());
            // mContext must be a BaseActivity for this cast to succeed; request code 2 lets that
            // activity tell a cancel result apart from a restore result, which uses 1.
            postcard.navigation((BaseActivity) mContext, 2);
        });
        layRestore.setOnClickListener(view -> {
            Postcard postcard = ARouter.getInstance().build("/uagent/restoreLoanCustomer").withString("name", data.getName())
                    .withString("phone", data.getPhone()).withString("ID", data.getId());
            // Restore passes the same name, phone and ID extras as cancel, and only the route and
            // the request code differ.
            postcard.navigation((BaseActivity) mContext, 1);
        });
        phone.setOnClickListener(v -> Utils.call(mContext, phone.getText().toString().trim()));
    }

    @Override
    protected boolean supportDataBinding() {
        return true;
    }
}
