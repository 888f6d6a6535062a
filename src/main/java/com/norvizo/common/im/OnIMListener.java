/*
 * Callback through which IMHelper reports each asynchronous step as a success flag plus a result
 * message.
 */
package com.norvizo.common.im;

public interface OnIMListener<T> {
    void callback(boolean isSuccess, T response);
}
