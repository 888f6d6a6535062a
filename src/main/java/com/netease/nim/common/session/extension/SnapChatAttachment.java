package com.netease.nim.common.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * 阅后即焚消息: custom IM attachment carrying the url of an image that is shown once.
 * JSON: {"type":2,"data":{"url":"..."}}
 */
public class SnapChatAttachment implements MsgAttachment {

    public static final int TYPE = 2;

    private String url;

    public SnapChatAttachment(String url) {
        this.url = url;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject data = new JSONObject();
        data.put("url", url);
        JSONObject json = new JSONObject();
        json.put("type", TYPE);
        json.put("data", data);
        return json.toJSONString();
    }
}
