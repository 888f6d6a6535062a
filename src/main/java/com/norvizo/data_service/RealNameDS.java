/*
 * Posts identity-card binding data and loads one stored identity-card record over HTTP, reporting
 * each result to an OnDataServiceListener. Both calls check transport success first, then the
 * body's own status through the inherited isSuceess, and send failures to onFailure with either
 * the transport error or the server message.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.network.HttpUtils;

import com.alibaba.fastjson.JSON;
import com.norvizo.base.DataService;
import com.norvizo.models.PreviewRealNameData;

import org.json.JSONObject;

public class RealNameDS extends DataService{

    public RealNameDS(Context context){
        super(context);
    }


    /**
     * On success the listener gets the server's message text from getErrMsg, not any parsed data,
     * so callers can show it directly.
     */
    public void submitData(JSONObject json, final OnDataServiceListener<String> listener){
        HttpUtils.with(context)
                .progress("正在上传数据...")
                .api("api/UAgent/IdCardBinded")
                .params(json)
                .post(response -> {
                    if (!response.isSuccess()) {
                        listener.onFailure(response.errorMessage());
                        return;
                    }
                    if (!isSuceess(response.body())) {
                        listener.onFailure(getErrMsg(response.body()));
                        return;
                    }
                    listener.onSuccess(getErrMsg(response.body()));
                });
    }

    public void getData(int id, final OnDataServiceListener<PreviewRealNameData> listener){
        HttpUtils.with(context)
                .api("api/UAgentIdCard/"+id)
                .get(response -> {
                    if (!response.isSuccess()) {
                        listener.onFailure(response.errorMessage());
                        return;
                    }
                    if (!isSuceess(response.body())) {
                        listener.onFailure(getErrMsg(response.body()));
                        return;
                    }
                    JSONObject json = response.body();
                    // Even after isSuceess passes, the body's code must be exactly 200 before the
                    // data is parsed; any other code is reported as a failure.
                    Integer errCode = JSONHelper.getInt(json, "code");
                    if (errCode != 200) {
                        listener.onFailure(getErrMsg(response.body()));
                        return;
                    }
                    JSONObject data = JSONHelper.getJSONObject(json, "data");
                    // The data object is turned back into text so fastjson can map it onto the
                    // model's fields.
                    PreviewRealNameData model = JSON.parseObject(data.toString(), PreviewRealNameData.class);
                    listener.onSuccess(model);
                });
    }

}
