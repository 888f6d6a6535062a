/*
 * Shows a paged, filterable list of sell-house contracts. A single shared params map carries the
 * keyword, status, time range and paging to SellHouseCompactDS, and loadData rebuilds the datas
 * list from each reply. start calls initView first, because loadData relies on the adapter, list,
 * load view and params it sets up. Refresh, load-more, the filter panel, search and the retry
 * buttons all change pageNum or params and then call loadData again.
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
import com.norvizo.data_service.SellHouseCompactDS;
import com.norvizo.models.SellHouseCompactData;
import com.norvizo.module.contract.adapter.SellHouseCompactAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *@ClassName SellHouseCompactFragm
 *@Description 出售房合同fragment
 */

public class SellHouseCompactFragm extends BaseFilterFragment {

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    ULoadView uLoadView;
    /**
     * Shared request arguments: the filter listener and onSearch update them, and loadData adds
     * the paging keys before each request.
     */
    HashMap<String,Object> params= new HashMap<>();
    List<SellHouseCompactData> datas;
    SellHouseCompactAdapter adapter;
    private MyContractFilterContainer filter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragm_sell_house_compact;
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
        refreshLayout = findView(R.id.refreshLayout);
        // Refresh always returns to page 1, which makes loadData replace the list instead of
        // appending to it.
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
        // The loading view wraps the refresh layout and shows a loading state until the first
        // reply arrives.
        uLoadView = new ULoadView(refreshLayout);
        uLoadView.showLoading();
        datas = new ArrayList<>();
        adapter = new SellHouseCompactAdapter(getActivity(),datas);
        recyclerView.setAdapter(adapter);
        adapter.setClick((view, viewId, position, item) -> {
            // The item's id is passed to the detail route as it is, with no conversion.
            ARouter.getInstance().build("/uagent/contractDetails").withString("id",((SellHouseCompactData) item).getId()).navigation();
        });
        // The filter panel is found in the host activity, so that activity's layout must contain
        // this id.
        filter = (MyContractFilterContainer) getActivity().findViewById(R.id.sellHouseContractFilter);
        String[] contractType = {"全部","待审","受理","通过","否决","已签单","客服跟单中","客服跟单完成","申请撤单","撤单","拒绝撤单","申请结单","已结单"};
        filter.setTypeData(contractType);
        // The preset time range comes from the launching intent and is also shown in the filter
        // panel.
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        filter.setCreateTime(startTime, endTime);
        filter.setOnFilterResultListener((view, result) -> {
            uLoadView.showLoading();
            // Clearing removes the previous status and time range, and Key is then restored from
            // keyWord so the search text survives.
            params.clear();
            pageNum = 1;
            params.put("Key",keyWord);
            // With an empty result only the keyword and paging are sent, so the intent's time
            // range is dropped too.
            if (!result.isEmpty()) {
                String status = (String) result.get("Status");
                // Only this label is rewritten before sending; all other labels go to the request
                // as shown.
                if ("客服跟单完成".equals(status)) {
                    status = "客服已跟单完成";
                }
                params.put("Status", status);
                params.put("StartTime", result.get("startTime"));
                params.put("EndTime", result.get("endTime"));
            }
            loadData();
        });

        // A null or blank intent time leaves that key out of the first request.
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
        // Index and Limit are refreshed on every call from pageNum and pageSize.
        params.put("Index",pageNum);
        params.put("Limit",pageSize);
        new SellHouseCompactDS(getContext()).getData(params,refreshLayout, new DataService.OnDataServiceListener<List<SellHouseCompactData>>() {
            @Override
            public void onSuccess(List<SellHouseCompactData> result) {
                // Page 1 replaces the rows; later pages are appended.
                if (pageNum == 1){
                    datas.clear();
                }
                datas.addAll(result);
                adapter.notifyDataSetChanged();
                // The "no data" view with a retry appears only when the whole list is empty, not
                // when a later page returns nothing.
                if(datas.size() == 0){
                    uLoadView.showError("暂无数据", view -> {
                        uLoadView.showLoading();
                        loadData();
                    });
                }else {
                    uLoadView.hide();
                }
            }
            @Override
            public void onFailure(String errorMsg) {
                // Example: page 4 fails, so pageNum goes back to 3 for the next load-more; the
                // retry button restores 4 and asks for it again.
                final int failedPage = pageNum;
                if (pageNum > 1) {
                    pageNum--;
                }
                uLoadView.showError(errorMsg, view -> {
                    uLoadView.showLoading();
                    pageNum = failedPage;
                    loadData();
                });
            }
        });
    }


    @Override
    public void openFilter() {
        // isShowing guards keep repeated open or close calls from doing anything.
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
            // Storing keyWord lets a later filter result keep this search text after it clears
            // params.
            keyWord = key;
            params.put("Key",key);
            pageNum = 1;
            uLoadView.showLoading();
            loadData();
        }catch (Exception e){
            showToast("数据初始化失败");
            finishActivity();
        }
    }

}
