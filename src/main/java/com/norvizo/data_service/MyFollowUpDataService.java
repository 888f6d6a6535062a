/*
 * Fetches the user's follow-up records from api/MyFollowUps with caller-supplied query parameters
 * and passes the parsed MyFollowUp list, or an error message, to the listener.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.network.HttpUtils;

import com.norvizo.base.DataService;
import com.norvizo.models.MyFollowUp;

import java.util.List;
import java.util.Map;

public class MyFollowUpDataService extends DataService<MyFollowUpDataService> {

    public MyFollowUpDataService(Context context) {

        super(context);
    }


    public void loadMyFollowup(Map<String, Object> params,
                               final OnDataServiceListener<List<MyFollowUp>> callback) {

        HttpUtils.with(context)
                .api("api/MyFollowUps")
                .params(params)
                .get(response -> {

                    if (callback != null) {
                        // One getErrMsg call on the whole response decides failure here, instead
                        // of separate transport and body checks. Any non-null message is reported
                        // and parsing is skipped.
                        String errMsg = getErrMsg(response);
                        if (errMsg != null) {

                            callback.onFailure(errMsg);
                            return;
                        }

                        // The raw body is printed before it is parsed into the list.
                        println(response.body());

                        List<MyFollowUp> list = getListWithYoujuJSONData(MyFollowUp.class, response.body());

                        callback.onSuccess(list);
                    }
                });
    }
}
