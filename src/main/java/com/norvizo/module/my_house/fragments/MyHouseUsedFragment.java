/*
 * Shows a paged list of the user's houses of type "Sell", with region, sort and "more" filter
 * panels, as one page of a pager. start only registers for events and finds a ViewStub. The list
 * is built later: each page selection waits 500 ms, then runs initView, initFilter and loadData.
 * Filter and search choices are kept in two maps, which are merged into every request. The shared
 * pageNum, plus a page number captured per request, decide whether a response replaces the list,
 * extends it or is dropped. A MyHouseEvent on the main thread marks a matching row as followed.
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
import com.norvizo.module.my_house.adapter.MyHouseUsedAdapter;
import com.norvizo.module.my_house.event.MyHouseEvent;
import com.norvizo.module.my_house.filter.MyHouseSimpleFilter;
import com.norvizo.module.my_house.filter.MyHouseUsedMoreFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyHouseUsedFragment extends BaseFilterFragment {
    SmartRefreshLayout smartRefreshLayout;
    ILoadVew loadVew;
    /**
     * The adapter is built with this list. Every change below is followed by notifyDataSetChanged
     * so the rows and the list stay in step.
     */
    List<MyHouseData> dataList = new ArrayList<>();
    MyHouseUsedAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private MyHouseDataService dataService;
    private MyHouseUsedMoreFilter containerMore;
    private MyHouseSimpleFilter containerSort;
    private MyHouseSimpleFilter containerRegion;
    private FilterManager filterManager;
    private FilterButtonView filterMore;
    private FilterButtonView filterSort;
    private FilterButtonView filterRegion;
    /**
     * Filled from the intent in initView and replaced wholesale by the "more" panel. Its entries
     * are put after filterMap's in loadData, so on a shared key this map wins.
     */
    private Map<String, Object> filterMoreMap = new HashMap<>();
    /**
     * Holds Region or Section, OrderbyKey and the search Key. Each listener changes only its own
     * keys.
     */
    private Map<String, Object> filterMap = new HashMap<>();
    private ViewStub viewStub;
    /**
     * Set before inflating, because a ViewStub can be inflated only once; a second inflate would
     * throw.
     */
    private boolean isInitView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragm_my_house_used;
    }

    @Override
    protected void start(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        viewStub = (ViewStub) findView(R.id.view_stub);
        BrowseHelper.autoClear("Type_MyHouseList");
    }

    private void initView() {
        try {
            if (isInitView) return;
            isInitView = true;
            // The recycler and refresh views are found only after this inflate, so nothing below
            // can run before it.
            viewStub.inflate();

            dataService = new MyHouseDataService(getActivity());
            mRecyclerView = (RecyclerView) findView(R.id.recyclerView_old_house);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            mRecyclerView.setHasFixedSize(true);
            smartRefreshLayout = (SmartRefreshLayout) findView(R.id.refreshLayout);
            smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    // A pull to refresh restarts at page 1, so onSuccess clears the list before
                    // adding the rows.
                    pageNum = 1;
                    loadData();
                }

                @Override
                public void onLoadmore(RefreshLayout refreshlayout) {
                    // Incremented before the request. onFailure steps it back so the same page is
                    // asked for again next time.
                    pageNum++;
                    loadData();
                }
            });
            loadVew = new ULoadView(smartRefreshLayout);
            mAdapter = new MyHouseUsedAdapter(getActivity(), dataList);
            // On the first open of a house, the id is recorded and the row is marked browsed
            // before navigating. Later opens only navigate, with the id and estate name as extras.
            mAdapter.setClick((v, vId, position, o) -> {
                MyHouseData item = (MyHouseData) o;
                if (!BrowseHelper.hasBrowse("Type_MyHouseList", item.getHouseInfo().getId())) {
                    BrowseHelper.insertBrowse("Type_MyHouseList", item.getHouseInfo().getId());
                    dataList.get(position).setBrowse(true);
                    mAdapter.notifyDataSetChanged();
                }
                ARouter.getInstance().build("/uagent/usedHouseDetail")
                        .withString("id", item.getHouseInfo().getId())
                        .withString("title", item.getHouseInfo().getEstateName())
                        .navigation();
            });
            mRecyclerView.setAdapter(mAdapter);

            // Seeds the created-time range from the host's intent. The same values are passed to
            // the "more" panel in initFilter, which runs after this.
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

            // The cast assumes the host is MyHouseActivity. Otherwise the exception is caught and
            // printed here, and the loading view is not shown.
            if (((MyHouseActivity) getActivity()).IsHquality) {
                filterMoreMap.put("IsHquality", true);
            } else {
                filterMoreMap.remove("IsHquality");
            }
            loadVew.showLoading();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initFilter() {
        try {
            filterMore = (FilterButtonView) findView(R.id.btn_filter_more);
            containerMore = (MyHouseUsedMoreFilter) findView(R.id.container_more);
            filterSort = (FilterButtonView) findView(R.id.btn_filter_sort);
            containerSort = (MyHouseSimpleFilter) findView(R.id.container_sort);
            filterRegion = (FilterButtonView) findView(R.id.btn_filter_region);
            containerRegion = (MyHouseSimpleFilter) findView(R.id.container_region);

            // Relies on initView having run first in the same callback, so the panel shows the
            // same range that filterMoreMap was seeded with.
            containerMore.setCreateTime(startTime, endTime);
            // Each link pairs a button with the panel it opens, handing the three pairs to one
            // FilterManager.
            FilterManager.FilterLink link1 = new FilterManager.FilterLink(filterRegion, containerRegion);
            FilterManager.FilterLink link2 = new FilterManager.FilterLink(filterSort, containerSort);
            FilterManager.FilterLink link3 = new FilterManager.FilterLink(filterMore, containerMore);
            // initFilter has no guard of its own. Each page selection finds these views again,
            // rebuilds the manager, requests the options again and sets the listeners again.
            filterManager = FilterManager.newInstance().addLink(link1).addLink(link2).addLink(link3).run();


            // A failure is ignored, so the region panel keeps whatever data it had.
            dataService.getRegion(new DataService.OnDataServiceListener<List<ISimpleFilter>>() {
                @Override
                public void onSuccess(List<ISimpleFilter> result) {
                    containerRegion.setData(result);
                }

                @Override
                public void onFailure(String errorMsg) {

                }
            });

            dataService.getFilterSort(1, new DataService.OnDataServiceListener<List<ISimpleFilter>>() {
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
                // A named choice sets exactly one of Section or Region and removes the other. For
                // example, picking a section named "X" gives Section=X and no Region.
                if (!"不限".equals(filter.getName()) && !"".equals(filter.getName())) {
                    if (filter.getType().equals("片区")) {
                        filterMap.put("Section", filter.getName());
                        filterMap.remove("Region");
                    } else {
                        filterMap.put("Region", filter.getName());
                        filterMap.remove("Section");
                    }
                    filterRegion.setText(filter.getName());
                } else {
                    // "不限" under a section falls back to its parent region: Region is set to the
                    // parent's name. If there is no parent, the maps are left as they were but the
                    // list still reloads.
                    if (filter.getType().equals("片区")) {
                        if (filter.getParent() != null) {
                            filterMap.put("Region", filter.getParent().getName());
                            filterMap.remove("Section");
                            filterRegion.setText(filter.getParent().getName());
                        }
                    } else {
                        // "不限" at the region level clears both keys and puts the button back to
                        // its default label.
                        filterMap.remove("Region");
                        filterMap.remove("Section");
                        filterRegion.setText("区域");
                    }
                }
                // Every region choice reloads from page 1 behind the loading view.
                loadVew.showLoading();
                pageNum = 1;
                loadData();
            });

            containerSort.setOnFilterResultListener((fcv, result) -> {
                SimpleFilter filter = (SimpleFilter) result.get("result");
                // The button shows the chosen label even for the default branch. An unknown label
                // leaves the previous OrderbyKey in filterMap.
                filterSort.setText(filter.getName());
                // Maps each sort label to the numeric key the request sends. For example, "售价由高到低"
                // gives OrderbyKey 2; the unit-price and floor labels use 10, 11, 14 and 15.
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
                    case "单价由高到低":
                        filterMap.put("OrderbyKey", 11);
                        break;
                    case "单价由低到高":
                        filterMap.put("OrderbyKey", 10);
                        break;
                    case "楼层由高到低":
                        filterMap.put("OrderbyKey", 14);
                        break;
                    case "楼层由低到高":
                        filterMap.put("OrderbyKey", 15);
                        break;
                    default:
                        break;
                }
                loadVew.showLoading();
                pageNum = 1;
                loadData();
            });
            containerMore.setOnFilterResultListener((fcv, result) -> {
                loadVew.showLoading();
                if (result != null) {
                    // Clearing first drops the intent's time range and IsHquality unless the
                    // panel's result carries them again. A null result leaves the map empty.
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

    final void loadData() {
        try {
            if (pageNum == 1) {
                // A short page turned auto load-more off below, so a fresh first page turns it
                // back on.
                smartRefreshLayout.setEnableAutoLoadmore(true);
            }
            Map<String, Object> params = new HashMap<>();
            params.putAll(filterMap);
            params.putAll(filterMoreMap);
            // Captured so a response can be matched against the page that asked for it.
            final int requestPage = pageNum;
            dataService.requestMyHouse("Sell", pageNum, pageSize, params, new DataService.OnDataServiceListener<List<MyHouseData>>() {
                @Override
                public void onSuccess(List<MyHouseData> result) {
                    // Both spinners are stopped before the stale check, so a dropped response
                    // still ends the refresh animation.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadmore();
                    // If pageNum moved while this request was in flight (a refresh or another
                    // load-more), the result is dropped.
                    if (requestPage != pageNum) return;
                    if (pageNum == 1) {
                        dataList.clear();
                    }
                    dataList.addAll(result);
                    mAdapter.notifyDataSetChanged();

                    // The emptiness check uses the whole list, not this page. The empty view's
                    // retry reloads with the current pageNum.
                    if (dataList.size() == 0) {
                        loadVew.showEmpty(view -> {
                            loadVew.showLoading();
                            loadData();
                        });
                    } else {
                        loadVew.hide();
                    }
                    // A page shorter than pageSize means there is nothing more to fetch. For
                    // example, with pageSize 20, a page of 7 rows turns auto load-more off.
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
                    // A failed load-more steps pageNum back and only shows a toast, so the loaded
                    // rows stay visible. A failed first page shows the error view with a retry.
                    if (pageNum > 1) {
                        pageNum--;
                        showToast(errorMsg);
                    } else {
                        loadVew.showError(errorMsg, view -> {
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
     * The filter panels are driven by FilterManager, so these overrides do nothing, and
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

    @Override
    public void onSearch(String key) {
        // loadVew exists only after initView. A search before the first page selection is ignored,
        // and its keyword is not stored.
        if (loadVew == null) return;
        try {
            this.keyWord = key;
            // The keyword stays in filterMap, so later filter changes and pages keep searching
            // with it.
            filterMap.put("Key", keyWord);
            loadVew.showLoading();
            pageNum = 1;
            loadData();
        } catch (Exception e) {
            showToast("数据初始化失败");
            finishActivity();
        }
    }

    @Override
    public void onPageSelected(int position) {
        try {
            // The runnable is posted to the main looper. The surrounding try covers only the
            // posting, not exceptions thrown inside the runnable later.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                initView();
                initFilter();
                // loadData runs on every page selection, even though initView returns early after
                // the first time. Each time the tab is reselected, the list is reloaded from page 1
                // again.
                pageNum = 1;
                loadData();
            }, 500);

        } catch (Exception e) {
            showToast("数据初始化失败");
            finishActivity();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MyHouseEvent event) {
        if (event == null) return;
        // Only events for house type 1 are handled. The loop stops at the first row with the same
        // id, sets its follow-up text to "已跟" and refreshes the adapter.
        if (event.getHouseType() != 1) return;
        // If no row matches, nothing changes.
        int size = dataList.size();
        String id = event.getHouseId();
        for (int i = 0; i < size; i++) {
            if (dataList.get(i).getHouseInfo().getId().equals(id)) {
                dataList.get(i).setNoFollowUpsDays("已跟");
                mAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in start, so no events reach this fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
