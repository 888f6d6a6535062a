/*
 * Requests a page of loan products from api/Finance/List with the caller's query parameters. It
 * stops the given refresh layout's indicators as soon as the reply arrives, then delivers either a
 * failure message or the parsed list to the listener.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.network.HttpUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norvizo.base.DataService;
import com.norvizo.models.LoanProducesListData;

import java.util.List;
import java.util.Map;

public class LoanProducesListDataService extends DataService {

    public LoanProducesListDataService(Context context) {
        super(context);
    }

    public void getData(Map<String,Object> params, SmartRefreshLayout smartRefreshLayout, OnDataServiceListener<List<LoanProducesListData>> listener) {
        HttpUtils.with(context)
                .params(params)
                .api("api/Finance/List")
                .get(response -> {
                    // Stopping load-more and refresh before the checks means the layout never
                    // stays busy after a failed request.
                    smartRefreshLayout.finishLoadmore();
                    smartRefreshLayout.finishRefresh();
                    if (!response.isSuccess()) {
                        listener.onFailure(response.errorMessage());
                        return;
                    }
                    // A failure reported inside the body still counts as a failure even when the
                    // HTTP exchange itself succeeded.
                    if (!isSuceess(response.body())) {
                        listener.onFailure(getErrMsg(response.body()));
                        return;
                    }
                    // Extracting the list is left to the base-class helper, with
                    // LoanProducesListData as the element type.
                    List<LoanProducesListData> list = getListWithYoujuJSONData(LoanProducesListData.class, response.body());
                    listener.onSuccess(list);

                });
    }
}
