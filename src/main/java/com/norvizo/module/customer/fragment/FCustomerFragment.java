/*
 * Shows a paged list of FCustomer rows, filtered by status through the filter_find container and
 * searched by keyword. One params map carries every request value: filter entries, the search key
 * and the paging pair Limit and Index, all sent through FCustomerDS by initWithData. The refresh
 * and load-more listener, the filter listener and onSearch adjust pageNum and call initWithData.
 * Its callbacks fill the shared data list, refresh the adapter, stop the refresh indicators and
 * set the load view to loading, content, empty or error.
 */
package com.norvizo.module.customer.fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;

import cn.ixmeren.common.util.Utils;
import cn.ixmeren.common.widget.UToast;
import cn.ixmeren.common.widget.loadview.ILoadVew;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.norvizo.R;
import com.norvizo.base.BaseFilterFragment;
import com.norvizo.base.DataService;
import com.norvizo.data_service.FCustomerDS;
import com.norvizo.models.FCustomer;
import com.norvizo.module.customer.adapter.FCustomerAdapter;
import com.norvizo.module.customer.filter.CustomerOtherFilterContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 寻找客户
 */

public class FCustomerFragment extends BaseFilterFragment {
    private RecyclerView mRecyclerView;

    List<FCustomer> data = new ArrayList<>();
    FCustomerAdapter adapter;

    private CustomerOtherFilterContainer filter;

    /**
     * Filter entries stay here across loads until a later result overwrites the same key; only Key
     * is ever removed, when the search text is empty.
     */
    private Map<String, Object> params = new HashMap<>();
    private String[] strSelectArray = {"全部", "已接单", "已完成", "已撤单"};

    SmartRefreshLayout smartRefreshLayout;
    ILoadVew loadVew;
    /**
     * Set by the first successful load and never cleared; it limits onPageSelected to loading only
     * until data has arrived once.
     */
    boolean isInit = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragm_find_customer;
    }

    @Override
    protected void start(Bundle savedInstanceState) {
        mRecyclerView = (RecyclerView) findView(R.id.list_view);
        mRecyclerView = (RecyclerView) findView(R.id.list_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(true);

        adapter = new FCustomerAdapter(getContext(), data);
        mRecyclerView.setAdapter(adapter);
        smartRefreshLayout = (SmartRefreshLayout) findView(R.id.refreshLayout);
        // Refresh restarts at page 1; load-more asks for the next page, and pageNum stays advanced
        // even if that request fails.
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                initWithData();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                pageNum++;
                initWithData();
            }
        });
        loadVew = new ULoadView(smartRefreshLayout);
        loadVew.showLoading();

        filter = (CustomerOtherFilterContainer) getActivity().findViewById(R.id.filter_find);
        filter.setICheckedList(strSelectArray);
        filter.setOnFilterResultListener((fcv, result) -> {
            // An empty result changes no parameter, yet page 1 is still requested.
            if (!result.isEmpty()) {
                // "已撤单" is sent to the server as "无效"
                if ("已撤单".equals(result.get("Status"))) {
                    // Every key in the result is applied, then Status is replaced with the value
                    // the server expects.
                    params.putAll(result);
                    params.put("Status", "无效");
                } else {
                    params.putAll(result);
                }

            }
            pageNum = 1;
            initWithData();
            loadVew.showLoading();
        });
    }

    /**
     * Each selection before the first success posts a load 500 ms later; exceptions here show a
     * toast and finish the activity.
     */
    @Override
    public void onPageSelected(int position) {
        try {
            if (!isInit) {
                smartRefreshLayout.postDelayed(() -> initWithData(), 500);
            }
        } catch (Exception e) {
            showToast("数据初始化失败");
            finishActivity();
        }
    }

    /**
     * Puts Limit, Index and the optional Key into params and requests that page. Example: pageSize
     * 10, pageNum 2 and an empty keyword sends Limit=10, Index=2 with no Key. Starting page 1
     * turns auto load-more back on.
     */
    final void initWithData() {
        if (pageNum == 1) {
            smartRefreshLayout.setEnableAutoLoadmore(true);
        }
        params.put("Limit", pageSize);
        params.put("Index", pageNum);
        if (!TextUtils.isEmpty(keyWord)) {
            params.put("Key", keyWord);
        } else {
            params.remove("Key");
        }
        new FCustomerDS(getContext()).getCustomerList(params, new DataService.OnDataServiceListener2<List<FCustomer>>() {
            @Override
            public void onCompleted(List<FCustomer> result, Object obj) {
                // Counts are shown only for a first page that returned rows, using the obj value
                // passed by the data service.
                if (pageNum == 1 && !result.isEmpty()) {
                    new UToast(getActivity())
                            .duration(2000)
                            .message(String.format("加载到%s条数据", obj))
                            .gravity(Gravity.CENTER)
                            .setParams(Utils.getDip2(getActivity(), 150f).intValue(), Utils.getDip2(getActivity(), 100f).intValue())
                            .show();
                }
            }

            @Override
            public void onSuccess(List<FCustomer> result) {
                isInit = true;
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadmore();

                // A first page replaces everything shown; any later page adds to it.
                if (pageNum == 1) {
                    data.clear();
                }
                data.addAll(result);
                adapter.notifyDataSetChanged();
                // The empty view's retry keeps the current pageNum rather than resetting it.
                if (data.size() == 0) {
                    loadVew.showEmpty(view -> {
                        loadVew.showLoading();
                        initWithData();
                    });
                } else {
                    loadVew.hide();
                }
                // Fewer rows than pageSize ends paging: with pageSize 10 and 4 rows auto load-more
                // is disabled, and past page 1 the no-more toast appears.
                if (result.size() < pageSize) {
                    smartRefreshLayout.setEnableAutoLoadmore(false);
                    if (pageNum > 1) {
                        showToast(getString(R.string.load_more_no_more));
                    }
                }
            }

            // Both indicators are finished because this callback serves refresh and load-more
            // alike; the error view's retry repeats the same page.
            @Override
            public void onFailure(String errorMsg) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadmore();
                loadVew.showError(errorMsg, view -> {
                    loadVew.showLoading();
                    initWithData();
                });
            }
        });
    }

    @Override
    public void openFilter() {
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

    /**
     * Looks the view up in the host activity when filter is still null, since this can be asked
     * before that field is set.
     */
    @Override
    public boolean filterIsShowing() {
        if (filter == null) {
            filter = (CustomerOtherFilterContainer) getActivity().findViewById(R.id.filter_find);
        }
        return filter.isShowing();
    }

    /**
     * Closes an open filter, stores the key in the inherited keyWord field and reloads from page
     * 1; any exception shows a toast and closes the activity.
     */
    @Override
    public void onSearch(String key) {
        try {
            if (filter.isShowing()) {
                filter.close();
            }
            keyWord = key;
            pageNum = 1;
            loadVew.showLoading();
            initWithData();
        } catch (Exception e) {
            showToast("数据初始化失败");
            finishActivity();
        }
    }
}
