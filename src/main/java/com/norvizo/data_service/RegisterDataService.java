/*
 * Registers a user and requests an SMS verification code. Registration adds the device's push
 * registration id to the caller's JSON before posting it, then parses the whole response body into
 * a User.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.network.callback.StringCallback;

import com.alibaba.fastjson.JSON;
import com.norvizo.base.DataService;
import com.norvizo.cache.UCache;
import com.norvizo.models.User;
import com.xiaomi.mipush.sdk.MiPushClient;

import okhttp3.FormBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterDataService extends DataService {

    public RegisterDataService(Context context) {
        super(context);
    }

    public void register(JSONObject json, final OnDataServiceListener<User> listener) {
        // The registration id defaults to an empty value, so a failed lookup or a null result
        // still lets registration go ahead.
        String regId = "";
        try {
            regId = MiPushClient.getRegId(UCache.get().application);
        } catch (Exception e){
            e.printStackTrace();
        }

        if (regId == null) {
            regId = "";
        }

        try {
            // If adding DeviceCode throws, the exception is ignored and the request is sent
            // without that field.
            json.put("DeviceCode", regId);

        } catch (JSONException e) { }
        HttpUtils.with(context)
                .progress("正在注册...")
                .api("api/Register")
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
                    // The whole response body is mapped to User, not a nested data object.
                    User model = JSON.parseObject(response.body().toString(), User.class);
                    listener.onSuccess(model);
                });
    }

    public void getVerificationCode(String tel, OnDataServiceListener<String> listener) {
        // The phone number is sent as a form-encoded body rather than JSON.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("", tel);
        HttpUtils.with(context)
                .progress("请稍等...")
                .api("api/Account/ValidateCode")
                .params(builder.build())
                .post((StringCallback) response -> {
                    if (!response.isSuccess()) {
                        listener.onFailure(response.errorMessage());
                        return;
                    }
                    listener.onSuccess(response.body());
                });
    }


}
