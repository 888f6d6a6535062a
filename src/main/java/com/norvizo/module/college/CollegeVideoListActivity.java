/*
 * Lists one category's videos page by page. Pull-to-refresh restarts at page 1, and load-more asks
 * for the next page. Each request sends the inherited pageNum and pageSize together with the
 * cached city name. The answer replaces the list for page 1 and is appended for later pages. The
 * load view covers the list while loading and shows an empty or error state, each with a retry
 * that repeats the same request.
 */
package com.norvizo.module.college;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.ixmeren.common.widget.loadview.ILoadVew;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.data_service.CollegeDataService;
import com.norvizo.models.CollegeVideoList;
import com.norvizo.module.college.adapter.CollegeVideoListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 课程视频列表：一个课程分类（id）的视频，分页加载；点一行打开课程详情。
 */
@Route(path = "/uagent/college/vidioList", extras = 1)
public class CollegeVideoListActivity extends ToolbarActivity {

    @Autowired
    String id;

    @Autowired
    String title;

    /**
     * Shared with the adapter, so it is cleared and refilled in place and never replaced.
     */
    private final List<CollegeVideoList> data = new ArrayList<>();
    private CollegeVideoListAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private ILoadVew loadVew;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        loadUI(R.layout.act_college_video_list);
        setToolbarTitle(title);

        RecyclerView recyclerView = findView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CollegeVideoListAdapter(this, data);
        // Opens details with only id and title. No bean extra is passed, so the details screen's
        // keepStudy returns without recording this video.
        adapter.setClick((view, viewId, position, item) -> ARouter.getInstance()
                .build("/uagent/college/vidioDetails")
                .withString("id", item.getId())
                .withString("title", item.getTitle())
                .navigation());
        recyclerView.setAdapter(adapter);

        refreshLayout = findView(R.id.refreshLayout);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Page 1 makes onSuccess clear the old rows before adding the new ones.
                pageNum = 1;
                loadData();
            }

            @Override
            public void onLoadmore(RefreshLayout layout) {
                // pageNum is raised before the request and is not lowered on failure. A retry from
                // the error view therefore asks for that same next page.
                pageNum++;
                loadData();
            }
        });
        loadVew = new ULoadView(refreshLayout);
        // Only the first load shows the full spinner. Refresh and load-more rely on the layout's
        // own header and footer instead.
        loadVew.showLoading();
        loadData();
    }

    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("action", "Video");
        params.put("id", id);
        params.put("pageIndex", pageNum);
        params.put("pageSize", pageSize);
        params.put("city", cache.getCity().getName());
        new CollegeDataService(this).loadCollegeVideoList(params, new DataService.OnDataServiceListener<List<CollegeVideoList>>() {
            @Override
            public void onSuccess(List<CollegeVideoList> result) {
                // Both are finished because either gesture may have started this request.
                // Finishing the one that isn't running has no visible effect.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
                // Example: after a refresh, pageNum is 1 and the list is cleared and then filled.
                // After one load-more, pageNum is 2 and page 2 is appended after page 1.
                if (pageNum == 1) {
                    data.clear();
                }
                data.addAll(result);
                adapter.notifyDataSetChanged();
                // This checks the whole list. An empty later page keeps the earlier rows visible,
                // and the empty view appears only when nothing at all has loaded.
                if (data.isEmpty()) {
                    loadVew.showEmpty(v -> {
                        loadVew.showLoading();
                        loadData();
                    });
                } else {
                    loadVew.hide();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
                // The error view covers the list even if earlier pages had loaded. Its retry
                // repeats the current pageNum.
                loadVew.showError(errorMsg, v -> {
                    loadVew.showLoading();
                    loadData();
                });
            }
        });
    }
}
