/*
 * Tracks HttpUtils instances per Activity and, when an Activity is destroyed, cancels their
 * pending Calls that were never started. onActivityCreated must run first to open the Activity's
 * list. add only appends to an existing list, and onActivityDestroyed cancels, clears and drops
 * the entry.
 */
package cn.ixmeren.common.network;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 *
 * Activity销毁时，取消该Activity中尚未执行的网络请求
 * HttpUtils维护类
 */

public class HttpUtilsMaintainer implements Application.ActivityLifecycleCallbacks {

    /**
     * Keyed by the Activity itself. Each entry holds strong references to the Activity and its
     * HttpUtils until onActivityDestroyed removes it.
     */
    private Map<Context, List<HttpUtils>> httpUtilsTask;



    public HttpUtilsMaintainer() {
        httpUtilsTask = new HashMap<>();
    }

    public void add(Context context, HttpUtils httpUtils) {
        List<HttpUtils> httpUtilsList = httpUtilsTask.get(context);
        if (httpUtilsList != null) {
            httpUtilsList.add(httpUtils);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        List<HttpUtils> httpUtilsList = httpUtilsTask.get(activity);
        if (httpUtilsList == null) {
            httpUtilsList = new ArrayList<>();
            httpUtilsTask.put(activity, httpUtilsList);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        try {
            List<HttpUtils> httpUtilsList = httpUtilsTask.get(activity);
            if (httpUtilsList != null ) {
                for (HttpUtils httpUtils : httpUtilsList) {
                    // Only the latest Call of each instance is seen, and only instances with
                    // autoCancelRequest set are touched. isExecuted is true once a Call has been
                    // enqueued or executed, so running or finished requests are left alone.
                    if (httpUtils.autoCancelRequest && httpUtils.call != null) {
                        Call call = httpUtils.call;
                        synchronized (call) {
                            if (!call.isExecuted() && !call.isCanceled()) {
                                call.cancel();
                            }
                        }
                    }
                }
                httpUtilsList.clear();
                httpUtilsTask.remove(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
