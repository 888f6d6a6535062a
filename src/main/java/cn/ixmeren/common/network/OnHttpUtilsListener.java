/*
 * Gets an AbsHttpUtils instance through onInit; installed with HttpUtils.setOnHttpUtilsListener.
 */
package cn.ixmeren.common.network;

public interface OnHttpUtilsListener {
    void onInit(AbsHttpUtils httpUtils);
}
