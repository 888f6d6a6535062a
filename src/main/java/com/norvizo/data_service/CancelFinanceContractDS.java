/*
 * Revokes a financial contract by sending a PUT to that contract's revocation path with the reason
 * in the body. It then reports the server's message or error to the listener.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.network.HttpUtils;

import com.norvizo.base.DataService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 撤销理财合同
 */

public class CancelFinanceContractDS extends DataService {

    public CancelFinanceContractDS(Context context) {
        super(context);
    }

    /**
     * 提交到服务器
     *
     * @param id       合同id
     * @param remark   撤销原因
     * @param callback 回调函数
     */
    public void submitData(String id, String remark, final OnDataServiceListener<String> callback) {
        try {
            JSONObject params = new JSONObject();
            // Only the remark goes in the body. The contract id travels in the URL path, appended
            // as given.
            params.put("remark", remark);

            HttpUtils.with(context)
                    .api("api/FinancialContracts/FcRevocationEvent/" + id)
                    .params(params)
                    .put(response -> {
                        if (!response.isSuccess()) {
                            callback.onFailure(response.errorMessage());
                        } else if (!isSuceess(response.body())) {
                            callback.onFailure(getErrMsg(response.body()));
                        } else {
                            callback.onSuccess(getErrMsg(response.body()));
                        }
                    });

        } catch (JSONException e) {
            // If building the body throws, the error is only logged and the listener never
            // receives a callback.
            e.printStackTrace();
        }
    }
}
