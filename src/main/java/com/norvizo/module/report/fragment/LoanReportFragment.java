/*
 * Shows a paged list of loan reports that the user can narrow with a status/date filter panel and
 * a search keyword. The filter listener, onSearch and the refresh/load-more callbacks all edit the
 * shared params map and pageNum, then call initData, which sends params to LoanReportDataService
 * and merges the returned page into dataList, the list the adapter shows. initView must run before
 * initData, because initData uses the adapter, uLoadView and refreshLayout that initView creates.
 */
package com.norvizo.module.report.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.norvizo.R;
import com.norvizo.base.BaseFilterFragment;
import com.norvizo.base.DataService;
import com.norvizo.common.view.filter.MyReportFilterContainer;
import com.norvizo.data_service.LoanReportDataService;
import com.norvizo.models.LoanReportData;
import com.norvizo.module.report.atapter.LoanReportAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 贷款报备的Fragment
 */
public class LoanReportFragment extends BaseFilterFragment {

    /**
     * Overlays loading and error states on refreshLayout; it is built in initView, after
     * refreshLayout is found.
     */
    ULoadView uLoadView;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragm_loan_report;
    }

    @Override
    protected void start(Bundle savedInstanceState) {
        initView();
        initData();
    }

    LoanReportAdapter adapter;
    ArrayList<LoanReportData> dataList;

    private void initView() {
        recyclerView = findView(R.id.recyclerView);
        refreshLayout = findView(R.id.refreshLayout);
        // Load-more raises pageNum so onSuccess appends the page, while pull-to-refresh resets
        // pageNum to 1 so onSuccess clears the list first.
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                pageNum++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                initData();
            }
        });

        uLoadView = new ULoadView(refreshLayout);
        uLoadView.showLoading();

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter keeps this same list instance, and onSuccess changes it in place with clear
        // and addAll; assigning a new list here later would leave the adapter showing the old one.
        dataList = new ArrayList<>();
        adapter = new LoanReportAdapter(getActivity(), dataList);
        recyclerView.setAdapter(adapter);

        // The clicked entity is cast to LoanReportData, and its Id is passed to the detail route.
        adapter.setClick((view, i, position, entity) -> {
            LoanReportData loanReportData = (LoanReportData) entity;
            ARouter.getInstance().build("/uagent/loanReportDetail")
                    .withInt("Id", loanReportData.getId())
                    .navigation();
        });

        // The filter is looked up in the host Activity's layout, not in this fragment's view, so
        // that layout must contain loanReportFilter.
        filter = getActivity().findViewById(R.id.loanReportFilter);
        // These labels are what the user picks; initData maps three of them to other Status values
        // before sending.
        String[] status = {"全部", "等待初审", "初审通过", "初审否决", "复审通过", "复审否决", "已签单", "无效"};
        filter.setStatus(status);
        filter.setCreateTime(startTime, endTime);
        // Applying a filter rebuilds params from scratch, which drops the old dates, status and
        // page; the keyword is put back from keyWord so an earlier search survives the filter.
        filter.setOnFilterResultListener((fcv, result) -> {
            uLoadView.showLoading();
            params.clear();
            pageNum = 1;

            params.put("Key", keyWord);

            uLoadView.showLoading();
            if (!result.isEmpty()) {

                // The filter's MiniTime and MaxTime become BeginDate and EndDate and are removed
                // from result so putAll does not send them twice; an empty value stays under its
                // original key. Example: {MiniTime:"a", Status:"初审通过"} gives params {Key,
                // BeginDate:"a", Status:"初审通过"}.
                String start = (String) result.get("MiniTime");
                if (!TextUtils.isEmpty(start)) {
                    params.put("BeginDate", result.get("MiniTime"));
                    result.remove("MiniTime");
                }

                String end = (String) result.get("MaxTime");
                if (!TextUtils.isEmpty(end)) {
                    params.put("EndDate", result.get("MaxTime"));
                    result.remove("MaxTime");
                }
                params.putAll(result);
            }

            initData();
        });
    }

    /**
     * Holds the request parameters shared by filtering, search and paging across calls.
     */
    private Map<String, Object> params = new HashMap<>();

    /**
     * 获取贷款报备数据
     */
    final void initData() {
        // Index and Limit are rewritten on every call so the request always carries the current
        // page.
        params.put("Index", pageNum);
        params.put("Limit", pageSize);
        // Maps filter labels to request values, for example "等待初审" to "待审" and "已签单" to "通过";
        // other labels such as "初审通过" pass through unchanged. The mapped value is written back
        // into params, and because it matches no case it stays the same on later pages.
        if (params.containsKey("Status")) {
            String status = (String) params.get("Status");
            switch (status) {
                case "等待初审":
                    status = "待审";
                    break;
                case "初审否决":
                    status = "否决";
                    break;
                case "已签单":
                    status = "通过";
                    break;
            }
            params.put("Status", status);
        }
        NSLog("贷款报备=============》" + params);
        LoanReportDataService loanReportDataService = new LoanReportDataService(getContext());
        loanReportDataService.getLoanReportListData(params, refreshLayout, new DataService.OnDataServiceListener<List<LoanReportData>>() {
            @Override
            public void onSuccess(List<LoanReportData> result) {
                // Page 1 replaces the list and later pages are appended.
                if (pageNum == 1) {
                    dataList.clear();
                }
                dataList.addAll(result);
                adapter.notifyDataSetChanged();

                // The empty state appears only when the whole list is empty, so a later page that
                // returns nothing keeps the rows already shown; retry repeats the request with the
                // same params.
                if (dataList.size() == 0) {
                    uLoadView.showError("暂无数据", v -> {
                        uLoadView.showLoading();
                        initData();
                    });
                } else {
                    uLoadView.hide();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // On failure the rows already loaded stay in dataList; retry sends the same page
                // again.
                uLoadView.showError(errorMsg, v -> {
                    uLoadView.showLoading();
                    initData();
                });
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK reloads, using the current params and page.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            uLoadView.showLoading();
            initData();
        }
    }

    private MyReportFilterContainer filter;

    @Override
    public void openFilter() {
        // Show and close are called only when the panel's state actually changes.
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
    public void onSearch(String key) {
        // The key is also stored in keyWord so the filter listener can restore it after clearing
        // params; the search restarts at page 1, and an exception shows a toast and closes the
        // host Activity.
        try {
            keyWord = key;
            params.put("Key", key);
            pageNum = 1;

            uLoadView.showLoading();
            initData();
        } catch (Exception e) {
            showToast("数据初始化失败");
            finishActivity();
        }
    }
}
