/*
 * Uploads yesterday's traffic totals for the cached user, trying at most once per two-hour window.
 * autoUpload checks a static deadline, execute checks that yesterday's "end" record exists and is
 * not yet uploaded, sums wifi and mobile byte deltas with count, formats them as readable sizes
 * and posts them, and the asynchronous response handler marks that day as uploaded. The deadline
 * moves before the attempt, so a failed or thrown attempt waits for the next window.
 */
package com.norvizo.common;

import android.content.Context;
import android.text.format.Formatter;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.network.HttpUtils;

import com.norvizo.cache.UCache;
import com.norvizo.models.User;
import com.ixmeren.trafficstatistics.TrafficStatistics;
import com.ixmeren.trafficstatistics.common.TrafficUtils;
import com.ixmeren.trafficstatistics.dao.TrafficDao;
import com.ixmeren.trafficstatistics.entity.TrafficInfo;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <h2>流量统计上传器</h2>
 */

public class TrafficStatisticsUploader {

  /**
   * Deadline shared by every caller in the process; starting at 0 lets the first call upload.
   */
  private static long currTimeSpan = 0L;

  /**
   * 12 * 10 * 60 * 1000 = 7,200,000 ms.
   */
  private final static long TIME_SPAN = 12 * 10 * 60 * 1000; // 2小时

  public static void autoUpload(Context context) {
    long sysMillis = System.currentTimeMillis();
    if (sysMillis >= currTimeSpan) {
      // Set before execute so an exception does not cause a retry on the next call.
      currTimeSpan = sysMillis + TIME_SPAN;
      try {
        execute(context);
      } catch(Exception e) {
        e.printStackTrace();
      }
    }
  }

  private static void execute(Context context) {
    // Stay empty when no user is cached, and the queries then run with the empty phone.
    String userPhone = "";
    String userToken = "";
    User user = UCache.get().getUser();
    if (user != null) {
      userPhone = user.getPhone();
      userToken = user.getAccessToken();
    }
    TrafficStatistics ts = TrafficStatistics.getInstance(context);
    TrafficDao dao = ts.getDao();
    String yesterDay = TrafficUtils.getYesterDay();

    //昨天的数据是否上传
    TrafficInfo yesterDayOneData = dao.readOneDataByDateAndState(userPhone, yesterDay, "end");
    if (yesterDayOneData != null && !yesterDayOneData.isUpload()) {

      List<TrafficInfo> wifiYesterDayData = dao.readDataByDate(userPhone, yesterDay, "wifi", "end");
      List<TrafficInfo> mobileYesterDayData = dao.readDataByDate(userPhone, yesterDay, "mobile", "end");
      long[] wifi = count(wifiYesterDayData);
      long[] mobile = count(mobileYesterDayData);
      // The server receives human-readable size strings, not raw byte counts.
      String wifiRx = Formatter.formatFileSize(context, wifi[0]);
      String wifiTx = Formatter.formatFileSize(context, wifi[1]);
      String mobileRx = Formatter.formatFileSize(context, mobile[0]);
      String mobileTx = Formatter.formatFileSize(context, mobile[1]);
      JSONObject params = null;
      try {
        params = new JSONObject();
        params.put("WifiReceive", wifiRx);
        params.put("WifiSend", wifiTx);
        params.put("MobileReceive", mobileRx);
        params.put("MobileSend", mobileTx);
        params.put("RecordTime", yesterDay);
        upload(context, params, userPhone, userToken);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Returns received, sent and total bytes as the sum of end minus start per record; for example
   * start 100 and end 350 add 250. An empty list gives zeros, and execute reads only the first two
   * entries.
   */
  private static long[] count(List<TrafficInfo> infos) {
    long rx = 0;
    long tx = 0;
    for (TrafficInfo info : infos) {
      long _rx = info.getEndRx() - info.getStartRx();
      rx = rx + _rx;
      long _tx = info.getEndTx() - info.getStartTx();
      tx = tx + _tx;
    }
    long[] result = new long[3];
    result[0] = rx;
    result[1] = tx;
    result[2] = rx + tx;
    return result;
  }

  private static void upload(Context context, JSONObject params, String userPhone, String token) {
    HttpUtils.with(context)
        .params(params)
        .api("api/Flowmeter")
        .post(response -> {
          // The day is marked only when the request succeeds and the body's "result" is true.
          if(response.isSuccess()) {
            boolean result = JSONHelper.getBoolean((JSONObject) response.body(), "result");
            if(result) {
              TrafficDao dao = TrafficStatistics.getInstance(context).getDao();
              // The day marked is the one recorded in the sent params, not re-read at response time.
              boolean update = dao.updateUploadData(userPhone, params.optString("RecordTime"), true);
              if(update) {
                System.out.println("流量统计上传成功");
              }
            }
          }});
  }
}
