/*
 * Fetches the log at api/GetFcLog/{id} and returns its "data" array untouched as a JSONArray. The
 * refresh layout's refresh and load-more states are ended first, and then the transport and body
 * status checks run before the array is read.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.network.HttpUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norvizo.base.DataService;

import org.json.JSONArray;

public class FinanceContractProgressDS extends DataService {
    public FinanceContractProgressDS(Context context) {
        super(context);
    }

    public void getData(String id, SmartRefreshLayout refreshLayout, final OnDataServiceListener<JSONArray> listener) {
        HttpUtils.with(context)
                .api("api/GetFcLog/" + id)
                .get(response -> {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadmore();
                    if(!response.isSuccess())
                    {
                        listener.onFailure(response.errorMessage());
                        return;
                    }
                    if(!isSuceess(response.body()))
                    {
                        listener.onFailure(getErrMsg(response.body()));
                        return;
                    }
                    // No model mapping happens here, so callers read fields from the raw JSONArray
                    // themselves.
                    JSONArray dataList = JSONHelper.getJSONArray(response.body(), "data");
                    listener.onSuccess(dataList);
                });
    }
}
