/*
 * Lists a contract's progress records in a pull-to-refresh list. The adapter is built once over
 * dataList. Every load, whether first open, pull or retry tap, runs loadData, which refills that
 * same list and notifies the adapter. An empty result and a failure both end in the error view,
 * whose tap shows loading and loads again.
 */
package com.norvizo.module.contract;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.data_service.NewHouseContractDetailsDS;
import com.norvizo.models.ContractScheduleData;
import com.norvizo.module.contract.adapter.ContractScheduleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 合同进度：新房签单的办理记录（操作、经办人、时间、内容），下拉刷新。
 */
@Route(path = "/uagent/contractSchedule", extras = 1)
public class ContractScheduleActivity extends ToolbarActivity {

    @Autowired
    String id;

    protected RecyclerView mRecyclerView;
    protected ContractScheduleAdapter adapter;
    /**
     * Held by the adapter from onCreate on, so it is only ever cleared and refilled, never
     * reassigned.
     */
    private List<ContractScheduleData> dataList = new ArrayList<>();
    private SmartRefreshLayout refreshLayout;
    private ULoadView loadView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        loadUI(R.layout.act_contract_schedule);
        setToolbarTitle("合同进度");

        mRecyclerView = findView(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ContractScheduleAdapter(this, dataList);
        mRecyclerView.setAdapter(adapter);
        refreshLayout = findView(R.id.refreshLayout);
        // Only pull-down refresh is enabled; each load returns the whole record list at once.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(layout -> loadData());
        loadView = new ULoadView(refreshLayout);
        // The loading view covers the refresh layout until the first answer comes back.
        loadView.showLoading();
        loadData();
    }

    final void loadData() {
        new NewHouseContractDetailsDS(this).getProgressData(id, refreshLayout, new DataService.OnDataServiceListener<List<ContractScheduleData>>() {
            @Override
            public void onSuccess(List<ContractScheduleData> result) {
                // Clearing before adding makes a refresh replace the rows instead of appending a
                // second copy.
                dataList.clear();
                dataList.addAll(result);
                adapter.notifyDataSetChanged();
                // No records is shown as an error with 暂无数据, with the same retry as a failure.
                if (dataList.isEmpty()) {
                    loadView.showError("暂无数据", v -> {
                        loadView.showLoading();
                        loadData();
                    });
                } else {
                    loadView.hide();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                loadView.showError(errorMsg, v -> {
                    loadView.showLoading();
                    loadData();
                });
            }
        });
    }
}
