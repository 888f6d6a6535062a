/*
 * Builds a UResponse holding a JSONObject. Unlike the array parser, it parses the body for any
 * status code when the text is non-empty, so an error response can also carry its JSON; an empty
 * body on a 200 still counts as success, with a null body. A parse failure sets code to -1, while
 * a read failure keeps the HTTP code and records only the error and a fixed message.
 */
package cn.ixmeren.common.network.parser;

import android.text.TextUtils;

import cn.ixmeren.common.network.NetworkUtils;
import cn.ixmeren.common.network.UResponse;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONObjectParser extends AbsParser<JSONObject> {

    @Override
    public UResponse<JSONObject> parser(Response response) {
        int code = response.code();
        JSONObject body = null;
        Response okResponse = response;
        String message = "";
        boolean isSuccess = false;
        Throwable error = null;
        try {
            String bodyStr = response.body().string();
            // Success depends on the HTTP code, and a 200 whose body fails to parse is reset to
            // isSuccess false with code -1.
            if (code == 200) {
                isSuccess = true;
            } else {
                //解析失败信息
                message = NetworkUtils.getErrMsg(bodyStr);
            }
            if (!TextUtils.isEmpty(bodyStr)){
                body = new JSONObject(bodyStr);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            code = -1;
            isSuccess = false;
            error = e;
            message = "数据解析异常:" +e.getMessage();
        } catch (IOException e) {
            // Only string() can throw IOException, and it runs before isSuccess is set, so
            // isSuccess is still false here.
            e.printStackTrace();
            error = e;
            message = "连接超时";
        }
        return new UResponse.Bulider<JSONObject>()
                .code(code)
                .body(body)
                .okResponse(okResponse)
                .message(message)
                .success(isSuccess)
                .error(error)
                .create();
    }
}
