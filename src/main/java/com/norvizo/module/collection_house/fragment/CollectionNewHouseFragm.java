/*
 * Shows a paged, filterable list of saved new-house collections, deferring all view setup until
 * the page is selected. onPageSelected waits 500 ms on the main thread, then runs initView,
 * initFilter and a first loadData. The filter containers write their choices into filterMap and
 * start a pull-to-refresh, which loads page 1 again with those parameters. The shared state (the
 * data list, filterMap and the inherited pageNum) is changed by the refresh callbacks, the filter
 * listeners, the search hook, the delete flow and the EventBus reload event. The fragment
 * registers with EventBus in start and unregisters in onDestroy.
 */
package com.norvizo.module.collection_house.fragment;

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
import com.norvizo.common.view.filter.PriceFilterContainer;
import com.norvizo.data_service.HouseDetailDataService;
import com.norvizo.data_service.MyCollectionDataService;
import com.norvizo.data_service.NewHouseDataService;
import com.norvizo.models.MyCollectionData;
import com.norvizo.models.PriceFilter;
import com.norvizo.module.collection_house.adapter.CollectionNewHouseAdapter;
import com.norvizo.module.collection_house.event.CollectionEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * pageNum, pageSize and keyWord come from the base class hierarchy; this class only reads and
 * writes them.
 */
public class CollectionNewHouseFragm extends BaseFilterFragment {
    CollectionNewHouseAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter, so every change here must be followed by
     * notifyDataSetChanged for the rows to match.
     */
    List<MyCollectionData> data = new ArrayList<>();

    SmartRefreshLayout smartRefreshLayout;
    ILoadVew loadVew;
    private MyCollectionDataService dataService;
    /**
     * Holds the list layout until initView inflates it, which happens at most once.
     */
    private ViewStub viewStub;

    /**
     * 筛选按钮
     */
    private FilterButtonView filterRegion, filterPrice, filterHousePropety, filterHouseType;

    /**
     * 筛选容器
     */
    private SimpleFilterContainer containerRegion, containerHouseType, containerHouseProperty;
    private PriceFilterContainer containerPrice;

    /**
     * 筛选管理
     */
    private FilterManager filterManager;

    /**
     * Set on the first initView call so later page selections do not inflate the stub again or
     * create a second adapter.
     */
    private boolean isInitView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragm_collection_new_house;
    }

    /**
     * Parameters sent with every list request. A missing key means "no restriction": each filter
     * listener removes its keys rather than storing a blank value.
     */
    private Map<String, Object> filterMap = new HashMap<>();

    @Override
    protected void start(Bundle savedInstanceState) {
        // Registration is paired with unregister in onDestroy; onEvent is delivered on the main
        // thread.
        EventBus.getDefault().register(this);
        viewStub = findView(R.id.view_stub);
    }

    private void initView() {
        try {
            if (!isInitView) {
                isInitView = true;
                // The view stub is inflated first; the recyclerView and refreshLayout lookups
                // below come after it.
                viewStub.inflate();
                dataService = new MyCollectionDataService(getActivity());
                RecyclerView recyclerView = findView(R.id.recyclerView);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                smartRefreshLayout = findView(R.id.refreshLayout);
                smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshlayout) {
                        // A refresh always restarts at page 1, and loadData then replaces the list
                        // instead of appending.
                        pageNum = 1;
                        loadData();
                    }

                    @Override
                    public void onLoadmore(RefreshLayout refreshlayout) {
                        // The page number is raised before the request, and lowered again if the
                        // load-more fails.
                        pageNum++;
                        loadData();
                    }
                });
                // Wraps the refresh layout so loading, empty and error states can be shown over
                // the list.
                loadVew = new ULoadView(smartRefreshLayout);

                mAdapter = new CollectionNewHouseAdapter(getActivity(), data);
                // A tap opens the detail page using the house id, while a long press deletes by
                // the collection record's own id (item.getId()).
                mAdapter.setClick((view, vId, position, item) ->
                        ARouter.getInstance().build("/uagent/newHouseDetails").withString("id", item.getHouse().getId()).navigation());
                // Deletion only runs after the user confirms the dialog.
                mAdapter.setLongClick((view, vId, position, item) -> messageBox.confirm("您确定要删除收藏吗？", (dialogInterface, i) -> {
                    setUnCollection(item.getId());
                }));
                recyclerView.setAdapter(mAdapter);
                // The loading view stays up until the first loadData reply hides it or swaps it
                // for the empty or error view.
                loadVew.showLoading();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initFilter() {
        try {
            // 初始化按钮
            filterRegion = findView(R.id.btn_filter_region);
            filterPrice = findView(R.id.btn_filter_price);
            filterHousePropety = findView(R.id.btn_filter_house_property);
            filterHouseType = findView(R.id.btn_filter_housetype);

            // 初始化筛选容器
            containerRegion = findView(R.id.container_region);
            containerPrice = findView(R.id.container_house_price);
            containerHouseType = findView(R.id.container_house_type);
            containerHouseProperty = findView(R.id.container_house_property);

            // 关联筛选按钮和筛选容器
            FilterManager.FilterLink link1 = new FilterManager.FilterLink(filterRegion, containerRegion);
            FilterManager.FilterLink link2 = new FilterManager.FilterLink(filterHousePropety, containerHouseProperty);
            FilterManager.FilterLink link3 = new FilterManager.FilterLink(filterPrice, containerPrice);
            FilterManager.FilterLink link4 = new FilterManager.FilterLink(filterHouseType, containerHouseType);

            // Each button is linked to its own container through the manager.
            filterManager = FilterManager.newInstance()
                    .addLink(link1)
                    .addLink(link2)
                    .addLink(link3)
                    .addLink(link4)
                    .run();
            //可用区域
            new NewHouseDataService(getActivity()).getRegion(new DataService.OnDataServiceListener<List<ISimpleFilter>>() {

                @Override
                public void onSuccess(List<ISimpleFilter> result) {
                    containerRegion.setData(result);
                }

                @Override
                public void onFailure(String errorMsg) {

                }
            });
            // 获取价格数据
            new NewHouseDataService(getActivity()).getPricesData(new DataService.OnDataServiceListener<List<PriceFilter>>() {
                @Override
                public void onSuccess(List<PriceFilter> result) {
                    containerPrice.setData(result);
                }

                @Override
                public void onFailure(String errorMsg) {

                }
            });
            //房屋类型
            new NewHouseDataService(getActivity()).getHouseType(new DataService.OnDataServiceListener<List<ISimpleFilter>>() {

                @Override
                public void onSuccess(List<ISimpleFilter> result) {
                    containerHouseType.setData(result);
                }

                @Override
                public void onFailure(String errorMsg) {

                }
            });

            // 获取更多筛选数据
            new NewHouseDataService(getActivity()).getHouseProperty("不限", new DataService.OnDataServiceListener<List<ISimpleFilter>>() {
                @Override
                public void onSuccess(List<ISimpleFilter> result) {
                    containerHouseProperty.setData(result);
                }

                @Override
                public void onFailure(String errorMsg) {

                }
            });
            // Picking "不限" or an empty name clears the Region key and restores the default label.
            // Any other name is stored and shown on the button.
            containerRegion.setOnFilterResultListener((fcv, result) -> {
                SimpleFilter filter = (SimpleFilter) result.get("result");
                if ("不限".equals(filter.getName()) || "".equals(filter.getName())) {
                    filterMap.remove("Region");
                    filterRegion.setText("区域");
                } else {
                    filterMap.put("Region", filter.getName());
                    filterRegion.setText(filter.getName());
                }
                // The full-screen loading view is shown only when the list is empty. Otherwise the
                // existing rows stay visible under the refresh header.
                if (data.size() == 0) {
                    loadVew.showLoading();
                }
                // autoRefresh triggers onRefresh, so every filter change reloads from page 1 with
                // the updated filterMap.
                smartRefreshLayout.autoRefresh();
            });
            containerPrice.setOnFilterResultListener((fcv, result) -> {

                // Either bound may be blank. A blank minimum with a maximum of "300" stores only
                // MaxPrice and labels the button "300以下". Both blank removes both keys.
                String MinPrice = result.get("MinPrice").toString();
                String MaxPrice = result.get("MaxPrice").toString();
                if (TextUtils.isEmpty(MinPrice) && TextUtils.isEmpty(MaxPrice)) {
                    filterMap.remove("MinPrice");
                    filterMap.remove("MaxPrice");
                    filterPrice.setText("售价");
                } else {
                    if (TextUtils.isEmpty(MinPrice)) {
                        // Appending four zeros scales the entered number by 10,000 as text; for
                        // example, "150" is sent as "1500000".
                        filterMap.put("MaxPrice", MaxPrice + "0000");
                        filterMap.remove("MinPrice");
                        filterPrice.setText(MaxPrice + "以下");
                    } else if (TextUtils.isEmpty(MaxPrice)) {
                        filterMap.put("MinPrice", MinPrice + "0000");
                        filterMap.remove("MaxPrice");
                        filterPrice.setText(MinPrice + "以上");
                    } else {
                        filterMap.put("MinPrice", MinPrice + "0000");
                        filterMap.put("MaxPrice", MaxPrice + "0000");
                        filterPrice.setText(MinPrice + "-" + MaxPrice);
                    }
                }
                if (data.size() == 0) {
                    loadVew.showLoading();
                }
                smartRefreshLayout.autoRefresh();
            });
            containerHouseProperty.setOnFilterResultListener((fcv, result) -> {
                SimpleFilter filter = (SimpleFilter) result.get("result");
                if ("不限".equals(filter.getName()) || "".equals(filter.getName())) {
                    filterMap.remove("Property");
                    filterHousePropety.setText("类型");
                } else {
                    filterMap.put("Property", filter.getName());
                    filterHousePropety.setText(filter.getName());
                }
                if (data.size() == 0) {
                    loadVew.showLoading();
                }
                smartRefreshLayout.autoRefresh();
            });

            containerHouseType.setOnFilterResultListener((fcv, result) -> {
                SimpleFilter filter = (SimpleFilter) result.get("result");
                if ("不限".equals(filter.getName()) || "".equals(filter.getName())) {
                    filterMap.remove("Room");
                    filterHouseType.setText("房型");
                } else {
                    // Only the character "室" is stripped before sending, so "3室" is sent as "3"
                    // while the button keeps showing "3室".
                    filterMap.put("Room", filter.getName().replace("室", ""));
                    filterHouseType.setText(filter.getName());
                }
                if (data.size() == 0) {
                    loadVew.showLoading();
                }
                smartRefreshLayout.autoRefresh();
            });


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Requests the page in pageNum with filterMap. Page 1 replaces the list and later pages
     * append. The try block catches any exception thrown while the request is being set up.
     */
    final void loadData() {
        try {
            if (pageNum == 1) {
                // Auto load-more is switched off after a short page, so a fresh page-1 load has to
                // turn it back on.
                smartRefreshLayout.setEnableAutoLoadmore(true);
            }
            // Captures the page this request was made for, so a late reply can be matched against
            // the current pageNum.
            final int requestPage = pageNum;
            dataService.requestListData("New", pageNum, pageSize, filterMap, new DataService.OnDataServiceListener<List<MyCollectionData>>() {
                @Override
                public void onSuccess(List<MyCollectionData> result) {
                    // Both finish calls are made because either a refresh or a load-more gesture
                    // may have started this request.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadmore();
                    // Page 1 replaces the list and later pages append to it. A reply for a page
                    // other than the current pageNum is ignored.
                    if (requestPage != pageNum) {
                        return;
                    }
                    if (pageNum == 1) {
                        data.clear();
                    }
                    data.addAll(result);
                    // The adapter's tag cache is cleared before every redraw, so it is rebuilt
                    // from the changed list.
                    mAdapter.clearTagsCache();
                    mAdapter.notifyDataSetChanged();

                    if (data.size() == 0) {
                        // Retrying from the empty view reloads whatever page pageNum currently
                        // holds.
                        loadVew.showEmpty(v -> {
                            loadVew.showLoading();
                            loadData();
                        });
                    } else {
                        loadVew.hide();
                    }
                    //判断是否可以自动加载下一页数据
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
                    // If a load-more to page 3 fails, pageNum drops back to 2 so the next swipe
                    // asks for 3 again. The error view's retry instead restores 3 directly before
                    // reloading.
                    final int failedPage = pageNum;
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    loadVew.showError(errorMsg, v -> {
                        loadVew.showLoading();
                        pageNum = failedPage;
                        loadData();
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The id must parse as a decimal long: Long.valueOf throws on anything else, and this call
     * sits outside any try block.
     */
    private void setUnCollection(String id) {
        HouseDetailDataService dataService = new HouseDetailDataService(getActivity());
        dataService.deleteCollection(Long.valueOf(id), new DataService.OnDataServiceListener<String>() {
            @Override
            public void onSuccess(String result) {
                showToast("已取消收藏");
                int size = data.size();
                // Only the first row with a matching id is removed locally; nothing is reloaded
                // from the server.
                for (int i = 0; i < size; i++) {
                    if (id.equals(data.get(i).getId())) {
                        data.remove(i);
                        mAdapter.clearTagsCache();
                        mAdapter.notifyDataSetChanged();
                        break;
                    }
                }
                // Removing the last row shows the empty view. Its retry reloads from page 1.
                if (data.isEmpty()) {
                    loadVew.showEmpty(v -> {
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
     * The base class's filter hooks do nothing here, and filterIsShowing always reports false.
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
        try {
            // 缓存搜索关键字
            keyWord = key;
            // The key is stored even when empty, so an empty search still sends Key with every
            // later request.
            filterMap.put("Key", key);
            // Uses loadVew and loadData, so it needs initView to have run first. Before that, the
            // key is only stored and the delayed setup loads with it.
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
            // Each selection posts the same setup after 500 ms. initView does its work only once,
            // but initFilter re-requests the filter options and the list reloads from page 1 every
            // time.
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
        // Only events whose type is 3 trigger a reload from page 1; null events and all other
        // types are ignored.
        if (event != null && event.getType() == 3) {
            pageNum =1;
            loadData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from calling onEvent on a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
