/*
 * Loads data for the new-house screens and builds the filter option lists they show. Network
 * methods send a request through HttpUtils and turn a transport error, or a body flagged
 * unsuccessful, into onFailure. Otherwise they parse the body's data with fastjson and pass it to
 * onSuccess. The region list is read from the local LitePal database for the cached current city
 * on an IO thread and delivered on the main thread. The price, room-count and property filters are
 * built in memory and returned synchronously.
 */
package com.norvizo.data_service;

import android.content.Context;
import android.support.annotation.NonNull;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.network.UResponse;
import cn.ixmeren.common.widget.filter.ISimpleFilter;
import cn.ixmeren.common.widget.filter.SimpleFilter;

import com.alibaba.fastjson.JSON;
import com.norvizo.base.DataService;
import com.norvizo.cache.UCache;
import com.norvizo.common.others.BrowseHelper;
import com.norvizo.models.HouseTypeDetails;
import com.norvizo.models.NewHouseCarousel;
import com.norvizo.models.NewHouseDetails;
import com.norvizo.models.NewHouseList;
import com.norvizo.models.NewHouseReportCustomer;
import com.norvizo.models.PriceFilter;
import com.norvizo.models.Region;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.litepal.crud.DataSupport;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewHouseDataService extends DataService<NewHouseDataService> {

    public NewHouseDataService(Context context) {
        super(context);
    }

    public void loadListData(Map<String, Object> params, OnDataServiceListener2<List<NewHouseList>> listener) {
        // The request turns on caching through cache(true, true, 60 * 1000), whose last argument
        // works out to 60000.
        HttpUtils.with(context).params(params).api("api/House/Mobile").cache(true, true, 60 * 1000).get((UResponse<JSONObject> response) -> {
            if (!response.isSuccess()) {
                listener.onFailure(response.errorMessage());
            } else if (!isSuceess(response.body())) {
                listener.onFailure(getErrMsg(response.body()));
            } else {
                // The items sit at data.list and the overall count at data.total, so a page of 10
                // items can still report a total of 57.
                JSONObject jsonData = JSONHelper.getJSONObject(response.body(), "data");
                JSONArray list = JSONHelper.getJSONArray(jsonData, "list");
                int len = list.length();
                List<NewHouseList> result = new ArrayList<>();
                for (int i = 0; i < len; i++) {
                    NewHouseList item = JSON.parseObject(list.optJSONObject(i).toString(), NewHouseList.class);
                    // Each item is marked browsed when BrowseHelper has a record under the key
                    // Type_NewHouseList for its id as a string; for example, id 15 is looked up as
                    // "15".
                    item.setBrowse(BrowseHelper.hasBrowse("Type_NewHouseList", String.valueOf(item.getId())));
                    result.add(item);
                }
                // onCompleted gets the page together with the server total before onSuccess gets
                // the same list, so a listener handling both sees the count first.
                listener.onCompleted(result, JSONHelper.getInt(jsonData, "total"));
                listener.onSuccess(result);
            }
        });
    }

    public void loadDetailData(String houseId, OnDataServiceListener<NewHouseDetails> listener) {
        HttpUtils.with(context).api("api/v2/NewHouse/" + houseId).get((UResponse<JSONObject> response) -> {
            if (!response.isSuccess()) {
                listener.onFailure(response.errorMessage());
            } else if (!isSuceess(response.body())) {
                listener.onFailure(getErrMsg(response.body()));
            } else {
                JSONObject data = JSONHelper.getJSONObject(response.body(), "data");
                // Only the newHouse object nested inside data is parsed; any sibling fields of
                // data are ignored.
                JSONObject newHouse = JSONHelper.getJSONObject(data, "newHouse");
                NewHouseDetails details = JSON.parseObject(newHouse.toString(), NewHouseDetails.class);
                listener.onSuccess(details);
            }
        });
    }

    public void loadHouseTypeDetail(String houseTypeId, OnDataServiceListener<HouseTypeDetails> listener) {

        HttpUtils.with(context).api("api/HouseType/" + houseTypeId).get((UResponse<JSONObject> response) -> {
            if (!response.isSuccess()) {
                listener.onFailure(response.errorMessage());
            } else if (!isSuceess(response.body())) {
                listener.onFailure(getErrMsg(response.body()));
            } else {
                JSONObject jsonData = JSONHelper.getJSONObject(response.body(), "data");
                HouseTypeDetails result = JSON.parseObject(jsonData.toString(), HouseTypeDetails.class);
                listener.onSuccess(result);
            }
        });
    }

    /**
     * 获取新房轮播图
     *
     * @param listener listener
     */
    public void loadNewsHouseCarousel(OnDataServiceListener<List<NewHouseCarousel>> listener) {
        HttpUtils.with(context).api("api/NewsHouseCarouselFigure/List").get((UResponse<JSONObject> response) -> {
            // Unlike the other loaders, this one tolerates a null listener, and the response is
            // simply dropped.
            if (listener != null) {
                if (!response.isSuccess()) {
                    listener.onFailure(response.errorMessage());
                } else if (!isSuceess(response.body())) {
                    listener.onFailure(getErrMsg(response.body()));
                } else {
                    List<NewHouseCarousel> result = getListWithYoujuJSONData(NewHouseCarousel.class, response.body());
                    listener.onSuccess(result);
                }
            }
        });
    }

    /**
     * 获取区域
     *
     * @param listener listener
     */
    public void getRegion(@NonNull  OnDataServiceListener<List<ISimpleFilter>> listener) {
        // The database query runs on an IO thread via Schedulers.io, and results are observed on
        // the Android main thread, so the listener is called there.
        Observable.<List<ISimpleFilter>>create(subscriber -> {
            List<ISimpleFilter> data = new ArrayList<>();
            // The Region table is filtered by the name of the current city taken from UCache.
            String currentCity = UCache.get().getCity().getName();
            List<Region> regions = DataSupport.where("city=?",currentCity).find(Region.class);
            for (int i = 0; i < regions.size(); i++) {
                // The "不限" entry is added just before the first region, so three regions yield
                // four entries, and a city with no regions yields an empty list without it.
                if (i == 0) {
                    SimpleFilter region = new SimpleFilter("不限", false, "区域");
                    data.add(region);
                }
                SimpleFilter region = new SimpleFilter(regions.get(i).getName(), false, "区域");
                data.add(region);
            }
            // One list is emitted and then the stream completes; onCompleted below does nothing,
            // so the listener hears of success only through onNext.
            subscriber.onNext(data);
            subscriber.onCompleted();
        }).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Subscriber<List<ISimpleFilter>>() {
              @Override
              public void onCompleted() {

              }

              // Errors are passed to the listener as a failure message.
              @Override
              public void onError(Throwable e) {
                  // Any exception thrown inside create, such as from the cache or the database
                  // lookup, arrives here and becomes a failure message.
                  listener.onFailure(e.getMessage());
              }

              @Override
              public void onNext(List<ISimpleFilter> iSimpleFilters) {
                  listener.onSuccess(iSimpleFilters);
              }
          });

    }

    /**
     * 获取价格集合
     *
     * @param listener listener
     */
    public void getPricesData(@NonNull OnDataServiceListener<List<PriceFilter>> listener) {
        List<PriceFilter> data = new ArrayList<>();
        // Seven fixed entries are returned synchronously on the caller's thread. The first has
        // both bounds empty, and the rest have upper bounds of 100, 150, 200, 300, 500 and 700.
        // Only the second entry uses the six-argument constructor.
        data.add(new PriceFilter("", "", false, true, 1));
        data.add(new PriceFilter("", "100", true, false, false, 1));
        data.add(new PriceFilter("100", "150", false, false, 1));
        data.add(new PriceFilter("150", "200", false, false, 1));
        data.add(new PriceFilter("200", "300", false, false, 1));
        data.add(new PriceFilter("300", "500", false, false, 1));
        data.add(new PriceFilter("500", "700", false, false, 1));
        listener.onSuccess(data);
    }

    /**
     * 获取房型
     *
     * @param listener listener
     */
    public void getHouseType(@NonNull OnDataServiceListener<List<ISimpleFilter>> listener) {
        List<ISimpleFilter> data = new ArrayList<>();
        // The "不限" entry is the only one created with true. The loop adds "1室" through "5室" for i
        // from 0 to 4, giving six entries.
        data.add(new SimpleFilter("不限", true, "房型"));
        for (int i = 0; i < 5; i++) {
            data.add(new SimpleFilter((i + 1) + "室", false, "房型"));
        }
        listener.onSuccess(data);
    }

    /**
     * 获取房屋属性
     *
     * @param property 默认的房产属性
     * @param listener listener
     */
    public void getHouseProperty(String property, @NonNull OnDataServiceListener<List<ISimpleFilter>> listener) {
        List<ISimpleFilter> data = new ArrayList<>();
        // The flag is true only when the passed property is exactly "不限"; each dictionary entry is
        // likewise flagged when it equals property.
        data.add(new SimpleFilter("不限", "不限".equals(property), "房源属性"));
        List<String> properties = UCache.get().dictionary.getHouseType();
        // If the cached dictionary has no house types, the list holds only the "不限" entry.
        if (properties != null) {
            for (String _property : properties) {
                // The "新房" value is skipped, so it never appears among these options.
                if (!"新房".equals(_property)) {
                    data.add(new SimpleFilter(_property, _property.equals(property), "房源属性"));
                }
            }
        }
        listener.onSuccess(data);
    }

    /**
     * 获取报备的客户列表
     *
     * @param params   参数
     * @param status   获取客户的类型 can 代表可报备，其他代表已报备
     * @param listener listener
     */
    public void getReportCustomerList(Map<String, Object> params, String status, OnDataServiceListener<List<NewHouseReportCustomer>> listener) {
        // status must be non-null because equals is called on it. Exactly "can" selects
        // GetNoFCustomersByHouseId, and any other value selects GetFCustomersByHouseId.
        HttpUtils.with(context).api(status.equals("can") ? "api/Filing/GetNoFCustomersByHouseId" : "api/Filing/GetFCustomersByHouseId").params(params).get((UResponse<JSONObject> response) -> {
            if (!response.isSuccess()) {
                listener.onFailure(response.errorMessage());
            } else {
                if (!isSuceess(response.body())) {
                    listener.onFailure(getErrMsg(response.body()));
                } else {
                    List<NewHouseReportCustomer> data = getListWithYoujuJSONData(NewHouseReportCustomer.class, response.body());
                    listener.onSuccess(data);
                }
            }
        });
    }

    public void reportCustomer(JSONObject params, OnDataServiceListener<String> listener) {
        // A progress message is shown while the POST is sent with the JSON params.
        HttpUtils.with(context).api("api/Filing/Agent").progress("正在提交，请稍后...").params(params).post((UResponse<JSONObject> response) -> {
            if (!response.isSuccess()) {
                listener.onFailure(response.errorMessage());
            } else {
                if (!isSuceess(response.body())) {
                    listener.onFailure(getErrMsg(response.body()));
                } else {
                    // On success the listener receives the body's message text, read with the same
                    // getErrMsg used for failures.
                    listener.onSuccess(getErrMsg(response.body()));
                }
            }
        });
    }
}
