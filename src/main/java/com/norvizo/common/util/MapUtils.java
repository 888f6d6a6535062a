/*
 * Lets the user open a location in one of three external map apps, chosen from the ones that are
 * installed. Construction checks the installed packages once. When at least one is found, it
 * builds an action sheet whose items are the app labels. showMapMenu then launches directly when
 * zero or one app is found, and toggles that sheet when there are two or more. The app started by
 * startBaiDuMap gets coordinates converted by gcj02_To_Bd09; the other launches pass the stored
 * LatLng unchanged.
 */
package com.norvizo.common.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import cn.ixmeren.common.widget.ActionSheet;

import com.amap.api.maps2d.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class MapUtils {
    private Activity activity;
    private String titleStr;
    private LatLng latLng;
    private String content;
    private ActionSheet actionSheet;
    private ArrayList<String> mapList;

    private MapUtils(Activity activity, LatLng latLng, String titleStr, String content) {
        this.activity = activity;
        this.titleStr = titleStr;
        this.latLng = latLng;
        this.content = content;
        initializeMapMenu();
    }

    /**
     * The constructor is private, so this is the only way to get an instance. The installed-app
     * snapshot is taken here, so apps installed later are not seen until a new instance is made.
     */
    public static MapUtils initialize(Activity activity, LatLng latLng, String titleStr, String content) {
        return new MapUtils(activity, latLng, titleStr, content);
    }

    /**
     * Adds one label per installed package in a fixed order. The sheet delegate matches taps by
     * those same label strings, so a label changed in one place must be changed in the other. The
     * returned list is the same object kept in mapList.
     */
    private ArrayList initializeMapMenu() {
        mapList = new ArrayList<>();
        if (cn.ixmeren.common.util.Utils.isInstallApk(activity.getApplicationContext(), "com.baidu.BaiduMap")) {
            mapList.add("百度地图");
        }
        if (cn.ixmeren.common.util.Utils.isInstallApk(activity.getApplicationContext(), "com.autonavi.minimap")) {
            mapList.add("高德地图");
        }
        if (cn.ixmeren.common.util.Utils.isInstallApk(activity.getApplicationContext(), "com.tencent.map")) {
            mapList.add("腾讯地图");
        }

        if (mapList.size() != 0) {
            List<ActionSheet.ASItem> asItems = new ArrayList<>();
            for (int i = 0; i < mapList.size(); i++) {
                ActionSheet.ASItem asItem = new ActionSheet.ASItem(i, mapList.get(i), false, null);
                asItems.add(asItem);
            }
            // actionSheet is created only when mapList is non-empty. showMapMenu reads it only in
            // its two-or-more branch, so it is never null there.
            actionSheet = new ActionSheet(activity);
            actionSheet.setItems(asItems);
            actionSheet.delegate = (index, item) -> {

                switch (item.getTitle()) {
                    case "百度地图":
                        startBaiDuMap();
                        break;
                    case "高德地图":
                        // This Utils is the one in this package, not the fully qualified one used
                        // for the install checks.
                        Utils.goAmapNavigation(activity, latLng, titleStr);
                        break;
                    case "腾讯地图":
                        startTencentMap();
                        break;
                    case "搜狗地图":

                        break;
                }

            };
        }
        return mapList;
    }

    public MapUtils showMapMenu() {
        if (mapList.size() == 0) {
            // With no map app found, goAmapNavigation repeats its own install check and offers the
            // AMap download.
            Utils.goAmapNavigation(activity, latLng, titleStr);
        } else if (mapList.size() == 1) {
            String mapAppName = mapList.get(0);
            switch (mapAppName) {
                case "百度地图":
                    startBaiDuMap();
                    break;
                case "高德地图":
                    Utils.goAmapNavigation(activity, latLng, titleStr);
                    break;
                case "腾讯地图":
                    startTencentMap();
                    break;
            }
        } else {
            // Calling again while the sheet is open closes it instead of reopening it.
            if (actionSheet.isShowing()) {
                actionSheet.hide();
            } else {
                actionSheet.show();
            }
        }
        // Returns this so the call can be chained onto initialize.
        return this;
    }

    /**
     * 打开腾讯地图
     */
    private void startTencentMap() {
        StringBuffer stringBuffer = new StringBuffer(BASE_URL)
                .append("marker?marker=coord:")
                .append(latLng.latitude + "," + latLng.longitude)
                .append(";title:")
                .append(titleStr)
                .append(";addr:")
                .append(content)
                .append(";referer:")
                .append("UAgentApp");
        Intent intent = new Intent();
        intent.setData(Uri.parse(stringBuffer.toString()));
        activity.startActivity(intent);
    }

    /**
     * 打开百度地图
     */
    private void startBaiDuMap() {
        // Any exception, including no app able to handle the URI, is swallowed, so the tap then
        // has no visible effect.
        try {
            // Converts to BD-09 first. The array comes back as {lat, lng}, which matches
            // location=lat,lng in the URI.
            double[] doubles = gcj02_To_Bd09(latLng.latitude, latLng.longitude);
            Intent intent = new Intent();
            intent.setData(Uri.parse("baidumap://map/marker?location=" + doubles[0] + "," + doubles[1] + "&title=" + titleStr + "&content=" + content + "&traffic=on"));
            activity.startActivity(intent);
        } catch (Exception e) {

        }
    }

    public static final String BASE_URL = "qqmap://map/";
    /**
     * π·3000/180, about 52.36; it scales the coordinates inside the small sine and cosine
     * corrections of both conversions.
     */
    public static final double x_pi = 3.14159265358979324 * 3000.0 / 180.0;

    /**
     * 火星坐标系(GCJ-02) 转 百度坐标系(BD-09)
     *
     * @param lat 纬度
     * @param lng 经度
     */
    public static double[] gcj02_To_Bd09(double lat, double lng) {
        // Treats (lng, lat) as a point in polar form, nudges its radius and angle, then adds fixed
        // offsets. For (0, 0): z = 0 and theta = 0.000003, so tempLon = 0.0065 and tempLat =
        // 0.006, returning {0.006, 0.0065}. Output order is {lat, lng}.
        double x = lng, y = lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * x_pi);
        double tempLon = z * Math.cos(theta) + 0.0065;
        double tempLat = z * Math.sin(theta) + 0.006;

        double gps[] = {tempLat, tempLon};
        return gps;
    }

    /**
     * 百度坐标系 (BD-09) 转 火星坐标系 (GCJ-02)
     * <p>
     * 也就是百度 转 谷歌、高德
     */
    public static double[] bd09_To_Gcj02(double lat, double lng) {
        // Removes the offsets first, then reverses the corrections. Feeding in {0.006, 0.0065}
        // gives x = 0, y = 0, z = 0 and returns {0, 0}. The corrections here are computed from the
        // shifted values, so a round trip through both methods is only approximate in general.
        double x = lng - 0.0065, y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi);
        double tempLon = z * Math.cos(theta);
        double tempLat = z * Math.sin(theta);
        double gps[] = {tempLat, tempLon};
        return gps;
    }


}
