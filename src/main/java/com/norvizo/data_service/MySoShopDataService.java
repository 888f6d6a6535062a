/*
 * Loads one page of house records from a sale or rent endpoint chosen by a type string, sets a
 * browse flag on each record, and provides the sort options and region and section filters for the
 * same list. "二手房" picks the sale variant in requestSoShop and getFilterSort, and any other type
 * picks the rent variant. getRegion builds a two-level filter tree off the main thread from
 * LitePal tables, using getSectionSource for the second level. Every result or error is passed to
 * an OnDataServiceListener.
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

public class MySoShopDataService extends DataService<MySoShopDataService>{

    public MySoShopDataService(Context context) {
        super(context);
    }

    /**
     * Neither type nor filterParam may be null, since equals and putAll are applied to them. Keys
     * in filterParam are merged after Index and Limit, so a Limit entry there replaces the limit
     * argument. For example, limit 20 with {Limit: 50} requests 50.
     */
    public void requestSoShop(final String type, int index, int limit, Map<String, Object> filterParam, final OnDataServiceListener<List<MyHouseData>> listener){
        String api = type.equals("二手房") ? "api/SellHouseMySus" : "api/RentHouseMySus";
        Map<String, Object> params = new HashMap<>();
        params.put("Index", index);
        params.put("Limit", limit);
        params.putAll(filterParam);
        HttpUtils.with(context)
                .api(api)
                .params(params)
                .get(new JSONObjectCallback() {
                    @Override
                    public void callback(UResponse response) {
                        // The callback does nothing when no listener was given.
                        if(listener != null){
                            // The transport failure is checked first, so the body is cast to
                            // JSONObject only for a completed request.
                            if(!response.isSuccess()){
                                listener.onFailure(response.errorMessage());
                                return;
                            }
                            // A server-side error flag in the JSON body becomes onFailure, even
                            // though the HTTP call itself succeeded.
                            if(!isSuceess((JSONObject) response.body())){
                                listener.onFailure(getErrMsg((JSONObject) response.body()));
                                return;
                            }
                            List<MyHouseData> list = getListWithYoujuJSONData(MyHouseData.class, (JSONObject) response.body());
                            int size = list.size();
                            List<MyHouseData> result = new ArrayList<>();
                            MyHouseData data;
                            // The browse flag uses the record's house id under a list key specific
                            // to the sale or rent variant. The output list keeps the input order.
                            for (int i=0; i<size; i++){
                                data = list.get(i);
                                if (type.equals("二手房")){
                                    data.setBrowse(BrowseHelper.hasBrowse("Type_MySoShopUsedList",String.valueOf(data.getHouseInfo().getId())));
                                }else {
                                    data.setBrowse(BrowseHelper.hasBrowse("Type_MySoShopRentList",String.valueOf(data.getHouseInfo().getId())));
                                }
                                result.add(data);
                            }
                            listener.onSuccess(result);
                        }
                    }
                });
    }

    /**
     * The listener is called synchronously, before this method returns. Only "默认排序" starts
     * selected. The sale list has 14 options. The rent list has 12 and has no 单价 pair.
     */
    public void getFilterSort(final String type, @NonNull OnDataServiceListener<List<ISimpleFilter>> listener){
        List<ISimpleFilter> data = new ArrayList<>();
        if (type.equals("二手房")){
            data.add(new SimpleFilter("默认排序", true,"排序"));
            data.add(new SimpleFilter("售价由低到高", false,"排序"));
            data.add(new SimpleFilter("售价由高到低", false,"排序"));
            data.add(new SimpleFilter("发布时间", false,"排序"));
            data.add(new SimpleFilter("面积由小到大", false,"排序"));
            data.add(new SimpleFilter("面积由大到小", false,"排序"));
            data.add(new SimpleFilter("跟进时间最早", false,"排序"));
            data.add(new SimpleFilter("跟进时间最晚", false,"排序"));
            data.add(new SimpleFilter("到期时间最早", false,"排序"));
            data.add(new SimpleFilter("到期时间最晚", false,"排序"));
            data.add(new SimpleFilter("单价由低到高", false,"排序"));
            data.add(new SimpleFilter("单价由高到低", false,"排序"));
            data.add(new SimpleFilter("楼层由高到低", false,"排序"));
            data.add(new SimpleFilter("楼层由低到高", false,"排序"));
        }else {
            data.add(new SimpleFilter("默认排序", true,"排序"));
            data.add(new SimpleFilter("租金由低到高", false,"排序"));
            data.add(new SimpleFilter("租金由高到低", false,"排序"));
            data.add(new SimpleFilter("发布时间", false,"排序"));
            data.add(new SimpleFilter("面积由小到大", false,"排序"));
            data.add(new SimpleFilter("面积由大到小", false,"排序"));
            data.add(new SimpleFilter("跟进时间最早", false,"排序"));
            data.add(new SimpleFilter("跟进时间最晚", false,"排序"));
            data.add(new SimpleFilter("到期时间最早", false,"排序"));
            data.add(new SimpleFilter("到期时间最晚", false,"排序"));
            data.add(new SimpleFilter("楼层由高到低", false,"排序"));
            data.add(new SimpleFilter("楼层由低到高", false,"排序"));
        }
        listener.onSuccess(data);
    }

    public void getRegion(@NonNull final OnDataServiceListener<List<ISimpleFilter>>listener){
        Observable.create(new Observable.OnSubscribe<List<ISimpleFilter>>() {
            @Override
            public void call(Subscriber<? super List<ISimpleFilter>> subscriber) {
                String currentCity = UCache.get().getCity().getName();
                // The lookup uses the cached city's name as the exact match value.
                List<Region> childList = DataSupport.where("city=?", currentCity).find(Region.class);
                List<ISimpleFilter> childSources = new ArrayList<>();
                for (int i = 0; i<childList.size(); i++){
                    SimpleFilter parent;
                    // "不限" heads the list only when at least one region exists. No regions produce
                    // an empty list.
                    if (i == 0){
                        parent = new SimpleFilter("不限",false,"区域");
                        childSources.add(parent);
                    }
                    parent = new SimpleFilter(childList.get(i).getName(),false,"区域");
                    childSources.add(parent);
                    List<ISimpleFilter> sons = new ArrayList<>();
                    String[] sonSources = getSectionSource(parent.getName());
                    // The children list is set on parent while still empty. The loop below fills
                    // that same list object. For a region with sections B, A, B, the children
                    // become "不限", B, A.
                    parent.setChilds(sons);
                    parent.setParent(new SimpleFilter("test", false, "区域"));
                    for (int j=0; j<sonSources.length; j++){
                        SimpleFilter son = new SimpleFilter(sonSources[j],false,"片区");
                        son.setParent(parent);
                        sons.add(son);
                    }
                }
                // A single onNext carries the complete tree, followed by completion.
                subscriber.onNext(childSources);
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
     * Returns the unique section names for a region in query order, with "不限" first whenever any
     * row matched. No matching rows give a zero-length array. For example, rows A, A give ["不限",
     * "A"]. The contains check is linear, so the work grows with the square of the section count.
     */
    public String[] getSectionSource(String parent) {
        List<RegionSection> childList = DataSupport.where("region=?", parent).find(RegionSection.class);
        List<String> childSources = new ArrayList<>();
        if (!childList.isEmpty()){
            childSources.add("不限");
        }
        for (int i = 0; i<childList.size(); i++){
            RegionSection regionSection = childList.get(i);
            if (!childSources.contains(regionSection.getName())){
                childSources.add(regionSection.getName());
            }
        }
        return childSources.toArray(new String[childSources.size()]);
    }
}
