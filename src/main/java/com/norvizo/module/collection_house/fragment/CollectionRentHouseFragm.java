/*
 * Shows the user's saved rental houses as a paged list that can be filtered by region, sort order
 * and advanced conditions, and removes a saved house after a long-press confirmation. start only
 * registers for events and finds the view stub. The list views, filter widgets and first load are
 * built later from onPageSelected. Every filter listener, the refresh control, search, the
 * collection event and the empty and error retries all reset or adjust the shared pageNum and then
 * call loadData. loadData merges filterMap with filterMoreMap into one request and merges or
 * replaces the adapter's data list.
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
import com.norvizo.data_service.RentHouseListDataService;
import com.norvizo.models.MyCollectionData;
import com.norvizo.module.collection_house.adapter.CollectionAdapter;
import com.norvizo.module.collection_house.event.CollectionEvent;
import com.norvizo.module.collection_house.filter.MyCollectionRentMoreFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <b>功能描述：</b>我的收藏
 */
public class CollectionRentHouseFragm extends BaseFilterFragment {

    /**
     * 刷新控件
     */
    SmartRefreshLayout smartRefreshLayout;
    /**
     * 加载报错视图控件
     */
    ILoadVew loadVew;
    /**
     * 数据适配器
     */
    CollectionAdapter mAdapter;
    /**
     * 列表数据列表
     */
    List<MyCollectionData> data = new ArrayList<>();

    /**
     * 高级筛选
     */
    private MyCollectionRentMoreFilter containerMore;
    /**
     * 区域筛选容器
     */
    private SimpleFilterContainer containerRegion;
    /**
     * 排序筛选容器
     */
    private SimpleFilterContainer containerSort;
    /**
     * 筛选管理
     */
    private FilterManager filterManager;
    /**
     * 高级筛选按钮
     */
    private FilterButtonView filterMore;
    /**
     * 区域筛选按钮
     */
    private FilterButtonView filterRegion;
    /**
     * 排序筛选按钮
     */
    private FilterButtonView filterSort;
    /**
     * 数据服务
     */
    private MyCollectionDataService dataService;
    /**
     * 初始化视图标志
     */
    private boolean isInitView;
    /**
     * 视图占位
     */
    private ViewStub viewStub;

    /**
     * 高级筛选条件
     */
    private Map<String, Object> filterMoreMap = new HashMap<>();
    /**
     * 普通筛选条件
     */
    private Map<String, Object> filterMap = new HashMap<>();

    /**
     * 获取布局文件
     * @return 布局资源文件ID
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragm_collection_rent_house;
    }

    @Override
    protected void start(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so onEvent can arrive at any time in
        // between, including before the delayed view setup has run.
        EventBus.getDefault().register(this);
        viewStub = (ViewStub) findView(R.id.view_stub);
    }

    /**
     * 初始化视图
     */
    private void initView() {
        try {
            // The flag is set before inflate, so the stub is inflated at most once; a second
            // inflate on the same ViewStub would throw. If anything below fails, the catch
            // swallows it and later calls never retry the setup.
            if (!isInitView) {
                isInitView = true;
                // 初始化viewStub
                viewStub.inflate();
                // 初始化数据服务
                dataService = new MyCollectionDataService(getActivity());

                // 初始化列表
                RecyclerView recyclerView = (RecyclerView) findView(R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                smartRefreshLayout = (SmartRefreshLayout) findView(R.id.refreshLayout);
                // 初始化刷新插件
                smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshlayout) {
                        // Pull-to-refresh restarts from the first page; loadData then clears the
                        // list before adding the new page.
                        pageNum = 1;
                        loadData();
                    }

                    @Override
                    public void onLoadmore(RefreshLayout refreshlayout) {
                        // Load-more advances the page first; if that request fails, loadData's
                        // failure path steps pageNum back.
                        pageNum++;
                        loadData();
                    }
                });
                // 初始化加载报错视图控件
                loadVew = new ULoadView(smartRefreshLayout);
                // 初始化适配器
                mAdapter = new CollectionAdapter(getActivity(), data);
                // The detail page receives the id and name of the house wrapped by the saved item.
                mAdapter.setClick((view, viewId, position, item) -> {
                    //跳转到详情
                    ARouter.getInstance().build("/uagent/rentHouseDetail")
                            .withString("id", ((MyCollectionData) item).getHouse().getId())
                            .withString("title", ((MyCollectionData) item).getHouse().getName())
                            .navigation();
                });
                // The delete uses the saved item's own id, not the house id used for navigation
                // above.
                mAdapter.setLongClick((view, viewId, position, item) -> messageBox.confirm("您确定要删除收藏吗？", (dialog, which) -> {
                    //取消收藏
                    setUnCollection(((MyCollectionData) item).getId());
                }));
                recyclerView.setAdapter(mAdapter);

                // Shows the loading state until the first loadData response hides it or replaces
                // it with the empty or error view.
                loadVew.showLoading();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化筛选按钮
     */
    private void initFilter() {
        // This method has no once-only flag, so each page selection rebuilds the filter links,
        // requests region and sort data again, and sets the result listeners again.
        try {
            // 初始化高级筛选按钮
            filterMore = (FilterButtonView) findView(R.id.btn_filter_more);
            containerMore = (MyCollectionRentMoreFilter) findView(R.id.container_more);
            // 初始化排序筛选按钮
            filterSort = (FilterButtonView) findView(R.id.btn_filter_sort);
            containerSort = (SimpleFilterContainer) findView(R.id.container_sort);
            // 初始化区域筛选按钮
            filterRegion = (FilterButtonView) findView(R.id.btn_filter_region);
            containerRegion = (SimpleFilterContainer) findView(R.id.container_region);

            // 绑定按钮和容器
            FilterManager.FilterLink linkRegion = new FilterManager.FilterLink(filterRegion, containerRegion);
            FilterManager.FilterLink linkSort = new FilterManager.FilterLink(filterSort, containerSort);
            FilterManager.FilterLink linkMore = new FilterManager.FilterLink(filterMore, containerMore);

            // 构建筛选管理
            filterManager = FilterManager.newInstance()
                    .addLink(linkRegion)
                    .addLink(linkSort)
                    .addLink(linkMore)
                    .run();

            //获取区域数据
            new RentHouseListDataService(getActivity()).getRegion(new DataService.OnDataServiceListener<List<ISimpleFilter>>() {
                @Override
                public void onSuccess(List<ISimpleFilter> result) {
                    // The region and sort lists are filled asynchronously; on failure the
                    // callbacks do nothing, so the containers keep whatever data they had.
                    containerRegion.setData(result);

                }

                @Override
                public void onFailure(String errorMsg) {

                }
            });

            //获取排序数据
            new RentHouseListDataService(getActivity()).getFilterSort(new DataService.OnDataServiceListener<List<ISimpleFilter>>() {
                @Override
                public void onSuccess(List<ISimpleFilter> result) {

                    containerSort.setData(result);
                }

                @Override
                public void onFailure(String errorMsg) {

                }
            });

            // 设置区域筛选结果监听
            containerRegion.setOnFilterResultListener((fcv, result) -> {
                SimpleFilter filter = (SimpleFilter) result.get("result");
                // "不限" or an empty name means no restriction. A named choice stores either Section
                // or Region and removes the other key, so at most one of them is sent.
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
                    // Choosing "不限" inside a section list falls back to the parent region. For
                    // example, a section entry whose parent is a region named R gives Region=R, no
                    // Section, and button text R. Without a parent, nothing changes. Any other
                    // type clears both keys and resets the button label.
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

                // Any region change reloads from page 1 so results for the old region are
                // replaced, not appended.
                loadVew.showLoading();
                pageNum = 1;
                loadData();
            });

            // 设置排序筛选结果监听
            containerSort.setOnFilterResultListener((fcv, result) -> {
                SimpleFilter filter = (SimpleFilter) result.get("result");
                // The button shows the chosen name even when the switch below has no case for it.
                // An unknown name leaves any earlier OrderbyKey in place.
                filterSort.setText(filter.getName());
                switch (filter.getName()) {
                    case "默认排序":
                        // OrderbyKey codes are not consecutive: the two floor orders send 14 and
                        // 15.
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

            // 设置高级筛选结果监听
            containerMore.setOnFilterResultListener((fcv, result) -> {
                loadVew.showLoading();
                // A null result clears all advanced conditions. Otherwise the new set replaces the
                // old one completely rather than merging with it.
                if (result != null) { //有条件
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
     * 加载数据
     */
    final void loadData() {

        try {
            if (pageNum == 1) {
                // A first-page load turns auto load-more back on, since an earlier short page may
                // have switched it off.
                smartRefreshLayout.setEnableAutoLoadmore(true);
            }

            Map<String, Object> params = new HashMap<>();
            // filterMoreMap is added second, so if both maps hold the same key, the advanced
            // filter's value is sent.
            params.putAll(filterMap);
            params.putAll(filterMoreMap);

            // The page is captured so a response that arrives after pageNum has moved, for example
            // after a refresh during a load-more, can be recognised as stale.
            final int requestPage = pageNum;
            dataService.requestListData("Rent", pageNum, pageSize, params, new DataService.OnDataServiceListener<List<MyCollectionData>>() {
                @Override
                public void onSuccess(List<MyCollectionData> result) {
                    // Both spinners stop before the stale check, so an outdated reply still ends
                    // the refresh or load-more animation.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadmore();
                    if (requestPage != pageNum) {
                        return;
                    }

                    if (pageNum == 1) {
                        // Page 1 replaces the list; later pages append to it.
                        data.clear();
                    }
                    data.addAll(result);
                    mAdapter.notifyDataSetChanged();

                    if (data.size() == 0) {
                        // The empty view's retry reloads the current pageNum without resetting it.
                        loadVew.showEmpty(view -> {
                            loadVew.showLoading();
                            loadData();
                        });
                    } else {
                        loadVew.hide();
                    }

                    // A short page is taken as the last one. For example, with pageSize 10 a reply
                    // of 7 items switches auto load-more off until the next page-1 load.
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

                    // On failure the page is stepped back so the next load-more asks for the same
                    // page again. For example, a failed page 3 leaves pageNum at 2, and the error
                    // view's retry sets it back to 3 before loading.
                    final int failedPage = pageNum;
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    loadVew.showError(errorMsg, view -> {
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
     * 取消收藏
     */
    private void setUnCollection(String id) {
        // Long.valueOf throws NumberFormatException for a non-numeric id before any request is
        // sent, and nothing here catches it.
        new HouseDetailDataService(getActivity()).deleteCollection(Long.valueOf(id), new DataService.OnDataServiceListener<String>() {
            @Override
            public void onSuccess(String result) {
                showToast("已取消收藏");
                int size = data.size();
                // Only the first item with a matching id is removed; the loop stops right after
                // removing it, so the size read before the loop is never used past the shortened
                // list.
                for (int i = 0; i < size; i++) {
                    if (id.equals(data.get(i).getId())) {
                        data.remove(i);
                        mAdapter.notifyDataSetChanged();
                        break;
                    }
                }
                // Deleting the last item on screen shows the empty view with a retry that reloads
                // from page 1.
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
                // On failure the list is left unchanged and the service's message is shown.
                showToast(errorMsg);
            }
        });
    }

    /**
     * The filter open and close hooks do nothing, and the fragment always reports its filter as
     * closed.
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
        // The key is written into filterMap even when the views are not ready yet. In that case it
        // is applied by the load that onPageSelected schedules later.
        try {
            keyWord = key;
            filterMap.put("Key", key);
            if (loadVew == null) {
                return;
            }
            loadVew.showLoading();
            pageNum = 1;
            loadData();
        } catch (Exception e) {
            // Any exception here shows an initialisation error and closes the host activity.
            showToast("数据初始化失败");
            finishActivity();
        }
    }

    @Override
    public void onPageSelected(int position) {
        try {
            // Views, filters and the first load are set up lazily, 500 ms after the page is
            // selected, not in start; until then smartRefreshLayout, loadVew, mAdapter and
            // dataService are null, so onEvent arriving earlier fails inside loadData's catch,
            // and onSearch only stores the key for the delayed load.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                // initView does its work only on the first run; initFilter rebuilds the filters on
                // every call.
                initView();
                initFilter();
                // Loads from a reset page 1, replacing any pages loaded earlier.
                pageNum = 1;
                loadData();
            }, 500L);
        } catch (Exception e) {
            showToast("数据初始化失败");
            finishActivity();
        }
    }

    /**
     * 收藏、取消事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CollectionEvent event) {
        // Only events of type 2 cause a reload from page 1; all other types and null events are
        // ignored.
        if (event != null && event.getType() == 2) {
            pageNum = 1;
            loadData();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering pairs with the register call in start, so no events reach this fragment
        // after it is destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
