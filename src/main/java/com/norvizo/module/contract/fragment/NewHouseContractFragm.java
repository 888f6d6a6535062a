/*
 * Shows a paged, filterable list of new-house contracts and routes a tapped row to its contract
 * screen by the row's customer id. start sets up the list, pull-to-refresh, the loading view and
 * the activity's filter panel, then loads page 1. loadData sends the shared params map plus the
 * current page index and size; refresh and load-more change only the page number. The filter
 * listener and onSearch rewrite the parameters, return to page 1 and reload. Page 1 replaces the
 * list, later pages append.
 */
package com.norvizo.module.contract.fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.norvizo.R;
import com.norvizo.base.BaseFilterFragment;
import com.norvizo.base.DataService;
import com.norvizo.common.view.filter.MyContractFilterContainer;
import com.norvizo.data_service.NewHouseContractDS;
import com.norvizo.models.NewHouseContractData;
import com.norvizo.module.contract.adapter.NewHouseCompactAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新房合同列表页面
 */
public class NewHouseContractFragm extends BaseFilterFragment {

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    ULoadView loadView;
    private MyContractFilterContainer filter;

    NewHouseCompactAdapter adapter;

    /**
     * Same list instance the adapter renders; it is only cleared and refilled, never replaced.
     */
    ArrayList<NewHouseContractData> listData = new ArrayList<>();

    /**
     * Holds Key, Status and the signing time range across pages; Index and Limit are rewritten on
     * each load.
     */
    Map<String, Object> params = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragm_new_house_compact;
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
        adapter = new NewHouseCompactAdapter(getActivity(), listData);

        // The item is cast to NewHouseContractData and its integer CustomersId is passed as the
        // route extra.
        adapter.setClick((view, viewId, position, item) -> ARouter.getInstance().build("/uagent/newHouseContract")
                .withInt("CustomersId", ((NewHouseContractData) item).getCustomersId()).navigation());

        recyclerView.setAdapter(adapter);

        refreshLayout = (SmartRefreshLayout) findView(R.id.refreshLayout);
        // The loading view covers the refresh layout and stays in loading state until the first
        // response arrives.
        loadView = new ULoadView(refreshLayout);
        loadView.showLoading();
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                pageNum++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                loadData();
            }
        });

        // Found through the activity, so the host layout must contain this filter id.
        filter = (MyContractFilterContainer) getActivity().findViewById(R.id.newHouseContractFilter);

        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        filter.setCreateTime(startTime, endTime);

        String[] contractType = new String[]{"全部", "待审", "受理", "通过", "否决", "不受理", "已签单", "客服跟单中", "客服跟单完成", "申请撤单", "撤单", "拒绝撤单", "申请结单", "已结单"};
        filter.setTypeData(contractType);
        filter.setOnFilterResultListener((container, result) -> {
            loadView.showLoading();
            // Clearing removes the intent times and earlier status; only the keyword and the new
            // selection are sent.
            params.clear();
            pageNum = 1;
            params.put("Key", keyWord);
            if (!result.isEmpty()) {
                // Status is sent exactly as the displayed label.
                params.put("Status", result.get("Status"));
                params.put("SigningStartTime", result.get("startTime"));
                // The key is spelled SigningEndtTime here and in the setup below; both places must
                // use the same key.
                params.put("SigningEndtTime", result.get("endTime"));
            }
            loadData();
        });

        // Applied once at setup, before the first request; a null or empty intent value leaves the
        // key out.
        if (!TextUtils.isEmpty(startTime)) {
            params.put("SigningStartTime", startTime);
        } else {
            params.remove("SigningStartTime");
        }
        if (!TextUtils.isEmpty(endTime)) {
            params.put("SigningEndtTime", endTime);
        } else {
            params.remove("SigningEndtTime");
        }
    }

    final void loadData() {


        // Written on every call so retries and page changes always send the current paging state.
        params.put("Index", this.pageNum);
        params.put("Limit", this.pageSize);

        new NewHouseContractDS(getContext()).getData(params, refreshLayout, new DataService.OnDataServiceListener<List<NewHouseContractData>>() {
            @Override
            public void onSuccess(List<NewHouseContractData> result) {
                // Only the first page clears the list; other pages append to what is shown.
                if (pageNum == 1)
                    listData.clear();
                listData.addAll(result);
                adapter.notifyDataSetChanged();
                // An empty result shows the no-data state with a retry that reloads the current
                // page.
                if (listData.size() == 0) {
                    loadView.showError("暂无数据！", (View v) -> {
                        loadView.showLoading();
                        loadData();
                    });
                } else {
                    loadView.hide();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // Remembers the failed page and steps pageNum back, e.g. 4 to 3, so load-more
                // retries 4; the retry button sets it back to 4 directly.
                final int failedPage = pageNum;
                if (pageNum > 1)
                    pageNum--;
                loadView.showError(errorMsg, (View v) -> {
                    loadView.showLoading();
                    pageNum = failedPage;
                    loadData();
                });
            }
        });
    }

    @Override
    public void openFilter() {
        // Checks isShowing first so opening an open panel does nothing.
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
        try {
            // Stored so the filter listener can restore the search key after clearing params.
            keyWord = key;
            params.put("Key", key);
            pageNum = 1;
            loadView.showLoading();
            loadData();
        } catch (Exception e) {
            // If starting the reload throws, a toast is shown and the host activity is finished.
            showToast("数据初始化失败");
            this.finishActivity();
        }

    }
}
