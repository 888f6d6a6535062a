/*
 * Fetches paged second-hand house listings over HTTP and builds the sort, region and section
 * filter lists that a listing screen offers. requestListData merges fixed query defaults with the
 * caller's filters and picks the read host by city and build type. It then marks each returned
 * item with its browsed state before calling the listener. getRegion reads regions from the local
 * LitePal database on an IO thread and attaches each region's sections, from getSectionSource, as
 * child filters. The resulting tree is delivered on the Android main thread, while getFilterSort
 * answers synchronously with a fixed list.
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
import com.norvizo.models.UsedHouseListData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 二手房房源数据服务类
 */

public class UsedHouseListDataService extends DataService<UsedHouseListDataService> {
    public UsedHouseListDataService(Context context) {
        super(context);
    }

    /**
     * 请求数据
     *
     * @param property       物业Id
     * @param index          index
     * @param count          每页显示的数量
     * @param filter         过滤条件
     * @param changeListener listener
     */
    public void requestListData(String property, int index, int count, Map<String, Object> filter, final OnDataServiceListener2<List<UsedHouseListData>> changeListener) {
        // Defaults go in first so that keys in filter, copied afterwards by putAll, replace them;
        // a filter holding OrderbyKey "2" overrides the default "0". filter must not be null,
        // since putAll would throw.
        Map<String, Object> map = new HashMap<>();
        map.put("Index", index);
        map.put("Limit", count);
        map.put("Status", "上架");
        map.put("OrderbyKey", "0");
        map.put("Property", property);
        map.putAll(filter);

        String baseUrl = HttpUtils.BASE_URL;
        // 南宁使用单独的读取地址
        City city = UCache.get().getCity();
        // Only non-debug builds switch hosts, and only when the cached city is named 南宁; every
        // other case keeps HttpUtils.BASE_URL. The cached city is read before this check, so it
        // must be set even in debug builds.
        if (!UCommon.get().isDebug()) { // 该代码只会读取正式环境
            if("南宁".equals(city.getName())) {
                baseUrl = "http://read-city.example/";
            }
        }

        HttpUtils
                .with(context)
                .url(baseUrl)
                .api("api/SecondHouse/Mobile")
                .params(map)
                .get(hResponse -> {
                    // With a null listener the response is received and dropped without parsing.
                    if (changeListener != null)
                        if (!hResponse.isSuccess()) {
                            changeListener.onFailure(hResponse.errorMessage());
                        } else {
                            // A transport-level success can still carry a failure flag in the
                            // body, which goes to onFailure with the body's own error message.
                            if (!isSuceess(hResponse.body())) {
                                changeListener.onFailure(getErrMsg(hResponse.body()));
                            } else {
                                // Items are updated in place, so result and list hold the same
                                // objects and both carry the browsed flags.
                                List<UsedHouseListData> result = getListWithYoujuJSONData(UsedHouseListData.class, hResponse.body());
                                int size = result.size();
                                List<UsedHouseListData> list = new ArrayList<>();
                                for (int i = 0; i < size; i++) {
                                    UsedHouseListData item = result.get(i);
                                    // Browse state is looked up under the key Type_UsedHouseList
                                    // with the item id as a string; id 42 is checked as "42".
                                    item.setBrowse(BrowseHelper.hasBrowse("Type_UsedHouseList", String.valueOf(item.getId())));
                                    list.add(item);
                                }
                                // onCompleted receives the total read from data.total and runs
                                // before onSuccess, which gets the copied list.
                                changeListener.onCompleted(result, JSONHelper.getInt(JSONHelper.getJSONObject(hResponse.body(), "data"), "total"));
                                changeListener.onSuccess(list);
                            }
                        }
                });
    }

    /**
     * 获取排序
     */
    public void getFilterSort(@NonNull OnDataServiceListener<List<ISimpleFilter>> listener) {
        // Only the first entry starts selected, and all ten share the group name 排序. The listener
        // is called on the caller's thread before this method returns.
        List<ISimpleFilter> data = new ArrayList<>();
        data.add(new SimpleFilter("默认排序", true, "排序"));
        data.add(new SimpleFilter("售价由低到高", false, "排序"));
        data.add(new SimpleFilter("售价由高到低", false, "排序"));
        data.add(new SimpleFilter("发布时间", false, "排序"));
        data.add(new SimpleFilter("面积由小到大", false, "排序"));
        data.add(new SimpleFilter("面积由大到小", false, "排序"));
        data.add(new SimpleFilter("单价由低到高", false, "排序"));
        data.add(new SimpleFilter("单价由高到低", false, "排序"));
        data.add(new SimpleFilter("楼层由高到低", false, "排序"));
        data.add(new SimpleFilter("楼层由低到高", false, "排序"));
        listener.onSuccess(data);
    }


    /**
     * 获取区域
     *
     * @param listener listener
     */
    public void getRegion(@NonNull OnDataServiceListener<List<ISimpleFilter>> listener) {
        // The database reads, including one section query per region, run in this block on the IO
        // scheduler; an exception thrown here reaches onError.
        Observable.create((Observable.OnSubscribe<List<ISimpleFilter>>) subscriber -> {
            String currentCity = UCache.get().getCity().getName();
            List<Region> regions = org.litepal.crud.DataSupport.where("city=?", currentCity).find(Region.class);
            List<ISimpleFilter> areaChilds = new ArrayList<>();
            for (int i = 0; i < regions.size(); i++) {
                // 不限 is added only before the first region, so a city with no stored regions
                // yields an empty list.
                if (i == 0) {
                    SimpleFilter region = new SimpleFilter("不限", false, "区域");
                    areaChilds.add(region);
                }
                SimpleFilter region = new SimpleFilter(regions.get(i).getName(), false, "区域");
                areaChilds.add(region);

                List<ISimpleFilter> sectionChilds = new ArrayList<>();
                String[] section = getSectionSource(region.getName());
                region.setChilds(sectionChilds);
                region.setParent(new SimpleFilter("test", false, "区域"));
                // Each section filter points back to its region as parent, so a chosen section can
                // report its region.
                for (int j = 0; j < section.length; j++) {
                    SimpleFilter sec = new SimpleFilter(section[j], false, "片区");
                    sec.setParent(region);
                    sectionChilds.add(sec);
                }
            }
            subscriber.onNext(areaChilds);
            subscriber.onCompleted();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<ISimpleFilter>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Errors are reported through onFailure.
                    @Override
                    public void onError(Throwable e) {
                        // observeOn puts errors on the main thread, the same thread as onSuccess.
                        listener.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(List<ISimpleFilter> iSimpleFilters) {
                        listener.onSuccess(iSimpleFilters);
                    }
                });
    }

    /**
     * 获取片区
     *
     * @param regionName region
     * @return 片区名称
     */
    public String[] getSectionSource(String regionName) {
        List<RegionSection> section = org.litepal.crud.DataSupport.where("region=?", regionName).find(RegionSection.class);
        List<String> list = new ArrayList<>();
        // 不限 is prepended only when at least one section exists, so a region without sections
        // returns an empty array.
        if (!section.isEmpty()) {
            list.add("不限");
        }
        for (int i = 0; i < section.size(); i++) {
            RegionSection regionSection = section.get(i);
            // Names already present are skipped, including a stored section named 不限; sections A,
            // B, A give 不限, A, B.
            if (list.contains(regionSection.getName())) continue;
            list.add(regionSection.getName());
        }
        return list.toArray(new String[list.size()]);
    }
}
