/*
 * Loads one loan record by id, maps the reply's "data" object to a MyLoanData with fastjson, and
 * reports that record or an error message through the listener.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.network.UResponse;

import com.alibaba.fastjson.JSON;
import com.norvizo.base.DataService;
import com.norvizo.models.MyLoanData;

import org.json.JSONObject;

public class MyLoanDetailDataService extends DataService {
    public MyLoanDetailDataService(Context context) {
        super(context);
    }

    public void getData(String id, final OnDataServiceListener<MyLoanData> listener) {
        HttpUtils.with(context)
                .api("api/FinancialIntraAppSelectOne/" + id)
                .get((UResponse<JSONObject> response) -> {
                    if (response.isSuccess()) {
                        if (isSuceess(response.body())) {
                            // Only the "data" member of the body is mapped, and it goes back to
                            // text so that fastjson's string parser can bind it to MyLoanData's
                            // fields.
                            JSONObject json = JSONHelper.getJSONObject(response.body(),"data");
                            MyLoanData mldata = JSON.parseObject(json.toString(),MyLoanData.class);
                            listener.onSuccess(mldata);
                        } else {
                            listener.onFailure(getErrMsg(response.body()));
                        }
                    } else {
                        listener.onFailure(response.errorMessage());
                    }
                });
    }
}
