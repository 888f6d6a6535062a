/*
 * Drives the order-taking toggle. A tap first gets a location fix and checks that it succeeded and
 * matches the cached login city. If the server host and port are not yet known it fetches them,
 * then binds OrderService with this fragment as the connection. Once bound, the service is
 * started, and its listener callbacks switch the screen between the animated accepting state and
 * the idle state. isBound and isAccepting are the shared flags that gate unbinding and what the
 * button does, while host and port stay cached in fields so later taps skip the host request.
 */
package com.norvizo.module.home.fragments;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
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
import com.norvizo.service.OrderService;

import java.util.Map;

/**
 * 接单界面
 */
public class OrdersFragment extends BaseFragment implements LocationManager.onLocationListener, ServiceConnection
        , OrderService.OnOrderListener {
    /**
     * Created on the first start tap and reused by later taps and by the cancel button.
     */
    private LocationManager locationManager;
    private OrdersDataService dataService;

    /**
     * Filled by requestHost; while either is null, each successful fix triggers a new host request
     * before binding.
     */
    private String host;
    private String port;

    @Override
    protected int getLayoutId() {
        return R.layout.fragm_orders;
    }

    @Override
    protected void start(Bundle savedInstanceState) {
        dataService = new OrdersDataService(getActivity());
        uq.id(R.id.btn_accept_orders).clicked(v -> {
            // isAccepting is set true only in startAccept and false only in onDisconnect, so a tap
            // while locating or connecting still takes the start path.
            if (isAccepting) {
                stopAccept();
            } else {
                if (!Utils.checkNetWork(getActivity())) {
                    showToast("网络连接异常");
                    return;
                }
                if (locationManager == null) {
                    locationManager = new LocationManager(getActivity());
                    locationManager.setOnLocationListener(this);
                }
                // The start path continues asynchronously in onLocationChanged; the overlay shown
                // next lets the user cancel the fix.
                locationManager.start();
                uq.id(R.id.orders_get_location).visible();
            }
        });
        uq.id(R.id.orders_get_location_cancel).clicked(v -> {
            locationManager.stop();
            uq.id(R.id.orders_get_location).gone();
        });
    }

    @Override
    public void onLocationChanged(LocationManager locationManager, ULocation location) {
        locationManager.stop();
        // The fix is cached globally before the checks below, so a failed or mismatched fix is
        // stored as well.
        UCache.get().setLocation(location);
        uq.id(R.id.orders_get_location).gone();
        if (!location.isSuccess()) {
            messageBox.error("定位失败，无法接单");

        } else {
            String cityName = cache.getCity().getName();
            // The cached login city's name must equal the fix's city string exactly; any
            // difference rejects the fix.
            if (!cityName.equals(location.getCity())) {
                messageBox.error("您选择登录的城市与所在城市不符，无法接单！");
            } else {
                if (host == null || port == null) {
                    requestHost();
                } else {
                    bindOrderService();
                }
            }
        }
    }

    private void requestHost() {
        dataService.loadHost(new DataService.OnDataServiceListener<Map<String, String>>() {

            @Override
            public void onSuccess(Map<String, String> result) {
                // A missing key leaves the field null, so the next successful fix requests the
                // host again.
                host = result.get("host");
                port = result.get("port");
                bindOrderService();
            }

            @Override
            public void onFailure(String errorMsg) {
                messageBox.error(errorMsg);
            }
        });
    }

    private void bindOrderService() {
        // The loaded host and port are used for the connection
        int port = Integer.parseInt(this.port);
        // This fragment is passed as the ServiceConnection, so onServiceConnected receives the
        // binder; isBound is set at once so unbindService can release the binding later.
        OrderService.bind(getActivity(), host, port, this);
        isBound = true;
    }

    private void unbindService() {
        // The flag keeps unbindService from running twice for one binding, since Android throws
        // for a connection that is no longer registered.
        if (!isBound) {
            return;
        }
        isBound = false;
        getActivity().unbindService(this);
    }

    private boolean isBound;

    @Override
    public void onDestroy() {
        // Releases any binding before the fragment is torn down.
        unbindService();
        super.onDestroy();
    }

    private boolean isAccepting;

    private void startAccept() {
        uq.id(R.id.iv_accepting).visible();
        uq.id(R.id.tv_accepting).text("接单中...");
        // Clears any earlier animation on the indicator before the new one starts.
        uq.id(R.id.iv_accepting).getView().clearAnimation();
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
                // Cycles the label through zero to three dots: the initial three-dot text falls to
                // the else branch and becomes the bare label, then each repeat adds one dot until
                // three, then wraps.
                String text = uq.id(R.id.tv_accepting).text();
                if ("接单中".equals(text)) {
                    text = "接单中.";
                } else if ("接单中.".equals(text)) {
                    text = "接单中..";
                } else if ("接单中..".equals(text)) {
                    text = "接单中...";
                } else {
                    text = "接单中";
                }
                uq.id(R.id.tv_accepting).text(text);
            }
        });
        uq.id(R.id.iv_accepting).getView().startAnimation(anim);
        isAccepting = true;
    }

    private void stopAccept() {
        // Only asks the service to stop; the idle UI is restored in onDisconnect. While no service
        // has connected this is null and the tap does nothing.
        if (orderService != null) {
            orderService.stop();
        }
    }

    private OrderService orderService;

    @Override
    public void onServiceConnected(ComponentName name, IBinder iBinder) {
        // The listener is registered before start so that the service's connect, disconnect and
        // error callbacks reach this fragment.
        OrderService.OrderServiceBinder binder = (OrderService.OrderServiceBinder) iBinder;
        orderService = binder.getService();
        orderService.setOnOrderListener(this);
        orderService.start();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }

    @Override
    public void onConnected() {
        startAccept();
    }

    @Override
    public void onDisconnect() {
        // Returns the UI and flags to idle and drops the binding, so the next start tap runs
        // through location and binding again with the cached host and port.
        uq.id(R.id.iv_accepting).gone();
        uq.id(R.id.tv_accepting).text("开始接单");
        uq.id(R.id.iv_accepting).getView().clearAnimation();
        isAccepting = false;
        unbindService();
    }

    @Override
    public void onError(String errorMessage) {
        // This restores the idle state, which also unbinds the service, and shows the message.
        onDisconnect();
        messageBox.warning(errorMessage);
    }
}
