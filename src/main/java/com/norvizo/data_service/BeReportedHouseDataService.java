/*
 * Fetches the houses reported against the current agent for one trade type and marks each entry as
 * browsed or not before handing the list to a listener. The trade type goes out as a query
 * parameter. The response must pass a transport check and then a body success check. Only then is
 * it parsed into model objects, which are copied into a new list as their browse flag is set.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.network.HttpUtils;

import com.norvizo.base.DataService;
import com.norvizo.common.others.BrowseHelper;
import com.norvizo.models.BeReportedHouseData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 被报备房源
 */

public class BeReportedHouseDataService extends DataService<BeReportedHouseDataService> {


    public BeReportedHouseDataService(Context context) {
        super(context);
    }

    /**
     * 获取被报备房源列表
     *
     * @param tradeType       租房：租赁 ，二手房 ：二手房
     * @param index           页码（未使用）
     * @param pageSize        页大小（未使用）
     * @param onDataServiceListener2 数据服务回调
     */
    public void getList(final String tradeType, int index, int pageSize,
                        final OnDataServiceListener<List<BeReportedHouseData>> onDataServiceListener2) {
        try {

            Map<String, Object> params = new HashMap<String, Object>();
            // The key is sent exactly as spelled here, with the trade type text as its value.
            params.put("TtradeType", tradeType);

            HttpUtils.with(context)
                    .api("api/UAgent/GetAgentBeComplaintedHouse")
                    .params(params)
                    .get(response -> {
                        if (!response.isSuccess()) {
                            onDataServiceListener2.onFailure(response.errorMessage());
                        } else if (!isSuceess(response.body())){
                            onDataServiceListener2.onFailure(getErrMsg(response.body()));
                        } else {
                            // getListWithYoujuJSONData turns the body into typed
                            // BeReportedHouseData items. The loop below changes only their browse
                            // flag.
                            List<BeReportedHouseData> result = getListWithYoujuJSONData(BeReportedHouseData.class, response.body());
                            int count = result.size();
                            List<BeReportedHouseData> _list = new ArrayList<>();
                            for (int i = 0; i < count; i++) {
                                BeReportedHouseData item = result.get(i);
                                // Only the exact string 二手房 selects the used-house browse history.
                                // Any other trade type, including 租赁, is checked against the rent
                                // history. The lookup key is the house info id as text.
                                if (tradeType.equals("二手房")) {
                                    item.setBrowse(BrowseHelper.hasBrowse("Type_MyKeyUsedList", item.getHouseInfo().getId() + ""));
                                } else {
                                    item.setBrowse(BrowseHelper.hasBrowse("Type_MyKeyRentList", item.getHouseInfo().getId() + ""));
                                }
                                _list.add(item);
                            }
                            onDataServiceListener2.onSuccess(_list);
                        }
                    });
        } catch (Exception ex) {
                // An exception thrown while building or sending the request is only logged, and
                // the listener is not called.
                ex.printStackTrace();
            }

    }
}
