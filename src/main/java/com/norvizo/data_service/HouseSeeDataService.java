/*
 * Posts a caller-built viewing record as JSON to the agent-tracking endpoint while showing a
 * progress message, and reports the outcome to the listener.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.network.HttpUtils;

import com.norvizo.base.DataService;

import org.json.JSONObject;

/**
 * 房源看房数据提交
 */
public class HouseSeeDataService extends DataService<HouseSeeDataService> {
    public HouseSeeDataService(Context context) {
        super(context);
    }

    /**
     * 提交数据
     *
     * @param jsonObject          jsonObject
     * @param onDataServiceListener onDataServiceListener
     */
    public void submitData(JSONObject jsonObject, OnDataServiceListener<String> onDataServiceListener) {
        HttpUtils.with(context).api("api/AgentTracking").params(jsonObject).progress("正在提交数据...")
                .post(response -> {
                    if (onDataServiceListener != null) {
                        // Any non-null message from getErrMsg reports failure. On success the
                        // listener receives the entire response body as a string, not a parsed
                        // object.
                        String errMsg = getErrMsg(response);
                        if (errMsg != null)
                            onDataServiceListener.onFailure(errMsg);
                        else
                            onDataServiceListener.onSuccess(response.body().toString());
                    }
                });

    }
}
