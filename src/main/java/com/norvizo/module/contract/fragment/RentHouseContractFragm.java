/*
 * Shows a paged, filterable list of rent-house contracts. A single shared params map carries the
 * keyword, status, time range and paging to RentHouseContractDS, and loadData rebuilds the list
 * from each reply. start runs initView before loadData, because loadData needs the adapter, list,
 * load view and params that initView creates. Pull-to-refresh, load-more, the filter panel, search
 * and the retry buttons all reset or adjust pageNum and the params, then call loadData again.
 */
package com.norvizo.module.contract.fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.norvizo.R;
import com.norvizo.base.BaseFilterFragment;
import com.norvizo.base.DataService;
import com.norvizo.common.view.filter.MyContractFilterContainer;
import com.norvizo.data_service.RentHouseContractDS;
import com.norvizo.models.RentHouseCompactListData;
import com.norvizo.module.contract.adapter.RentHouseCompactAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RentHouseContractFragm extends BaseFilterFragment {

    private MyContractFilterContainer filter;
    private RecyclerView recyclerView;
    /**
     * Shared request arguments: the filter listener and onSearch update them, and loadData adds
     * the paging keys before each request.
     */
    HashMap<String,Object> params = new HashMap<>();
    RentHouseCompactAdapter adapter;
    List<RentHouseCompactListData> list;
    private SmartRefreshLayout refreshLayout;
    ULoadView loadView;
    @Override
    protected int getLayoutId() {
        return R.layout.fragm_rent_house_compact;
    }

    @Override
    protected void start(Bundle savedInstanceState) {
        initView();
        loadData();
    }

    private void initView() {
        recyclerView = findView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        list = new ArrayList<>();
        adapter = new RentHouseCompactAdapter(getActivity(),list);
        recyclerView.setAdapter(adapter);
        // Opens the detail route with the item's id turned into a string by concatenation, so a
        // numeric id is passed as its decimal text.
        adapter.setClick((view, viewId, position, item) -> {
            ARouter.getInstance().build("/uagent/rentHouseContractDetails").withString("id",""+((RentHouseCompactListData) item).getId()).navigation();
        });
        refreshLayout = findView(R.id.refreshLayout);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page number is advanced before the request; a failed load-more steps it
                // back, so the next load-more asks for that page again.
                pageNum++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                loadData();
            }
        });
        loadView = new ULoadView(refreshLayout);
        loadView.showLoading();
        // The filter panel is looked up in the host activity's view tree, not the fragment's
        // layout, so the activity must contain a view with this id.
        filter = (MyContractFilterContainer) getActivity().findViewById(R.id.rentHouseContractFilter);
        // The starting time range comes from the launching intent and is shown preset in the
        // filter panel.
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        filter.setCreateTime(startTime, endTime);
        String[] contractType = {"全部","待审","受理","通过","否决","已签单","客服跟单中","客服跟单完成","申请撤单","撤单","拒绝撤单","申请结单","已结单"};
        filter.setTypeData(contractType);
        filter.setOnFilterResultListener((view, result) -> {
            loadView.showLoading();
            // Clearing drops any earlier status and time range before the new filter result is
            // applied.
            params.clear();
            pageNum = 1;
            // Key is put back from keyWord because the clear above would otherwise lose the
            // current search text.
            params.put("Key",keyWord);
            // An empty result sends only the keyword and paging, so any time range taken from the
            // intent is dropped as well.
            if (!result.isEmpty()) {
                String status = (String) result.get("Status");
                // This one filter label is sent as a different status string; every other label is
                // sent unchanged.
                if ("客服跟单完成".equals(status)) {
                    status = "客服已跟单完成";
                }
                params.put("Status", status);
                params.put("StartTime", result.get("startTime"));
                params.put("EndTime", result.get("endTime"));
            }
            loadData();
        });
        // The intent times only reach the first request; a blank or null value sends no time key.
        if (!TextUtils.isEmpty(startTime)) {
            params.put("StartTime", startTime);
        }else {
            params.remove("StartTime");
        }
        if (!TextUtils.isEmpty(endTime)) {
            params.put("EndTime", endTime);
        }else {
            params.remove("EndTime");
        }
    }

    final void loadData(){
        // Index and Limit are written on every call, so callers change the page only through
        // pageNum.
        params.put("Index",pageNum);
        params.put("Limit",pageSize);
        new RentHouseContractDS(getActivity()).getRentContractListData(params,refreshLayout, new DataService.OnDataServiceListener<List<RentHouseCompactListData>>() {
            @Override
            public void onSuccess(List<RentHouseCompactListData> result) {
                // Page 1 replaces the list; any later page is appended to what is already shown.
                if (pageNum == 1) {
                    list.clear();
                }
                list.addAll(result);
                adapter.notifyDataSetChanged();
                // The empty view shows only when the whole list is empty, so a later page that
                // returns nothing keeps the earlier rows visible.
                if(list.size() == 0){
                    loadView.showError("暂无数据", view -> {
                        loadView.showLoading();
                        loadData();
                    });
                }else {
                    loadView.hide();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // Example: a load-more for page 3 fails, so pageNum drops to 2; the retry button
                // sets it back to 3, while a new load-more raises 2 to 3 again.
                final int failedPage = pageNum;
                if (pageNum > 1) {
                    pageNum--;
                }
                loadView.showError(errorMsg, view -> {
                    pageNum = failedPage;
                    loadView.showLoading();
                    loadData();
                });
            }
        });
    }

    @Override
    public void openFilter() {
        // Show and close are guarded by isShowing, so repeated calls do nothing.
        if (!filter.isShowing()){
            filter.show();
        }
    }

    @Override
    public void closeFilter() {
        if (filter.isShowing()){
            filter.close();
        }
    }

    @Override
    public boolean filterIsShowing() {
        return filter.isShowing();
    }
    @Override
    public void onSearch(String key) {
        try{
            // keyWord is kept as well as Key so that a later filter result, which clears params,
            // still searches with this text.
            keyWord = key;
            params.put("Key",key);
            pageNum = 1;
            loadView.showLoading();
            loadData();
        }catch (Exception e){
            showToast("数据初始化失败");
            finishActivity();
        }
    }
}
