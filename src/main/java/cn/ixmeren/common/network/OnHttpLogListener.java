/*
 * Receives an HttpLog; installed for all instances with HttpUtils.setOnHttpLogListener.
 */
package cn.ixmeren.common.network;

public interface OnHttpLogListener {
    void onLogResult(HttpLog log);
}
