/*
 * Shows a vertical list on the qualification tab. start finds the RecyclerView in the layout named
 * by getLayoutId, fills data with ten empty strings, gives that list to
 * QualificationCertificationAdapter and turns each item click into a toast of its position.
 */
package com.norvizo.module.personal_details.fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.norvizo.R;
import com.norvizo.base.BaseFragment;
import com.norvizo.module.personal_details.adapter.QualificationCertificationAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 资格认证
 */
public class QualificationCertificationFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private QualificationCertificationAdapter adapter;
    private List<String> data = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragm_qualification_certification;
    }

    @Override
    protected void start(Bundle savedInstanceState) {
        recyclerView = (RecyclerView) findView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The ten empty strings are placeholders, added before the adapter is built so that it
        // starts with ten rows.
        for (int i = 0; i < 10; i++) {
            data.add("");
        }
        adapter = new QualificationCertificationAdapter(getActivity(), data);
        recyclerView.setAdapter(adapter);
        // Only the clicked position is used; the view, view id and item are ignored.
        adapter.setClick((v, vId, position, item) -> {
            showToast(position);
        });
    }

}
