/*
 * Posts a filled-in loan report as a JSON body to api/FinancialReport and tells the listener the
 * outcome, failing first on transport errors and then on a failure reported in the body.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.network.HttpUtils;

import com.norvizo.base.DataService;

import org.json.JSONObject;

public class LoanInfoEditDataService extends DataService {

    public LoanInfoEditDataService(Context context) {
        super(context);
    }

    public void submitData(JSONObject data, OnDataServiceListener listener) {
        HttpUtils.with(context)
                .api("api/FinancialReport")
                .params(data)
                .post(response -> {
                    if (!response.isSuccess()) {
                        listener.onFailure(response.errorMessage());
                        return;
                    }
                    if (!isSuceess(response.body())) {
                        listener.onFailure(getErrMsg(response.body()));
                        return;
                    }
                    // On success the listener receives the message text that getErrMsg extracts
                    // from the body, not a parsed model.
                    listener.onSuccess(getErrMsg(response.body()));
                });
    }
}
