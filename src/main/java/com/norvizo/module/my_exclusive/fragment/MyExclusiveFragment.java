/*
 * Shows a paged list of exclusive house listings, either second-hand or rental depending on the
 * fragment's tag, with region, sort and "more" filters and keyword search. The list view is
 * inflated from a ViewStub only when the page is selected; after a 500 ms delay the view is built
 * once, the filter bar for the tag is wired up, and page 1 is requested. Filter callbacks and
 * search write into two parameter maps, reset pageNum to 1 and reload. loadData merges both maps
 * into the request and fills dataList, which is shared with the adapter, and it drops responses
 * whose page no longer matches pageNum. Tapping a row records it as browsed under a per-tag key
 * and routes to the matching detail screen.
 */
package com.norvizo.module.my_exclusive.fragment;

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
import com.norvizo.data_service.MyExclusiveDataService;
import com.norvizo.models.MyHouseData;
import com.norvizo.module.my_exclusive.adapter.MyExclusiveAdapter;
import com.norvizo.module.my_exclusive.filter.MyExclusiveRentMoreFilter;
import com.norvizo.module.my_exclusive.filter.MyExclusiveUsedMoreFilter;
import com.norvizo.module.my_house.filter.MyHouseSimpleFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Any tag other than "二手房" is treated as the rental list throughout: browse key, detail route,
 * filter panel and sort table.
 */
public class MyExclusiveFragment extends BaseFilterFragment {

    private RecyclerView mRecyclerView;
    /**
     * Holds a reference to dataList, so every change to that list must be followed by a notify
     * call on this adapter.
     */
    MyExclusiveAdapter mAdapter;

    SmartRefreshLayout smartRefreshLayout;
    ILoadVew loadVew;

    /**
     * Passed by reference to the adapter, so it is only cleared, appended to or edited in place
     * and never reassigned.
     */
    List<MyHouseData> dataList = new ArrayList<>();

    private FilterButtonView filterMore;
    private FilterButtonView filterSort;
    private FilterButtonView filterRegion;

    /**
     * Only one of the two "more" panels is looked up: this one for second-hand, containerRentMore
     * for rental; the other stays null.
     */
    private MyExclusiveUsedMoreFilter containerUsedMore;
    private MyHouseSimpleFilter containerSort;
    private MyHouseSimpleFilter containerRegion;

    /**
     * 租房
     */
    private MyExclusiveRentMoreFilter containerRentMore;

    private FilterManager filterManager;

    /**
     * Keys from the "more" panel plus the AddExclusiveStartTime/AddExclusiveEndTime range read
     * from the intent; each "more" result clears and replaces the whole map.
     */
    private Map<String, Object> filterMoreMap = new HashMap<>();
    /**
     * Region/Section (at most one present at a time), OrderbyKey from the sort panel, and Key from
     * search.
     */
    private Map<String, Object> filterMap = new HashMap<>();

    /**
     * Makes initView run its body once, since onPageSelected calls it every time the page is
     * selected.
     */
    private boolean isInitView;
    private ViewStub viewStub;

    private MyExclusiveDataService dataService;

    @Override
    protected int getLayoutId() {
        return R.layout.fragm_my_exclusive;
    }

    @Override
    protected void start(Bundle savedInstanceState) {
        // Only the stub is found here; the list layout is inflated later in initView, so the views
        // it contains can't be looked up yet.
        viewStub = (ViewStub) findView(R.id.view_stub);
        if (tag.equals("二手房")) {
            // Uses the same type strings that the click handler passes to hasBrowse/insertBrowse,
            // so both must stay in step.
            BrowseHelper.autoClear("Type_MyExclusiveUsedList");
        } else {
            BrowseHelper.autoClear("Type_MyExclusiveRentList");
        }

    }

    /**
     * Creates the data service, refresh layout, load view and adapter that the filter setup and
     * loadData depend on, so it must run before them. Any exception is only printed, which would
     * leave those fields null.
     */
    private void initView() {
        try {
            if(!isInitView){
                isInitView=true;
                // Must come before the findView calls below, because the recycler and refresh
                // layout live inside the stub's layout.
                viewStub.inflate();

                dataService = new MyExclusiveDataService(getActivity());

                mRecyclerView = (RecyclerView) findView(R.id.recyclerView_my_exclusive);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                mRecyclerView.setItemAnimator(new DefaultItemAnimator());
                mRecyclerView.setHasFixedSize(true);
                smartRefreshLayout = (SmartRefreshLayout) findView(R.id.refreshLayout);
                // Pull-to-refresh restarts at page 1. Load-more bumps pageNum before loading, so
                // loadData requests the next page and its stale-response check compares against
                // that new value.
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
                mAdapter = new MyExclusiveAdapter(getActivity(), dataList, tag);
                // The first tap on an unbrowsed item stores its id, flags the row and redraws the
                // list. Later taps skip that step, but every tap still navigates.
                mAdapter.setClick((view, vId, position, o) -> {

                    MyHouseData item = (MyHouseData) o;
                    String route;
                    if (tag.equals("二手房")) {
                        //二手房详情页面
                        route = "/uagent/usedHouseDetail";
                        if (!BrowseHelper.hasBrowse("Type_MyExclusiveUsedList", item.getHouseInfo().getId())) {
                            BrowseHelper.insertBrowse("Type_MyExclusiveUsedList", item.getHouseInfo().getId());
                            dataList.get(position).setBrowse(true);
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        route = "/uagent/rentHouseDetail";
                        if (!BrowseHelper.hasBrowse("Type_MyExclusiveRentList", item.getHouseInfo().getId())) {
                            BrowseHelper.insertBrowse("Type_MyExclusiveRentList", item.getHouseInfo().getId());
                            dataList.get(position).setBrowse(true);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                    // The detail screen receives the house id and estate name, whatever the browse
                    // state is.
                    ARouter.getInstance().build(route)
                            .withString("id", item.getHouseInfo().getId())
                            .withString("title", item.getHouseInfo().getEstateName())
                            .navigation();

                });

                mRecyclerView.setAdapter(mAdapter);
                loadVew.showLoading();

                // The time range comes from the host activity's intent. A non-empty value is added
                // as a "more" filter key, and an empty or null one is removed so it is not sent.
                startTime = getIntent().getStringExtra("startTime");
                endTime = getIntent().getStringExtra("endTime");

                if (!TextUtils.isEmpty(startTime)) {
                    filterMoreMap.put("AddExclusiveStartTime", startTime);
                } else {
                    filterMoreMap.remove("AddExclusiveStartTime");
                }
                if (!TextUtils.isEmpty(endTime)) {
                    filterMoreMap.put("AddExclusiveEndTime", endTime);
                } else {
                    filterMoreMap.remove("AddExclusiveEndTime");
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 租房
     */
    private void initRentFilter() {
        try {
            //更多
            filterMore = (FilterButtonView) findView(R.id.btn_filter_more);
            containerRentMore = (MyExclusiveRentMoreFilter) findView(R.id.container_more_rent);
            // Passes the intent's time range to the rental "more" panel. The second-hand setup
            // does not make this call.
            containerRentMore.setCreateTime(startTime, endTime);

            //排序
            filterSort = (FilterButtonView) findView(R.id.btn_filter_sort);
            containerSort = (MyHouseSimpleFilter) findView(R.id.container_sort);

            //区域
            filterRegion = (FilterButtonView) findView(R.id.btn_filter_region);
            containerRegion = (MyHouseSimpleFilter) findView(R.id.container_region);

            FilterManager.FilterLink linkRegion = new FilterManager.FilterLink(filterRegion, containerRegion);
            FilterManager.FilterLink linkSort = new FilterManager.FilterLink(filterSort, containerSort);
            FilterManager.FilterLink linkMore = new FilterManager.FilterLink(filterMore, containerRentMore);

            filterManager = FilterManager.newInstance();
            filterManager.addLink(linkRegion);
            filterManager.addLink(linkSort);
            filterManager.addLink(linkMore);


            // Called only after all three links are added.
            filterManager.run();
            //加载区域
            dataService.getRegion(new DataService.OnDataServiceListener<List<ISimpleFilter>>() {
                @Override
                public void onSuccess(List<ISimpleFilter> result) {
                    containerRegion.setData(result);
                }

                @Override
                public void onFailure(String errorMsg) {

                }
            });
            //加载排序
            dataService.getFilterSort(tag, new DataService.OnDataServiceListener<List<ISimpleFilter>>() {
                @Override
                public void onSuccess(List<ISimpleFilter> result) {
                    containerSort.setData(result);
                }

                @Override
                public void onFailure(String errorMsg) {

                }
            });

            //区域回调
            containerRegion.setOnFilterResultListener((fcv, result) -> {
                SimpleFilter filter = (SimpleFilter) result.get("result");
                if ("不限".equals(filter.getName()) || "".equals(filter.getName())) {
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
                } else {
                    if (filter.getType().equals("片区")) {
                        filterMap.put("Section", filter.getName());
                        filterMap.remove("Region");
                    } else {
                        filterMap.put("Region", filter.getName());
                        filterMap.remove("Section");
                    }
                    filterRegion.setText(filter.getName());
                }
                loadVew.showLoading();
                pageNum = 1;
                loadData();
            });

            //排序回调
            containerSort.setOnFilterResultListener((fcv, result) -> {
                SimpleFilter filter = (SimpleFilter) result.get("result");
                filterSort.setText(filter.getName());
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
                    case "到期时间最早":
                        filterMap.put("OrderbyKey", 8);
                        break;
                    case "到期时间最晚":
                        filterMap.put("OrderbyKey", 9);
                        break;
                    case "楼层由高到低":
                        filterMap.put("OrderbyKey", 14);
                        break;
                    case "楼层由低到高":
                        filterMap.put("OrderbyKey", 15);
                        break;
                }

                loadVew.showLoading();
                pageNum = 1;
                loadData();
            });

            // A null result clears every "more" key, including the intent time range. Otherwise
            // the map becomes exactly the panel's result, and both branches reload from page 1.
            if (containerRentMore != null) {
                //更多回调
                containerRentMore.setOnFilterResultListener((fcv, result) -> {
                    loadVew.showLoading();
                    if (result != null) {
                        filterMoreMap.clear();
                        filterMoreMap.putAll(result);
                        pageNum = 1;
                        loadData();
                    } else {
                        filterMoreMap.clear();
                        pageNum = 1;
                        loadData();
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 二手房
     */
    private void initUsedFilter() {
        try {
            //更多
            filterMore = (FilterButtonView) findView(R.id.btn_filter_more);
            containerUsedMore = (MyExclusiveUsedMoreFilter) findView(R.id.container_more_used);

            //排序
            filterSort = (FilterButtonView) findView(R.id.btn_filter_sort);
            containerSort = (MyHouseSimpleFilter) findView(R.id.container_sort);

            //区域
            filterRegion = (FilterButtonView) findView(R.id.btn_filter_region);
            containerRegion = (MyHouseSimpleFilter) findView(R.id.container_region);

            FilterManager.FilterLink linkRegion = new FilterManager.FilterLink(filterRegion, containerRegion);
            FilterManager.FilterLink linkSort = new FilterManager.FilterLink(filterSort, containerSort);
            FilterManager.FilterLink linkMore = new FilterManager.FilterLink(filterMore, containerUsedMore);

            // Chained form of the same addLink and run sequence used in the rental setup; the
            // value returned by run is kept as filterManager.
            filterManager = FilterManager.newInstance()
                    .addLink(linkRegion)
                    .addLink(linkSort)
                    .addLink(linkMore)
                    .run();

            //加载区域
            dataService.getRegion(new DataService.OnDataServiceListener<List<ISimpleFilter>>() {
                @Override
                public void onSuccess(List<ISimpleFilter> result) {
                    containerRegion.setData(result);
                }

                @Override
                public void onFailure(String errorMsg) {

                }
            });
            //加载排序
            dataService.getFilterSort(tag, new DataService.OnDataServiceListener<List<ISimpleFilter>>() {
                @Override
                public void onSuccess(List<ISimpleFilter> result) {
                    containerSort.setData(result);
                }

                @Override
                public void onFailure(String errorMsg) {

                }
            });

            //区域回调
            containerRegion.setOnFilterResultListener((fcv, result) -> {
                // Same region rules as the rental list: 不限 or an empty name widens to the parent
                // region or clears both keys, and a concrete pick keeps only one of Region or
                // Section.
                SimpleFilter filter = (SimpleFilter) result.get("result");
                if ("不限".equals(filter.getName()) || "".equals(filter.getName())) {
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
                } else {
                    if (filter.getType().equals("片区")) {
                        filterMap.put("Section", filter.getName());
                        filterMap.remove("Region");
                    } else {
                        filterMap.put("Region", filter.getName());
                        filterMap.remove("Section");
                    }
                    filterRegion.setText(filter.getName());
                }
                loadVew.showLoading();
                pageNum = 1;
                loadData();
            });

            //排序回调
            containerSort.setOnFilterResultListener((fcv, result) -> {
                SimpleFilter filter = (SimpleFilter) result.get("result");
                filterSort.setText(filter.getName());
                // Names not listed here leave OrderbyKey unchanged.
                switch (filter.getName()) {
                    case "默认排序":
                        filterMap.put("OrderbyKey", 0);
                        break;
                    case "售价由低到高":
                        filterMap.put("OrderbyKey", 1);
                        break;
                    case "售价由高到低":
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
                    case "到期时间最早":
                        filterMap.put("OrderbyKey", 8);
                        break;
                    case "到期时间最晚":
                        filterMap.put("OrderbyKey", 9);
                        break;
                    case "单价由低到高":
                        filterMap.put("OrderbyKey", 10);
                        break;
                    case "单价由高到低":
                        filterMap.put("OrderbyKey", 11);
                        break;
                    case "楼层由高到低":
                        filterMap.put("OrderbyKey", 14);
                        break;
                    case "楼层由低到高":
                        filterMap.put("OrderbyKey", 15);
                        break;
                }

                loadVew.showLoading();
                pageNum = 1;
                loadData();
            });

            // Null clears all "more" keys, including the intent time range, and any other result
            // replaces them; the list then reloads from page 1.
            if (containerUsedMore != null) {
                //更多回调
                containerUsedMore.setOnFilterResultListener((fcv, result) -> {
                    loadVew.showLoading();
                    if (result != null) {
                        filterMoreMap.clear();
                        filterMoreMap.putAll(result);
                        pageNum = 1;
                        loadData();
                    } else {
                        filterMoreMap.clear();
                        pageNum = 1;
                        loadData();
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On page 1, auto load-more is turned back on, because an earlier short page may have disabled
     * it. filterMoreMap is merged after filterMap, so it wins on a shared key. The page is
     * captured in requestPage so the response can be matched to the current state.
     */
    final void loadData() {
        try {
            if (pageNum == 1) {
                smartRefreshLayout.setEnableAutoLoadmore(true);
            }
            Map<String, Object> params = new HashMap<>();
            params.putAll(filterMap);
            params.putAll(filterMoreMap);
            final int requestPage = pageNum;

            dataService.requestExclusive(tag, pageNum, pageSize, params, new DataService.OnDataServiceListener<List<MyHouseData>>() {

                @Override
                public void onSuccess(List<MyHouseData> result) {
                    // Both indicators are stopped before the stale check, so a discarded response
                    // still ends the spinner.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadmore();
                    // Drops out-of-date responses. For example, load-more asks for page 3, then a
                    // filter change sets pageNum to 1; when the page-3 response arrives, 3 != 1
                    // and it is ignored.
                    if (requestPage != pageNum) {
                        return;
                    }

                    // Page 1 replaces the list and later pages append to it.
                    if (pageNum == 1) {
                        dataList.clear();
                    }
                    dataList.addAll(result);
                    mAdapter.notifyDataSetChanged();
                    // The empty view's retry reloads whatever pageNum is current, and auto
                    // load-more is then turned off below because the result is shorter than
                    // pageSize.
                    if (dataList.size() == 0) {
                        loadVew.showEmpty(view -> {
                            loadVew.showLoading();
                            loadData();
                        });
                    } else {
                        loadVew.hide();
                    }

                    // A page shorter than pageSize is taken as the last one. For example, with
                    // pageSize 20 and 7 results, auto load-more is switched off until the next
                    // page-1 load.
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
                    loadVew.showError(errorMsg, view -> {
                        loadVew.showLoading();
                        loadData();
                    });
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Filter visibility is handled by FilterManager. These overrides do nothing and
     * filterIsShowing always reports false.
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

    /**
     * The keyword goes into filterMap, so it combines with the region and sort filters and stays
     * until the next search. If initView has not run, loadVew is null, and the catch shows a toast
     * and closes the host activity.
     */
    @Override
    public void onSearch(String key) {
        try {
            keyWord = key;
            filterMap.put("Key", key);
            loadVew.showLoading();
            pageNum = 1;
            loadData();
        } catch (Exception e) {
            showToast("数据初始化失败");
            finishActivity();
        }
    }

    /**
     * The try only covers posting the task. Code inside the delayed task runs later on the main
     * thread, outside this catch, and relies on the catches inside initView, the filter setup and
     * loadData.
     */
    @Override
    public void onPageSelected(int position) {
        try {
            //延迟初始化视图、筛选并加载数据
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                // Builds the view only on the first call. The filter setup and the page-1 load
                // below run on every selection, so switching back to this page refetches from the
                // start.
                initView();
                if (tag.equals("二手房")) {
                    initUsedFilter();
                } else {
                    initRentFilter();
                }
                pageNum = 1;
                loadData();
            }, 500);

        } catch (Exception e) {
            showToast("数据初始化失败");
            finishActivity();
        }
    }
}
