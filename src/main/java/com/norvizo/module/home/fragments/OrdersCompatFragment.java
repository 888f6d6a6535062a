/*
 * Lets the user toggle order taking, sending start and stop commands as ACTION_ORDER broadcasts
 * limited to this app's package. start launches OrderServiceCompat, registers a receiver for
 * ACTION_ORDER and wires the toggle button. When starting, the button checks the network and
 * requests a location fix first. onLocationChanged accepts only a successful fix whose city
 * matches the cached city, and it fetches host and port through requestHost if they are not yet
 * known. StatusBroadcastReceiver reacts to timeOut and success replies, and the displayed count is
 * read from the static OrderServiceCompat.orderTotal.
 */
package com.norvizo.module.home.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cn.ixmeren.common.UQuery;
import cn.ixmeren.common.util.Utils;

import com.norvizo.R;
import com.norvizo.base.BaseFragment;
import com.norvizo.base.DataService;
import com.norvizo.cache.UCache;
import com.norvizo.common.others.LocationManager;
import com.norvizo.data_service.OrdersDataService;
import com.norvizo.models.ULocation;
import com.norvizo.service.OrderServiceCompat;

import java.util.Map;

/**
 * 描述:  接单Fragment
 */

public class OrdersCompatFragment extends BaseFragment implements LocationManager.onLocationListener {

    private LocationManager locationManager;
    private OrdersDataService dataService;
    /**
     * Set by requestHost and kept for the fragment's lifetime, so later starts skip the request;
     * startAccept parses port as an integer.
     */
    private String host;
    private String port;
    /**
     * True from startAccept until stopAccept or a timeOut broadcast; it decides what the toggle
     * button does and whether onDestroy sends a stop.
     */
    private boolean isAccepting;
    private StatusBroadcastReceiver statusBroadcastReceiver;

    @Override
    protected int getLayoutId() {
        return R.layout.fragm_orders;
    }

    @Override
    protected void start(Bundle savedInstanceState) {
        dataService = new OrdersDataService(getActivity());
        uq.id(R.id.btn_accept_orders).clicked(v -> {
            if(isAccepting){
                stopAccept();
            }else {
                if(!Utils.checkNetWork(getActivity())){
                    showToast("网络连接异常");
                }else{
                    // The LocationManager is created once and reused; the location overlay stays
                    // visible until onLocationChanged or the cancel button hides it.
                    if (locationManager == null) {
                        locationManager = new LocationManager(getActivity());
                        locationManager.setOnLocationListener(this);
                    }
                    locationManager.start();
                    uq.id(R.id.orders_get_location).visible();
                }
            }
        });
        uq.id(R.id.orders_get_location_cancel).clicked(v -> {
            locationManager.stop();
            uq.id(R.id.orders_get_location).gone();
        });
        Intent intent = new Intent(getActivity(), OrderServiceCompat.class);
        getActivity().startService(intent);
        // The null check keeps a second start on the same instance from registering another
        // receiver; the permission argument limits which senders can deliver to it.
        if(statusBroadcastReceiver == null){
            statusBroadcastReceiver = new StatusBroadcastReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("ACTION_ORDER");
            getActivity().registerReceiver(statusBroadcastReceiver, intentFilter, OrderServiceCompat.PERMISSION_ORDER, null);
        }
        // orderTotal is static, so a recreated fragment still shows the earlier total.
        uq.id(R.id.order_total).text(String.format("接到%d单", OrderServiceCompat.orderTotal));
    }

    @Override
    public void onLocationChanged(LocationManager manager, ULocation location) {
        // Stops updates after the first fix, so each press yields one result, and the fix is
        // cached even when it failed.
        manager.stop();
        UCache.get().setLocation(location);
        uq.id(R.id.orders_get_location).gone();

        if(!location.isSuccess()) {
            messageBox.error("定位失败，无法接单");
        } else {
            String cityName = cache.getCity().getName();
            if (!cityName.equals(location.getCity())) {
                messageBox.error("您选择登录的城市与所在城市不符，无法接单！");
            } else {
                // Host and port are requested only once; later starts reuse them.
                if (host != null && port != null) {
                    startAccept();
                } else {
                    requestHost();
                }
            }
        }
    }

    /**
     * On success both map entries are stored and accepting starts at once; failure shows the
     * message and leaves isAccepting false, so the button can be pressed again.
     */
    private void requestHost() {
        dataService.loadHost(new DataService.OnDataServiceListener<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> map) {
                host = map.get("host");
                port = map.get("port");
                startAccept();
            }

            @Override
            public void onFailure(String message) {
                messageBox.error(message);
            }
        });
    }

    /**
     * 开始接单
     */
    private void startAccept(){
        uq.id(R.id.iv_accepting).visible();
        uq.id(R.id.tv_accepting).text("接单中...");
        // Clearing any running animation first keeps repeated starts from stacking.
        uq.id(R.id.iv_accepting).getView().clearAnimation();
        uq.id(R.id.order_total).visible().text(String.format("接到%d单", OrderServiceCompat.orderTotal));
        Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.accepting);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // Cycles one dot per animation repeat: none to one, one to two, two to three, and
                // anything else back to none, so the initial three-dot text wraps to none on the
                // first repeat.
                String txt = uq.id(R.id.tv_accepting).text();
                if("接单中".equals(txt)){
                    txt = "接单中.";
                }else if("接单中.".equals(txt)){
                    txt = "接单中..";
                }else if("接单中..".equals(txt)){
                    txt = "接单中...";
                }else{
                    txt = "接单中";
                }
                uq.id(R.id.tv_accepting).text(txt);
            }
        });
        uq.id(R.id.iv_accepting).getView().startAnimation(anim);
        isAccepting = true;
        Intent intent = new Intent("ACTION_ORDER");
        intent.setPackage(getActivity().getPackageName());
        intent.putExtra("status", "start");
        intent.putExtra("host", host);
        intent.putExtra("port", Integer.parseInt(port));
        getActivity().sendBroadcast(intent);
    }

    private void stopAccept(){
        uq.id(R.id.iv_accepting).gone();
        uq.id(R.id.tv_accepting).text("开始接单");
        uq.id(R.id.iv_accepting).getView().clearAnimation();
        // The count label is hidden only when no orders were received, so a nonzero total stays
        // visible after stopping.
        if(OrderServiceCompat.orderTotal == 0){
            uq.id(R.id.order_total).invisible();
        }
        isAccepting = false;
        Intent intent = new Intent("ACTION_ORDER");
        intent.setPackage(getActivity().getPackageName());
        intent.putExtra("status", "stop");
        getActivity().sendBroadcast(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(statusBroadcastReceiver != null){
            getActivity().unregisterReceiver(statusBroadcastReceiver);
        }
        // Leaving the screen while accepting also sends the stop command.
        if(isAccepting){
            stopAccept();
        }
    }

    private class StatusBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if("ACTION_ORDER".equals(intent.getAction())){
                String status = intent.getStringExtra("status");
                // A timeout resets the same UI as stopAccept but sends no stop broadcast; status
                // values other than timeOut and success are ignored.
                if("timeOut".equals(status)){
                    uq.id(R.id.iv_accepting).gone();
                    uq.id(R.id.tv_accepting).text("开始接单");
                    uq.id(R.id.iv_accepting).getView().clearAnimation();
                    isAccepting = false;
                    if(OrderServiceCompat.orderTotal == 0){
                        uq.id(R.id.order_total).invisible();
                    }
                    showToast("连接超时");
                }else if("success".equals(status)){
                    uq.id(R.id.order_total).text(String.format("接到%d单", OrderServiceCompat.orderTotal));
                }
            }
        }
    }
}
