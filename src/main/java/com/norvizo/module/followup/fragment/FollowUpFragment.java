/*
 * Shows a paged list of follow-up records for one dataId and an optional type, loaded through
 * FollowUpListDataService into a RecyclerView. The inherited pageNum and pageSize drive each
 * request: pull-to-refresh resets to page 1, load-more advances the page, and onSuccess either
 * replaces or appends to dataList, which the adapter shares. A ULoadView over the refresh layout
 * shows the loading, empty and error states. The add button opens another screen, and an OK result
 * reloads from page 1. setDataId and setType must run before start, since both values are read
 * when the view and the first request are built.
 */
package com.norvizo.module.followup.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.norvizo.R;
import com.norvizo.base.BaseFragment;
import com.norvizo.base.DataService;
import com.norvizo.data_service.FollowUpListDataService;
import com.norvizo.models.FollowUpData;
import com.norvizo.module.followup.FollowUpListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FollowUpFragment extends BaseFragment {
    FollowUpListAdapter adapter;
    ULoadView loadView;
    ArrayList<FollowUpData> dataList = new ArrayList<>();
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private String dataId;
    private String type;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_follow_up;
    }

    @Override
    protected void start(Bundle savedInstanceState) {
        initView();
        loadData();
    }

    private void initView() {

        refreshLayout = findView(R.id.refreshLayout);

        loadView = new ULoadView(refreshLayout);
        loadView.showLoading();

        recyclerView = findView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter holds this same dataList instance, so onSuccess only changes that list and
        // calls notifyDataSetChanged. dataId and type are passed once here, so later setter calls
        // do not reach the adapter.
        adapter = new FollowUpListAdapter(getActivity(), dataList, dataId, type);
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // pageNum is inherited; onFailure rolls it back if the request fails, so a failed
                // load-more does not leave it advanced.
                pageNum++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                loadData();
            }
        });

        FloatingActionButton addBtn = findView(R.id.add_btn);
        addBtn.setOnClickListener(v -> {
            ARouter.getInstance().build("/uagent/AddFollowUp")
                   .withString("dataId", dataId)
                   .withString("type", type)
                   .navigation(getActivity(), 1);

        });

    }

    final void loadData() {
        Map<String, Object> params = new HashMap<>();

        // Index is the 1-based page; for example, after two load-mores from page 1 it is 3.
        params.put("Index", pageNum);
        params.put("Limit", pageSize);
        params.put("Key", "");
        params.put("ReleaseStartTime", "");
        params.put("ReleaseEndTime", "");
        // DataId is put even when it is null, unlike Type below.
        params.put("DataId", dataId);
        // A null type sends no Type entry; the request URL-encodes the value.
        if (type != null) {
            params.put("Type", type);
        }

        FollowUpListDataService service = new FollowUpListDataService(getContext());
        // refreshLayout is handed to the service along with the params.
        service.getData(params, refreshLayout, new DataService.OnDataServiceListener<List<FollowUpData>>() {
            @Override
            public void onSuccess(List<FollowUpData> result) {
                // Page 1 replaces the list and later pages append, so a refresh after scrolling
                // drops the pages loaded before it.
                if (pageNum == 1) {
                    dataList.clear();
                }
                dataList.addAll(result);
                adapter.notifyDataSetChanged();

                // The empty state appears only when no rows have loaded at all; an empty later
                // page with earlier rows keeps the list showing. Its retry reloads whatever
                // pageNum is current.
                if (dataList.size() == 0) {
                    loadView.showError("暂无数据", view -> {
                        loadView.showLoading();
                        loadData();
                    });
                } else {
                    loadView.hide();
                }

            }

            @Override
            public void onFailure(String errorMsg) {
                // pageNum never drops below 1 here; for example, a failed load of page 3 returns
                // pageNum to 2, so the next load-more asks for page 3 again.
                if (pageNum > 1) {
                    pageNum--;
                }
                loadView.showError(errorMsg);
            }
        });

    }

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This reload starts again from page 1, so the list is replaced rather than appended to.
        if (resultCode == getActivity().RESULT_OK) {
            pageNum = 1;
            loadView.showLoading();
            loadData();
        }
    }
}
