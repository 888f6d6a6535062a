/*
 * Submits feedback, pages through the caller's own feedback and sends replies, each through one
 * HttpUtils request. Submit and reply attach a progress message and check transport success, then
 * check the body's status through isSuceess. On success they pass the string getErrMsg extracts
 * from the body. The list call differs: it tolerates a null listener and hands the body to
 * getListWithYoujuJSONData as soon as the transport succeeds.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.network.HttpUtils;

import com.norvizo.base.DataService;
import com.norvizo.models.Feedback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FeedBackDataService extends DataService {

    /**
     * 构造器
     *
     * @param context 上下文
     */
    public FeedBackDataService(Context context) {
        super(context);
    }

    /**
     * jsonObject is posted unchanged to api/FeedBack.
     */
    public void SubmitFeedBack(JSONObject jsonObject, final OnDataServiceListener<String> listener) {
        HttpUtils.with(context)
                .progress("正在提交数据...")
                .api("api/FeedBack")
                .params(jsonObject)
                .post(response ->
                {
                    if(!response.isSuccess())
                    {
                        listener.onFailure(response.errorMessage());
                        return;
                    }
                    if(!isSuceess(response.body()))
                    {
                        listener.onFailure(getErrMsg(response.body()));
                        return;
                    }
                    listener.onSuccess(getErrMsg(response.body()));
                });
    }


    /**
     * pageIndex and pageLimit are sent as Index and Limit together with an empty Key, so a call
     * with 2 and 20 sends Index=2, Limit=20, Key="".
     */
    public void requestListData(int pageIndex, final int pageLimit, final OnDataServiceListener<List<Feedback>> listener) {
        Map<String, Object> param = new HashMap<>();
        param.put("Index", pageIndex);
        param.put("Limit", pageLimit );
        param.put("Key", "");

        HttpUtils.with(context)
                .api("api/FeedBack/GetMy")
                .params(param)
                .get(response->
                {
                    // With a null listener the request still runs, but its result is dropped.
                    if (listener != null) {
                        if(response.isSuccess())
                        {
                            List<Feedback> result = getListWithYoujuJSONData(Feedback.class, response.body());
                            listener.onSuccess(result);
                        }
                        else {
                            listener.onFailure(response.errorMessage());
                        }
                    }
                });

    }

    /**
     * The reply goes out with PUT to api/FeedBack/{id}, so id selects which feedback entry
     * receives jsonObject.
     */
    public void requestSendComment(String id , JSONObject jsonObject, final OnDataServiceListener<String> listener) {
        HttpUtils.with(context)
                .progress("正在发送评论...")
                .api("api/FeedBack/"+id)
                .params(jsonObject)
                .put(response ->
                {
                    if(!response.isSuccess())
                    {
                        listener.onFailure(response.errorMessage());
                        return;
                    }
                    if(!isSuceess(response.body()))
                    {
                        listener.onFailure(getErrMsg(response.body()));
                        return;
                    }
                    listener.onSuccess(getErrMsg(response.body()));
                });

    }
}
