/*
 * Wraps three backend calls for customer filing records, each built with HttpUtils on the context
 * kept by DataService and answering through an OnDataServiceListener. Every response goes through
 * the same two checks. A transport failure reports the response's error message. A body that
 * isSuceess rejects reports the message that getErrMsg pulls from it. Only after both checks pass
 * is a result delivered. getData feeds a paged list and stops the refresh layout's animations,
 * while the other two calls show a progress message and hand back a message string.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.network.HttpUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norvizo.base.DataService;
import com.norvizo.models.NewHouseReportData;

import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

public class NewHouseReportDataService extends DataService {
    public NewHouseReportDataService(Context context) {
        super(context);
    }

    /**
     * The caller's params are passed to the request as they are; the refresh layout is only
     * touched inside the callback.
     */
    public void getData(Map params, SmartRefreshLayout smartRefreshLayout, final OnDataServiceListener<List<NewHouseReportData>> listener) {
        HttpUtils.with(context)
                .api("api/Filing/Agent/GetCustomerFiling")
                .params(params)
                .get(response -> {
                    // Both finish calls run before any outcome branch, so the header and footer
                    // spinners stop on success and failure alike; without them the layout would
                    // stay in its refreshing or loading state.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadmore();
                    if (!response.isSuccess()) {
                        listener.onFailure(response.errorMessage());
                    } else if(!isSuceess(response.body())) {
                        listener.onFailure(getErrMsg(response.body()));
                    }else {
                        // The base-class helper turns the body into a list of NewHouseReportData
                        // for the listener.
                        List<NewHouseReportData> newHouseReportDatas = getListWithYoujuJSONData(NewHouseReportData.class,
                                response.body());
                        listener.onSuccess(newHouseReportDatas);
                    }
                });
    }

    /**
     * 校验报备状态
     */
    public void filingLook(String id, final OnDataServiceListener<String> listener) {
        // The id is joined straight onto the path, so a null id becomes the text "null" in the
        // URL.
        HttpUtils.with(context)
                .progress("稍等...")
                .api("api/Filing/UAgent/StatusValidate/"+id)
                .get(response -> {
                    if (!response.isSuccess()) {
                        listener.onFailure(response.errorMessage());
                    } else if(!isSuceess(response.body())) {
                        listener.onFailure(getErrMsg(response.body()));
                    }else {
                        // On success the listener gets the server's message text, not a data
                        // payload.
                        listener.onSuccess(getErrMsg(response.body()));
                    }
                });
    }
    /**
     * 按报备 id 重新提交报备
     */
    public void filingAgain(String id, final OnDataServiceListener<String> listener) {
        // The call posts a form body.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("","");
        HttpUtils.with(context)
                .progress("稍等...")
                .api("api/FilingById/"+id)
                .params(builder.build())
                .post(response -> {
                    if (!response.isSuccess()) {
                        listener.onFailure(response.errorMessage());
                    } else if(!isSuceess(response.body())) {
                        listener.onFailure(getErrMsg(response));
                    }else {
                        listener.onSuccess(getErrMsg(response.body()));
                    }
                });
    }
}
