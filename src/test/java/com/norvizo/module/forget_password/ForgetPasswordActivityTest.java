package com.norvizo.module.forget_password;

import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.host.Host;
import com.norvizo.module.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.norvizo.module.login.LoginSteps.confirmMessageBox;
import static com.norvizo.module.login.LoginSteps.messageBox;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static com.norvizo.module.login.LoginSteps.type;
import static com.norvizo.module.login.LoginSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {

    /** The disabled seeded account: changing its password touches no other test. */
    private static final String PHONE = "13800000003";

    /**
     * Routes to the login screen and opens the activity it started; both tests and the re-login
     * step reuse this.
     */
    private static LoginActivity login() {
        ARouter.getInstance().build("/uagent/login").navigation();
        return open(Host.nextStartedActivity());
    }

    @Test
    public void resetsThePasswordWithTheTextedCode() {
        LoginActivity login = login();
        type(login, R.id.login_account, PHONE);
        login.findViewById(R.id.btn_forget_password).performClick();
        ForgetPasswordActivity forget = open(next());
        // The phone typed on the login screen is handed to the reset form pre-filled.
        assertEquals(PHONE, ((EditText) forget.findViewById(R.id.user_phone)).getText().toString());

        forget.findViewById(R.id.btnRegCode).performClick();
        waitUntil(() -> Host.standIn().validateCode(PHONE) != null);
        type(forget, R.id.auth_code, Host.standIn().validateCode(PHONE));
        type(forget, R.id.user_password, "new654");
        forget.findViewById(R.id.btn_submit).performClick();

        waitUntil(() -> "密码已重置，请重新登录".equals(messageBox()));
        confirmMessageBox();
        // Confirming the success box finishes the reset form.
        assertTrue(forget.isFinishing());

        // the old password no longer opens the account; the new one reaches the server's account check
        LoginActivity again = login();
        type(again, R.id.login_account, PHONE);
        type(again, R.id.login_password, "123456");
        again.findViewById(R.id.btn_login).performClick();
        // The old password is now refused with the ordinary wrong-credentials message.
        waitUntil(() -> "账号或密码错误".equals(messageBox()));
        confirmMessageBox();
        type(again, R.id.login_password, "new654");
        again.findViewById(R.id.btn_login).performClick();
        // The seeded account is disabled, so the new password gets past the password check and the
        // server answers with the account-status message instead.
        waitUntil(() -> "您的账号状态异常！".equals(messageBox()));
    }

    @Test
    public void wrongCodeIsRefused() {
        // A different seeded phone is passed by route extra, so this test leaves the reset account
        // of the first test alone.
        ARouter.getInstance().build("/uagent/forgetPassword").withString("phone", "13800000002").navigation();
        ForgetPasswordActivity forget = open(Host.nextStartedActivity());
        type(forget, R.id.auth_code, "000000");
        type(forget, R.id.user_password, "new654");
        forget.findViewById(R.id.btn_submit).performClick();
        waitUntil(() -> "验证码错误".equals(messageBox()));
        // After the refusal the form stays open for another try.
        assertTrue(!forget.isFinishing());
    }
}
