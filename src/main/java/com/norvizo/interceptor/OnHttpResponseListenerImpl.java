/*
 * Treats a 401 status, or an error message exactly equal to the expired-ticket text, as a lost
 * session. In that case it logs the user out with a message ending in the status code and returns
 * true; otherwise it returns false.
 */
package com.norvizo.interceptor;

import android.text.TextUtils;

import cn.ixmeren.common.network.OnHttpResponseListener;
import cn.ixmeren.common.network.UResponse;

import com.norvizo.common.others.LoginHelper;

public class OnHttpResponseListenerImpl implements OnHttpResponseListener {

    public static final String LOGIN_OVERDUE_MESSAGE="您的登录票据已过期，请重新登录";

    @Override
    public boolean intercept(UResponse<?> response) {
        //Token过期处理
        boolean isLogout = false;
        if (response.code() == 401 || LOGIN_OVERDUE_MESSAGE.equals(response.errorMessage())) {
            isLogout = true;
            String displayMessage = response.errorMessage();
            if (TextUtils.isEmpty(displayMessage)) {
                displayMessage = "登录票据过期，请重新登录！";
            }
            // Example: an empty message with code 401 becomes the fallback text, then three
            // spaces, the code label and 401.
            displayMessage += "   错误码：" + response.code();
            LoginHelper.logout(displayMessage);
        }
        return isLogout;
    }
}
