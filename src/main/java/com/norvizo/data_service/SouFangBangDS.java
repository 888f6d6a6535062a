/*
 * Wraps the house-related HTTP calls. Each call is built with HttpUtils and returns at once, and
 * its result arrives later in a callback lambda. The two lookups choose a sale or rent endpoint
 * from the type argument, check the response, and then pick one field out of it. The posting
 * methods hand the raw response body straight to onSuccess, and all of them except publish read
 * the current city's table name from UCache when the request is built.
 */
package com.norvizo.data_service;

import android.content.Context;
import android.text.TextUtils;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.network.HttpUtils;

import com.norvizo.base.DataService;
import com.norvizo.cache.UCache;

import org.json.JSONObject;

public class SouFangBangDS extends DataService<SouFangBangDS> {
    public static final String HOST = "https://share.example/";
    public SouFangBangDS(Context context) {
        super(context);
    }

    public void getSouFangBangFormActivityData(final String type, final String id, final OnDataServiceListener<JSONObject> listener) {
        // A type equal to "售" selects the SecondHouse path, and any other value, null included,
        // selects HouseRent. For example, type "售" with id "42" gives "api/SecondHouse/Mobile/42".
        String api ="售".equals(type) ? "api/SecondHouse/Mobile/" + id: "api/HouseRent/Mobile/" + id;
        HttpUtils.with(context)
                .api(api)
                .get(response -> {
                    // A transport failure is checked first, then a body the server marks
                    // unsuccessful, so onFailure gets either the HTTP error or the server's own
                    // message.
                    if (!response.isSuccess()) {
                        listener.onFailure(response.errorMessage());
                    } else if (!isSuceess(response.body())) {
                        listener.onFailure(getErrMsg(response.body()));
                    } else {
                        // Only the nested data.house object reaches the listener, not the whole
                        // body.
                        JSONObject data = JSONHelper.getJSONObject(JSONHelper.getJSONObject(response.body(), "data"), "house");
                        listener.onSuccess(data);
                    }
                });
    }

    public void getHouseFloor(String type, String id, final OnDataServiceListener<Integer> listener){
        String api = "售".equals(type) ? "api/SecondHouse?id=" + id : "api/HouseRent?id=" + id;
        HttpUtils.with(context)
                .api(api)
                .get(response -> {
                    // Here the error text is read from the whole response, and any non-empty text
                    // counts as failure. An empty one means data.Floor is read and passed on.
                    String errMsg = getErrMsg(response);
                    if(!TextUtils.isEmpty(errMsg)){
                        listener.onFailure(errMsg);
                    }else{
                        JSONObject object = JSONHelper.getJSONObject(response.body(), "data");
                        Integer floor = JSONHelper.getInt(object, "Floor");
                        listener.onSuccess(floor);
                    }
                });
    }

    public void checkAccount(JSONObject params, final OnDataServiceListener<JSONObject> listener) {
        // The city table name is read from UCache on each call. onSuccess gets the body whatever
        // it says, so callers must read the outcome from it.
        HttpUtils.with(context)
                .api(HOST + "api/Agent/UserPhoneCheck?citytablename=" + UCache.get().getCity().getTable())
                .params(params)
                .progress("请稍后...")
                .post(response -> listener.onSuccess(response.body()));
    }

    public void register(JSONObject params, final OnDataServiceListener<JSONObject> listener) {
        HttpUtils.with(context)
                .api(HOST + "api/Agent/UserBinding?citytablename=" + UCache.get().getCity().getTable())
                .params(params)
                .progress("请稍后...")
                .post(response -> listener.onSuccess(response.body()));
    }

    public void publish(JSONObject params, String api, final OnDataServiceListener<JSONObject> listener) {
        HttpUtils.with(context)
                .api(api)
                .progress("正在分享，请稍后...")
                .params(params)
                .post(response -> {
                    listener.onSuccess(response.body());
                });
    }

    public void getHouseList(JSONObject paramsMap, final OnDataServiceListener<JSONObject> listener) {
        String url = String.format("%sapi/House/GetList?citytablename=%s", HOST, UCache.get().getCity().getTable());
        HttpUtils.with(context)
                .api(url)
                .params(paramsMap)
                .post(response -> listener.onSuccess(response.body()));

    }

    public void deleteHouse(JSONObject paramsMap, final OnDataServiceListener<JSONObject> listener)
    {
        // If reading the city or building the request throws, the trace is printed and the
        // listener receives no callback.
        try {
            String url = String.format("%sapi/House/DeleteHouse?citytablename=%s", HOST, UCache.get().getCity().getTable());
            HttpUtils.with(context)
                    .progress("正在删除房源，请稍后...")
                    .api(url)
                    .params(paramsMap)
                    .post(response -> listener.onSuccess(response.body()));
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

}
