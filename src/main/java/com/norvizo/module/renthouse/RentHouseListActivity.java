package com.norvizo.module.renthouse;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.ixmeren.common.widget.filter.ISimpleFilter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.common.others.BrowseHelper;
import com.norvizo.data_service.RentHouseListDataService;
import com.norvizo.models.RentHouseListData;
import com.norvizo.module.renthouse.adapter.RentHouseListAdapter;
import com.norvizo.module.usedhouse.HouseListActivity;

import java.util.List;
import java.util.Map;

/**
 * 租房房源列表，点行进租房详情
 */
@Route(path = "/uagent/rentHouseList", extras = 1)
public class RentHouseListActivity extends HouseListActivity<RentHouseListData> {

    private RentHouseListDataService dataService;
    private RentHouseListAdapter adapter;

    @Override
    protected void initList() {
        loadUI(R.layout.act_rent_house_list);
        setToolbarTitle("租房");
        dataService = new RentHouseListDataService(this);
        RecyclerView recyclerView = findView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RentHouseListAdapter(this, data);
        recyclerView.setAdapter(adapter);
        adapter.setClick((view, vId, position, item) -> {
            BrowseHelper.insertBrowse(BrowseHelper.TYPE_RENT_HOUSE, item.getId());
            item.setBrowse(true);
            adapter.notifyDataSetChanged();
            ARouter.getInstance().build("/uagent/rentHouseDetail")
                    .withString("id", item.getId())
                    .withString("title", item.getTitle())
                    .navigation();
        });
    }

    @Override
    protected void notifyList() {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int[] orderbyKeys() {
        return new int[]{0, 1, 2, 3, 4, 5, 14, 15};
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
    protected void requestListData(String property, Map<String, Object> params, DataService.OnDataServiceListener2<List<RentHouseListData>> listener) {
        dataService.requestListData(property, pageNum, pageSize, params, listener);
    }
}
