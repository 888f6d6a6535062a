/*
 * Asks the server at most once per hour per process whether the logged-in user's account is still
 * valid, and logs out with a message if it is not. The static lastTime is shared by all callers;
 * reset clears it so the next check runs immediately.
 */
package com.norvizo.common;

import android.content.Context;

import com.norvizo.base.DataService;
import com.norvizo.common.others.LoginHelper;
import com.norvizo.data_service.AccountDataService;
import com.norvizo.models.User;

/**
 * APP用户状态检查(定时检查)
 * 检查的时间间隔为1小时
 */
public class UserStatusCheck {

    /**
     * One hour: 60 × 60 × 1000 = 3,600,000 ms.
     */
    private static final long TIME_SPAN = 60L * 60L * 1000L;
    private static long lastTime = 0L;

    public static void check(Context context) {
        long time = System.currentTimeMillis();
        if (time - lastTime < TIME_SPAN) {
            return;
        }
        // Set before the login test, so a call while logged out still uses up the hour window.
        lastTime = time;

        if (!LoginHelper.isLogin(context)) {
            return;
        }

        // 从服务器检查
        User user = LoginHelper.getUser();
        // Failures are ignored; the window is already used, so no retry happens before the next
        // hour or a reset.
        new AccountDataService(context).checkUserStatus(null, "" + user.getId(), new DataService.OnDataServiceListener<Boolean>() {
            @Override
            public void onSuccess(Boolean status) {
                if (!status) {
                    LoginHelper.logout("您的账号状态异常！");
                }
            }

            @Override
            public void onFailure(String errorMessage) {

            }
        });
    }

    public static void reset() {
        lastTime = 0L;
    }
}
