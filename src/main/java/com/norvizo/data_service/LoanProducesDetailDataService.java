/*
 * Loads one loan product's details with a GET to api/Finance, sending the caller's map as query
 * parameters, and hands the listener a LoanProducesDetailData built from the reply's "data"
 * object.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.network.HttpUtils;

import com.alibaba.fastjson.JSON;
import com.norvizo.base.DataService;
import com.norvizo.models.LoanProducesDetailData;

import java.util.Map;

import org.json.JSONObject;

public class LoanProducesDetailDataService extends DataService {

    public LoanProducesDetailDataService(Context context) {
        super(context);
    }

    public void getData(Map<String,Object> data, OnDataServiceListener<LoanProducesDetailData> listener) {
        HttpUtils.with(context)
                .params(data)
                .api("api/Finance")
                .get(response -> {
                    if (!response.isSuccess()) {
                        listener.onFailure(response.errorMessage());
                        return;
                    }
                    // Transport success alone is not enough; the body's own status is checked
                    // next, and its message becomes the failure text.
                    if (!isSuceess(response.body())) {
                        listener.onFailure(getErrMsg(response.body()));
                        return;
                    }
                    // Only the "data" object is bound; converting it back to a string lets
                    // fastjson map it onto the model class.
                    JSONObject dataJson = JSONHelper.getJSONObject(response.body(), "data");
                    LoanProducesDetailData data1 = JSON.parseObject(dataJson.toString(), LoanProducesDetailData.class);
                    listener.onSuccess(data1);

                });
    }
}
