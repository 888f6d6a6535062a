/*
 * Wraps the server's deal-record endpoints and local region tables behind listener callbacks for
 * the transaction query screens. The three network methods share one pattern: issue a GET through
 * HttpUtils, let the inherited getErrMsg turn a bad response into onFailure, and otherwise parse
 * the body with fastjson or the inherited list helper before calling onSuccess. The sort options
 * are built in memory and returned at once. getRegion reads Region rows for the cached city on an
 * IO thread, attaches each region's sections from getSectionSource, and hands the tree back on the
 * main thread.
 */
package com.norvizo.data_service;

import android.content.Context;
import android.support.annotation.NonNull;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.network.UResponse;
import cn.ixmeren.common.network.callback.JSONObjectCallback;
import cn.ixmeren.common.widget.filter.ISimpleFilter;
import cn.ixmeren.common.widget.filter.SimpleFilter;

import com.alibaba.fastjson.JSON;
import com.norvizo.base.DataService;
import com.norvizo.cache.UCache;
import com.norvizo.models.QueryTraded;
import com.norvizo.models.QueryTradedDetail;
import com.norvizo.models.Region;
import com.norvizo.models.RegionSection;
import com.norvizo.models.SameTraded;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.litepal.crud.DataSupport;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 成交查询 数据处理层
 */

public class QueryTradedDataService extends DataService<QueryTradedDataService> {

    public QueryTradedDataService(Context context) {
        super(context);
    }

    /**
     * 成交查询列表
     *
     * @param params   get 参数
     * @param listener 回调
     */
    public void getQueryTradedList(final Map<String, Object> params, final OnDataServiceListener2<List<QueryTraded>> listener) {
        // The caller's params are sent as the query; the callback checks the listener for null
        // before anything else, so with no listener the response is dropped.
        HttpUtils.with(context)
                .params(params)
                .api("api/SecondHouse/Mobile/GetDeal")
                .get(new JSONObjectCallback() {
                    @Override
                    public void callback(final UResponse<JSONObject> response) {
                        if (listener != null) {
                            String errMsg = getErrMsg(response);
                            // A non-null message from getErrMsg marks the response as unusable,
                            // and returning here keeps the parsing below from running on a failed
                            // body.
                            if (errMsg != null) {
                                listener.onFailure(errMsg);
                                return;
                            }
                            // The total count is read from data.total, while
                            // getListWithYoujuJSONData extracts the rows from the whole body.
                            JSONObject data = JSONHelper.getJSONObject(response.body(), "data");
                            List<QueryTraded> list = getListWithYoujuJSONData(QueryTraded.class, response.body());
                            // onCompleted gets the list together with the server total before
                            // onSuccess gets the same list, so both callbacks fire on every
                            // successful response.
                            listener.onCompleted(list, JSONHelper.getInt(data, "total"));
                            listener.onSuccess(list);
                        }
                    }
                });
    }

    /**
     * 查询详情
     *
     * @param id       id
     * @param listener 回调
     */
    public void getQueryTradedDetails(final String id, final OnDataServiceListener<QueryTradedDetail> listener) {
        HttpUtils.with(context)
                .api("api/SecondHouse/Mobile/GetDealById/" + id)
                .get(new JSONObjectCallback() {
                    @Override
                    public void callback(final UResponse<JSONObject> response) {
                        if (listener != null) {
                            String errMsg = getErrMsg(response);
                            if (errMsg != null) {
                                listener.onFailure(errMsg);
                                return;
                            }

                            JSONObject data = JSONHelper.getJSONObject(response.body(), "data");
                            // The detail object sits two levels down, at data.house, and is turned
                            // back into a string so fastjson can bind it to QueryTradedDetail.
                            JSONObject details = JSONHelper.getJSONObject(data, "house");
                            QueryTradedDetail queryTradedDetail = JSON.parseObject(details.toString(), QueryTradedDetail.class);
                            listener.onSuccess(queryTradedDetail);
                        }
                    }
                });
    }

    /**
     * 获取同类型楼盘
     *
     * @param params   参数
     * @param listener 回调
     */
    public void getSameTypeHouse(final Map<String, Object> params, final OnDataServiceListener<List<SameTraded>> listener) {
        HttpUtils.with(context)
                .params(params)
                .api("api/SellHouse/GetSameDealSHouse/V2")
                .get(new JSONObjectCallback() {
                    @Override
                    public void callback(final UResponse<JSONObject> response) {
                        if (listener != null) {
                            String errMsg = getErrMsg(response);
                            if (errMsg != null) {
                                listener.onFailure(errMsg);
                                return;
                            }
                            // On success the list has exactly two entries in a fixed order: index
                            // 0 is the same-type listing from MysTypeHouse, index 1 the
                            // same-estate listing from MysEstate.
                            List<SameTraded> list = new ArrayList<>();
                            JSONObject data = JSONHelper.getJSONObject(response.body(), "data");
                            int sTypeCount = JSONHelper.getInt(data, "sTypeCount");
                            JSONObject mStype = JSONHelper.getJSONObject(data, "MysTypeHouse");
                            SameTraded sameTraded = JSON.parseObject(mStype.toString(), SameTraded.class);
                            // The counts sit beside these objects in data rather than inside them,
                            // so they are set after parsing.
                            sameTraded.setCount(sTypeCount);
                            list.add(sameTraded);
                            int sEstateCount = JSONHelper.getInt(data, "sEstateCount");
                            JSONObject mSEstate = JSONHelper.getJSONObject(data, "MysEstate");
                            SameTraded sameTraded2 = JSON.parseObject(mSEstate.toString(), SameTraded.class);
                            sameTraded2.setCount(sEstateCount);
                            list.add(sameTraded2);
                            listener.onSuccess(list);
                        }
                    }
                });
    }

    /**
     * 获取排序
     *
     * @param listener 回调
     */
    public void getFilterSort(@NonNull final OnDataServiceListener<List<ISimpleFilter>> listener) {
        // Eleven sort options are built locally and delivered synchronously on the caller's
        // thread; only the first, the default order, starts selected, and all share the group tag
        // 排序 (sort).
        final List<ISimpleFilter> data = new ArrayList<>();
        data.add(new SimpleFilter("默认排序", true, "排序"));
        data.add(new SimpleFilter("售价由低到高", false, "排序"));
        data.add(new SimpleFilter("售价由高到低", false, "排序"));
        data.add(new SimpleFilter("最近签约", false, "排序"));
        data.add(new SimpleFilter("最早签约", false, "排序"));
        data.add(new SimpleFilter("面积由小到大", false, "排序"));
        data.add(new SimpleFilter("面积由大到小", false, "排序"));
        data.add(new SimpleFilter("评估价由低到高", false, "排序"));
        data.add(new SimpleFilter("评估价由高到低", false, "排序"));
        data.add(new SimpleFilter("过税价由低到高", false, "排序"));
        data.add(new SimpleFilter("过税价由高到低", false, "排序"));
        listener.onSuccess(data);
    }

    /**
     * 区域数据
     *
     * @param listener 回调
     */
    public void getRegion(@NonNull final OnDataServiceListener<List<ISimpleFilter>> listener) {

        // The database reads run inside Observable.create so they happen on the IO scheduler; an
        // exception thrown here reaches onError and is reported through onFailure.
        Observable.create(new Observable.OnSubscribe<List<ISimpleFilter>>() {
            @Override
            public void call(Subscriber<? super List<ISimpleFilter>> subscriber) {
                // Regions are filtered by the name of the city held in UCache, so the result
                // follows whichever city is cached at the time of the call.
                String city = UCache.get().getCity().getName();
                List<Region> regions = DataSupport.where("city=?", city).find(Region.class);

                List<ISimpleFilter> areaChilds = new ArrayList<>();
                for (int i = 0; i < regions.size(); i++) {
                    // The 不限 (no limit) entry is added once, ahead of the first region, so it
                    // appears only when at least one region exists; with no rows the emitted list
                    // is empty.
                    if (i == 0) {
                        // 不限
                        SimpleFilter all = new SimpleFilter("不限", false, "区域");
                        areaChilds.add(all);
                    }
                    SimpleFilter simpleFilter = new SimpleFilter(regions.get(i).getName(), false, "区域");
                    areaChilds.add(simpleFilter);
                    // 片区
                    List<ISimpleFilter> sectionChilds = new ArrayList<>();
                    String[] sectionList = getSectionSource(simpleFilter.getName());
                    simpleFilter.setChilds(sectionChilds);
                    // Each region's parent is a new filter named test in the 区域 group, while each
                    // section's parent is its own region entry.
                    simpleFilter.setParent(new SimpleFilter("test", false, "区域"));
                    for (int j = 0; j < sectionList.length; j++) {
                        SimpleFilter section = new SimpleFilter(sectionList[j], false, "片区");
                        section.setParent(simpleFilter);
                        sectionChilds.add(section);
                    }
                }
                // The whole tree is emitted as one list, so onSuccess fires once, on the Android
                // main thread because of observeOn; the onCompleted handler below does nothing.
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
     * Returns the distinct section names stored for a region, with 不限 first when any exist, in
     * first-seen order. Example: rows A, B, A give [不限, A, B]; no rows give an empty array. The
     * contains check also skips a stored section named 不限, since that name is already in the list.
     */
    public String[] getSectionSource(String region) {
        List<RegionSection> sections = DataSupport.where("region=?", region).find(RegionSection.class);
        List<String> list = new ArrayList<>();
        if (!sections.isEmpty()) {
            list.add("不限");
        }
        for (int i = 0; i < sections.size(); i++) {
            RegionSection section = sections.get(i);
            if (!list.contains(section.getName())) {
                list.add(section.getName());
            }
        }
        return list.toArray(new String[list.size()]);
    }
}
