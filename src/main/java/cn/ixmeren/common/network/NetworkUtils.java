/*
 * Pulls a server error message out of a JSON response, checking "Message" before "message".
 */
package cn.ixmeren.common.network;

import org.json.JSONObject;

public class NetworkUtils {

    /**
     * Content that is null, is not a JSON object, or has neither key gives the default
     * network-error text.
     */
    public static String getErrMsg(String content) {
        String errMsg = "网络异常";
        try {
            JSONObject json = new JSONObject(content);
            if (json.has("Message")) {
                errMsg = json.getString("Message");
            } else if (json.has("message")) {
                errMsg = json.getString("message");
            } else {
                errMsg = "网络异常";
            }
        } catch (Exception e) {

        }
        return errMsg;
    }

    /**
     * Unlike the String form, a null object or one with neither key gives an empty string.
     */
    public static String getErrMsg(JSONObject json) {
        return json == null ? "" : json.has("Message") ? json.optString("Message") : json.has("message") ? json.optString("message") : "";
    }
}
