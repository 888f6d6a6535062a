/*
 * Shows a vertical list on the work-history tab. start finds the RecyclerView, fills data with ten
 * empty strings, passes them to WorkingExperienceAdapter and turns each item click into a toast of
 * its position.
 */
package com.norvizo.module.personal_details.fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.norvizo.R;
import com.norvizo.base.BaseFragment;
import com.norvizo.module.personal_details.adapter.WorkingExperienceAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作履历
 */
public class WorkingExperienceFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private WorkingExperienceAdapter adapter;
    private List<String> data = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragm_working_experience;
    }

    @Override
    protected void start(Bundle savedInstanceState) {
        recyclerView = (RecyclerView) findView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The placeholder rows are added before the adapter is created, so it begins with ten
        // items.
        for (int i = 0; i < 10; i++) {
            data.add("");
        }
        adapter = new WorkingExperienceAdapter(getActivity(), data);
        recyclerView.setAdapter(adapter);
        // Only the position reaches the toast; the other click arguments go unused.
        adapter.setClick((v, vId, position, item) -> {
            showToast(position);
        });
    }

}
