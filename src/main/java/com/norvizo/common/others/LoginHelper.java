/*
 * Keeps the logged-in state in KVCache: a User under "user" and store data under "StoreData".
 * login records the user in the application object and the cache, binds the push alias to the
 * user's phone, and resets UserStatusCheck. logout undoes this, signs out of IM, opens the login
 * route with a message, removes the store data and calls the server logout.
 */
package com.norvizo.common.others;

import android.content.Context;
import android.support.annotation.NonNull;

import cn.ixmeren.common.cache.KVCache;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nim.common.cache.NIMCache;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.norvizo.application.UApplicationLike;
import com.norvizo.cache.UCache;
import com.norvizo.common.UserStatusCheck;
import com.norvizo.common.im.IMConfig;
import com.norvizo.data_service.LoginDataService;
import com.norvizo.models.StoreData;
import com.norvizo.models.User;
import com.xiaomi.mipush.sdk.MiPushClient;

/**
 * 登录 Helper
 */

public class LoginHelper {
    public final static String LOGIN_KEY_CACHE = "user";

    public final static String LOGIN_KEY_REQUEST = "requestLogin";

    public final static int LOGIN_CODE_REQUEST = 124;

    /**
     * The context is not used. Login status depends only on whether a cached User exists.
     */
    public static boolean isLogin(Context context) {
        User user = getUser();
        return user != null;
    }

    public static User getUser() {
        User user = (User) KVCache.getSerializable(LOGIN_KEY_CACHE);
        return user;
    }

    public static void login(User user) {
        // If setting the user or caching it throws, the push alias is skipped, but
        // UserStatusCheck.reset still runs after the catch.
        try {
            UApplicationLike applicationLike = UCache.get().applicationLike;
            applicationLike.setUser(user);
            KVCache.putSerializable(LoginHelper.LOGIN_KEY_CACHE, user);
            try {
                // 绑定别名
                MiPushClient.setAlias(UCache.get().application, user.getPhone(), null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        UserStatusCheck.reset();
    }

    public static void logout() {
        logout("");
    }

    public static void logout(@NonNull String logoutMessage) {
        try {
            // The push unbinding has its own try, so a failure there, such as no cached user or
            // city, does not stop the user from being cleared.
            try {
                // 取消绑定别名
                MiPushClient.unsetAlias(UCache.get().application, UCache.get().getUser().getPhone(), null);
                // 取消绑定账号
                MiPushClient.unsetUserAccount(UCache.get().application, UCache.get().getCity().getTable(), null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            UCache.get().applicationLike.setUser(null);
            KVCache.removeSerializable(LoginHelper.LOGIN_KEY_CACHE);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            //退出旧的IM
            NIMClient.getService(AuthService.class).logout();
            NimUIKit.setAccount("");

            NIMCache.setAccount("");
            IMConfig.removeAgentIMToken();

            // The message is passed to the login screen as the "logoutMessage" extra. The
            // no-argument logout sends an empty string.
            ARouter.getInstance()
                    .build("/uagent/login")
                    .withString("logoutMessage", logoutMessage)
                    .navigation();
        }

        //删除门店数据
        removeStoreData();

        LoginDataService dataService = new LoginDataService(null);
        dataService.logout(null);

    }

    public static void removeStoreData() {
        KVCache.removeSerializable("StoreData");
    }

    public static void saveStoreData(StoreData storeData) {
        KVCache.putSerializable("StoreData", storeData);
    }

    public static StoreData getStoreData() {
        StoreData storeData = (StoreData) KVCache.getSerializable("StoreData");
        return storeData;
    }
}
