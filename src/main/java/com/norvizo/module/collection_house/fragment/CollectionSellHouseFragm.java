/*
 * Shows the user's saved for-sale houses in a paged, pull-to-refresh list with region, sort and
 * "more" filters, and lets a long press remove a saved item. Nothing beyond the view stub is set
 * up until onPageSelected runs after a 500 ms delay; it builds the list and filters, then loads
 * page 1. Filter listeners, search and collection events write into filterMap or filterMoreMap,
 * reset pageNum to 1 and call loadData. loadData merges both maps into the request parameters. A
 * request sequence number lets only the newest response change the list or page state.
 */
package com.norvizo.module.collection_house.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewStub;

import cn.ixmeren.common.widget.filter.FilterButtonView;
import cn.ixmeren.common.widget.filter.FilterManager;
import cn.ixmeren.common.widget.filter.ISimpleFilter;
import cn.ixmeren.common.widget.filter.SimpleFilter;
import cn.ixmeren.common.widget.filter.SimpleFilterContainer;
import cn.ixmeren.common.widget.loadview.ILoadVew;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.norvizo.R;
import com.norvizo.base.BaseFilterFragment;
import com.norvizo.base.DataService;
import com.norvizo.data_service.HouseDetailDataService;
import com.norvizo.data_service.MyCollectionDataService;
import com.norvizo.data_service.UsedHouseListDataService;
import com.norvizo.models.MyCollectionData;
import com.norvizo.module.collection_house.adapter.CollectionAdapter;
import com.norvizo.module.collection_house.event.CollectionEvent;
import com.norvizo.module.collection_house.filter.MyCollectionUsedMoreFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered on the EventBus from start until onDestroy, so a collection event can trigger a
 * reload while the fragment exists.
 */
public class CollectionSellHouseFragm extends BaseFilterFragment {

    private MyCollectionUsedMoreFilter containerMore;
    private SimpleFilterContainer containerRegion;
    private SimpleFilterContainer containerSort;

    private MyCollectionDataService dataService;
    private FilterManager filterManager;
    private FilterButtonView filterMore;
    private FilterButtonView filterRegion;
    private FilterButtonView filterSort;
    /**
     * Guards initView so the stub is inflated and the list wired only once, even though
     * onPageSelected can run many times.
     */
    private boolean isInitView;

    ILoadVew loadVew;
    CollectionAdapter mAdapter;
    List<MyCollectionData> data = new ArrayList<>();
    SmartRefreshLayout smartRefreshLayout;
    private ViewStub viewStub;
    /**
     * Replaced wholesale by each "more" filter result, unlike filterMap, which is changed key by
     * key for region, sort and search.
     */
    private Map<String, Object> filterMoreMap = new HashMap<>();
    private Map<String, Object> filterMap = new HashMap<>();
    /**
     * Incremented by every loadData call; each callback compares it with the value it captured to
     * detect that a newer request has started.
     */
    private int requestSeq;

    @Override
    protected int getLayoutId() {
        return R.layout.fragm_collection_sell_house;
    }

    @Override
    protected void start(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // Only the stub is looked up here; the list and filter views exist after initView inflates
        // it.
        viewStub = ((ViewStub) findView(R.id.view_stub));
    }

    private void initView() {
        try {
            if (!isInitView) {

                isInitView = true;

                // A ViewStub can be inflated only once and throws IllegalStateException on a
                // second call, which the isInitView flag prevents.
                viewStub.inflate();

                dataService = new MyCollectionDataService(getActivity());

                //集合列表
                RecyclerView recyclerView = ((RecyclerView) findView(R.id.recyclerView_collection));
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));//列表样式
                recyclerView.setItemAnimator(new DefaultItemAnimator());//列表动画
                //添加下拉刷新
                smartRefreshLayout = ((SmartRefreshLayout) findView(R.id.refreshLayout));
                smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshlayout) {
                        // Pull-to-refresh restarts from the first page, which makes loadData clear
                        // the list when the response arrives.
                        pageNum = 1;
                        loadData();
                    }

                    @Override
                    public void onLoadmore(RefreshLayout refreshlayout) {
                        // pageNum is advanced before the request; onFailure rolls it back so the
                        // same page is asked for again.
                        pageNum = pageNum + 1;
                        loadData();
                    }
                });
                //加载UI
                loadVew = new ULoadView(smartRefreshLayout);

                mAdapter = new CollectionAdapter(getActivity(), data);
                // Opens the detail route with the house id and name taken from the clicked
                // collection record.
                mAdapter.setClick((view, vId, position, o) -> {
                    MyCollectionData item = ((MyCollectionData) o);
                    ARouter.getInstance().build("/uagent/usedHouseDetail")
                            .withString("id", item.getHouse().getId())
                            .withString("title", item.getHouse().getName())
                            .navigation();
                });

                mAdapter.setLongClick((view, vId, position, o) -> {
                    MyCollectionData item = ((MyCollectionData) o);
                    // Deletion uses the collection record id from item.getId(), not the house id
                    // used for the detail page.
                    messageBox.confirm("您确定要删除收藏吗？", (di, i) -> {
                        setUnCollection(item.getId());
                    });
                });

                recyclerView.setAdapter(mAdapter);
                //初始状态调用
                loadVew.showLoading();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载筛选类
     */
    private void initFilter() {
        try {
            //更多
            filterMore = (FilterButtonView) findView(R.id.btn_filter_more);
            containerMore = (MyCollectionUsedMoreFilter) findView(R.id.container_more);
            //排序
            filterSort = (FilterButtonView) findView(R.id.btn_filter_sort);
            containerSort = (SimpleFilterContainer) findView(R.id.container_sort);
            //区域
            filterRegion = (FilterButtonView) findView(R.id.btn_filter_region);
            containerRegion = (SimpleFilterContainer) findView(R.id.container_region);

            // Each link pairs a button with its dropdown container so the manager can handle them
            // together.
            FilterManager.FilterLink mRegionLink = new FilterManager.FilterLink(filterRegion, containerRegion);
            FilterManager.FilterLink mSortLink = new FilterManager.FilterLink(filterSort, containerSort);
            FilterManager.FilterLink mMoreLink = new FilterManager.FilterLink(filterMore, containerMore);

            filterManager = FilterManager.newInstance()
                    .addLink(mRegionLink)
                    .addLink(mSortLink)
                    .addLink(mMoreLink)
                    .run();

            //设置区域数据
            new UsedHouseListDataService(getActivity()).getRegion(new DataService.OnDataServiceListener<List<ISimpleFilter>>() {
                @Override
                public void onSuccess(List<ISimpleFilter> result) {
                    containerRegion.setData(result);
                }

                @Override
                public void onFailure(String errorMsg) {
                }
            });

            //设置排序数据
            new UsedHouseListDataService(getActivity()).getFilterSort(new DataService.OnDataServiceListener<List<ISimpleFilter>>() {
                @Override
                public void onSuccess(List<ISimpleFilter> result) {
                    containerSort.setData(result);
                }

                @Override
                public void onFailure(String errorMsg) {
                }
            });

            //区域监听
            containerRegion.setOnFilterResultListener((fcv, result) -> {
                // The chosen option arrives under the "result" key of the listener's map.
                SimpleFilter filter = (SimpleFilter) result.get("result");

                // For a real choice, "片区" entries set Section and drop Region, and the others do
                // the reverse, so at most one of the two keys is ever sent.
                if ((!"不限".equals(filter.getName())) && (!"".equals(filter.getName()))) {

                    if (filter.getType().equals("片区")) {
                        filterMap.put("Section", filter.getName());
                        filterMap.remove("Region");
                    } else {
                        filterMap.put("Region", filter.getName());
                        filterMap.remove("Section");
                    }

                    filterRegion.setText(filter.getName());
                } else {
                    // Picking "不限" inside a section list falls back to the parent region, so
                    // Region becomes the parent name; picking it at top level clears both keys and
                    // restores the "区域" label.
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

                // Any region change restarts paging at page 1 with the loading view shown.
                loadVew.showLoading();
                pageNum = 1;
                loadData();
            });

            //排序监听
            containerSort.setOnFilterResultListener((fcv, result) -> {
                SimpleFilter filter = (SimpleFilter) result.get("result");
                filterSort.setText(filter.getName());
                // Maps the sort label to an OrderbyKey code; a label with no case updates the
                // button text but keeps the previous key.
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


                }
                loadVew.showLoading();
                pageNum = 1;
                loadData();
            });

            //更多监听
            containerMore.setOnFilterResultListener((fcv, result) -> {

                // The loading view is shown in both branches, and both branches reload from page
                // 1.
                loadVew.showLoading();

                if (result != null) {
                    // Clearing before putAll drops options that were deselected since the last
                    // result.
                    filterMoreMap.clear();
                    filterMoreMap.putAll(result);

                    pageNum = 1;
                    loadData();

                } else {

                    // A null result means every "more" option is cleared.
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
            // A new first page re-enables auto load-more, which an earlier short page may have
            // turned off.
            if (pageNum == 1) {
                smartRefreshLayout.setEnableAutoLoadmore(true);
            }

            // A fresh map per request; filterMoreMap is merged second, so on a shared key its
            // value wins.
            Map<String, Object> params = new HashMap<>();
            params.putAll(filterMap);
            params.putAll(filterMoreMap);

            // Example: if the sort changes while page 2 is loading, the page 2 callback holds seq
            // 5 while requestSeq is 6, so it returns at once without touching the list.
            final int seq = ++requestSeq;
            // Captured because pageNum may change before the callback runs, for example when
            // load-more fires again.
            final int requestPage = pageNum;
            dataService.requestListData("Sale", pageNum, pageSize, params, new DataService.OnDataServiceListener<List<MyCollectionData>>() {
                @Override
                public void onSuccess(List<MyCollectionData> result) {
                    if (seq != requestSeq) {
                        return;
                    }
                    //刷新和加载关闭状态
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadmore();

                    // Page 1 replaces the list, and later pages append to it.
                    if (requestPage == 1) {
                        //第一页时清空已有数据
                        data.clear();
                    }
                    //追加服务器数据到UI已有数据集合中
                    data.addAll(result);
                    //通知
                    mAdapter.notifyDataSetChanged();


                    // With nothing to show, the empty view offers a retry that calls loadData with
                    // the current pageNum.
                    if (data.size() == 0) {

                        loadVew.showEmpty(view -> {
                            loadVew.showLoading();
                            loadData();
                        });

                    } else {
                        loadVew.hide();
                    }

                    //禁止自动加载
                    if (result.size() < pageSize) {
                        smartRefreshLayout.setEnableAutoLoadmore(false);
                    }

                    if (pageNum > 1 && result.size() == 0) {
                    }
                }

                @Override
                public void onFailure(String errorMsg) {
                    if (seq != requestSeq) {
                        return;
                    }
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadmore();
                    // A failed later page keeps the loaded rows and only shows a toast; for
                    // example, a failed page 3 resets pageNum to 2, so the next load-more asks for
                    // page 3 again.
                    if (requestPage > 1) {
                        pageNum = requestPage - 1;
                        showToast(errorMsg);
                        return;
                    }
                    // A first-page failure replaces the list with the error view, whose retry
                    // reloads.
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

    private void setUnCollection(String id) {
        // The collection id must parse as a long; Long.valueOf throws NumberFormatException
        // otherwise.
        new HouseDetailDataService(getActivity()).deleteCollection(Long.valueOf(id), new DataService.OnDataServiceListener<String>() {
            @Override
            public void onSuccess(String result) {
                showToast("已取消收藏");

                int size = data.size();
                // Only the first matching row is removed; the break matters because removal shifts
                // indices past the cached size.
                for (int i = 0; i < size; i++) {
                    if (id.equals(data.get(i).getId())) {
                        data.remove(i);
                        mAdapter.notifyDataSetChanged();
                        break;
                    }
                }

                // Removing the last item shows the empty view, which offers a retry that reloads
                // the list from page 1.
                if (data.isEmpty()) {
                    loadVew.showEmpty(view -> {
                        loadVew.showLoading();
                        pageNum = 1;
                        loadData();
                    });
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                showToast(errorMsg);
            }
        });
    }

    /**
     * This fragment opens no filter panel of its own here; the dropdowns are handled through the
     * FilterManager links.
     */
    @Override
    public void openFilter() {

    }

    @Override
    public void closeFilter() {

    }

    /**
     * Always reports that no filter is showing.
     */
    @Override
    public boolean filterIsShowing() {
        return false;
    }

    @Override
    public void onSearch(String key) {
        try {
            // The keyword is stored as "Key" in filterMap, so it stays in every later request,
            // including paging and filter changes.
            keyWord = key;
            filterMap.put("Key", key);
            // Before initView has run there is no list to reload, so the keyword is only stored
            // and the first load sends it.
            if (loadVew == null) {
                return;
            }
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
            // Setup and the page 1 load run 500 ms later on the main thread; each selection
            // reloads page 1, while initView builds the views only on the first one.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                initView();
                initFilter();
                pageNum = 1;
                loadData();
            }, 500);
        } catch (Exception e) {
            showToast("数据初始化失败");
            finishActivity();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CollectionEvent event) {
        // Only events of type 1 reload the list from page 1; other types and null events are
        // ignored.
        if (event != null && event.getType() == 1) {
            pageNum = 1;
            loadData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in start so the bus no longer delivers events to this
        // fragment.
        EventBus.getDefault().unregister(this);
    }
}
