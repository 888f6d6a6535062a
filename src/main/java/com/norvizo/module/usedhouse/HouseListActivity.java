package com.norvizo.module.usedhouse;

import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.ixmeren.common.widget.filter.BaseFilterContainerView;
import cn.ixmeren.common.widget.filter.FilterButtonView;
import cn.ixmeren.common.widget.filter.FilterManager;
import cn.ixmeren.common.widget.filter.ISimpleFilter;
import cn.ixmeren.common.widget.filter.SimpleFilter;
import cn.ixmeren.common.widget.filter.SimpleFilterContainer;
import cn.ixmeren.common.widget.loadview.ILoadVew;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 二手房、租房房源列表共用的部分：区域、排序、更多筛选，分页；客户配盘时带客户需求（Mate）打开
 */
public abstract class HouseListActivity<T> extends ToolbarActivity {

    @Autowired
    String property;
    /**
     * 配盘：客户的需求条件
     */
    @Autowired
    Map<String, Object> Mate;

    protected final List<T> data = new ArrayList<>();
    private SmartRefreshLayout smartRefreshLayout;
    private ILoadVew loadVew;
    private FilterButtonView filterRegion;
    private FilterButtonView filterSort;
    private final Map<String, Object> filterMap = new HashMap<>();
    private final Map<String, Object> filterMoreMap = new HashMap<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        if (Mate != null) {
            filterMap.putAll(Mate);
        }
        initList();
        smartRefreshLayout = findView(R.id.refreshLayout);
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                loadData();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                pageNum = pageNum + 1;
                loadData();
            }
        });
        loadVew = new ULoadView(smartRefreshLayout);
        initFilter();
        loadVew.showLoading();
        loadData();
    }

    /**
     * 载入页面并给列表装上适配器
     */
    protected abstract void initList();

    protected abstract void notifyList();

    /**
     * 排序项（按 getFilterSort 的顺序）对应的 OrderbyKey
     */
    protected abstract int[] orderbyKeys();

    protected abstract void getRegion(DataService.OnDataServiceListener<List<ISimpleFilter>> listener);

    protected abstract void getFilterSort(DataService.OnDataServiceListener<List<ISimpleFilter>> listener);

    protected abstract void requestListData(String property, Map<String, Object> params, DataService.OnDataServiceListener2<List<T>> listener);

    private void initFilter() {
        filterRegion = findView(R.id.btn_filter_region);
        filterSort = findView(R.id.btn_filter_sort);
        SimpleFilterContainer containerRegion = findView(R.id.container_region);
        SimpleFilterContainer containerSort = findView(R.id.container_sort);
        BaseFilterContainerView containerMore = findView(R.id.container_more);
        FilterManager.newInstance()
                .addLink(new FilterManager.FilterLink(filterRegion, containerRegion))
                .addLink(new FilterManager.FilterLink(filterSort, containerSort))
                .addLink(new FilterManager.FilterLink(findView(R.id.btn_filter_more), containerMore))
                .run();
        getRegion(new DataService.OnDataServiceListener<List<ISimpleFilter>>() {
            @Override
            public void onSuccess(List<ISimpleFilter> result) {
                containerRegion.setData(result);
            }

            @Override
            public void onFailure(String errorMsg) {
            }
        });
        List<ISimpleFilter> sorts = new ArrayList<>();
        getFilterSort(new DataService.OnDataServiceListener<List<ISimpleFilter>>() {
            @Override
            public void onSuccess(List<ISimpleFilter> result) {
                sorts.addAll(result);
                containerSort.setData(result);
            }

            @Override
            public void onFailure(String errorMsg) {
            }
        });

        containerRegion.setOnFilterResultListener((fcv, result) -> {
            SimpleFilter filter = (SimpleFilter) result.get("result");
            // 片区的“不限”退回到它的区域，区域的“不限”清除区域条件
            SimpleFilter chosen = "不限".equals(filter.getName()) && "片区".equals(filter.getType()) ? filter.getParent() : filter;
            filterMap.remove("Region");
            filterMap.remove("Section");
            if ("不限".equals(chosen.getName())) {
                filterRegion.setText("区域");
            } else {
                filterMap.put("片区".equals(chosen.getType()) ? "Section" : "Region", chosen.getName());
                filterRegion.setText(chosen.getName());
            }
            reload();
        });
        containerSort.setOnFilterResultListener((fcv, result) -> {
            SimpleFilter filter = (SimpleFilter) result.get("result");
            filterSort.setText(filter.getName());
            filterMap.put("OrderbyKey", orderbyKeys()[sorts.indexOf(filter)]);
            reload();
        });
        containerMore.setOnFilterResultListener((fcv, result) -> {
            filterMoreMap.clear();
            if (result != null) {
                filterMoreMap.putAll(result);
            }
            reload();
        });
    }

    private void reload() {
        loadVew.showLoading();
        pageNum = 1;
        loadData();
    }

    final void loadData() {
        if (pageNum == 1) {
            smartRefreshLayout.setEnableAutoLoadmore(true);
        }
        Map<String, Object> params = new HashMap<>(filterMap);
        params.putAll(filterMoreMap);
        requestListData(property, params, new DataService.OnDataServiceListener2<List<T>>() {
            @Override
            public void onCompleted(List<T> result, Object total) {
            }

            @Override
            public void onSuccess(List<T> result) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadmore();
                if (pageNum == 1) {
                    data.clear();
                }
                data.addAll(result);
                notifyList();
                if (data.isEmpty()) {
                    loadVew.showEmpty(view -> reload());
                } else {
                    loadVew.hide();
                }
                if (result.size() < pageSize) {
                    smartRefreshLayout.setEnableAutoLoadmore(false);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadmore();
                loadVew.showError(errorMsg, view -> reload());
            }
        });
    }
}
