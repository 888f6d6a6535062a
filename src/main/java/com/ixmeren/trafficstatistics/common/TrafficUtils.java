/*
 * Static helpers for the traffic recorder: network state read from the ConnectivityManager's
 * active network, and current or shifted dates formatted as strings with SimpleDateFormat.
 */
package com.ixmeren.trafficstatistics.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * @Description 工具类
 */
public class TrafficUtils {

    /**
     * 检测网络是否可用
     */
    public static boolean checkNetWork(Context context) {
        ConnectivityManager conn = (ConnectivityManager)context.
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = conn.getActiveNetworkInfo();
        // No active network, or one that is not yet connected, counts as unavailable.
        return info != null && info.isConnected();
    }

    /**
     * 判断当前networkInfo是否为wifi
     */
    public static boolean isWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        // Any connected network that is not Wi-Fi returns false, which start() records as mobile.
        if (ni != null && ni.getType() == ConnectivityManager.TYPE_WIFI) {
            return true;
        }
        return false;
    }

    /**获取当前日期或时间*/
    public static String getCurrentTime(String pattern){
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.getDefault()); //设置日期格式
        String time = formatter.format(currentTime); // 就是当前的时间
        return time;
    }

    /**获取当前日期时间；yyyy-MM-dd hh:mm:ss*/
    public static String getDateTime(){
        return getCurrentTime("yyyy-MM-dd hh:mm:ss");
    }

    /**获取当前时间；hh:mm:ss*/
    public static String getSimpleTime(){
        return getCurrentTime("hh:mm:ss");
    }

    /**获取当前日期；yyyy-MM-dd*/
    public static String getSimpleDate(){
        // yyyy-MM-dd is the text form SQLite's date() accepts, and the DAO wraps every bound date
        // in date().
        return getCurrentTime("yyyy-MM-dd");
    }

    /**按指定格式获取指定毫秒数的时间*/
    public static String getTime(long dateMillis, String patten){
        // Without a locale argument, SimpleDateFormat uses the default locale.
        SimpleDateFormat sdf = new SimpleDateFormat(patten);
        String time = sdf.format(new Date(dateMillis));
        return time;
    }

    /**获取昨天日期*/
    public static String getYesterDay(){
        return getTodayForword(-1, "yyyy-MM-dd");
    }

    /**当前时间前进几天的时间*/
    public static String getTodayForword(int forword, String formatPattern){
        Calendar theCa = Calendar.getInstance();
        theCa.setTime(new Date());
        // Calendar.add carries across month and year ends, so -1 on the first of a month yields
        // the last day of the previous month.
        theCa.add(Calendar.DATE, forword);  //往前可以为负数
        Date date = theCa.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat(formatPattern);
        return sdf.format(date);
    }


}
