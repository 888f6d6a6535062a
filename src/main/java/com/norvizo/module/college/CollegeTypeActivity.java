/*
 * Shows college course categories in a grid with pull-to-refresh. onCreate builds the views,
 * creates CollegeDataService, starts loadData and shows the loading view. loadData's callbacks
 * either refill the shared data list and notify the adapter, or show an error with a retry.
 * Tapping a cell opens the video-list route with the category's id and type name.
 */
package com.norvizo.module.college;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.GridView;

import cn.ixmeren.common.util.Utils;
import cn.ixmeren.common.widget.loadview.ILoadVew;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.data_service.CollegeDataService;
import com.norvizo.models.CollegeType;
import com.norvizo.module.college.adapter.CollegeTypeAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/uagent/collegeType", extras = 1)
public class CollegeTypeActivity extends ToolbarActivity {

    CollegeTypeAdapter adapter;

    private CollegeDataService dataService;

    private GridView gridView;

    ILoadVew loadVew;
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Shared by the adapter and the click listener; loadData changes it in place, so the adapter
     * keeps the same list reference.
     */
    List<CollegeType> data = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadUI(R.layout.act_college_type);

        setToolbarTitle("学院课程");

        // initView must run before loadData, because the callbacks use smartRefreshLayout, loadVew
        // and adapter, which it creates.
        initView();

        dataService  = new CollegeDataService(this);


        loadData();

        // The loading state is shown once the request is issued. onSuccess hides it, and onFailure
        // replaces it with the error view.
        loadVew.showLoading();
    }


    private void initView() {

        gridView = (GridView) findView(R.id.college_type_grid_view);
        int width = getScreenWidth();
        int padding = Utils.getDip2(this, 16.0F).intValue();
        // The width minus three 16dp paddings, split between two columns: if the padding converts
        // to 48 px, a 1080 px screen gives (1080 - 144) / 2 = 468.
        int itemHeight = (width - (padding * 3)) / 2;
        adapter = new CollegeTypeAdapter(this,data,itemHeight);

        gridView.setAdapter(adapter);

        adapter.setOnListItemClickListener((pos,item) -> {
            CollegeType collegeType = data.get(pos);

            ARouter.getInstance().build("/uagent/college/vidioList")
                    .withString("id",collegeType.getId())
                    .withString("title",collegeType.getTypename())
                    .navigation();
        });

        smartRefreshLayout = (SmartRefreshLayout) findView(R.id.refreshLayout);
        // loadData fetches without paging, so only pull-to-refresh is enabled.
        smartRefreshLayout.setEnableLoadmore(false);
        smartRefreshLayout.setOnRefreshListener(layout -> {
            loadData();
        });

        loadVew = new ULoadView(smartRefreshLayout);
    }

    final void loadData(){

        dataService.loadCollegeType(new DataService.OnDataServiceListener<List<CollegeType>>() {
            @Override
            public void onSuccess(List<CollegeType> result) {
                smartRefreshLayout.finishRefresh();
                loadVew.hide();
                // Clearing and then adding keeps the list instance the adapter holds, so a refresh
                // replaces the items instead of appending them.
                data.clear();
                data.addAll(result);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String errorMsg) {
                smartRefreshLayout.finishRefresh();
                // Retry shows loading again and calls loadData, and each failure installs a fresh
                // retry handler.
                loadVew.showError(errorMsg,v -> {
                    loadVew.showLoading();
                    loadData();
                });
            }
        });
    }

}
