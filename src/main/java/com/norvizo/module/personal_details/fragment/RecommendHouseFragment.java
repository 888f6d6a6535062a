/*
 * Shows a vertical list of recommended houses using RankingAdapter from the home module. start
 * finds ranking_recycler_view, fills data with ten blank Ranking objects, hands them to the
 * adapter and turns each item click into a toast of its position.
 */
package com.norvizo.module.personal_details.fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.norvizo.R;
import com.norvizo.base.BaseFragment;
import com.norvizo.models.Ranking;
import com.norvizo.module.home.adapter.RankingAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐房源
 */
public class RecommendHouseFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private RankingAdapter adapter;
    private List<Ranking> data = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragm_recommend_house;
    }

    @Override
    protected void start(Bundle savedInstanceState) {
        recyclerView = (RecyclerView) findView(R.id.ranking_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Ten default Ranking instances act as placeholder rows and are added before the adapter
        // is built.
        for (int i = 0; i < 10; i++) {
            data.add(new Ranking());
        }
        adapter = new RankingAdapter(getActivity(), data);
        recyclerView.setAdapter(adapter);
        // Of the click arguments, only the position is used.
        adapter.setClick((v, vId, position, item) -> {
            showToast(position);
        });
    }

}
