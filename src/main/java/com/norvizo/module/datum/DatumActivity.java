/*
 * The owner data to follow up (洗业主资料): a paged list filtered by the owner's name or phone. A
 * record opens its detail or follow-ups, or becomes a sale or rent listing (request 1, after which
 * the list is loaded again).
 */
package com.norvizo.module.datum;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.ixmeren.common.widget.filter.FilterManager;
import cn.ixmeren.common.widget.loadview.ILoadVew;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.data_service.DatumDS;
import com.norvizo.models.Datum;
import com.norvizo.module.datum.adapter.DatumAdapter;
import com.norvizo.module.datum.filter.DatumFilterContainer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/uagent/datum", extras = 1)
public class DatumActivity extends ToolbarActivity {

    private final List<Datum> data = new ArrayList<>();
    private final Map<String, Object> filter = new HashMap<>();
    private DatumAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private ILoadVew loadVew;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUI(R.layout.act_datum);
        setToolbarTitle("洗业主资料");
        RecyclerView list = findView(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DatumAdapter(this, data);
        list.setAdapter(adapter);
        refreshLayout = findView(R.id.refreshLayout);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                reload();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                pageNum = pageNum + 1;
                loadData();
            }
        });
        loadVew = new ULoadView(refreshLayout);
        DatumFilterContainer container = findView(R.id.container_filter);
        FilterManager.newInstance().addLink(new FilterManager.FilterLink(findView(R.id.btn_filter), container)).run();
        container.setOnFilterResultListener((fcv, result) -> {
            filter.clear();
            filter.putAll(result);
            reload();
        });
        reload();
    }

    private void reload() {
        loadVew.showLoading();
        pageNum = 1;
        loadData();
    }

    final void loadData() {
        Map<String, Object> params = new HashMap<>(filter);
        params.put("Index", pageNum);
        params.put("Limit", pageSize);
        new DatumDS(this).getDatumList(params, new DataService.OnDataServiceListener<List<Datum>>() {
            @Override
            public void onSuccess(List<Datum> result) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
                if (pageNum == 1) {
                    data.clear();
                }
                data.addAll(result);
                adapter.notifyDataSetChanged();
                refreshLayout.setEnableAutoLoadmore(result.size() == pageSize);
                if (data.isEmpty()) {
                    loadVew.showEmpty(v -> reload());
                } else {
                    loadVew.hide();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
                loadVew.showError(errorMsg, v -> reload());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            reload();
        }
    }
}
