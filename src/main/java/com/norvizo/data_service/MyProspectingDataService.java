/*
 * Fetches a paged list of house records from one of two server endpoints, marks each record with a
 * browse flag, and supplies the sort options and the region and section filter tree for that list.
 * The type string drives both requestProspecting and getFilterSort: "二手房" selects the sale
 * variant, and any other value selects the rent variant. getRegion reads the cached city's regions
 * from the local LitePal database and calls getSectionSource once per region to fill that region's
 * children. Results reach the caller through OnDataServiceListener: after the HTTP reply for the
 * list, after a background read for regions, and before returning for the sort list.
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

public class MyProspectingDataService extends DataService<MyProspectingDataService>{

    public MyProspectingDataService(Context context) {
        super(context);
    }
    /**
     * type and filterParam must be non-null, because equals and putAll are called on them. Index
     * and Limit are put first, so a filterParam entry with the same key replaces them. For
     * example, index 0 with filterParam {Index: 3} sends Index 3.
     */
    public void requestProspecting(final String type, int index, int limit, Map<String, Object> filterParam, final OnDataServiceListener<List<MyHouseData>> listener){
        String api = type.equals("二手房") ? "api/SellHouseMyKans" : "api/RentHouseMyKans";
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
                        // With a null listener the response is dropped without being parsed.
                        if(listener != null){
                            if(!response.isSuccess()){
                                listener.onFailure(response.errorMessage());
                                return;
                            }
                            // A successful HTTP reply can still carry a failure in its JSON body.
                            // That failure is reported with the body's own error message.
                            if(!isSuceess((JSONObject) response.body())){
                                listener.onFailure(getErrMsg((JSONObject) response.body()));
                                return;
                            }
                            List<MyHouseData> list = getListWithYoujuJSONData(MyHouseData.class, (JSONObject) response.body());
                            int size = list.size();
                            List<MyHouseData> result = new ArrayList<>();
                            MyHouseData data;
                            // Records keep their server order. Each browse flag is looked up by
                            // house id under a list key that differs for the sale and rent
                            // variants.
                            for (int i=0; i<size; i++){
                                data = list.get(i);
                                if (type.equals("二手房")){
                                    data.setBrowse(BrowseHelper.hasBrowse("Type_MyProspectingUsedList",String.valueOf(data.getHouseInfo().getId())));
                                }else {
                                    data.setBrowse(BrowseHelper.hasBrowse("Type_MyProspectingRentList",String.valueOf(data.getHouseInfo().getId())));
                                }
                                result.add(data);
                            }
                            listener.onSuccess(result);
                        }
                    }
                });
    }
    /**
     * The result is built in memory with no network or database access. Only the first entry
     * starts selected. The sale variant has 14 entries. The rent variant has 12: it replaces the
     * 售价 pair with a 租金 pair and has no 单价 pair.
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
    /**
     * Reads the cached city's regions on the io scheduler and delivers the tree on the main
     * thread. A failed lookup is reported through onFailure.
     */
    public void getRegion(@NonNull final OnDataServiceListener<List<ISimpleFilter>>listener){
        Observable.create(new Observable.OnSubscribe<List<ISimpleFilter>>() {
            @Override
            public void call(Subscriber<? super List<ISimpleFilter>> subscriber) {
                String currentCity = UCache.get().getCity().getName();
                // Regions are matched on the exact name string of the cached city.
                List<Region> childList = DataSupport.where("city=?", currentCity).find(Region.class);
                List<ISimpleFilter> childSources = new ArrayList<>();
                for (int i = 0; i<childList.size(); i++){
                    SimpleFilter parent;
                    // "不限" is added only once, ahead of the first region. With no stored regions,
                    // the listener therefore gets an empty list rather than a lone "不限".
                    if (i == 0){
                        parent = new SimpleFilter("不限",false,"区域");
                        childSources.add(parent);
                    }
                    parent = new SimpleFilter(childList.get(i).getName(),false,"区域");
                    childSources.add(parent);
                    List<ISimpleFilter> sons = new ArrayList<>();
                    String[] sonSources = getSectionSource(parent.getName());
                    // sons is attached before the loop fills it. The entries added below are
                    // reached through parent because it holds the same list object. For example,
                    // sections X, X, Y give children "不限", X, Y, each pointing back to this
                    // region.
                    parent.setChilds(sons);
                    parent.setParent(new SimpleFilter("test", false, "区域"));
                    for (int j=0; j<sonSources.length; j++){
                        SimpleFilter son = new SimpleFilter(sonSources[j],false,"片区");
                        son.setParent(parent);
                        sons.add(son);
                    }
                }
                // The whole tree is emitted as one item, so onSuccess runs once per call.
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
     * Called from getRegion on the io thread, or on the caller's thread when called directly. The
     * result is the distinct section names in database order, led by "不限" when at least one row
     * exists. For example, rows A, B, A give ["不限", "A", "B"], and no rows give an empty array. A
     * stored section named "不限" is skipped as a duplicate.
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
