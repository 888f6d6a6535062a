/*
 * Shows the user's rental house listings in a paged, pull-to-refresh list with region, sort and
 * "more" filters plus keyword search. start only registers for events and finds a ViewStub; the
 * stub is inflated later, when onPageSelected posts a 500 ms delayed run of initView, initFilter
 * and a first page load. Filter state lives in two maps, filterMap and filterMoreMap, which
 * loadData merges into a fresh parameter map on every request. Each filter change or search resets
 * pageNum to 1 and reloads. An EventBus event marks a matching listed house as followed up.
 */
package com.norvizo.module.my_house.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewStub;

import cn.ixmeren.common.widget.filter.FilterButtonView;
import cn.ixmeren.common.widget.filter.FilterManager;
import cn.ixmeren.common.widget.filter.ISimpleFilter;
import cn.ixmeren.common.widget.filter.SimpleFilter;
import cn.ixmeren.common.widget.loadview.ILoadVew;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.norvizo.R;
import com.norvizo.base.BaseFilterFragment;
import com.norvizo.base.DataService;
import com.norvizo.common.others.BrowseHelper;
import com.norvizo.data_service.MyHouseDataService;
import com.norvizo.models.MyHouseData;
import com.norvizo.module.my_house.MyHouseActivity;
import com.norvizo.module.my_house.adapter.MyHouseRentAdapter;
import com.norvizo.module.my_house.event.MyHouseEvent;
import com.norvizo.module.my_house.filter.MyHouseRentMoreFilter;
import com.norvizo.module.my_house.filter.MyHouseSimpleFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 我的房源 - 出租列表
 */
public class MyHouseRentFragment extends BaseFilterFragment {

    /**
     * Created in initView and null until then, which is why onSearch ignores searches made before
     * the page is first selected.
     */
    ILoadVew loadVew; // 视图管理
    MyHouseRentAdapter mAdapter; // 适配器
    SmartRefreshLayout smartRefreshLayout; // 刷新控件
    /**
     * Backing rows for the adapter: a page-1 response clears it, later pages append to it, and
     * click and event handlers change items in place before notifying the adapter.
     */
    List<MyHouseData> dataList = new ArrayList<>(); // 数据集

    private RecyclerView mRecyclerView; // 列表视图
    private MyHouseDataService dataService; // 数据服务
    /**
     * Guards initView so the stub is inflated and the list set up once, even though every
     * onPageSelected calls initView again.
     */
    private boolean isInitView; // 是否初始化视图

    private FilterButtonView filterMore; // 筛选按钮 - 筛选
    private FilterButtonView filterSort; // 筛选按钮 - 排序
    private FilterButtonView filterRegion; // 筛选按钮 - 区域
    private MyHouseRentMoreFilter containerMore; // 复杂筛选容器
    private MyHouseSimpleFilter containerSort; // 简单筛选容器 - 排序
    private MyHouseSimpleFilter containerRegion; // 简单筛选容器 - 区域
    private FilterManager filterManager;

    /**
     * Seeded in initView with the create-time range and quality flag, then replaced wholesale
     * whenever the "more" filter reports a result.
     */
    private Map<String, Object> filterMoreMap = new HashMap<>(); // 复杂筛选参数
    /**
     * Holds Region or Section, OrderbyKey and Key; on a shared key, filterMoreMap's value wins
     * because loadData adds it second.
     */
    private Map<String, Object> filterMap = new HashMap<>();; // 简单筛选参数

    /**
     * Found in start and inflated by initView; the list, refresh layout and filter views are only
     * findable after that inflation.
     */
    private ViewStub viewStub;

    @Override
    protected int getLayoutId() {
        return R.layout.fragm_my_house_rent;
    }

    /**
     * Registration here is matched by the unregister in onDestroy, so onEvent can fire even before
     * the list has been built.
     */
    @Override
    @SuppressWarnings("all")
    protected void start(Bundle savedInstanceState) {

        // 注册事件监听
        EventBus.getDefault().register(this);

        // 初始化视图
        viewStub=findView(R.id.view_stub);

        // 启用自動清理
        BrowseHelper.autoClear("Type_MyHouseList");
    }

    private void initView() {
        try {
            if (!isInitView) {
                isInitView = true;
                // Must run before the findView calls below, since the RecyclerView and
                // SmartRefreshLayout live inside the stub's layout.
                viewStub.inflate();

                // initFilter and loadData both use dataService, so they depend on initView having
                // run first, which onPageSelected ensures by calling it first.
                dataService = new MyHouseDataService(getActivity());

                // 设置 RecyclerView
                mRecyclerView = findView(R.id.recyclerView_rent_house);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                mRecyclerView.setItemAnimator(new DefaultItemAnimator());
                mRecyclerView.setHasFixedSize(true);

                // 设置 SmartRefreshLayout
                smartRefreshLayout = findView(R.id.refreshLayout);
                // Pull-to-refresh restarts from page 1. Load-more advances pageNum before
                // requesting, and a failed load-more steps it back so the page is requested again.
                smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshlayout) {
                        pageNum = 1;
                        loadData();
                    }

                    @Override
                    public void onLoadmore(RefreshLayout refreshlayout) {
                        pageNum++;
                        loadData();
                    }
                });
                loadVew = new ULoadView(smartRefreshLayout);

                // 设置适配器
                mAdapter = new MyHouseRentAdapter(getActivity(), dataList);
                // A house id is recorded as browsed only the first time it is clicked; later
                // clicks skip straight to the detail screen.
                mAdapter.setClick((v, vId, position, model) -> {
                    MyHouseData myHouseData = (MyHouseData) model;
                    if (!BrowseHelper.hasBrowse("Type_MyHouseList", myHouseData.getHouseInfo().getId())) {
                        // 记录浏览记录
                        BrowseHelper.insertBrowse("Type_MyHouseList", myHouseData.getHouseInfo().getId());
                        dataList.get(position).setBrowse(true);
                        mAdapter.notifyDataSetChanged();
                    }

                    // 进入详情
                    ARouter.getInstance().build("/uagent/rentHouseDetail")
                            .withString("id", myHouseData.getHouseInfo().getId())
                            .withString("title", myHouseData.getHouseInfo().getEstateName())
                            .navigation();
                });
                mRecyclerView.setAdapter(mAdapter);

                // 设置更多筛选 - 创建时间
                startTime = getIntent().getStringExtra("startTime");
                endTime = getIntent().getStringExtra("endTime");
                if (!TextUtils.isEmpty(startTime)) {
                    filterMoreMap.put("StartCreateTime", startTime);
                } else {
                    filterMoreMap.remove("StartCreateTime");
                }
                if (!TextUtils.isEmpty(endTime)) {
                    filterMoreMap.put("EndCreateTime", endTime);
                } else {
                    filterMoreMap.remove("EndCreateTime");
                }

                // 设置更多筛选 - 优质房源
                if (((MyHouseActivity) getActivity()).IsHquality) {
                    filterMoreMap.put("IsHquality", true);
                } else {
                    filterMoreMap.remove("IsHquality");
                }

                // 显示加载中
                loadVew.showLoading();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化筛选
     */
    private void initFilter() {
        // Unguarded, so each page selection re-finds the views, rebuilds the FilterManager and
        // re-requests region and sort options.
        try {
            // 获取筛选视图
            filterMore = findView(R.id.btn_filter_more);
            containerMore = findView(R.id.container_more);
            filterSort = findView(R.id.btn_filter_sort);
            containerSort = findView(R.id.container_sort);
            filterRegion = findView(R.id.btn_filter_region);
            containerRegion = findView(R.id.container_region);

            // 设置开始时间、结束时间
            containerMore.setCreateTime(startTime, endTime);

            // 设置筛选管理器
            FilterManager.FilterLink linkRegion = new FilterManager.FilterLink(filterRegion, containerRegion);
            FilterManager.FilterLink linkSort = new FilterManager.FilterLink(filterSort, containerSort);
            FilterManager.FilterLink linkMore = new FilterManager.FilterLink(filterMore, containerMore);
            filterManager = FilterManager.newInstance()
                    .addLink(linkRegion)
                    .addLink(linkSort)
                    .addLink(linkMore)
                    .run();

            // 设置筛选数据 - 获取区域筛选
            dataService.getRegion(new DataService.OnDataServiceListener<List<ISimpleFilter>>() {
                @Override
                public void onSuccess(List<ISimpleFilter> filters) {
                    containerRegion.setData(filters);
                }

                @Override
                public void onFailure(String errorMsg) {
                }
            });

            // 设置筛选数据 - 获取排序筛选
            dataService.getFilterSort(2, new DataService.OnDataServiceListener<List<ISimpleFilter>>() {
                @Override
                public void onSuccess(List<ISimpleFilter> filters) {
                    containerSort.setData(filters);
                }

                @Override
                public void onFailure(String errorMsg) {
                }
            });

            // 设置区域筛选回调
            containerRegion.setOnFilterResultListener((fcv, data) -> {
                SimpleFilter filter = ((SimpleFilter) data.get("result"));
                // An empty name or "不限" means "no restriction" at this level. Section and Region
                // exclude each other: picking a section drops Region, and picking a region drops
                // Section. Resetting at section level falls back to the parent region, e.g. "不限"
                // under a region's sections sends Region = parent name and labels the button with
                // it; with no parent, the maps and label stay as they were.
                if (!"不限".equals(filter.getName()) && !"".equals(filter.getName())) {
                    // 设置选中筛选信息
                    if (filter.getType().equals("片区")) {
                        filterMap.put("Section", filter.getName());
                        filterMap.remove("Region");
                    } else {
                        filterMap.put("Region", filter.getName());
                        filterMap.remove("Section");
                    }
                    filterRegion.setText(filter.getName());
                } else {
                    // 重置筛选筛选信息
                    if (filter.getType().equals("片区")) {
                        if (filter.getParent() != null) {
                            filterMap.put("Region", filter.getParent().getName());
                            filterMap.remove("Section");
                            filterRegion.setText(filter.getParent().getName());
                        }
                    } else {
                        filterMap.remove("Region");
                        filterMap.remove("Section");
                        filterRegion.setText("区域");
                    }
                }

                // 显示加载中
                loadVew.showLoading();

                // 刷新接口数据
                pageNum = 1;
                loadData();
            });

            // 设置排序筛选回调
            containerSort.setOnFilterResultListener((fcv, data) -> {
                SimpleFilter filter = ((SimpleFilter) data.get("result"));
                // The button label changes even for a name not matched below, in which case the
                // previous OrderbyKey stays in filterMap.
                filterSort.setText(filter.getName());

                // 设置选中筛选信息
                switch (filter.getName()) {
                    case "默认排序":
                        filterMap.put("OrderbyKey", 0);
                        break;
                    case "租金由低到高":
                        filterMap.put("OrderbyKey", 1);
                        break;
                    case "租金由高到低":
                        filterMap.put("OrderbyKey", 2);
                        break;
                    case "发布时间":
                        filterMap.put("OrderbyKey", 3);
                        break;
                    case "面积由小到大":
                        filterMap.put("OrderbyKey", 4);
                        break;
                    case "面积由大到小":
                        filterMap.put("OrderbyKey", 5);
                        break;
                    case "跟进时间最早":
                        filterMap.put("OrderbyKey", 6);
                        break;
                    case "跟进时间最晚":
                        filterMap.put("OrderbyKey", 7);
                        break;
                    case "楼层由高到低":
                        filterMap.put("OrderbyKey", 14);
                        break;
                    case "楼层由低到高":
                        filterMap.put("OrderbyKey", 15);
                        break;
                }

                // 显示加载中
                loadVew.showLoading();

                // 刷新接口数据
                pageNum = 1;
                loadData();
            });

            // 设置更多筛选回调
            containerMore.setOnFilterResultListener((fcv, data) -> {
                // 显示加载中
                loadVew.showLoading();

                // 使用指定参数
                if (data != null) {
                    filterMoreMap.clear();
                    filterMoreMap.putAll(data);

                    // 刷新接口数据
                    pageNum = 1;
                    loadData();
                } else {
                    // 清空值
                    filterMoreMap.clear();

                    // 刷新接口数据
                    pageNum = 1;
                    loadData();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载数据
     */
    @SuppressWarnings("all")
    final void loadData() {
        try {
            // A short page turns auto load-more off, so each fresh first-page load turns it back
            // on.
            if (pageNum == 1) {
                smartRefreshLayout.setEnableAutoLoadmore(true); // 开启自动加载功能
            }

            // Built anew per request so removed filter keys never linger; filterMoreMap is added
            // last and overrides filterMap on duplicate keys.
            Map<String, Object> param = new HashMap<>();
            param.putAll(filterMap);
            param.putAll(filterMoreMap);
            // Captured so a late response can be matched against the page requested at send time.
            final int requestPage = pageNum;

            // 获取数据
            dataService.requestMyHouse("Rent", pageNum, pageSize, param, new DataService.OnDataServiceListener<List<MyHouseData>>() {
                @Override
                public void onSuccess(List<MyHouseData> data) {
                    smartRefreshLayout.finishRefresh(); // 结束刷新动画
                    smartRefreshLayout.finishLoadmore(); // 结束加载动画
                    // Animations end first, then stale responses are dropped: if load-more asks
                    // for page 3 and a pull-to-refresh then sets pageNum to 1, the page-3 reply
                    // has requestPage 3 ≠ 1 and is not added.
                    if (requestPage != pageNum) return;
                    if (pageNum == 1) {
                        dataList.clear();
                    }
                    dataList.addAll(data);
                    mAdapter.notifyDataSetChanged();
                    // The empty view appears only when nothing is loaded at all; its retry reloads
                    // the current page.
                    if (dataList.size() == 0) {
                        loadVew.showEmpty(v -> {
                            loadVew.showLoading();
                            loadData();
                        });
                    } else {
                        loadVew.hide();
                    }
                    // A page shorter than pageSize is treated as the last one, e.g. 12 rows when
                    // pageSize is 20 stops auto load-more until the next page-1 load.
                    if (data.size() < pageSize) {
                        smartRefreshLayout.setEnableAutoLoadmore(false); // 停止自动加载功能
                    }
                    if (pageNum > 1 && data.size() == 0) {
                    }
                }

                @Override
                public void onFailure(String errorMsg) {
                    smartRefreshLayout.finishRefresh(); // 停止刷新
                    smartRefreshLayout.finishLoadmore(); // 停止加载
                    // A failed later page steps pageNum back so the next load-more asks for it
                    // again and shows a toast; a failed first page replaces the list with an error
                    // view that retries.
                    if (pageNum > 1) {
                        pageNum--;
                        showToast(errorMsg);
                    } else {
                        loadVew.showError(errorMsg, v -> {
                            loadVew.showLoading();
                            loadData();
                        });
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These filter hooks do nothing here, and filterIsShowing reports false whatever the panels
     * show.
     */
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
    public void onSearch(String key) {
        // Setting Key in filterMap makes the term part of every later request, including filter
        // changes and load-more, until another search replaces it.
        if (loadVew != null) {
            try {
                // 设置关键词
                keyWord = key;
                filterMap.put("Key", key);

                //显示加载中
                loadVew.showLoading();

                //刷新接口数据
                pageNum = 1;
                loadData();
            } catch (Exception e) {
                // 抛出异常
                showToast("数据初始化失败");
                // Any exception while starting the search closes the hosting activity after the
                // toast.
                finishActivity();
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        try {
            // 延迟初始化视图数据
            new Handler(Looper.getMainLooper()).postDelayed(()->{
                initView();
                initFilter();
                pageNum = 1;
                loadData();
            },500);
        } catch (Exception e) {
            // 抛出异常
            showToast("数据初始化失败");
            finishActivity();
        }
    }

    /**
     * 刷新房源状态 - 跟进房源
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MyHouseEvent event) {
        // Only house type 2 events apply. The first row whose house id matches gets its
        // no-follow-up text set to "已跟", and the search stops there.
        if (event == null || event.getHouseType() != 2) return;
        int size = dataList.size();
        String houseId = event.getHouseId();
        boolean isOk = false;
        for (int i = 0; i < size; i++) {
            if (dataList.get(i).getHouseInfo().getId().equals(houseId)) {
                dataList.get(i).setNoFollowUpsDays("已跟");
                mAdapter.notifyDataSetChanged();
                isOk = true;
                break;
            }
        }
        if (isOk) {
            return;
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in start so EventBus stops delivering to the destroyed
        // fragment.
        super.onDestroy();
        // 反注册事件监听
        EventBus.getDefault().unregister(this);
    }
}
