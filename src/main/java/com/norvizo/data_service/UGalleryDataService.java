/*
 * Fetches pictures for an estate by name and hands them to the listener as a list of UGallery
 * objects.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.network.HttpUtils;

import com.norvizo.base.DataService;
import com.norvizo.models.UGallery;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 楼盘图片服务
 */
public class UGalleryDataService extends DataService {
    public UGalleryDataService(Context context) {
        super(context);
    }

    /**
     * 楼盘图片
     *
     * @param estateName 楼盘名
     * @param listener   数据回调
     */
    public void getGallery(String estateName, final OnDataServiceListener<List<UGallery>> listener) {
        Map<String, Object> data = new HashMap<>();
        // The fixed values Limit 20 and Index 1 are sent with the name as Key. No later request
        // follows, so only this one response is used.
        data.put("Limit", 20);
        data.put("Index", 1);
        data.put("Key", estateName);
        HttpUtils.with(context)
                .params(data)
                .api("api/Picture")
                .get(response -> {
                    String errmsg = getErrMsg(response);
                    // Any non-null text from getErrMsg counts as failure, even an empty one.
                    // Otherwise the body is turned into the list.
                    if (errmsg != null) {
                        listener.onFailure(errmsg);
                    } else {
                        List<UGallery> list = getListWithYoujuJSONData(UGallery.class, response.body());
                        listener.onSuccess(list);
                    }
                });
    }
}
