/*
 * Shows a paged, filterable list of prospecting house records for one tag, either the "二手房"
 * listing or the other listing, inside a ViewStub that is inflated on demand. Nothing is built
 * until the page is selected: onPageSelected posts initView, then the filter setup matching the
 * tag, then a page-1 request. The region, sort and more panels, plus onSearch, write into
 * filterMap and filterMoreMap, and loadData merges both maps into the request parameters on every
 * call. Refresh, load-more, filter changes and retries all go through loadData with pageNum, and
 * responses fill dataList, which the adapter displays. Tapping a row marks it browsed and opens a
 * detail screen chosen by the tag.
 */
package com.norvizo.module.my_prospecting.fragment;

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
import com.norvizo.data_service.MyProspectingDataService;
import com.norvizo.models.MyHouseData;
import com.norvizo.module.my_house.filter.MyHouseSimpleFilter;
import com.norvizo.module.my_prospecting.adapter.MyProspectingAdapter;
import com.norvizo.module.my_prospecting.filter.MyProspectingRentMoreFilter;
import com.norvizo.module.my_prospecting.filter.MyProspectingUsedMoreFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Uses tag, pageNum, pageSize, startTime, endTime and keyWord inherited from BaseFilterFragment.
 * Each place that branches compares tag with "二手房" to pick the used or rent variant of browse
 * keys, routes, more panel and sort codes.
 */
public class MyProspectingFragment extends BaseFilterFragment {
    // region private

    private FilterManager filterManager;
    private FilterButtonView filterMore;
    private FilterButtonView filterSort;
    private FilterButtonView filterRegion;
    /**
     * Only one of containerUsedMore and containerRentMore is assigned, by initUsedFilter or
     * initRentFilter according to tag; the other stays null.
     */
    private MyProspectingUsedMoreFilter containerUsedMore;
    private MyProspectingRentMoreFilter containerRentMore;
    private MyHouseSimpleFilter containerSort;
    private MyHouseSimpleFilter containerRegion;
    /**
     * Created in initView, and both filter setup methods call it at once, so initView must run
     * before either of them.
     */
    private MyProspectingDataService dataService;

    // endregion

    // region List

    List<MyHouseData> dataList = new ArrayList<>();
    /**
     * Built over the same dataList instance, so the clear and addAll calls in loadData are what it
     * shows once notifyDataSetChanged runs.
     */
    MyProspectingAdapter mAdapter;

    // endregion

    // region Map

    private Map<String, Object> filterMoreMap = new HashMap<>();
    /**
     * Holds Region, Section, OrderbyKey and Key from the region panel, sort panel and search;
     * filterMoreMap holds StartTime, EndTime and whatever the more panel returns.
     */
    private Map<String, Object> filterMap = new HashMap<>();

    // endregion

    // region view

    private boolean isInitView;
    private RecyclerView mRecyclerView;
    /**
     * Found in start, but the views it wraps (list, refresh layout, filter buttons) exist only
     * after initView inflates it.
     */
    private ViewStub viewStub;

    /**
     * Wraps smartRefreshLayout and switches it between loading, empty, error and content states.
     */
    ILoadVew loadVew;

    SmartRefreshLayout smartRefreshLayout;

    // endregion

    // region override methods

    @Override
    protected int getLayoutId() {
        return R.layout.fragm_my_prospecting;
    }

    @Override
    protected void start(Bundle savedInstanceState) {
        viewStub = (ViewStub) findView(R.id.view_stub);
        // Clears browse records under the storage key for this tag; the key strings must match the
        // ones used in the row click handler, or the clearing and the browsed marks would track
        // different lists.
        if (tag.equals("二手房"))
            BrowseHelper.autoClear("Type_MyProspectingUsedList");
        else
            BrowseHelper.autoClear("Type_MyProspectingRentList");
    }

    // endregion

    // region methods

    /**
     * 初始化view
     */
    private void initView() {
        // Exceptions are printed and swallowed. isInitView is set before inflate, so if a later
        // step throws, the flag stays set and later calls skip the whole setup.
        try {
            // ViewStub.inflate can run only once, because the stub removes itself from its parent,
            // so this flag keeps repeated page selections from inflating again.
            if (!isInitView) {
                isInitView = true;
                viewStub.inflate();
                dataService = new MyProspectingDataService(getActivity());
                mRecyclerView = (RecyclerView) findView(R.id.recyclerView_rent_house);
                //布局
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                mRecyclerView.setLayoutManager(layoutManager);
                //动画
                mRecyclerView.setItemAnimator(new DefaultItemAnimator());
                //setting
                mRecyclerView.setHasFixedSize(true);
                //刷新加载
                smartRefreshLayout = (SmartRefreshLayout) findView(R.id.refreshLayout);
                // Pull-to-refresh restarts at page 1 and load-more asks for the next page. Both
                // share loadData, which uses pageNum to decide whether to replace or append.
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

                // Created after the listener is set, before the first showLoading call below;
                // every later state change in this class goes through this instance.
                loadVew = new ULoadView(smartRefreshLayout);
                //适配器
                mAdapter = new MyProspectingAdapter(getActivity(), dataList, tag);
                // o is the tapped row's MyHouseData and position is its index in dataList, which
                // the handler uses to flip the browse flag on the same object.
                mAdapter.setClick((v, vId, position, o) -> {
                    MyHouseData item = (MyHouseData) o;
                    String route;
                    if (tag.equals("二手房")) {
                        route = "/uagent/usedHouseDetail";
                        // The browse record is written and the row is marked only on the first tap
                        // for that house id. Later taps just navigate.
                        if (!BrowseHelper.hasBrowse("Type_MyProspectingUsedList", item.getHouseInfo().getId())) {
                            BrowseHelper.insertBrowse("Type_MyProspectingUsedList", item.getHouseInfo().getId());
                            // Setting the flag on the list item lets the row redraw as browsed at
                            // once, without waiting for a reload.
                            dataList.get(position).setBrowse(true);
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        route = "/uagent/rentHouseDetail";
                        if (!BrowseHelper.hasBrowse("Type_MyProspectingRentList", item.getHouseInfo().getId())) {
                            BrowseHelper.insertBrowse("Type_MyProspectingRentList", item.getHouseInfo().getId());
                            dataList.get(position).setBrowse(true);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                    // Navigation runs on every tap, whether or not the row was already browsed,
                    // passing the house id and the estate name as the title.
                    ARouter.getInstance()
                            .build(route)
                            .withString("id", item.getHouseInfo().getId())
                            .withString("title", item.getHouseInfo().getEstateName())
                            .navigation();
                });
                mRecyclerView.setAdapter(mAdapter);

                //加载
                loadVew.showLoading();

                // The time range comes from the host activity's intent extras. A missing or empty
                // value removes its key, so a first request without dates sends neither StartTime
                // nor EndTime.
                startTime = getIntent().getStringExtra("startTime");
                endTime = getIntent().getStringExtra("endTime");
                if (!TextUtils.isEmpty(startTime)) {
                    filterMoreMap.put("StartTime", startTime);
                } else {
                    filterMoreMap.remove("StartTime");
                }
                if (!TextUtils.isEmpty(endTime)) {
                    filterMoreMap.put("EndTime", endTime);
                } else {
                    filterMoreMap.remove("EndTime");
                }
                // First request, page 1 with only the date range as filters. On the first
                // selection, onPageSelected starts another page-1 request right after this one.
                loadData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化监听
     */
    private void initRentFilter() {
        // Same steps as initUsedFilter, but it binds container_more_rent and uses the rent sort
        // table.
        try {
            filterMore = (FilterButtonView) findView(R.id.btn_filter_more);
            containerRentMore = (MyProspectingRentMoreFilter) findView(R.id.container_more_rent);
            filterSort = (FilterButtonView) findView(R.id.btn_filter_sort);
            containerSort = (MyHouseSimpleFilter) findView(R.id.container_sort);
            filterRegion = (FilterButtonView) findView(R.id.btn_filter_region);
            containerRegion = (MyHouseSimpleFilter) findView(R.id.container_region);
            // Seeds the more panel with the same intent dates that initView put into
            // filterMoreMap, so the panel shows the range already in effect.
            containerRentMore.setCreateTime(startTime, endTime);
            FilterManager.FilterLink flRegion = new FilterManager.FilterLink(filterRegion, containerRegion);
            FilterManager.FilterLink flSort = new FilterManager.FilterLink(filterSort, containerSort);
            FilterManager.FilterLink flMore = new FilterManager.FilterLink(filterMore, containerRentMore);

            // Each link pairs a button with its panel so FilterManager can open and close the
            // panels from their buttons.
            filterManager = FilterManager.newInstance()
                    .addLink(flRegion)
                    .addLink(flSort)
                    .addLink(flMore)
                    .run();
            // Region and sort options load asynchronously. A failure is ignored, which leaves that
            // panel without options.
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
            //region过滤数据监听
            containerRegion.setOnFilterResultListener((fcv, result) -> {
                // The panel reports the chosen SimpleFilter under the key "result" of its result
                // map.
                SimpleFilter filter = (SimpleFilter) result.get("result");
                // An empty name or "不限" means no specific choice at this level. For type "片区" with
                // a parent region named R, the filter falls back to Region=R with no Section, and
                // the button shows R. For any other type, both keys are dropped and the button
                // returns to "区域". A "片区" entry with no parent changes nothing, but the list still
                // reloads.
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
                    // Region and Section are kept mutually exclusive. Picking a section named S
                    // leaves {Section=S} with no Region, and picking a region drops any Section.
                    if (filter.getType().equals("片区")) {
                        filterMap.put("Section", filter.getName());
                        filterMap.remove("Region");
                    } else {
                        filterMap.put("Region", filter.getName());
                        filterMap.remove("Section");
                    }
                    filterRegion.setText(filter.getName());
                }
                // Any region change reloads from page 1 with the loading view shown.
                loadVew.showLoading();
                pageNum = 1;
                loadData();
            });
            //sort过滤数据监听
            containerSort.setOnFilterResultListener((fcv, result) -> {
                SimpleFilter filter = (SimpleFilter) result.get("result");
                filterSort.setText(filter.getName());
                // Turns the label into a numeric OrderbyKey; for example, "租金由高到低" sends 2. A
                // label with no case here still changes the button text but leaves the previous
                // OrderbyKey in filterMap. This rent table has no 10 to 13.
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
            //更多过滤数据监听
            containerRentMore.setOnFilterResultListener((fcv, result) -> {
                // A non-null result replaces filterMoreMap entirely, so the intent's StartTime and
                // EndTime remain only if the panel returns them. A null result clears every
                // more-filter. Both branches reload from page 1.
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
     * Used-house variant of initRentFilter, binding container_more_used and a sort table with
     * price and unit-price codes.
     */
    private void initUsedFilter() {
        try {
            filterMore = (FilterButtonView) findView(R.id.btn_filter_more);
            containerUsedMore = (MyProspectingUsedMoreFilter) findView(R.id.container_more_used);
            filterSort = (FilterButtonView) findView(R.id.btn_filter_sort);
            containerSort = (MyHouseSimpleFilter) findView(R.id.container_sort);
            filterRegion = (FilterButtonView) findView(R.id.btn_filter_region);
            containerRegion = (MyHouseSimpleFilter) findView(R.id.container_region);
            // Gives the used more panel the same intent date range that filterMoreMap starts with.
            containerUsedMore.setCreateTime(startTime, endTime);
            FilterManager.FilterLink flRegion = new FilterManager.FilterLink(filterRegion, containerRegion);
            FilterManager.FilterLink flSort = new FilterManager.FilterLink(filterSort, containerSort);
            FilterManager.FilterLink flMore = new FilterManager.FilterLink(filterMore, containerUsedMore);
            filterManager = FilterManager.newInstance()
                    .addLink(flRegion)
                    .addLink(flSort)
                    .addLink(flMore)
                    .run();
            // Loads region options for containerRegion; a failure is ignored and leaves the panel
            // empty.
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
            //region过滤数据监听
            containerRegion.setOnFilterResultListener((fcv, result) -> {
                // Same region rules as the rent listener: "不限" or empty falls back to the parent
                // region or clears both keys, otherwise Region and Section exclude each other.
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
            //sort过滤数据监听
            containerSort.setOnFilterResultListener((fcv, result) -> {
                SimpleFilter filter = (SimpleFilter) result.get("result");
                filterSort.setText(filter.getName());
                // Maps used-house labels to OrderbyKey; for example, "单价由低到高" sends 10 and
                // "楼层由高到低" sends 14. A label with no case leaves the previous key in place.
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
            //更多过滤数据监听
            containerUsedMore.setOnFilterResultListener((fcv, result) -> {
                // Replaces or clears filterMoreMap exactly as the rent variant does, then reloads
                // from page 1.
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
     * 请求数据
     */
    final void loadData() {
        try {
            // Starting over at page 1 turns auto load-more back on, since an earlier short last
            // page may have turned it off.
            if (pageNum == 1) {
                smartRefreshLayout.setEnableAutoLoadmore(true);
            }
            // A new map is built on each call, with filterMoreMap added after filterMap, so on a
            // duplicate key the more-panel value wins.
            Map<String, Object> params = new HashMap<>();
            params.putAll(filterMap);
            params.putAll(filterMoreMap);
            // Captures the page this request is for, so the callback can tell whether pageNum has
            // moved on since.
            final int requestPage = pageNum;
            dataService.requestProspecting(tag, pageNum, pageSize, params, new DataService.OnDataServiceListener<List<MyHouseData>>() {
                @Override
                public void onSuccess(List<MyHouseData> result) {
                    // Both indicators are stopped before the staleness check, so a stale reply
                    // still ends any spinner that is running.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadmore();
                    // If load-more asks for page 3 and the user refreshes (pageNum becomes 1)
                    // before the reply, the page-3 reply has requestPage 3 and is dropped, so it
                    // never mixes into the fresh list.
                    if (requestPage != pageNum) return;
                    // Page 1 replaces the list and later pages append. For example, pages 1 and 2
                    // with pageSize 20 leave up to 40 rows.
                    if (pageNum == 1) {
                        dataList.clear();
                    }
                    dataList.addAll(result);
                    mAdapter.notifyDataSetChanged();
                    // The empty view is shown only when the whole list is empty, not when a later
                    // page returns nothing. Its retry reloads the current pageNum.
                    if (dataList.size() == 0) {
                        loadVew.showEmpty(view -> {
                            loadVew.showLoading();
                            loadData();
                        });
                    } else {
                        loadVew.hide();
                    }
                    // A short page marks the end. With pageSize 20 and 12 rows returned, auto
                    // load-more is switched off until the next page-1 request.
                    if (result.size() < pageSize) {
                        smartRefreshLayout.setEnableAutoLoadmore(false);
                    }
                    if (pageNum > 1 && result.size() == 0) {
                    }
                }

                @Override
                public void onFailure(String errorMsg) {
                    // On failure the error view covers the list whatever page was asked for, and
                    // its retry reissues loadData with the same pageNum.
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
     * The panels are driven by FilterManager, so these hooks do nothing and filterIsShowing always
     * reports false.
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

    // endregion

    @Override
    public void onSearch(String key) {
        try {
            // The keyword is stored and also sent as Key on every later request. Each search
            // restarts at page 1.
            keyWord = key;
            filterMap.put("Key", key);
            loadVew.showLoading();
            pageNum = 1;
            loadData();
        } catch (Exception e) {
            // Reached if the search arrives before initView has run, since loadVew is still null
            // then; the user sees a toast and the activity closes.
            showToast("数据初始化失败");
            finishActivity();
        }
    }

    @Override
    public void onPageSelected(int position) {
        // This catch covers only posting the runnable. Code inside the delayed block runs later,
        // outside it, and relies on the try blocks inside initView and the filter methods.
        try {
            // The inflate and filter setup run on a 500 ms delay posted to the main thread, not at
            // selection time. initView is guarded by isInitView so it runs once, but the filter
            // init and the trailing loadData run on every selection, so each visit re-registers
            // filter listeners and issues a fresh request on top of the one initView may already
            // have started.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                initView();
                if (tag.equals("二手房"))
                    initUsedFilter();
                else
                    initRentFilter();
                // On the first selection this is a second request right after the one at the end
                // of initView; both ask for page 1, so each response replaces dataList.
                pageNum = 1;
                loadData();
            }, 500);
        } catch (Exception e) {
            showToast("数据初始化失败");
            finishActivity();
        }
    }
}
