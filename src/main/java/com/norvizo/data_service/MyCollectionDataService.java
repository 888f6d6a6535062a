/*
 * Builds a paged query for the user's followed listings of one kind ("New", "Sale" or "Rent"),
 * sends it as a GET through HttpUtils and passes the parsed MyCollectionData list, or an error
 * message, to the caller's listener. The response is checked in a fixed order: transport failure
 * first, then the success flag in the JSON body, and only then parsing.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.network.HttpUtils;

import com.norvizo.base.DataService;
import com.norvizo.models.MyCollectionData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MyCollectionDataService extends DataService<MyCollectionDataService> {

    public MyCollectionDataService(Context context) {
        super(context);
    }

    public void requestListData(String type, int pagerIndex, int pagerSize,
                                Map<String, Object> filterMap,
                                final OnDataServiceListener<List<MyCollectionData>> callBack) {


        String API = "";
        Map<String, Object> params = new HashMap<>();
        params.put("Index", pagerIndex);
        params.put("Limit", pagerSize);
        params.put("Status", "上架");
        params.put("Type", type);

        // Only the "Sale" and "Rent" kinds send the Report and OrderbyKey entries; "New" queries
        // go without them.
        if (!type.equals("New")) {
            params.put("Report", true);
            params.put("OrderbyKey", "0");
        }

        // Caller filters are merged last, so a filterMap key such as "Limit" or "Status" replaces
        // the value set above.
        params.putAll(filterMap);

        // The type picks the endpoint, for example "Rent" sends the request to
        // api/MyFocusRentHouse.
        switch (type) {
            case "New":
                API = "api/MyFocusNewHouse";
                break;
            case "Sale":
                API = "api/MyFocusSellHouse";
                break;
            case "Rent":
                API = "api/MyFocusRentHouse";
                break;
        }

        HttpUtils.with(context)
                .api(API)
                .params(params)
                .get(response -> {

                    // With a null listener the response is dropped without being parsed.
                    if (callBack != null) {

                        if (!response.isSuccess()) {

                            callBack.onFailure(response.errorMessage());
                            return;
                        }

                        // A request that succeeded at the transport level can still report failure
                        // inside its JSON body; getErrMsg extracts that message for the listener.
                        if (!isSuceess(response.<JSONObject>body())) {

                            callBack.onFailure(getErrMsg(response.<JSONObject>body()));
                            return;
                        }

                        List<MyCollectionData> list = getListWithYoujuJSONData(MyCollectionData.class, response.body());

                        callBack.onSuccess(list);
                    }
                });
    }
}
