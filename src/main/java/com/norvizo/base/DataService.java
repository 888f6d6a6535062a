/*
 * Base for request helpers that read the server's JSON envelope: a body whose boolean "result"
 * marks success, list rows under "data" then "list", and an error text under "message" or
 * "Message". Subclasses inherit the cached user, the context and debug-only logging, and report
 * outcomes through the listener interfaces declared at the end.
 */
package com.norvizo.base;

import android.content.Context;
import android.util.Log;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.UCommon;
import cn.ixmeren.common.network.Constants;
import cn.ixmeren.common.network.UResponse;

import com.alibaba.fastjson.JSON;
import com.norvizo.cache.UCache;
import com.norvizo.models.User;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * T is meant to be the subclass itself, so that self() can hand back the concrete type for chained
 * calls.
 */
public class DataService<T> implements Constants {
    private static final String LOG_TAG = "DataService";

    protected User user;
    protected Context context;

    public DataService(Context context) {
        this.context = context;
        // The user is read from UCache once, at construction, so a later UCache.setUser is not
        // seen by an existing instance.
        this.user = UCache.get().user;
    }

    @SuppressWarnings("unchecked")
    public T self() {
        // The unchecked cast only holds when T is the runtime class of this object; any other T
        // fails with ClassCastException where the caller assigns the result.
        return (T) this;
    }

    public boolean isDebug() {
        return UCommon.get().isDebug();
    }

    public void println(Object obj) {
        if (isDebug()) {
            System.out.println(obj);
        }
    }

    public void log(Object log) {
        if (isDebug()) {
            // Both overloads check isDebug(), so in release builds nothing is written to Logcat.
            log(LOG_TAG, String.valueOf(log));
        }
    }

    public void log(String tag, Object log) {
        if (isDebug()) {
            Log.d(tag, String.valueOf(log));
        }
    }

    // 直接获取列表数组（通常列表key为list）
    public JSONArray getJSONArrayFromKeyList(JSONObject json) {
        JSONArray jsonArr = null;
        // 获取数据key为data
        JSONObject jsonData = JSONHelper.getJSONObject(json, "data");
        // 获取数据列表key为list
        jsonArr = JSONHelper.getJSONArray(jsonData, "list");
        return jsonArr;
    }

    // 获取业务项目接口的列表返回数据
    public <E> List<E> getListWithYoujuJSONData(Class<E> cls, JSONObject json) {
        List<E> resultList = null;

        JSONArray jsonArr = null;
        // 获取数据key为data
        JSONObject jsonData = JSONHelper.getJSONObject(json, "data");
        // 获取数据列表key为list
        jsonArr = JSONHelper.getJSONArray(jsonData, "list");

        // fastjson parses the array's JSON text into instances of cls, one per row.
        resultList = JSON.parseArray(jsonArr.toString(), cls);

        return resultList;
    }

    /**
     * 获取错误信息(用于返回作用域的错误处理)
     *
     * @return
     */
    public String getErrMsg(String content) {
        // This default is kept when the content is not valid JSON or has neither key; when both
        // keys exist, lowercase "message" wins.
        String errMsg = "连接超时";
        try {
            JSONObject json = new JSONObject(content);
            if (json.has("message")) {
                errMsg = json.getString("message");
            } else if (json.has("Message")) {
                errMsg = json.getString("Message");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return errMsg;
    }

    public String getErrMsg(JSONObject content) {
        String errMsg = "连接超时";
        JSONObject json = content;
        try {
            if (json.has("message")) {
                errMsg = json.getString("message");
            } else if (json.has("Message")) {
                errMsg = json.getString("Message");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return errMsg;
    }

    /**
     * Returns null when the transport succeeded and the body's "result" is true; otherwise it
     * returns the transport error text or the body's message.
     */
    public String getErrMsg(UResponse<JSONObject> response) {
        String jsonContent = null;
        if (!response.isSuccess()) {
            jsonContent = response.errorMessage();
        } else if (!isSuceess(response.body())) {
            jsonContent = getErrMsg(response.body());
        }
        return jsonContent;
    }

    /**
     * 请求数据响应结果
     *
     * @param json
     * @return
     */
    public boolean isSuceess(JSONObject json) {
        // Success depends only on the boolean "result" field of the body, not on the HTTP status.
        return JSONHelper.getBoolean(json, "result");
    }

    public interface OnDataServiceListener<T> {
        /**
         * 请求成功
         *
         * @param result
         */
        void onSuccess(T result);

        /**
         * 请求失败
         */
        void onFailure(String errorMsg);
    }

    /**
     * Adds onCompleted, which implementations invoke on both success and failure, so one place can
     * end loading state.
     */
    public interface OnDataServiceListener2<T> extends OnDataServiceListener<T> {
        /**
         * 回调，无论请求成功或失败都会回调
         *
         * @param result   (请求成功时特有)
         * @param errorMsg (请求失败时特有)
         */
        void onCompleted(T result, Object errorMsg);
    }
}
