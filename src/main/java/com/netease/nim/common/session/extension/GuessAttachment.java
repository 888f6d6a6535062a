/*
 * Holds one throw. toJson writes the throw's number, not its text, under data.value, next to TYPE,
 * and ignores the send flag.
 */
package com.netease.nim.common.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * 猜拳消息: custom IM attachment carrying one throw (石头/剪刀/布).
 * JSON: {"type":1,"data":{"value":n}}
 */
public class GuessAttachment implements MsgAttachment {

    public static final int TYPE = 1;

    public enum Guess {
        Shitou(1, "石头"),
        Jiandao(2, "剪刀"),
        Bu(3, "布");

        /**
         * The number written to JSON; desc is the text shown to the user.
         */
        private final int value;
        private final String desc;

        Guess(int value, String desc) {
            this.value = value;
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }
    }

    private Guess value;

    public GuessAttachment(Guess value) {
        this.value = value;
    }

    public Guess getValue() {
        return value;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject data = new JSONObject();
        // Jiandao, for example, gives {"type":1,"data":{"value":2}}.
        data.put("value", value.value);
        JSONObject json = new JSONObject();
        json.put("type", TYPE);
        json.put("data", data);
        return json.toJSONString();
    }
}
