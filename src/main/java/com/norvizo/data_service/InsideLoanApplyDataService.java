/*
 * Posts a loan application JSON and reports exactly one of three outcomes. These are a transport
 * error message, the server's message when isSuceess rejects the body, or, on success, the message
 * getErrMsg reads from the body.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.network.HttpUtils;

import com.norvizo.base.DataService;

import org.json.JSONObject;

/**
 * 功能描述：内嵌申请贷款数据处理
 */
public class InsideLoanApplyDataService extends DataService {

    public InsideLoanApplyDataService(Context context) {
        super(context);
    }

    public void getData(JSONObject requestJson, final OnDataServiceListener listener) {
        HttpUtils.with(context)
                .api("api/FinancialIntraAppInsert")
                .params(requestJson)
                .post(response -> {
                    if (!response.isSuccess()) {
                        listener.onFailure(response.errorMessage());
                        return;
                    }

                    if (!isSuceess(response.body())) {
                        listener.onFailure(getErrMsg(response.body()));
                    } else {
                        // The success value is the server's message text, not parsed data.
                        listener.onSuccess(getErrMsg(response.body()));
                    }
                });
    }
}
