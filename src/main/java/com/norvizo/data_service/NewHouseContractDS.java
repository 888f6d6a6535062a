/*
 * Fetches new-house contract records from api/SignBill/Agent/Search and hands the list to the
 * listener. It also ends the loading state of the SmartRefreshLayout it is given.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.network.UResponse;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norvizo.base.DataService;
import com.norvizo.models.NewHouseContractData;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 新房合同
 */

public class NewHouseContractDS extends DataService {

    public NewHouseContractDS(Context mContext) {
        super(mContext);
    }

    public void getData(Map<String, Object> requestBody, SmartRefreshLayout mRefreshLayout, final OnDataServiceListener<List<NewHouseContractData>> listener) {
        HttpUtils.with(context)
                .api("api/SignBill/Agent/Search")
                .params(requestBody)
                .get((UResponse<JSONObject> response) -> {
                    // Both load-more and refresh are finished before any outcome is checked, so
                    // the layout's indicators stop on success and failure alike; the layout passed
                    // in must therefore be non-null.
                    mRefreshLayout.finishLoadmore();
                    mRefreshLayout.finishRefresh();
                    if (!response.isSuccess()) {
                        listener.onFailure(response.errorMessage());
                    } else if (!isSuceess(response.body())) {
                        listener.onFailure(getErrMsg(response.body()));
                    } else {
                        // Turning the body into typed objects is left to the inherited
                        // getListWithYoujuJSONData, given NewHouseContractData as the target
                        // class.
                        List<NewHouseContractData> datas = getListWithYoujuJSONData(NewHouseContractData.class, response.body());
                        listener.onSuccess(datas);
                    }
                });
    }
}
