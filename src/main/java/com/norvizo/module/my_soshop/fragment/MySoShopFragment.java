/*
 * Shows a paged, filterable list of houses for one listing kind picked by the fragment's tag:
 * "二手房" or the other, rental, kind. Setup is lazy: selecting the page posts a delayed task that
 * inflates the stub, builds the list and refresh layout, then wires the region, sort and "more"
 * filter panels for that kind. Each filter change writes into filterMap or filterMoreMap, resets
 * to page 1 and calls loadData. loadData merges both maps into the request and replaces or appends
 * to dataList. A generation counter, bumped on every page-1 load, lets loadData drop successful
 * responses from superseded requests.
 */
package com.norvizo.module.my_soshop.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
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
import com.norvizo.data_service.MySoShopDataService;
import com.norvizo.models.MyHouseData;
import com.norvizo.module.my_house.filter.MyHouseSimpleFilter;
import com.norvizo.module.my_soshop.adapter.MySoShopAdapter;
import com.norvizo.module.my_soshop.filter.MySoShopRentMoreFilter;
import com.norvizo.module.my_soshop.filter.MySoShopUsedMoreFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MySoShopFragment extends BaseFilterFragment {
    private ViewStub viewStub;
    /**
     * Guards initView so the stub is inflated only once, because ViewStub.inflate throws if called
     * again after the stub has replaced itself in the layout.
     */
    private boolean isInitView;
    private MySoShopDataService dataService;
    ILoadVew loadVew;
    SmartRefreshLayout smartRefreshLayout;
    private RecyclerView mRecyclerView;
    MySoShopAdapter mAdapter;
    /**
     * Handed to the adapter and changed in place, with notifyDataSetChanged after each change, so
     * the list and the adapter must stay in step.
     */
    List<MyHouseData> dataList = new ArrayList<>();
    private FilterManager filterManager;
    private FilterButtonView filterMore, filterSort, filterRegion;
    private MySoShopUsedMoreFilter containerUsedMore;
    private MySoShopRentMoreFilter containerRentMore;
    private MyHouseSimpleFilter containerSort, containerRegion;
    /**
     * Holds the "more" panel's criteria plus the start and end times from the intent, while
     * filterMap holds region, section, sort key and search key; keeping them apart lets the more
     * panel replace its entries wholesale without touching the others.
     */
    private Map<String, Object> filterMoreMap = new HashMap();
    private Map<String, Object> filterMap = new HashMap();
    /**
     * Incremented on every page-1 load; a success callback carrying an older value belongs to a
     * replaced query and is ignored.
     */
    private int listGeneration;

    @Override
    protected int getLayoutId() {
        return R.layout.fragm_my_soshop;
    }

    @Override
    protected void start(Bundle savedInstanceState) {
        viewStub = findView(R.id.view_stub);
        // Clears the browse records for this tag's key, the same key the item click handler later
        // checks and inserts into.
        if (tag.equals("二手房")) BrowseHelper.autoClear("Type_MySoShopUsedList");
        else BrowseHelper.autoClear("Type_MySoShopRentList");
    }

    private void initView() {
        try {
            if (!isInitView) {
                isInitView = true;
                // All findView calls below depend on this inflation having happened first.
                viewStub.inflate();
                dataService = new MySoShopDataService(getActivity());

                //数据加载相关
                mRecyclerView = findView(R.id.recyclerView);
                //设置RecyclerView布局
                mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                mRecyclerView.setItemAnimator(new DefaultItemAnimator());
                mRecyclerView.setHasFixedSize(true);

                smartRefreshLayout = findView(R.id.refreshLayout);
                loadVew = new ULoadView(smartRefreshLayout);
                // Pull-to-refresh restarts at page 1; load-more increments pageNum before loading,
                // so the callback sees the page it should append.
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
                mAdapter = new MySoShopAdapter(getActivity(), dataList, tag);
                // The handler receives the clicked item as an Object and casts it to MyHouseData;
                // both branches differ only in route and browse key.
                mAdapter.setClick((view, vId, position, o) -> {
                    MyHouseData item = (MyHouseData) o;
                    String route;
                    if (tag.equals("二手房"))
                    {
                        route = "/uagent/usedHouseDetail";
                        if (!BrowseHelper.hasBrowse("Type_MySoShopUsedList",item.getHouseInfo().getId())) {
                            BrowseHelper.insertBrowse("Type_MySoShopUsedList",item.getHouseInfo().getId());
                            // Marks the row as browsed in place so the adapter can redraw it as
                            // visited; an already-browsed item skips the insert and redraw but
                            // still navigates.
                            dataList.get(position).setBrowse(true);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                    else {
                        route = "/uagent/rentHouseDetail";
                        if (!BrowseHelper.hasBrowse("Type_MySoShopRentList",item.getHouseInfo().getId())) {
                            BrowseHelper.insertBrowse("Type_MySoShopRentList",item.getHouseInfo().getId());
                            dataList.get(position).setBrowse(true);
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    // Passes the house id and estate name as route extras, for the chosen tag's
                    // detail screen.
                    ARouter.getInstance().build(route).withString("id", item.getHouseInfo().getId())
                            .withString("title", item.getHouseInfo().getEstateName())
                            .navigation();
                });
                mRecyclerView.setAdapter(mAdapter);

                loadVew.showLoading();

                // Start and end times from the host intent seed filterMoreMap; a null or empty
                // value removes the key, so the request never carries an empty date.
                startTime = getIntent().getStringExtra("startTime");
                endTime = getIntent().getStringExtra("endTime");
                if (!TextUtils.isEmpty(startTime))
                    filterMoreMap.put("AddSoshopStartTime", startTime);
                else
                    filterMoreMap.remove("AddSoshopStartTime");
                if (!TextUtils.isEmpty(endTime))
                    filterMoreMap.put("AddSoshopEndTime", endTime);
                else
                    filterMoreMap.remove("AddSoshopEndTime");


                // Loads with whatever pageNum holds at this point.
                loadData();

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run after initView, since it uses dataService, startTime, endTime and loadVew, all set
     * there.
     */
    private void initRentFilter() {
        try {
            filterMore = findView(R.id.btn_filter_more);
            containerRentMore = findView(R.id.container_more_rent);
            filterSort = findView(R.id.btn_filter_sort);
            containerSort = findView(R.id.container_sort);
            filterRegion = findView(R.id.btn_filter_region);
            containerRegion = findView(R.id.container_region);

                // Seeds the rent "more" panel with the intent dates.
                containerRentMore.setCreateTime(startTime, endTime);

            FilterManager.FilterLink link1 = new FilterManager.FilterLink(filterRegion, containerRegion);
            FilterManager.FilterLink link2 = new FilterManager.FilterLink(filterSort, containerSort);
            FilterManager.FilterLink link3 = new FilterManager.FilterLink(filterMore, containerRentMore);
            // Each link pairs a button with its panel.
            filterManager = FilterManager.newInstance().addLink(link1).addLink(link2).addLink(link3).run();

            // Region and sort options arrive asynchronously; on failure the panel is left without
            // data and nothing is shown.
            dataService.getRegion(new DataService.OnDataServiceListener<List<ISimpleFilter>>() {
                @Override
                public void onSuccess(List<ISimpleFilter> result) {
                    containerRegion.setData(result);
                }

                @Override
                public void onFailure(String errorMsg) {

                }
            });


            dataService.getFilterSort(tag, new DataService.OnDataServiceListener<List<ISimpleFilter>>() {
                @Override
                public void onSuccess(List<ISimpleFilter> result) {
                    containerSort.setData(result);
                }

                @Override
                public void onFailure(String errorMsg) {

                }
            });
            // Example: choosing "不限" under a section whose parent is region R sets Region=R and
            // drops Section; choosing "不限" at region level clears both and resets the button to
            // "区域"; a named section sets only Section, a named region only Region.
            containerRegion.setOnFilterResultListener((fcv, result) -> {
                SimpleFilter filter = (SimpleFilter) result.get("result");
                if ("不限".equals(filter.getName()) || "".equals(filter.getName())) {
                    if (filter.getType().equals("片区")) {
                        // A "不限" section without a parent changes neither the map nor the button
                        // text, but the list is still reloaded.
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

            // Maps the chosen label to an OrderbyKey code; a label not listed matches no case, so
            // the previous OrderbyKey, if any, stays in filterMap.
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

            // The panel's result replaces filterMoreMap wholesale, and a null result empties it;
            // either way the intent dates survive only if the result carries them again.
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same wiring as initRentFilter, but with the used-house "more" panel and a sort list that
     * adds unit-price orders.
     */
    private void initUsedFilter() {
        try {
            filterMore = findView(R.id.btn_filter_more);
            containerUsedMore = findView(R.id.container_more_used);
            filterSort = findView(R.id.btn_filter_sort);
            containerSort = findView(R.id.container_sort);
            filterRegion = findView(R.id.btn_filter_region);
            containerRegion = findView(R.id.container_region);


                containerUsedMore.setCreateTime(startTime, endTime);

            FilterManager.FilterLink link1 = new FilterManager.FilterLink(filterRegion, containerRegion);
            FilterManager.FilterLink link2 = new FilterManager.FilterLink(filterSort, containerSort);
            FilterManager.FilterLink link3 = new FilterManager.FilterLink(filterMore, containerUsedMore);
            filterManager = FilterManager.newInstance().addLink(link1).addLink(link2).addLink(link3).run();

            dataService.getRegion(new DataService.OnDataServiceListener<List<ISimpleFilter>>() {
                @Override
                public void onSuccess(List<ISimpleFilter> result) {
                    containerRegion.setData(result);
                }

                @Override
                public void onFailure(String errorMsg) {

                }
            });


            dataService.getFilterSort(tag, new DataService.OnDataServiceListener<List<ISimpleFilter>>() {
                @Override
                public void onSuccess(List<ISimpleFilter> result) {
                    containerSort.setData(result);
                }

                @Override
                public void onFailure(String errorMsg) {

                }
            });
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

            containerSort.setOnFilterResultListener((fcv, result) -> {
                SimpleFilter filter = (SimpleFilter) result.get("result");
                filterSort.setText(filter.getName());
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
                    // Codes 10 and 11 exist only in this used-house mapping, not in the rent one.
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends one page request with the current filters; page 1 replaces the list, later pages
     * append.
     */
    final void loadData() {
        try {
            // Re-enables auto load-more for a new query, since an earlier short page may have
            // turned it off.
            if (pageNum == 1) smartRefreshLayout.setEnableAutoLoadmore(true);
            // Example: a filter change bumps the generation from 3 to 4; a page-1 response from
            // generation 3 that arrives later is discarded instead of overwriting the new list.
            if (pageNum == 1) listGeneration++;
            // Generation and page are captured now because pageNum and listGeneration can change
            // before the callback runs.
            final int requestGeneration = listGeneration;
            final int requestPage = pageNum;
            Map<String, Object> params = new HashMap<>();
            // filterMoreMap is added second, so on a shared key its value overrides filterMap's.
            params.putAll(filterMap);
            params.putAll(filterMoreMap);
            dataService.requestSoShop(tag, pageNum, pageSize, params, new DataService.OnDataServiceListener<List<MyHouseData>>() {
                @Override
                public void onSuccess(List<MyHouseData> result) {
                    // Returning early also skips finishing the refresh indicators; the newer
                    // request's callback finishes them.
                    if (requestGeneration != listGeneration) return;
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadmore();

                    if (requestPage == 1) {
                        // Decided by requestPage, not pageNum, so a later change to pageNum cannot
                        // make an appended page clear the list.
                        dataList.clear();
                    }
                    dataList.addAll(result);
                    mAdapter.notifyDataSetChanged();
                    // An empty list after merging shows the empty view, whose tap reloads with the
                    // current pageNum.
                    if (dataList.size() == 0)
                        loadVew.showEmpty((View.OnClickListener) v -> {
                            loadVew.showLoading();
                            loadData();
                        });
                    else
                        loadVew.hide();
                    // Example: with pageSize 20, a page of 7 results marks the end of the data and
                    // stops auto load-more until the next page-1 load.
                    if (result.size() < pageSize) {
                        smartRefreshLayout.setEnableAutoLoadmore(false);
                    }
                    if (pageNum > 1 && result.size() == 0) {
                    }
                }

                @Override
                public void onFailure(String errorMsg) {
                    // Stops both indicators so neither spinner keeps running; the error view's
                    // retry reloads the same pageNum, so a failed load-more asks again for the
                    // page that failed.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadmore();

                    loadVew.showError(errorMsg, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadVew.showLoading();
                            loadData();
                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void openFilter() {
    }

    @Override
    public void closeFilter() {
    }

    /**
     * Always reports no open filter.
     */
    @Override
    public boolean filterIsShowing() {
        return false;
    }

    @Override
    public void onSearch(String key) {
        try {
            keyWord = key;
            // The key is stored even when empty, and stays in filterMap for every later load,
            // paging included.
            filterMap.put("Key", key);
            loadVew.showLoading();
            pageNum = 1;
            loadData();
        } catch (Exception e) {
            // Any exception while starting the search shows a toast and closes the host activity.
            showToast("数据初始化失败");
            finishActivity();
        }
    }

    @Override
    public void onPageSelected(int position) {
        try {
            // Views and filters are set up lazily once the page is shown
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // initView must come first: the filter setup uses the service and dates it
                    // creates.
                    initView();
                    // Filter setup is not guarded like initView, so every page selection rewires
                    // the panels and refetches their region and sort options.
                    if (tag.equals("二手房"))
                        initUsedFilter();
                    else initRentFilter();
                    // On the first selection initView has already loaded with one generation; this
                    // call bumps the generation again, so the earlier response is dropped and only
                    // this one fills the list.
                    pageNum = 1;
                    loadData();
                }
            }, 500);
        } catch (Exception e) {
            showToast("数据初始化失败");
            finishActivity();
        }
    }
}
