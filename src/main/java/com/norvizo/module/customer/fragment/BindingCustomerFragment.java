/*
 * Shows a paged, filterable and searchable list of bound customers in a RecyclerView inside a
 * SmartRefreshLayout. start() wires the list, the refresh and load-more listener, and a filter
 * container taken from the host activity, but it only shows the loading view and sends no request.
 * Refresh, load-more, filter results, search, retry buttons and page selection all call
 * initWithData, which fills the shared params map and asks BindingCustomerDS for one page. The
 * success callback replaces or appends to the shared data list, switches the load view, and stops
 * auto load-more when a page comes back short.
 */
package com.norvizo.module.customer.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.norvizo.data_service.BindingCustomerDS;
import com.norvizo.models.BindingCustomer;
import com.norvizo.module.customer.adapter.BindingCustomerAdapter;
import com.norvizo.module.customer.filter.CustomerBindingFilterContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 押客列表
 */
public class BindingCustomerFragment extends BaseFilterFragment {

    private RecyclerView mRecyclerView;

    BindingCustomerAdapter adapter;
    List<BindingCustomer> data = new ArrayList<>();
    ILoadVew loadVew;
    SmartRefreshLayout smartRefreshLayout;
    private CustomerBindingFilterContainer filter;
    /**
     * Shared across every request: filter keys merged in by putAll stay until an empty filter
     * result clears the map, while Limit, Index and Key are rewritten on each call.
     */
    private Map<String, Object> params = new HashMap<>();

    /**
     * Set only after a successful load; onPageSelected keeps scheduling loads until it is true.
     */
    boolean isInit = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragm_binding_customer;
    }

    @Override
    protected void start(Bundle savedInstanceState) {
        mRecyclerView = (RecyclerView) findView(R.id.list_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(true);
        adapter = new BindingCustomerAdapter(getActivity(), data);
        mRecyclerView.setAdapter(adapter);

        smartRefreshLayout = (SmartRefreshLayout) findView(R.id.refreshLayout);
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageNum = 1;
                initWithData();
            }

            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshlayout) {
                pageNum++;
                initWithData();
            }
        });
        loadVew = new ULoadView(smartRefreshLayout);

        // No request starts here, so the first page arrives from onPageSelected, a
        // pull-to-refresh, a filter result or a search.
        loadVew.showLoading();

        // The filter container lives in the activity's layout rather than the fragment's view, so
        // it is looked up through getActivity().
        filter = (CustomerBindingFilterContainer) getActivity().findViewById(R.id.filter_binding);

        filter.setOnFilterResultListener((fcv, result) -> {
            if (!result.isEmpty()) {
                params.putAll(result);
            } else {
                // Clearing also drops Limit, Index and Key, which initWithData puts back before
                // the request.
                params.clear();
            }
            pageNum = 1;
            initWithData();
            loadVew.showLoading();
        });
    }

    final void initWithData() {
        try {

            // A short page earlier may have turned auto load-more off, so each first-page load
            // turns it back on.
            if (pageNum == 1)
                smartRefreshLayout.setEnableAutoLoadmore(true);

            params.put("Limit", pageSize);
            params.put("Index", pageNum);
            // The Key entry is removed when the keyword is blank, so a cleared search does not
            // keep sending the old keyword from the shared map.
            if (!TextUtils.isEmpty(keyWord))
                params.put("Key", keyWord);
            else
                params.remove("Key");

            new BindingCustomerDS(getContext()).getCustomerList(params, new DataService.OnDataServiceListener2<List<BindingCustomer>>() {
                @Override
                public void onCompleted(List<BindingCustomer> result, Object obj) {
                    // The count toast appears only for a non-empty first page and shows obj, the
                    // second value the data service passes to onCompleted.
                    if (pageNum == 1 && !result.isEmpty()) {
                        new UToast(getActivity()).duration(2000).message(String.format("加载到%s条数据", obj)).gravity(Gravity.CENTER)
                                .setParams(Utils.getDip2(getActivity(), 150).intValue(), Utils.getDip2(getActivity(), 100).intValue()).show();
                    }
                }

                @Override
                public void onSuccess(List<BindingCustomer> result) {
                    isInit = true;
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadmore();
                    // Page one replaces the list and later pages append; with pageSize 20, a first
                    // page of 20 and then a second page of 5 leave 25 rows.
                    if (pageNum == 1) data.clear();
                    data.addAll(result);
                    adapter.notifyDataSetChanged();
                    if (data.size() == 0) {

                        loadVew.showEmpty(v -> {
                            loadVew.showLoading();
                            initWithData();
                        });

                    } else {
                        loadVew.hide();
                    }

                    // A page smaller than pageSize is taken as the last one: in the example above,
                    // the 5-row page turns off auto load-more and shows the no-more toast because
                    // pageNum is 2.
                    if (result.size() < pageSize) {
                        smartRefreshLayout.setEnableAutoLoadmore(false);
                        if (pageNum > 1) showToast(getString(R.string.load_more_no_more));
                    }
                }

                @Override
                public void onFailure(String errorMsg) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadmore();
                    // The error view's retry shows loading again and repeats the same request with
                    // the current pageNum.
                    loadVew.showError(errorMsg, v -> {
                        loadVew.showLoading();
                        initWithData();
                    });

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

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

    @Override
    public boolean filterIsShowing() {
        // This lookup uses the same view id as start(), and runs only when filter is still
        // null.
        if (filter == null) filter = (CustomerBindingFilterContainer) getActivity().findViewById(R.id.filter_binding);
        return filter.isShowing();
    }

    @Override
    public void onSearch(String key) {
        try {
            // An open filter panel is closed before searching, and a search always restarts from
            // page one.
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

    @Override
    public void onPageSelected(int position) {
        try {
            // The load is posted 500 ms later on the refresh layout rather than run at once, and
            // it happens only until one load has succeeded.
            if (!isInit)
                smartRefreshLayout.postDelayed(BindingCustomerFragment.this::initWithData, 500);
        } catch (Exception e) {
            showToast("数据初始化失败");
            finishActivity();
        }
    }
}
