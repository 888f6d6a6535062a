package com.norvizo.application;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;

import cn.ixmeren.common.ImagePreviewActivity;
import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.UCommon;
import cn.ixmeren.common.constant.Const;
import cn.ixmeren.common.models.Config;
import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.util.Utils;

import com.ixmeren.trafficstatistics.TrafficStatistics;
import com.netease.nim.common.NIMConmmonConfig;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.norvizo.BuildConfig;
import com.norvizo.R;
import com.norvizo.cache.UCache;
import com.norvizo.common.im.ContactMenuClickListenerImpl;
import com.norvizo.common.im.IMConfig;
import com.norvizo.common.impl.OnImagePreviewActionListenerImpl;
import com.norvizo.common.mipush.LoggerInterfaceImpl;
import com.norvizo.common.mipush.receiver.UMessageReceiver;
import com.norvizo.common.others.HostManager;
import com.norvizo.common.others.LoginHelper;
import com.norvizo.interceptor.HeaderInterceptor;
import com.norvizo.interceptor.OnHttpResponseListenerImpl;
import com.norvizo.models.City;
import com.norvizo.models.User;
import com.norvizo.module.other.WelcomeActivity;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;

import org.litepal.LitePal;

/**
 * What the app does in its process: the start duties run by onCreate (storage, common library,
 * IM, cache, server address, HTTP hooks, push, traffic counter) and the login of this process, whose
 * user UCache holds; the user's phone is the traffic counter's account.
 */
public class UApplicationLike {

    private static Handler handler;

    private final Application application;

    public UApplicationLike(Application application) {
        this.application = application;
    }

    public void onCreate() {
        handler = new UMessageReceiver.YouJvHandler(application);
        LitePal.initialize(application);

        Config config = new Config();
        config.setDebug(BuildConfig.DEBUG);
        config.setVersionName(BuildConfig.VERSION_NAME);
        UCommon.get().init(application, config);

        UCache cache = UCache.get();
        cache.init(this, application);
        setUser(LoginHelper.getUser());
        initIM();

        JSONHelper.debugEnable(BuildConfig.DEBUG);
        // The selected city names its own servers; before a city is chosen the default hosts serve.
        City city = cache.getCity();
        if (!TextUtils.isEmpty(city.getHost())) {
            HttpUtils.initServerUrl(city.getHost(), city.getResource(), city.getUpload());
        } else {
            HostManager hostManager = HostManager.get();
            HttpUtils.initServerUrl(hostManager.getHost(), hostManager.getResource(), hostManager.getUpload());
        }
        HttpUtils.addInterceptor(new HeaderInterceptor());
        HttpUtils.setOnHttpResponseListener(new OnHttpResponseListenerImpl());
        ImagePreviewActivity.setOnImagePreviewActionListener(new OnImagePreviewActionListenerImpl());

        Logger.setLogger(application, new LoggerInterfaceImpl(application));
        MiPushClient.registerPush(application, Const.MIIPUSH_APP_ID, Const.MIPUSH_APP_KEY);

        TrafficStatistics.getInstance(application).start();
    }

    /**
     * The IM settings from what the app has (the manifest's app key, the logged-in agent's IM
     * account, the IM folder, the app's icon) handed to the IM SDK and its UI kit, whose contact
     * menu opens the recent sessions.
     */
    private void initIM() {
        NIMConmmonConfig config = new NIMConmmonConfig();
        try {
            config.setAppKey(application.getPackageManager().getApplicationInfo(application.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString("com.netease.nim.appKey"));
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        User user = UCache.get().getUser();
        if (user != null) {
            config.setAccount(IMConfig.getAgentIMAccount(user.getPhone()));
            config.setToken(IMConfig.getAgentIMToken());
        }
        config.setCachePath(Utils.sdPath() + "/" + Const.APP_FOLDER_IM);
        config.setNotificationEntrance(WelcomeActivity.class);
        config.setNotificationSmallIconId(R.mipmap.ic_launcher);
        config.setContactMenuClickListener(new ContactMenuClickListenerImpl());

        SDKOptions options = new SDKOptions();
        options.appKey = config.getAppKey();
        options.sdkStorageRootPath = config.getCachePath();
        options.databaseEncryptKey = config.getDatabaseEncryptKey();
        options.statusBarNotificationConfig = new StatusBarNotificationConfig();
        options.statusBarNotificationConfig.notificationEntrance = config.getNotificationEntrance();
        options.statusBarNotificationConfig.notificationSmallIconId = config.getNotificationSmallIconId();
        // with no token yet there is nothing to log in with
        NIMClient.init(application, config.getToken() == null ? null : new LoginInfo(config.getAccount(), config.getToken()), options);
        NimUIKit.setContactMenuClickListener(config.getContactMenuClickListener());
    }

    public static Handler getHandler() {
        return handler;
    }

    public void setUser(User user) {
        UCache.get().setUser(user);
        if (user != null) {
            TrafficStatistics.getInstance(application).setAccount(user.getPhone());
        }
    }

    public boolean isLogin() {
        return UCache.get().getUser() != null;
    }
}
