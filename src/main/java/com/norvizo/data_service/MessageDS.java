/*
 * Wraps the message and complaint endpoints: four list fetches, two detail fetches, sending a
 * message and marking one read. Every call is built with HttpUtils and reports through an
 * OnDataServiceListener, checking transport success first and, except in setRead, isSuceess on the
 * body before any parsing. List fetches read data.list from the body and map each array entry with
 * fastjson into a model, while detail fetches map the data object directly. The four list methods
 * differ only in endpoint and model type, so a change to their parsing flow has to be repeated in
 * each.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.network.callback.StringCallback;
import cn.ixmeren.common.network.UResponse;

import com.alibaba.fastjson.JSON;
import com.norvizo.base.DataService;
import com.norvizo.models.Complaint;
import com.norvizo.models.ComplaintDetail;
import com.norvizo.models.MessageContacts;
import com.norvizo.models.MessageData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the raw DataService type, unlike LoginDataService which supplies a type argument, so
 * inherited generic members are seen here with their type parameters erased.
 */
public class MessageDS extends DataService {

    public MessageDS(Context context) {
        super(context);
    }

    /**
     * The caller's map is handed to params unchanged; this method adds no keys of its own.
     */
    public void getMessageList(Map<String, Object> data, final OnDataServiceListener<List<MessageData>> listener) {
        HttpUtils.with(context)
                .api("api/Message/My")
                .params(data)
                .get((UResponse<JSONObject> response) -> {
                    if (!response.isSuccess()) {
                        listener.onFailure(response.errorMessage());
                        return;
                    }

                    if (!isSuceess(response.body())) {
                        listener.onFailure(getErrMsg(response.body()));
                        return;
                    }

                    try {
                        List<MessageData> dataList = new ArrayList<>();
                        // Entries are read from data.list, and each element is turned back into a
                        // string and parsed by fastjson. A list of 3 objects yields a 3-item list
                        // in the same order, and an empty array still reaches onSuccess as an
                        // empty list.
                        JSONObject body = JSONHelper.getJSONObject(response.body(), "data");
                        JSONArray json = JSONHelper.getJSONArray(body, "list");
                        int size = json.length();

                        for (int i = 0; i < size; i++) {
                            MessageData message = JSON.parseObject(json.get(i).toString(), MessageData.class);
                            dataList.add(message);
                        }

                        listener.onSuccess(dataList);
                    } catch (JSONException e) {
                        // Only org.json's JSONException is turned into a failure here, with a
                        // fixed prefix before the exception message.
                        listener.onFailure("JSON解析异常" + e.getMessage());
                    }
                });
    }

    /**
     * Same flow as getMessageList, but the path begins with a capital A, as in getComplaintDetail.
     */
    public void getComplaintList(Map<String, Object> data, final OnDataServiceListener<List<Complaint>> listener) {
        HttpUtils.with(context)
                .api("Api/Complaints/UAgent/My")
                .params(data)
                .get((UResponse<JSONObject> response) -> {
                    if (!response.isSuccess()) {
                        listener.onFailure(response.errorMessage());
                        return;
                    }

                    if (!isSuceess(response.body())) {
                        listener.onFailure(getErrMsg(response.body()));
                        return;
                    }

                    try {
                        List<Complaint> dataList = new ArrayList<>();
                        JSONObject body = JSONHelper.getJSONObject(response.body(), "data");
                        JSONArray json = JSONHelper.getJSONArray(body, "list");
                        int size = json.length();

                        for (int i = 0; i < size; i++) {
                            // Each array element becomes one Complaint, through the same loop as
                            // the message list.
                            Complaint complaint = JSON.parseObject(json.get(i).toString(), Complaint.class);
                            dataList.add(complaint);
                        }

                        listener.onSuccess(dataList);
                    } catch (JSONException e) {
                        listener.onFailure("JSON解析异常" + e.getMessage());
                    }
                });
    }

    /**
     * Sends no parameters and maps data.list into MessageContacts.
     */
    public void getManagerContactsList(final OnDataServiceListener<List<MessageContacts>> listener) {
        HttpUtils.with(context)
                .api("api/Auser/GetAUserAll")
                .get((UResponse<JSONObject> response) -> {
                    if (!response.isSuccess()) {
                        listener.onFailure(response.errorMessage());
                        return;
                    }

                    if (!isSuceess(response.body())) {
                        listener.onFailure(getErrMsg(response.body()));
                        return;
                    }

                    try {
                        List<MessageContacts> dataList = new ArrayList<>();
                        JSONObject body = JSONHelper.getJSONObject(response.body(), "data");
                        JSONArray json = JSONHelper.getJSONArray(body, "list");
                        int size = json.length();

                        for (int i = 0; i < size; i++) {
                            MessageContacts contacts = JSON.parseObject(json.get(i).toString(), MessageContacts.class);
                            dataList.add(contacts);
                        }

                        listener.onSuccess(dataList);
                    } catch (JSONException e) {
                        listener.onFailure("JSON解析异常" + e.getMessage());
                    }
                });
    }

    /**
     * Differs from getManagerContactsList only in its endpoint; both build MessageContacts lists
     * through the same parse loop.
     */
    public void getAgentContactsList(final OnDataServiceListener<List<MessageContacts>> listener) {
        HttpUtils.with(context)
                .api("api/Store/GetAgent")
                .get((UResponse<JSONObject> response) -> {
                    if (!response.isSuccess()) {
                        listener.onFailure(response.errorMessage());
                        return;
                    }

                    if (!isSuceess(response.body())) {
                        listener.onFailure(getErrMsg(response.body()));
                        return;
                    }

                    try {
                        List<MessageContacts> dataList = new ArrayList<>();
                        JSONObject body = JSONHelper.getJSONObject(response.body(), "data");
                        JSONArray json = JSONHelper.getJSONArray(body, "list");
                        int size = json.length();

                        for (int i = 0; i < size; i++) {
                            MessageContacts contacts = JSON.parseObject(json.get(i).toString(), MessageContacts.class);
                            dataList.add(contacts);
                        }

                        listener.onSuccess(dataList);
                    } catch (JSONException e) {
                        listener.onFailure("JSON解析异常" + e.getMessage());
                    }
                });
    }

    /**
     * The response is a raw String, parsed so that isSuceess can be checked. A response that
     * passes counts as success, with the server message passed as the result.
     */
    public void sendMessage(JSONObject params, final OnDataServiceListener<String> listener) {
        HttpUtils.with(context)
                .api("api/Message/Send")
                .params(params)
                .progress("正在发送消息, 请稍等...")
                .post((StringCallback) (UResponse<String> response) -> {
                    if (!response.isSuccess()) {
                        listener.onFailure(response.errorMessage());
                        return;
                    }

                    try {
                        // A body that is not valid JSON throws here, so it goes to the catch below
                        // and is reported as a parse failure, not a server error.
                        if (!isSuceess(new JSONObject(response.body()))) {
                            // getErrMsg is given the raw String body here, not the parsed object
                            // that the JSONObject callbacks pass.
                            listener.onFailure(getErrMsg(response.body()));
                            return;
                        }
                        listener.onSuccess(getErrMsg(response.body()));
                    } catch (Exception e) {
                        listener.onFailure("JSON解析异常" + e.getMessage());
                    }
                });
    }

    /**
     * Marks a message read with a PUT whose body is an empty JSON object; the id is appended to
     * the path, e.g. id 42 gives api/Message/42.
     */
    public void setRead(String id, final OnDataServiceListener<String> listener) {
        HttpUtils.with(context)
                .api("api/Message/" + id)
                .params(new JSONObject())
                .put((StringCallback) (UResponse<String> response) -> {
                    // Only transport success is checked; the body is never read, and on success
                    // onSuccess receives the fixed text "Success".
                    if (!response.isSuccess()) {
                        listener.onFailure(response.errorMessage());
                        return;
                    }

                    try {
                        listener.onSuccess("Success");
                    } catch (Exception e) {
                        listener.onFailure("JSON解析异常" + e.getMessage());
                    }
                });
    }

    public void getMessageDetail(String id, final OnDataServiceListener<MessageData> listener) {
        HttpUtils.with(context)
                .api("api/Message/Detail/" + id)
                .get((UResponse<JSONObject> response) -> {
                    if (!response.isSuccess()) {
                        listener.onFailure(response.errorMessage());
                        return;
                    }

                    if (!isSuceess(response.body())) {
                        listener.onFailure(getErrMsg(response.body()));
                        return;
                    }

                    // A parse exception is reported to the listener as a failure.
                    try {
                        JSONObject body = JSONHelper.getJSONObject(response.body(), "data");
                        // Unlike the list methods, the data object itself is the model, so no list
                        // is read.
                        MessageData data = JSON.parseObject(body.toString(), MessageData.class);
                        listener.onSuccess(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFailure("JSON解析异常" + e.getMessage());
                    }
                });
    }

    /**
     * Same flow as getMessageDetail, including reporting parse failures, but under the
     * "Api/Complaints" path.
     */
    public void getComplaintDetail(String id, final OnDataServiceListener<ComplaintDetail> listener) {
        HttpUtils.with(context)
                .api("Api/Complaints/" + id)
                .get((UResponse<JSONObject> response) -> {
                    if (!response.isSuccess()) {
                        listener.onFailure(response.errorMessage());
                        return;
                    }

                    if (!isSuceess(response.body())) {
                        listener.onFailure(getErrMsg(response.body()));
                        return;
                    }

                    try {
                        JSONObject body = JSONHelper.getJSONObject(response.body(), "data");
                        // Maps into ComplaintDetail, a separate model from the Complaint items
                        // that getComplaintList returns.
                        ComplaintDetail data = JSON.parseObject(body.toString(), ComplaintDetail.class);
                        listener.onSuccess(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFailure("JSON解析异常" + e.getMessage());
                    }
                });
    }
}
