/*
 * Shows one loan contract's summary from route extras and, below it, a list of progress operations
 * fetched by contract id. onCreate loads the layout and injects the extras first, because initView
 * reads them. initView fills the header and wires the refresh layout and the load view. loadData
 * hands a non-empty result to addProgress, which rebuilds operationView from scratch. Because of
 * that rebuild, each later refresh or load-more replaces the rows instead of appending to them.
 */
package com.norvizo.module.contract;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.util.TimeUtils;
import cn.ixmeren.common.util.Utils;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.data_service.FinanceContractProgressDS;

import org.json.JSONArray;
import org.json.JSONObject;

@Route(path = "/uagent/FinanceContractProgress", extras = 1)
public class FinanceContractProgressActivity extends ToolbarActivity {
    /**
     * Filled from the launching Intent when ARouter injects in onCreate. All extras arrive as
     * strings, and id is the key that loadData sends to the data service.
     */
    @Autowired
    String id;
    @Autowired
    String ProductName;
    @Autowired
    String CustomerName;
    @Autowired
    String CreateTime;
    @Autowired
    String Years;
    @Autowired
    String Status;
    @Autowired
    String Amount;

    private LinearLayout operationView;
    ULoadView loadView;
    private SmartRefreshLayout refreshLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUI(R.layout.act_finance_contract_progress);

        // Must run after loadUI and before initView, because initView reads these fields.
        // Injecting later would show null values in the header.
        ARouter.getInstance().inject(this);

        setTitle("贷款合同进度");

        initView();

        loadData();
    }

    private void initView() {
        uq.id(R.id.title_tv).text(ProductName);
        uq.id(R.id.create_date_tv).text(TimeUtils.dateReplaceT(CreateTime));
        uq.id(R.id.borrower_tv).text(CustomerName);
        // String concatenation means an absent extra is shown as "null" followed by the unit.
        uq.id(R.id.loan_amount_tv).text(Amount + "万元");
        uq.id(R.id.years_tv).text(Years + "个月");
        uq.id(R.id.status_tv).text(Status);

        refreshLayout = findView(R.id.refreshLayout);
        // Refresh and load-more both call the same loadData, and nothing here passes a page
        // number. Because addProgress clears operationView before adding rows, reloading never
        // duplicates entries.
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData();
            }
        });
        // The load view wraps the refresh layout and shows a loading state until the first
        // response replaces it.
        loadView = new ULoadView(refreshLayout);
        loadView.showLoading();

        // Must be assigned before any response arrives, because addProgress writes into it.
        // onCreate keeps that order by calling initView before loadData.
        operationView = uq.id(R.id.operationView).getLinearLayout();
    }

    final void loadData() {
        new FinanceContractProgressDS(this).getData(id, refreshLayout, new DataService.OnDataServiceListener<JSONArray>() {
            @Override
            public void onSuccess(JSONArray result) {
                // An empty array is handled like a failure: an error view with a retry action that
                // shows loading again and re-runs loadData. Rows from an earlier load stay in
                // operationView beneath it.
                if (result.length() == 0) {
                    loadView.showError("暂无数据", v -> {
                        loadView.showLoading();
                        loadData();
                    });
                } else {
                    loadView.hide();
                    addProgress(result);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // Failure reuses the same retry path, showing the service's error message instead
                // of the empty-data text.
                loadView.showError(errorMsg, v -> {
                    loadView.showLoading();
                    loadData();
                });
            }
        });
    }

    /**
     * Each entry becomes one inflated cell. The operator name comes from the nested Operator
     * object's Name field, and the time has its T replaced. A 16dp spacer in the body colour
     * follows each cell, so three entries give six children, with a spacer last.
     */
    final void addProgress(JSONArray result) {
        int length = result.length();
        operationView.removeAllViews();
        for (int i = 0; i < length; i++) {
            JSONObject jsonObject = JSONHelper.getJSONObject(result, i);
            View convertView = getLayoutInflater().inflate(R.layout.cell_finance_contract_progress, null);

            TextView agentNameTv = findView(convertView, R.id.agent_name_tv);
            TextView createTimeTv = findView(convertView, R.id.create_time_tv);
            TextView contentTv = findView(convertView, R.id.content_tv);

            agentNameTv.setText(JSONHelper.getString(JSONHelper.getJSONObject(jsonObject, "Operator"), "Name"));
            createTimeTv.setText(TimeUtils.dateReplaceT(JSONHelper.getString(jsonObject, "OperatorTime")));
            contentTv.setText(JSONHelper.getString(jsonObject, "Contents"));

            operationView.addView(convertView);

            View line = new View(this);
            line.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Utils.dip2px(this, 16)));
            line.setBackgroundResource(R.color.body);
            operationView.addView(line);
        }
    }
}
