/*
 * Holds two order-related calls. loadHost fetches the order-receiving server address as plain text
 * and splits it into host and port. submitUserLocation posts an agent's identity and coordinates
 * to the start-receiving endpoint. The two calls share no state and can be made in any order.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.network.callback.StringCallback;
import cn.ixmeren.common.network.UResponse;
import cn.ixmeren.common.network.callback.JSONObjectCallback;

import com.norvizo.base.DataService;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OrdersDataService extends DataService<OrdersDataService> {
    public OrdersDataService(Context context) {
        super(context);
    }

    public void loadHost(final OnDataServiceListener<Map<String, String>> listener) {
        HttpUtils.with(context)
                .api("api/GetServerIp")
                .get((StringCallback) (UResponse<String> response) -> {
                    if (!response.isSuccess()) {
                        listener.onFailure(response.errorMessage());
                    } else {
                        String json = response.body()
                                .replaceAll("\"", "");

                        String[] hosts = json.split(":");
                        println(hosts);
                        if (hosts.length == 2) {
                            Map<String, String> map = new HashMap<>();
                            map.put("host", hosts[0]);
                            map.put("port", hosts[1]);
                            listener.onSuccess(map);
                        } else {
                            listener.onFailure("接单地址配置错误");
                        }
                    }
                });
    }

    /**
     * Sends six string fields, Id, Name, Phone, Lat, Lng and City, as a JSON body. Latitude and
     * longitude are passed as strings, not numbers.
     */
    public void submitUserLocation(String userID, String name, String phone, String lat, String lng, String city, final OnDataServiceListener<Boolean> listener) {
        JSONObject params = new JSONObject();
        try {
            params.put("Id", userID);
            params.put("Name", name);
            params.put("Phone", phone);
            params.put("Lat", lat);
            params.put("Lng", lng);
            params.put("City", city);
        } catch (JSONException e) {
            // If a put throws, the exception is only printed and the request is still sent with
            // whatever fields were set.
            e.printStackTrace();
        }
        HttpUtils.with(null)
                .api("api/UAgent/StartReciving")
                .params(params)
                .post(new JSONObjectCallback() {
                    @Override
                    public void callback(UResponse<JSONObject> response) {

                    }
                });
    }
}
