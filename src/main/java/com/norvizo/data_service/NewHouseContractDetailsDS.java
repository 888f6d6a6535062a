/*
 * Fetches a customer's new-house contract and the progress log of a contract from the server, and
 * parses them into model objects for a listener. Both methods send a GET request and report a
 * transport error, or a body whose success flag is false, through onFailure. Otherwise they hand
 * the parsed data to onSuccess.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.network.UResponse;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norvizo.base.DataService;
import com.norvizo.models.ContractScheduleData;
import com.norvizo.models.NewHouseContractData;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewHouseContractDetailsDS extends DataService {
    public NewHouseContractDetailsDS(Context context) {
        super(context);
    }
    public void getData(int customerId, OnDataServiceListener<NewHouseContractData> dataServiceListener){
        // The customer id is appended directly to the path, so customer 42 requests
        // api/SignBill/GetByCustomersId/42; the reply is handled later in the lambda.
        HttpUtils.with(context).api("api/SignBill/GetByCustomersId/" + customerId)
                 .get((UResponse<JSONObject> response) -> {
                     // Two failure layers are checked in order: the transport result first, then
                     // the success flag inside the JSON body via isSuceess, whose message is read
                     // with getErrMsg.
                     if (!response.isSuccess()) {
                         dataServiceListener.onFailure(response.errorMessage());
                     } else {
                         if (!isSuceess(response.body())) {
                             dataServiceListener.onFailure(getErrMsg(response.body()));
                         } else {
                             NewHouseContractData newHouseContractData = null;
                             try {
                                 // If parsing throws JSONException, the exception is printed
                                 // and reported to the caller through onFailure.
                                 newHouseContractData = JSON.parseObject(response.body().getJSONObject("data").toString(), NewHouseContractData.class);
                                 // onSuccess is reached only when reading and parsing the data
                                 // object finished without throwing.
                                 dataServiceListener.onSuccess(newHouseContractData);
                             } catch (JSONException e) {
                                 e.printStackTrace();
                                 dataServiceListener.onFailure(e.getMessage());
                             }
                         }
                     }
                 });
    }

    public void getProgressData(String contractId, SmartRefreshLayout refreshLayout, OnDataServiceListener<List<ContractScheduleData>> listener){
        HttpUtils.with(context).api("api/GetSignBillLog/" + contractId)
                 .get((UResponse<JSONObject> response) -> {
                     // Both the refresh and load-more indicators are stopped before any outcome is
                     // checked, so they end on success and failure alike; refreshLayout must
                     // therefore be non-null.
                     refreshLayout.finishRefresh();
                     refreshLayout.finishLoadmore();
                     if (!response.isSuccess()) {
                         listener.onFailure(response.errorMessage());
                     } else {
                         if (!isSuceess(response.body())) {
                             listener.onFailure(getErrMsg(response.body()));
                         } else {
                             JSONArray data = JSONHelper.getJSONArray(response.body(), "data");
                             // The data array is serialised back to text and parsed by fastjson
                             // into ContractScheduleData items, keeping the server's order.
                             List<ContractScheduleData> contractScheduleDatas = JSON.parseArray(data.toString(), ContractScheduleData.class);
                             listener.onSuccess(contractScheduleDatas);
                         }
                     }
                 });
    }
}
