/*
 * Posts a caller-built house report as JSON to the complaints endpoint while showing a progress
 * message. On success the listener gets the raw response text, and on failure the base class's
 * error message.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.network.HttpUtils;

import com.norvizo.base.DataService;

import org.json.JSONObject;

/**
 * 房源举报数据提交
 */
public class HouseReportDataService extends DataService<HouseSurveyDataService> {
    public HouseReportDataService(Context context) {
        super(context);
    }

    /**
     * 提交数据
     *
     * @param jsonObject jsonObject
     * @param listener   listener
     */
    public void submitData(JSONObject jsonObject, OnDataServiceListener<String> listener) {
        HttpUtils.with(context).api("Api/Complaints").params(jsonObject).progress("正在提交举报...")
                .post(response -> {
                    if (listener != null) {
                        // A non-null result from getErrMsg means failure. Otherwise the whole body
                        // is returned as a string rather than a parsed object.
                        String errMsg = getErrMsg(response);
                        if (errMsg != null)
                            listener.onFailure(errMsg);
                        else
                            listener.onSuccess(response.body().toString());
                    }
                });


    }
}
