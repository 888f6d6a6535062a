/*
 * Fetches the key record of one house by type and id and maps the response's "data" object to
 * HouseKeyData with fastjson. Results go to an optional listener. A transport error, a missing
 * "data" object and success each end in exactly one callback.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.network.HttpUtils;

import com.alibaba.fastjson.JSON;
import com.norvizo.base.DataService;
import com.norvizo.models.HouseKeyData;

import org.json.JSONObject;

/**
 * 功能描述：钥匙详细数据
 */
public class KeyDetailDataService extends DataService<KeyDetailDataService> {

    public KeyDetailDataService(Context context) {
        super(context);
    }

    public void requestKeyData(String houseId, int houseType, final OnDataServiceListener<HouseKeyData> listener) {

        // Types 1 and 2 pick the sale or the rental key endpoint. Any other value leaves the
        // prefix empty, so only the house id is requested.
        String api = "";

        // 1：二手房，2：租房
        switch (houseType) {
            case 1:
                api = "api/SellHouseKey/";
                break;
            case 2:
                api = "api/RentHousekey/";
                break;
            default:
                break;
        }

        HttpUtils.with(context)
                .api(api + houseId)
                .get(response -> {
                    if (listener != null) {
                        // A transport failure returns early with the HTTP layer's message, before
                        // the body is read.
                        if (!response.isSuccess()) {
                            listener.onFailure(response.errorMessage());
                            return;
                        }

                        // A body without a "data" object is reported as a failure before
                        // toString() is called on it.
                        JSONObject data = JSONHelper.getJSONObject(response.body(), "data");
                        if (data == null) {
                            // The failure text comes from the body's own error message.
                            listener.onFailure(getErrMsg(response.body()));
                            return;
                        }
                        HouseKeyData keyData = JSON
                                .parseObject(data.toString(), HouseKeyData.class);
                        listener.onSuccess(keyData);
                    }
                });

    }


}
