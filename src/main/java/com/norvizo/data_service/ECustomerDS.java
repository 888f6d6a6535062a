/*
 * Loads customer records from api/OwnerTrust/Agent using the caller's query map and turns each
 * element of data.list into an ECustomer. On success, onCompleted receives the list together with
 * data.total, and then onSuccess receives the same list. Transport errors, bodies rejected by
 * isSuceess, and JSON errors each go to onFailure instead.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.network.HttpUtils;

import com.alibaba.fastjson.JSON;
import com.norvizo.base.DataService;
import com.norvizo.models.ECustomer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ECustomerDS extends DataService<ECustomer> {

    public ECustomerDS(Context context) {
        super(context);
    }

    /**
     * 获取客源列表
     */
    public void getCustomerList(Map<String, Object> params, final OnDataServiceListener2<List<ECustomer>> onDataServiceListener) {
        final HttpUtils http = HttpUtils.with(context).api("api/OwnerTrust/Agent").params(params);
        http.get(response -> {
            if (!response.isSuccess()) {
                onDataServiceListener.onFailure(response.errorMessage());
            } else {
                if (!isSuceess(response.body())) {
                    onDataServiceListener.onFailure(getErrMsg(response.body()));
                } else {
                    try {
                        //List entity循环遍历取值赋值
                        List<ECustomer> dataList = new ArrayList<>();
                        JSONObject data = JSONHelper.getJSONObject(response.body(), "data");
                        JSONArray list = JSONHelper.getJSONArray(data, "list");
                        int size = list.length();
                        for (int i = 0; i < size; i++) {
                            // Each element is turned back into text and parsed by fastjson, so
                            // field mapping follows fastjson's rules for ECustomer rather than the
                            // org.json types.
                            ECustomer customer = JSON.parseObject(list.get(i).toString(), ECustomer.class);

                            dataList.add(customer);
                        }
                        //完成
                        onDataServiceListener.onCompleted(dataList, JSONHelper.getInt(data, "total"));
                        //成功
                        onDataServiceListener.onSuccess(dataList);

                    } catch (JSONException e) {
                        // A parse error reaches onFailure with a fixed prefix followed by the
                        // exception message; neither completion callback is made.
                        onDataServiceListener.onFailure("JSON解析异常" + e.getMessage());
                    }
                }
            }
        });
    }
}
