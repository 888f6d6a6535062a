/*
 * Wraps the customer and filing endpoints: listing, reading, creating, editing and cancelling
 * customer records, listing buildings that can be filed, filing a building, and looking up filings
 * by customer phone. Each method builds one asynchronous request with HttpUtils.with(context) and
 * reports the outcome only through the listener it is given. Most callbacks run the same checks in
 * order: transport failure, then a body rejected by the inherited isSuceess check, and only after
 * that parsing of the "data" object. The class has no fields of its own, so its methods share only
 * the inherited context and can be called in any order.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.network.callback.StringCallback;
import cn.ixmeren.common.network.UResponse;

import com.alibaba.fastjson.JSON;
import com.norvizo.base.DataService;
import com.norvizo.common.others.BrowseHelper;
import com.norvizo.models.NCustomer;
import com.norvizo.models.ReportBuilding;
import com.norvizo.models.ReportBuildingDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NCustomerDS extends DataService {

    /**
     * Hands the Android context to DataService; every request below is built from the inherited
     * context field.
     */
    public NCustomerDS(Context mContext) {
        super(mContext);
    }

    /**
     * 客源列表
     */
    public void getCustomerList(Map<String, Object> requestBody, OnDataServiceListener2<List<NCustomer>> listener) {

        // GET with requestBody as the parameters; the parsed page is delivered through both
        // onCompleted and onSuccess.
        HttpUtils.with(context)
                .api("api/Schedule/Mobile")
                .params(requestBody)
                .get((UResponse<JSONObject> response) -> {
                    // Transport errors are reported first; a response that arrives but fails
                    // isSuceess is reported with getErrMsg's text; only a body that passes both
                    // reaches the parsing branch.
                    if (!response.isSuccess()) {
                        listener.onFailure(response.errorMessage());
                    } else if (!isSuceess(response.body())) {
                        listener.onFailure(getErrMsg(response.body()));
                    } else {
                        List<NCustomer> dataList;
                        JSONObject data;
                        JSONArray list;
                        int total;
                        try {
                            dataList = new ArrayList<>();
                            // Expects a body shaped like {"data": {"list": [...], "total": n}};
                            // each list element is re-serialised to a string and mapped to
                            // NCustomer by fastjson.
                            data = JSONHelper.getJSONObject(response.body(), "data");
                            list = JSONHelper.getJSONArray(data, "list");
                            int len = list.length();
                            for (int i = 0; i < len; i++) {
                                //获取每个json对象
                                NCustomer customer = JSON.parseObject(list.get(i).toString(), NCustomer.class);
                                // The browse flag comes from BrowseHelper.hasBrowse, looked up
                                // with the "Type_CustomerNew" key and this customer's id, so it is
                                // computed on the client rather than read from the server.
                                customer.setBrowse(BrowseHelper.hasBrowse("Type_CustomerNew", customer.getId()));
                                dataList.add(customer);
                            }
                            // total is read after the whole list has been parsed, so a JSON error
                            // in any element stops the method before total is used.
                            total = JSONHelper.getInt(data, "total");
                        } catch (JSONException e) {
                            listener.onFailure("JSON解析异常" + e.getMessage());
                            return;
                        }
                        // onCompleted gets the page together with the server's total, for example
                        // 20 items and a total of 137, so a caller can tell whether more pages
                        // remain. onSuccess then gets the same list.
                        listener.onCompleted(dataList, total);
                        listener.onSuccess(dataList);
                    }
                });
    }


    /**
     * 取消客源
     */
    public void deleteCustomer(final String strid, final JSONObject requestBody, final OnDataServiceListener<String> listener) {

        // The id is formatted into the path, so strid "42" gives api/Schedule/42/Cancel. The cast
        // to StringCallback selects a raw string body instead of parsed JSON.
        HttpUtils.with(context)
                .api(String.format("api/Schedule/%s/Cancel", strid))
                .params(requestBody)
                .put((StringCallback) (UResponse<String> response) -> {
                    // Only transport success is checked here; the raw response text is passed to
                    // onSuccess without an isSuceess check.
                    if (!response.isSuccess()) {
                        listener.onFailure(response.errorMessage());
                    } else {
                        try {
                            listener.onSuccess(response.body());
                        } catch (Exception e) {
                            listener.onFailure("JSON解析异常" + e.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取客源的详细信息
     */
    public void getCustomerDetail(String customerID, final OnDataServiceListener<NCustomer> listener) {
        // The id goes into the query string through String.format, so "7" gives
        // api/Schedule/Mobile/V2?id=7. No params are attached.
        HttpUtils.with(context)
                .api(String.format("api/Schedule/Mobile/V2?id=%s", customerID))
                .get((UResponse<JSONObject> response) -> {
                    if (!response.isSuccess()) {
                        listener.onFailure(response.errorMessage());
                    } else if (!isSuceess(response.body())) {
                        listener.onFailure(getErrMsg(response.body()));
                    } else {
                        JSONObject data;
                        try {
                            data = JSONHelper.getJSONObject(response.body(), "data");
                            // The whole "data" object maps to a single NCustomer. Any exception
                            // from this mapping, not only JSONException, becomes an onFailure
                            // message.
                            NCustomer house = JSON.parseObject(data.toString(), NCustomer.class);
                            listener.onSuccess(house);
                        } catch (Exception e) {
                            listener.onFailure("JSON解析异常" + e.getMessage());
                        }
                    }
                });
    }


    /**
     * 修改客源信息
     */
    public void modifyNCustomerInfo(String customerID, Object requestBody, final OnDataServiceListener<String> listener) {

        // PUT to the per-id path, with a progress message shown while the request is in flight.
        HttpUtils.with(context)
                .api(String.format("api/Schedule/PostByAgent/%s", customerID))
                .params(requestBody)
                .progress("正在提交，请稍等...")
                .put((UResponse<JSONObject> response) -> {
                    if (!response.isSuccess()) {
                        listener.onFailure(response.errorMessage());
                    } else if (!isSuceess(response.body())) {
                        listener.onFailure(getErrMsg(response.body()));
                    } else {
                        try {
                            JSONObject json = response.body();
                            // On success the listener receives the server's message text from
                            // getErrMsg, not any returned record.
                            listener.onSuccess(getErrMsg(json));

                        } catch (Exception e) {
                            listener.onFailure("JSON解析异常" + e.getMessage());
                        }
                    }
                });

    }


    /**
     * 发布一条客源
     */
    public void addNCustomer(Object requestBody, final OnDataServiceListener<String> listener) {

        // POST to the same base path as the edit call but without an id segment, so the server
        // creates a new record. The result is handled the same way as in the edit call.
        HttpUtils.with(context)
                .api("api/Schedule/PostByAgent")
                .params(requestBody)
                .progress("正在提交，请稍等...")
                .post((UResponse<JSONObject> response) -> {
                    if (!response.isSuccess()) {
                        listener.onFailure(response.errorMessage());
                    } else if (!isSuceess(response.body())) {
                        listener.onFailure(getErrMsg(response.body()));
                    } else {
                        try {
                            JSONObject json = response.body();
                            listener.onSuccess(getErrMsg(json));

                        } catch (Exception e) {
                            listener.onFailure("JSON解析异常" + e.getMessage());
                        }
                    }
                });

    }

    /**
     * 获取可报备楼盘列表
     */
    public void getCanReportListData(String type, Map<String, Object> requestBody, final OnDataServiceListener<List<ReportBuilding>> listener) {

        // type is concatenated as the final path segment, so it chooses which filing list the
        // server returns.
        HttpUtils.with(context)
                .api("api/Filing/Agent/" + type)
                .params(requestBody)
                .get((UResponse<JSONObject> response) -> {

                    if (!response.isSuccess()) {
                        listener.onFailure(response.errorMessage());
                    } else if (!isSuceess(response.body())) {
                        listener.onFailure(getErrMsg(response.body()));
                    } else {
                        List<ReportBuilding> dataList;
                        JSONObject data;
                        JSONArray list;
                        try {
                            dataList = new ArrayList<>();
                            data = JSONHelper.getJSONObject(response.body(), "data");
                            list = JSONHelper.getJSONArray(data, "list");
                            int len = list.length();
                            // Unlike the customer list, these elements get no browse flag and no
                            // total is read; an empty "list" array yields an empty list through
                            // onSuccess.
                            for (int i = 0; i < len; i++) {
                                //获取每个json对象
                                ReportBuilding reportBuilding = JSON.parseObject(list.get(i).toString(), ReportBuilding.class);
                                dataList.add(reportBuilding);
                            }
                            listener.onSuccess(dataList);
                        } catch (Exception e) {
                            listener.onFailure("JSON解析异常" + e.getMessage());
                        }
                    }
                });
    }


    /**
     * 楼盘报备
     */
    public void reportBuilding(JSONObject requestBody, final OnDataServiceListener<String> listener) {

        // POST submitting one filing, with a progress message; success yields the server's message
        // text through getErrMsg.
        HttpUtils.with(context)
                .api("api/Filing/Agent")
                .params(requestBody)
                .progress("正在提交，请稍后...")
                .post((UResponse<JSONObject> response) -> {
                    if (!response.isSuccess()) {
                        listener.onFailure(response.errorMessage());
                    } else if (!isSuceess(response.body())) {
                        listener.onFailure(getErrMsg(response.body()));
                    } else {
                        try {
                            JSONObject json = response.body();
                            listener.onSuccess(getErrMsg(json));
                        } catch (Exception e) {
                            listener.onFailure("JSON解析异常" + e.getMessage());
                        }
                    }
                });
    }


    /**
     * 过滤报备客源此时数据
     */
    public void getReportDetail(Map<String, Object> requestBody, final OnDataServiceListener<List<ReportBuildingDetail>> listener) {

        // GET with the filter parameters in requestBody. The "list" array is mapped element by
        // element to ReportBuildingDetail.
        HttpUtils.with(context)
                .api("api/Filing/Agent/GetFilingByCustomerPhone")
                .params(requestBody)
                .get((UResponse<JSONObject> response) -> {

                    if (!response.isSuccess()) {
                        listener.onFailure(response.errorMessage());
                    } else if (!isSuceess(response.body())) {
                        listener.onFailure(getErrMsg(response.body()));
                    } else {

                        List<ReportBuildingDetail> dataList;
                        JSONObject data;
                        JSONArray list;

                        try {
                            dataList = new ArrayList<>();
                            data = JSONHelper.getJSONObject(response.body(), "data");
                            list = JSONHelper.getJSONArray(data, "list");
                            int len = list.length();
                            for (int i = 0; i < len; i++) {
                                //获取每个json对象
                                ReportBuildingDetail reportBuilding = JSON.parseObject(list.get(i).toString(), ReportBuildingDetail.class);
                                dataList.add(reportBuilding);
                            }
                            // onSuccess runs only after every element has parsed; a failure on any
                            // element discards the whole list and reports onFailure.
                            listener.onSuccess(dataList);
                        } catch (Exception e) {
                            listener.onFailure("JSON解析异常" + e.getMessage());
                        }
                    }
                });
    }
}
