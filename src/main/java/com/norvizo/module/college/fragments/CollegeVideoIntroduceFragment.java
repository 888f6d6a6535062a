/*
 * Shows a course's description and target text inside a scroll view, loading them by the id from
 * the launching intent. start builds the view and its load overlay before the data service, then
 * loads, since loadData needs both to exist. On failure the overlay offers a retry that reruns the
 * whole load.
 */
package com.norvizo.module.college.fragments;

import android.os.Bundle;
import android.widget.ScrollView;

import cn.ixmeren.common.widget.loadview.ILoadVew;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.norvizo.R;
import com.norvizo.base.BaseFragment;
import com.norvizo.base.DataService;
import com.norvizo.data_service.CollegeDataService;

import java.util.Map;

public class CollegeVideoIntroduceFragment extends BaseFragment {

    private ScrollView scrollView;
    private CollegeDataService dataService;
    ILoadVew loadVew;

    @Override
    protected int getLayoutId() {
        return R.layout.fragm_college_video_introduce;
    }

    @Override
    protected void start(Bundle savedInstanceState) {
        initView();
        this.dataService = new CollegeDataService(getActivity());
        loadData();
    }

    private void initView() {
        scrollView = (ScrollView) findView(R.id.scrollView);
        loadVew = new ULoadView(scrollView);
    }

    final void loadData() {
        loadVew.showLoading();
        String id = getIntent().getStringExtra("id");
        dataService.loadCollegeVideoDescribe(id, new DataService.OnDataServiceListener<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> result) {
                loadVew.hide();
                // Values under the map keys describe and target go to the introduce and target
                // views.
                uq.id(R.id.introduce).text(result.get("describe"));
                uq.id(R.id.target).text(result.get("target"));
            }

            @Override
            public void onFailure(String errorMsg) {
                loadVew.showError(errorMsg, v -> loadData());
            }
        });
    }
}
