package cn.ixmeren.common.network.callback;

import cn.ixmeren.common.network.Constants;
import cn.ixmeren.common.network.UResponse;

/**
 * 基础回调
 */
public interface AbsCallback<T> extends Constants {
    /**
     * 请求完成回调
     */
    void callback(UResponse<T> response);
}
