/*
 * Wraps the AMap location client: each fix it reports is copied into a ULocation and passed to the
 * registered listener together with this manager. The constructor builds the client through init
 * with high-accuracy mode and a 5000 ms interval. stop destroys the client and nulls it, and start
 * rebuilds it through init if needed, so the pair can be repeated. Fixes that arrive while no
 * listener is set are dropped.
 */
package com.norvizo.common.others;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.norvizo.models.ULocation;

public class LocationManager {
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption;

    private Context context;

    /**
     * An error code of 0 means success, and every address field is copied. Any other code fills
     * only success=false, the code and the message, and leaves coordinates and address unset.
     */
    private AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (onLocationListener != null) {
                ULocation uLocation = new ULocation();
                if (aMapLocation.getErrorCode() == 0) {
                    uLocation.setSuccess(true);
                    uLocation.setErrorCode(aMapLocation.getErrorCode());  //获取错误代码
                    uLocation.setErrorMessage(aMapLocation.getErrorInfo());  //获取错误信息
                    uLocation.setLat(aMapLocation.getLatitude());             //获取纬度
                    uLocation.setLng(aMapLocation.getLongitude());            //获取经度

                    uLocation.setCountry(aMapLocation.getCountry());            //获取国家
                    uLocation.setProvince(aMapLocation.getProvince());           //获取省份
                    uLocation.setDistrict(aMapLocation.getDistrict());         //获取区
                    uLocation.setStreet(aMapLocation.getStreet());          //获取街道
                    uLocation.setStreetNum(aMapLocation.getStreetNum());      //获取门牌号
                    // Removes every "市" character from the city name, so "杭州市" is reported as
                    // "杭州".
                    uLocation.setCity(aMapLocation.getCity().replace("市", ""));               //城市
                    uLocation.setAddress(aMapLocation.getAddress());           //获取结构化地址信息

                    uLocation.setCityCode(aMapLocation.getCityCode());       //获取城市编码
                    uLocation.setAdCode(aMapLocation.getAdCode());           //获取区域编码
                } else {
                    uLocation.setSuccess(false);
                    uLocation.setErrorCode(aMapLocation.getErrorCode());  //获取错误代码
                    uLocation.setErrorMessage(aMapLocation.getErrorInfo());  //获取错误信息

                }
                onLocationListener.onLocationChanged(LocationManager.this, uLocation);
            }
        }


    };

    /**
     * The field has the same name as the interface type, so inside this class the bare name refers
     * to this field wherever a value is expected.
     */
    private onLocationListener onLocationListener;

    public LocationManager(Context context) {
        this.context = context;

        init();
    }

    private void init() {

        //初始化定位
        mLocationClient = new AMapLocationClient(context.getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(5000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
    }

    /**
     * After stop the client is null. init rebuilds it and re-attaches the same internal listener,
     * so a listener set earlier keeps receiving fixes.
     */
    public void start() {
        //启动定位
        if (mLocationClient == null) {
            init();
        }
        mLocationClient.startLocation();
    }

    public void stop() {
        //停止定位
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            // onDestroy frees the client, so the reference is cleared and a later start has to
            // build a new one.
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    public void setOnLocationListener(LocationManager.onLocationListener onLocationListener) {
        this.onLocationListener = onLocationListener;
    }

    public interface onLocationListener {
        void onLocationChanged(LocationManager locationManager, ULocation location);
    }
}
