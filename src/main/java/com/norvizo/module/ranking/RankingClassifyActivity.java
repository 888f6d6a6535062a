/*
 * Shows ranking categories as a grid that the user can pull to refresh. A loading or error overlay
 * sits over the refresh layout. initView must run before initData, because the adapter is attached
 * to the grid that initView finds. dataService must be assigned before the first loadData call.
 * Each fetch replaces the contents of the one list that the adapter also holds. Tapping a cell
 * routes to a web screen whose title carries today's month and day.
 */
package com.norvizo.module.ranking;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.GridView;

import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.util.TimeUtils;
import cn.ixmeren.common.util.Utils;
import cn.ixmeren.common.widget.loadview.ILoadVew;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.data_service.RankingClassifyDataService;
import com.norvizo.models.RankingClassify;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/uagent/ranking")
public class RankingClassifyActivity extends ToolbarActivity {

    private GridView gridView;
    RankingClassifyAdapter adapter;
    List<RankingClassify> data;

    SmartRefreshLayout smartRefreshLayout;
    ILoadVew loadVew;

    private RankingClassifyDataService dataService;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUI(R.layout.act_ranking_classify);
        setToolbarTitle("排行榜");
        initView();
        initData();

        // The refresh listener set in initView only fires on a user pull, so creating the service
        // here still comes before any loadData use.
        dataService = new RankingClassifyDataService(this);

        // The overlay is shown only for the first load. Pull-to-refresh relies on the refresh
        // header instead.
        loadVew.showLoading();
        loadData();
    }

    private void initView() {
        gridView = (GridView) findView(R.id.ranking_grid_view);
        smartRefreshLayout = (SmartRefreshLayout) findView(R.id.refreshLayout);
        smartRefreshLayout.setEnableLoadmore(false);
        smartRefreshLayout.setOnRefreshListener((RefreshLayout refreshlayout) -> loadData());

        loadVew = new ULoadView(smartRefreshLayout);
    }

    private void initData() {
        data = new ArrayList<>();
        // two columns separated by three 16dp gaps
        int itemHeight = (getScreenWidth() - Utils.getDip2(this, 16.0F).intValue() * 3) / 2;
        // For example, if getDip2 yields 48 pixels on a 1080-pixel-wide screen, the cell height is
        // (1080 - 144) / 2 = 468.
        adapter = new RankingClassifyAdapter(this, data, itemHeight);
        gridView.setAdapter(adapter);
        adapter.setOnListItemClickListener((position, item) -> {
            RankingClassify rankingClassify = (RankingClassify) item;
            String title = rankingClassify.getName() + " - " + TimeUtils.getCurrentTime("MM月dd日");
            // The selected item's relative url is joined to HttpUtils.BASE_URL, and the current
            // user's id is appended as the Id query parameter.
            String url = HttpUtils.BASE_URL + rankingClassify.getUrl() + "?Id=" + user.getId();
            ARouter.getInstance()
                    .build("/uagent/simpleWeb")
                    .withString("title", title)
                    .withString("url", url)
                    .navigation();
        });
    }

    void loadData() {
        dataService.getRankingClassifyList(new DataService.OnDataServiceListener<List<RankingClassify>>() {
            @Override
            public void onSuccess(List<RankingClassify> result) {
                loadVew.hide();
                smartRefreshLayout.finishRefresh();
                // Clearing and refilling in place matters because the adapter holds this same
                // list. Assigning a new list here would leave the grid showing stale items.
                data.clear();
                data.addAll(result);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String errorMsg) {
                smartRefreshLayout.finishRefresh();
                // Retry from the error view calls loadData again without re-showing the loading
                // overlay.
                loadVew.showError(errorMsg, view -> loadData());
            }
        });
    }

}
