/*
 * Wraps three HTTP lookups used when picking a house: the rooms on a floor, the buildings and
 * units of an estate, and the id and status of a house at a room number. Each method builds query
 * parameters and sends an asynchronous GET through HttpUtils with the inherited context. It then
 * parses the JSON body with fastjson and hands the result to the caller's OnDataServiceListener.
 * The room and building lookups read the city from UCache, so a city must be cached before they
 * are called.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.network.callback.JSONArrayCallback;

import com.alibaba.fastjson.JSON;
import com.norvizo.base.DataService;
import com.norvizo.cache.UCache;
import com.norvizo.models.HouseIdAndStatus;
import com.norvizo.models.HouseInfo;
import com.norvizo.models.ReqHouseIdAndStatus;
import com.norvizo.models.Room;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ChoiceHouseInfoDataService extends DataService<ChoiceHouseInfoDataService> {
    public ChoiceHouseInfoDataService(Context context) {
        super(context);
    }

    //获取楼层房号列表
    public void loadRoom(String estate, String building, String unit, String floor, final OnDataServiceListener<List<Room>> listener) {
        // Every lookup is scoped to the currently cached city; the request URL-encodes each value.
        String city = UCache.get().getCity().getName();
        Map<String, Object> params = new HashMap<>();
        params.put("City", city);
        params.put("Estate", estate);
        params.put("Name", building);
        params.put("Unit", unit);
        params.put("Floor", floor);

        // The cast selects the array-body callback. A missing or empty array is reported through
        // onFailure rather than as an empty list.
        HttpUtils.with(context).api("api/GetRoomNumberV2").params(params).get((JSONArrayCallback) response -> {
            if (listener != null) {
                if (response.body() != null && response.body().length() != 0) {
                    List<Room> roomList = JSON.parseArray(response.body().toString(), Room.class);
                    listener.onSuccess(roomList);
                } else {
                    listener.onFailure("未搜索带该楼层相关信息");
                }
            }
        });
    }

    public void loadBuildingAndUnit(String estate, final OnDataServiceListener<HouseInfo> listener) {
        String city = UCache.get().getCity().getName();
        Map<String, Object> params = new HashMap<>();
        params.put("City", city);
        params.put("Name", estate);
        // Unlike loadRoom, this shows a progress text while waiting and passes the server's own
        // error message through on failure. The whole body maps to a single HouseInfo.
        HttpUtils.with(context).api("api/GetRidgepoleByEstate").params(params).progress("请稍后...").get(response -> {
            if (listener != null) {
                if (!response.isSuccess()) {
                    listener.onFailure(response.errorMessage());
                } else {
                    HouseInfo model = JSON.parseObject(response.body().toString(), HouseInfo.class);
                    listener.onSuccess(model);
                }
            }
        });
    }


    public void getHouseIdAndStatus(boolean sell, ReqHouseIdAndStatus req, final OnDataServiceListener<HouseIdAndStatus> onDataServiceListener) {
        String api = "api/RentHouse/GetHouseByRoomNumber";
        // Rent is the default endpoint. Setting sell switches to the sell-house path with the same
        // parameters.
        if (sell) api = "api/SellHouse/GetHouseByRoomNumber";

        HttpUtils.with(context).api(api).params(req.toParams()).progress("请稍后...").get(response -> {
            // A 404 is not treated as an error: the listener gets onSuccess(null), so callers must
            // treat null as no matching house. The listener is called here without a null check,
            // so it must be non-null.
            if (response.code() == 404) {
                onDataServiceListener.onSuccess(null);
            } else {
                String errMsg = getErrMsg(response);
                if (errMsg != null) {
                    onDataServiceListener.onFailure(errMsg);
                    return;
                }
                // This is reached only when the inherited getErrMsg returns null. Only the body's
                // data object is mapped to HouseIdAndStatus.
                JSONObject json = JSONHelper.getJSONObject(response.body(), "data");
                HouseIdAndStatus houseIdAndStatus = JSON.parseObject(json.toString(), HouseIdAndStatus.class);
                onDataServiceListener.onSuccess(houseIdAndStatus);
            }
        });
    }
}
