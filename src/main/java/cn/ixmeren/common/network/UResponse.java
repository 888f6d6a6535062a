/*
 * Carries one request's result to a callback: the status code, the raw OkHttp Response, the parsed
 * body, the error and message, and download progress fields. Values are set all at once through
 * the constructor or Bulider, or one by one through setters. Getters use bare names such as code()
 * and body().
 */
package cn.ixmeren.common.network;

import okhttp3.Response;

/**
 * 返回结果
 */
public class UResponse<T> {
    /**
     * 请求结果码
     */
    private int code;
    /**
     * 请求的原始请求结果
     */
    private Response okResponse;
    /**
     * 请求失败原因
     */
    private String message = "";
    /**
     * 请求的数据
     */
    private T body;
    /**
     * 请求成功判断
     */
    private boolean success;
    /**
     * 错误
     */
    private Throwable error;
    /**
     * 正在下载文件
     */
    private boolean downloadding;
    /**
     * 文件总大小
     */
    private long contentLength;
    /**
     * 文件当前下载大小
     */
    private long currentLength;
    /**
     * 进度
     */
    private float progress;

    public UResponse() {

    }

    /**
     * Sets only the six result fields. The download fields stay false and 0 until their setters
     * are called, and a null message passed here replaces the "" default.
     */
    public UResponse(int code, Response okResponse, T body, Throwable error, String message, boolean success) {
        this.code = code;
        this.okResponse = okResponse;
        this.body = body;
        this.error = error;
        this.message = message;
        this.success = success;
    }

    public Throwable error() {
        return error;
    }

    public String errorMessage() {
        return message;
    }

    /**
     * success is only what the builder or setter stored; it is not worked out from code.
     */
    public boolean isSuccess() {
        return success;
    }

    public T body() {
        return body;
    }

    public int code() {
        return code;
    }

    public Response okResponse() {
        return okResponse;
    }

    public boolean downloadding() {
        return downloadding;
    }

    public long contentLength() {
        return contentLength;
    }

    public long currentLength() {
        return currentLength;
    }

    public float progress() {
        return progress;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setOkResponse(Response okResponse) {
        this.okResponse = okResponse;
    }

    public void setBody(T body) {
        this.body = body;
    }

    public void setError(Throwable error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setDownloadding(boolean downloadding) {
        this.downloadding = downloadding;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    public void setCurrentLength(long currentLength) {
        this.currentLength = currentLength;
    }

    /**
     * Stored as given; nothing here computes it from currentLength and contentLength, so its scale
     * is whatever the caller uses.
     */
    public void setProgress(float progress) {
        this.progress = progress;
    }

    /**
     * Collects the same six values as the full constructor and can be reused; each create() makes
     * a new UResponse from its current values.
     */
    public static final class Bulider<T> {
        private int code;
        private Response okResponse;
        /**
         * Defaults to "" so a response built without calling message() reports an empty message
         * rather than null.
         */
        private String message = "";
        private boolean success;
        private T body;
        private Throwable error;

        public Bulider() {
        }

        public Bulider<T> code(int code) {
            this.code = code;
            return this;
        }

        public Bulider<T> okResponse(Response response) {
            this.okResponse = response;
            return this;
        }

        public Bulider<T> message(String message) {
            this.message = message;
            return this;
        }

        public Bulider<T> body(T body) {
            this.body = body;
            return this;
        }

        public Bulider<T> error(Throwable error) {
            this.error = error;
            return this;
        }

        public Bulider<T> success(boolean success) {
            this.success = success;
            return this;
        }

        public UResponse<T> create() {
            return new UResponse<>(code, okResponse, body, error, message, success);
        }
    }
}
