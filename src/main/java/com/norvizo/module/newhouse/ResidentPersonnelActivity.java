/*
 * Screen that lists resident staff, reached through the /uagent/residentPersionnel route. The list
 * arrives as a parcelable ArrayList under the intent extra "personnels" and is shown in a vertical
 * RecyclerView with divider lines. Tapping a row passes that person's phone number to Utils.call.
 */
package com.norvizo.module.newhouse;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.ixmeren.common.util.Utils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norvizo.R;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.models.ResidentPersonnel;

import java.util.ArrayList;

/**
 * 驻场人员列表，点击条目拨打电话
 */
@Route(path = "/uagent/residentPersionnel", extras = 1)
public class ResidentPersonnelActivity extends ToolbarActivity {

    private RecyclerView recyclerView;
    private ResidentPersonnelAdapter adapter;
    ArrayList<ResidentPersonnel> personnels;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUI(R.layout.act_resident_personnel);
        setToolbarTitle("驻场人员");
        // Must be read before initView, which gives this same list to the adapter and to the click
        // handler.
        personnels = getIntent().getParcelableArrayListExtra("personnels");
        initView();
    }

    private void initView() {
        recyclerView = findView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_line));
        recyclerView.addItemDecoration(itemDecoration);
        adapter =new ResidentPersonnelAdapter(ResidentPersonnelActivity.this,personnels);
        recyclerView.setAdapter(adapter);
        // The handler looks up the person in personnels by position instead of using the item
        // argument; both refer to the same list that was given to the adapter.
        adapter.setClick((View v, int vId, int position, ResidentPersonnel item) -> Utils.call(getActivity(), personnels.get(position).getPhone()));
    }


}
