/*
 * Fetches one agent performance ranking as a JSON array and converts it to Ranking objects, with
 * the type argument choosing between two endpoints.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.network.UResponse;
import cn.ixmeren.common.network.callback.JSONArrayCallback;

import com.alibaba.fastjson.JSON;
import com.norvizo.base.DataService;
import com.norvizo.models.Ranking;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * 排行榜数据
 */

public class RankingDataService extends DataService<RankingDataService> {

    /**
     * Type values for getActualRanking: 1 selects the OnlyDataActual endpoint, while 2, like any
     * value other than 1, selects OnlyData.
     */
    public static final int RANKIBG_TYPE_ACTUAL = 1;
    public static final int RANKIBG_TYPE_SHOULD = 2;

    public RankingDataService(Context context) {
        super(context);
    }

    /**
     * 获取排名数据
     * @param type 排名类型
     * @param listener 回调
     */
    public void getActualRanking(int type, final OnDataServiceListener<List<Ranking>> listener) {
        // Every call sends the same fixed values, Limit 10 and Index 1.
        Map<String, Object> params = new HashMap<>();
        params.put("Limit", 10);
        params.put("Index", 1);

        String api;
        if (RANKIBG_TYPE_ACTUAL == type) {
            api = "api/UAgentRank/Performance/OnlyDataActual";
        } else {
            api = "api/UAgentRank/Performance/OnlyData";
        }
        HttpUtils.with(context).params(params).api(api).get(new JSONArrayCallback() {
            @Override
            public void callback(UResponse<JSONArray> response) {
                if (listener != null) {
                    if (response.body() == null) {
                        // A null body whose error message is exactly 网络异常 (network error) is
                        // turned into an empty list passed to onSuccess; any other error message
                        // goes to onFailure.
                        if ("网络异常".equals(response.errorMessage())) {
                            listener.onSuccess(new ArrayList<Ranking>());
                        } else {
                            listener.onFailure(response.errorMessage());
                        }
                    } else {
                        List<Ranking> list = JSON.parseArray(response.body().toString(), Ranking.class);
                        listener.onSuccess(list);
                    }
                }
            }
        });
    }


}
