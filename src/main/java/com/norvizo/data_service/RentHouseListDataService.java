/*
 * Supplies data for the rental listing screen: a filtered, paged listing request plus the sort
 * options and the region and section filter tree. The listing request merges fixed defaults with
 * the caller's filters, picks a base URL from the build type and current city, marks each result
 * as browsed or not, and reports both the total count and the list. Region filters are read from
 * the local LitePal database on an io thread and delivered on the main thread.
 */
package com.norvizo.data_service;

import android.content.Context;
import android.support.annotation.NonNull;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.UCommon;
import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.widget.filter.ISimpleFilter;
import cn.ixmeren.common.widget.filter.SimpleFilter;

import com.norvizo.base.DataService;
import com.norvizo.cache.UCache;
import com.norvizo.common.others.BrowseHelper;
import com.norvizo.models.City;
import com.norvizo.models.Region;
import com.norvizo.models.RegionSection;
import com.norvizo.models.RentHouseListData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.litepal.crud.DataSupport;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RentHouseListDataService extends DataService<RentHouseListDataService> {
    public RentHouseListDataService(Context context) {
        super(context);
    }

    /**
     * 出租房源列表
     */
    public void requestListData(String property, int index, int limit,
                                Map<String, Object> filterMap,
                                final OnDataServiceListener2<List<RentHouseListData>> listener) {

        // Fixed defaults go in first so that keys in filterMap replace them; for example a
        // filterMap with OrderbyKey "2" overrides the default "0".
        Map<String, Object> params = new HashMap<>();

        params.put("Index", index);
        params.put("Limit", limit);
        params.put("Status", "上架");
        params.put("OrderbyKey", "0");
        params.put("Property", property);
        params.putAll(filterMap);

        UCache uCache = UCache.get();
        City city = uCache.getCity();
        String baseUrl = HttpUtils.BASE_URL;
        // Release builds use a separate host for this city
        if (!UCommon.get().isDebug() && "南宁".equals(city.getName())) {
            baseUrl = "https://rent-mirror.example/";
        }

        HttpUtils.with(context)
                .url(baseUrl)
                .api("api/HouseRent/Mobile")
                .params(params)
                .get(response -> {
                    // With no listener the response is dropped, but the request is still sent.
                    if (listener == null)
                        return;

                    if (!response.isSuccess()) {
                        listener.onFailure(response.errorMessage());
                        return;
                    }

                    if (!isSuceess(response.body())) {
                        listener.onFailure(getErrMsg(response.body()));
                        return;
                    }

                    List<RentHouseListData> list =
                            getListWithYoujuJSONData(RentHouseListData.class, response.body());

                    // The browse flag is set on the same objects held in list, so list and
                    // changeList hold the same marked items.
                    int length = list.size();
                    List<RentHouseListData> changeList = new ArrayList<>();
                    RentHouseListData data;
                    for (int i = 0; i < length; i++) {
                        data = list.get(i);
                        data.setBrowse(BrowseHelper.hasBrowse("Type_RentHouseList", String.valueOf(data.getId())));
                        changeList.add(data);
                    }

                    // The total count is read from the body's data object, separately from the
                    // parsed page.
                    JSONObject data1 = JSONHelper.getJSONObject(response.body(), "data");
                    int totalCount = JSONHelper.getInt(data1, "total");
                    // onCompleted gets the list and total before onSuccess fires, so a listener
                    // can record the total before handling the items.
                    listener.onCompleted(list, totalCount);
                    listener.onSuccess(changeList);
                });
    }

    /**
     * 获取过滤的排序数据源
     */
    public void getFilterSort(@NonNull final OnDataServiceListener<List<ISimpleFilter>> listener) {
        // Eight sort options in group 排序, with only the first, 默认排序, marked as selected.
        List<ISimpleFilter> data = new ArrayList<>();
        data.add(new SimpleFilter("默认排序", true, "排序"));
        data.add(new SimpleFilter("租金由低到高", false, "排序"));
        data.add(new SimpleFilter("租金由高到低", false, "排序"));
        data.add(new SimpleFilter("发布时间", false, "排序"));
        data.add(new SimpleFilter("面积由小到大", false, "排序"));
        data.add(new SimpleFilter("面积由大到小", false, "排序"));
        data.add(new SimpleFilter("楼层由高到低", false, "排序"));
        data.add(new SimpleFilter("楼层由低到高", false, "排序"));

        listener.onSuccess(data);
    }

    public void getRegion(@NonNull final OnDataServiceListener<List<ISimpleFilter>> listener) {

        // The database reads run on Schedulers.io and the result is observed on the main thread,
        // so listener callbacks run on the UI thread.
        Observable.create((Observable.OnSubscribe<List<ISimpleFilter>>) subscriber -> {
            String currentCity = UCache.get().getCity().getName();
            List<Region> regions = DataSupport
                    .where("city=?", currentCity)
                    .find(Region.class);

            List<ISimpleFilter> areaChilds = new ArrayList<>();
            for (int i = 0; i < regions.size(); ++i) {
                SimpleFilter areaFilter;
                // 不限 is added once, before the first region, so an empty region table gives an
                // empty list with no 不限 entry.
                if (i == 0) {
                    areaFilter = new SimpleFilter("不限", false, "区域");
                    areaChilds.add(areaFilter);
                }
                areaFilter = new SimpleFilter(regions.get(i).getName(), false, "区域");
                areaChilds.add(areaFilter);
                List<ISimpleFilter> sectionChilds = new ArrayList<>();
                // Each region's sections are looked up by name on this same background thread.
                String[] section = getSectionSource(areaFilter.getName());
                areaFilter.setChilds(sectionChilds);
                // Every region filter gets a new placeholder parent named test.
                areaFilter.setParent(new SimpleFilter("test", false, "区域"));
                for (int j = 0; j < section.length; ++j) {
                    SimpleFilter se = new SimpleFilter(section[j], false, "片区");
                    // Section entries point back to their region filter as parent.
                    se.setParent(areaFilter);
                    sectionChilds.add(se);
                }
            }
            subscriber.onNext(areaChilds);
            subscriber.onCompleted();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<ISimpleFilter>>() {
                    // Completion needs no action, because the single result was already delivered
                    // in onNext.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A database or mapping error here reaches the listener as its message.
                        listener.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(List<ISimpleFilter> iSimpleFilters) {
                        listener.onSuccess(iSimpleFilters);
                    }
                });
    }

    /**
     * Queries the database on the caller's thread, so calling it from the main thread blocks the
     * UI; getRegion calls it from its io thread.
     */
    public String[] getSectionSource(String regionName) {
        List<RegionSection> section = DataSupport
                .where("region=?", regionName)
                .find(RegionSection.class);

        List<String> list = new ArrayList<>();
        // 不限 comes first only when the region has sections, for example sections A, B, A give 不限,
        // A, B.
        if (!section.isEmpty()) {
            list.add("不限");
        }
        for (int i = 0; i < section.size(); ++i) {
            RegionSection section1 = section.get(i);
            // Duplicate names are skipped in their first-seen order, and a section named 不限 is
            // skipped too because it is already in the list.
            if (!list.contains(section1.getName())) {
                list.add(section1.getName());
            }
        }
        return list.toArray(new String[list.size()]);
    }

}
