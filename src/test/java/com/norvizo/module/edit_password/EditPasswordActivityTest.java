/*
 * Tests for changing the password, reached the way a user reaches it: from the user info screen's
 * password button after Host.logIn. change types the old, new and confirmation values and submits
 * them. Server answers are awaited, while the mismatch message is asserted straight after the
 * click.
 */
package com.norvizo.module.edit_password;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.norvizo.host.Screens.title;
import static com.norvizo.module.login.LoginSteps.messageBox;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static com.norvizo.module.login.LoginSteps.type;
import static com.norvizo.module.login.LoginSteps.waitUntil;
import static org.junit.Assert.assertEquals;

/** Changing the login password, from the agent's own info screen. */
@RunWith(RobolectricTestRunner.class)
public class EditPasswordActivityTest {

    private EditPasswordActivity screen;

    @Before
    public void openScreen() {
        // Two activities are taken from next in order: first the info screen, then the password
        // screen its button starts.
        Host.logIn();
        ARouter.getInstance().build("/uagent/user/info").navigation();
        open(next()).findViewById(R.id.btn_pwd).performClick();
        screen = open(next());
    }

    private void change(String old, String pwd, String confirm) {
        type(screen, R.id.old_password, old);
        type(screen, R.id.new_password, pwd);
        type(screen, R.id.confirm_password, confirm);
        screen.findViewById(R.id.btn_submit).performClick();
    }

    @Test
    public void changesThePassword() {
        assertEquals("修改密码", title(screen));
        change(Host.PASSWORD, "abc@123", "abc@123");
        // The change goes to the server, so the success message arrives asynchronously and is
        // polled for.
        waitUntil(() -> "密码修改成功".equals(messageBox()));
    }

    @Test
    public void wrongOldPasswordIsRefused() {
        change("654321", "abc@123", "abc@123");
        // A wrong old password is refused by the server check, so this message is also awaited.
        waitUntil(() -> "原密码错误".equals(messageBox()));
    }

    @Test
    public void newPasswordMustBeTypedTwice() {
        change(Host.PASSWORD, "abc@123", "abc@124");
        // No wait here: the mismatch message is present right after the click, so this check runs
        // before anything is sent.
        assertEquals("两次输入的新密码不一致", messageBox());
    }
}
