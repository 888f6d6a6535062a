/*
 * Fetches the follow-up list with an HTTP GET and hands the parsed FollowUpData items to a
 * listener. When the response arrives, it stops both the pull-to-refresh and the load-more
 * indicators of the given refresh layout.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.network.callback.JSONObjectCallback;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norvizo.base.DataService;
import com.norvizo.models.FollowUpData;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 跟进列表
 */

public class FollowUpListDataService extends DataService {

    public FollowUpListDataService(Context context) {
        super(context);
    }

    public void getData(Map<String, Object> params, final SmartRefreshLayout refreshLayout, final DataService.OnDataServiceListener<List<FollowUpData>> listener) {
        HttpUtils.with(context)
                .api("api/FollowUps")
                .params(params)
                .get((JSONObjectCallback) response -> {
                    // Both indicators are stopped before any branch, so the layout stops spinning
                    // whether the call succeeds or fails, and whether it was a refresh or a page
                    // load.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadmore();
                    if (!response.isSuccess()) {
                        listener.onFailure(response.errorMessage());
                    } else if (!isSuceess((JSONObject) response.body())) {
                        listener.onFailure(getErrMsg((JSONObject) response.body()));
                    } else {
                        List<FollowUpData> datas = getListWithYoujuJSONData(FollowUpData.class, (JSONObject) response.body());
                        listener.onSuccess(datas);
                    }
                });
    }
}
