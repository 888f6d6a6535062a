/*
 * Shows a paged list of houses and builds its views only once the page is first selected.
 * onPageSelected waits 500 ms, then initView inflates the ViewStub once and wires up the
 * RecyclerView, refresh layout, load view and adapter. loadData then asks the data service for one
 * page, using tag, pageNum and pageSize. On page 1 the results replace the list, and on later
 * pages they are appended, after which the load view shows an empty or error state or hides.
 * Refresh, load-more, the retry handlers and page selection all change pageNum. The filter and
 * search callbacks do nothing.
 */
package com.norvizo.module.be_reported.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewStub;

import cn.ixmeren.common.widget.loadview.ILoadVew;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.norvizo.R;
import com.norvizo.base.BaseFilterFragment;
import com.norvizo.base.DataService;
import com.norvizo.data_service.BeReportedHouseDataService;
import com.norvizo.models.BeReportedHouseData;
import com.norvizo.module.be_reported.adapter.BeReportedHouseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 正在被报单的房源
 */

public class BeReportedHouseFragment extends BaseFilterFragment {

    ILoadVew loadVew;
    SmartRefreshLayout smartRefreshLayout;
    BeReportedHouseAdapter mAdapter;
    /**
     * Given to the adapter when it is built. loadData changes this list and then calls
     * notifyDataSetChanged.
     */
    List<BeReportedHouseData> dataList = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private ViewStub viewStub;
    private BeReportedHouseDataService dataService;
    /**
     * Keeps initView's setup to a single run. ViewStub.inflate throws IllegalStateException if it
     * is called a second time.
     */
    private boolean isInitView = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragm_be_complaint_house;
    }

    @Override
    protected void start(Bundle savedInstanceState) {
        // Only the stub is looked up here. The list and refresh views are found after the stub is
        // inflated in initView.
        viewStub = findView(R.id.view_stub);
    }

    @Override
    public void openFilter() {

    }

    @Override
    public void closeFilter() {

    }

    @Override
    public boolean filterIsShowing() {
        return false;
    }

    @Override
    public void onSearch(String s) {

    }

    private void initView() {
        try {
            if (!isInitView) {
                isInitView = true;
                viewStub.inflate();
                dataService = new BeReportedHouseDataService(getActivity());
                mRecyclerView = findView(R.id.recyclerView);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity(), LinearLayoutManager.VERTICAL, false));
                mRecyclerView.setItemAnimator(new DefaultItemAnimator());
                mRecyclerView.setHasFixedSize(true);
                smartRefreshLayout = findView(R.id.refreshLayout);
                smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshlayout) {
                        // Going back to page 1 makes a successful load clear the old rows before
                        // adding new ones.
                        pageNum = 1;
                        loadData();
                    }

                    @Override
                    public void onLoadmore(RefreshLayout refreshlayout) {
                        // pageNum is raised before the request and lowered again on failure, so a
                        // failed page is fetched on the next load-more.
                        pageNum++;
                        loadData();
                    }
                });
                loadVew = new ULoadView(smartRefreshLayout);
                // The adapter gets the same tag that is used for the requests, so its price labels
                // match the kind of list being loaded.
                mAdapter = new BeReportedHouseAdapter(getActivity(), dataList, tag);
                mAdapter.setClick((view, vId, position, o) -> {
                    BeReportedHouseData item = ((BeReportedHouseData) o);
                    String route;
                    // "Sell" opens the used-house detail page and any other tag opens the rent
                    // detail page. Both receive the house id and estate name.
                    if (tag.equals("Sell")) {
                        route = "/uagent/usedHouseDetail";
                    } else {
                        route = "/uagent/rentHouseDetail";
                    }
                    ARouter.getInstance()
                            .build(route)
                            .withString("id", item.getHouseInfo().getId())
                            .withString("title", item.getHouseInfo().getEstateName())
                            .navigation();
                });
                mRecyclerView.setAdapter(mAdapter);
                // The loading state stays until the first response hides it or replaces it with
                // the empty or error view.
                loadVew.showLoading();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    final void loadData() {
        try {
            // Auto load-more is turned back on for page 1, because an earlier short page may have
            // turned it off.
            if (pageNum == 1)
                smartRefreshLayout.setEnableAutoLoadmore(true);
            dataService.getList(tag, pageNum, pageSize, new DataService.OnDataServiceListener<List<BeReportedHouseData>>() {
                @Override
                public void onSuccess(List<BeReportedHouseData> result) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadmore();
                    // For example, with 20 rows shown, a refresh that returns 5 leaves exactly 5
                    // rows.
                    if (pageNum == 1)
                        dataList.clear();
                    dataList.addAll(result);
                    mAdapter.notifyDataSetChanged();
                    // The empty check looks at the whole list, so an empty later page still hides
                    // the load view when earlier rows exist.
                    if (dataList.size() == 0) {
                        loadVew.showEmpty(view -> {
                            loadVew.showLoading();
                            loadData();
                        });
                    } else {
                        loadVew.hide();
                    }

                    // A short page marks the end of the data. For example, if pageSize were 10, a
                    // result of 7 stops auto load-more until the next page-1 load.
                    if (result.size() < pageSize) {
                        smartRefreshLayout.setEnableAutoLoadmore(false);
                    }
                    if (pageNum > 1 && result.size() == 0) {
                    }
                }

                @Override
                public void onFailure(String errorMsg) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadmore();
                    // For example, if load-more to page 3 fails, pageNum drops to 2 and retry puts
                    // it back to 3 before reloading. A failure on page 1 keeps pageNum at 1.
                    final int failedPage = pageNum;
                    if (pageNum > 1)
                        pageNum--;
                    loadVew.showError(errorMsg, view -> {
                        pageNum = failedPage;
                        loadVew.showLoading();
                        loadData();
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageSelected(int position) {
        try {
            // 页面被选中后延迟初始化视图并加载数据
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                // initView runs on every selection but only does its setup the first time. Each
                // selection still reloads page 1.
                initView();
                pageNum = 1;
                loadData();
            }, 500);
        } catch (Exception e) {
            // This catch only covers creating the Handler and posting the task. The delayed code
            // runs later, where initView and loadData catch their own exceptions.
            showToast("数据初始化失败");
            finishActivity();
        }

    }

}
