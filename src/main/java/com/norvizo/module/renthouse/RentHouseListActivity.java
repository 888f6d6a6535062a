package com.norvizo.module.renthouse;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.ixmeren.common.widget.filter.FilterButtonView;
import cn.ixmeren.common.widget.filter.FilterManager;
import cn.ixmeren.common.widget.filter.ISimpleFilter;
import cn.ixmeren.common.widget.filter.SimpleFilter;
import cn.ixmeren.common.widget.filter.SimpleFilterContainer;
import cn.ixmeren.common.widget.loadview.ILoadVew;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.common.others.BrowseHelper;
import com.norvizo.data_service.RentHouseListDataService;
import com.norvizo.models.RentHouseListData;
import com.norvizo.module.renthouse.adapter.RentHouseListAdapter;
import com.norvizo.module.renthouse.filter.RentHouseMoreFilter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 租房房源列表：区域、排序、更多筛选，分页；客户配盘时带客户需求（Mate）打开
 */
@Route(path = "/uagent/rentHouseList", extras = 1)
public class RentHouseListActivity extends ToolbarActivity {

    /**
     * 排序项（getFilterSort 的顺序）对应的 OrderbyKey
     */
    private static final int[] ORDERBY_KEYS = {0, 1, 2, 3, 4, 5, 14, 15};

    @Autowired
    String property;
    /**
     * 配盘：客户的需求条件
     */
    @Autowired
    Map<String, Object> Mate;

    private RentHouseListDataService dataService;
    private RentHouseListAdapter adapter;
    private final List<RentHouseListData> data = new ArrayList<>();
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
        loadUI(R.layout.act_rent_house_list);
        setToolbarTitle("租房");
        if (Mate != null) {
            filterMap.putAll(Mate);
        }
        dataService = new RentHouseListDataService(this);

        RecyclerView recyclerView = findView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RentHouseListAdapter(this, data);
        recyclerView.setAdapter(adapter);
        adapter.setClick((view, vId, position, item) -> {
            BrowseHelper.insertBrowse(BrowseHelper.TYPE_RENT_HOUSE, item.getId());
            item.setBrowse(true);
            adapter.notifyDataSetChanged();
            ARouter.getInstance().build("/uagent/rentHouseDetail")
                    .withString("id", item.getId())
                    .withString("title", item.getTitle())
                    .navigation();
        });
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

    private void initFilter() {
        filterRegion = findView(R.id.btn_filter_region);
        filterSort = findView(R.id.btn_filter_sort);
        SimpleFilterContainer containerRegion = findView(R.id.container_region);
        SimpleFilterContainer containerSort = findView(R.id.container_sort);
        RentHouseMoreFilter containerMore = findView(R.id.container_more);
        FilterManager.newInstance()
                .addLink(new FilterManager.FilterLink(filterRegion, containerRegion))
                .addLink(new FilterManager.FilterLink(filterSort, containerSort))
                .addLink(new FilterManager.FilterLink(findView(R.id.btn_filter_more), containerMore))
                .run();
        dataService.getRegion(new DataService.OnDataServiceListener<List<ISimpleFilter>>() {
            @Override
            public void onSuccess(List<ISimpleFilter> result) {
                containerRegion.setData(result);
            }

            @Override
            public void onFailure(String errorMsg) {
            }
        });
        List<ISimpleFilter> sorts = new ArrayList<>();
        dataService.getFilterSort(new DataService.OnDataServiceListener<List<ISimpleFilter>>() {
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
            filterMap.put("OrderbyKey", ORDERBY_KEYS[sorts.indexOf(filter)]);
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
        dataService.requestListData(property, pageNum, pageSize, params, new DataService.OnDataServiceListener2<List<RentHouseListData>>() {
            @Override
            public void onCompleted(List<RentHouseListData> result, Object total) {
            }

            @Override
            public void onSuccess(List<RentHouseListData> result) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadmore();
                if (pageNum == 1) {
                    data.clear();
                }
                data.addAll(result);
                adapter.notifyDataSetChanged();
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
