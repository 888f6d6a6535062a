/*
 * Records how many bytes the app's own UID sends and receives each day for the stored account,
 * together with device-wide mobile and total counters, as rows in the DAO's traffic table. start()
 * first closes yesterday's open row and any session still flagged as running. It then deletes rows
 * more than 30 days old and, if a network is connected, sets the running flag and inserts a
 * "start" row with the current counters. end() clears the flag and stamps the date's highest-id
 * row with end counters. The flag and the account share one SharedPreferences file, and with an
 * empty account no row is created or closed.
 */
package com.ixmeren.trafficstatistics;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.TrafficStats;
import android.text.TextUtils;

import com.ixmeren.trafficstatistics.common.TrafficUtils;
import com.ixmeren.trafficstatistics.dao.TrafficDao;
import com.ixmeren.trafficstatistics.entity.TrafficInfo;

/**
 * @Description 流量
 */
public class TrafficStatistics {
    public static final String TYPE_WIFI = "wifi";
    public static final String TYPE_MOBILE = "mobile";
    /**
     * STATE_START doubles as the SharedPreferences key of the running flag read and written by
     * isStart and setStart.
     */
    public static final String STATE_START = "start";
    public static final String STATE_END = "end";
    private static final String SP_NAME = "TrafficStatistics";
    private static final int ALARM_REQUEST_CODE = 1023;
    /**
     * 24 * 60 * 60 * 1000 is 86,400,000 milliseconds, which fits in an int.
     */
    private static final int ALARM_INTERVAL = 24 * 60 * 60 * 1000; //24小时

    /**
     * Created on the first getInstance call; later calls ignore their context argument and return
     * the same object.
     */
    private static TrafficStatistics trafficStatistics; //单例
    private SharedPreferences sp;
    private Context context;
    private TrafficDao dao;

    public static TrafficStatistics getInstance(Context context) {
        if (trafficStatistics == null) {
            trafficStatistics = new TrafficStatistics(context);
        }
        return trafficStatistics;
    }

    public TrafficStatistics(Context context) {
        this.context = context.getApplicationContext();
        sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        dao = new TrafficDao(context);
    }

    public void init() {
    }

    public synchronized TrafficDao getDao() {
        return dao;
    }

    /**
     * 开始统计
     */
    public void start() {
        // Called on the getInstance object, and closes yesterday's newest row only if it is still
        // "start", using today's counter values.
        getInstance(context).end(TrafficUtils.getYesterDay()); //结束昨天未结束的统计
        // The flag is kept in SharedPreferences, so a session left open before the process ended
        // is closed here too.
        if (isStart()) { //结束上次未结束的统计
            end();
        }

        // getTodayForword(-30) gives the date 30 days back, and the DAO deletes only rows strictly
        // before it, so that day itself is kept.
        dao.deleteByDateForward(getAccount(), TrafficUtils.getTodayForword(-30, "yyyy-MM-dd"));
        startAlarm(); //定时器
        if (TrafficUtils.checkNetWork(context)) {
            // The flag must be set before createTrafficInfo, which reads it to put the current
            // counters in the start fields rather than the end fields.
            setStart(true);
            String type = TYPE_MOBILE;
            if (TrafficUtils.isWifi(context)) {
                type = TYPE_WIFI;
            }
            // Null when no account is stored, in which case nothing is inserted.
            TrafficInfo trafficInfo = createTrafficInfo(type, STATE_START);
            if (trafficInfo != null) {
                dao.insert(trafficInfo);
            }
        }
    }

    /**
     * 结束今天的统计
     */
    public void end() {
        setStart(false);
        end(TrafficUtils.getSimpleDate());
    }

    /**
     * 结束指定日期的统计
     */
    public void end(String date) {
        String account = getAccount();
        if (!TextUtils.isEmpty(account)) {
            TrafficInfo trafficInfo = dao.readOneDataByDate(account, date);
            // Rows already marked "end" are left alone, so a second end for the same date does not
            // overwrite the first readings.
            if (trafficInfo != null && STATE_START.equals(trafficInfo.getState())) {
                trafficInfo.setState(STATE_END);
                trafficInfo.setEndRx(TrafficStats.getUidRxBytes(android.os.Process.myUid())); //流量单位：字节
                trafficInfo.setEndTx(TrafficStats.getUidTxBytes(android.os.Process.myUid()));
                trafficInfo.setSysMobileRx(TrafficStats.getMobileRxBytes());
                trafficInfo.setSysMobileTx(TrafficStats.getMobileTxBytes());
                trafficInfo.setSysTotalRx(TrafficStats.getTotalRxBytes());
                trafficInfo.setSysTotalTx(TrafficStats.getTotalTxBytes());

                // TrafficStats counts from device boot, so after a reboot the end reading can fall
                // below the start; with startRx 5000 and endRx 1200, endRx becomes 5000 and usage
                // reads as zero. Only Rx is compared, and Tx is copied along with it.
                if (trafficInfo.getStartRx() > trafficInfo.getEndRx()) { //结束流量小于开始流量时以开始流量为准
                    trafficInfo.setEndRx(trafficInfo.getStartRx());
                    trafficInfo.setEndTx(trafficInfo.getStartTx());
                }
                dao.update(trafficInfo);
            }
        }
    }

    public TrafficInfo createTrafficInfo(String type, String state) {
        TrafficInfo trafficInfo = null;
        String account = getAccount();
        if (!TextUtils.isEmpty(account)) {
            trafficInfo = new TrafficInfo();
            trafficInfo.setAccount(account);
            trafficInfo.setType(type);
            trafficInfo.setState(state);
            trafficInfo.setDate(TrafficUtils.getSimpleDate());
            // The running flag decides whether the snapshot lands in the start or the end fields.
            if (isStart()) {
                trafficInfo.setStartRx(TrafficStats.getUidRxBytes(android.os.Process.myUid())); //流量单位：字节
                trafficInfo.setStartTx(TrafficStats.getUidTxBytes(android.os.Process.myUid()));
            } else {
                trafficInfo.setEndRx(TrafficStats.getUidRxBytes(android.os.Process.myUid()));
                trafficInfo.setEndTx(TrafficStats.getUidTxBytes(android.os.Process.myUid()));
            }

            //系统流量统计数据
            trafficInfo.setSysMobileRx(TrafficStats.getMobileRxBytes());
            trafficInfo.setSysMobileTx(TrafficStats.getMobileTxBytes());
            trafficInfo.setSysTotalRx(TrafficStats.getTotalRxBytes());
            trafficInfo.setSysTotalTx(TrafficStats.getTotalTxBytes());
            trafficInfo.setUpload(false);
        }
        return trafficInfo;
    }

    /**
     * Clears every key, the account included, so setAccount is needed again before the next start
     * records anything.
     */
    public void destroy() {
        if (isStart()) {
            end();
        }
        //清除sp
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.commit();
    }

    public void setStart(boolean isStart) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(STATE_START, isStart);
        editor.commit();
    }

    public boolean isStart() {
        return sp.getBoolean(STATE_START, false);
    }

    public void setAccount(String account) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("account", account);
        editor.commit();
    }

    public String getAccount() {
        // An empty string means no account is set, which end and createTrafficInfo treat as
        // nothing to record.
        return sp.getString("account", "");
    }

    private void startAlarm() {
    }
}
