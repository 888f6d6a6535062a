/*
 * Keeps one params map that the search box, the four filter panels and the pager all write into,
 * and every loadData call sends the whole map. Filter and search changes go through reload, which
 * goes back to page 1. Pull-to-refresh also resets the page, and load-more advances it. Page 1
 * results replace the list and later pages append. The total from onCompleted decides whether
 * load-more stays on.
 */
package com.norvizo.module.newhouse;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import cn.ixmeren.common.widget.filter.FilterButtonView;
import cn.ixmeren.common.widget.filter.FilterManager;
import cn.ixmeren.common.widget.filter.ISimpleFilter;
import cn.ixmeren.common.widget.filter.SimpleFilter;
import cn.ixmeren.common.widget.filter.SimpleFilterContainer;
import cn.ixmeren.common.widget.loadview.ILoadVew;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.common.others.BrowseHelper;
import com.norvizo.common.view.filter.PriceFilterContainer;
import com.norvizo.data_service.NewHouseDataService;
import com.norvizo.models.NewHouseList;
import com.norvizo.models.PriceFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新房列表: projects paged from the server, filtered by region, price, rooms and property (the one
 * asked for preselected) and searched by key; a row opens the project.
 */
@Route(path = "/uagent/newHouseList", extras = 1)
public class NewHouseListActivity extends ToolbarActivity {

    /**
     * Filled from the "property" extra. It preselects the property filter and is also passed to
     * the request for property options.
     */
    @Autowired
    String property;

    private final List<NewHouseList> data = new ArrayList<>();
    /**
     * Holds every request parameter: Key from search, Region, Room and Property from the simple
     * filters, MinPrice and MaxPrice from the price panel, and Index and Limit set on each load.
     * Keys stay until removed, so filters combine across loads.
     */
    private final Map<String, Object> params = new HashMap<>();
    private NewHouseDataService dataService;
    private NewHouseListAdapter adapter;
    private SmartRefreshLayout smartRefreshLayout;
    private ILoadVew loadVew;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        loadUI(R.layout.act_new_house_list);
        setToolbarTitle("新房");
        dataService = new NewHouseDataService(this);

        RecyclerView recyclerView = findView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NewHouseListAdapter(this, data);
        // The view is recorded in browse history before the details screen opens with the item id
        // as a string.
        adapter.setClick((view, vId, position, item) -> {
            BrowseHelper.insertBrowse(BrowseHelper.TYPE_NEWHOUSE, String.valueOf(item.getId()));
            ARouter.getInstance().build("/uagent/newHouseDetails").withString("id", String.valueOf(item.getId())).navigation();
        });
        recyclerView.setAdapter(adapter);

        smartRefreshLayout = findView(R.id.refreshLayout);
        // Pull-to-refresh goes back to page 1 without the full-screen loading view. Load-more
        // moves to the next page and keeps the rows already listed.
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                loadData();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                pageNum++;
                loadData();
            }
        });
        loadVew = new ULoadView(smartRefreshLayout);

        // Stores the trimmed text as Key and restarts from page 1. An empty box sends an empty Key
        // rather than removing it.
        uq.id(R.id.edt_search).getEditText().setOnEditorActionListener((tv, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                params.put("Key", tv.getText().toString().trim());
                reload();
            }
            return false;
        });
        // initFilter runs before the first load, so a routed property is already in params when
        // page 1 is requested.
        initFilter();
        loadVew.showLoading();
        loadData();
    }

    private void initFilter() {
        FilterButtonView btnRegion = findView(R.id.btn_filter_region), btnPrice = findView(R.id.btn_filter_price),
                btnRoom = findView(R.id.btn_filter_housetype), btnProperty = findView(R.id.btn_filter_house_property);
        SimpleFilterContainer region = findView(R.id.container_region), room = findView(R.id.container_house_type),
                houseProperty = findView(R.id.container_house_property);
        PriceFilterContainer price = findView(R.id.container_house_price);
        FilterManager.newInstance()
                .addLink(new FilterManager.FilterLink(btnRegion, region))
                .addLink(new FilterManager.FilterLink(btnPrice, price))
                .addLink(new FilterManager.FilterLink(btnRoom, room))
                .addLink(new FilterManager.FilterLink(btnProperty, houseProperty))
                .run();

        // Each option list loads on its own request, and its result goes straight into that
        // panel's setData.
        dataService.getRegion(listener(region::setData));
        dataService.getPricesData(listener(price::setData));
        dataService.getHouseType(listener(room::setData));
        dataService.getHouseProperty(property, listener(houseProperty::setData));
        // A property of 不限, or none at all, adds no filter and keeps the button's default label.
        if (!TextUtils.isEmpty(property) && !"不限".equals(property)) {
            params.put("Property", property);
            btnProperty.setText(property);
        }

        onChoice(region, btnRegion, "Region", "区域");
        onChoice(room, btnRoom, "Room", "房型");
        onChoice(houseProperty, btnProperty, "Property", "类型");
        // Prices are chosen in 万 and sent in 元
        price.setOnFilterResultListener((fcv, result) -> {
            // Both bounds are removed first, so a side left empty drops its old value. For min 100
            // and max 200 the request gets MinPrice 1000000 and MaxPrice 2000000; an empty side is
            // left out.
            String min = result.get("MinPrice").toString(), max = result.get("MaxPrice").toString();
            params.remove("MinPrice");
            params.remove("MaxPrice");
            if (!TextUtils.isEmpty(min)) {
                params.put("MinPrice", min + "0000");
            }
            if (!TextUtils.isEmpty(max)) {
                params.put("MaxPrice", max + "0000");
            }
            // Both sides empty gives 售价, only max 300 gives 300以下, only min 100 gives 100以上, and
            // both give 100-200.
            btnPrice.setText(TextUtils.isEmpty(min) ? (TextUtils.isEmpty(max) ? "售价" : max + "以下")
                    : TextUtils.isEmpty(max) ? min + "以上" : min + "-" + max);
            reload();
        });
    }

    /** A choice of 不限 lifts the filter and gives the button its label back; a room count is sent without 室. */
    private void onChoice(SimpleFilterContainer container, FilterButtonView button, String key, String label) {
        container.setOnFilterResultListener((fcv, result) -> {
            String name = ((SimpleFilter) result.get("result")).getName();
            if ("不限".equals(name) || TextUtils.isEmpty(name)) {
                params.remove(key);
                button.setText(label);
            } else {
                params.put(key, name.replace("室", ""));
                button.setText(name);
            }
            reload();
        });
    }

    /**
     * Wraps one callback as a listener. On failure nothing is called, so the panel keeps whatever
     * options it had.
     */
    private static <T> DataService.OnDataServiceListener<T> listener(Consumer<T> onSuccess) {
        return new DataService.OnDataServiceListener<T>() {
            @Override
            public void onSuccess(T result) {
                onSuccess.accept(result);
            }

            @Override
            public void onFailure(String errorMsg) {
            }
        };
    }

    /**
     * A one-method interface that lets method references such as region::setData be passed to
     * listener.
     */
    private interface Consumer<T> {
        void accept(T value);
    }

    /**
     * Every filter and search change comes through here: the loading view covers the list and
     * paging starts again at page 1.
     */
    private void reload() {
        loadVew.showLoading();
        pageNum = 1;
        loadData();
    }

    final void loadData() {
        params.put("Index", pageNum);
        params.put("Limit", pageSize);
        dataService.loadListData(params, new DataService.OnDataServiceListener2<List<NewHouseList>>() {
            @Override
            public void onCompleted(List<NewHouseList> result, Object total) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadmore();
                // On later pages the rows already shown count toward the loaded total, while page
                // 1 counts only its own rows. On page 3 with 20 rows shown, a page of 10 gives 30,
                // and a total of 30 turns load-more off. total must be an Integer for the cast to
                // succeed.
                int loaded = (pageNum == 1 ? 0 : data.size()) + result.size();
                smartRefreshLayout.setEnableLoadmore(loaded < (int) total);
            }

            @Override
            public void onSuccess(List<NewHouseList> result) {
                // Page 1 replaces the rows and clears the adapter's tag cache; later pages append.
                if (pageNum == 1) {
                    data.clear();
                    adapter.clearTagsCache();
                }
                data.addAll(result);
                adapter.notifyDataSetChanged();
                // With no rows at all the empty view is shown, and its retry calls reload.
                if (data.isEmpty()) {
                    loadVew.showEmpty(v -> reload());
                } else {
                    loadVew.hide();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // The error view covers the list even after a failed load-more, and its retry
                // starts over from page 1.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadmore();
                loadVew.showError(errorMsg, v -> reload());
            }
        });
    }
}
