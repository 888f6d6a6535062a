/*
 * Lists the recipients of a message. It reads a serializable list of MessageData.TargetsBean from
 * the "targets" intent extra and shows it in a vertical, non-reversed RecyclerView through
 * TargetsAdapter, with the default item animations.
 */
package com.norvizo.module.message;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norvizo.R;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.models.MessageData;
import com.norvizo.module.message.adapter.TargetsAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/uagent/targets", extras = 1)
public class TargetsActivity extends ToolbarActivity {

    private RecyclerView mRecyclerView;
    private TargetsAdapter adapter;
    /**
     * The empty starting list is replaced by the list from the intent in initWithUI.
     */
    private List<MessageData.TargetsBean> targetsList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUI(R.layout.act_targets);
        setToolbarTitle("接收人");
        initWithUI();
    }

    private void initWithUI() {
        mRecyclerView = (RecyclerView) findView(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Changes to items do not resize the RecyclerView itself, so layout can skip measuring it
        // again.
        mRecyclerView.setHasFixedSize(true);
        // The unchecked cast relies on the caller putting a list of TargetsBean under "targets".
        // If that extra is missing, the adapter receives null.
        targetsList = (List<MessageData.TargetsBean>) getIntent().getSerializableExtra("targets");
        adapter = new TargetsAdapter(this, targetsList);
        mRecyclerView.setAdapter(adapter);
    }
}
