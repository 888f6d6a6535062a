/*
 * Shows a paged, pull-to-refresh list of loan products. Each page fetched through
 * LoanProducesListDataService is appended to dataList and the adapter is told to redraw. A refresh
 * resets pageNum to 1, so the next success clears the list first. Tapping a row opens the product
 * detail, and the adapter's report button opens the loan info editor; both pass loanReportData on,
 * which may be null. ULoadView covers the refresh layout during the first load and shows an empty
 * or error state, the error state with a retry.
 */
package com.norvizo.module.loan;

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
import com.norvizo.data_service.LoanProducesListDataService;
import com.norvizo.models.LoanProducesListData;
import com.norvizo.models.LoanReportData;
import com.norvizo.module.loan.adapter.LoanProducesListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 贷款产品：选一个产品看详情或直接为贷款客户（loanReportData）报备。
 */
@Route(path = "/uagent/loanList", extras = 1)
public class LoanProducesListActivity extends ToolbarActivity {

    @Autowired
    LoanReportData loanReportData;

    /**
     * loadData clears and appends to this list in place and then calls notifyDataSetChanged on the
     * adapter that was built with it.
     */
    private List<LoanProducesListData> dataList = new ArrayList<>();
    private LoanProducesListAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private ULoadView loadView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        loadUI(R.layout.act_loan_produces_list);
        setToolbarTitle("贷款产品");

        RecyclerView recyclerView = findView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LoanProducesListAdapter(this, dataList, loanReportData);
        adapter.setClick((view, viewId, position, item) -> ARouter.getInstance().build("/uagent/loanDetail")
                .withInt("id", ((LoanProducesListData) item).getId())
                .withString("title", ((LoanProducesListData) item).getTitle())
                .withParcelable("loanReportData", loanReportData).navigation());
        // The report path also passes the product's loan type, and its title as productName; a row
        // tap passes only id, title and customer.
        adapter.setOnReportBtnItemClick((data, position) -> ARouter.getInstance().build("/uagent/loanInfoEdit")
                .withInt("id", data.getId())
                .withParcelable("loanReportData", loanReportData)
                .withString("loanType", data.getLoanType())
                .withString("productName", data.getTitle()).navigation());
        recyclerView.setAdapter(adapter);
        refreshLayout = findView(R.id.refreshLayout);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // pageNum is advanced before loadData reads it, so the request asks for the
                // following page.
                pageNum++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes onSuccess drop the old rows before it adds the new first
                // page.
                pageNum = 1;
                loadData();
            }
        });
        loadView = new ULoadView(refreshLayout);
        loadView.showLoading();
        loadData();
    }

    final void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("Index", pageNum);
        params.put("Limit", pageSize);
        new LoanProducesListDataService(this).getData(params, refreshLayout, new DataService.OnDataServiceListener<List<LoanProducesListData>>() {
            @Override
            public void onSuccess(List<LoanProducesListData> result) {
                // Example: with pages 1 and 2 shown, a pull-to-refresh sets pageNum to 1, so both
                // old pages are cleared and only the new first page remains.
                if (pageNum == 1) {
                    dataList.clear();
                }
                dataList.addAll(result);
                adapter.notifyDataSetChanged();
                // The empty message shows only when the whole list is empty; an empty later page
                // leaves the rows already shown.
                if (dataList.isEmpty()) {
                    loadView.showError("暂无数据");
                } else {
                    loadView.hide();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // The retry reloads the same pageNum that failed, because onFailure does not
                // change it.
                loadView.showError(errorMsg, v -> {
                    loadView.showLoading();
                    loadData();
                });
            }
        });
    }
}
