/*
 * Supplies the data behind a paged list of the agent's own houses and its filter menus.
 * requestMyHouse sends a GET with paging, trade type and caller filters, parses the reply into
 * MyHouseData items, marks each item as browsed or not, and hands the list or an error message to
 * the listener. getFilterSort builds the sort menu synchronously. getRegion reads the current
 * city's regions from the local LitePal database off the main thread and nests each region's
 * sections, taken from getSectionSource, under it. Results reach callers only through
 * OnDataServiceListener.
 */
package com.norvizo.data_service;

import android.content.Context;
import android.support.annotation.NonNull;

import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.network.UResponse;
import cn.ixmeren.common.network.callback.JSONObjectCallback;
import cn.ixmeren.common.widget.filter.ISimpleFilter;
import cn.ixmeren.common.widget.filter.SimpleFilter;

import com.norvizo.base.DataService;
import com.norvizo.cache.UCache;
import com.norvizo.common.others.BrowseHelper;
import com.norvizo.models.MyHouseData;
import com.norvizo.models.Region;
import com.norvizo.models.RegionSection;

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

public class MyHouseDataService extends DataService<MyHouseDataService> {

    public MyHouseDataService(Context context) {
        super(context);
    }

    /**
     * Caller filters are merged last, so a filterMap key equal to Index, Limit or TtradeType
     * replaces the paging or type value. filterMap must not be null, because HashMap.putAll throws
     * on a null map.
     */
    public void requestMyHouse(String type, int pageIndex, int pageLimit, Map<String, Object> filterMap, OnDataServiceListener<List<MyHouseData>> listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("Index", pageIndex);
        params.put("Limit", pageLimit);
        params.put("TtradeType", type);
        params.putAll(filterMap);
        HttpUtils.with(this.context)
                .api("api/UAgent/MyHouse/V2")
                .params(params)
                .get(new JSONObjectCallback() {
                    @Override
                    public void callback(UResponse r) {
                        // With no listener the request is still sent, but the reply is dropped.
                        if (listener != null) {
                            // There are two failure layers: a transport failure reports
                            // r.errorMessage(), while a delivered body that isSuceess rejects
                            // reports the message getErrMsg extracts from that body.
                            if (r.isSuccess()) {
                                if (isSuceess((JSONObject) r.body())) {
                                    List<MyHouseData> result = getListWithYoujuJSONData(MyHouseData.class, (JSONObject) r.body());
                                    int size = result.size();
                                    List<MyHouseData> list = new ArrayList<>();
                                    for (int i = 0; i < size; i++) {
                                        MyHouseData item = result.get(i);
                                        // The browsed flag is looked up by house id under the
                                        // Type_MyHouseList key, so every item must carry non-null
                                        // house info.
                                        item.setBrowse(BrowseHelper.hasBrowse("Type_MyHouseList",String.valueOf(item.getHouseInfo().getId())));
                                        list.add(item);
                                    }

                                    listener.onSuccess(list);
                                } else {
                                    listener.onFailure(getErrMsg((JSONObject) r.body()));
                                }
                            } else {
                                listener.onFailure(r.errorMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Builds a fixed, single-select sort menu and reports it before returning, with no network or
     * database access; only the first entry, default sort, is preselected. type 1 gives 12 sale
     * options, ordered by price, time, area, follow-up, unit price and floor. Any other value
     * gives 10 rent options, which use rent instead of price and drop the unit price pair.
     */
    public void getFilterSort(int type, @NonNull OnDataServiceListener<List<ISimpleFilter>> listener) {
        List<ISimpleFilter> data = new ArrayList<>();
        if (type == 1) {
            data.add(new SimpleFilter("默认排序", true, "排序"));
            data.add(new SimpleFilter("售价由低到高", false, "排序"));
            data.add(new SimpleFilter("售价由高到低", false, "排序"));
            data.add(new SimpleFilter("发布时间", false, "排序"));
            data.add(new SimpleFilter("面积由小到大", false, "排序"));
            data.add(new SimpleFilter("面积由大到小", false, "排序"));
            data.add(new SimpleFilter("跟进时间最早", false, "排序"));
            data.add(new SimpleFilter("跟进时间最晚", false, "排序"));
            data.add(new SimpleFilter("单价由低到高", false, "排序"));
            data.add(new SimpleFilter("单价由高到低", false, "排序"));
            data.add(new SimpleFilter("楼层由高到低", false, "排序"));
            data.add(new SimpleFilter("楼层由低到高", false, "排序"));
        } else {
            data.add(new SimpleFilter("默认排序", true, "排序"));
            data.add(new SimpleFilter("租金由低到高", false, "排序"));
            data.add(new SimpleFilter("租金由高到低", false, "排序"));
            data.add(new SimpleFilter("发布时间", false, "排序"));
            data.add(new SimpleFilter("面积由小到大", false, "排序"));
            data.add(new SimpleFilter("面积由大到小", false, "排序"));
            data.add(new SimpleFilter("跟进时间最早", false, "排序"));
            data.add(new SimpleFilter("跟进时间最晚", false, "排序"));
            data.add(new SimpleFilter("楼层由高到低", false, "排序"));
            data.add(new SimpleFilter("楼层由低到高", false, "排序"));
        }

        listener.onSuccess(data);

    }

    /**
     * The database reads run on the io scheduler and the result is delivered on the main thread.
     * Errors are reported through onFailure.
     */
    public void getRegion(@NonNull OnDataServiceListener<List<ISimpleFilter>> listener) {
        Observable.create(new Observable.OnSubscribe<List<ISimpleFilter>>() {
            @Override
            public void call(Subscriber<? super List<ISimpleFilter>> subscriber) {
                // The city is read from the cache on the io thread, and regions are matched by its
                // name.
                String currentCity =  UCache.get().getCity().getName();
                List<Region> regions = DataSupport.where("city=?", currentCity).find(Region.class);
                List<ISimpleFilter> areaChilds = new ArrayList<>();
                for (int i = 0; i < regions.size(); i++) {
                    // The 'no limit' entry is added only while handling the first region, so it
                    // leads the list, and an empty region table yields an empty list. For regions
                    // X and Y the result is ['不限', X, Y]. The leading entry gets no sections.
                    if (i == 0) {
                        SimpleFilter region = new SimpleFilter("不限", false, "区域");
                        areaChilds.add(region);
                    }
                    SimpleFilter region = new SimpleFilter(regions.get(i).getName(), false, "区域");
                    areaChilds.add(region);

                    List<ISimpleFilter> sectionChilds = new ArrayList<>();
                    // The section lookup runs inside the subscription, so its database query also
                    // stays off the main thread.
                    String[] section = getSectionSource(region.getName());
                    region.setChilds(sectionChilds);
                    region.setParent(new SimpleFilter("test", false, "区域"));
                    for (int j = 0; j < section.length; j++) {
                        SimpleFilter sec = new SimpleFilter(section[j], false, "片区");
                        sec.setParent(region);
                        sectionChilds.add(sec);
                    }
                }
                // The whole tree is emitted once and then completed; onCompleted below has nothing
                // left to do because onNext already delivered the result.
                subscriber.onNext(areaChilds);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<ISimpleFilter>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(List<ISimpleFilter> iSimpleFilters) {
                        listener.onSuccess(iSimpleFilters);
                    }
                });
    }

    /**
     * Runs a blocking database query, so call it off the main thread as getRegion does. Sections
     * keep query order, names already present are dropped, and a 'no limit' entry leads only when
     * at least one row exists. For example, rows A, B, A give ['不限', A, B], and no rows give an
     * empty array.
     */
    public String[] getSectionSource(String regionName) {
        List<RegionSection> section = DataSupport.where("region=?", regionName).find(RegionSection.class);
        List<String> list = new ArrayList<>();
        if (!section.isEmpty()) {
            list.add("不限");
        }
        for(int i=0;i<section.size();i++){
            RegionSection regionSection = section.get(i);
            if(!list.contains(regionSection.getName())){
                list.add(regionSection.getName());
            }
        }

        return list.toArray(new String[list.size()]);
    }
}
