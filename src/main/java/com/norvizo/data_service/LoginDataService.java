/*
 * Wraps account-related HTTP calls, each sent through the HttpUtils builder on the stored context.
 * In login and checkStore, a response passes two gates in order: transport success, then isSuceess
 * on the body. The first gate that fails sends its message to the OnDataServiceListener's
 * onFailure. login builds its request body from the account, the password after
 * RsaHelper.Base64Encoding, and a push registration id. checkStore adds a third gate on the body's
 * code field before reporting success.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.RsaHelper;
import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.network.callback.StringCallback;
import cn.ixmeren.common.network.UResponse;

import com.alibaba.fastjson.JSON;
import com.norvizo.BuildConfig;
import com.norvizo.base.DataService;
import com.norvizo.cache.UCache;
import com.norvizo.models.User;
import com.xiaomi.mipush.sdk.MiPushClient;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginDataService extends DataService<LoginDataService> {

    public LoginDataService(Context context) {
        super(context);
    }

    public void login(String account, String pwd, final OnDataServiceListener<User> listener) {
        JSONObject params = new JSONObject();
        String regId;

        // Fetching the push registration id may throw; the login still goes ahead with an empty
        // device code instead of failing.
        try {
            regId = MiPushClient.getRegId(UCache.get().application);
        } catch (Exception e) {
            regId = "";
            e.printStackTrace();
        }

        // getRegId can also return null without throwing, so null is turned into an empty string
        // too and DeviceCode is always a string.
        if (regId == null) {
            regId = "";
        }

        // A JSONException here is only printed, so the request is still sent, possibly with fields
        // missing.
        try {
            params.put("Account", account);
            params.put("PassWordInput", RsaHelper.Base64Encoding(pwd));
            params.put("DeviceCode", regId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // BuildConfig.Beta picks the endpoint: Beta builds post to api/TestingAccount, all others
        // to api/Account.
        String api = BuildConfig.Beta ? "api/TestingAccount" : "api/Account";
        println(params);
        HttpUtils.with(context)
                .api(api)
                .params(params)
                .progress("正在登录...")
                .post((UResponse<JSONObject> response) -> {
                    if (!response.isSuccess()) {
                        listener.onFailure(response.errorMessage());
                        return;
                    }

                    if (!isSuceess(response.body())) {
                        listener.onFailure(getErrMsg(response.body()));
                        return;
                    }

                    // The whole response body, not a nested data object, is mapped onto User by
                    // fastjson.
                    User user = JSON.parseObject(response.body().toString(), User.class);
                    listener.onSuccess(user);
                });
    }

    public void logout(final OnDataServiceListener<Boolean> listener) {
        JSONObject params = new JSONObject();
        HttpUtils.with(context)
                .api("api/Account/Logout")
                .autoCancelRequest(false)
                .params(params)
                .post((StringCallback) (UResponse<String> response) -> {

                });
    }

    public void checkStore(String loadingMessage, String userId, final OnDataServiceListener<JSONObject> listener) {
        HttpUtils.with(context)
                .api("api/UAgent/" + userId)
                .progress(loadingMessage)
                .get((UResponse<JSONObject> response) -> {
                    if (!response.isSuccess()) {
                        listener.onFailure(response.errorMessage());
                        return;
                    }

                    if (!isSuceess(response.body())) {
                        listener.onFailure(getErrMsg(response.body()));
                        return;
                    }

                    // Passing isSuceess is not enough here: the body's code must also be exactly
                    // 200. Any other value, e.g. 401, sends the body's message field to onFailure.
                    int code = JSONHelper.getInt(response.body(), "code");

                    if (code == 200) {
                        listener.onSuccess(response.body());
                    } else {
                        listener.onFailure(JSONHelper.getString(response.body(), "message"));
                    }
                });
    }

    /**
     * Overload that passes a null loading message to the main checkStore.
     */
    public void checkStore(String userId, final OnDataServiceListener<JSONObject> listener) {
        checkStore(null, userId, listener);
    }
}
