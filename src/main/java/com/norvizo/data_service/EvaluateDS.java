/*
 * Wraps three evaluation endpoints, a filtered list, a single record and a submission, each as one
 * HttpUtils call whose lambda reports through an OnDataServiceListener. Every callback first
 * treats a failed transport as a failure carrying the response's error message. It then asks the
 * inherited isSuceess whether the body reports success, and otherwise fails with getErrMsg of the
 * body. Only after both checks is the body parsed. The list call also takes a SmartRefreshLayout
 * and is responsible for stopping its animations.
 */
package com.norvizo.data_service;

import android.content.Context;
import android.util.Log;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.network.HttpUtils;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norvizo.base.DataService;
import com.norvizo.models.EvaluateListData;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class EvaluateDS extends DataService {

    public EvaluateDS(Context context) {
        super(context);
    }

    /**
     * params are passed to the request unchanged and no key is added here, so the caller supplies
     * every filter and paging value.
     */
    public void getListData(Map<String, Object> params, SmartRefreshLayout refreshLayout, final OnDataServiceListener<List<EvaluateListData>> listener) {
        HttpUtils.with(context)
                .api("api/Evaluation/GetEvaluationByContractNo")
                .params(params)
                .get(response -> {
                    // Refresh and load-more are both stopped before any check, so the layout stops
                    // spinning on failure as well as success, whichever gesture started the call.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadmore();
                    if (!response.isSuccess()) {
                        listener.onFailure(response.errorMessage());
                        return;
                    }
                    if (!isSuceess(response.body())) {
                        listener.onFailure(getErrMsg(response.body()));
                        return;
                    }
                    // Parsing the body into EvaluateListData items is handed to the inherited
                    // getListWithYoujuJSONData.
                    List<EvaluateListData> dataList = getListWithYoujuJSONData(EvaluateListData.class, response.body());
                    listener.onSuccess(dataList);

                });
    }

    public void getDetailData(String id, final OnDataServiceListener<EvaluateListData> listener) {
        HttpUtils.with(context)
                .api("api/Evaluation/" + id)
                .get(response -> {
                    if (!response.isSuccess()) {
                        listener.onFailure(response.errorMessage());
                        return;
                    }
                    if (!isSuceess(response.body())) {
                        listener.onFailure(getErrMsg(response.body()));
                        return;
                    }
                    // The "data" object is turned back into text and parsed by fastjson, so
                    // EvaluateListData fields are matched by fastjson's mapping rules rather than
                    // read through org.json.
                    JSONObject jsonObject = JSONHelper.getJSONObject(response.body(), "data");
                    EvaluateListData data = JSON.parseObject(jsonObject.toString(), EvaluateListData.class);
                    listener.onSuccess(data);
                });
    }

    public void submitData(JSONObject jsonObject, final OnDataServiceListener<String> listener) {
        HttpUtils.with(context)
                .api("api/Evaluation/Post")
                .params(jsonObject)
                .post(response -> {
                    if (!response.isSuccess()) {
                        Log.e("youju", "callback: " + response.errorMessage());
                        listener.onFailure(response.errorMessage());
                        return;
                    }
                    if (!isSuceess(response.body())) {
                        Log.e("youju", "callback: " + getErrMsg(response.body()));
                        listener.onFailure(getErrMsg(response.body()));
                        return;
                    }
                    // On success the listener receives the string getErrMsg extracts from the
                    // body, not the whole body; the full body is only written to the log.
                    Log.e("youju", "callback: " +  response.body());
                    listener.onSuccess(getErrMsg(response.body()));
                });
    }
}
