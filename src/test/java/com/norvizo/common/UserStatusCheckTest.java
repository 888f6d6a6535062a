package com.norvizo.common;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.common.others.LoginHelper;
import com.norvizo.host.Host;
import com.norvizo.module.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The account check run when home shows: a disabled account is logged out. */
@RunWith(RobolectricTestRunner.class)
public class UserStatusCheckTest {

    @Test
    public void disabledAccountIsLoggedOut() {
        Host.logIn();
        Host.standIn().store().get("users", 1).put("Enable", false);
        ARouter.getInstance().build("/uagent/home").navigation();
        open(next());
        // after the logout, requests still under way find their login gone too: each opens login
        List<String> messages = new ArrayList<>();
        for (Intent login; (login = Host.nextStartedActivity()) != null; ) {
            assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
            messages.add(login.getStringExtra("logoutMessage"));
        }
        assertTrue(messages.contains("您的账号状态异常！"));
        assertNull(LoginHelper.getUser());
    }
}
