/*
 * Wraps one TCP Socket: connect opens it on a background thread and then keeps reading on that
 * same thread, send writes text on a separate background thread, and stop closes it. Each outcome
 * is posted as a Message to handler, which turns it into a USocketClientListener callback; events
 * handled while no listener is set are dropped. mSocket is replaced only when connect finds it
 * missing or closed, so the client can connect again after stop.
 */
package com.norvizo.common.orders;

import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class USocketClient {

    /**
     * Values of Message.what; TYPE_READ carries the received String in obj and TYPE_ERROR carries
     * the Throwable.
     */
    private static final int TYPE_CONNECTED = 0;
    private static final int TYPE_SEND = 1;
    private static final int TYPE_READ = 2;
    private static final int TYPE_ERROR = -1;

    private boolean running;
    private Socket mSocket;
    private USocketClientListener listener;

    /**
     * Creates a fresh, unconnected socket with TCP keep-alive on; a failure to set keep-alive is
     * only printed and the socket is still used.
     */
    private void newSocketInstance() {
        mSocket = new Socket();
        try {
            mSocket.setKeepAlive(true);
        } catch (SocketException e) {
            e.printStackTrace();
        }
    }

    private synchronized Socket getSocket() {
        return mSocket;
    }

    public void connect(String host, int port, int timeout) {
        // Each call gets its own single-thread executor; shutdown after execute still lets this
        // task run, and the thread stays busy in loop until the connection ends.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Socket socket = getSocket();
                    // A closed socket cannot be connected again, so a new one is made; a socket
                    // that is still open and already connected makes connect throw, which is
                    // reported as TYPE_ERROR.
                    if (socket == null || socket.isClosed()) {
                        newSocketInstance();
                        socket = getSocket();
                    }
                    socket.connect(new InetSocketAddress(host, port), timeout);
                    sendHandleMessage(TYPE_CONNECTED, null);
                    loop();
                } catch (IOException e) {
                    e.printStackTrace();
                    sendHandleMessage(TYPE_ERROR, e);
                }
            }
        });
        executorService.shutdown();
    }

    public void send(final String text) {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Socket socket = getSocket();
                    // The write is skipped with no callback at all when there is no socket or its
                    // output side is unusable.
                    if (socket == null || socket.isClosed() || socket.isOutputShutdown()) {
                        return;
                    }
                    OutputStream os = socket.getOutputStream();
                    // Encodes with the platform default charset, as loop decodes with it too.
                    os.write(text.getBytes());
                    os.flush();
                    sendHandleMessage(TYPE_SEND,null);
                } catch (IOException e) {
                    e.printStackTrace();
                    sendHandleMessage(TYPE_ERROR, e);
                }
            }
        });
        executorService.shutdown();
    }

    public void setUSocketClientListener(USocketClientListener listener) {
        this.listener = listener;
    }

    // Reads from the socket until it is closed or the stream ends, posting each chunk to the listener.
    private void loop() {
        try {
            Socket socket = getSocket();
            final InputStream is = socket.getInputStream();
            byte[] b = new byte[4096];
            while (true) {
                if (socket.isClosed()) {
                    break;
                }
                if (socket.isInputShutdown()) {
                    break;
                }
                // Blocks until data arrives; -1 means the peer ended the stream.
                int len = is.read(b);
                if (len == -1) {
                    socket.close();
                    sendHandleMessage(TYPE_ERROR, new SocketException("Socket closed"));
                    break;
                }
                if (len > 0) {
                    // Only the len bytes read are decoded and trimmed, so "OK\r\n" arrives as
                    // "OK"; each read becomes one onRead, whatever message boundaries it spans.
                    String result = new String(Arrays.copyOf(b, len)).trim();
                    sendHandleMessage(TYPE_READ, result);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            sendHandleMessage(TYPE_ERROR, e);
        }
    }

    /**
     * Closing the socket while loop is blocked in read makes that read throw, so a stop normally
     * ends in an onError callback.
     */
    public void stop() {
        Socket socket = getSocket();
        if (socket != null && !socket.isClosed()) {
            try {
                socket.getInputStream().close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                socket.getOutputStream().close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void sendHandleMessage(int what, Object obj) {
        Message message = handler.obtainMessage();
        message.what = what;
        message.obj = obj;
        handler.sendMessage(message);
    }

    /**
     * Built with the no-argument constructor, so it binds to the Looper of the thread that
     * constructs USocketClient; that thread must have a Looper, and every listener callback runs
     * there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (listener != null) {
                switch (msg.what) {
                    case TYPE_ERROR:
                        listener.onError(USocketClient.this, (Throwable) msg.obj);
                        break;
                    case TYPE_CONNECTED:
                        listener.onConnected(USocketClient.this);
                        break;
                    case TYPE_READ:
                        listener.onRead(USocketClient.this, msg.obj.toString());
                        break;
                    case TYPE_SEND:
                        listener.onSend(USocketClient.this);
                        break;
                }
            }
        }
    };
}
