/*
 * Loads the exclusive-customer list using caller-supplied query parameters and reports it through
 * a two-stage listener. After the transport and body success checks, the data object's list array
 * is parsed element by element into customer models. The total count read from the same object is
 * passed alongside the list.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.network.HttpUtils;

import com.alibaba.fastjson.JSON;
import com.norvizo.base.DataService;
import com.norvizo.models.BindingCustomer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取专属客户列表服务
 */

public class BindingCustomerDS extends DataService<BindingCustomer> {

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public BindingCustomerDS(Context context) {
        super(context);
    }

    /**
     * 获取客户列表
     * @param parameters 请求参数
     * @param callback   回调
     */
    public void getCustomerList(Map<String, Object> parameters, final OnDataServiceListener2<List<BindingCustomer>> callback) {
        HttpUtils.with(context)
                .api("api/Schedule/ExclusiveCustomer")
                .params(parameters)
                .get(response -> {
                    if (!response.isSuccess()) {
                        callback.onFailure(response.errorMessage());
                    } else if (!isSuceess(response.body())){
                        callback.onFailure(getErrMsg(response.body()));
                    } else {
                        try {
                            List<BindingCustomer> _list = new ArrayList<>();
                            // The response nests the items under data.list and the count under
                            // data.total. The total is read separately, not taken from the array
                            // length.
                            JSONObject _data = JSONHelper.getJSONObject(response.body(),"data");
                            JSONArray datas = JSONHelper.getJSONArray(_data, "list");
                            int listCount = datas.length();
                            for (int i = 0; i < listCount; i++) {
                                // Each array element is turned back into text and parsed with
                                // fastjson, so field mapping follows the BindingCustomer model.
                                BindingCustomer _customer = JSON.parseObject(datas.get(i).toString(),BindingCustomer.class);
                                _list.add(_customer);
                            }
                            // onCompleted receives the list with the total first, then onSuccess
                            // receives the same list. A listener handling both callbacks sees the
                            // data twice.
                            callback.onCompleted(_list, JSONHelper.getInt(_data, "total"));
                            callback.onSuccess(_list);
                        } catch (JSONException e) {
                            callback.onFailure("JSON解析异常" + e.getMessage());
                        }
                    }
                });
    }
}
