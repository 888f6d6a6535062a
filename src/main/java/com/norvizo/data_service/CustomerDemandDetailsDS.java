/*
 * Loads a customer demand record and then the schedule it points to, and delivers only the
 * schedule data. getData first GETs the filing by id. When that succeeds, it reads data.ScheduleId
 * and issues a second GET to the schedule endpoint. The listener gets the second response's data
 * object, so the filing data itself is never passed out. A failure in either request ends the
 * chain with onFailure.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.network.UResponse;
import cn.ixmeren.common.network.callback.JSONObjectCallback;

import com.norvizo.base.DataService;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 客户需求详情
 */
public class CustomerDemandDetailsDS extends DataService {

    public CustomerDemandDetailsDS(Context context) {
        super(context);
    }

    public void getData(String id,final OnDataServiceListener<JSONObject> listener) {
        ((HttpUtils) HttpUtils.with(context)
                .api("api/Filing/GetFiling/" + id))
                .get(new JSONObjectCallback() {
                    @Override
                    public void callback(UResponse response) {
                        // Each response is checked twice: first the transport result, then the
                        // success flag inside the JSON body via isSuceess; data is read only after
                        // both pass.
                        if(!response.isSuccess()){
                            listener.onFailure(response.errorMessage());
                            return;
                        }

                        if (!isSuceess((JSONObject) response.body())) {
                            listener.onFailure(getErrMsg((JSONObject) response.body()));
                            return;
                        }

                        JSONObject data = JSONHelper.getJSONObject((JSONObject) response.body(), "data");

                        // 再按日程 id 获取日程详情
                        HashMap<String,String> params = new HashMap<>();
                        // The second request needs this value, so it is started from inside the
                        // first callback and the two calls run strictly in order; a missing
                        // ScheduleId still sends the request with whatever JSONHelper.getString
                        // returns.
                        params.put("id",JSONHelper.getString(data,"ScheduleId"));
                        ((HttpUtils) HttpUtils.with(context)
                                .api("api/Schedule/Mobile")
                                .params(params))
                                .get(new JSONObjectCallback() {
                                    @Override
                                    public void callback(UResponse response) {
                                        if(!response.isSuccess()){
                                            listener.onFailure(response.errorMessage());
                                            return;
                                        }

                                        if (!isSuceess((JSONObject) response.body())) {
                                            listener.onFailure(getErrMsg((JSONObject) response.body()));
                                            return;
                                        }

                                        // This data shadows the filing's data from the outer
                                        // callback, and it is the one handed to the listener.
                                        JSONObject data = JSONHelper.getJSONObject((JSONObject) response.body(), "data");
                                        listener.onSuccess(data);
                                    }
                                });


                    }
                });
    }
}
