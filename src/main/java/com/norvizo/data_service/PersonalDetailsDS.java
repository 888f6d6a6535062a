/*
 * Serves the personal center with three calls: agent statistics, an honor update and honor
 * comparison data. All three use StringCallback, so bodies arrive as text. The two GET calls parse
 * that text with org.json and hand back the "data" field. Unlike the other services here, these
 * check only transport success and not the body's success flag.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.network.callback.StringCallback;
import cn.ixmeren.common.network.UResponse;

import com.norvizo.base.DataService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/***
 * 个人中心
 */

public class PersonalDetailsDS extends DataService {
    public PersonalDetailsDS(Context context) {
        super(context);
    }

    /**
     * 获取个人数据统计
     */
    public void getData(final OnDataServiceListener<JSONArray> listener) {
        // On transport failure, this call builds its message from the response body with
        // getErrMsg, not from errorMessage().
        HttpUtils.with(context)
                .api("api/UAgentCount")
                .get((StringCallback) (UResponse<String> response) -> {
                    if (!response.isSuccess()) {
                        listener.onFailure(getErrMsg(response.body()));
                    } else {
                        try {
                            // A body that is not valid JSON raises JSONException and yields the
                            // generic "数据解析异常!" message instead of the exception text.
                            JSONObject json = new JSONObject(response.body());
                            // "data" is read as an array here, while getHonor reads it as an
                            // object.
                            JSONArray data = JSONHelper.getJSONArray(json, "data");
                            listener.onSuccess(data);
                        } catch (JSONException e) {
                            listener.onFailure("数据解析异常!");
                            e.printStackTrace();
                        }
                    }
                });
    }

    /***
     * 更新荣誉
     * @param jsonObject 荣誉的json
     * @param id 经纪人id
     * @param listener 回调
     */
    public void upLoadHonor(JSONObject jsonObject, String id, final OnDataServiceListener<String> listener) {
        // The agent id is appended to the path by string concatenation. A progress message shows
        // while the POST is pending.
        HttpUtils.with(context)
                .api("api/UAgent/UpdateHonors/" + id)
                .params(jsonObject)
                .progress("正在提交，请稍后...")
                .post((StringCallback) (UResponse<String> response) -> {
                    if (!response.isSuccess()) {
                        listener.onFailure(getErrMsg(response.body()));
                    } else {
                        // Success and failure both carry getErrMsg of the body text, so the server
                        // message reaches the user either way.
                        listener.onSuccess(getErrMsg(response.body()));
                    }
                });
    }

    /***
     * 获取荣誉攀比
     * @param listener 回调
     */
    public void getHonor(final OnDataServiceListener<JSONObject> listener) {
        // On transport failure this call uses errorMessage(). On success it parses the body and
        // returns its "data" object.
        HttpUtils.with(context)
                .api("api/UAgentHonorsData")
                .get((StringCallback) (UResponse<String> response) -> {
                    if (!response.isSuccess()) {
                        listener.onFailure(response.errorMessage());
                    } else {
                        try {
                            JSONObject json = new JSONObject(response.body());
                            JSONObject data = JSONHelper.getJSONObject(json, "data");
                            listener.onSuccess(data);
                        } catch (JSONException e) {
                            listener.onFailure("数据解析异常!");
                            e.printStackTrace();
                        }
                    }
                });
    }
}
