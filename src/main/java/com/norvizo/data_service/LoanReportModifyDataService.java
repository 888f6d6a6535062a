/*
 * Updates an existing loan report by sending the JSON body with a PUT to api/FinancialReport/{id},
 * and reports transport or body-level failures to the listener.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.network.HttpUtils;

import com.norvizo.base.DataService;

import org.json.JSONObject;

public class LoanReportModifyDataService extends DataService {

    public LoanReportModifyDataService(Context context) {
        super(context);
    }

    public void submitData(String id, JSONObject data, OnDataServiceListener<String> listener) {
        HttpUtils.with(context)
                .api("api/FinancialReport/" + id)
                .params(data)
                .put(response->{
                    if (!response.isSuccess()) {
                        listener.onFailure(response.errorMessage());
                        return;
                    }
                    if (!isSuceess(response.body())) {
                        listener.onFailure(getErrMsg(response.body()));
                        return;
                    }
                    // A successful update yields the body's message text from getErrMsg, not an
                    // updated model.
                    listener.onSuccess(getErrMsg(response.body()));
                });
    }
}
