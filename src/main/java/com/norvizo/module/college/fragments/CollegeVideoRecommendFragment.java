/*
 * Shows a list of recommended college videos for the id passed in the host activity's intent, and
 * opens a video detail route when one is tapped. start builds the list view, load view and adapter
 * around one shared list, then calls loadData. The data service callback refills that list and
 * notifies the adapter. A failure shows an error whose retry runs loadData again.
 */
package com.norvizo.module.college.fragments;

import android.os.Bundle;
import android.widget.ListView;

import cn.ixmeren.common.widget.loadview.ILoadVew;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.BaseFragment;
import com.norvizo.base.DataService;
import com.norvizo.data_service.CollegeDataService;
import com.norvizo.models.CollegeVideoRecommend;
import com.norvizo.module.college.adapter.CollegeVideoRecommendAdapter;

import java.util.ArrayList;
import java.util.List;

public class CollegeVideoRecommendFragment extends BaseFragment {

    private ListView listView;

    ILoadVew loadVew;
    /**
     * Owned here but handed to the adapter, so it is refilled in place rather than replaced.
     */
    List<CollegeVideoRecommend> data;
    CollegeVideoRecommendAdapter adapter;

    private CollegeDataService dataService;

    @Override
    protected int getLayoutId() {
        return R.layout.fragm_college_video_recommend;
    }

    @Override
    protected void start(Bundle savedInstanceState) {
        listView = (ListView) findView(R.id.list_view);

        loadVew = new ULoadView(listView);
        data = new ArrayList<>();
        adapter = new CollegeVideoRecommendAdapter(getActivity(), data);
        listView.setAdapter(adapter);

        adapter.setOnListItemClickListener((position, item) -> {
            String id = data.get(position).getId();
            String title=data.get(position).getTitle();
            ARouter.getInstance().build("/uagent/college/vidioDetails").withString("id", id).withString("title",title).navigation();
            // Finishes the host activity after navigating, so going back skips this list.
            getActivity().finish();
        });

        dataService = new CollegeDataService(getActivity());
        loadData();
    }

    final void loadData() {
        loadVew.showLoading();
        String id=getIntent().getStringExtra("id");
        dataService.loadCollegeVideoRecommend(id,new DataService.OnDataServiceListener<List<CollegeVideoRecommend>>() {
            @Override
            public void onSuccess(List<CollegeVideoRecommend> result) {
                // Clearing first makes each reload or retry replace the rows rather than append
                // duplicates.
                data.clear();
                data.addAll(result);
                loadVew.hide();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String errorMsg) {
                // Retry re-enters loadData, which shows loading again and repeats the request with
                // the intent's current id.
                loadVew.showError(errorMsg, v -> loadData());
            }
        });
    }

}
