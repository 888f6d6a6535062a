/*
 * Started service that keeps a plain TCP socket to an order server, polls it with text commands
 * and hands incoming orders to the rob-order screen. It is driven by ACTION_ORDER broadcasts with
 * a "status" extra, received by an inner receiver registered on the first onStartCommand. "start"
 * records host, port and the user's phone and connects on an IO thread. A successful connect
 * submits the cached location, starts a reader and schedules a main-thread runnable that resends
 * needMessage every sleepTime. Parsed replies switch between idle "free" polling and fast "check"
 * polling of a pending order, and later statuses reset that state.
 */
package com.norvizo.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import cn.ixmeren.common.constant.Const;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.cache.UCache;
import com.norvizo.data_service.OrdersDataService;
import com.norvizo.models.ULocation;
import com.norvizo.models.User;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;
import org.json.JSONTokener;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 接单的服务类
 * <p/>
 * sleepTime 发送数据的间隔
 * needMessage 接下来要发送的数据
 * isStart  是否开始接单
 * userPhone   用户手机号
 * customerPhone  客户手机号
 */
@SuppressWarnings("All")
public class OrderServiceCompat extends Service {

    /**
     * 控制指令和状态
     */
    public final static String STATUS_STOP = "stop";

    public final static String STATUS_START = "start";

    public final static String STATUS_SUCCESS = "success";

    public final static String STATUS_CANCEL = "cancel";

    public final static String STATUS_FORGET = "forget";

    /**
     * Not a command: the service broadcasts it itself, with an errorMessage extra, when a connect
     * fails, and the inner receiver has no case for it.
     */
    public final static String STATUS_TIMEOUT = "timeOut";


    public final static String ACTION_ORDER = "ACTION_ORDER";//订单广播

    public final static String PERMISSION_ORDER = "com.norvizo.permission.ORDER";//只收本应用的订单广播


    private final static int CONNECT_TIMEOUT = 10000;

    /**
     * needMessage alternates between the free and check forms; the received form is sent once per
     * handled order, outside the loop.
     */
    private final static String MESSAGE_FREE = "free %s %s";//空闲

    private final static String MESSAGE_RECEIVED = "received %s %s";//接单

    private final static String MESSAGE_CHECK = "check %s";//检测接单状态

    private static final long DEFAULT_SLEEP_TIME = 1000 * 5;//默认发送间隔时间是5秒

    /**
     * Set to 5000 ms when idle or after cancel or forget, 1000 ms while checking an order, and
     * 120000 ms after success.
     */
    private long sleepTime = DEFAULT_SLEEP_TIME;//默认发送的时间间隔
    private String needMessage = "";//接下来要发送的数据
    /**
     * Stamped on every send result, the not-sent case included, so any recent send postpones the
     * next loop send.
     */
    private long sendMessageCompleteTime;//上次发送数据完成时间
    private boolean isStart;//是否开始监听连接

    private String userPhone = "";//用户手机号
    private String customerPhone = "";//当前客户的手机号

    //发送数据的handler和runnable，循环发送数据
    private Handler loopHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

        }
    };

    private Runnable loopRunnable = new Runnable() {
        @Override
        public void run() {
            long currTime = System.currentTimeMillis();
            // Sends only if a full interval has passed since the last send result: at 5000 ms, an
            // acknowledgement sent 2000 ms before this tick gives 2000 < 5000, so the tick skips
            // and the next one comes 5000 ms later.
            if ((currTime - sendMessageCompleteTime) >= sleepTime) {
                sendMessage(needMessage, true);
            }
            loopHandler.postDelayed(loopRunnable, sleepTime);
        }
    };


    private StatusBroadcastReceiver statusBroadcastReceiver;

    private Set<String> dataIds;//对接受到的数据id保存，检测每个数据只会被处理一次，这个集合只能在同一个界面有效，退出后重新登录将会清空。


    public static int orderTotal = 0;

    private OrdersDataService dataService;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        dataService = new OrdersDataService(this);

        dataIds = new HashSet<String>();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // onStartCommand runs on every startService call, so the null check keeps the receiver to
        // one registration; the permission argument admits only senders holding PERMISSION_ORDER.
        if (statusBroadcastReceiver == null) {
            statusBroadcastReceiver = new StatusBroadcastReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ACTION_ORDER);
            registerReceiver(statusBroadcastReceiver, intentFilter, PERMISSION_ORDER, null);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private Socket mSocket;

    /**
     * Synchronized because the connect, send and read jobs call it from IO threads; a null or
     * closed socket is replaced by a new unconnected one, since a closed Socket cannot be
     * reopened.
     */
    public synchronized Socket getSocket() {
        if (mSocket == null || mSocket.isClosed()) {
            mSocket = new Socket();
        }
        return mSocket;
    }

    private OrderServiceCompat self() {
        return this;
    }

    //发送开始
    private void start() {
        // A second start while started does not reconnect, though the receiver has already
        // overwritten host, port and userPhone.
        if (!isStart) {
            try {
                sleepTime = DEFAULT_SLEEP_TIME;
                needMessage = String.format(MESSAGE_FREE, userPhone, customerPhone);
                isStart = true;
                // connectSocket only schedules work, so connect failures arrive in its onError
                // rather than this catch.
                connectSocket();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Forgets remembered order ids, so a new session handles every id again.
            dataIds.clear();
        }
    }

    //发送停止
    private void stop() {
        if (isStart) {
            try {
                // isStart turns false first so the read loop and the send guard stop; closing the
                // socket also ends a blocked read with an exception that receiveData ignores.
                isStart = false;
                closeSocket();
                loopHandler.removeCallbacks(loopRunnable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Input, output and socket are closed in separate tries so one failure does not skip the rest,
     * then the field is nulled so getSocket builds a fresh socket.
     */
    public void closeSocket() {
        if (mSocket != null) {
            if (!mSocket.isClosed()) {
                try {
                    mSocket.getInputStream().close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    mSocket.getOutputStream().close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    mSocket.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            mSocket = null;
        }
    }

    private String host;
    private int port;

    //创建socket连接
    private void connectSocket() {
        // The blocking connect runs on an IO thread and results come back on the main thread,
        // where the loop handler and the parser run.
        Observable.create((Observable.OnSubscribe<Void>) subscriber -> {
                    Socket socket = getSocket();
                    try {
                        SocketAddress socketAddress = new InetSocketAddress(host, port);
                        // The timeout is in milliseconds, as Socket.connect defines it.
                        socket.connect(socketAddress, CONNECT_TIMEOUT);
                        subscriber.onNext(null);
                        subscriber.onCompleted();
                    } catch (IOException e) {
                        e.printStackTrace();
                        subscriber.onError(e);
                    }
                }
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {
                        // Reading starts first, then the loop is rescheduled; removeCallbacks
                        // prevents a second runnable chain after a reconnect.
                        receiveData();
                        loopHandler.removeCallbacks(loopRunnable);
                        loopHandler.postDelayed(loopRunnable, sleepTime);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed connect is broadcast as a timeout carrying the exception
                        // message and the socket is discarded; this method schedules no retry.
                        Intent it = new Intent(ACTION_ORDER);
                        it.putExtra("status", STATUS_TIMEOUT);
                        it.putExtra("errorMessage", e.getMessage());
                        sendBroadcast(it);
                        closeSocket();
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        // onNext fires before onCompleted, so the location is submitted before
                        // reading and polling begin.
                        submitUserLocation();
                    }
                });
    }

    //发送消息
    private void sendMessage(final String msg, final boolean loopConnect) {
        // Nothing is sent while stopped; the check is repeated on the IO thread in case a stop
        // lands in between.
        if (isStart) {
            Observable.create((Observable.OnSubscribe<Boolean>) subscriber -> {
                        Socket socket = getSocket();
                        if (!socket.isClosed() && !socket.isOutputShutdown() && isStart) {
                            try {
                                OutputStream os = socket.getOutputStream();
                                // Bytes use the platform default charset and no delimiter is
                                // added, so each command is exactly the formatted text.
                                os.write(msg.getBytes());
                                os.flush();
                                subscriber.onNext(loopConnect);
                                subscriber.onCompleted();
                            } catch (IOException e) {
                                e.printStackTrace();
                                subscriber.onError(e);
                            }
                        } else {
                            // A closed or shut socket emits false without completing or failing,
                            // so no reconnect follows, yet onNext still stamps the send time.
                            subscriber.onNext(false);
                        }
                    }
            ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Boolean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Only loop sends reconnect on failure, and a failed acknowledgement
                            // from parseData is dropped; the loop restarts a full interval after
                            // the reconnect attempt.
                            if (loopConnect) {
                                closeSocket();
                                connectSocket();

                                loopHandler.removeCallbacks(loopRunnable);
                                loopHandler.postDelayed(loopRunnable, sleepTime);
                            }
                        }

                        @Override
                        public void onNext(Boolean aBoolean) {
                            sendMessageCompleteTime = System.currentTimeMillis();
                        }
                    });
        }
    }


    //接受返回数据
    private void receiveData() {
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
                    Socket socket = getSocket();

                    try {
                        InputStream is = socket.getInputStream();
                        // Each read of up to 4096 bytes is treated as one message, so a server
                        // message split across reads, or two merged in one read, reaches parseData
                        // as it arrived.
                        byte[] buffer = new byte[4096];
                        int length;

                        // Ends on stop, a closed or shut input, or end of stream (-1); a
                        // zero-length read is skipped.
                        while (isStart && !socket.isClosed() && !socket.isInputShutdown() && (length = is.read(buffer)) != -1) {
                            if (length > 0) {
                                byte[] subArray = Arrays.copyOf(buffer, length);
                                String result = new String(subArray).trim();
                                subscriber.onNext(result);
                            }
                        }
                        subscriber.onCompleted();
                    } catch (IOException e) {
                        e.printStackTrace();
                        subscriber.onError(e);
                    }
                }
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Read errors, including the one caused by closing the socket on stop, are
                    // ignored; reconnection comes only from a failed loop send.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(String s) {
                        System.out.println(s);
                        parseData(s);
                    }
                });
    }


    /**
     * 解析接受到的数据
     */
    private void parseData(String result) {
        if (TextUtils.isEmpty(result)) return;
        if (result.endsWith("$")) result = result.substring(0, result.length() - 1);
        if (TextUtils.isEmpty(result)) return;
        int len = result.length();
        try {
            if (len == 1) {
                if ("1".equals(result)) {
                    Const.orderTime = 31;
                } else {
                    if (Const.orderTime > 1) Const.orderTime--;
                    else {
                        sleepTime = DEFAULT_SLEEP_TIME;//正常5秒发送消息
                        Const.orderTime = 31;
                        needMessage = String.format(MESSAGE_FREE, userPhone, customerPhone);
                    }
                }
            } else if (len > 13) {
                // Same split as OrderService.parseData: for 20 chars, chars 0 to 6 are JSON, char
                // 7 is skipped and chars 8 to 19 become customerPhone, which is kept even if the
                // JSON lacks an Id or fails to parse.
                String string = result.substring(0, len - 13);
                customerPhone = result.substring(len - 12, len);

                JSONTokener jsonTokener = new JSONTokener(string);
                JSONObject jsonObject = (JSONObject) jsonTokener.nextValue();
                if (null != jsonObject && jsonObject.has("Id")) {
                    // Ids enter dataIds only through the cancel status, so an Id not yet cancelled
                    // is handled again each time it arrives.
                    String mid = jsonObject.getString("Id");

                    if (!dataIds.contains(mid)) {//检测每个数据只会被处理一次，这个集合只能在同一个界面有效，退出后重新登录将会清空。
                        Const.robOrderTime = System.currentTimeMillis() + 1000 * 30 + 1000;//设置client端超时

                        // Acknowledges once without the reconnect path, opens the rob-order screen
                        // with the raw JSON, then polls with check for this Id every 1000 ms.
                        String resultMesssage = String.format(MESSAGE_RECEIVED, userPhone, mid);
                        sendMessage(resultMesssage, false);

                        ARouter.getInstance().build("/uagent/robOrder").withString("data", string).navigation();
                        sleepTime = 1000 * 1;
                        needMessage = String.format(MESSAGE_CHECK, mid);
                        // Kept so a later cancel can add this Id to dataIds.
                        currentDataId = mid;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String currentDataId;

    private class StatusBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ACTION_ORDER.equals(action)) {
                String status = intent.getStringExtra("status");
                // Strings are matched with equals; a status with no case, such as timeOut, does
                // nothing.
                switch (status) {
                    case STATUS_STOP:
                        stop();
                        break;
                    case STATUS_START:
                        // Read before start(), which connects with them; a missing port extra
                        // becomes 0.
                        host = intent.getStringExtra("host");
                        port = intent.getIntExtra("port", 0);

                        User user = UCache.get().getUser();
                        // With no cached user, userPhone keeps its previous value, initially
                        // empty.
                        if (user != null)
                            userPhone = user.getPhone();
                        start();
                        break;
                    case STATUS_CANCEL:
                        // Cancel returns to 5000 ms free polling and records the pending Id, so
                        // that Id is skipped if it comes again.
                        sleepTime = DEFAULT_SLEEP_TIME;
                        needMessage = String.format(MESSAGE_FREE, userPhone, customerPhone);
                        Const.orderTime = 31;
                        if (!TextUtils.isEmpty(currentDataId))
                            dataIds.add(currentDataId);
                        break;
                    case STATUS_SUCCESS:
                        // 24 × 5000 ms = 120000 ms between free messages; unlike cancel, the
                        // pending Id is not recorded.
                        sleepTime = DEFAULT_SLEEP_TIME * 24;//每隔2分钟发送数据
                        needMessage = String.format(MESSAGE_FREE, userPhone, customerPhone);
                        Const.orderTime = 31;
                        break;
                    case STATUS_FORGET:
                        // Resets like cancel but does not record the pending Id, so it can be
                        // handled again.
                        sleepTime = DEFAULT_SLEEP_TIME;
                        needMessage = String.format(MESSAGE_FREE, userPhone, customerPhone);
                        Const.orderTime = 31;
                        break;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isStart)
            stop();

        // Pairs with the single registration in onStartCommand; a service that was bound or
        // created but never started has nothing to unregister.
        if (statusBroadcastReceiver != null)
            unregisterReceiver(statusBroadcastReceiver);
    }

    /**
     * 提交用户定位到服务器
     */
    private void submitUserLocation() {
        // Submits nothing unless both the cached user and location exist; runs after each
        // successful connect.
        User user = UCache.get().getUser();
        ULocation userLocation = UCache.get().getLocation();
        if (user != null && userLocation != null) {
            String agentId = String.valueOf(user.getId());
            String agentName = user.getName();
            String agentMobile = user.getPhone();
            String currLat = String.valueOf(userLocation.getLat());
            String currLng = String.valueOf(userLocation.getLng());
            String currCityName = userLocation.getCity();
            dataService.submitUserLocation(agentId, agentName, agentMobile, currLat, currLng, currCityName, null);
        }
    }

}
