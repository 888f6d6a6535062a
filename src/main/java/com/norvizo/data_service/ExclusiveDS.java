/*
 * Fetches the exclusive-agreement history of one house from either a sale or a rental endpoint and
 * hands it back as a list of Exclusive models. After the transport and body status checks, it
 * walks data, then Exclusive, then ExclusiveHistory in the response and parses that array with
 * fastjson. Any exception raised during this walk becomes a failure callback.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.network.HttpUtils;

import com.alibaba.fastjson.JSON;
import com.norvizo.base.DataService;
import com.norvizo.models.Exclusive;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExclusiveDS extends DataService<Exclusive>{
    public ExclusiveDS(Context context) {
        super(context);
    }

    public void getExclusiveList(final String houseID, int houseType, final OnDataServiceListener<List<Exclusive>> listener)
    {
        HttpUtils.with(context)
                .api(houseType == 1 ? "api/SellExclusive/" + houseID : "api/RentExclusive/" + houseID)
                .get(response -> {
                    if(!response.isSuccess())
                    {
                        listener.onFailure(response.errorMessage());
                        return;
                    }
                    if(!isSuceess(response.body()))
                    {
                        listener.onFailure(getErrMsg(response.body()));
                        return;
                    }
                    // Catching Exception rather than only JSONException also routes runtime errors
                    // raised while parsing, such as fastjson's, into onFailure with the prefixed
                    // message.
                    try{
                        List<Exclusive> exclusiveList = new ArrayList<>();
                        JSONObject data = JSONHelper.getJSONObject(response.body(), "data");
                        JSONObject exclusive = JSONHelper.getJSONObject(data, "Exclusive");
                        JSONArray list = JSONHelper.getJSONArray(exclusive, "ExclusiveHistory");
                        exclusiveList = JSON.parseArray(list.toString(), Exclusive.class);
                        listener.onSuccess(exclusiveList);
                    }catch (Exception e)
                    {
                        listener.onFailure("JSON解析异常"+e.getMessage());
                    }
                });

    }

}
