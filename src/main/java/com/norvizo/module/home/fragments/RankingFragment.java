/*
 * Shows one of two ranking lists, chosen by the fragment's tag, in a vertical RecyclerView. A load
 * overlay covers the loading, empty and error states, and its retry taps call loadData again.
 * Tapping a row opens a single-image preview of that entry's picture.
 */
package com.norvizo.module.home.fragments;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.ixmeren.common.ImagePreviewActivity;
import cn.ixmeren.common.models.ImagePreview;
import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.widget.loadview.ILoadVew;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.norvizo.R;
import com.norvizo.base.BaseFragment;
import com.norvizo.base.DataService;
import com.norvizo.data_service.RankingDataService;
import com.norvizo.models.Ranking;
import com.norvizo.module.home.adapter.RankingAdapter;

import java.util.ArrayList;
import java.util.List;

public class RankingFragment extends BaseFragment {
    private RecyclerView recyclerView;
    RankingAdapter adapter;

    /**
     * The same list instance is handed to the adapter, so results are copied into it in place and
     * followed by notifyDataSetChanged.
     */
    List<Ranking> data = new ArrayList<>();
    ILoadVew loadVew;
    private RankingDataService dataService;

    @Override
    protected int getLayoutId() {
        return R.layout.fragm_ranking;
    }

    @Override
    protected void start(Bundle savedInstanceState) {
        recyclerView = (RecyclerView) findView(R.id.ranking_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new RankingAdapter(getActivity(), data);
        recyclerView.setAdapter(adapter);
        adapter.setClick((v, vId, position, o) -> {
            Ranking item = (Ranking) o;
            // Builds a one-item preview list from the tapped row's name and image URL and opens it
            // at index 0.
            ArrayList<ImagePreview> imagePreviews = new ArrayList<>();
            ImagePreview imagePreview = new ImagePreview();
            imagePreview.setTitle(item.getName());
            imagePreview.setUrl(HttpUtils.getImageUrl(item.getPic()));
            imagePreviews.add(imagePreview);
            ImagePreviewActivity.start(getActivity(), imagePreviews, 0, false);
        });
        // The load view wraps the RecyclerView, so its loading, empty and error overlays replace
        // the list while shown.
        loadVew = new ULoadView(recyclerView);
        dataService = new RankingDataService(getActivity());
        loadData();
    }

    final void loadData() {
        loadVew.showLoading();
        int type;
        // A tag of "actual" selects type 1; any other tag, null included, selects type 2.
        if ("actual".equals(tag)) {
            type = 1;
        } else {
            type = 2;
        }
        dataService.getActualRanking(type, new DataService.OnDataServiceListener<List<Ranking>>() {
            @Override
            public void onSuccess(List<Ranking> result) {
                // Clearing and adding keeps the adapter's list instance; an empty result shows the
                // empty state with a retry instead of hiding the overlay.
                data.clear();
                data.addAll(result);
                adapter.notifyDataSetChanged();
                if (data.size() == 0) {
                    loadVew.showEmpty(v -> loadData());
                } else {
                    loadVew.hide();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // On failure the previous rows stay in data, and the error overlay's retry reruns
                // loadData.
                loadVew.showError(errorMsg, v -> loadData());
            }
        });
    }
}
