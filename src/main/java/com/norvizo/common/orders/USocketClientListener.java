/*
 * Callbacks that USocketClient invokes on its handler thread for connection, send, read and error
 * events.
 */
package com.norvizo.common.orders;

public interface USocketClientListener {

    void onError(USocketClient client, Throwable e);

    void onConnected(USocketClient client);

    void onSend(USocketClient client);

    void onRead(USocketClient client, String text);
}
