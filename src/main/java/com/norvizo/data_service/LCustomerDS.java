/*
 * Manages loan customers through the FinancialBooking endpoints: listing them, inviting a new one,
 * and cancelling or reviving one by booking id. Each call sends its request asynchronously and
 * first reports any transport failure with the HTTP layer's message. It then lets isSuceess decide
 * between a server-side failure and success. On success, the list call maps each entry of
 * data.list to LCustomer, while the write calls return the server's message text. None of the
 * calls checks the listener for null, so callers must pass one.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.network.HttpUtils;

import com.alibaba.fastjson.JSON;
import com.norvizo.base.DataService;
import com.norvizo.common.others.BrowseHelper;
import com.norvizo.models.LCustomer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述：意向客户
 * 2.客户删除与恢复采用api/FinancialBooking
 */
public class LCustomerDS extends DataService<LCustomer> {

    public LCustomerDS(Context context) {
        super(context);
    }

    /**
     * 功能描述：查询客户列表
     */
    public void getCustomerList(Map<String, Object> params, OnDataServiceListener2<List<LCustomer>> listener) {
        // The caller's params are passed to the GET as they are, so the caller chooses the paging
        // and filter keys.
        HttpUtils.with(context)
                .api("api/FinancialBooking/Agent")
                .params(params)
                .get(response -> {
                    if (!response.isSuccess()) {
                        listener.onFailure(response.errorMessage());
                        return;
                    }

                    if (!isSuceess(response.body())) {
                        listener.onFailure(getErrMsg(response.body()));
                    } else {
                        try {
                            List<LCustomer> listDatas = new ArrayList<>();
                            JSONObject data = JSONHelper.getJSONObject(response.body(), "data");
                            JSONArray list = JSONHelper.getJSONArray(data, "list");
                            // The length is read once. Each item is parsed from its JSON text and
                            // marked as browsed when BrowseHelper has its id recorded under
                            // Type_CustomerLoan.
                            for (int i = 0, length = list.length(); i < length; i++) {
                                LCustomer customer = JSON
                                        .parseObject(list.get(i).toString(), LCustomer.class);
                                customer.setBrowse(BrowseHelper
                                        .hasBrowse("Type_CustomerLoan", customer.getId()));
                                listDatas.add(customer);
                            }

                            // onCompleted receives the page together with the server's "total"
                            // count before onSuccess receives the same list.
                            listener.onCompleted(listDatas, JSONHelper.getInt(data, "total"));
                            listener.onSuccess(listDatas);
                        } catch (JSONException e) {
                            // A JSONException while reading data, list or total ends in one
                            // failure callback, and no partial list is delivered.
                            listener.onFailure("JSON解析异常" + e.getMessage());
                        }
                    }
                });
    }


    /**
     * 功能描述：删除客户--撤销接口
     * param bookingId 客户IDs
     *
     * @param listener OnDataServiceListener
     */
    public void deleteCustomer(String bookingId, JSONObject params, final OnDataServiceListener<String> listener) {
        // Cancels the booking named in the path with a PUT; params carries whatever body the
        // caller supplies.
        HttpUtils.with(context)
                .api("api/FinancialBooking/Cancel/" + bookingId)
                .params(params)
                .put(response -> {
                    if (!response.isSuccess()) {
                        listener.onFailure(response.errorMessage());
                        return;
                    }

                    if (!isSuceess(response.body())) {
                        listener.onFailure(getErrMsg(response.body()));
                    } else {
                        try {
                            // The success value is the server's message as read by getErrMsg. Any
                            // exception while reading it becomes a failure with the prefixed text.
                            listener.onSuccess(getErrMsg(response.body()));
                        } catch (Exception e) {
                            listener.onFailure("JSON解析异常" + e.getMessage());
                        }
                    }
                });
    }


    /**
     * 功能描述：恢复客户
     * param bookingId 客户IDs
     *
     * @param listener OnDataServiceListener
     */
    public void restoreCustomer(String bookingId, JSONObject params, final OnDataServiceListener<String> listener) {
        // Follows the same flow as deleteCustomer, but uses the Revice path to restore a customer.
        HttpUtils.with(context)
                .api("api/FinancialBooking/Revice/" + bookingId)
                .params(params)
                .put(response -> {
                    if (!response.isSuccess()) {
                        listener.onFailure(response.errorMessage());
                        return;
                    }

                    if (!isSuceess(response.body())) {
                        listener.onFailure(getErrMsg(response.body()));
                    } else {
                        try {
                            listener.onSuccess(getErrMsg(response.body()));
                        } catch (Exception e) {
                            listener.onFailure("JSON解析异常" + e.getMessage());
                        }
                    }
                });
    }

    /**
     * 功能描述：邀请贷款客户
     */
    public void addCustomer(JSONObject params, final OnDataServiceListener<String> listener) {
        // Posts to the same path the list call reads from, showing a progress message during the
        // request.
        HttpUtils.with(context)
                .api("api/FinancialBooking/Agent")
                .progress("正在提交，请稍等...")
                .params(params)
                .post(response -> {
                    if (!response.isSuccess()) {
                        listener.onFailure(response.errorMessage());
                        return;
                    }

                    if (!isSuceess(response.body())) {
                        listener.onFailure(getErrMsg(response.body()));
                    } else {
                        try {
                            // As in the other writes, the returned text is the server's message
                            // rather than a record.
                            listener.onSuccess(getErrMsg(response.body()));
                        } catch (Exception e) {
                            listener.onFailure("JSON解析异常" + e.getMessage());
                        }
                    }
                });
    }

}
