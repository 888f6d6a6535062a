/*
 * Calls the agent tracking endpoints for a paged, filterable list, a single record, deletion,
 * marking a record's start and end times, and submitting edited data. Each method sends one
 * asynchronous request through HttpUtils and reports back through an OnDataServiceListener. Every
 * callback checks that a listener was given before using it, so callers may pass null and ignore
 * the reply. The list and delete calls test transport success and business success separately,
 * while the other calls treat a null result from getErrMsg(response) as success. The start and end
 * calls return the server's "data" time string trimmed for display, and the three PUT calls show a
 * progress message while they run.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.network.UResponse;

import com.alibaba.fastjson.JSON;
import com.norvizo.base.DataService;
import com.norvizo.models.LookingDetailData;
import com.norvizo.models.MyLookingData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MyLookingDataService extends DataService<MyLookingDataService> {
    public MyLookingDataService(Context context) {
        super(context);
    }

    /**
     * 请求列表数据
     *
     * @param pageIndex 请求第几页
     * @param pageLimit 请求每页几条数据
     * @param listener  回调onSuccess:返回MyLookingData列表；onFailure:错误信息
     */
    public void requestListData(int pageIndex, int pageLimit, Map<String, Object> filterMap,
                                final OnDataServiceListener<List<MyLookingData>> listener) {
        // 请求数据参数
        Map<String, Object> params = new HashMap<>();
        params.put("Index", pageIndex);
        params.put("Limit", pageLimit);
        // filterMap must not be null, because putAll throws on a null map. Its entries are added
        // after the paging values, so a filter entry keyed "Index" or "Limit" overrides them.
        params.putAll(filterMap);

        // 请求数据
        HttpUtils.with(context).api("api/AgentTracking")
                .params(params)
                .get((UResponse<JSONObject> response) -> {
                    if (listener != null) {
                        if (response.isSuccess()) {
                            // 业务服务器返回成功
                            if (isSuceess(response.body())) {
                                List<MyLookingData> list =
                                        getListWithYoujuJSONData(MyLookingData.class, response.body());
                                // 业务处理成功
                                listener.onSuccess(list);
                            } else {
                                // 业务处理失败
                                listener.onFailure(getErrMsg(response.body()));
                            }
                        } else {
                            // 业务服务器返回失败
                            listener.onFailure(response.errorMessage());
                        }
                    }
                });
    }

    /**
     * 删除我的看
     *
     * @param id       看id
     * @param listener 回调
     */
    public void requestDelete(String id, final OnDataServiceListener<String> listener) {
        HttpUtils.with(context).api("api/AgentTrackin/" + id)
                .delete((UResponse<JSONObject> response) -> {
                    if (listener != null) {
                        if (response.isSuccess()) {
                            // 业务服务器返回成功
                            if (isSuceess(response.body())) {
                                // 业务处理成功
                                listener.onSuccess(response.body().toString());
                            } else {
                                // 业务处理失败
                                listener.onFailure(getErrMsg(response.body()));
                            }
                        } else {
                            // 业务服务器返回失败
                            listener.onFailure(response.errorMessage());
                        }
                    }
                });
    }

    /**
     * 请求看 数据
     *
     * @param id       id
     * @param listener 回调
     */
    public void requestDetailData(String id, final OnDataServiceListener<LookingDetailData> listener) {
        HttpUtils.with(context).api("api/AgentTracking/" + id)
                .get((UResponse<JSONObject> response) -> {
                    if (listener != null) {
                        // A non-null message from getErrMsg counts as failure. Only when it is
                        // null is the body's "data" object parsed into LookingDetailData.
                        String errMsg = getErrMsg(response);
                        if (errMsg != null) {
                            // 业务处理失败
                            listener.onFailure(errMsg);
                        } else {
                            // 业务处理成功
                            JSONObject json = JSONHelper.getJSONObject(response.body(),"data");
                            LookingDetailData data = JSON.parseObject(json.toString(), LookingDetailData.class);
                            listener.onSuccess(data);
                        }
                    }
                });
    }

    /**
     * 向服务器发送出发
     *
     * @param id       id
     * @param listener 回调
     */
    public void requestUpTrackBeginTime(String id, final OnDataServiceListener<String> listener) {
        HttpUtils.with(context).api("api/AgentTracking/UpTrackBeginTime/" + id)
                .params(new JSONObject())
                .progress("请稍后...")
                .put((UResponse<JSONObject> response) -> {
                    // println gets the raw response before the listener check, so it runs even
                    // when no listener was given.
                    println(response);
                    if (listener != null) {
                        String errMsg = getErrMsg(response);
                        if (errMsg != null) {
                            // 业务处理失败
                            listener.onFailure(errMsg);
                        } else {
                            // 业务处理成功
                            String result = JSONHelper.getString(response.body(), "data");
                            // Every "T" becomes a space and the text is cut to at most 19
                            // characters. For example, a 27-character value keeps characters 0 to
                            // 18, while a value of 18 or fewer characters passes through
                            // unchanged.
                            result = result.replace("T", " ");
                            if (result.length() > 18) result = result.substring(0, 19);
                            listener.onSuccess(result);
                        }
                    }
                });
    }

    /**
     * 提交数据
     *
     * @param id       id
     * @param params   params
     * @param listener 回调
     */
    public void submitData(String id, JSONObject params, final OnDataServiceListener<String> listener) {
        // The caller's JSON object is the entire PUT body, and the id is appended to the path.
        HttpUtils.with(context).api("api/AgentTracking/" + id)
                .params(params)
                .progress("正在提交数据...")
                .put((UResponse<JSONObject> response) -> {
                    if (listener != null) {
                        String errMsg = getErrMsg(response);
                        if (errMsg != null) {
                            // 业务处理失败
                            listener.onFailure(errMsg);
                        } else {
                            // 业务处理成功
                            JSONObject result = response.body();
                            // The caller gets the full reply body as JSON text, not only its
                            // "data" member.
                            listener.onSuccess(result.toString());
                        }
                    }
                });
    }

    /**
     * 向服务器发送结束
     *
     * @param id       id
     * @param listener 回调
     */
    public void requestEndSee(String id, final OnDataServiceListener<String> listener) {
        // Follows the same flow as requestUpTrackBeginTime but against the end-time endpoint, with
        // the same empty body, progress message and 19-character trimming of the returned "data"
        // string.
        HttpUtils.with(context).api("api/AgentTracking/UpTrackEndTime/" + id)
                .params(new JSONObject())
                .progress("请稍后...")
                .put((UResponse<JSONObject> response) -> {
                    println(response);
                    if (listener != null) {
                        String errMsg = getErrMsg(response);
                        if (errMsg != null) {
                            // 业务处理失败
                            listener.onFailure(errMsg);
                        } else {
                            // 业务处理成功
                            String result = JSONHelper.getString(response.body(), "data");
                            // replace acts on every capital T in the string, not only the
                            // separator between date and time, so any other T in the value also
                            // turns into a space.
                            result = result.replace("T", " ");
                            if (result.length() > 18) result = result.substring(0, 19);
                            listener.onSuccess(result);
                        }
                    }
                });
    }
}
