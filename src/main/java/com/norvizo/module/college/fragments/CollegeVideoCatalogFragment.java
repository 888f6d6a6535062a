/*
 * Loads a course's chapter catalog into an expandable list and drives playback selection through
 * EventBus. start reads an optional course cost from the launching intent, registers for events,
 * builds the data service and the view, then loads. The cost must be read before initView, because
 * the adapter receives it only once, at creation. Taps and auto-play post a VideoEvent carrying
 * the whole list, while events without a list update which row the adapter marks as playing.
 */
package com.norvizo.module.college.fragments;

import android.os.Bundle;
import android.widget.ExpandableListView;

import cn.ixmeren.common.widget.loadview.ILoadVew;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.norvizo.R;
import com.norvizo.base.BaseFragment;
import com.norvizo.base.DataService;
import com.norvizo.data_service.CollegeDataService;
import com.norvizo.models.CatalogGroup;
import com.norvizo.models.VideoEvent;
import com.norvizo.module.college.adapter.CollegeVideoCatalogAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollegeVideoCatalogFragment extends BaseFragment {

    CollegeVideoCatalogAdapter adapter;
    ILoadVew loadVew;
    List<CatalogGroup> data = new ArrayList<>();
    ExpandableListView expandableListView;
    CollegeDataService dataService;
    /**
     * Null when the intent has no videocost extra; null, or a value of zero or less, is treated as
     * free.
     */
    Double courseVideocost = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragm_college_video_catalog;
    }

    @Override
    protected void start(Bundle savedInstanceState) {

        // Read only when present, so a missing extra stays null instead of becoming the default 0;
        // the adapter tells them apart, showing per-entry labels for null and hiding them for 0.
        if (getActivity().getIntent().hasExtra("videocost")) {
            this.courseVideocost = getIntent().getDoubleExtra("videocost", 0);
        }
        EventBus.getDefault().register(this);
        this.dataService = new CollegeDataService(getActivity());
        initView();
        loadData();
    }

    private void initView() {
        expandableListView = (ExpandableListView) findView(R.id.expandableListView);
        adapter = new CollegeVideoCatalogAdapter(getActivity(), data);
        adapter.setCourseVideocost(courseVideocost);
        expandableListView.setAdapter(adapter);
        loadVew = new ULoadView(expandableListView);

        expandableListView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            // A positive cost blocks playback with a not-purchased toast; otherwise the chapter is
            // recorded and a VideoEvent for the tapped position is posted. Returning true consumes
            // the click.
            if (courseVideocost != null && courseVideocost > 0) {
                showToast("您还有没有购买该课程呢~");
            } else {
                dataService.recordVideoNumber(data.get(groupPosition).getChapterid());
                EventBus.getDefault().post(new VideoEvent(data, groupPosition, childPosition));
            }
            return true;
        });
    }

    final void loadData() {
        loadVew.showLoading();
        String id = getIntent().getStringExtra("id");
        dataService.loadCollegeVideoCatalog(id, new DataService.OnDataServiceListener<List<CatalogGroup>>() {
            @Override
            public void onSuccess(List<CatalogGroup> result) {
                loadVew.hide();
                // The list is refilled in place because the adapter holds this same reference;
                // assigning a new list to the field would leave the adapter showing the old rows.
                data.clear();
                data.addAll(result);
                adapter.notifyDataSetChanged();
                // Every group is expanded without animation, so all entries are visible at once.
                for (int i = 0; i < data.size(); i++) {
                    expandableListView.expandGroup(i, false);
                }

                // Auto-play the first chapter when the course is free
                if ((courseVideocost == null || courseVideocost <= 0) && !data.isEmpty()) {
                    dataService.recordVideoNumber(data.get(0).getChapterid());
                    EventBus.getDefault().post(new VideoEvent(data, 0, 0));
                }

            }

            @Override
            public void onFailure(String errorMsg) {
                // Retry reruns the whole load, which shows the loading state again.
                loadVew.showError(errorMsg, v -> {
                    loadData();
                });
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayChanageEvent(VideoEvent event) {
        // This fragment posts its own events with a list, so those are skipped; only list-free
        // events move the marker, e.g. positions (1, 2) put the pause icon on group 1's third
        // entry.
        if (event.getCatalogGroups() == null) {
            adapter.setPalyGroupPosition(event.getGroupPosition());
            adapter.setPalyChildPosition(event.getChildPosition());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters what start registered, so the destroyed fragment stops receiving events.
        EventBus.getDefault().unregister(this);
    }
}
