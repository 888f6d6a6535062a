package com.norvizo.host;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.ixmeren.trafficstatistics.TrafficStatistics;
import com.ixmeren.trafficstatistics.dao.TrafficDao;
import com.norvizo.base.DataService;
import com.norvizo.common.others.LoginHelper;
import com.norvizo.data_service.LoginDataService;
import com.norvizo.models.User;
import com.norvizo.standin.StandInServer;
import com.xiaomi.mipush.sdk.Logger;

import org.litepal.LitePal;
import org.litepal.crud.DataSupport;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import cn.ixmeren.common.cache.UDataCache;
import cn.ixmeren.common.network.AbsHttpUtils;
import cn.ixmeren.common.network.HttpUtils;
import okhttp3.HttpUrl;
import okhttp3.Request;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Host part of running the app under Robolectric: what a device gives and the JVM does not.
 * Each test gets a new Application in the same class loader, so the process-wide state of the app
 * and of ARouter is cleared before the app starts again. The setting {@code standin.url} points
 * every host the app names at the stand-in backend; when it is not set, a stand-in is started
 * here for each start of the app and the setting points at it.
 */
public final class Host {

    public static final String SETTING = "standin.url";
    /** The stand-in's seeded agent. */
    public static final String PHONE = "13800000001";
    public static final String PASSWORD = "123456";

    private static StandInServer server;
    private static boolean ownsSetting;

    private Host() {
    }

    public static synchronized StandInServer standIn() {
        if (server == null) {
            try {
                server = StandInServer.start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            if (System.getProperty(SETTING) == null || ownsSetting) {
                System.setProperty(SETTING, server.baseUrl());
                ownsSetting = true;
            }
        }
        return server;
    }

    /**
     * Clears what a previous start left in statics: singletons, ARouter, HTTP hooks; and gives the
     * new start a stand-in with nothing stored yet but its seed.
     */
    public static void reset() throws Exception {
        synchronized (Host.class) {
            if (server != null) {
                server.stop();
                server = null;
            }
        }
        Field hasInit = ARouter.class.getDeclaredField("hasInit");
        hasInit.setAccessible(true);
        if (hasInit.getBoolean(null)) {
            LogisticsCenter.suspend();
            hasInit.setBoolean(null, false);
        }
        setStatic(Class.forName("cn.ixmeren.common.UCommon"), "common", null);
        setStatic(Class.forName("com.norvizo.cache.UCache"), "cache", null);
        setStatic(Class.forName("com.norvizo.common.others.HostManager"), "hostManager", null);
        setStatic(Class.forName("com.norvizo.common.UpdateHelper"), "updateHelper", null);
        setStatic(Class.forName("com.norvizo.common.TrafficStatisticsUploader"), "currTimeSpan", 0L);
        setStatic(Class.forName("com.norvizo.data_service.CityDataService"), "dataService", null);
        // the previous start's databases are closed here, on this thread, not left to the finalizer
        SQLiteOpenHelper litePal = (SQLiteOpenHelper) getStatic(LitePal.class, "helper");
        if (litePal != null) {
            litePal.close();
        }
        TrafficStatistics traffic = (TrafficStatistics) getStatic(TrafficStatistics.class, "trafficStatistics");
        if (traffic != null) {
            Field dbHelper = TrafficDao.class.getDeclaredField("dbHelper");
            dbHelper.setAccessible(true);
            ((SQLiteOpenHelper) dbHelper.get(traffic.getDao())).close();
        }
        setStatic(LitePal.class, "helper", null);
        ((Set<?>) getStatic(DataSupport.class, "MADE")).clear();
        setStatic(TrafficStatistics.class, "trafficStatistics", null);
        setStatic(Logger.class, "logger", null);
        setStatic(HttpUtils.class, "maintainer", null);
        setStatic(UDataCache.class, "cache", null);
        ((Map<?, ?>) getStatic(android.support.v4.content.FileProvider.class, "sCache")).clear();
        ((Map<?, ?>) getStatic(UDataCache.class, "checkDirCache")).clear();
        Field interceptors = AbsHttpUtils.class.getDeclaredField("interceptors");
        interceptors.setAccessible(true);
        ((List<?>) interceptors.get(null)).clear();
    }

    /**
     * Sends every request of the app's HTTP client to the address the setting names; what the app
     * fetches with HttpURLConnection (the upload watermark) goes there too, as through a proxy.
     */
    public static void pointAtStandIn() {
        standIn();
        HttpUrl target = HttpUrl.parse(System.getProperty(SETTING));
        System.setProperty("http.proxyHost", target.host());
        System.setProperty("http.proxyPort", String.valueOf(target.port()));
        HttpUtils.addInterceptor(chain -> {
            Request request = chain.request();
            HttpUrl url = request.url().newBuilder()
                    .scheme(target.scheme()).host(target.host()).port(target.port()).build();
            return chain.proceed(request.newBuilder().url(url).build());
        });
    }

    /**
     * The next screen the app started. ARouter runs its interceptors on its own threads and starts
     * the screen from the main thread, so both are let run first.
     */
    public static Intent nextStartedActivity() {
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(app).getNextStartedActivity();
            // a permission request shows the system's dialog, no screen of the app
            while (intent != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                intent = shadowOf(app).getNextStartedActivity();
            }
            if (intent != null) {
                return intent;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return null;
    }

    /** Creates and starts the service of this class that the app asked to start, as the system does. */
    public static <T extends Service> T startedService(Class<T> type) {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!type.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildService(type, intent).create().startCommand(0, 1).get();
    }

    /** The record the stand-in stored last in this collection. */
    public static JSONObject lastStored(String collection) {
        List<JSONObject> all = standIn().store().all(collection);
        return all.get(all.size() - 1);
    }

    /** Lets the main looper (its clock too) and the app's threads run until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("in time", condition.getAsBoolean());
    }

    /** Logs the stand-in's seeded agent in, as the login screen does. */
    public static User logIn() {
        User[] user = new User[1];
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new LoginDataService(activity).login(PHONE, PASSWORD, new DataService.OnDataServiceListener<User>() {
            @Override
            public void onSuccess(User result) {
                user[0] = result;
            }

            @Override
            public void onFailure(String msg) {
                throw new AssertionError(msg);
            }
        });
        waitUntil(() -> user[0] != null);
        LoginHelper.login(user[0]);
        return user[0];
    }

    private static Object getStatic(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
