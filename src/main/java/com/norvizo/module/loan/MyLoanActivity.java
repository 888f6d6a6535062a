/*
 * Shows the user's loans as a paged list with pull-to-refresh and load-more, and opens a detail
 * screen when a row is tapped. onCreate builds the views first, then calls initData, which
 * requests page pageNum of size pageSize through MyLoanDataService. The swipe listener changes
 * pageNum before calling initData again. Every page goes into dataList, the same list object the
 * adapter was built with, so the success callback edits that list in place and notifies the
 * adapter. The ULoadView overlay starts in its loading state and is hidden, or switched to an
 * error with a retry, once a response arrives.
 */
package com.norvizo.module.loan;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.data_service.MyLoanDataService;
import com.norvizo.models.MyLoanData;
import com.norvizo.module.loan.adapter.MyLoanAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/uagent/myLoan")
public class MyLoanActivity extends ToolbarActivity {

    private RecyclerView mRecyclerView;
    private SmartRefreshLayout refreshLayout;
    ULoadView uLoadView;
    /**
     * The adapter is given this exact list, so clearing or appending here is what the RecyclerView
     * shows after notifyDataSetChanged.
     */
    List<MyLoanData> dataList = new ArrayList<>();
    MyLoanAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView runs after the layout is loaded so its view lookups can succeed. It also runs
        // before initData, because the data callback uses mAdapter and uLoadView, which initView
        // creates.
        loadUI(R.layout.act_my_loan);
        setToolbarTitle("我的贷款");
        initView();
        initData();
    }

    private void initView() {
        mRecyclerView = (RecyclerView) findView(R.id.recyclerView_my_loan);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_16dp_transparent));
        mRecyclerView.addItemDecoration(divider);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(true);

        refreshLayout = (SmartRefreshLayout) findView(R.id.refreshLayout);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more advances to the next page; because pageNum is then above 1, onSuccess
                // appends the results instead of clearing the list.
                pageNum++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes onSuccess clear dataList before adding the fresh first
                // page.
                pageNum = 1;
                initData();
            }
        });

        // The overlay covers the linearLayout container and shows loading until the first response
        // arrives.
        uLoadView = new ULoadView(findView(R.id.linearLayout));
        uLoadView.showLoading();

        mAdapter = new MyLoanAdapter(this, dataList);
        mAdapter.setClick(new BaseRecycleAdapter.OnItemClick() {
            @Override
            public void onItemClick(View view, int vId, int position, Object o) {
                // Items reach the listener as Object, and the cast relies on the adapter holding
                // only MyLoanData. The detail route gets the item's id, with the financial-intra
                // kind as its title.
                MyLoanData item = (MyLoanData) o;
                ARouter.getInstance()
                        .build("/uagent/myLoanDetail")
                        .withString("id", item.getId())
                        .withString("title", item.getFinancialIntra().getKind())
                        .navigation();
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    final void initData() {
        HashMap<String, Object> params = new HashMap<>();
        // Page index and size are sent under the server keys Index and Limit; for example, pageNum
        // 3 with pageSize 10 asks for the third block of 10.
        params.put("Index", pageNum);
        params.put("Limit", pageSize);

        new MyLoanDataService(this).getData(params, refreshLayout, new DataService.OnDataServiceListener<List<MyLoanData>>() {
            @Override
            public void onSuccess(List<MyLoanData> result) {

                // Only a first-page response replaces the list; for example, a refresh (page 1)
                // clears the list, while load-more (page 2) keeps the existing rows and adds to
                // them.
                if (pageNum == 1)
                    dataList.clear();

                dataList.addAll(result);
                mAdapter.notifyDataSetChanged();

                // The empty state shows only when the whole list is empty. An empty later page
                // leaves the earlier rows visible.
                if (dataList.size() == 0) {
                    uLoadView.showError("暂无数据", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Retry puts the overlay back to loading and repeats the request with
                            // the current pageNum.
                            uLoadView.showLoading();
                            initData();
                        }
                    });
                } else {
                    uLoadView.hide();
                }
            }

            @Override
            public void onFailure(String description) {
                // On failure dataList is left as it was, and the retry repeats the same page
                // request.
                uLoadView.showError(description, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        uLoadView.showLoading();
                        initData();
                    }
                });
            }
        });
    }

    /** 申请贷款：打开内部贷款产品 */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, R.id.menu_apply_loan, 0, "申请贷款").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_apply_loan) {
            ARouter.getInstance().build("/uagent/insideLoan").navigation();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
