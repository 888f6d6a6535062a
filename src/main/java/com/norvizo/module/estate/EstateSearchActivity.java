/*
 * Finds an estate of the current city by name or address as the agent types, and hands the
 * tapped one back to its caller as "result". Unless hideClear, 不限 hands back an empty estate.
 */
package com.norvizo.module.estate;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;
import cn.ixmeren.common.widget.loadview.ILoadVew;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.data_service.EstateDataService;
import com.norvizo.databinding.CellEstateSearchBinding;
import com.norvizo.models.Estate;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/uagent/estate/search", extras = 1)
public class EstateSearchActivity extends ToolbarActivity {

    @Autowired
    public String estateName;
    @Autowired
    public boolean hideClear;

    private final List<Estate> estates = new ArrayList<>();
    private BaseRecycleAdapter<Estate> adapter;
    private EstateDataService dataService;
    private ILoadVew loadVew;
    private String lastKeyword;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        loadUI(R.layout.act_estate_search);
        setToolbarTitle("查询小区");
        dataService = new EstateDataService(this);
        RecyclerView recyclerView = findView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseRecycleAdapter<Estate>(this, estates) {
            @Override
            protected int bindItemLayout() {
                return R.layout.cell_estate_search;
            }

            @Override
            protected boolean supportDataBinding() {
                return true;
            }

            @Override
            protected void bindData(BaseViewHolder holder, Estate data, int position) {
                ((CellEstateSearchBinding) holder.getBinding()).setEstate(data);
            }
        };
        adapter.setOnListItemClickListener((position, item) -> back((Estate) item));
        recyclerView.setAdapter(adapter);
        loadVew = new ULoadView(recyclerView);
        if (hideClear) {
            uq.id(R.id.btn_clear).gone();
        } else {
            uq.id(R.id.btn_clear).clicked(v -> back(new Estate()));
        }
        EditText keyword = findView(R.id.et_search);
        keyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString().trim());
            }
        });
        keyword.setText(estateName);
    }

    private void search(String keyword) {
        lastKeyword = keyword;
        if (TextUtils.isEmpty(keyword)) {
            estates.clear();
            adapter.notifyDataSetChanged();
            loadVew.hide();
            return;
        }
        loadVew.showLoading();
        dataService.searchEstate(keyword, new DataService.OnDataServiceListener<List<Estate>>() {
            @Override
            public void onSuccess(List<Estate> result) {
                if (!keyword.equals(lastKeyword)) return;
                estates.clear();
                estates.addAll(result);
                adapter.notifyDataSetChanged();
                if (estates.isEmpty()) {
                    loadVew.showEmpty(null);
                } else {
                    loadVew.hide();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                if (!keyword.equals(lastKeyword)) return;
                loadVew.showError(errorMsg, v -> search(keyword));
            }
        });
    }

    private void back(Estate estate) {
        setResult(RESULT_OK, new Intent().putExtra("result", (Parcelable) estate));
        finish();
    }
}
