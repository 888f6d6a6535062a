/*
 * Fetches a rate setting by numeric type from api/SystemGlobal/ followed by the type, and parses
 * its data object into RateData for the listener.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.network.UResponse;
import cn.ixmeren.common.network.callback.JSONObjectCallback;

import com.alibaba.fastjson.JSON;
import com.norvizo.base.DataService;
import com.norvizo.models.RateData;

import org.json.JSONObject;

/**
 * 利率的数据服务层
 */

public class RateDataService extends DataService<RateDataService> {

    public RateDataService(Context context) {
        super(context);
    }

    /**
     * 获取利率
     * @param type 利率类型
     * @param listener 回调
     */
    public void getRate(int type, final OnDataServiceListener<RateData> listener) {
        HttpUtils.with(context).api("api/SystemGlobal/" + type).get(new JSONObjectCallback() {
            @Override
            public void callback(UResponse<JSONObject> response) {

                // The outcome splits three ways: a transport failure reports the response's own
                // message, a body that isSuceess rejects reports getErrMsg applied to the body,
                // and only a body passing both checks is parsed.
                if (!response.isSuccess()) {
                    listener.onFailure(response.errorMessage());
                } else if (!isSuceess(response.body())) {
                    listener.onFailure(getErrMsg(response.body()));
                } else {
                    // Exceptions from reading data or binding RateData are caught and reported as
                    // JSON解析异常 (JSON parse error) plus the exception message, rather than escaping
                    // the callback.
                    try {
                        JSONObject data = JSONHelper.getJSONObject(response.body(), "data");
                        RateData rateData = JSON.parseObject(data.toString(),RateData.class);
                        listener.onSuccess(rateData);
                    } catch (Exception e) {
                        listener.onFailure("JSON解析异常" + e.getMessage());
                    }
                }
            }
        });
    }
}
