/*
 * Loads a page of demand records from api/Demand and reports both the parsed FCustomer list and
 * the server's total count. After the transport and body status checks, each element of data.list
 * is parsed separately with fastjson. OnDataServiceListener2 then receives onCompleted with the
 * list and total, followed by onSuccess with the same list.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.network.HttpUtils;

import com.alibaba.fastjson.JSON;
import com.norvizo.base.DataService;
import com.norvizo.models.FCustomer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FCustomerDS extends DataService<FCustomer> {

    public FCustomerDS(Context context) {
        super(context);
    }

    /**
     * params go to the request as given, so paging and filter keys come from the caller.
     */
    public void getCustomerList(Map<String, Object> params, final OnDataServiceListener2<List<FCustomer>> listener) {
        HttpUtils.with(context)
                .api("api/Demand")
                .params(params)
                .get(response -> {
                    if (!response.isSuccess()) {
                        listener.onFailure(response.errorMessage());
                        return;
                    }
                    if (!isSuceess(response.body())) {
                        listener.onFailure(getErrMsg(response.body()));
                        return;
                    }
                    try {
                        List<FCustomer> dataList = new ArrayList<>();
                        JSONObject data = JSONHelper.getJSONObject(response.body(), "data");
                        JSONArray list = JSONHelper.getJSONArray(data, "list");
                        int size = list.length();
                        // Each element is turned into text and parsed on its own, so the list
                        // keeps server order; an empty array yields an empty list, and total is
                        // still read.
                        for (int i = 0; i < size; i++) {
                            FCustomer customer = JSON.parseObject(list.get(i).toString(), FCustomer.class);
                            dataList.add(customer);
                        }
                        int total = JSONHelper.getInt(data, "total");
                        // onCompleted runs before onSuccess, so a listener that needs total gets
                        // it before the list is delivered a second time.
                        listener.onCompleted(dataList, total);
                        listener.onSuccess(dataList);
                    } catch (JSONException e) {
                        listener.onFailure("JSON解析异常" + e.getMessage());
                    }

                });
    }
}
