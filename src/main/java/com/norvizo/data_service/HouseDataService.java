/*
 * Wraps the second-hand and rental house endpoints: checking whether an owner phone already
 * exists, creating a listing, loading details and editing. In each callback, a method returns
 * silently if no listener was given. It reports getErrMsg's message as a failure when that message
 * is non-null, and otherwise extracts its result. getHouseDetails does the most work, reshaping
 * the returned data object before fastjson maps it onto House.
 */
package com.norvizo.data_service;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.network.callback.JSONObjectCallback;

import com.alibaba.fastjson.JSON;
import com.norvizo.base.DataService;
import com.norvizo.models.House;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新增编辑 房源接口
 *
 */
public class HouseDataService extends DataService<HouseDataService> {

    public HouseDataService(Context context) {
        super(context);
    }

    /**
     * Resolves to the existing record's Id when the response has a non-empty data field, or to
     * null when it does not, so callers can tell a new owner from a known one.
     */
    public void checkOwnerExist(String message, String Phone, final OnDataServiceListener<String> jsonObjectListener) {
        HttpUtils.with(context)
                .progress(message)
                .api("api/SecondHouse/Monitoring/" + Phone)
                .get((JSONObjectCallback) httpResp -> {
                    if (jsonObjectListener == null) {
                        return;
                    }
                    String err = getErrMsg(httpResp);
                    if (err != null) {
                        jsonObjectListener.onFailure(err);
                        return;
                    }
                    println(httpResp.body());
                    String data = JSONHelper.getString((JSONObject) httpResp.body(), "data");
                    if (TextUtils.isEmpty(data)) {
                        jsonObjectListener.onSuccess(null);
                    } else {
                        // The data field is read twice: first as a string only to test whether it
                        // is empty, then as an object to pull out Id.
                        JSONObject dataObject = JSONHelper.getJSONObject((JSONObject) httpResp.body(), "data");
                        String id = JSONHelper.getString(dataObject, "Id");
                        jsonObjectListener.onSuccess(id);
                    }
                });
    }

    // 新增房源
    public void createHouse(JSONObject jsonObject, final OnDataServiceListener<String> jsonObjectListener) {
        Log.v("新增房源", jsonObject.toString());
        HttpUtils.with(context)
                .api("api/SecondHouse")
                .params(jsonObject)
                .progress("正在提交数据...")
                .post((JSONObjectCallback) httpResp -> {
                    if (jsonObjectListener == null) {
                        return;
                    }
                    String err = getErrMsg(httpResp);
                    if (err != null) {
                        jsonObjectListener.onFailure(err);
                        return;
                    }
                    // The created id is the first element of the data array, and optString yields
                    // an empty string if that element is absent.
                    JSONArray data = JSONHelper.getJSONArray((JSONObject) httpResp.body(), "data");
                    jsonObjectListener.onSuccess(data.optString(0));
                });
    }

    /**
     * 获取房源信息详情
     */
    public void getHouseDetails(boolean rent, String id, final OnDataServiceListener<House> jsonObjectListener) {
        // The rent flag picks the rental or second-hand endpoint. The id goes in as a query
        // parameter here but as a path segment in editHouse.
        String api = null;
        if (rent) {
            api = "api/HouseRent?id=" + id;
        } else {
            api = "api/SecondHouse?id=" + id;
        }
        HttpUtils.with(context)
                .api(api)
                .get((JSONObjectCallback) httpResp -> {
                    if (jsonObjectListener == null) {
                        return;
                    }
                    String err = getErrMsg(httpResp);
                    if (err != null) {
                        jsonObjectListener.onFailure(err);
                        return;
                    }
                    try {

                        //解析

                        //标签
                        JSONObject jsonObject = JSONHelper.getJSONObject((JSONObject) httpResp.body(), "data");

                        // Tags arrive as an array and are flattened into one comma-joined string
                        // stored back under the same key; for example ["a","b"] becomes "a,b".
                        JSONArray array = jsonObject.optJSONArray("Tags");
                        String tag = "";
                        if (array != null) {
                            for (int i = 0; i < array.length(); i++) {
                                tag += array.getString(i) + ",";
                            }
                        }
                        // Drops the trailing comma added after the last element; an absent or
                        // empty array leaves an empty string.
                        if(tag.length()>0) {
                            tag = tag.substring(0, tag.length() - 1);
                        }
                        jsonObject.put("Tags", tag);

                        // Installations are flattened the same way as Tags.
                        JSONArray install = jsonObject.optJSONArray("Installations");
                        String instal = "";
                        if (install != null) {
                            for (int i = 0; i < install.length(); i++) {
                                instal += install.getString(i) + ",";
                            }
                        }
                        if(instal.length()>0) {
                            instal = instal.substring(0, instal.length() - 1);
                        }
                        jsonObject.put("Installations", instal);

                        //可选房东
                        String optionalOwner = jsonObject.optString("OptionalOwner");
                        // A missing or empty OptionalOwner is replaced by an empty JSON array, so
                        // the value handed to fastjson is always an array.
                        if (TextUtils.isEmpty(optionalOwner)) {
                            jsonObject.put("OptionalOwner", new JSONArray());
                        }
                        // HouseType is removed from the object, so it is never mapped onto the
                        // House result.
                        jsonObject.remove("HouseType");
                        println(jsonObject);
                        House house = JSON.parseObject(jsonObject.toString(), House.class);
                        jsonObjectListener.onSuccess(house);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        jsonObjectListener.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * 编辑房源
     */
    public void editHouse(boolean rent, String id, JSONObject params, final OnDataServiceListener<String> jsonObjectListener) {
        // Uses the same rent switch as getHouseDetails, but sends the request as a PUT with the
        // params body.
        String api = "";
        if (rent) {
            api = "api/HouseRent/" + id;
        } else {
            api = "api/SecondHouse/" + id;
        }
        HttpUtils.with(context)
                .params(params)
                .api(api)
                .progress("请在编辑，请稍后...")
                .put((JSONObjectCallback) httpResp -> {
                    if (jsonObjectListener == null) {
                        return;
                    }
                    String err = getErrMsg(httpResp);
                    if (err != null) {
                        jsonObjectListener.onFailure(err);
                        return;
                    }
                    // The listener always receives a fixed confirmation string, and the response
                    // body itself is not read.
                    jsonObjectListener.onSuccess("编辑成功！");
                });
    }

}
