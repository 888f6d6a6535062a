/*
 * Holds a sticker reference. toJson writes catalog and chartlet as given under data, next to TYPE
 * 3, and ignores the send flag.
 */
package com.netease.nim.common.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * 贴图消息: custom IM attachment naming a sticker by its catalog and name.
 * JSON: {"type":3,"data":{"catalog":"...","chartlet":"..."}}
 */
public class StickerAttachment implements MsgAttachment {

    public static final int TYPE = 3;

    private String catalog;
    /**
     * The sticker's name within its catalog.
     */
    private String chartlet;

    public StickerAttachment(String catalog, String chartlet) {
        this.catalog = catalog;
        this.chartlet = chartlet;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject data = new JSONObject();
        data.put("catalog", catalog);
        data.put("chartlet", chartlet);
        JSONObject json = new JSONObject();
        json.put("type", TYPE);
        json.put("data", data);
        return json.toJSONString();
    }
}
