/*
 * Fills each step row from a map keyed by strings: remark, duration, start and end times, a
 * finished flag and a list of image previews. The finished flag switches the remark label and
 * hides the predicted-time row. The images go into a nested horizontal list built with the image
 * adapter.
 */
package com.norvizo.module.contract.adapter;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ixmeren.common.extension.UBaseAdapter;
import cn.ixmeren.common.models.ImagePreview;

import com.norvizo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 金融步骤列表
 */

public class LoanStepAdapter extends UBaseAdapter<Map<String, Object>> {


    public LoanStepAdapter(Context context, List<Map<String, Object>> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_loan_step;
    }

    @Override
    protected void bindHolder(final int position, View convertView, ViewGroup parent, Map<String, Object> item) {
        TextView remarkTv = (TextView) getHolder(convertView, R.id.remark_tv);
        // Each text key must be present and non-null, since calling toString on a missing value
        // throws NullPointerException.
        remarkTv.setText(item.get("Remark").toString());//备注
        TextView predictTimeTv = (TextView) getHolder(convertView, R.id.predict_time_tv);
        predictTimeTv.setText(item.get("whenLong").toString());//工作时长
        TextView startTimeTv = (TextView) getHolder(convertView, R.id.start_time_tv);
        startTimeTv.setText(item.get("BeginTime").toString());//开始时间
        TextView endTimeTv = (TextView) getHolder(convertView, R.id.end_time_tv);
        endTimeTv.setText(item.get("EndTime").toString());//完成时间

        RelativeLayout predictTimeLayout = (RelativeLayout) getHolder(convertView, R.id.predict_time_layout);
        View predictTimeLine = getHolder(convertView, R.id.predict_time_line);
        TextView txvRemarkTip = (TextView) getHolder(convertView, R.id.txv_remark_tip);
        // Unboxing throws NullPointerException if isFinish is absent. Both branches set visibility
        // explicitly because recycled rows keep the previous step's state.
        if ((boolean) item.get("isFinish")) {//已完成
            txvRemarkTip.setText("办理结果：");
            predictTimeLayout.setVisibility(View.GONE);
            predictTimeLine.setVisibility(View.GONE);
        } else {
            txvRemarkTip.setText("备注：");
            predictTimeLayout.setVisibility(View.VISIBLE);
            predictTimeLine.setVisibility(View.VISIBLE);
        }

        RecyclerView recyclerView = (RecyclerView) getHolder(convertView, R.id.recyclerView);
        // A fresh layout manager and adapter are attached on every bind, replacing whatever the
        // reused row held.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(linearLayoutManager);

        // Files must be an ArrayList, which also satisfies the image adapter's cast when a
        // thumbnail is tapped.
        ArrayList<ImagePreview> files = (ArrayList<ImagePreview>) item.get("Files");
        LoanContractDetailsImgAdapter adapter = new LoanContractDetailsImgAdapter(context, files);
        recyclerView.setAdapter(adapter);
    }


}
