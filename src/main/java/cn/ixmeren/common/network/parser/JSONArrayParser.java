/*
 * Reads the whole response body as text and, for a 200, parses it into a JSONArray; for other
 * codes the body stays null and the message comes from NetworkUtils.getErrMsg applied to the same
 * text. A read or parse failure sets code to -1, stores the exception and a fixed message, and is
 * returned inside the UResponse.
 */
package cn.ixmeren.common.network.parser;

import cn.ixmeren.common.network.NetworkUtils;
import cn.ixmeren.common.network.UResponse;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;

public class JSONArrayParser extends AbsParser<JSONArray> {

    @Override
    public UResponse<JSONArray> parser(Response response) {
        int code = response.code();
        JSONArray body = null;
        Response okResponse = response;
        String message = "";
        boolean isSuccess = false;
        Throwable error = null;
        try {
            // string() consumes the body, so it is read once here, before the status code is
            // checked.
            String bodyStr = response.body().string();
            if (code == 200) {
                body = new JSONArray(bodyStr);
                isSuccess = true;
            } else {
                //解析失败信息
                message = NetworkUtils.getErrMsg(bodyStr);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            code = -1;
            error = e;
            message = "数据解析异常";
        } catch (IOException e) {
            e.printStackTrace();
            code = -1;
            error = e;
            message = "连接超时";
        }
        return new UResponse.Bulider<JSONArray>()
                .code(code)
                .body(body)
                .okResponse(okResponse)
                .message(message)
                .success(isSuccess)
                .error(error)
                .create();
    }
}
