/*
 * Loads the agent's paged list of rental contracts and the details of a single contract. The list
 * call also stops the pull-to-refresh and load-more indicators of the supplied SmartRefreshLayout.
 * Both calls report transport errors and server-reported failures to the listener's onFailure
 * before parsing any data.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.network.HttpUtils;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norvizo.base.DataService;
import com.norvizo.models.RentHouseCompactListData;
import com.norvizo.models.RentHouseContractDetailsData;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class RentHouseContractDS extends DataService {

    public RentHouseContractDS(Context context) {
        super(context);
    }

    /**
     * 租房合同签订列表数据
     */
    public void getRentContractListData(Map<String,Object> params, SmartRefreshLayout refreshLayout, final OnDataServiceListener<List<RentHouseCompactListData>> listener) {

        // The caller builds the paging and filter query map; it is passed through unchanged as GET
        // parameters.
        HttpUtils.with(context)
                .api("api/RentOrder/Agent/V2")
                .params(params)
                .get(response -> {
                    // Both indicators are stopped before the result is checked, so they also stop
                    // when the request fails.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadmore();
                    if (!response.isSuccess()) {
                        listener.onFailure(response.errorMessage());
                        return;
                    }
                    if (!isSuceess(response.body())) {
                        listener.onFailure(getErrMsg(response.body()));
                        return;
                    }
                    // The inherited list helper maps the body's records onto
                    // RentHouseCompactListData items.
                    List<RentHouseCompactListData> list = getListWithYoujuJSONData(RentHouseCompactListData.class, response.body());
                    listener.onSuccess(list);
                });
    }

    /**
     * 租房合同详情数据
     */
    public void getContractDetailsData(String id,final OnDataServiceListener<RentHouseContractDetailsData> listener){
        HttpUtils.with(context)
                .api("api/RentOrder/Detail/"+id)
                .get(response -> {
                    if (!response.isSuccess()) {
                        listener.onFailure(response.errorMessage());
                        return;
                    }
                    if (!isSuceess(response.body())) {
                        listener.onFailure(getErrMsg(response.body()));
                        return;
                    }
                    // Only the body's data object is mapped onto the details model.
                    JSONObject data = JSONHelper.getJSONObject(response.body(), "data");
                    RentHouseContractDetailsData houseCompactDetailsData = JSON.parseObject(data.toString(),RentHouseContractDetailsData.class);


                    listener.onSuccess(houseCompactDetailsData);

                });
    }
}
