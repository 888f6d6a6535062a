/*
 * Shows a paged, filterable list of viewing appointments and lets the user open a house or start a
 * viewing. Intent extras injected in onCreate seed filterParams and the filter panel.
 * Pull-to-refresh, load-more, the filter's result callback and retry buttons all call loadData
 * with the shared pageNum and filterParams. Each successful page lands in dataList, the same list
 * the adapter renders. Starting a viewing first records the begin time on the server, and only on
 * success opens the viewing screen and closes this one.
 */
package com.norvizo.module.my_looking;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import cn.ixmeren.common.util.TimeUtils;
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
import com.norvizo.data_service.MyLookingDataService;
import com.norvizo.models.MyLookingData;
import com.norvizo.models.SeeHouseInfo;
import com.norvizo.module.my_looking.adapter.MyLookingAdapter;
import com.norvizo.module.my_looking.filter.MyLookingFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 看房列表
 */
@Route(path = "/uagent/myLooking", extras = 1)
public class MyLookingActivity extends ToolbarActivity {

    /**
     * Shared with mAdapter by reference, so loadData edits it in place and then notifies the
     * adapter.
     */
    List<MyLookingData> dataList = new ArrayList<>();

    /**
     * Filled from the intent by ARouter.inject in onCreate. A type of "售" or "租" preselects a
     * house type, and isBook switches the date window from viewing dates to booking dates.
     */
    @Autowired
    String type;
    @Autowired
    boolean isBook;
    @Autowired
    String status;

    private MyLookingDataService dataService;

    private RecyclerView mRecyclerView;
    SmartRefreshLayout smartRefreshLayout;
    ILoadVew loadVew;
    MyLookingAdapter mAdapter;

    private MyLookingFilter filter;

    /**
     * Parameters sent with every page request. They are first seeded from the intent extras, then
     * wholly replaced by each filter result.
     */
    private Map<String, Object> filterParams = new HashMap<>();
    private String startTime;
    private String endTime;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取传递过来的参数
        ARouter.getInstance().inject(this);
        //渲染页面
        loadUI(R.layout.act_my_looking);
        setToolbarTitle("我的带看");

        // initView must run first: it reads the injected extras, sets startTime and endTime, and
        // creates loadVew, which initFilter and its listener rely on.
        initView();
        initFilter();

    }

    private void initView() {
        dataService = new MyLookingDataService(this);
        mRecyclerView = findView(R.id.recyclerView_looking);
        //创建默认的线性LayoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        //设置增加或删除条目的动画
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        //如果可以确定每个item的高度是固定的，设置这个选项可以提高性能
        mRecyclerView.setHasFixedSize(true);

        smartRefreshLayout = findView(R.id.refreshLayout);
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts at page 1 so loadData clears the list. Load-more bumps the
                // page number and appends the results.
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
        //添加Adapter实现类
        mAdapter = new MyLookingAdapter(this, dataList);
        // A house type of "Sale" opens the used-house detail and "Rent" opens the rent-house
        // detail, each passing the id and name. Any other type does nothing.
        mAdapter.setClick((view, vId, position, o) -> {
            MyLookingData item = (MyLookingData) o;
            //二手房
            if (item.getHouseType().equals("Sale")) {
                ARouter.getInstance().build("/uagent/usedHouseDetail")
                        .withString("id", item.getHouseId())
                        .withString("title", item.getHouseName()).navigation();
            } else if (item.getHouseType().equals("Rent")) {
                ARouter.getInstance().build("/uagent/rentHouseDetail")
                        .withString("id", item.getHouseId())
                        .withString("title", item.getHouseName()).navigation();
            }
        });
        mAdapter.setOnLookingListener((position, itemData) -> {
            //上传带看开始时间，成功后跳转带看界面
            dataService.requestUpTrackBeginTime(itemData.getId(), new DataService.OnDataServiceListener<String>() {
                @Override
                public void onSuccess(String result) {
                    SeeHouseInfo seeHouseInfo = new SeeHouseInfo();
                    seeHouseInfo.setId(itemData.getId());
                    // Any house type other than "Rent" is labelled "售".
                    seeHouseInfo.setType("Rent".equals(itemData.getHouseType()) ? "租" : "售");
                    seeHouseInfo.setScheduleId(itemData.getScheduleId());
                    seeHouseInfo.setName(itemData.getCustomer().getName());
                    seeHouseInfo.setPhone(itemData.getCustomer().getPhone());
                    seeHouseInfo.setMan(itemData.getCustomer().isIsMan());
                    String lat;
                    String lng;
                    // When the estate has no coordinates, the cached city's latitude and longitude
                    // are used, so the viewing screen still gets a position.
                    if (itemData.getEstateCoordinate() == null) {
                        lat = cache.getCity().getLat();
                        lng = cache.getCity().getLng();
                    } else {
                        lat = itemData.getEstateCoordinate().getDimension();
                        lng = itemData.getEstateCoordinate().getLongitude();
                    }
                    seeHouseInfo.setLat(lat);
                    seeHouseInfo.setLng(lng);

                    // The server's reply string is converted by TimeUtils.stringToLongSecond and
                    // stored as the viewing start time.
                    long upTrackBeginTime = TimeUtils.stringToLongSecond(result);
                    seeHouseInfo.setStartTimeMillis(upTrackBeginTime);
                    //跳转到带看界面
                    ARouter.getInstance().build("/uagent/watchHouse").withParcelable("info", seeHouseInfo).navigation();
                    // Closes the list after navigating, so going back from the viewing screen does
                    // not return here.
                    finish();
                }

                @Override
                public void onFailure(String errorMsg) {
                    messageBox.error(errorMsg);
                }
            });
        });
        mRecyclerView.setAdapter(mAdapter);
        loadVew.showLoading();
        // "售" maps to Sale and "租" to Rent. An empty or null type sends an empty HouseType, while
        // any other non-empty value adds no HouseType key.
        if (!TextUtils.isEmpty(type)) {
            if ("售".equals(type))
                filterParams.put("HouseType", "Sale");
            else if ("租".equals(type))
                filterParams.put("HouseType", "Rent");
        } else
            filterParams.put("HouseType", "");

        // Read straight from the intent rather than injected, so either may be null.
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        // Booking dates are sent even when null. Viewing dates and the injected status are added
        // only when both ends are non-empty.
        if (isBook) {
            filterParams.put("BeginBookDate", startTime);
            filterParams.put("EndBookDate", endTime);
        } else {
            if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                filterParams.put("Status", status);
                filterParams.put("BeginLookDate", startTime);
                filterParams.put("EndLookDate", endTime);
            }
        }

        loadData();
    }

    private void initFilter() {
        filter = findView(R.id.filter);
        // A result replaces every current parameter, including the HouseType and dates seeded from
        // the intent. A null result clears them all, so the next load runs unfiltered. Paging
        // restarts at 1.
        filter.setOnFilterResultListener((fcv, result) -> {
            if (result != null){
                filterParams.clear();
                filterParams.putAll(result);
            }else{
                filterParams.clear();
            }
            loadVew.showLoading();
            pageNum = 1;
            loadData();
        });

        // The panel receives the same type and date window used for the initial query.
        if (!TextUtils.isEmpty(type))
            filter.setDefaultTag(type);
        if (isBook)
            filter.setBookDate(startTime, endTime);
        else
            filter.setLookingDate(startTime, endTime);
    }

    final void loadData() {
        // Every first-page load turns auto load-more back on, because a short earlier page may
        // have switched it off.
        if (pageNum == 1)
            smartRefreshLayout.setEnableAutoLoadmore(true);

        dataService.requestListData(pageNum, pageSize, filterParams, new DataService.OnDataServiceListener<List<MyLookingData>>() {

            @Override
            public void onSuccess(List<MyLookingData> result) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadmore();
                // Page 1 replaces the list; later pages append to it.
                if (pageNum == 1)
                    dataList.clear();
                dataList.addAll(result);
                mAdapter.notifyDataSetChanged();

                // An empty list shows the empty view, whose retry reloads the current pageNum.
                if (dataList.size() == 0) {
                    loadVew.showEmpty((view) -> {
                        loadVew.showLoading();
                        loadData();
                    });
                } else {
                    loadVew.hide();
                }

                // A short page means there is no more data. For example, with a pageSize of 20 and
                // 7 rows returned, auto load-more is disabled.
                if (result.size() < pageSize) {
                    smartRefreshLayout.setEnableAutoLoadmore(false);
                }

                // Only a later page that comes back empty shows this toast; an empty first page is
                // handled by the empty view above.
                if (pageNum > 1 && result.size() == 0)
                    showToast(getString(R.string.load_more_no_more));
            }

            @Override
            public void onFailure(String errorMsg) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadmore();
                // A failure stops both spinners and shows the error view. Its retry calls loadData
                // with pageNum unchanged.
                loadVew.showError(errorMsg, (view) -> {
                    loadVew.showLoading();
                    loadData();
                });
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_my_customer, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu:
                // The menu item toggles the filter panel open or closed.
                if (filter.isShowing())
                    filter.close();
                else
                    filter.show();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open filter panel first, and leaves the activity only when the panel is
        // already closed.
        if (filter.isShowing())
            filter.close();
        else
            super.onBackPressed();
    }

}
