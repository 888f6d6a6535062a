/*
 * Fetches and submits the on-site survey record of one house. The endpoint is chosen by house type
 * (1 or 2, per the existing comment) and the house id is appended to it. Both calls run
 * asynchronously through HttpUtils and report to an optional listener. A non-null message from
 * getErrMsg means failure. Otherwise the read returns the parsed "data" object and the submission
 * returns the raw response body.
 */
package com.norvizo.data_service;

import android.content.Context;
import android.text.TextUtils;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.network.HttpUtils;

import com.alibaba.fastjson.JSON;
import com.norvizo.base.DataService;
import com.norvizo.models.HouseSurveyData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述：房源实勘数据
 */
public class HouseSurveyDataService extends DataService<HouseSurveyDataService> {

    public HouseSurveyDataService(Context context) {
        super(context);
    }

    public void requestSurvey(String houseId, int houseType, final OnDataServiceListener<HouseSurveyData> listener) {

        // Any houseType other than 1 or 2 leaves the prefix empty, so the request path becomes the
        // house id alone.
        String api = "";

        // 1：二手房，2：租房
        switch (houseType) {
            case 1:
                api = "api/SellHouseProspectBySellHouseId/";
                break;
            case 2:
                api = "api/RentHouseProspectByRentHouseId/";
                break;
            default:
                break;
        }

        HttpUtils.with(context)
                .api(api + houseId)
                .get(response -> {
                    if (listener != null) {

                        // A non-null message marks a failed response; null means the body can be
                        // read.
                        String message = getErrMsg(response);
                        if (message != null) {
                            listener.onFailure(message);
                        } else {
                            // Only the "data" object is mapped, and fastjson fills HouseSurveyData
                            // from its JSON text.
                            JSONObject data = JSONHelper.getJSONObject(response.body(), "data");
                            HouseSurveyData surveyData = JSON
                                    .parseObject(data.toString(), HouseSurveyData.class);
                            listener.onSuccess(surveyData);
                        }
                    }
                });
    }


    /**
     * 功能描述：提交实勘数据
     */
    public void submitData(String houseId, int houseType, JSONArray files,
                           JSONArray Others, String remark, String times, String coverFile, final OnDataServiceListener<String> listener) {

        String api = "";

        switch (houseType) {
            case 1:
                api = "api/SellHouseProspect/Agent/";
                break;
            case 2:
                api = "api/RentHouseProspect/Agent/";
                break;
            default:
                break;
        }

        // The keys are the server's field names. Cover is sent only when coverFile is non-null and
        // non-empty, so an empty string leaves it out rather than clearing it.
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("Files", files);
            requestJson.put("Remark", remark);
            requestJson.put("ProspectTime", times);
            requestJson.put("Others", Others);
            if (!TextUtils.isEmpty(coverFile))
                requestJson.put("Cover", coverFile);
        } catch (JSONException e) {
            // A failed put is only logged, and the request below is still sent with whatever
            // fields were added before the failure.
            e.printStackTrace();
        }

        // Sent as a PUT, with the progress text shown while the request runs.
        HttpUtils.with(context)
                .api(api + houseId).params(requestJson)
                .progress("正在提交数据...")
                .put(response -> {
                    if (listener != null) {

                        String message = getErrMsg(response);
                        if (message != null) {
                            listener.onFailure(message);
                        } else {
                            // On success the whole response body is handed back as text.
                            listener.onSuccess(response.body().toString());
                        }
                    }
                });
    }
}
