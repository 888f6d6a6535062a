/*
 * Loads notices for the agent notice screen and turns the raw JSON into list items, a total count
 * or a flat detail map. Each callback returns quietly when no listener was given. It treats any
 * non-null result from getErrMsg as a failure. The list loader cuts each notice's text down to a
 * short plain preview. It marks read state from a cached all-read flag stored under
 * NoticeActivity's simple name, and when that flag is not set it checks the browse history for
 * each notice instead. loadNoticeCount calls the same list endpoint with a page size of one and
 * reads only the total.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.cache.KVCache;
import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.util.TimeUtils;

import com.alibaba.fastjson.JSON;
import com.norvizo.base.DataService;
import com.norvizo.common.others.BrowseHelper;
import com.norvizo.models.Notice;
import com.norvizo.module.notice.NoticeActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class NoticeDataService extends DataService {
    public NoticeDataService(Context context) {
        super(context);
    }

    /**
     * page and rows are sent as the Index and Limit parameters.
     */
    public void loadNotice(int page, int rows, final OnDataServiceListener<List<Notice>> listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("Index", page);
        params.put("Limit", rows);
        HttpUtils.with(context)
                .api("api/New/Agent/List")
                .params(params)
                .get(response -> {
                    if(listener == null) return;
                    String msg = getErrMsg(response);
                    if (msg != null) {
                        listener.onFailure(msg);
                    } else {
                        // The code expects the envelope shape data.list, with one JSON object per
                        // notice.
                        JSONArray jsonList = JSONHelper.getJSONArray(JSONHelper.getJSONObject((JSONObject) response.body(), "data"), "list");
                        List<Notice> result = new ArrayList<>();
                        int len = jsonList.length();
                        // The flag is read once per response, so every item in this page shares
                        // the same value.
                        boolean isAllRead = KVCache.getBoolean(NoticeActivity.class.getSimpleName());
                        for (int i = 0; i < len; i++) {
                            JSONObject item = (JSONObject) jsonList.optJSONObject(i);
                            final Notice notice = JSON.parseObject(item.toString(), Notice.class);
                            // Strips HTML tags, then all whitespace, so the preview is plain text;
                            // a null context is left as null.
                            String content = notice.getContext();
                            if (content != null) {
                                content = content.replaceAll("<[^>]+>", "").replaceAll("\\s*|\t|\r|\n", "");
                            }
                            // The preview is capped at 50 characters after stripping: an
                            // 80-character text keeps its first 50, and one of exactly 50 is left
                            // whole.
                            if (content != null && content.length() > 50) {
                                content = content.substring(0, 50);
                            }
                            notice.setContext(content);
                            // The server's create time is reformatted through TimeUtils.getTime
                            // before display.
                            notice.setCreateTime(TimeUtils.getTime(notice.getCreateTime()));
                            if (!isAllRead) {
                                // The numeric id is turned into a string key and looked up under
                                // the "Type_Notice" category of the browse history.
                                notice.setRead(BrowseHelper.hasBrowse("Type_Notice", notice.getId() + ""));
                            } else {
                                notice.setRead(true);
                            }
                            result.add(notice);
                        }
                        listener.onSuccess(result);
                    }
                });
    }
    public void loadNoticeCount(final OnDataServiceListener<Integer> listener) {
        Map<String, Object> params = new HashMap<>();
        // Index 1 with Limit 1 keeps the reply to at most one item, since only the total is read.
        params.put("Index", 1);
        params.put("Limit", 1);
        HttpUtils.with(context)
                .api("api/New/Agent/List")
                .params(params)
                .get(response -> {
                    if(listener == null) return;
                    String msg = getErrMsg(response);
                    if (msg != null) {
                        listener.onFailure(msg);
                    } else {
                        // The count comes from data.total in the list response.
                        Integer total = JSONHelper.getInt(JSONHelper.getJSONObject((JSONObject) response.body(), "data"), "total");
                        listener.onSuccess(total);
                    }
                });
    }
    /**
     * The id is joined straight onto the path of the detail endpoint.
     */
    public void loadNoticeDetails(String id, final OnDataServiceListener<Map<String, String>> listener) {
        HttpUtils.with(context)
                .api("api/news/" + id)
                .get(response -> {
                    if(listener == null) return;
                    String msg = getErrMsg(response);
                    if (msg != null) {
                        listener.onFailure(msg);
                    } else {
                        JSONObject jsonData = JSONHelper.getJSONObject((JSONObject) response.body(), "data");
                        // Keys are title, content, createTime and author; content holds the raw
                        // Context field, without the stripping and cutting used for the list
                        // preview.
                        Map<String, String> result = new HashMap();
                        result.put("title", JSONHelper.getString(jsonData, "Title"));
                        result.put("content", JSONHelper.getString(jsonData, "Context"));
                        result.put("createTime", TimeUtils.getTime(JSONHelper.getString(jsonData, "CreateTime")));
                        // The author name is read from the Name field of the nested Creator
                        // object.
                        result.put("author", JSONHelper.getString(JSONHelper.getJSONObject(jsonData, "Creator"), "Name"));
                        listener.onSuccess(result);
                    }
                });
    }
}
