/*
 * Hosts a second-hand contract's two pages under a tab bar. Tab 0 is a container holding
 * SellHouseContractDetailsFragm, and tab 1 is a pull-to-refresh list of documentary clerks.
 * showPage switches which container is visible. The first time tab 1 is shown with no clerks, it
 * starts loadClerks through SellHouseContractDS. The clerk list object is shared with the adapter,
 * so loadClerks replaces its contents in place and notifies the adapter instead of swapping in a
 * new list.
 */
package com.norvizo.module.contract.details;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.data_service.SellHouseContractDS;
import com.norvizo.models.DocumentaryClerkData;
import com.norvizo.module.contract.adapter.DocumentaryClerkAdapter;
import com.norvizo.module.contract.fragment.SellHouseContractDetailsFragm;

import java.util.ArrayList;
import java.util.List;

/**
 * 二手房合同详情：一客一档（SellHouseContractDetailsFragm）与跟单员两页，page 为打开时的页。
 */
@Route(path = "/uagent/contractDetails", extras = 1)
public class SellHouseContractActivity extends ToolbarActivity {

    /** 合同id，一客一档页从这里读取 */
    @Autowired
    public String id;

    /**
     * Index of the tab to open at, read from the int extra. When the extra is absent it stays 0,
     * the first page.
     */
    @Autowired
    int page;

    /**
     * The adapter is handed this list, so it must be changed in place and never reassigned, or the
     * adapter will not see the new data.
     */
    private List<DocumentaryClerkData> clerks = new ArrayList<>();
    private DocumentaryClerkAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private ULoadView loadView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        loadUI(R.layout.act_sell_house_contract);
        setToolbarTitle("合同详情");

        // On recreation the fragment manager restores the fragment itself; adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.contract_details_content, new SellHouseContractDetailsFragm()).commit();
        }

        RecyclerView recyclerView = findView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DocumentaryClerkAdapter(this, clerks);
        recyclerView.setAdapter(adapter);
        refreshLayout = findView(R.id.refreshLayout);
        // Only pull-to-refresh is used; the clerks arrive in one request with no paging.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(layout -> loadClerks());
        // The load view covers only the refresh layout, so its loading and error states apply to
        // the clerk page alone.
        loadView = new ULoadView(refreshLayout);

        TabLayout tabLayout = findView(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText("一客一档"));
        tabLayout.addTab(tabLayout.newTab().setText("跟单员"));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showPage(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // page must be 0 or 1, the two tabs added above. The first addTab already selects tab 0,
        // so selecting it again reaches onTabReselected, which does nothing. Calling showPage
        // directly makes sure the starting page's visibility is set in that case.
        tabLayout.getTabAt(page).select();
        showPage(page);
    }

    private void showPage(int position) {
        findView(R.id.contract_details_content).setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        findView(R.id.clerk_layout).setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        // Clerks load lazily, only when tab 1 is shown while the list is empty. An earlier empty
        // result is therefore fetched again on each return to the tab.
        if (position == 1 && clerks.isEmpty()) {
            loadView.showLoading();
            loadClerks();
        }
    }

    final void loadClerks() {
        new SellHouseContractDS(this).getDocumentaryClerk(id, refreshLayout, new DataService.OnDataServiceListener<List<DocumentaryClerkData>>() {
            @Override
            public void onSuccess(List<DocumentaryClerkData> result) {
                // Clearing and then adding replaces the list in place. For example, a refresh that
                // returns 2 clerks leaves exactly 2 rows.
                clerks.clear();
                clerks.addAll(result);
                adapter.notifyDataSetChanged();
                if (clerks.isEmpty()) {
                    // An empty result shows a message with no retry action.
                    loadView.showError("暂无跟单员");
                } else {
                    loadView.hide();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // The retry shows loading again and repeats the request with the same id.
                loadView.showError(errorMsg, v -> {
                    loadView.showLoading();
                    loadClerks();
                });
            }
        });
    }
}
