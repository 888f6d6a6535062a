/*
 * Returns the response text unchanged as the body for every status code and marks success only for
 * a 200. Other codes also get a message from NetworkUtils.getErrMsg applied to that text. An
 * IOException while reading leaves the body null, sets code to -1 and stores the error with a
 * fixed message.
 */
package cn.ixmeren.common.network.parser;

import cn.ixmeren.common.network.NetworkUtils;
import cn.ixmeren.common.network.UResponse;

import java.io.IOException;

import okhttp3.Response;

public class StringParser extends AbsParser<String> {

    @Override
    public UResponse<String> parser(Response response) {
        int code = response.code();
        String body = null;
        Response okResponse = response;
        String message = "";
        boolean isSuccess = false;
        Throwable error = null;
        try {
            String bodyStr = response.body().string();
            body = bodyStr;
            if (code == 200) {
                isSuccess = true;
            } else {
                //解析失败信息
                message = NetworkUtils.getErrMsg(bodyStr);
            }
        } catch (IOException e) {
            e.printStackTrace();
            code = -1;
            error = e;
            message = "连接超时";
        }
        return new UResponse.Bulider<String>()
                .code(code)
                .body(body)
                .okResponse(okResponse)
                .message(message)
                .success(isSuccess)
                .error(error)
                .create();
    }
}
