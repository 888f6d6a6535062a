/*
 * Shows each user's network traffic totals for Wi-Fi and mobile data. onCreate restarts the shared
 * TrafficStatistics recorder, init grabs the views and the DAO, and loadData queries finished
 * ("end") records for yesterday, today and all dates. count sums the byte deltas of each result,
 * and one formatted cell per period is appended to each section. init must run before loadData,
 * because loadData uses dao and both layouts.
 */
package com.norvizo.module.traffic_statistics;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.format.Formatter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norvizo.R;
import com.norvizo.base.ToolbarActivity;
import com.ixmeren.trafficstatistics.TrafficStatistics;
import com.ixmeren.trafficstatistics.common.TrafficUtils;
import com.ixmeren.trafficstatistics.dao.TrafficDao;
import com.ixmeren.trafficstatistics.entity.TrafficInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 流量统计
 */

@Route(path = "/uagent/trafficStatistics")
public class TrafficStatisticsActivity extends ToolbarActivity {

    private LinearLayout wifiTrafficLayout;// wifi流量
    private LinearLayout mobileTrafficLayout;//移动流量
    /**
     * Shared singleton instance whose DAO supplies the stored records.
     */
    private TrafficStatistics ts;
    private TrafficDao dao;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUI(R.layout.act_traffic_statistics);
        setToolbarTitle("流量统计");
        // end is called before start on the same instance, and loadData below reads only records
        // whose state is "end".
        TrafficStatistics.getInstance(this).end();
        TrafficStatistics.getInstance(this).start();
        init();
        loadData();
    }

    private void init() {
        wifiTrafficLayout = findView(R.id.wifi_traffic_layout);
        mobileTrafficLayout = findView(R.id.mobile_traffic_layout);

        ts = TrafficStatistics.getInstance(TrafficStatisticsActivity.this);
        dao = ts.getDao();
    }

    private void loadData() {
        String today = TrafficUtils.getSimpleDate();
        String yesterDay = TrafficUtils.getYesterDay();
        // Every query is filtered by the logged-in user's phone.
        String userPhone = user.getPhone();


        List<TrafficInfo> wifiYesterDayData = dao.readDataByDate(userPhone, yesterDay, "wifi", "end");
        List<TrafficInfo> wifiTodayData = dao.readDataByDate(userPhone, today, "wifi", "end");
        List<TrafficInfo> wifiAllData = dao.readDataByState(userPhone, "wifi", "end");

        // Cells are appended in call order, so each section lists yesterday, then today, then the
        // cumulative row.
        createDataAndView("昨天", wifiYesterDayData, wifiTrafficLayout);
        createDataAndView("今天", wifiTodayData, wifiTrafficLayout);
        createDataAndView("30天内", wifiAllData, wifiTrafficLayout);

        List<TrafficInfo> mobileYesterDayData = dao.readDataByDate(userPhone, yesterDay, "mobile", "end");
        List<TrafficInfo> mobileTodayData = dao.readDataByDate(userPhone, today, "mobile", "end");
        List<TrafficInfo> mobileAllData = dao.readDataByState(userPhone, "mobile", "end");
        createDataAndView("昨天", mobileYesterDayData, mobileTrafficLayout);
        createDataAndView("今天", mobileTodayData, mobileTrafficLayout);
        createDataAndView("30天内", mobileAllData, mobileTrafficLayout);
    }

    /**
     * Turns one query result into a row. It sums the records and formats each byte count as a
     * readable size for the current locale. It then hands the strings to createCell under the keys
     * createCell reads.
     */
    private void createDataAndView(String name, List<TrafficInfo> data, LinearLayout layout) {
        Map<String, String> map = new HashMap<>();
        long[] counts = count(data);
        long rx = counts[0];
        long tx = counts[1];
        long total = counts[2];
        map.put("rx", Formatter.formatFileSize(this,rx));
        map.put("tx", Formatter.formatFileSize(this,tx));
        map.put("total", Formatter.formatFileSize(this,total));
        map.put("name", name);
        createCell(layout, map);
    }

    /**
     * 计算接收、发送和总流量
     */
    private long[] count(List<TrafficInfo> infos){
        // Index 0 holds received bytes, index 1 sent bytes and index 2 their sum; an empty list
        // yields all zeros.
        long [] result = new long[3];
        long rx = 0;//接收流量
        long tx = 0;//发送流量
        for (TrafficInfo info : infos) {
            // Each record stores counter readings at its start and end, so the difference is the
            // traffic within that record. For example, rx 100→350 and tx 50→150 give rx 250, tx
            // 100 and total 350.
            rx += info.getEndRx() - info.getStartRx();
            tx += info.getEndTx() - info.getStartTx();
        }
        result[0] = rx;
        result[1] = tx;
        result[2] = rx + tx;
        return result;
    }

    private void createCell(LinearLayout parent, Map<String, String> data) {
        // The cell is inflated without a parent; addView below attaches it at the end of the
        // section.
        View cell = getLayoutInflater().inflate(R.layout.cell_traffic_statistics, null);

        TextView name = findView(cell, R.id.traffic_name);
        TextView rx = findView(cell, R.id.traffic_rx);
        TextView tx = findView(cell, R.id.traffic_tx);
        TextView total = findView(cell, R.id.traffic_total);

        name.setText(data.get("name"));
        rx.setText(data.get("rx"));
        tx.setText(data.get("tx"));
        total.setText(data.get("total"));

        parent.addView(cell);
    }
}
