/*
 * Lists the courses of one college category type, with a horizontal row of sub-types above a paged
 * course list. Each load sends the paging and city parameters from params plus type, refills the
 * sub-type row from every response, and passes the course page to showPage.
 * CollegeSearchListActivity reuses the screen by overriding loadData with another request; loadVew
 * and dataService are protected for it. Tapping a course opens the details route directly when it
 * is free. For a paid course, the app first asks the server whether the user has paid.
 */
package com.norvizo.module.college2;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import cn.ixmeren.common.widget.loadview.ILoadVew;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.data_service.CollegeDataService;
import com.norvizo.models.CollegeListData;
import com.norvizo.models.CollegeListResultData;
import com.norvizo.module.college2.adapter.CollegeListAdapter;
import com.norvizo.module.college2.adapter.CollegeListHeadViewAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 课程列表：学院首页一类课程（type）的分类和课程，分页加载；点一门课打开课程详情，收费课程先查是否已买。
 */
@Route(path = "/uagent/college/Home/list", extras = 1)
public class CollegeListActivity extends CollegeToolbarActivity {

    @Autowired
    String title;

    @Autowired
    String type;

    /**
     * Both lists are shared with their adapters and are only changed in place, each followed by a
     * notify call.
     */
    private final List<CollegeListData> data = new ArrayList<>();
    private final List<CollegeListData.TypeBean> types = new ArrayList<>();
    private CollegeListAdapter adapter;
    private CollegeListHeadViewAdapter headAdapter;
    private SmartRefreshLayout refreshLayout;
    protected ILoadVew loadVew;
    protected CollegeDataService dataService;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        loadUI(R.layout.act_college_list);
        setToolbarTitle(title);
        // Created before the first loadData, which uses it, as does the subclass's loadData.
        dataService = new CollegeDataService(this);

        RecyclerView head = findView(R.id.recycler_head);
        head.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        headAdapter = new CollegeListHeadViewAdapter(this, types);
        head.setAdapter(headAdapter);

        RecyclerView list = findView(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CollegeListAdapter(this, data);
        adapter.setClick((view, viewId, position, item) -> openCourse(item));
        list.setAdapter(adapter);

        refreshLayout = findView(R.id.refreshLayout);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                pageNum = 1;
                loadData();
            }

            @Override
            public void onLoadmore(RefreshLayout layout) {
                pageNum++;
                loadData();
            }
        });
        loadVew = new ULoadView(refreshLayout);
        loadVew.showLoading();
        loadData();
    }

    protected void loadData() {
        Map<String, Object> params = params("GetCollegeList");
        params.put("type", type);
        dataService.getListData(params, new DataService.OnDataServiceListener<CollegeListResultData>() {
            @Override
            public void onSuccess(CollegeListResultData result) {
                types.clear();
                // The sub-type row is replaced on every page, not only page 1. addAll throws if
                // getTypeBeanList returns null.
                types.addAll(result.getTypeBeanList());
                headAdapter.notifyDataSetChanged();
                showPage(result.getCollegeListData());
            }

            @Override
            public void onFailure(String errorMsg) {
                showError(errorMsg);
            }
        });
    }

    /**
     * Reads pageNum at call time, so it must be called after pageNum has been set for this
     * request. The refresh and load-more listeners do that before calling loadData.
     */
    protected Map<String, Object> params(String action) {
        Map<String, Object> params = new HashMap<>();
        params.put("action", action);
        params.put("pageIndex", pageNum);
        params.put("pageSize", pageSize);
        params.put("city", cache.getCity().getName());
        return params;
    }

    /**
     * Page 1 replaces the rows and later pages append. The empty view shows only when no rows
     * remain at all, and its retry reloads with the current pageNum.
     */
    protected void showPage(List<CollegeListData> page) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
        if (pageNum == 1) {
            data.clear();
        }
        data.addAll(page);
        adapter.notifyDataSetChanged();
        if (data.isEmpty()) {
            loadVew.showEmpty(v -> {
                loadVew.showLoading();
                loadData();
            });
        } else {
            loadVew.hide();
        }
    }

    /**
     * Shown over the list even when earlier pages are loaded. The retry calls the overridden
     * loadData, so on the search screen it repeats the search.
     */
    protected void showError(String errorMsg) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
        loadVew.showError(errorMsg, v -> {
            loadVew.showLoading();
            loadData();
        });
    }

    /**
     * 免费课程直接打开；收费课程先查是否已买，没买的带上要付的价钱打开
     */
    private void openCourse(CollegeListData course) {
        String videoCost = course.getVideocost();
        // Free means an empty cost or a value not above 0, so "0" and "-1" open directly while
        // "19.9" goes to the check. A non-numeric cost throws NumberFormatException here.
        if (TextUtils.isEmpty(videoCost) || !(Double.parseDouble(videoCost) > 0)) {
            ARouter.getInstance().build("/uagent/college/vidioDetails")
                    .withString("id", course.getId())
                    .withString("title", course.getTitle())
                    .navigation();
            return;
        }
        Dialog dialog = simpleLoading("正在检查付费情况...");
        // The check uses the user's phone and the course id, with the course payment type.
        dataService.checkPay(dialog, user.getPhone(), course.getId(), CollegeDataService.PAY_TYPE_COURSE, new DataService.OnDataServiceListener<Boolean>() {
            @Override
            public void onSuccess(Boolean paid) {
                ARouter.getInstance().build("/uagent/college/vidioDetails")
                        .withString("id", course.getId())
                        .withString("title", course.getTitle())
                        .withDouble("videocost", paid ? 0.0 : Double.parseDouble(videoCost))
                        .navigation();
            }

            @Override
            public void onFailure(String errorMsg) {
                // On failure the details screen is not opened; the user only sees the error.
                messageBox.error(errorMsg);
            }
        });
    }
}
