/*
 * Checks the login guard on ARouter routes. Without a login, navigating to the home route starts
 * LoginActivity with the full route URI as the "uri" extra. Logging in there starts HomeActivity
 * with that same URI. A user who is already logged in goes straight to HomeActivity.
 */
package com.norvizo.interceptor;

import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.module.login.LoginActivity;
import com.norvizo.module.login.LoginSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static com.norvizo.module.login.LoginSteps.type;
import static org.junit.Assert.assertEquals;

/** Routes with extra 1 need a login: the guard sends the user to the login screen and on to where they were going. */
@RunWith(RobolectricTestRunner.class)
public class AuthInterceptorTest {

    @Test
    public void guardedRouteAsksForLoginAndGoesOn() {
        // The query part is kept as well: the whole string must come back unchanged in both
        // intents.
        String uri = "router://m.aliyun.com/uagent/home?from=push";
        ARouter.getInstance().build(Uri.parse(uri)).navigation();

        Intent login = next();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(uri, login.getStringExtra("uri"));

        // Logs in with the account and password that LoginSteps provides.
        LoginActivity screen = open(login);
        type(screen, R.id.login_account, LoginSteps.PHONE);
        type(screen, R.id.login_password, LoginSteps.PASSWORD);
        screen.findViewById(R.id.btn_login).performClick();
        // The redirect happens only after the login button succeeds, so the home intent is the
        // next one started after the click.
        Intent home = next();
        assertEquals("com.norvizo.module.home.HomeActivity", home.getComponent().getClassName());
        assertEquals(uri, home.getStringExtra("uri"));
    }

    @Test
    public void loggedInUserPassesTheGuard() {
        // The user logs in first, so the guard must let this navigation through without the login
        // screen.
        LoginSteps.loginToHome(LoginSteps.initToLogin());
        ARouter.getInstance().build("/uagent/home").navigation();
        assertEquals("com.norvizo.module.home.HomeActivity", next().getComponent().getClassName());
    }
}
