/*
 * Shows a paged list of house records with keys for one listing kind, chosen by tag: the "二手房" tag
 * gives the used-house variant and any other tag gives the rent variant. start only finds the
 * ViewStub. The first onPageSelected, after a 500 ms delay, inflates and builds the list once,
 * then wires the region, sort and more filter panels for that kind. Every filter choice, search,
 * refresh or load-more writes into filterMap or filterMoreMap or moves pageNum, then calls
 * loadData, which merges both maps into the request. A request sequence number lets only the
 * newest response touch the list, and tapping a row records it as browsed before routing to its
 * detail screen.
 */
package com.norvizo.module.my_key.fragment;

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
import com.norvizo.data_service.MyKeyDataService;
import com.norvizo.models.MyHouseData;
import com.norvizo.module.my_house.filter.MyHouseSimpleFilter;
import com.norvizo.module.my_key.adapter.MyKeyAdapter;
import com.norvizo.module.my_key.filter.MyKeyRentMoreFilter;
import com.norvizo.module.my_key.filter.MyKeyUsedMoreFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyKeyFragment extends BaseFilterFragment {
    private FilterButtonView filterMore;
    private MyHouseSimpleFilter containerSort;
    private FilterButtonView filterSort;
    /**
     * Only one of containerUsedMore and containerRentMore is ever assigned, depending on which
     * filter setup the tag selects.
     */
    private MyKeyUsedMoreFilter containerUsedMore;
    private MyKeyRentMoreFilter containerRentMore;
    private MyHouseSimpleFilter containerRegion;
    private FilterButtonView filterRegion;
    private FilterManager filterManager;

    private MyKeyDataService dataService;
    ILoadVew loadVew;
    MyKeyAdapter mAdapter;
    private ViewStub viewStub;
    SmartRefreshLayout smartRefreshLayout;
    private RecyclerView mRecyclerView;
    /**
     * Set on the first initView run, so the stub is inflated and the list is built only once;
     * later page selections skip straight to filter setup.
     */
    private boolean isInitView;
    /**
     * Raised by every loadData call. A callback whose captured number no longer equals it belongs
     * to a superseded request and returns without touching the list.
     */
    private int requestSeq;
    /**
     * Handed to MyKeyAdapter and edited in place by loadData and the click handler, which then
     * notify the adapter instead of replacing the list.
     */
    List<MyHouseData> dataList = new ArrayList<>();
    /**
     * Holds the more panel's values plus the key start/end times read from the intent; a panel
     * result replaces its whole content.
     */
    private Map<String, Object> filterMoreMap = new HashMap<>();
    /**
     * Holds Region or Section, OrderbyKey and the search Key, each updated on its own. loadData
     * merges it before filterMoreMap, so a key present in both maps takes filterMoreMap's value.
     */
    private Map<String, Object> filterMap = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragm_my_key;
    }

    @Override
    protected void start(Bundle savedInstanceState) {
        // Inflation is deferred to initView, so the list layout is not built until the page is
        // selected.
        viewStub = findView(R.id.view_stub);
        // Calls autoClear for the same record type that the click handler later reads and writes,
        // chosen by the same tag test.
        if(tag.equals("二手房")){
            BrowseHelper.autoClear("Type_MyKeyUsedList");
        }else{
            BrowseHelper.autoClear("Type_MyKeyRentList");
        }
    }

    /**
     * The flag is set before inflate, so an exception part-way through still prevents a second
     * inflate of the ViewStub, which Android allows only once. Exceptions are printed and the
     * remaining setup is skipped.
     */
    private void initView(){
        try {
            if(!isInitView){
                isInitView = true;
                viewStub.inflate();
                // dataService is created only here, so the filter setup methods and loadData
                // depend on initView having run first; onPageSelected keeps that order.
                dataService = new MyKeyDataService(getActivity());
                mRecyclerView = findView(R.id.recyclerView_my_key);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                mRecyclerView.setItemAnimator(new DefaultItemAnimator());
                mRecyclerView.setHasFixedSize(true);
                smartRefreshLayout = findView(R.id.refreshLayout);
                smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshlayout) {
                        // Old rows stay visible until the page-1 response arrives, because
                        // loadData clears dataList only in its success callback.
                        pageNum = 1;
                        loadData();
                    }

                    @Override
                    public void onLoadmore(RefreshLayout refreshlayout) {
                        // pageNum is raised before the request and lowered again on failure, so a
                        // failed load-more leaves the next attempt on the same page.
                        pageNum++;
                        loadData();
                    }
                });
                // Built around the refresh layout and used for the loading, empty and error states
                // shown over the list.
                loadVew = new ULoadView(smartRefreshLayout);
                mAdapter = new MyKeyAdapter(getActivity(), dataList, tag);
                // Picks the detail route and browse record type by tag. The browse record is
                // inserted, and the row flagged and redrawn, only the first time a house id is
                // opened; navigation with the id and estate name happens on every tap.
                mAdapter.setClick((view, viewId, position, o) -> {
                    MyHouseData item = (MyHouseData) o;
                    String route = null;
                    if(tag.equals("二手房")) {
                        route = "/uagent/usedHouseDetail";
                        if(!BrowseHelper.hasBrowse("Type_MyKeyUsedList", item.getHouseInfo().getId())) {
                            BrowseHelper.insertBrowse("Type_MyKeyUsedList", item.getHouseInfo().getId());
                            dataList.get(position).setBrowse(true);
                            mAdapter.notifyDataSetChanged();
                        }
                    }else{
                        route = "/uagent/rentHouseDetail";
                        if(!BrowseHelper.hasBrowse("Type_MyKeyRentList", item.getHouseInfo().getId())) {
                            BrowseHelper.insertBrowse("Type_MyKeyRentList", item.getHouseInfo().getId());
                            dataList.get(position).setBrowse(true);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                    ARouter.getInstance()
                            .build(route)
                            .withString("id", item.getHouseInfo().getId())
                            .withString("title", item.getHouseInfo().getEstateName())
                            .navigation();
                });
                mRecyclerView.setAdapter(mAdapter);
                loadVew.showLoading();
                // startTime and endTime are later handed to the more panel through setCreateTime.
                // An empty or missing value removes its key, so no earlier bound stays in the
                // request.
                startTime = getIntent().getStringExtra("startTime");
                endTime = getIntent().getStringExtra("endTime");

                if(!TextUtils.isEmpty(startTime)) filterMoreMap.put("AddHouseKeyStartTime", startTime);
                else filterMoreMap.remove("AddHouseKeyStartTime");
                if(!TextUtils.isEmpty(endTime)) filterMoreMap.put("AddHouseKeyEndTime", endTime);
                else filterMoreMap.remove("AddHouseKeyEndTime");
                // onPageSelected calls loadData again right after filter setup; requestSeq makes
                // only that second response apply.
                loadData();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Finds the rent variant's buttons and panels, links each button to its panel through
     * FilterManager, fetches region and sort options asynchronously and registers a result
     * listener on each panel. Runs again on every page selection, so options are fetched and
     * listeners set each time.
     */
    private void initRentFilter(){
        try {
            filterMore = findView(R.id.btn_filter_more);
            containerRentMore = findView(R.id.container_more_rent);
            filterSort = findView(R.id.btn_filter_sort);
            containerSort = findView(R.id.container_sort);
            filterRegion = findView(R.id.btn_filter_region);
            containerRegion = findView(R.id.container_region);
            containerRentMore.setCreateTime(startTime, endTime);

            FilterManager.FilterLink regionLink = new FilterManager.FilterLink(filterRegion, containerRegion);
            FilterManager.FilterLink sortLink = new FilterManager.FilterLink(filterSort, containerSort);
            FilterManager.FilterLink moreLink = new FilterManager.FilterLink(filterMore, containerRentMore);
            filterManager = FilterManager.newInstance()
                    .addLink(regionLink)
                    .addLink(sortLink)
                    .addLink(moreLink)
                    .run();

            // On failure setData is never called for this panel; nothing else reacts.
            dataService.getRegion(new DataService.OnDataServiceListener<List<ISimpleFilter>>(){

                @Override
                public void onSuccess(List<ISimpleFilter> result) {
                    containerRegion.setData(result);
                }

                @Override
                public void onFailure(String errorMsg) {

                }
            });
            dataService.getFilterSort(tag, new DataService.OnDataServiceListener<List<ISimpleFilter>>(){

                @Override
                public void onSuccess(List<ISimpleFilter> result) {
                    containerSort.setData(result);
                }

                @Override
                public void onFailure(String errorMsg) {

                }
            });
            // A "不限" or empty name means no concrete pick. For a "片区" entry with a parent, the
            // request falls back to the parent region; otherwise Region and Section are both
            // dropped and the label resets. A concrete name sets exactly one of Section or Region
            // and removes the other. Example: picking section X under region Y sends Section=X
            // with no Region, while picking the "不限" entry under Y sends Region=Y.
            containerRegion.setOnFilterResultListener((fcv, result) -> {
                SimpleFilter filter = (SimpleFilter) result.get("result");
                if("不限".equals(filter.getName()) || "".equals(filter.getName())){
                    if(filter.getType().equals("片区")) {
                        // With no parent, neither filterMap nor the label changes, yet the list
                        // still reloads below.
                        if(filter.getParent() != null) {
                            filterMap.put("Region", filter.getParent().getName()); // 传上一级区域
                            filterMap.remove("Section");
                            filterRegion.setText(filter.getParent().getName());
                        }
                    }else {
                        filterMap.remove("Region");
                        filterMap.remove("Section");
                        filterRegion.setText("区域");
                    }
                }else{
                    if(filter.getType().equals("片区")) {
                        filterMap.put("Section", filter.getName());
                        filterMap.remove("Region");
                    }else {
                        filterMap.put("Region", filter.getName());
                        filterMap.remove("Section");
                    }
                    filterRegion.setText(filter.getName());
                }
                loadVew.showLoading();
                pageNum = 1;
                loadData();
            });
            // Only exact label matches set a code, for example "租金由低到高" becomes OrderbyKey 1. A
            // label matching no case leaves the previous OrderbyKey, or none, in filterMap while
            // the button still shows the new label.
            containerSort.setOnFilterResultListener((fcv, result) -> {
                SimpleFilter filter = (SimpleFilter) result.get("result");
                filterSort.setText(filter.getName());

                switch (filter.getName()){
                    case "默认排序": filterMap.put("OrderbyKey", 0); break;
                    case "租金由低到高" : filterMap.put("OrderbyKey", 1); break;
                    case "租金由高到低" : filterMap.put("OrderbyKey", 2); break;
                    case "发布时间" : filterMap.put("OrderbyKey", 3); break;
                    case "面积由小到大" : filterMap.put("OrderbyKey", 4); break;
                    case "面积由大到小" : filterMap.put("OrderbyKey", 5); break;
                    case "跟进时间最早" : filterMap.put("OrderbyKey", 6); break;
                    case "跟进时间最晚" : filterMap.put("OrderbyKey", 7); break;
                    case "到期时间最早" : filterMap.put("OrderbyKey", 8); break;
                    case "到期时间最晚" : filterMap.put("OrderbyKey", 9); break;
                    case "楼层由高到低": filterMap.put("OrderbyKey", 14); break;
                    case "楼层由低到高" : filterMap.put("OrderbyKey", 15); break;
                }
                loadVew.showLoading();
                pageNum = 1;
                loadData();
            });
            // A result replaces everything in filterMoreMap, including the intent's time keys set
            // in initView; a null result clears it. Both paths restart from page 1.
            containerRentMore.setOnFilterResultListener((fcv, result) ->{
                loadVew.showLoading();
                if(result != null) {
                    filterMoreMap.clear();
                    filterMoreMap.putAll(result);
                    pageNum = 1;
                    loadData();
                }else{
                    filterMoreMap.clear();
                    pageNum = 1;
                    loadData();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Mirrors initRentFilter but uses the used more panel, and its sort table adds the unit price
     * codes 10 and 11. Only one of the two setup methods runs for a fragment, chosen by tag.
     */
    private void initUsedFilter(){
        try {
            filterMore = findView(R.id.btn_filter_more);
            containerUsedMore = findView(R.id.container_more_used);
            filterSort = findView(R.id.btn_filter_sort);
            containerSort = findView(R.id.container_sort);
            filterRegion = findView(R.id.btn_filter_region);
            containerRegion = findView(R.id.container_region);
            containerUsedMore.setCreateTime(startTime, endTime);

            FilterManager.FilterLink regionLink = new FilterManager.FilterLink(filterRegion, containerRegion);
            FilterManager.FilterLink sortLink = new FilterManager.FilterLink(filterSort, containerSort);
            FilterManager.FilterLink moreLink = new FilterManager.FilterLink(filterMore, containerUsedMore);
            filterManager = FilterManager.newInstance()
                    .addLink(regionLink)
                    .addLink(sortLink)
                    .addLink(moreLink)
                    .run();

            dataService.getRegion(new DataService.OnDataServiceListener<List<ISimpleFilter>>(){

                @Override
                public void onSuccess(List<ISimpleFilter> result) {
                    containerRegion.setData(result);
                }

                @Override
                public void onFailure(String errorMsg) {

                }
            });
            dataService.getFilterSort(tag, new DataService.OnDataServiceListener<List<ISimpleFilter>>(){

                @Override
                public void onSuccess(List<ISimpleFilter> result) {
                    containerSort.setData(result);
                }

                @Override
                public void onFailure(String errorMsg) {

                }
            });
            // Same Region/Section rules as the rent variant's region listener.
            containerRegion.setOnFilterResultListener((fcv, result) -> {
                SimpleFilter filter = (SimpleFilter) result.get("result");
                if("不限".equals(filter.getName()) || "".equals(filter.getName())){
                    if(filter.getType().equals("片区")) {
                        if(filter.getParent() != null) {
                            filterMap.put("Region", filter.getParent().getName()); // 传上一级区域
                            filterMap.remove("Section");
                            filterRegion.setText(filter.getParent().getName());
                        }
                    }else {
                        filterMap.remove("Region");
                        filterMap.remove("Section");
                        filterRegion.setText("区域");
                    }
                }else {
                    if(filter.getType().equals("片区")) {
                        filterMap.put("Section", filter.getName());
                        filterMap.remove("Region");
                    }else {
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

                // Example: "单价由低到高" becomes 10; unmatched labels leave OrderbyKey as it was.
                switch (filter.getName()){
                    case "默认排序": filterMap.put("OrderbyKey", 0); break;
                    case "售价由低到高" : filterMap.put("OrderbyKey", 1); break;
                    case "售价由高到低" : filterMap.put("OrderbyKey", 2); break;
                    case "发布时间" : filterMap.put("OrderbyKey", 3); break;
                    case "面积由小到大" : filterMap.put("OrderbyKey", 4); break;
                    case "面积由大到小" : filterMap.put("OrderbyKey", 5); break;
                    case "跟进时间最早" : filterMap.put("OrderbyKey", 6); break;
                    case "跟进时间最晚" : filterMap.put("OrderbyKey", 7); break;
                    case "到期时间最早" : filterMap.put("OrderbyKey", 8); break;
                    case "到期时间最晚" : filterMap.put("OrderbyKey", 9); break;
                    case "单价由低到高" : filterMap.put("OrderbyKey", 10); break;
                    case "单价由高到低" : filterMap.put("OrderbyKey", 11); break;
                    case "楼层由高到低": filterMap.put("OrderbyKey", 14); break;
                    case "楼层由低到高" : filterMap.put("OrderbyKey", 15); break;
                }
                loadVew.showLoading();
                pageNum = 1;
                loadData();
            });

            // Same replace-or-clear handling as the rent variant's more panel.
            containerUsedMore.setOnFilterResultListener((fcv, result) ->{
                loadVew.showLoading();
                if(result != null) {
                    filterMoreMap.clear();
                    filterMoreMap.putAll(result);
                    pageNum = 1;
                    loadData();
                }else{
                    filterMoreMap.clear();
                    pageNum = 1;
                    loadData();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds a fresh parameter snapshot, captures the sequence number and page, then requests that
     * page for the current tag. Example: with Region=Y, OrderbyKey=1 and a start time, page 1 is
     * requested with all three entries merged.
     */
    final void loadData(){
        try {
            // A short page disables auto load-more, so a fresh first page turns it back on.
            if(pageNum == 1) smartRefreshLayout.setEnableAutoLoadmore(true);
            Map<String, Object> params = new HashMap<>();
            params.putAll(filterMap);
            params.putAll(filterMoreMap);
            // Example: a refresh gets seq 4, then a quick filter change gets seq 5. If seq 4's
            // response arrives last it sees 4 != 5 and is ignored, so the list shows only the
            // filtered rows.
            final int seq = ++requestSeq;
            final int page = pageNum;
            dataService.requestKey(tag, page, pageSize, params, new DataService.OnDataServiceListener<List<MyHouseData>>(){

                @Override
                public void onSuccess(List<MyHouseData> result) {
                    if(seq != requestSeq) return;
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadmore();
                    // Uses the captured page, not the live pageNum, to decide between replacing
                    // the rows and appending them.
                    if(page == 1){
                        dataList.clear();
                    }
                    dataList.addAll(result);
                    mAdapter.notifyDataSetChanged();
                    // The empty view appears only when the merged list is empty, which in practice
                    // means page 1 returned nothing; its retry reloads the current pageNum.
                    if(dataList.size() == 0){
                        loadVew.showEmpty(v -> {
                            loadVew.showLoading();
                            loadData();
                        });
                    }else{
                        loadVew.hide();
                    }
                    // Fewer rows than pageSize marks the last page. Example: pageSize 20 and 7
                    // rows returned stops auto load-more until the next page-1 load.
                    if(result.size() < pageSize){
                        smartRefreshLayout.setEnableAutoLoadmore(false);
                    }
                    if(pageNum > 1 && result.size() == 0){
                    }
                }

                @Override
                public void onFailure(String errorMsg) {
                    // Stale failures are dropped the same way as stale successes.
                    if(seq != requestSeq) return;
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadmore();
                    // Example: a failing page 3 sets pageNum back to 2; a failing page 1 leaves it
                    // at 1.
                    if(page > 1) pageNum = page - 1;
                    // On failure the list keeps its current rows behind the error view; retry
                    // requests the same page again.
                    loadVew.showError(errorMsg, v -> {
                        loadVew.showLoading();
                        pageNum = page;
                        loadData();
                    });
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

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
     * The keyword is stored as Key beside the region and sort entries and stays until the next
     * search. Before initView has run, loadVew is still null, so the NullPointerException lands in
     * the catch, which shows a toast and finishes the activity.
     */
    @Override
    public void onSearch(String key) {
        try {
            keyWord = key;
            filterMap.put("Key", key);
            loadVew.showLoading();
            pageNum = 1;
            loadData();
        }catch (Exception e){
            showToast("数据初始化失败");
            finishActivity();
        }
    }

    /**
     * The catch only covers scheduling; code inside the delayed task relies on each called
     * method's own catch.
     */
    @Override
    public void onPageSelected(int position) {
        try {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                initView();
                if(tag.equals("二手房")) {
                    initUsedFilter();
                }else{
                    initRentFilter();
                }
                // Every selection restarts from page 1, so returning to this page reloads the list
                // from the top.
                pageNum = 1;
                loadData();
            }, 500);
        } catch (Exception e) {
            showToast("数据初始化失败");
            finishActivity();
        }
    }
}
