/*
 * Drives the login screen under Robolectric through LoginSteps. Each test starts the screen by its
 * ARouter path or through the first-start chain, types into its fields and clicks a button. It
 * then checks the next started Intent, the latest message box, the user held by LoginHelper and
 * UCache, and the records in the server store behind Host.standIn(). A good login is followed from
 * the seeded user's record through to the locally saved Account. The refused cases check that no
 * user is set and that no screen follows.
 */
package com.norvizo.module.login;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.norvizo.R;
import com.norvizo.cache.UCache;
import com.norvizo.common.others.LoginHelper;
import com.norvizo.host.Host;
import com.norvizo.models.Account;
import com.norvizo.module.forget_password.ForgetPasswordActivity;
import com.norvizo.module.register.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.RobolectricTestRunner;

import static com.norvizo.module.login.LoginSteps.PASSWORD;
import static com.norvizo.module.login.LoginSteps.PHONE;
import static com.norvizo.module.login.LoginSteps.messageBox;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static com.norvizo.module.login.LoginSteps.type;
import static com.norvizo.module.login.LoginSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void seededAccountLogsInAndOpensHome() {
        LoginActivity login = LoginSteps.initToLogin();
        // The seeded user's last login time is read before logging in, so the final assertion can
        // show that the login wrote a new one.
        String before = Host.standIn().store().get("users", 1).getString("LastLoginTime");
        type(login, R.id.login_account, PHONE);
        type(login, R.id.login_password, PASSWORD);
        login.findViewById(R.id.btn_login).performClick();

        // next() polls for up to 400 rounds of 20 ms, idling the main looper each time, so the
        // login reply can arrive before the home Intent is started.
        Intent home = next();
        assertEquals("com.norvizo.module.home.HomeActivity", home.getComponent().getClassName());
        assertEquals(PHONE, LoginHelper.getUser().getPhone());
        assertNotNull(UCache.get().getUser().getAccessToken());
        assertEquals("南宁青秀店", LoginHelper.getStoreData().getStore().getName());
        // The typed phone is also saved as the first local Account row, which is read back through
        // LitePal's DataSupport.
        assertEquals(PHONE, DataSupport.findAll(Account.class).get(0).getAccount());
        JSONObject stored = Host.standIn().store().get("users", 1);
        assertNotEquals(before, stored.getString("LastLoginTime"));
    }

    @Test
    public void wrongPasswordIsRefused() {
        ARouter.getInstance().build("/uagent/login").navigation();
        LoginActivity login = open(Host.nextStartedActivity());
        type(login, R.id.login_account, PHONE);
        type(login, R.id.login_password, "wrong1");
        login.findViewById(R.id.btn_login).performClick();

        // The refusal comes after a server reply, so the test waits for the message box rather
        // than reading it at once. A null user and no started screen show that nothing was logged
        // in.
        waitUntil(() -> "账号或密码错误".equals(messageBox()));
        assertNull(LoginHelper.getUser());
        assertNull(Host.nextStartedActivity());
    }

    @Test
    public void emptyPasswordIsAskedFor() {
        ARouter.getInstance().build("/uagent/login").navigation();
        LoginActivity login = open(Host.nextStartedActivity());
        type(login, R.id.login_account, PHONE);
        login.findViewById(R.id.btn_login).performClick();

        // The empty password is caught before any request, so the message box is already showing
        // right after the click, with no wait.
        assertEquals("请输入密码", messageBox());
        assertNull(LoginHelper.getUser());
    }

    @Test
    public void showsTheLogoutMessage() {
        // The logout message arrives as an Intent extra and is shown as soon as the screen is set
        // up.
        ARouter.getInstance().build("/uagent/login").withString("logoutMessage", "您的账号状态异常！").navigation();
        open(Host.nextStartedActivity());
        assertEquals("您的账号状态异常！", messageBox());
    }

    @Test
    public void linksToRegisterAndForgottenPassword() {
        ARouter.getInstance().build("/uagent/login").navigation();
        LoginActivity login = open(Host.nextStartedActivity());
        login.findViewById(R.id.btn_register).performClick();
        assertEquals(RegisterActivity.class.getName(), next().getComponent().getClassName());

        // The account field is filled before the forgotten-password link is clicked, because the
        // link passes the typed phone on as the "phone" extra.
        type(login, R.id.login_account, PHONE);
        login.findViewById(R.id.btn_forget_password).performClick();
        Intent forget = next();
        assertEquals(ForgetPasswordActivity.class.getName(), forget.getComponent().getClassName());
        assertEquals(PHONE, forget.getStringExtra("phone"));
    }
}
