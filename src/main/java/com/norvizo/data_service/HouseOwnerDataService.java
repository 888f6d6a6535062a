/*
 * Fetches the contact details of a listing's owner and starts two owner-related actions against
 * the HTTP API: a call request and a watch record. Each method sends one request through HttpUtils
 * with the stored context and reports to the listener from the callback. It checks transport
 * success first, then the body's success flag, and only then reads the data object. Failures reach
 * onFailure as the transport error message or as the message the base class extracts from the
 * body.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.network.HttpUtils;

import com.alibaba.fastjson.JSON;
import com.norvizo.base.DataService;
import com.norvizo.models.HouseOwnerData;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取房源户主数据
 */
public class HouseOwnerDataService extends DataService<HouseOwnerDataService> {

    public HouseOwnerDataService(Context context) {
        super(context);
    }

    /**
     * 获取户主数据
     *
     * @param id       id
     * @param dataType dataType
     * @param listener listener
     */
    public void requestOwnerData(String id, int dataType, OnDataServiceListener<HouseOwnerData> listener) {
        String url = "";
        // Type 1 picks the sale contacts path and 2 the rent path. Other values leave the path as
        // the id alone.
        switch (dataType) {
            case 1:
                url = "api/V2/SellHouse/HouseContacts/";
                break;
            case 2:
                url = "api/V2/RentHouse/HouseContacts/";
                break;
        }

        HttpUtils.with(context).api(url + id)
                .get(response -> {
                    if (listener != null) {
                        if (!response.isSuccess()) {
                            listener.onFailure(response.errorMessage());
                        } else {
                            // A body code of 405 is checked before the general success test. It
                            // hands the whole raw body to onFailure as text, so the caller
                            // receives the full JSON instead of an extracted message.
                            if (JSONHelper.getInt(response.body(), "code") == 405) {
                                listener.onFailure(response.body().toString());
                            } else if (!isSuceess(response.body()))
                                listener.onFailure(getErrMsg(response.body()));
                            else {
                                // Only the data object is mapped onto HouseOwnerData with
                                // fastjson.
                                JSONObject jsonObject = JSONHelper.getJSONObject(response.body(), "data");
                                HouseOwnerData data = JSON.parseObject(jsonObject.toString(), HouseOwnerData.class);
                                listener.onSuccess(data);
                            }
                        }
                    }
                });
    }

    /**
     * 拨打电话
     *
     * @param houseId    houseId
     * @param houseType  houseType
     * @param target     target
     * @param index      index
     * @param isMain     isMain
     * @param phone      phone
     * @param showNumber showNumber
     * @param listener   listener
     */
    public void requestCall(String houseId, String houseType, String target, int index, boolean isMain, String phone, String showNumber, OnDataServiceListener<JSONObject> listener) {
        // All seven values go into the GET parameters. The caller's own number is sent as myPhone
        // and the number to display as showPhone.
        Map<String, Object> parames = new HashMap<>();
        parames.put("id", houseId);
        parames.put("type", houseType);
        parames.put("target", target);
        parames.put("index", index);
        parames.put("isMain", isMain);
        parames.put("myPhone", phone);
        parames.put("showPhone", showNumber);

        HttpUtils.with(context).api("api/WatchOwner/V3/Call").params(parames).progress("请稍后...")
                .get(response -> {
                    if (listener != null) {
                        if (!response.isSuccess()) {
                            listener.onFailure(response.errorMessage());
                        } else if (!isSuceess(response.body()))
                            listener.onFailure(getErrMsg(response.body()));
                        else {
                            // The data object is passed on unparsed, leaving its fields for the
                            // caller to read.
                            JSONObject data = JSONHelper.getJSONObject(response.body(), "data");
                            listener.onSuccess(data);
                        }
                    }
                });
    }

    /**
     * 查看户主
     *
     * @param houseId  houseId
     * @param type     type
     * @param listener listener
     */
    public void requestWatchOwner(String houseId, int type, OnDataServiceListener<JSONObject> listener) {
        // Only code 1 means Sale. Every other code, including 3, is sent as Rent.
        String typeStr = type == 1 ? "Sale" : "Rent";
        JSONObject submitJson = new JSONObject();
        try {
            submitJson.put("HouseId", houseId);
            submitJson.put("Type", typeStr);
        } catch (JSONException e) {
            // A put failure is only logged, and the POST is still sent with whatever fields were
            // set.
            e.printStackTrace();
        }

        HttpUtils.with(context).api("api/WatchOwner").params(submitJson)
                .post(response -> {
                    if (listener != null) {
                        if (!response.isSuccess()) {
                            listener.onFailure(response.errorMessage());
                        } else if (!isSuceess(response.body()))
                            listener.onFailure(getErrMsg(response.body()));
                        else {
                            JSONObject data = JSONHelper.getJSONObject(response.body(), "data");
                            listener.onSuccess(data);
                        }
                    }
                });
    }
}
