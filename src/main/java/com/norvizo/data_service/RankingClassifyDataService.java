/*
 * Loads the ranking category list as a JSON array from Rank/RankCategory.js and binds it to
 * RankingClassify objects with fastjson, reporting through the listener.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.network.UResponse;
import cn.ixmeren.common.network.callback.JSONArrayCallback;

import com.alibaba.fastjson.JSON;
import com.norvizo.base.DataService;
import com.norvizo.models.RankingClassify;

import java.util.List;

import org.json.JSONArray;

public class RankingClassifyDataService extends DataService<RankingClassifyDataService> {

    public RankingClassifyDataService(Context context) {
        super(context);
    }

    /**
     * 排行榜分类
     *
     * @param listener 回调
     */
    public void getRankingClassifyList(final OnDataServiceListener<List<RankingClassify>> listener) {
        HttpUtils.with(context).api("Rank/RankCategory.js")
                .get(new JSONArrayCallback() {
                    @Override
                    public void callback(UResponse<JSONArray> response) {
                        // A null body is the only failure case and always reports the fixed
                        // message 网络异常 (network error), whatever the cause; the listener is used
                        // without a null check here.
                        if (response.body() == null) {
                            listener.onFailure("网络异常");
                        } else {
                            List<RankingClassify> list = JSON.parseArray(response.body().toString(), RankingClassify.class);
                            listener.onSuccess(list);
                        }
                    }
                });
    }
}
