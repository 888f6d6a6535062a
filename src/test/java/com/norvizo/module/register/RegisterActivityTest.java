/*
 * Registers a new agent from the login screen's register button. The code button asks for a texted
 * code, which Host.standIn() records per phone, and the form is filled with that code, a password,
 * a name, the woman choice and the agreement box. Success caches the user, stores a record with
 * the phone, the name and IsMan false, and opens ChooseBindActivity. An empty phone is refused
 * with a message.
 */
package com.norvizo.module.register;

import android.widget.Button;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.norvizo.R;
import com.norvizo.cache.UCache;
import com.norvizo.host.Host;
import com.norvizo.module.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static com.norvizo.module.login.LoginSteps.messageBox;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static com.norvizo.module.login.LoginSteps.type;
import static com.norvizo.module.login.LoginSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    /**
     * The test relies on this phone not being in the store yet, so registering creates a new
     * record.
     */
    private static final String NEW_PHONE = "13800000099";

    private static RegisterActivity fromLogin() {
        ARouter.getInstance().build("/uagent/login").navigation();
        LoginActivity login = open(Host.nextStartedActivity());
        login.findViewById(R.id.btn_register).performClick();
        // Builds the register screen from the intent the register button started.
        return open(next());
    }

    @Test
    public void registersWithTheTextedCode() {
        RegisterActivity register = fromLogin();
        type(register, R.id.user_phone, NEW_PHONE);
        Button codeButton = register.findViewById(R.id.btnRegCode);
        codeButton.performClick();
        // The code is recorded asynchronously, so the test waits before reading it.
        waitUntil(() -> Host.standIn().validateCode(NEW_PHONE) != null);
        // While the countdown runs, its label replaces the button text and the button stays
        // disabled.
        waitUntil(() -> codeButton.getText().toString().startsWith("还剩"));
        assertFalse(codeButton.isEnabled());

        type(register, R.id.auth_code, Host.standIn().validateCode(NEW_PHONE));
        type(register, R.id.user_password, "abc123");
        type(register, R.id.user_name, "新经纪人");
        register.findViewById(R.id.woman_btn).performClick();
        register.findViewById(R.id.checkbox_box).performClick();
        register.findViewById(R.id.btn_register).performClick();

        // The cached user appears only after the registration response, so the store is checked
        // after this wait.
        waitUntil(() -> UCache.get().getUser() != null);
        JSONObject stored = Host.standIn().store().find("users", Collections.singletonMap("Phone", NEW_PHONE));
        assertNotNull(stored);
        assertEquals("新经纪人", stored.getString("Name"));
        assertFalse(stored.getBooleanValue("IsMan"));
        assertEquals(NEW_PHONE, UCache.get().getUser().getPhone());
        assertEquals("com.norvizo.module.binding.ChooseBindActivity", next().getComponent().getClassName());
    }

    @Test
    public void emptyPhoneIsAskedFor() {
        RegisterActivity register = fromLogin();
        register.findViewById(R.id.btn_register).performClick();
        assertEquals("请输入手机号码", messageBox());
        // Clicking register with an empty phone leaves no code recorded for the empty phone.
        assertNull(Host.standIn().validateCode(""));
    }
}
