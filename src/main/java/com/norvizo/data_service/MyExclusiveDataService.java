/*
 * Supplies the exclusive-listing screens. requestExclusive fetches one page of second-hand or
 * rental MyHouseData and marks each item as browsed or not. getFilterSort builds the fixed sort
 * options. getRegion builds a two-level region and section filter tree from the local LitePal
 * tables, calling getSectionSource once per region. getRegion queries on an io thread and reports
 * on the main thread. Every method hands its result or error to an OnDataServiceListener.
 */
package com.norvizo.data_service;

import android.content.Context;
import android.support.annotation.NonNull;

import cn.ixmeren.common.network.HttpUtils;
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

public class MyExclusiveDataService extends DataService<MyExclusiveDataService> {

    public MyExclusiveDataService(Context context) {

        super(context);
    }


    public void requestExclusive(String type, int pagerIndex, int pagerSize,
                                 Map<String, Object> filterMap,
                                 OnDataServiceListener<List<MyHouseData>> callback) {


        // Only the exact string "二手房" selects the sale endpoint; any other value selects the
        // rental one.
        String APi = type.equals("二手房") ? "api/SellHouseMyDus" : "api/RentHouseMyDus";

        Map<String, Object> params = new HashMap<>();
        params.put("Index", pagerIndex);
        params.put("Limit", pagerSize);

        //过滤其它筛选项
        params.putAll(filterMap);

        HttpUtils.with(context)
                .api(APi)
                .params(params)
                .get(response -> {

                    if (callback != null) {

                        if (!response.isSuccess()) {

                            callback.onFailure(response.errorMessage());
                            return;
                        }

                        // Body-level failure: the HTTP call worked but the JSON reports an error,
                        // whose message getErrMsg extracts.
                        if (!isSuceess(response.<JSONObject>body())){

                            callback.onFailure(getErrMsg(response.<JSONObject>body()));
                            return;
                        }

                        List<MyHouseData> list = getListWithYoujuJSONData(MyHouseData.class, response.body());

                        // Items keep server order and are copied into mlist one by one after their
                        // browse flag is set.
                        int len = list.size();
                        List<MyHouseData> mlist = new ArrayList<>();
                        for (int i = 0; i < len; i++) {
                            MyHouseData mHouseData = list.get(i);

                            // Browse state is looked up under separate keys for the two list
                            // kinds, using the house info id as a string, so viewing a house in
                            // one list does not mark it in the other.
                            if (type.equals("二手房")) {
                                mHouseData.setBrowse(BrowseHelper.hasBrowse("Type_MyExclusiveUsedList", String.valueOf(mHouseData.getHouseInfo().getId())));
                            } else {
                                mHouseData.setBrowse(BrowseHelper.hasBrowse("Type_MyExclusiveRentList", String.valueOf(mHouseData.getHouseInfo().getId())));
                            }

                            mlist.add(mHouseData);
                        }

                        callback.onSuccess(mlist);
                    }
                });
    }

    /**
     * 排序过滤器加载
     */
    public void getFilterSort(String type, @NonNull final OnDataServiceListener<List<ISimpleFilter>> onFilterSortListener) {

        // The options are built synchronously and handed to the listener before the method
        // returns. "默认排序" is the only entry created selected. The second-hand list has 14 options;
        // the rental list has 12, lacking the two 单价 entries and using 租金 where the sale list uses
        // 售价.
        List<ISimpleFilter> mList = new ArrayList<ISimpleFilter>();
        if (type.equals("二手房")) {
            mList.add(new SimpleFilter("默认排序", true, "排序"));
            mList.add(new SimpleFilter("售价由低到高", false, "排序"));
            mList.add(new SimpleFilter("售价由高到低", false, "排序"));
            mList.add(new SimpleFilter("发布时间", false, "排序"));
            mList.add(new SimpleFilter("面积由小到大", false, "排序"));
            mList.add(new SimpleFilter("面积由大到小", false, "排序"));
            mList.add(new SimpleFilter("跟进时间最早", false, "排序"));
            mList.add(new SimpleFilter("跟进时间最晚", false, "排序"));
            mList.add(new SimpleFilter("到期时间最早", false, "排序"));
            mList.add(new SimpleFilter("到期时间最晚", false, "排序"));
            mList.add(new SimpleFilter("单价由低到高", false, "排序"));
            mList.add(new SimpleFilter("单价由高到低", false, "排序"));
            mList.add(new SimpleFilter("楼层由高到低", false, "排序"));
            mList.add(new SimpleFilter("楼层由低到高", false, "排序"));
        } else {
            mList.add(new SimpleFilter("默认排序", true, "排序"));
            mList.add(new SimpleFilter("租金由低到高", false, "排序"));
            mList.add(new SimpleFilter("租金由高到低", false, "排序"));
            mList.add(new SimpleFilter("发布时间", false, "排序"));
            mList.add(new SimpleFilter("面积由小到大", false, "排序"));
            mList.add(new SimpleFilter("面积由大到小", false, "排序"));
            mList.add(new SimpleFilter("跟进时间最早", false, "排序"));
            mList.add(new SimpleFilter("跟进时间最晚", false, "排序"));
            mList.add(new SimpleFilter("到期时间最早", false, "排序"));
            mList.add(new SimpleFilter("到期时间最晚", false, "排序"));
            mList.add(new SimpleFilter("楼层由高到低", false, "排序"));
            mList.add(new SimpleFilter("楼层由低到高", false, "排序"));
        }

        onFilterSortListener.onSuccess(mList);
    }

    public void getRegion(@NonNull final OnDataServiceListener<List<ISimpleFilter>> onRegionListener) {

        Observable.create(new Observable.OnSubscribe<List<ISimpleFilter>>() {
            @Override
            public void call(Subscriber<? super List<ISimpleFilter>> subscriber) {

                // Regions are matched on the name of the city held in UCache.
                String currentCity = UCache.get().getCity().getName();

                //获取区域
                List<Region> regionList = DataSupport.where("city=?", currentCity).find(Region.class);

                List<ISimpleFilter> regions = new ArrayList<>();
                //遍历区域
                for (int i = 0; i < regionList.size(); i++) {

                    // A single "不限" entry goes in front of the first region, only when the query
                    // found at least one region; with no regions the listener receives an empty
                    // list.
                    if (i == 0) {
                        SimpleFilter allRegion = new SimpleFilter("不限", false, "区域");

                        regions.add(allRegion);
                    }

                    SimpleFilter region = new SimpleFilter(regionList.get(i).getName(), false, "区域");

                    regions.add(region);

                    List<ISimpleFilter> sections = new ArrayList<>();
                    // Each region runs its own section query, so a city with 5 regions makes 6
                    // database queries, all on the io thread.
                    String[] sectionSource = getSectionSource(region.getName());

                    region.setChilds(sections);
                    region.setParent(new SimpleFilter("test", false, "区域"));

                    // Each section gets its region as parent, giving the tree region → sections
                    // that the filter widget walks.
                    for (int j = 0; j < sectionSource.length; j++) {
                        SimpleFilter section = new SimpleFilter(sectionSource[j], false, "片区");

                        section.setParent(region);

                        sections.add(section);
                    }
                }

                // The whole tree is emitted once and the stream ends.
                subscriber.onNext(regions);
                subscriber.onCompleted();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<ISimpleFilter>>() {
                    // Nothing to do on completion because onNext has already delivered the single
                    // result.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Exceptions raised while building the tree, for example during the city
                        // lookup or a query, arrive here on the main thread; only the exception
                        // message is passed on.
                        onRegionListener.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(List<ISimpleFilter> iSimpleFilters) {

                        onRegionListener.onSuccess(iSimpleFilters);
                    }
                });

    }


    /**
     * Returns the distinct section names of a region, preceded by "不限" when any rows exist. For
     * example, rows A, B, A give ["不限", "A", "B"], and no rows give an empty array.
     */
    public String[] getSectionSource(String region) {

        List<RegionSection> data = DataSupport.where("region=?", region).find(RegionSection.class);

        List<String> list = new ArrayList<>();

        if (!data.isEmpty()) {

            list.add("不限");
        }

        for (int pos = 0; pos < data.size(); pos++) {

            RegionSection regionSection = data.get(pos);
            // contains skips repeated names, keeping the first occurrence in query order.
            if (!list.contains(regionSection.getName())) {

                list.add(regionSection.getName());
            }
        }

        return list.toArray(new String[list.size()]);
    }
}
