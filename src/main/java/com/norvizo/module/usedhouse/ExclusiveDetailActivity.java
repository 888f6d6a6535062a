package com.norvizo.module.usedhouse;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.ixmeren.common.widget.loadview.ILoadVew;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.data_service.ExclusiveDS;
import com.norvizo.models.Exclusive;
import com.norvizo.module.usedhouse.adapter.ExclusiveDetailAdapter;

import java.util.List;

/**
 * 独家详情：房源的独家审核记录，带图片（速销详情 SoShopDetailActivity 复用）
 */
@Route(path = "/uagent/exclusiveDetail", extras = 1)
public class ExclusiveDetailActivity extends ToolbarActivity {

    @Autowired
    public String id;
    /**
     * 1 二手房，2 租房
     */
    @Autowired
    public int houseType;

    private RecyclerView recyclerView;
    private ILoadVew loadVew;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        loadUI(R.layout.act_house_records);
        setToolbarTitle("独家审核记录");
        recyclerView = findView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadVew = new ULoadView(recyclerView);
        loadVew.showLoading();
        loadData();
    }

    protected void loadData() {
        new ExclusiveDS(this).getExclusiveList(id, houseType, new DataService.OnDataServiceListener<List<Exclusive>>() {
            @Override
            public void onSuccess(List<Exclusive> result) {
                show(result, new ExclusiveDetailAdapter(ExclusiveDetailActivity.this, result, user.getPhone()));
            }

            @Override
            public void onFailure(String errorMsg) {
                showError(errorMsg);
            }
        });
    }

    protected void show(List<?> records, RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
        if (records.isEmpty()) {
            loadVew.showEmpty(null);
        } else {
            loadVew.hide();
        }
    }

    protected void showError(String errorMsg) {
        loadVew.showError(errorMsg, view -> {
            loadVew.showLoading();
            loadData();
        });
    }
}
