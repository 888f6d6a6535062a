/*
 * One request log entry for the log listener, holding the URL without its query and the full
 * encoded URL with parameters.
 */
package cn.ixmeren.common.network;

/**
 * Http 请求日志模型
 */
public class HttpLog {
    private String reqUrl;          // 请求的URL地址
    private String reqUrlParams;    // 请求的URL参数（完整格式）

    public String getReqUrl() {
        return reqUrl;
    }

    public void setReqUrl(String reqUrl) {
        this.reqUrl = reqUrl;
    }

    public String getReqUrlParams() {
        return reqUrlParams;
    }

    public void setReqUrlParams(String reqUrlParams) {
        this.reqUrlParams = reqUrlParams;
    }
}
