/*
 * Talks to the house HTTP API for one listing: it loads the listing's detail and reads, creates or
 * removes the user's saved-listing (collection) record. Each method turns a numeric type code into
 * a path, sends one request through HttpUtils bound to the stored context, and answers through the
 * listener's onSuccess or onFailure from the response callback. The methods share only the
 * context. A null listener still sends the request but drops the result.
 */
package com.norvizo.data_service;

import android.app.Dialog;
import android.content.Context;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.network.HttpUtils;

import com.alibaba.fastjson.JSON;
import com.norvizo.base.DataService;
import com.norvizo.models.HouseDetailData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 详细数据加载
 */
public class HouseDetailDataService extends DataService<HouseDetailDataService> {

    public HouseDetailDataService(Context context) {
        super(context);
    }

    /**
     * 请求详细数据
     *
     * @param id       id
     * @param dataType dataType
     * @param listener listener
     */
    public void requestDetailData(String id, int dataType, OnDataServiceListener<HouseDetailData> listener) {
        String url = "";
        // Type 1 selects the second-hand sale path and 2 the rental path. Any other value leaves
        // the prefix empty, so the path is the id alone.
        switch (dataType) {
            case 1:
                url = "api/SecondHouse/Mobile/";
                break;
            case 2:
                url = "api/HouseRent/Mobile/";
                break;
        }

        HttpUtils.with(context).api(url + id)
                .get(response -> {
                    if (listener != null) {
                        // A non-null message from the base class's getErrMsg marks the call as
                        // failed, and the body is then not parsed.
                        String errMsg = getErrMsg(response);
                        if (errMsg != null)
                            listener.onFailure(errMsg);
                        else {
                            // The listing sits two levels deep, under data and then house. Its
                            // JSON text is parsed again by fastjson into HouseDetailData.
                            JSONObject jsonObject = JSONHelper.getJSONObject(JSONHelper.getJSONObject(response.body(), "data"), "house");
                            HouseDetailData data = JSON.parseObject(jsonObject.toString(), HouseDetailData.class);
                            listener.onSuccess(data);
                        }
                    }
                });
    }

    /**
     * 获取收藏状态，
     *
     * @param id       id
     * @param type     type
     * @param dialog   dialog
     * @param listener listener
     */
    public void getCollectionStatus(String id, int type, Dialog dialog, OnDataServiceListener<Long> listener) {
        String url = "";
        // Codes 1, 2 and 3 select the sale, rent and new-house paths. Other codes leave the path
        // as the id alone.
        switch (type) {
            case 1:
                url = "api/MyFocusHouse/Sale/";
                break;
            case 2:
                url = "api/MyFocusHouse/Rent/";
                break;
            case 3:
                url = "api/MyFocusHouse/New/";
                break;
        }
        // The caller's dialog serves as the progress indicator, where the other methods pass a
        // text message.
        HttpUtils.with(context).api(url + id).progress(dialog)
                .get(response -> {
                    if (listener != null) {
                        if (response.isSuccess() && isSuceess(response.body())) {
                            // Success needs both a successful HTTP response and a body the base
                            // class accepts. The data.Id returned is the record id that
                            // deleteCollection takes.
                            long collectionId = JSONHelper.getLong(JSONHelper.getJSONObject(response.body(), "data"), "Id");
                            listener.onSuccess(collectionId);
                        } else
                            listener.onFailure(getErrMsg(response.body()));
                    }
                });
    }

    /**
     * 建立收藏
     *
     * @param houseId   houseId
     * @param type      type
     * @param houseName houseName
     * @param listener  listener
     */
    public void setCollection(String houseId, int type, String houseName, OnDataServiceListener<Long> listener) {
        JSONObject submitJson = new JSONObject();
        try {
            submitJson.put("HouseId", houseId);
            submitJson.put("HouseName", houseName);
            // Type is written as Sale, Rent or New for codes 1 to 3. Any other code sends the body
            // without a Type key.
            if (type == 1)
                submitJson.put("Type", "Sale");
            else if (type == 2)
                submitJson.put("Type", "Rent");
            else if (type == 3)
                submitJson.put("Type", "New");
        } catch (JSONException e) {
            // A put failure is only logged, and the POST below is still sent with whatever fields
            // were set.
            e.printStackTrace();
        }
        HttpUtils.with(context).progress("正在收藏...").api("api/MyFocusHouse").params(submitJson)
                .post(response -> {
                    if (listener != null) {
                        if (response.isSuccess() && isSuceess(response.body())) {
                            // Success passes null rather than the new record's id.
                            listener.onSuccess(null);
                        } else
                            listener.onFailure(getErrMsg(response.body()));
                    }
                });
    }

    /**
     * 取消收藏
     *
     * @param collectId collectId
     * @param listener  listener
     */
    public void deleteCollection(long collectId, OnDataServiceListener<String> listener) {
        // The collection record id goes in the query string of the DELETE. Success passes null to
        // the listener.
        HttpUtils.with(context).progress("正在取消收藏...").api("api/FocusHouse?id=" + collectId)
                .delete(response -> {
                    if (listener != null) {
                        if (response.isSuccess() && isSuceess(response.body())) {
                            listener.onSuccess(null);
                        } else
                            listener.onFailure(getErrMsg(response.body()));
                    }
                });
    }
}
