/*
 * Posts password-change parameters to api/Account/ChangePasswordV2 while a progress message is
 * shown. Transport errors and bodies rejected by isSuceess become failures.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.network.HttpUtils;

import com.norvizo.base.DataService;

import org.json.JSONObject;

/**
 * 修改密码
 */
public class EditPasswordDS extends DataService {

    public EditPasswordDS(Context context) {
        super(context);
    }

    /**
     * 修改密码功能
     * @param params 密码参数
     */
    public void changePassword(JSONObject params, final OnDataServiceListener<String> onDataServiceListener) {
        final HttpUtils http = HttpUtils.with(context).api("api/Account/ChangePasswordV2").params(params).progress("请稍等...");
        http.post(response -> {
            if (!response.isSuccess()){
                onDataServiceListener.onFailure(response.errorMessage());
            }else {
                if (!isSuceess(response.body())){
                    onDataServiceListener.onFailure(getErrMsg(response.body()));
                }else {
                    // The success text is also taken from getErrMsg on the body, so the same
                    // extraction supplies the message for both outcomes.
                    onDataServiceListener.onSuccess(getErrMsg(response.body()));
                }
            }
        });
    }
}
