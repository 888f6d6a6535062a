/*
 * Shows a city picker: an expandable list whose first group holds one GPS row and whose other
 * groups come from CityDataService.loadCityGroup, plus a letter index that jumps to the group of
 * the same name. onCreate builds the views before initData, because the load callback and the
 * location callback both write into the shared data list and its row at index 0, then refresh the
 * adapter. Tapping an opened city runs switchCity, which marks the selection, caches the returned
 * city, returns it to the caller and finishes. The refresh menu item updates the city list and
 * then runs initData again.
 */
package com.norvizo.module.city;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ExpandableListView;

import cn.ixmeren.common.UQuery;
import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.widget.liv.LetterIndexView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.utils.TextUtils;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.cache.UCache;
import com.norvizo.common.others.LocationManager;
import com.norvizo.data_service.CityDataService;
import com.norvizo.data_service.UDictionaryDataService;
import com.norvizo.models.City;
import com.norvizo.models.CityGroup;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.ArrayList;
import java.util.List;

/**
 * 切换城市
 */
@Route(path = "/uagent/switchCity")
public class SwitchCityActivity extends ToolbarActivity implements LetterIndexView.OnTouchingLetterChangedListener {

    /**
     * Name of the GPS row while no location city is known; tapping that row only shows this text
     * as a toast.
     */
    private static final String DEFAULT_CITY = "定位中...";
    /**
     * Name the GPS row takes when the location permission is refused; tapping a row with this name
     * asks for the permission again.
     */
    private static final String LOCATION_FAIL = "定位失败";
    /**
     * Suffix appended to a city name that City.hasData rejects, and stripped again before a tapped
     * name is checked.
     */
    private static final String NO_OPENED_TEXT = "(未开通)";

    SwitchCityAdapter adapter;
    /**
     * Shared with the adapter by reference, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    List<CityGroup> data;
    ExpandableListView expandableListView;
    private LetterIndexView letterIndexView;

    private CityDataService dataService;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUI(R.layout.act_switch_city);
        setToolbarTitle("选择城市");

        dataService = new CityDataService(this);

        initView();

        initData();
    }

    private void initView() {
        expandableListView = (ExpandableListView) findView(R.id.expandableListView);
        letterIndexView = (LetterIndexView) findView(R.id.letter_index_view);
        letterIndexView.setOnTouchingLetterChangedListener(this);

        data = new ArrayList<>();
        adapter = new SwitchCityAdapter(this, data);
        expandableListView.setAdapter(adapter);
        // 不允许展开收起
        expandableListView.setOnGroupClickListener((parent, v, groupPosition, id) -> true);
        // 选择子项
        expandableListView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            City city = adapter.getChild(groupPosition, childPosition);
            // 城市名去除未开通
            String cityName = city.getName().replace(NO_OPENED_TEXT, "");
            // The order of checks matters: an opened city is switched even from the GPS row, then
            // the two GPS names are recognised, and anything else gets the not-opened toast; for
            // example a row named "Foo" plus NO_OPENED_TEXT is checked as "Foo".
            if (City.hasData(cityName)) {
                switchCity(city);
            } else if (DEFAULT_CITY.equals(cityName)) {
                // 还在定位中
                showToast(DEFAULT_CITY);
            } else if (LOCATION_FAIL.equals(cityName)) {
                // 重新定位
                requestPermission(1, Manifest.permission.ACCESS_COARSE_LOCATION, () ->
                        location(), () -> {
                    // If the permission is refused again, the row keeps the failure name so it can
                    // be tapped once more.
                    data.get(0).getCities().get(0).setName(LOCATION_FAIL);
                    adapter.notifyDataSetChanged();
                });
            } else {
                showToast("该城市未开通");
            }
            // Returning true marks the click handled for every row, including those that only show
            // a toast.
            return true;
        });
        expandableListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The item under the list's top-left corner drives the floating header: a group
                // row hides city_group_name, a child row shows its group's name there.
                int pointPosition = view.pointToPosition(0, 0);
                if (pointPosition != AdapterView.INVALID_POSITION) {
                    long position = expandableListView.getExpandableListPosition(pointPosition);
                    int childPosition = ExpandableListView.getPackedPositionChild(position);
                    int groupPosition = ExpandableListView.getPackedPositionGroup(position);
                    println(groupPosition);
                    // getPackedPositionChild gives -1 when the packed position is a group header
                    // rather than a child.
                    if (childPosition == -1) {
                        uq.id(R.id.city_group_name).gone();
                    } else {
                        uq.id(R.id.city_group_name).visible().text(data.get(groupPosition).getName());
                    }
                }
            }
        });
    }

    private void initData() {
        dataService.loadCityGroup(new DataService.OnDataServiceListener<List<CityGroup>>() {
            @Override
            public void onSuccess(List<CityGroup> result) {
                // The list is rebuilt on every success, so a reload through refreshCity does not
                // duplicate groups; the GPS group is always placed at index 0, which the location
                // callbacks and the arrow index rely on.
                data.clear();
                data.add(buildGPSCityGroup(UCache.get().getLocation().getCity()));
                data.addAll(result);
                adapter.notifyDataSetChanged();
                // Every group is expanded without animation, and since group clicks are consumed
                // they stay open.
                for (int i = 0; i < data.size(); i++) {
                    expandableListView.expandGroup(i, false);
                }

                // Posted so the selection runs on a later pass of the UI thread, after the
                // expansion above has been handled.
                expandableListView.post(() -> expandableListView.setSelectedGroup(0));
            }

            @Override
            public void onFailure(String errorMsg) {
                // A failed load leaves nothing to pick, so dismissing the error dialog closes the
                // screen.
                Dialog alert = messageBox.error(errorMsg);
                alert.setOnDismissListener(dialog -> finish());
            }
        });

        // The load above reads the local city table and has called back by now, so the GPS row
        // exists; the granted path runs location, the refused path writes LOCATION_FAIL into it.
        requestPermission(1, Manifest.permission.ACCESS_COARSE_LOCATION, () ->
                location(), () -> {
            data.get(0).getCities().get(0).setName(LOCATION_FAIL);
            adapter.notifyDataSetChanged();
        });
    }

    private void location() {
        LocationManager locationManager = new LocationManager(this);
        locationManager.setOnLocationListener((manager, location) -> {
            // Stopped on the first callback, so a single result ends the lookup; only a successful
            // fix renames the GPS row, a failed one leaves its current name.
            locationManager.stop();
            if (location.isSuccess()) {
                // 配置为最新一次定位城市
                UCache.get().setLocation(location);
                final String currCityName = location.getCity();
                String name = currCityName;
                // A located city that hasData rejects is shown with NO_OPENED_TEXT appended, which
                // the click handler strips again.
                if (!City.hasData(name)) {
                    name += NO_OPENED_TEXT;
                }
                data.get(0).getCities().get(0).setName(name);
                adapter.notifyDataSetChanged();
            }
        });
        locationManager.start();
    }


    /**
     * Builds the one-row GPS group: an empty name becomes DEFAULT_CITY, a name hasData rejects
     * gets NO_OPENED_TEXT appended, and an opened name is used as it is.
     */
    CityGroup buildGPSCityGroup(String city) {
        CityGroup cityGroup = new CityGroup();
        cityGroup.setName("GPS定位城市");
        List<City> cities = new ArrayList<>();
        City city1 = new City();
        if (TextUtils.isEmpty(city)) {
            city = DEFAULT_CITY;
        } else if (!City.hasData(city)) {
            city += NO_OPENED_TEXT;
        }
        city1.setName(city);
        cities.add(city1);
        cityGroup.setCities(cities);
        return cityGroup;
    }

    @Override
    public void onHit(String letter) {
        // The letter bubble stays visible until onCancel hides it.
        uq.id(R.id.letter_tv).visible().text(letter);
        // The arrow entry jumps to the GPS group; any other letter jumps to the first group whose
        // name equals it exactly, and a letter with no such group leaves the list where it is.
        if ("↑".equals(letter)) {
            expandableListView.setSelectedGroup(0);
        } else {
            for (int i = 0; i < data.size(); i++) {
                CityGroup cityGroup = data.get(i);
                if (cityGroup.getName().equals(letter)) {
                    expandableListView.setSelectedGroup(i);
                    break;
                }
            }
        }
    }

    @Override
    public void onCancel() {
        uq.id(R.id.letter_tv).gone();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_city, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.btn_refresh) {
            refreshCity();
        }
        // The parent's result is returned for every item, so other menu items keep their default
        // handling.
        return super.onOptionsItemSelected(item);
    }

    private void refreshCity() {
        // On success initData reloads the groups and asks for location again; on failure only a
        // toast is shown and the current list stays.
        dataService.updateCitys(simpleLoading("正在刷新..."), new DataService.OnDataServiceListener<List<City>>() {
            @Override
            public void onSuccess(List<City> result) {
                showToast("刷新成功");

                initData();
            }

            @Override
            public void onFailure(String errorMsg) {
                showToast(errorMsg);
            }
        });

    }

    private void switchCity(final City city) {
        dataService.switchCity(simpleLoading("正在切换城市..."), city.getName(), new DataService.OnDataServiceListener<City>() {
            @Override
            public void onSuccess(City result) {
                // Selection uses equals against the tapped City, so every other row in every group
                // is cleared.
                for (CityGroup cityGroup : data) {
                    for (City city1 : cityGroup.getCities()) {
                        city1.setSelected(city1.equals(city));
                    }
                }
                // Unsubscribes the push topic of the previously cached city before UCache is
                // overwritten below; any exception is ignored so the switch still completes.
                try {
                    // 小米推送反订阅城市
                    MiPushClient.unsubscribe(getApplicationContext(), UCache.get().getCity().getTable(), null);
                } catch (Exception e) {
                }
                adapter.notifyDataSetChanged();
                // 配置为最新一次请求城市
                UCache.get().setCity(result);
                HttpUtils.initServerUrl(result.getHost(), result.getResource(), result.getUpload());
                showToast("切换城市成功");

                // The caller receives the City returned by the service under the "city" extra.
                Intent intent = new Intent();
                intent.putExtra("city", result);
                setResult(RESULT_OK, intent);
                // finish only schedules closing, so the dictionary request after it still runs
                // with this activity as its context.
                finish();
                // 城市字典表数据更新
                new UDictionaryDataService(getActivity()).getDictionary(null, true);
            }

            @Override
            public void onFailure(String errorMsg) {
                // On failure the screen stays open and the earlier selection is kept.
                messageBox.error(errorMsg);
            }
        });
    }

}
