/*
 * Starts AMap navigation to a coordinate, or asks whether to download AMap when the app is not
 * installed.
 */
package com.norvizo.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import cn.ixmeren.common.widget.MessageBox;

import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;

public class Utils {

    /**
     * 调用高德导航语音
     *
     * @param context 上下文
     * @param lat     目标坐标
     * @param str     导航语音的终点
     */
    public static void goAmapNavigation(Context context, LatLng lat, String str) {
        if (cn.ixmeren.common.util.Utils.isInstallApk(context, "com.autonavi.minimap")) {
            // Latitude and longitude are formatted with %s, so they appear as Java's default text
            // form of a double.
            Uri uri = Uri.parse(String.format("androidamap://navi?sourceApplication=优居经纪人&poiname=%s&lat=%s&lon=%s&dev=1&style=2", str, lat.latitude, lat.longitude));
            Log.e("youju", " UTR " + str + "   latitude: " + lat.latitude + "  longitude: " + lat.longitude);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // setPackage keeps the intent from resolving to any other app.
            intent.setPackage("com.autonavi.minimap");
            context.startActivity(intent);
        } else {
            MessageBox messageBox = new MessageBox(context);
            // The cancel callback is empty, so declining just closes the box.
            messageBox.confirm("请先安装高德地图，是否下载安装?", (dialog, which) -> AMapUtils.getLatestAMapApp(context), (dialog, which) -> {

            });
        }
    }
}
