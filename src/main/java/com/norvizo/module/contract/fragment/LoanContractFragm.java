/*
 * Shows a paged, filterable list of loan contracts and opens a detail screen when a row is tapped.
 * start wires the list, pull-to-refresh, the loading view and the host activity's filter panel,
 * then fetches the first page. Every fetch goes through loadData, which sends the shared params
 * map with the current page index and page size. The filter listener and onSearch update params,
 * reset to page 1 and reload, while load-more advances the page. Page 1 results replace the list
 * and later pages are appended to it.
 */
package com.norvizo.module.contract.fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.norvizo.R;
import com.norvizo.base.BaseFilterFragment;
import com.norvizo.base.DataService;
import com.norvizo.common.view.filter.MyContractFilterContainer;
import com.norvizo.data_service.LoanContractDS;
import com.norvizo.models.LoanContractListData;
import com.norvizo.module.contract.adapter.LoanCompactAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 贷款列表
 */

public class LoanContractFragm extends BaseFilterFragment {


    /**
     * Backing list handed to the adapter; loadData changes it in place and then notifies the
     * adapter, so the field must not be reassigned.
     */
    List<LoanContractListData> dataList = new ArrayList<>();

    private RecyclerView recyclerView;

    LoanCompactAdapter adapter;

    private SmartRefreshLayout refreshLayout;
    ULoadView loadView;

    private MyContractFilterContainer filter;


    /**
     * Request parameters kept between loads: Key, Status and the time range persist across pages,
     * while Index and Limit are overwritten on every call.
     */
    private HashMap<String, Object> params = new HashMap<>();


    @Override
    protected int getLayoutId() {
        return R.layout.fragm_loan_compact;
    }

    @Override
    protected void start(Bundle savedInstanceState) {
        initView();
        loadData();
    }


    private void initView() {
        recyclerView = (RecyclerView) findView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new LoanCompactAdapter(getActivity(), dataList);

        // The tapped item is cast to LoanContractListData and its id is passed to the detail
        // route, so the adapter must only hold that type.
        adapter.setClick((view, viewId, position, item) ->
                ARouter.getInstance().build("/uagent/loanContractDetails")
                        .withString("id", ((LoanContractListData) item).getId()).navigation());

        recyclerView.setAdapter(adapter);

        refreshLayout = (SmartRefreshLayout) findView(R.id.refreshLayout);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more advances the page before fetching; onFailure steps it back if that
                // page fails.
                pageNum++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                loadData();
            }
        });
        loadView = new ULoadView(refreshLayout);
        loadView.showLoading();



        // The filter is looked up in the host activity's view tree, not the fragment's, so this
        // fragment needs an activity whose layout contains that id.
        filter = (MyContractFilterContainer) getActivity().findViewById(R.id.loanContractFilter);

        String[] contractType = new String[]{"全部", "银行审批中", "审批通过", "已放款", "银行审批否决", "申请结单", "已结单", "申请撤单", "已撤单"};
        filter.setTypeData(contractType);

        // An optional time range from the launching intent seeds both the filter display and the
        // first request.
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");

        filter.setCreateTime(startTime, endTime);

        filter.setOnFilterResultListener((container, result) -> {
            loadView.showLoading();
            // Clearing drops any earlier status, time range and intent times, so only Key and the
            // new selection remain; an empty result leaves just the keyword.
            params.clear();
            params.put("Key",keyWord);
            pageNum = 1;
            if (!result.isEmpty()) {
                String status = (String) result.get("Status");

                // map the displayed filter labels to the status values the server expects
                switch (status) {
                    case "银行审批中":
                        status = "银行审批";
                        break;
                    case "审批通过":
                        status = "通过";
                        break;
                    case "银行审批否决":
                        status = "否决";
                        break;
                }
                // Labels without a case are sent unchanged, e.g. 已放款 or 全部.
                params.put("Status", status);
                params.put("StartTime", result.get("startTime"));
                params.put("EndTime", result.get("endTime"));
            }

            loadData();
        });
        // Runs once during setup, before the first loadData, so the intent's times apply to the
        // initial request; a null or empty value removes the key.
        if (!TextUtils.isEmpty(startTime)) {
            params.put("StartTime", startTime);
        } else {
            params.remove("StartTime");
        }
        if (!TextUtils.isEmpty(endTime)) {
            params.put("EndTime", endTime);
        } else {
            params.remove("EndTime");
        }
    }


    final void loadData() {


        params.put("Index", this.pageNum);
        params.put("Limit", this.pageSize);
        new LoanContractDS(getContext()).getLoanDataList(params, refreshLayout, new DataService.OnDataServiceListener<List<LoanContractListData>>() {
            @Override
            public void onSuccess(List<LoanContractListData> result) {

                // Refresh sets pageNum to 1, so old rows are cleared before the new ones are
                // added; page 3 instead appends to pages 1 and 2.
                if (pageNum == 1)
                    dataList.clear();
                dataList.addAll(result);
                adapter.notifyDataSetChanged();
                // An empty list after a load shows the no-data state, whose retry reloads the
                // current page.
                if (dataList.size() == 0) {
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
                // If page 3 fails, pageNum drops to 2 so a later load-more asks for 3 again, and
                // the retry button restores 3 directly; page 1 is never lowered.
                final int failedPage = pageNum;
                if (pageNum > 1)
                    pageNum--;
                loadView.showError(errorMsg, v -> {
                    loadView.showLoading();
                    pageNum = failedPage;
                    loadData();
                });
            }
        });
    }


    @Override
    public void openFilter() {
        // Guarded by isShowing so repeated calls do not show or close the panel twice.
        if (!filter.isShowing()) {
            filter.show();
        }
    }

    @Override
    public void closeFilter() {
        if (filter.isShowing()) {
            filter.close();
        }
    }

    @Override
    public boolean filterIsShowing() {
        return filter.isShowing();
    }


    @Override
    public void onSearch(String key)
    {
        try {
            // keyWord is kept so the filter listener can put the search key back after it clears
            // params.
            keyWord = key;
            params.put("Key", key);
            pageNum = 1;
            loadView.showLoading();
            loadData();
        } catch (Exception e) {
            // Any exception raised while starting the reload shows a toast and finishes the host
            // activity.
            showToast("数据初始化失败");
            this.finishActivity();
        }

    }


}
