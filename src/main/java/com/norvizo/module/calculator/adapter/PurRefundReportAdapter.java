/*
 * Binds each monthly schedule map to a row of cell_pur_refund_report, showing the date as
 * year年month月, then interest/principal, then payment/remaining principal.
 */
package com.norvizo.module.calculator.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;

import com.norvizo.R;

import java.util.List;
import java.util.Map;

public class PurRefundReportAdapter extends BaseRecycleAdapter<Map<String, Object>> {

    public PurRefundReportAdapter(Context context, List<Map<String, Object>> data) {
        super(context, data);
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.cell_pur_refund_report;
    }

    @Override
    protected void bindData(BaseViewHolder holder, Map<String, Object> data, int position) {
        TextView txvTime = (TextView) holder.getView(R.id.tvt_refund_report_time);
        TextView txvInterest = (TextView) holder.getView(R.id.tvt_refund_report_interest);
        TextView txvTotal = (TextView) holder.getView(R.id.tvt_refund_report_totol);

        View view = holder.getView(R.id.view_top);
        // The top view is hidden only on the first row and shown on all others.
        if (position == 0) {
            view.setVisibility(View.GONE);
        } else view.setVisibility(View.VISIBLE);

        txvTime.setText(data.get("year") + "年" + data.get("month") + "月");
        // Each key read here must be present, because toString is called on its value; values may
        // be strings or numbers.
        txvInterest.setText((data.get("repInterest")).toString() + "/" + (data.get("repCapital")).toString());
        txvTotal.setText((data.get("zemval")).toString() + "/" + (data.get("oddCorpus")).toString());
    }
}
