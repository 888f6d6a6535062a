/*
 * Binds each ReportBuilding to a row with its building name and, for reported lists, a protection
 * line built from the report time. The isReported flag is set in the constructor and applies to
 * every row of the adapter.
 */
package com.norvizo.module.customer.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;
import cn.ixmeren.common.util.TimeUtils;

import com.norvizo.R;
import com.norvizo.models.ReportBuilding;

import java.util.List;

public class NReportAdapter extends BaseRecycleAdapter<ReportBuilding> {
    private boolean isReported;
    public NReportAdapter(Context context, List<ReportBuilding> dataList, boolean isReported) {
        super(context, dataList);
        this.isReported = isReported;
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.cell_new_report;
    }

    @Override
    protected void bindData(BaseViewHolder holder, ReportBuilding data, int position) {
        holder.getView(R.id.view_top);
        TextView txvProtectTime = holder.getView(R.id.txv_protect_time);
        holder.setText(R.id.txv_building, data.getName());

        // Visibility is set in both branches so that a recycled row never keeps the state it had
        // for another item.
        if (isReported) {
            txvProtectTime.setVisibility(View.VISIBLE);
            txvProtectTime.setText("保护期: " + TimeUtils.dateReplaceT(data.getReportTime()));
        } else {
            txvProtectTime.setVisibility(View.GONE);
        }
    }
}
