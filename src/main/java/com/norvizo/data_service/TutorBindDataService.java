/*
 * Posts two small JSON requests, each with a progress message and a result sent to a String
 * listener. One links the current agent to another agent by phone, and the other sets the profile
 * picture path. Both build the JSON body first, so a JSONException from put stops the request
 * before it is sent.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.network.HttpUtils;

import com.norvizo.base.DataService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 老带新绑定信息提交
 */
public class TutorBindDataService extends DataService {

    public TutorBindDataService(Context context) {
        super(context);
    }

    /**
     * 提交老带新信息到服务器
     *
     * @param phone    老带新经纪人电话
     * @param listener 加载数据回调
     */
    public void submitData(String phone, final OnDataServiceListener<String> listener) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ParentPhone", phone);
            HttpUtils.with(context)
                    .api("api/UAgent/UAgentParentNew/V2")
                    .params(jsonObject)
                    .progress("正在提交数据...")
                    .post(response -> {
                        if (!response.isSuccess()) {
                            listener.onFailure(response.errorMessage());
                        } else if (!isSuceess(response.body())) {
                            listener.onFailure(getErrMsg(response.body()));
                        } else {
                            // On success the listener gets the server's message text, read through
                            // getErrMsg, rather than any data.
                            listener.onSuccess(getErrMsg(response.body()));
                        }
                    });

        } catch (JSONException e) {
            // When put fails, no request is sent and the listener gets no callback.
            e.printStackTrace();
        }
    }

    /**
     * 上传头像图片
     *
     * @param path     头像地址
     * @param listener 加载数据回调
     */
    public void updateImagePath(String path, final OnDataServiceListener<String> listener) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Picture", path);
            HttpUtils.with(context)
                    .api("api/ChangePicture")
                    .params(jsonObject)
                    .progress("正在上传头像...")
                    .post(response -> {
                        if (!response.isSuccess()) {
                            listener.onFailure(response.errorMessage());
                        } else if (!isSuceess(response.body())) {
                            // Unlike submitData, both branches here read the message field
                            // directly for the text passed on.
                            listener.onFailure(JSONHelper.getString(response.body(), "message"));
                        } else {
                            listener.onSuccess(JSONHelper.getString(response.body(), "message"));
                        }
                    });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
