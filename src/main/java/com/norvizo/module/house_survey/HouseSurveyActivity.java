/*
 * Shows a house's survey history as a pull-to-refresh list. onCreate first injects the routed
 * extras, then initView builds the list and requests the survey for id and type. On success,
 * paddingData turns each history entry into a row in dataList, which the adapter displays, and
 * sets the confirm button's visibility from houseStatus and the survey status. The confirm button
 * opens the update screen, and a matching activity result triggers another loadData. The loading
 * view moves from loading to content, empty or error, and the empty and error views retry through
 * loadData.
 */
package com.norvizo.module.house_survey;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import cn.ixmeren.common.util.TimeUtils;
import cn.ixmeren.common.widget.loadview.ILoadVew;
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
import com.norvizo.data_service.HouseSurveyDataService;
import com.norvizo.models.HouseSurveyData;
import com.norvizo.models.HouseSurveyListData;
import com.norvizo.module.house_survey.adapter.HouseSurveyAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：房勘
 * 项目：UAgent
 * 包名：com.norvizo.module.house_survey
 */

@Route(path = "/uagent/houseSurvey", extras = 1)
public class HouseSurveyActivity extends ToolbarActivity {

    /**
     * Sent as the request code when opening the update route; onActivityResult reloads when the
     * returned result code equals this same value, and it does not check the request code.
     */
    private static final int REQUEST_EXCLUSIVE_CODE = 0x006f;

    /**
     * The inject call in onCreate fills these four fields from intent extras of the same names;
     * loadData reads id and type, so injection must run before initView.
     */
    @Autowired
    public String id;
    @Autowired
    public int type;
    @Autowired
    public String houseStatus;
    @Autowired
    public String property;

    private RecyclerView mRecyclerView;
    private RelativeLayout layoutRoot;
    private HouseSurveyAdapter mAdapter;
    private HouseSurveyDataService dataService;
    /**
     * The adapter receives this instance, and the code only clears it and appends to it, never
     * reassigns it, before calling notifyDataSetChanged.
     */
    List<HouseSurveyListData> dataList = new ArrayList<>();

    SmartRefreshLayout smartRefreshLayout;
    ILoadVew loadVew;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initView, because initView ends with loadData, which sends id and type.
        ARouter.getInstance().inject(this);
        loadUI(R.layout.act_house_survey);
        setToolbarTitle("房勘");
        initView();
    }

    private void initView() {
        layoutRoot = findView(R.id.body);
        dataService = new HouseSurveyDataService(this);
        mRecyclerView = findView(R.id.recyclerView_survey);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_16dp_transparent));
        mRecyclerView.addItemDecoration(divider);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(true);

        smartRefreshLayout = findView(R.id.refreshLayout);
        loadVew = new ULoadView(smartRefreshLayout);

        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Setting pageNum to 1 makes onSuccess clear dataList before refilling it, so a
                // refresh replaces the rows instead of appending a second copy.
                pageNum = 1;
                loadData();
            }
        });

        mAdapter = new HouseSurveyAdapter(this, dataList);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setFocusableInTouchMode(false);
        // Forwards id, type and property to the update screen; houseStatus is not passed on.
        uq.id(R.id.btn_confirm).clicked(view -> ARouter.getInstance().build("/uagent/houseSurveyUpdate")
                .withString("id",id)
                .withInt("type",type)
                .withString("property",property)
                .navigation(HouseSurveyActivity.this, REQUEST_EXCLUSIVE_CODE));

        // Shows loading until paddingData hides it or swaps in the empty view, or onFailure shows
        // the error view.
        loadVew.showLoading();
        loadData();
    }

    void loadData() {
        dataService.requestSurvey(id, type, new DataService.OnDataServiceListener<HouseSurveyData>() {
            @Override
            public void onSuccess(HouseSurveyData data) {
                // Both callbacks end the refresh, so the pull-to-refresh indicator stops whether
                // or not the load began with a pull.
                smartRefreshLayout.finishRefresh();
                if (pageNum == 1) {
                    dataList.clear();
                }
                paddingData(data);
            }

            @Override
            public void onFailure(String errorMsg) {
                smartRefreshLayout.finishRefresh();
                loadVew.showError(errorMsg, view -> {
                    loadVew.showLoading();
                    loadData();
                });
                // Only this error text changes the button: it is shown when houseStatus is "上架"
                // and hidden otherwise. Any other error leaves the button as it was.
                if (errorMsg.contains("无该房勘信息")) {
                    if ("上架".equals(houseStatus)) {
                        uq.id(R.id.btn_layout).visible();
                    } else {
                        uq.id(R.id.btn_layout).gone();
                    }
                }
            }
        });
    }

    void paddingData(HouseSurveyData data) {
        // Uses the top-level status, not any single history entry. For example, houseStatus "上架"
        // with status "待审" hides the button, and houseStatus "上架" with any status other than "通过"
        // or "待审" shows it.
        if ("上架".equals(houseStatus) && !"通过".equals(data.getStatus()) && !"待审".equals(data.getStatus())) {
            uq.id(R.id.btn_layout).visible();
        } else {
            uq.id(R.id.btn_layout).gone();
        }

        // Walks the history from last to first, so with three entries, indices 2, 1 and 0 become
        // rows in that order; the history list must not be null.
        int len = data.getHouseProspectHistory().size();
        for (int i = len - 1; i >= 0; i--) {
            HouseSurveyData.HouseProspectHistoryBean prospectHistory = data.getHouseProspectHistory().get(i);
            HouseSurveyListData surveyListData = new HouseSurveyListData();
            surveyListData.setOperatorName(prospectHistory.getOperator().getFullName());
            surveyListData.setOperatorPhone(prospectHistory.getOperator().getPhone());
            surveyListData.setBelongName(prospectHistory.getAgent().getName());
            surveyListData.setBelongPhone(prospectHistory.getAgent().getPhone());
            // Store and approval user are optional; when absent, those row fields stay unset.
            if (prospectHistory.getAgent().getStore() != null) {
                surveyListData.setStoreName(prospectHistory.getAgent().getStore().getName());
            }
            surveyListData.setRemark(prospectHistory.getRemark());
            surveyListData.setExamineRemark(prospectHistory.getApprovalRemark());
            surveyListData.setSurveyTime(TimeUtils.getDate(prospectHistory.getProspectTime()));
            surveyListData.setStatus(prospectHistory.getStatus());
            surveyListData.setReviewedTime(TimeUtils.getTime(prospectHistory.getApprovalTime()));
            surveyListData.setCreateTime(TimeUtils.getTime(prospectHistory.getCreateTime()));
            if (prospectHistory.getApprovalAUser() != null) {
                surveyListData.setApprovalName(prospectHistory.getApprovalAUser().getFullName());
                surveyListData.setApprovalPhone(prospectHistory.getApprovalAUser().getPhone());
            }

            // Every entry in files is labelled "室内图". Entries in others are labelled "户型图" for
            // type "0" and "环境图" for type "1".
            List<String> photoList = new ArrayList<>();
            List<String> photoType = new ArrayList<>();
            int len2 = prospectHistory.getFiles().size();
            for (int j = 0; j < len2; j++) {
                photoList.add(prospectHistory.getFiles().get(j));
                photoType.add("室内图");
            }
            if (prospectHistory.getOthers() != null && !prospectHistory.getOthers().isEmpty()) {
                for (int j = 0; j < prospectHistory.getOthers().size(); j++) {
                    photoList.add(prospectHistory.getOthers().get(j).getPath());
                    if ("0".equals(prospectHistory.getOthers().get(j).getType())) {
                        photoType.add("户型图");
                    } else if ("1".equals(prospectHistory.getOthers().get(j).getType())) {
                        photoType.add("环境图");
                    }
                }
            }
            // An entry with status "通过" shows its photos to anyone. Otherwise, photos are attached
            // only when the current user's phone equals the agent's phone; photoType is still set
            // either way.
            if ("通过".equals(prospectHistory.getStatus())) {
                surveyListData.setPhotos(photoList);
            } else {
                if (user.getPhone().equals(prospectHistory.getAgent().getPhone())) {
                    surveyListData.setPhotos(photoList);
                }
            }

            surveyListData.setPhotosType(photoType);
            dataList.add(surveyListData);
        }
        mAdapter.notifyDataSetChanged();
        // Checks the whole list after appending, so an empty history with no earlier rows shows
        // the empty view, whose retry runs loadData again.
        if (dataList.size() == 0) {
            loadVew.showEmpty(view -> {
                loadVew.showLoading();
                loadData();
            });
        } else {
            loadVew.hide();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reload happens when resultCode equals REQUEST_EXCLUSIVE_CODE; pageNum is not reset
        // here.
        if (resultCode == REQUEST_EXCLUSIVE_CODE) {
            loadData();
        }
    }
}
