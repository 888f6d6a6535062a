/*
 * Fetches "我的业绩" figures by GET with a caller-supplied parameter map. It runs the same two-level
 * success check as the other services and passes the body's "data" object to the listener. The
 * class and listener are raw types, so no model conversion or type check happens here.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.network.UResponse;

import com.norvizo.base.DataService;

import java.util.Map;

import org.json.JSONObject;

/**
 * 我的业绩
 */
public class PerformanceDS extends DataService {

    public PerformanceDS(Context context) {
        super(context);
    }


    /**
     * paramMap is sent as the query parameters. On success, onSuccess receives the raw "data"
     * JSONObject, and callers must read its fields themselves.
     */
    public void getData(Map<String, Object> paramMap, final OnDataServiceListener listener) {
        HttpUtils.with(context)
                .api("api/commissiondistribution/GetByContractNo")
                .params(paramMap)
                .get((UResponse<JSONObject> response) -> {
                    if (!response.isSuccess()) {
                        listener.onFailure(response.errorMessage());
                    } else {
                        if (!isSuceess(response.body())) {
                            listener.onFailure(getErrMsg(response.body()));
                        } else {
                            JSONObject data = JSONHelper.getJSONObject(response.body(), "data");
                            listener.onSuccess(data);
                        }
                    }
                });
    }

}
