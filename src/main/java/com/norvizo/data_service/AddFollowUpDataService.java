/*
 * Posts a follow-up record, supplied as a ready JSON object, to the follow-ups endpoint while a
 * progress message shows, and reports the outcome to a listener.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.network.HttpUtils;

import com.norvizo.base.DataService;

import org.json.JSONObject;

/**
 * 添加跟进
 */

public class AddFollowUpDataService extends DataService {

    public AddFollowUpDataService(Context context) {
        super(context);
    }

    /**
     * 提交到服务器
     *
     * @param mainObj  DTO对象的json字符串
     * @param callback 回调函数
     */
    public void submitData(JSONObject mainObj, final OnDataServiceListener<String> callback) {
        HttpUtils.with(context)
                .api("api/FollowUps")
                .params(mainObj)
                .progress("玩命上传中...")
                .post(response -> {
                    // The transport result is checked first, so a failed request never reaches the
                    // body's own success check.
                    if (!response.isSuccess()) {
                        callback.onFailure(response.errorMessage());
                    } else if (!isSuceess(response.body())){
                        callback.onFailure(getErrMsg(response.body()));
                    } else {
                        // On success the server's message text, read with the same getErrMsg
                        // helper, is passed on as the result string.
                        callback.onSuccess(getErrMsg(response.body()));
                    }
                });
    }
}
