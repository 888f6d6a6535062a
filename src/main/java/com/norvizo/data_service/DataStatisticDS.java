/*
 * Fetches a list of statistics records and delivers them as DataStatistic objects. getData sends a
 * GET with the caller's params and reports transport or body-level failures with their messages.
 * It then walks the JSON array under data.myList and converts each element with fastjson through
 * its string form. Parsing problems are caught and passed to onFailure with a prefixed message.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.network.UResponse;
import cn.ixmeren.common.network.callback.JSONObjectCallback;

import com.alibaba.fastjson.JSON;
import com.norvizo.base.DataService;
import com.norvizo.models.DataStatistic;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据统计
 */
public class DataStatisticDS extends DataService<DataStatistic> {

    public DataStatisticDS(Context context) {
        super(context);
    }

    /**
     * 获取数据统计列表
     */
    public void getData(Map<String, Object> params, final OnDataServiceListener<List<DataStatistic>> listener) {

        ((HttpUtils) HttpUtils.with(context)
                .api("api/Agent/SampleReportV2")
                .params(params))
                .get(new JSONObjectCallback() {
                    @Override
                    public void callback(UResponse response) {
                        // A transport failure is reported with the response's own message before
                        // the body is ever cast to JSONObject.
                        if (!response.isSuccess()) {
                            listener.onFailure(response.errorMessage());
                            return;
                        }

                        // A response that arrived but whose body flags failure is reported with
                        // the message from getErrMsg.
                        if (!isSuceess((JSONObject) response.body())) {
                            listener.onFailure(getErrMsg((JSONObject) response.body()));
                            return;
                        }
                        try {
                            // The whole list is built before onSuccess runs, so the listener never
                            // sees a partial result; an empty myList yields an empty list.
                            List<DataStatistic> dataList = new ArrayList<>();
                            JSONObject data = JSONHelper.getJSONObject((JSONObject) response.body(), "data");
                            // The list is read from data.myList, not from the top level; if either
                            // key is missing, list may be null and length() would throw an
                            // exception that the catch below reports as a failure.
                            JSONArray list = JSONHelper.getJSONArray(data, "myList");
                            int size = list.length();
                            for (int i = 0; i < size; i++) {
                                // Each element is turned back into JSON text and parsed again into
                                // a DataStatistic; a failure here ends the loop and drops the
                                // items already parsed.
                                DataStatistic result = JSON.parseObject(list.get(i).toString(), DataStatistic.class);
                                dataList.add(result);
                            }
                            // Because onSuccess runs inside the try, a RuntimeException thrown by
                            // the listener itself is also caught and followed by an onFailure
                            // call.
                            listener.onSuccess(dataList);

                        } catch (JSONException | RuntimeException e) {
                            // org.json parse errors and runtime errors, including fastjson errors
                            // from parseObject, are reported here.
                            listener.onFailure("JSON解析异常" + e.getMessage());
                        }
                    }
                });
    }
}
