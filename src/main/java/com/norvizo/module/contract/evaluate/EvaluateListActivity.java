/*
 * Lists the evaluations for one contract, identified by id and type, in pages driven by the
 * refresh layout. A pull resets pageNum to 1 and a load-more increments it; both then call
 * loadData, which sends ContractNo, ContractType, Index and Limit through EvaluateDS. Page 1
 * results replace dataList, and later pages append to it. The evaluate button opens the evaluate
 * route with the same contract fields and waits for a result.
 */
package com.norvizo.module.contract.evaluate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.data_service.EvaluateDS;
import com.norvizo.models.EvaluateListData;
import com.norvizo.models.SellHouseCompactData;
import com.norvizo.module.contract.adapter.EvaluateListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 评价列表：合同客服收到的评价，点开看详情；“我要评价”写一条新的，写完回来刷新。
 */
@Route(path = "/uagent/EvaluateList", extras = 1)
public class EvaluateListActivity extends ToolbarActivity {

    /**
     * Request code shared by the evaluate navigation and onActivityResult; only results that carry
     * it trigger a reload.
     */
    private static final int REQUEST_EVALUATE = 1;

    @Autowired
    String id;

    @Autowired
    String type;

    /**
     * These beans are passed on untouched to the evaluate route; this screen does not read them
     * itself.
     */
    @Autowired
    SellHouseCompactData.CustomServiceBean customService;

    @Autowired
    SellHouseCompactData.StoreManagerBean storeManager;

    /**
     * The adapter is handed this list, so it is changed in place and notifyDataSetChanged reflects
     * the changes.
     */
    private List<EvaluateListData> dataList = new ArrayList<>();
    private EvaluateListAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private ULoadView loadView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        loadUI(R.layout.act_evaluate_list);
        setToolbarTitle("评价列表");

        RecyclerView recyclerView = findView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EvaluateListAdapter(this, dataList);
        // "" + getId() turns the id into the string extra that the detail screen's injector reads
        // as id.
        adapter.setClick((view, viewId, position, item) -> ARouter.getInstance().build("/uagent/EvaluateDetail")
                .withString("id", "" + ((EvaluateListData) item).getId()).navigation());
        recyclerView.setAdapter(adapter);
        refreshLayout = findView(R.id.refreshLayout);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more moves to the next page. With Limit set to pageSize, page 2 asks for
                // the second block of that size.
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
        // The loading state covers the list until the first loadData returns.
        loadView.showLoading();
        // Calling navigation with an activity and a request code starts the route for a result, so
        // onActivityResult receives it.
        uq.id(R.id.evaluate_btn).clicked(v -> ARouter.getInstance().build("/uagent/Evaluate")
                .withString("id", id)
                .withString("type", type)
                .withParcelable("customService", customService)
                .withParcelable("storeManager", storeManager)
                .navigation(this, REQUEST_EVALUATE));
        loadData();
    }

    final void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("ContractNo", id);
        params.put("ContractType", type);
        params.put("Index", pageNum);
        params.put("Limit", pageSize);
        new EvaluateDS(this).getListData(params, refreshLayout, new DataService.OnDataServiceListener<List<EvaluateListData>>() {
            @Override
            public void onSuccess(List<EvaluateListData> result) {
                // Only page 1 clears the list. For example, 10 rows from page 1 plus 4 from page 2
                // leave 14 rows, while a pull refresh drops back to the new page 1 alone.
                if (pageNum == 1) {
                    dataList.clear();
                }
                dataList.addAll(result);
                adapter.notifyDataSetChanged();
                // The empty message depends on the whole list, so an empty later page keeps the
                // existing rows visible.
                if (dataList.isEmpty()) {
                    loadView.showError("暂无评价");
                } else {
                    loadView.hide();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // A retry requests the same pageNum again, because the number was changed before
                // the failed call.
                loadView.showError(errorMsg, v -> {
                    loadView.showLoading();
                    loadData();
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled evaluation leaves the list as it was.
        if (requestCode == REQUEST_EVALUATE && resultCode == Activity.RESULT_OK) {
            pageNum = 1;
            loadData();
        }
    }
}
