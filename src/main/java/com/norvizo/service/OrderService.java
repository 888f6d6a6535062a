/*
 * Bound service that keeps a socket client open for incoming orders and reports connection state
 * to one listener. A caller binds through bind(), whose extras give onBind the host and port. It
 * then gets this instance from the binder, sets the listener and calls start(), which connects and
 * submits the cached user location. Text read from the socket is either a one-character countdown
 * signal or a JSON order followed by a phone tail; an order is acknowledged over the socket before
 * the rob-order screen opens.
 */
package com.norvizo.service;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.constant.Const;
import cn.ixmeren.common.util.Utils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.cache.UCache;
import com.norvizo.common.orders.USocketClient;
import com.norvizo.common.orders.USocketClientListener;
import com.norvizo.data_service.OrdersDataService;
import com.norvizo.models.ULocation;
import com.norvizo.models.User;

import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 接单的服务类
 */
@SuppressWarnings("All")
public class OrderService extends Service implements USocketClientListener {

    private final static int CONNECT_TIMEOUT = 10000;

    private USocketClient socketClient;
    private String host;
    private int port;

    /**
     * BIND_AUTO_CREATE creates the service if needed; host and port travel as extras because
     * onBind is the only place they are read.
     */
    public static void bind(Activity activity, String host, int port, ServiceConnection conn) {
        Intent it = new Intent(activity, OrderService.class);
        it.putExtra("host", host);
        it.putExtra("port", port);
        activity.bindService(it, conn, Context.BIND_AUTO_CREATE);
    }


    @Nullable
    @Override
    public OrderServiceBinder onBind(Intent intent) {
        // Android normally calls onBind once and reuses the binder for later clients of an equal
        // intent, and extras do not count for that, so a later bind with other host or port values
        // may never reach here.
        host = intent.getStringExtra("host");
        port = intent.getIntExtra("port", 0);
        return new OrderServiceBinder();
    }

    @Override
    public void onCreate() {
        // Created before any onBind, so start() and submitUserLocation can rely on the client and
        // the data service.
        super.onCreate();
        socketClient = new USocketClient();
        socketClient.setUSocketClientListener(this);
        dataService = new OrdersDataService(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onOrderListener = null;
        if (socketClient != null) socketClient.stop();
        socketClient = null;
        host = null;
    }

    /**
     * Precondition: onBind has already stored host and port; a missing port extra leaves port at
     * 0.
     */
    public void start() {
        socketClient.connect(host, port, CONNECT_TIMEOUT);
        submitUserLocation();
    }

    /**
     * 提交用户定位到服务器
     */
    private void submitUserLocation() {
        // Submits nothing unless both the cached user and location exist.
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

    public void stop() {
        // The null check makes a stop after onDestroy do nothing; otherwise the location is
        // submitted again once the client is stopped.
        if (socketClient != null) {
            socketClient.stop();
            submitUserLocation();
        }
    }

    @Override
    public void onConnected(USocketClient client) {
        if (onOrderListener != null) onOrderListener.onConnected();
    }

    @Override
    public void onSend(USocketClient client) {

    }

    @Override
    public void onRead(USocketClient client, String text) {
        parseData(text);
    }

    @Override
    public void onError(USocketClient client, Throwable e) {
        String msg = e.getMessage();
        // Only a message exactly equal to "Socket closed" counts as a disconnect; any other
        // failure, a null message included, reaches the listener as an error with a fixed text.
        if ("Socket closed".equals(msg)) {
            if (onOrderListener != null) onOrderListener.onDisconnect();
        } else {
            if (onOrderListener != null) onOrderListener.onError("服务器出错或网络异常");
        }
    }

    private void parseData(String result) {
        if (TextUtils.isEmpty(result)) return;
        // One trailing "$" is stripped and an empty remainder is dropped, so "$" alone does
        // nothing.
        if (result.endsWith("$")) result = result.substring(0, result.length() - 1);
        if (TextUtils.isEmpty(result)) return;
        int len = result.length();
        try {
            // A single character is a countdown signal: "1" resets Const.orderTime to 31, anything
            // else counts it down by one and wraps from 1 back to 31. Lengths 2 to 13 are ignored.
            if (len == 1) {
                if ("1".equals(result)) {
                    Const.orderTime = 31;
                } else {
                    if (Const.orderTime > 1) Const.orderTime--;
                    else Const.orderTime = 31;
                }
            } else if (len > 13) {
                // Splits off a 13-character tail: in a 20-character message the JSON is chars 0 to
                // 6, char 7 is skipped, and chars 8 to 19 form the 12-character phone.
                String string = result.substring(0, len - 13);
                String mobile = result.substring(len - 12, len);

                JSONTokener jsonTokener = new JSONTokener(string);
                // A JSON value that is not an object makes this cast throw, and the outer catch
                // swallows it.
                JSONObject jsonObject = (JSONObject) jsonTokener.nextValue();
                if (null != jsonObject && jsonObject.has("Id")) {
                    // Now plus 30000 ms plus 1000 ms, that is 31000 ms ahead.
                    Const.robOrderTime = System.currentTimeMillis() + 1000 * 30 + 1000;

                    String mid = jsonObject.getString("Id");
                    User user = UCache.get().getUser();
                    String resultMesssage = String.format("received %s %s", user.getPhone(), mid);
                    // The acknowledgement reads "received <phone> <Id>"; every message with an Id
                    // is acknowledged and routed, a repeated Id too.
                    socketClient.send(resultMesssage);

                    String title = JSONHelper.getString(jsonObject, "Title");
                    Utils.isRunOnReception(this);
                    ARouter.getInstance().build("/uagent/robOrder").navigation();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private OnOrderListener onOrderListener;

    public void setOnOrderListener(OnOrderListener onOrderListener) {
        this.onOrderListener = onOrderListener;
    }

    public class OrderServiceBinder extends Binder {
        public OrderService getService() {
            return OrderService.this;
        }
    }

    public interface OnOrderListener {
        void onConnected();

        void onDisconnect();

        void onError(String msg);
    }

    private OrdersDataService dataService;
}
