/*
 * Loads one page of the loan list with a GET, optionally filtered by a key. The body is parsed
 * into InsideLoanListData items by getListWithYoujuJSONData. With a null listener the request is
 * still sent, but nothing is reported.
 */
package com.norvizo.data_service;

import android.content.Context;
import android.text.TextUtils;

import cn.ixmeren.common.network.HttpUtils;

import com.norvizo.base.DataService;
import com.norvizo.models.InsideLoanListData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述：内嵌贷款列表数据处理
 */
public class InsideLoanListDS extends DataService<InsideLoanListDS> {


    public InsideLoanListDS(Context context) {
        super(context);
    }

    public void requestListData(String key, int page, int limit, OnDataServiceListener2<List<InsideLoanListData>> listener) {
        // Index and Limit are always sent. Key is added only when it is non-empty, so null and ""
        // both mean no filter.
        Map<String, Object> params = new HashMap<>();
        params.put("Index", page);
        params.put("Limit", limit);
        if (!TextUtils.isEmpty(key))
            params.put("Key", key);

        HttpUtils.with(context)
                .api("api/FinancialIntra/UAgent/List")
                .params(params)
                .get(response -> {
                    if (listener != null) {
                        // Transport failures and server-side rejections (isSuceess false) are
                        // reported separately, each with its own message source.
                        if (!response.isSuccess()) {
                            listener.onFailure(response.errorMessage());
                            return;
                        }

                        if (!isSuceess(response.body())) {
                            listener.onFailure(getErrMsg(response.body()));
                        } else {
                            List<InsideLoanListData> listDatas = getListWithYoujuJSONData(InsideLoanListData.class, response.body());
                            listener.onSuccess(listDatas);
                        }
                    }
                });
    }

}
