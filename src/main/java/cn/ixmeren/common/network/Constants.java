/*
 * Shared messages and status codes: the positive codes match HTTP statuses, while the negative
 * codes mark network-side and client-side failures.
 */
package cn.ixmeren.common.network;

public interface Constants {
    /**
     * 数据解析异常
     */
    String MSG_PARSE_ERROR = "数据解析异常";
    /**
     * Fields of an interface are implicitly public static final, with or without the explicit
     * modifiers.
     */
    String MSG_TIMEOUT = "连接超时";
    /**
     * 请求成功
     */
    public static final int SUCCESS = 200;
    /**
     * 登录过期
     */
    public static final int LOGIN_OVERDUE = 401;
    /**
     * 没有权限
     */
    public static final int NO_PERMISSIONS = 403;
    /**
     * 未查找到
     */
    public static final int NO_FIND = 404;
    /**
     * 服务器出错
     */
    public static final int ERROR = 500;
    /**
     * 网络异常
     */
    public static final int ERROR_NETWORK = -1;
    /**
     * 客户端异常
     */
    public static final int ERROR_CLIENT = -2;
    /**
     * 超时请求
     */
    public static final int TIMEOUT = 408;
}
