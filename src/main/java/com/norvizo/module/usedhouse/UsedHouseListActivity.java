package com.norvizo.module.usedhouse;

import android.widget.ListView;

import cn.ixmeren.common.widget.filter.ISimpleFilter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.common.others.BrowseHelper;
import com.norvizo.data_service.UsedHouseListDataService;
import com.norvizo.models.UsedHouseListData;
import com.norvizo.module.usedhouse.adapter.UsedHouseListAdapter;

import java.util.List;
import java.util.Map;

/**
 * 二手房房源列表，点行进二手房详情
 */
@Route(path = "/uagent/usedHouseList", extras = 1)
public class UsedHouseListActivity extends HouseListActivity<UsedHouseListData> {

    private UsedHouseListDataService dataService;
    private UsedHouseListAdapter adapter;

    @Override
    protected void initList() {
        loadUI(R.layout.act_used_house_list);
        setToolbarTitle("二手房");
        dataService = new UsedHouseListDataService(this);
        adapter = new UsedHouseListAdapter(this, data);
        ((ListView) findView(R.id.list_view)).setAdapter(adapter);
        adapter.setOnListItemClickListener((position, o) -> {
            UsedHouseListData item = (UsedHouseListData) o;
            BrowseHelper.insertBrowse(BrowseHelper.TYPE_USED_HOUSE, item.getId());
            item.setBrowse(true);
            adapter.notifyDataSetChanged();
            ARouter.getInstance().build("/uagent/usedHouseDetail")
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
        return new int[]{0, 1, 2, 3, 4, 5, 10, 11, 14, 15};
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
    protected void requestListData(String property, Map<String, Object> params, DataService.OnDataServiceListener2<List<UsedHouseListData>> listener) {
        dataService.requestListData(property, pageNum, pageSize, params, listener);
    }
}
