/*
 * Runs as a started Service that returns no binder and records the device's location track. String
 * events on the default EventBus start or stop the LocationManager, or stop the service. Each
 * successful fix then passes through onLocationChanged to saveTrack. saveTrack fills in missing
 * coordinates on the first SeeHouseInfoCache row for the cached user's phone and appends the fix
 * to an in-memory TrackData list, which is saved with LitePal.
 */
package com.norvizo.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.norvizo.cache.UCache;
import com.norvizo.common.others.LocationManager;
import com.norvizo.models.SeeHouseInfoCache;
import com.norvizo.models.TrackData;
import com.norvizo.models.ULocation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.crud.DataSupport;

/**
 * @Description 带看房客服务: 获取GPS位置
 */
public class SeeHouseService extends Service implements LocationManager.onLocationListener {
    private LocationManager locationManager;
    /**
     * Holds every point recorded since onCreate, and each fix passes the whole list to saveAll
     * again.
     */
    private List<TrackData> trackDataList = new ArrayList<>();

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        locationManager = new LocationManager(this);
        // Registered here and unregistered in onDestroy; the StartGPS, StopGPS and StopService
        // events reach the service only between those two calls, a StartGPS posted before it on
        // registering.
        EventBus.getDefault().register(this);
    }

    /**
     * 保存轨迹信息
     */
    private void saveTrack(ULocation location) {
        // Records are looked up by the phone of the user held in UCache.
        UCache uCache = UCache.get();
        List<SeeHouseInfoCache> seeHouseInfoCaches = DataSupport
                .where("userPhone=?", uCache.getUser().getPhone())
                .find(SeeHouseInfoCache.class);
        // With no record for this user, the fix is dropped and not added to the track.
        if (seeHouseInfoCaches.isEmpty()) {
            return;
        }

        // Only the first matching record is checked. When it has no coordinates, that record is
        // filled in with this fix and saved.
        if (TextUtils.isEmpty(seeHouseInfoCaches.get(0).getLat())
                || TextUtils.isEmpty(seeHouseInfoCaches.get(0).getLng())) {
            SeeHouseInfoCache seeHouseInfoCache = seeHouseInfoCaches.get(0);
            seeHouseInfoCache.setLat(String.valueOf(location.getLat()));
            seeHouseInfoCache.setLng(String.valueOf(location.getLng()));
            seeHouseInfoCache.save();
        }

        TrackData trackData = new TrackData();
        trackData.setLat(String.valueOf(location.getLat()));
        trackData.setLng(String.valueOf(location.getLng()));
        trackDataList.add(trackData);
        DataSupport.saveAll(trackDataList);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onLocationChanged(LocationManager manager, ULocation location) {
        // Failed fixes are only logged and never reach the track.
        if (location.isSuccess()) {
            saveTrack(location);
        } else {
            String errText = "location Error, ErrCode:" + location.getErrorCode() + ", errInfo:" + location.getErrorMessage();
            Log.e("AmapError", errText);
        }
    }

    @Subscribe(sticky = true)
    public void onEvent(String event) {
        // Every String posted to the default bus arrives here, and strings other than the three
        // below are ignored.
        if (event.equals("StartGPS")) { //开启GPS
            // The listener is set before start so that the first fix is delivered.
            locationManager.setOnLocationListener(this);
            locationManager.start();
            return;
        }

        if (event.equals("StopGPS")) { //停止GPS
            locationManager.stop();
            return;
        }

        if (event.equals("StopService")) { //关闭服务
            // stopSelf leads to onDestroy, which unregisters from the bus and stops location
            // updates.
            stopSelf();
            return;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering before locationManager is nulled means no later event reaches onEvent with
        // a null manager.
        EventBus.getDefault().unregister(this);
        locationManager.stop();
        locationManager = null;
    }
}
