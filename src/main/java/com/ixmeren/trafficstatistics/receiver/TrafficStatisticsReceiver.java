/*
 * Reacts to system broadcasts to drive TrafficStatistics. On shutdown it ends the current
 * recording. On a connectivity change, when TrafficUtils.checkNetWork returns true, it ends the
 * current recording and starts a new one. Any exception is printed and not rethrown.
 */
package com.ixmeren.trafficstatistics.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.ixmeren.trafficstatistics.TrafficStatistics;
import com.ixmeren.trafficstatistics.common.TrafficUtils;

public class TrafficStatisticsReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            final String action = intent.getAction();
            if (Intent.ACTION_SHUTDOWN.equals(action)) {
                TrafficStatistics.getInstance(context).end();
            } else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                // When the check returns false nothing is ended or started, so the current
                // recording carries on.
                if (TrafficUtils.checkNetWork(context)) {
                    // end() runs before start(), so the previous recording is closed before the
                    // next begins.
                    TrafficStatistics.getInstance(context).end();
                    TrafficStatistics.getInstance(context).start();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
