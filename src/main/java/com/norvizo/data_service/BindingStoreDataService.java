/*
 * Sends two profile updates for the agent: binding the account to a store by code, and saving a
 * new avatar picture path. Both build a JSON body and post it while a progress message shows. Both
 * reply with the server's message field whether the server accepted or rejected the call.
 * Transport failures pass the network error text instead.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.network.HttpUtils;

import com.norvizo.base.DataService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绑定门店服务
 */

public class BindingStoreDataService extends DataService {
    public BindingStoreDataService(Context context) {
        super(context);
    }

    /**
     * 绑定门店
     *
     * @param StoreCode              门店编码
     * @param id                     Id
     * @param onDataServiceListener2 回调
     */
    public void bindStore(String StoreCode, int id, final OnDataServiceListener<String> onDataServiceListener2) {
        try {
            // JSONObject.put declares JSONException, so building the body sits inside the try. Id
            // and StoreCode are the body keys.
            JSONObject params = new JSONObject();
            params.put("Id", id);
            params.put("StoreCode", StoreCode);

            HttpUtils.with(context)
                    .api("api/UAgent/StoreBinded")
                    .params(params)
                    .progress("正在提交数据...")
                    .post(response -> {
                        if (!response.isSuccess()) {
                            onDataServiceListener2.onFailure(response.errorMessage());
                        } else if (!isSuceess(response.body())) {
                            // The message field is read directly with JSONHelper.getString rather
                            // than getErrMsg, and the same field serves both the failure and the
                            // success result.
                            onDataServiceListener2.onFailure(JSONHelper.getString(response.body(), "message"));
                        } else {
                            onDataServiceListener2.onSuccess(JSONHelper.getString(response.body(), "message"));
                        }
                    });

        } catch (JSONException e) {
            // If building the body throws, the error is only logged. No request is sent and the
            // listener is not called.
            e.printStackTrace();
        }
    }

    /**
     * 更新照片路径到服务器
     * @param header   照片路径
     * @param onDataServiceListener2 回调
     */
    public void updateImagePath(String header, final OnDataServiceListener<String> onDataServiceListener2) {
        try {
            JSONObject params = new JSONObject();
            // The header string is sent as the Picture field, so this call records a path rather
            // than sending image bytes.
            params.put("Picture", header);

            HttpUtils.with(context)
                    .api("api/ChangePicture")
                    .params(params)
                    .progress("正在上传头像...")
                    .post(response -> {
                        if (!response.isSuccess()) {
                            onDataServiceListener2.onFailure(response.errorMessage());
                        } else if (!isSuceess(response.body())) {
                            onDataServiceListener2.onFailure(JSONHelper.getString(response.body(), "message"));
                        } else {
                            onDataServiceListener2.onSuccess(JSONHelper.getString(response.body(), "message"));
                        }
                    });

        } catch (JSONException e) {
            // As with bindStore, a body-building error is only logged and the listener gets no
            // callback.
            e.printStackTrace();
        }
    }
}
