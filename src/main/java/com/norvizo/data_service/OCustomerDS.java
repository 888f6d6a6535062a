/*
 * Wraps four HTTP calls on customer records and reports each result through a listener callback.
 * Each call builds a request with HttpUtils on the inherited context. In its response handler it
 * first checks transport success and passes errorMessage() on failure. It then checks the body's
 * own success flag with isSuceess and sends getErrMsg text to onFailure when the server refused
 * the request. The list and detail calls turn the "data" object into OCustomer models with
 * fastjson, while the modify and add calls hand the body's message text to onSuccess.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.network.UResponse;

import com.alibaba.fastjson.JSON;
import com.norvizo.base.DataService;
import com.norvizo.common.others.BrowseHelper;
import com.norvizo.models.OCustomer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OCustomerDS extends DataService<OCustomer> {
    public OCustomerDS(Context context) {
        super(context);
    }

    /**
     * Fetches a customer list by GET, sending param as the request parameters and also reading its
     * "TtradeType" entry. param must hold that key, because the loop calls equals on its value.
     * The listener gets the same list twice: first through onCompleted with the total count, then
     * through onSuccess.
     */
    public void getCustomerList(final Map<String, Object> param, final OnDataServiceListener2<List<OCustomer>> listener) {
        HttpUtils.with(context)
                .api("api/Schedule/Mobile")
                .params(param)
                .get((UResponse<JSONObject> response) -> {
                    if (!response.isSuccess()) {
                        listener.onFailure(response.errorMessage());
                    } else {
                        // A transport-level success can still carry a server-side failure in the
                        // body, so this second check decides between the error message and
                        // parsing.
                        if (!isSuceess(response.body())) {
                            listener.onFailure(getErrMsg(response.body()));
                        } else {
                            try {
                                List<OCustomer> cusList = new ArrayList<>();
                                JSONObject json = JSONHelper.getJSONObject(response.body(), "data");

                                // The body is expected to look like
                                // {"data":{"list":[...],"total":n}}, and each array item is parsed
                                // on its own into an OCustomer.
                                JSONArray array = JSONHelper.getJSONArray(json, "list");

                                int len = array.length();
                                for (int i = 0; i < len; i++) {
                                    OCustomer c = JSON.parseObject(array.get(i).toString(), OCustomer.class);
                                    // A value of exactly "售" selects the "Type_CustomerOld" browse
                                    // key; any other value selects "Type_CustomerRent".
                                    boolean isSell = param.get("TtradeType").equals("售");
                                    // Marks the customer as already browsed if BrowseHelper has a
                                    // record for this key and customer id, so the list can show
                                    // viewed state.
                                    c.setBrowse(BrowseHelper.hasBrowse(isSell ? "Type_CustomerOld" : "Type_CustomerRent", c.getId()));
                                    cusList.add(c);
                                }
                                // onCompleted runs before onSuccess, so a listener that uses both
                                // sees the total first.
                                listener.onCompleted(cusList, JSONHelper.getInt(json, "total"));
                                listener.onSuccess(cusList);

                            } catch (JSONException e) {
                                listener.onFailure("JSON解析异常" + e.getMessage());
                            }
                        }

                    }
                });
    }

    /**
     * Fetches one customer by id. The id is inserted into the query string by String.format
     * without encoding, so it should already be URL-safe.
     */
    public void getCustomerDetail(final String cusId, final OnDataServiceListener<OCustomer> listener) {
        HttpUtils.with(context)
                .api(String.format("api/Schedule/Mobile/V2?id=%s", cusId))
                .get((UResponse<JSONObject> response) -> {
                    if (!response.isSuccess()) {
                        listener.onFailure(response.errorMessage());
                    } else {
                        if (!isSuceess(response.body())) {
                            listener.onFailure(getErrMsg(response.body()));
                        } else {
                            try {
                                JSONObject json = JSONHelper.getJSONObject(response.body(), "data");
                                // The whole "data" object is deserialized into the model in one
                                // step, with no per-field handling.
                                OCustomer cus = JSON.parseObject(json.toString(), OCustomer.class);
                                listener.onSuccess(cus);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailure("JSON解析异常" + e.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Updates a customer record with a PUT to a path ending in orderId. It shows a progress
     * message while the request is pending and sends data as the parameters.
     */
    public void modifyOCustomerInfo(final String orderId, Object data, final OnDataServiceListener<String> listener) {
        HttpUtils.with(context)
                .api(String.format("api/Schedule/PostByAgent/%s", orderId))
                .params(data)
                .progress("正在提交，请稍等...")
                .put((UResponse<JSONObject> response) -> {
                    if (!response.isSuccess()) {
                        listener.onFailure(response.errorMessage());
                    } else {
                        if (!isSuceess(response.body())) {
                            listener.onFailure(getErrMsg(response.body()));
                        } else {
                            try {
                                JSONObject json = response.body();
                                // On success, the body's message text is the result instead of a
                                // parsed object, so callers can show it directly.
                                listener.onSuccess(getErrMsg(json));
                            } catch (Exception e) {
                                listener.onFailure("JSON解析异常" + e.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Creates a customer with a POST of the given JSONObject while a progress message shows. Like
     * the modify call, it returns the server's message text on success.
     */
    public void addCustomer(JSONObject object, final OnDataServiceListener<String> listener) {
        HttpUtils.with(context)
                .api("api/Schedule/PostByAgent")
                .progress("正在提交，请稍等...")
                .params(object)
                .post((UResponse<JSONObject> response) -> {
                    if (!response.isSuccess()) {
                        listener.onFailure(response.errorMessage());
                    } else {
                        if (!isSuceess(response.body())) {
                            listener.onFailure(getErrMsg(response.body()));
                        } else {
                            try {
                                JSONObject json = response.body();
                                listener.onSuccess(getErrMsg(json));
                            } catch (Exception e) {
                                listener.onFailure("JSON解析异常" + e.getMessage());
                            }
                        }
                    }
                });
    }
}
