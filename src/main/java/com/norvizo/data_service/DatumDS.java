/*
 * Reads records from the WashOwner endpoints: a list filtered by the caller's params, a single
 * record by id, and the owner details for a record by id. Each of the three methods issues one
 * GET, checks transport success and then the body flag via isSuceess, and converts the JSON into
 * model objects. Any exception during conversion is caught and reported through onFailure with a
 * prefixed message. The only shared state is the context used to build each request.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.network.UResponse;
import cn.ixmeren.common.network.callback.JSONObjectCallback;

import com.alibaba.fastjson.JSON;
import com.norvizo.base.DataService;
import com.norvizo.models.Datum;
import com.norvizo.models.DatumOwner;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class DatumDS extends DataService<Datum> {
    public DatumDS(Context context) {
        super(context);
    }

    /**
     * Query params pass through unchanged; the list is extracted from the whole body by the
     * inherited getListWithYoujuJSONData rather than from a data key read here.
     */
    public void getDatumList(Map<String, Object> params, final OnDataServiceListener<List<Datum>> listener) {
        ((HttpUtils) HttpUtils.with(context)
                .api("api/WashOwner")
                .params(params))
                .get(new JSONObjectCallback() {
                    @Override
                    public void callback(UResponse response) {
                        if (!response.isSuccess()) {
                            listener.onFailure(response.errorMessage());
                            return;
                        }

                        if (!isSuceess((JSONObject) response.body())) {
                            listener.onFailure(getErrMsg((JSONObject) response.body()));
                            return;
                        }

                        try {
                            List<Datum> listData = getListWithYoujuJSONData(Datum.class, (JSONObject) response.body());
                            listener.onSuccess(listData);
                        } catch (Exception e) {
                            listener.onFailure("JSON解析异常" + e.getMessage());
                        }
                    }
                });
    }

    /**
     * The id is concatenated into the path as is, so a null id becomes the text "null" in the URL,
     * for example api/WashOwner/null.
     */
    public void getDatumDetail(String id, final OnDataServiceListener<Datum> listener) {
        ((HttpUtils) HttpUtils.with(context)
                .api("api/WashOwner/" + id))
                .get(new JSONObjectCallback() {
                    @Override
                    public void callback(UResponse response) {
                        if (!response.isSuccess()) {
                            listener.onFailure(response.errorMessage());
                            return;
                        }

                        if (!isSuceess((JSONObject) response.body())) {
                            listener.onFailure(getErrMsg((JSONObject) response.body()));
                            return;
                        }

                        try {
                            // If JSONHelper yields null for a missing data key, the toString call
                            // throws and the catch reports it instead of passing null to
                            // onSuccess.
                            JSONObject data = JSONHelper.getJSONObject((JSONObject) response.body(), "data");
                            Datum result = JSON.parseObject(data.toString(), Datum.class);

                            listener.onSuccess(result);
                        } catch (Exception e) {
                            listener.onFailure("JSON解析异常" + e.getMessage());
                        }

                    }
                });
    }


    /**
     * Follows the same flow as getDatumDetail but against the Owner sub-path and parses into
     * DatumOwner; the id is again concatenated into the path unchecked.
     */
    public void getOwnerInfo(String id, final OnDataServiceListener<DatumOwner> listener) {
        ((HttpUtils) HttpUtils.with(context)
                .api("api/WashOwner/Owner/" + id))
                .get(new JSONObjectCallback() {
                    @Override
                    public void callback(UResponse response) {
                        if (!response.isSuccess()) {
                            listener.onFailure(response.errorMessage());
                            return;
                        }

                        if (!isSuceess((JSONObject) response.body())) {
                            listener.onFailure(getErrMsg((JSONObject) response.body()));
                            return;
                        }

                        try {
                            JSONObject data = JSONHelper.getJSONObject((JSONObject) response.body(), "data");
                            DatumOwner result = JSON.parseObject(data.toString(), DatumOwner.class);
                            listener.onSuccess(result);
                        } catch (Exception e) {
                            listener.onFailure("JSON解析异常" + e.getMessage());
                        }
                    }
                });
    }

}
