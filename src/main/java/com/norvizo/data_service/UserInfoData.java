/*
 * Sends a user's edited profile JSON by HTTP PUT to the modify endpoint for that user id while a
 * progress dialog shows, then passes failure text or the response body as a string to the
 * listener.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.network.callback.StringCallback;

import com.norvizo.base.DataService;

import org.json.JSONObject;

/**
 * 获取个人信息数据服务类
 */
public class UserInfoData extends DataService {
    public UserInfoData(Context context) {
        super(context);
    }

    public void submitData(String userId, JSONObject json, final OnDataServiceListener<String> listener) {

        HttpUtils
                .with(context)
                .api("api/UAgent/Modify/" + userId)
                .params(json)
                .progress("正在上传...") // 此方法如果不调用则不会有加载框
                .put((StringCallback) hResponse -> {
                    // listener is used without a null check, so callers must pass a non-null one.
                    if (!hResponse.isSuccess()) {
                        listener.onFailure(hResponse.errorMessage());
                    } else {
                        listener.onSuccess(hResponse.body().toString());
                    }
                });
    }
}
