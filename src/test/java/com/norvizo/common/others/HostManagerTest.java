/*
 * Taps the login logo ten times in a row and checks that only the tenth tap switches the server,
 * with a toast and a new HttpUtils.BASE_URL.
 */
package com.norvizo.common.others;

import com.norvizo.R;
import com.norvizo.module.login.LoginActivity;
import com.norvizo.module.login.LoginSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.ixmeren.common.network.HttpUtils;

import static org.junit.Assert.assertEquals;

/** Quick taps on the login screen's logo switch between the debug and the live servers. */
@RunWith(RobolectricTestRunner.class)
public class HostManagerTest {

    @Test
    public void tenQuickTapsSwitchTheServer() {
        LoginActivity login = LoginSteps.initToLogin();
        for (int i = 0; i < 9; i++) {
            login.findViewById(R.id.login_logo).performClick();
        }
        // Nine taps leave no toast, so fewer than ten do not switch.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.login_logo).performClick();
        assertEquals("已切换到调试服务器", ShadowToast.getTextOfLatestToast());
        // The switch rewrites the static base URL that the HTTP client builds requests on.
        assertEquals("http://nanningdebug.sample-agency.example/", HttpUtils.BASE_URL);
    }
}
