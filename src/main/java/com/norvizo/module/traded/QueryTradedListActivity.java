/*
 * Closed deals (成交查询) of the city with the region, sort and more filters of the listing lists,
 * paged; a deal opens its detail. With houseId only the deals of that listing.
 */
package com.norvizo.module.traded;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import cn.ixmeren.common.widget.filter.ISimpleFilter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.data_service.QueryTradedDataService;
import com.norvizo.models.QueryTraded;
import com.norvizo.module.traded.adapter.QueryTradedListAdapter;
import com.norvizo.module.usedhouse.HouseListActivity;

import java.util.List;
import java.util.Map;

@Route(path = "/uagent/queryTradedList", extras = 1)
public class QueryTradedListActivity extends HouseListActivity<QueryTraded> {

    @Autowired
    public String houseId;

    private QueryTradedDataService dataService;
    private QueryTradedListAdapter adapter;

    @Override
    protected void initList() {
        loadUI(R.layout.act_query_traded_list);
        setToolbarTitle("成交查询");
        dataService = new QueryTradedDataService(this);
        RecyclerView list = findView(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new QueryTradedListAdapter(this, data);
        adapter.setOnListItemClickListener((position, item) -> ARouter.getInstance().build("/uagent/queryTradedDetail")
                .withString("id", String.valueOf(((QueryTraded) item).getId()))
                .withString("title", ((QueryTraded) item).getTitle())
                .navigation());
        list.setAdapter(adapter);
    }

    @Override
    protected void notifyList() {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int[] orderbyKeys() {
        return new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
    }

    @Override
    protected void getRegion(DataService.OnDataServiceListener<List<ISimpleFilter>> listener) {
        dataService.getRegion(listener);
    }

    @Override
    protected void getFilterSort(DataService.OnDataServiceListener<List<ISimpleFilter>> listener) {
        dataService.getFilterSort(listener);
    }

    @Override
    protected void requestListData(String property, Map<String, Object> params, DataService.OnDataServiceListener2<List<QueryTraded>> listener) {
        params.put("Index", pageNum);
        params.put("Limit", pageSize);
        if (!TextUtils.isEmpty(houseId)) {
            params.put("HouseId", houseId);
        }
        dataService.getQueryTradedList(params, listener);
    }
}
