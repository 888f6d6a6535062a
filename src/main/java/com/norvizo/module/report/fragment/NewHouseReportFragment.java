/*
 * Shows a paged list of new-house reports with a filter panel, pull-to-refresh, load-more and
 * search, in the same pattern as the loan list: callbacks edit the shared params and pageNum, then
 * initData fetches through NewHouseReportDataService into dataList. Unlike the loan list, the
 * first request is seeded from the host Activity's intent extras and its status field, which
 * requires the host to be MyReportActivity. Filter results are also sent unchanged, with no key
 * renaming or status translation.
 */
package com.norvizo.module.report.fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import cn.ixmeren.common.widget.loadview.ULoadView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.norvizo.R;
import com.norvizo.base.BaseFilterFragment;
import com.norvizo.base.DataService;
import com.norvizo.common.view.filter.MyReportFilterContainer;
import com.norvizo.data_service.NewHouseReportDataService;
import com.norvizo.models.NewHouseReportData;
import com.norvizo.module.report.MyReportActivity;
import com.norvizo.module.report.atapter.NewHouseReportAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的报备的报备列表
 */
public class NewHouseReportFragment extends BaseFilterFragment {


    /**
     * The request parameters shared by seeding, filtering, search and paging.
     */
    private Map<String, Object> params = new HashMap<>();
    NewHouseReportAdapter adapter;

    List<NewHouseReportData> dataList;

    private SmartRefreshLayout smartRefreshLayout;
    ULoadView loadView;
    private RecyclerView recyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragm_new_house_report;
    }

    @Override
    protected void start(Bundle savedInstanceState) {
        initView();
        initData();
    }

    private void initView() {
        smartRefreshLayout = findView(R.id.refreshLayout);
        loadView = new ULoadView(smartRefreshLayout);
        loadView.showLoading();

        recyclerView = findView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter keeps this list instance, and onSuccess changes it in place.
        dataList = new ArrayList<>();

        adapter = new NewHouseReportAdapter(getActivity(), dataList);
        recyclerView.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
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

        // The filter is looked up in the host Activity's layout, so that layout must contain
        // newHouseReportFilter.
        filter = getActivity().findViewById(R.id.newHouseReportFilter);
        String[] status = {"全部", "已报备", "带看确认", "带看成功", "带看失败", "已成交"};
        filter.setStatus(status);

        // The date range comes from the Activity's intent extras; it is shown in the filter and
        // copied into params as MiniTime and MaxTime so the first request is already filtered. The
        // remove branches leave a key out when its value is null or empty.
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        filter.setCreateTime(startTime, endTime);
        // The cast throws if the host is not MyReportActivity; its status preselects the filter
        // and, when non-empty, is sent as Status.
        filter.setDefaultStatus(((MyReportActivity) getActivity()).status);

        if (!TextUtils.isEmpty(startTime)) {
            params.put("MiniTime", startTime);
        } else {
            params.remove("MiniTime");
        }

        if (!TextUtils.isEmpty(endTime)) {
            params.put("MaxTime", endTime);
        } else {
            params.remove("MaxTime");
        }

        if (!TextUtils.isEmpty(((MyReportActivity) getActivity()).status)) {
            params.put("Status", ((MyReportActivity) getActivity()).status);
        } else {
            params.remove("Status");
        }
        // Applying a filter clears params, including the seeded dates, the status and any search
        // Key, since nothing here restores keyWord; result keys such as MiniTime are sent as they
        // are.
        filter.setOnFilterResultListener((fcv, result) -> {
            loadView.showLoading();
            params.clear();
            pageNum = 1;

            if (!result.isEmpty()) {
                params.putAll(result);
            }
            initData();

        });
    }

    final void initData() {
        // Rewritten on every call so the request carries the current page.
        params.put("Index", pageNum);
        params.put("Limit", pageSize);
        NSLog("新房报备==============>" + params);
        NewHouseReportDataService dataService = new NewHouseReportDataService(getActivity());
        dataService.getData(params, smartRefreshLayout, new DataService.OnDataServiceListener<List<NewHouseReportData>>() {
            @Override
            public void onSuccess(List<NewHouseReportData> result) {
                // Page 1 replaces the list and later pages are appended.
                if (pageNum == 1) {
                    dataList.clear();
                }
                dataList.addAll(result);
                adapter.notifyDataSetChanged();

                // The empty state appears only when nothing at all is loaded; retry repeats the
                // same params.
                if (dataList.size() == 0) {
                    loadView.showError("暂无数据", v -> {
                        loadView.showLoading();
                        initData();
                    });
                } else {
                    loadView.hide();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // On failure loaded rows are kept, and retry sends the same page again.
                loadView.showError(errorMsg, v -> {
                    loadView.showLoading();
                    initData();
                });
            }
        });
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
        // Search adds Key to the existing params, keeping the current filter, and restarts at page
        // 1; an exception shows a toast and closes the host Activity.
        try {
            keyWord = key;
            params.put("Key", key);
            pageNum = 1;
            loadView.showLoading();
            initData();
        } catch (Exception e) {
            showToast("数据初始化失败");
            finishActivity();
        }
    }
}
