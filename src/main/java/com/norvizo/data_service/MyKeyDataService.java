/*
 * Supplies the data behind the agent's key-held house lists and their filter menus, with separate
 * sale and rent variants chosen by a type string. requestKey picks the endpoint from that string,
 * sends paging and caller filters, parses the reply into MyHouseData items and marks each item as
 * browsed under a list key that matches the variant. getFilterSort returns a fixed sort menu for
 * the variant. getRegion builds a region-to-section tree from the local LitePal tables on an io
 * thread, using getSectionSource for each region's sections. Every result reaches the caller
 * through OnDataServiceListener.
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

public class MyKeyDataService extends DataService<MyKeyDataService> {

    public MyKeyDataService(Context context) {
        super(context);
    }

    /**
     * type selects both the endpoint and the browse key. Only the exact string '二手房' means the
     * second-hand sale list, and any other value falls to the rent variant. A null type throws
     * before any request is made. No trade type parameter is sent, and filterMap entries are
     * merged last, so they override Index or Limit.
     */
    public void requestKey(String type, int pageIndex, int pageLimit, Map<String, Object> filterMap, OnDataServiceListener<List<MyHouseData>> listener) {
        String apiPath = type.equals("二手房") ? "api/SellHouseMyKeys" : "api/RentHouseMyKeys";
        Map<String, Object> params = new HashMap<>();
        params.put("Index", pageIndex);
        params.put("Limit", pageLimit);
        params.putAll(filterMap);
        HttpUtils.with(context)
                .api(apiPath)
                .params(params)
                .get(new JSONObjectCallback() {
                    @Override
                    public void callback(UResponse r) {
                        // A missing listener still lets the request go out; its reply is simply
                        // ignored.
                        if (listener != null) {
                            // Transport failures report r.errorMessage(); a reply whose body
                            // isSuceess rejects reports the server message from getErrMsg instead.
                            if (r.isSuccess()) {
                                if (isSuceess((JSONObject) r.body())) {
                                    List<MyHouseData> result = getListWithYoujuJSONData(MyHouseData.class, (JSONObject) r.body());
                                    int size = result.size();
                                    List<MyHouseData> list = new ArrayList<>();
                                    for (int i = 0; i < size; i++) {
                                        MyHouseData item = result.get(i);
                                        // The browse key repeats the endpoint choice, so each
                                        // house id is looked up under either the sale list name or
                                        // the rent list name, never both.
                                        if(type.equals("二手房")){
                                            item.setBrowse(BrowseHelper.hasBrowse("Type_MyKeyUsedList",String.valueOf(item.getHouseInfo().getId())));
                                        }else{
                                            item.setBrowse(BrowseHelper.hasBrowse("Type_MyKeyRentList",String.valueOf(item.getHouseInfo().getId())));
                                        }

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
     * This runs synchronously: the listener gets the menu before the method returns, and only the
     * first entry is preselected. The '二手房' variant has 14 options and the rent variant has 12.
     * Both add ordering by expiry time, and only the sale variant offers ordering by unit price.
     * Any type other than exactly '二手房' gets the rent menu, and a null type throws.
     */
    public void getFilterSort(String type, @NonNull OnDataServiceListener<List<ISimpleFilter>> listener) {
        List<ISimpleFilter> data = new ArrayList<>();

        if (type.equals("二手房")) {
            data.add(new SimpleFilter("默认排序", true, "排序"));
            data.add(new SimpleFilter("售价由低到高", false, "排序"));
            data.add(new SimpleFilter("售价由高到低", false, "排序"));
            data.add(new SimpleFilter("发布时间", false, "排序"));
            data.add(new SimpleFilter("面积由小到大", false, "排序"));
            data.add(new SimpleFilter("面积由大到小", false, "排序"));
            data.add(new SimpleFilter("跟进时间最早", false, "排序"));
            data.add(new SimpleFilter("跟进时间最晚", false, "排序"));
            data.add(new SimpleFilter("到期时间最早", false, "排序"));
            data.add(new SimpleFilter("到期时间最晚", false, "排序"));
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
            data.add(new SimpleFilter("到期时间最早", false, "排序"));
            data.add(new SimpleFilter("到期时间最晚", false, "排序"));
            data.add(new SimpleFilter("楼层由高到低", false, "排序"));
            data.add(new SimpleFilter("楼层由低到高", false, "排序"));
        }
        listener.onSuccess(data);

    }

    public void getRegion(@NonNull DataService.OnDataServiceListener<List<ISimpleFilter>> listener) {
        Observable.create(new Observable.OnSubscribe<List<ISimpleFilter>>() {
            @Override
            public void call(Subscriber<? super List<ISimpleFilter>> subscriber) {
                // The cached current city is read on the io thread, and regions are matched by its
                // name.
                String currentCity = UCache.get().getCity().getName();
                List<Region> regions = DataSupport.where("city=?", currentCity).find(Region.class);
                List<ISimpleFilter> areaChilds = new ArrayList<>();
                for (int i = 0; i < regions.size(); i++) {
                    // Adding the 'no limit' entry inside the loop at index 0 puts it first only
                    // when at least one region exists; with no regions, the listener receives an
                    // empty list. That entry has no section children.
                    if (i == 0) {
                        SimpleFilter region = new SimpleFilter("不限", false, "区域");
                        areaChilds.add(region);
                    }
                    SimpleFilter region = new SimpleFilter(regions.get(i).getName(), false, "区域");
                    areaChilds.add(region);

                    List<ISimpleFilter> sectionChilds = new ArrayList<>();
                    // Each region costs one more database query through getSectionSource, and all
                    // of these queries run on this io thread.
                    String[] section = getSectionSource(region.getName());
                    region.setChilds(sectionChilds);
                    region.setParent(new SimpleFilter("test", false, "区域"));
                    for (int j = 0; j < section.length; j++) {
                        SimpleFilter sec = new SimpleFilter(section[j], false, "片区");
                        sec.setParent(region);
                        sectionChilds.add(sec);
                    }
                }
                // The whole tree is emitted once. An exception thrown above ends up in onError,
                // which passes only its message to onFailure, so the listener hears either
                // onSuccess with the tree or onFailure with that message.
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
     * This is a blocking query meant for a background thread. Names are deduplicated in query
     * order, and a leading 'no limit' entry appears only if there is at least one row: rows A, A,
     * B give ['不限', A, B]. A row named '不限' is also skipped, because the list already holds that
     * entry.
     */
    public String[] getSectionSource(String regionName) {
        List<RegionSection> section = DataSupport.where("region=?", regionName).find(RegionSection.class);
        List<String> list = new ArrayList<>();
        if (!section.isEmpty()) {
            list.add("不限");
        }
        for (int i = 0; i < section.size(); i++) {
            RegionSection regionSection = section.get(i);
            if (!list.contains(regionSection.getName())) {
                list.add(regionSection.getName());
            }
        }

        return list.toArray(new String[list.size()]);
    }
}
