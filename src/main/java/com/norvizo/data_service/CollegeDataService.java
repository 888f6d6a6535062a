/*
 * Wraps the video and college endpoints under one host as asynchronous calls that hand results to
 * an OnDataServiceListener. Each call builds a request with HttpUtils on URL and the service's
 * context, then turns the body's "data" field into fastjson model objects. Most methods check the
 * response before parsing. Some check transport success first, then an application-level error,
 * while others check only the error from getErrMsg, and checkPay checks only transport success.
 * Several requests read the current city (and recordVideoNumber also the user) from UCache, so
 * those values must be set before these methods are called. recordVideoNumber returns nothing to
 * its caller and only prints the response.
 */
package com.norvizo.data_service;

import android.app.Dialog;
import android.content.Context;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.network.callback.StringCallback;

import com.alibaba.fastjson.JSON;
import com.norvizo.base.DataService;
import com.norvizo.cache.UCache;
import com.norvizo.common.others.HostManager;
import com.norvizo.common.others.LoginHelper;
import com.norvizo.models.CatalogGroup;
import com.norvizo.models.CollegeHomeData;
import com.norvizo.models.CollegeListData;
import com.norvizo.models.CollegeListResultData;
import com.norvizo.models.CollegeType;
import com.norvizo.models.CollegeVideoList;
import com.norvizo.models.CollegeVideoRecommend;
import com.norvizo.models.StoreData;
import com.norvizo.models.User;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every request uses the context passed to the constructor and handed up to DataService. Each
 * public method starts one independent request and shares no mutable state with the other methods.
 */
public class CollegeDataService extends DataService<CollegeDataService> {

    /**
     * Because this is a static final field, it is read from HostManager once, when the class is
     * initialised. A host change made after that is not seen by the requests here.
     */
    public static final String URL = HostManager.getCollegeUrl();
    /**
     * These are the two values checkPay expects for its type argument: a section (chapter)
     * purchase or a whole-course purchase.
     */
    public static final String PAY_TYPE_SECTION = "1";//购买方式 1:章节 2:课程
    public static final String PAY_TYPE_COURSE = "2";

    public CollegeDataService(Context context) {
        super(context);
    }

    /**
     * Requests action=Category and parses the "data" array into CollegeType items. There is no
     * transport check here, so only a non-null result from getErrMsg leads to onFailure.
     */
    public void loadCollegeType(OnDataServiceListener<List<CollegeType>> listener) {
        HttpUtils.with(context)
                .url(URL)
                .api("api_video.php?action=Category")
                .get(response -> {
                    // With a null listener the response is dropped without being parsed.
                    if (listener != null) {
                        String errMsg = getErrMsg(response);
                        if (errMsg != null) {
                            listener.onFailure(errMsg);
                        }
                        else {
                            JSONObject body = response.body();
                            JSONArray data = cn.ixmeren.common.JSONHelper.getJSONArray(body, "data");

                            List<CollegeType> result = JSON.parseArray(data.toString(), CollegeType.class);
                            listener.onSuccess(result);
                        }
                    }
                });
    }

    /**
     * The caller's params are sent unchanged as the query, so the caller chooses the action and
     * any paging.
     */
    public void loadCollegeVideoList(Map<String, Object> params, OnDataServiceListener<List<CollegeVideoList>> listener) {
        HttpUtils.with(context)
                .url(URL)
                .api("api_video.php")
                .params(params)
                .get(response -> {
                    if (listener != null) {
                        String errMsg = getErrMsg(response);
                        if (errMsg != null) {
                            listener.onFailure(errMsg);
                        }
                        else {
                            JSONObject body = response.body();
                            JSONArray data = cn.ixmeren.common.JSONHelper.getJSONArray(body, "data");

                            List<CollegeVideoList> result = JSON.parseArray(data.toString(), CollegeVideoList.class);
                            listener.onSuccess(result);
                        }
                    }
                });
    }

    /**
     * The id is appended directly to the query string.
     */
    public void loadCollegeVideoDescribe(String id, OnDataServiceListener<Map<String, String>> listener) {
        HttpUtils.with(context)
                .url(URL)
                .api("api_video.php?action=getvideodscbyid&id=" + id)
                .get(response -> {
                    if (listener != null) {
                        String errMsg = getErrMsg(response);
                        if (errMsg != null) {
                            listener.onFailure(errMsg);
                        }
                        else {
                            JSONObject body = response.body();
                            JSONObject data = cn.ixmeren.common.JSONHelper.getJSONObject(body, "data");

                            // The map always holds exactly the keys "describe" and "target", each
                            // with whatever JSONHelper.getString returns for that field of "data".
                            Map<String, String> result = new HashMap<>();
                            result.put("describe", cn.ixmeren.common.JSONHelper.getString(data, "describe"));
                            result.put("target", cn.ixmeren.common.JSONHelper.getString(data, "target"));

                            listener.onSuccess(result);
                        }
                    }
                });
    }

    /**
     * The catalog is nested as data.chapter, and each element of that array becomes one
     * CatalogGroup.
     */
    public void loadCollegeVideoCatalog(String id, OnDataServiceListener<List<CatalogGroup>> listener) {
        HttpUtils.with(context)
                .url(URL)
                .api("api_video.php?action=getvideobyid&id=" + id)
                .get(response -> {
                    if (listener != null) {
                        String errMsg = getErrMsg(response);
                        if (errMsg != null) {
                            listener.onFailure(errMsg);
                        }
                        else {
                            // Prints the raw body before it is parsed, for inspection only. This
                            // has no effect on the result.
                            println(response.body());
                            JSONObject body = response.body();
                            JSONObject data = cn.ixmeren.common.JSONHelper.getJSONObject(body, "data");
                            JSONArray chapter = cn.ixmeren.common.JSONHelper.getJSONArray(data, "chapter");
                            List<CatalogGroup> result = JSON.parseArray(chapter.toString(), CatalogGroup.class);
                            listener.onSuccess(result);
                        }
                    }
                });
    }

    /**
     * 获取视频的推荐列表
     *
     * @param typeId    类型
     */
    public void loadCollegeVideoRecommend(String typeId, OnDataServiceListener<List<CollegeVideoRecommend>> listener) {
        // Always asks for the first page of 10 items, with hottop set to 5. The city name is taken
        // from the cached city.
        Map<String, Object> params = new HashMap<>();
        params.put("action", "Video");
        params.put("id", typeId);
        params.put("pageIndex", 1);
        params.put("pageSize", 10);
        params.put("city", UCache.get().getCity().getName());
        params.put("hottop", 5);

        HttpUtils.with(context)
                .url(URL)
                .api("api_video.php")
                .params(params)
                .get(response -> {
                    // Unlike the earlier loaders, this method does not check whether the listener
                    // is null, so callers must pass one.
                    if (!response.isSuccess()) {
                        listener.onFailure(response.errorMessage());
                    }
                    else {
                        String errMsg = getErrMsg(response);
                        if (errMsg != null) {
                            listener.onFailure(errMsg);
                        }
                        else {
                            JSONObject body = response.body();
                            JSONArray data = cn.ixmeren.common.JSONHelper.getJSONArray(body, "data");
                            // An empty array becomes a failure with a "no related recommendations"
                            // message rather than a success with an empty list. This lets the
                            // caller show a message instead of an empty view.
                            if (data.length() == 0) {
                                listener.onFailure("暂无相关推荐");
                            }
                            else {
                                List<CollegeVideoRecommend> recommends = JSON.parseArray(data.toString(), CollegeVideoRecommend.class);
                                listener.onSuccess(recommends);
                            }
                        }
                    }
                });
    }


    /**
     * Reports a view of one section with action=ReadCount, sending the cached user's name, phone
     * and sex plus the store's name and code. The cached user is dereferenced without a null
     * check.
     */
    public void recordVideoNumber(String sectionId) {
        Map<String, Object> params = new HashMap<>();
        params.put("action", "ReadCount");
        params.put("id", sectionId);
        User mUser = UCache.get().getUser();
        StoreData storeData = LoginHelper.getStoreData();
        // If there is no store data, or it has no store, the storeName and storeCode parameters
        // are sent as empty strings.
        String mStoreName = "";
        String mAgentCode = "";
        if (storeData != null && storeData.getStore() != null) {
            mStoreName = storeData.getStore().getName();
            mAgentCode = storeData.getStore().getCode();
        }
        params.put("userName", mUser.getName());
        params.put("userPhone", mUser.getPhone());
        // Sex is sent as a number: 1 when isMan() is true, otherwise 0.
        params.put("userSex", mUser.isMan() ? 1 : 0);
        params.put("storeName", mStoreName);
        params.put("storeCode", mAgentCode);
        params.put("city", UCache.get().getCity().getName());

        HttpUtils.with(context)
                .url(URL)
                .api("api_video.php")
                .params(params)
                .get((StringCallback) response -> {
                    println(response.body());
                });

    }

    /**
     * 检查用户是否购买
     *
     * @param phone      手机号
     * @param id         章节/课程ID
     * @param type       检查类型 1:章节 2:课程
     */
    public void checkPay(Dialog dialog, String phone, String id, String type, OnDataServiceListener<Boolean> listener) {
        // For example, id "12" and type PAY_TYPE_SECTION produce
        // action=getchaptervideobyid&id=12&phone=<phone>&type=1.
        String api = String.format("api_video.php?action=getchaptervideobyid&id=%s&phone=%s&type=%s", id, phone, type);
        HttpUtils.with(context)
                .url(URL)
                .progress(dialog)
                .api(api)
                .get(response -> {
                    // Only transport success is checked here, and getErrMsg is not consulted.
                    if (response.isSuccess()) {
                        JSONObject body = response.body();
                        String data = cn.ixmeren.common.JSONHelper.getString(body, "data");
                        // Only the exact string "0" means not purchased. For example, "0" gives
                        // false, while "1" or any other value gives true.
                        Boolean isPay = !"0".equals(data);
                        listener.onSuccess(isPay);
                    }
                    else {
                        listener.onFailure(response.errorMessage());
                    }
                });
    }


    /**
     * Checks the response in three stages: transport failure, then a body that isSuceess rejects,
     * then JSON parsing. Any exception during parsing becomes onFailure with the message prefixed
     * by "JSON解析异常" (JSON parse error).
     */
    public void getSearchListData(Map<String, Object> params, final OnDataServiceListener<List<CollegeListData>> listener) {
        HttpUtils.with(context)
                .url(URL)
                .api("api_video.php")
                .params(params)
                .get(response -> {
                    if (!response.isSuccess()) {
                        listener.onFailure(response.errorMessage());
                    }
                    else if (!isSuceess(response.body())) {
                        // This overload of getErrMsg is given the body itself, whereas the other
                        // methods pass the whole response.
                        listener.onFailure(getErrMsg(response.body()));
                    }
                    else {
                        try {
                            JSONArray data = cn.ixmeren.common.JSONHelper.getJSONArray(response.body(), "data");
                            List<CollegeListData> listData = JSON.parseArray(data.toString(), CollegeListData.class);
                            listener.onSuccess(listData);
                        } catch (Exception e) {
                            listener.onFailure("JSON解析异常" + e.getMessage());
                        }
                    }
                });
    }

    /**
     * Here "data" is an object rather than an array. Its "type" array gives the tab types, and its
     * own "data" array gives the list entries. Both are packed into a single
     * CollegeListResultData.
     */
    public void getListData(Map<String, Object> params, final OnDataServiceListener<CollegeListResultData> listener) {
        HttpUtils.with(context)
                .url(URL)
                .api("api_video.php")
                .params(params)
                .get(response -> {
                    if (!response.isSuccess()) {
                        listener.onFailure(response.errorMessage());
                    }
                    else if (!isSuceess(response.body())) {
                        listener.onFailure(getErrMsg(response.body()));
                    }
                    else {
                        // Failures and parse exceptions are handled in the same way as in
                        // getSearchListData.
                        try {
                            CollegeListResultData resultData = new CollegeListResultData();
                            //获取tab类型
                            JSONObject data = cn.ixmeren.common.JSONHelper.getJSONObject(response.body(), "data");
                            JSONArray typeList = cn.ixmeren.common.JSONHelper.getJSONArray(data, "type");
                            List<CollegeListData.TypeBean> typeBeanList = JSON.parseArray(typeList.toString(), CollegeListData.TypeBean.class);
                            //获取具体列表
                            JSONArray dataList = cn.ixmeren.common.JSONHelper.getJSONArray(data, "data");
                            List<CollegeListData> listData = JSON.parseArray(dataList.toString(), CollegeListData.class);
                            //封装到自定义的对象中
                            resultData.setCollegeListData(listData);
                            resultData.setTypeBeanList(typeBeanList);
                            listener.onSuccess(resultData);
                        } catch (Exception e) {
                            listener.onFailure("JSON解析异常" + e.getMessage());
                        }
                    }
                });
    }

    /**
     * The cached city name is formatted straight into the query string. Transport failure is
     * checked before getErrMsg.
     */
    public void loadCollegeHome(OnDataServiceListener<CollegeHomeData> listener) {
        String api = String.format("api_video.php?action=GetCollegeHome&city=%s", UCache.get().getCity().getName());

        HttpUtils.with(context)
                .url(URL)
                .api(api)
                .get(response -> {
                    if (!response.isSuccess()) {
                        listener.onFailure(response.errorMessage());
                    } else {
                        String errMsg = getErrMsg(response);
                        if (errMsg != null) {
                            listener.onFailure(errMsg);
                        } else {
                            JSONObject body = response.body();
                            JSONObject data = cn.ixmeren.common.JSONHelper.getJSONObject(body, "data");

                            // Here length() counts the keys of the "data" object. An empty object
                            // is reported as a failure with a "no data" message instead of being
                            // parsed into an empty CollegeHomeData.
                            if (data.length() == 0) {
                                listener.onFailure("暂无数据");
                            } else {
                                CollegeHomeData recommends = JSON.parseObject(data.toString(), CollegeHomeData.class);
                                listener.onSuccess(recommends);
                            }
                        }
                    }
                });


    }
}
