/*
 * Asks the server whether an agent account is enabled. It sends a GET with the user id in the path
 * and shows the tip message while the request runs. It then hands the caller either the server's
 * error text or the data object's Enable flag.
 */
package com.norvizo.data_service;

import android.content.Context;
import android.text.TextUtils;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.network.HttpUtils;

import com.norvizo.base.DataService;

import org.json.JSONObject;

public class AccountDataService extends DataService<AccountDataService> {

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public AccountDataService(Context context) {
        super(context);
    }

    /**
     * 检查用户是否可用
     *
     * @param tipMessage 等待提示
     * @param UserId     用户Id
     * @param callback   回调
     */
    public void checkUserStatus(String tipMessage, String UserId, final OnDataServiceListener<Boolean> callback) {
        HttpUtils.with(context)
                .api("api/UAgent/" + UserId)
                .progress(tipMessage)
                .get(response -> {
                    String sErrMessage = getErrMsg(response);
                    // A non-empty message from getErrMsg means failure. Only when it is empty is
                    // the body read for a data object.
                    if (!TextUtils.isEmpty(sErrMessage)) {
                        callback.onFailure(sErrMessage);
                    } else {
                        JSONObject data = JSONHelper.getJSONObject(response.body(), "data");
                        // The value passed on is the Enable field itself, not its inverse, despite
                        // the local name block.
                        boolean block = JSONHelper.getBoolean(data, "Enable");
                        callback.onSuccess(block);
                    }
                });

    }
}
