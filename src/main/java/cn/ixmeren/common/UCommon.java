/*
 * Keeps process-wide state for the app in one lazily created instance: the Application, its Config
 * and a list of tracked activities. init must run before getConfig or isDebug are used, and it
 * sets up KVCache, Fresco and ARouter in that order. exit finishes every tracked activity still
 * open and then ends the process.
 */
package cn.ixmeren.common;

import android.app.Activity;
import android.app.Application;

import cn.ixmeren.common.cache.KVCache;
import cn.ixmeren.common.models.Config;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.backends.pipeline.Fresco;

import java.util.LinkedList;
import java.util.List;

public class UCommon {


    private static UCommon common;
    private LinkedList<Activity> activities = new LinkedList<>();
    private Config config;

    private Application application;

    /**
     * The instance is created on first call and reused afterwards.
     */
    public static UCommon get() {
        if (common == null) {
            common = new UCommon();
        }
        return common;
    }

    public void init(Application application, Config config) {
        this.application = application;
        this.config = config;

        // 缓存
        KVCache.init(application);

        Fresco.initialize(application, config.getFrescoConfig());

        // ARouter logging and debug mode are switched on before ARouter.init, so they apply from
        // initialization onward.
        if (config.isDebug()) {
            ARouter.openLog();
            ARouter.openDebug();
        }

        ARouter.init(application);
    }

    public void addActivity(Activity activity) {
        this.activities.add(activity);
    }

    public List<Activity> getActivity() {
        return this.activities;
    }

    public void exit() {
        // Activities that are already finishing are skipped so finish is not called on them twice.
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        System.exit(0);
    }

    public Config getConfig() {
        return config;
    }

    public boolean isDebug() {
        // Reads through config, which is null until init has run.
        return config.isDebug();
    }

    public Application getApplication() {
        return application;
    }
}
