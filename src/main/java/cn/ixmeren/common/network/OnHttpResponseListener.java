/*
 * Set with HttpUtils.setOnHttpResponseListener; its result replaces the base intercept decision.
 */
package cn.ixmeren.common.network;

public interface OnHttpResponseListener {
    boolean intercept(UResponse<?> response);
}
