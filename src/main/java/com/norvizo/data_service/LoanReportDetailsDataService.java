/*
 * Loads a single loan report by numeric id with a GET to api/FinancialReport/{id} and passes the
 * listener a LoanReportDetailsData parsed from the reply.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.network.HttpUtils;

import com.alibaba.fastjson.JSON;
import com.norvizo.base.DataService;
import com.norvizo.models.LoanReportDetailsData;

import org.json.JSONObject;

public class LoanReportDetailsDataService extends DataService {

    public LoanReportDetailsDataService(Context context) {
        super(context);
    }

    public void getDetailData(int id, OnDataServiceListener<LoanReportDetailsData> listener) {
        // The int id is concatenated into the path, so id 7 requests api/FinancialReport/7.
        HttpUtils.with(context)
                .api("api/FinancialReport/" + id)
                .get(response -> {
                    if (!response.isSuccess()) {
                        listener.onFailure(response.errorMessage());
                        return;
                    }
                    // A body-level failure is reported with the server's message even though the
                    // HTTP call itself succeeded.
                    if (!isSuceess(response.body())) {
                        listener.onFailure(getErrMsg(response.body()));
                        return;
                    }
                    // Only the "data" object is mapped, via its string form, onto the details
                    // model.
                    JSONObject data = JSONHelper.getJSONObject(response.body(), "data");
                    LoanReportDetailsData loanReportData = JSON.parseObject(data.toString(), LoanReportDetailsData.class);
                    listener.onSuccess(loanReportData);

                });
    }
}
