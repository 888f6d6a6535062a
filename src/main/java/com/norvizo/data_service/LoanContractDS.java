/*
 * Fetches loan contract data over HTTP: a paged contract list and one contract's details. Each
 * method sends a GET through HttpUtils bound to the service's context and answers only through the
 * listener. It reports a transport failure first, then a failure flagged in the body by the
 * DataService check, and otherwise hands back parsed models. The list call also takes the caller's
 * refresh layout so it can stop its indicators when the reply arrives.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.network.HttpUtils;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.norvizo.base.DataService;
import com.norvizo.models.LoanContractDetailsData;
import com.norvizo.models.LoanContractListData;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class LoanContractDS extends DataService {


    public LoanContractDS(Context context) {
        super(context);
    }

    /**
     * 合同列表
     */
    public void getLoanDataList(Map<String, Object> params, RefreshLayout smartRefreshLayout, OnDataServiceListener<List<LoanContractListData>> listener) {
        // The caller's map goes out unchanged as the GET query, so any paging or filter values
        // must already be in it.
        HttpUtils.with(context)
                .api("api/FinancialContracts/MyFcontracts")
                .params(params)
                .get(response -> {
                    // Both indicators stop before any result check, so the layout stops spinning
                    // after failures as well as successes, whether the request came from a
                    // pull-to-refresh or a load-more.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadmore();
                    if (!response.isSuccess()) {
                        listener.onFailure(response.errorMessage());
                        return;
                    }
                    // A reply can succeed at the transport level yet report failure in its body,
                    // so the body is checked separately and its own message is forwarded.
                    if (!isSuceess(response.body())) {
                        listener.onFailure(getErrMsg(response.body()));
                        return;
                    }

                    List<LoanContractListData> listData = getListWithYoujuJSONData(LoanContractListData.class, response.body());
                    listener.onSuccess(listData);
                });
    }

    /**
     * 详情数据
     */
    public void getContractDetails(String id, OnDataServiceListener<LoanContractDetailsData> listener) {
        // The id is appended as a path segment, so an id of "12" requests
        // api/FinancialContracts/12.
        HttpUtils.with(context)
                .api("api/FinancialContracts/" + id)
                .get(response -> {
                    if (!response.isSuccess()) {
                        listener.onFailure(response.errorMessage());
                        return;
                    }
                    if (!isSuceess(response.body())) {
                        listener.onFailure(getErrMsg(response.body()));
                        return;
                    }
                    // Only the "data" object of the body is mapped; it is turned back into text so
                    // fastjson can bind it onto the details model.
                    JSONObject data = JSONHelper.getJSONObject(response.body(), "data");
                    LoanContractDetailsData loanContractDetailsData = JSON.parseObject(data.toString(), LoanContractDetailsData.class);
                    listener.onSuccess(loanContractDetailsData);

                });
    }
}
