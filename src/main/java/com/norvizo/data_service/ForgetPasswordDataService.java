/*
 * Sends password-recovery requests. getCode posts the phone number as a form body to ask for a
 * reset validation code. forgetPassword posts a JSON object to the recovery endpoint and shows a
 * progress dialog while it runs. Each reports through an OnDataServiceListener: it fails on
 * transport errors, and the JSON call also fails when the base class rejects the body's status.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.network.callback.JSONObjectCallback;
import cn.ixmeren.common.network.callback.StringCallback;

import com.norvizo.base.DataService;

import okhttp3.FormBody;

import org.json.JSONObject;

public class ForgetPasswordDataService extends DataService {

    public ForgetPasswordDataService(Context context) {
        super(context);
    }

    public void forgetPassword(JSONObject jsonObject, final OnDataServiceListener<String> listener) {
        HttpUtils.with(context)
                .progress("请稍等...")
                .api("api/Account/RecoverPassword")
                .params(jsonObject)
                .post((JSONObjectCallback) resp -> {
                    if (!resp.isSuccess()) {
                        listener.onFailure(resp.errorMessage());
                    } else if (!isSuceess((JSONObject) resp.body())) {
                        listener.onFailure(getErrMsg((JSONObject) resp.body()));
                    } else {
                        // On success the listener receives only the body's "message" field, not
                        // the full response.
                        String v = JSONHelper.getString((JSONObject) resp.body(), "message");
                        listener.onSuccess(v);
                    }
                });
    }

    public void getCode(String phone, final OnDataServiceListener<String> listener) {

        FormBody.Builder builder = new FormBody.Builder();
        builder.add("", phone);
        HttpUtils.with(context)
                .api("api/Account/ResetPasswordValidateCode")
                .params(builder.build())
                .post((StringCallback) resp -> {
                    println(resp.body());
                    // The string callback has no body-level status check, so any transport success
                    // is passed on as the raw response text.
                    if (!resp.isSuccess()) {
                        listener.onFailure(resp.errorMessage());
                    } else {
                        listener.onSuccess(((String) resp.body()).toString());
                    }
                });
    }
}
