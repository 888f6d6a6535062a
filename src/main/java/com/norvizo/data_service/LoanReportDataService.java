/*
 * Fetches a page of loan reports from api/FinancialReportMy using the caller's query parameters
 * and returns the parsed list through the listener. The caller's refresh layout is settled first,
 * before any failure is reported.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.network.HttpUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norvizo.base.DataService;
import com.norvizo.models.LoanReportData;

import java.util.List;
import java.util.Map;

public class LoanReportDataService extends DataService {


    public LoanReportDataService(Context context) {
        super(context);
    }

    public void getLoanReportListData(Map<String, Object> params, SmartRefreshLayout smartRefreshLayout, OnDataServiceListener<List<LoanReportData>> listener) {
        HttpUtils.with(context)
                .params(params)
                .api("api/FinancialReportMy")
                .get(response -> {
                    // Both indicators stop before the result is inspected, so a failed request
                    // cannot leave the list stuck refreshing or loading more.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadmore();
                    if (!response.isSuccess()) {
                        listener.onFailure(response.errorMessage());
                        return;
                    }
                    // The body carries its own success flag, checked after the transport status;
                    // its message becomes the failure text.
                    if (!isSuceess(response.body())) {
                        listener.onFailure(getErrMsg(response.body()));
                        return;
                    }

                    // Each list element is bound to LoanReportData by the base-class helper.
                    List<LoanReportData> listData = getListWithYoujuJSONData(LoanReportData.class, response.body());
                    listener.onSuccess(listData);
                });
    }
}
