/*
 * One closed deal: its prices, facts and introduction, and the latest deal of the same estate and
 * of the same house type beside it.
 */
package com.norvizo.module.traded;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import cn.ixmeren.common.widget.loadview.ILoadVew;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.data_service.QueryTradedDataService;
import com.norvizo.databinding.ActQueryTradedDetailBinding;
import com.norvizo.models.QueryTradedDetail;
import com.norvizo.models.SameTraded;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/uagent/queryTradedDetail", extras = 1)
public class QueryTradedDetailActivity extends ToolbarActivity {

    @Autowired
    public String id;
    @Autowired
    public String title;

    private ActQueryTradedDetailBinding binding;
    private QueryTradedDataService dataService;
    private ILoadVew loadVew;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        binding = loadUIWithDataBinding(R.layout.act_query_traded_detail);
        setToolbarTitle(title);
        binding.viewPage.setVisibility(View.GONE);
        dataService = new QueryTradedDataService(this);
        loadVew = new ULoadView(binding.scrollView);
        loadData();
    }

    final void loadData() {
        loadVew.showLoading();
        dataService.getQueryTradedDetails(id, new DataService.OnDataServiceListener<QueryTradedDetail>() {
            @Override
            public void onSuccess(QueryTradedDetail result) {
                loadVew.hide();
                binding.setDetail(result);
                Map<String, Object> params = new HashMap<>();
                params.put("Id", result.getId());
                params.put("Name", result.getName());
                params.put("Room", result.getRoom());
                dataService.getSameTypeHouse(params, new DataService.OnDataServiceListener<List<SameTraded>>() {
                    @Override
                    public void onSuccess(List<SameTraded> same) {
                        binding.setSameRoom(same.get(0));
                        binding.setSameEstate(same.get(1));
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        showToast(errorMsg);
                    }
                });
            }

            @Override
            public void onFailure(String errorMsg) {
                loadVew.showError(errorMsg, v -> loadData());
            }
        });
    }
}
