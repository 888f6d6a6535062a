/*
 * Fetches the agent's loan list with caller-supplied query parameters, stops the refresh layout's
 * animations, and hands the listener either the parsed MyLoanData list or an error message.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.network.UResponse;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norvizo.base.DataService;
import com.norvizo.models.MyLoanData;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MyLoanDataService extends DataService {
    public MyLoanDataService(Context context) {
        super(context);
    }

    public void getData(Map<String,Object> params,
                        final SmartRefreshLayout smartRefreshLayout, final OnDataServiceListener<List<MyLoanData>> listener) {
        HttpUtils.with(context).api("api/FinancialIntraApp/Agent/My")
                .params(params).get((UResponse<JSONObject> response) -> {
            {
                // Both the refresh and load-more indicators are stopped before the outcome is
                // checked, so the layout stops spinning whether the request succeeds or fails.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadmore();
                // There are two failure levels: a transport failure reports the HTTP layer's error
                // message, and a reply whose body fails isSuceess reports the text that getErrMsg
                // extracts from that body.
                if (response.isSuccess()) {
                    if (isSuceess(response.body())) {
                        List<MyLoanData> mldList = getListWithYoujuJSONData(MyLoanData.class, response.body());
                        listener.onSuccess(mldList);
                    } else {
                        listener.onFailure(getErrMsg(response.body()));
                    }
                } else {
                    listener.onFailure(response.errorMessage());
                }
            }
        });
    }
}
