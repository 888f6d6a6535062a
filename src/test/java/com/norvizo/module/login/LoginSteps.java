package com.norvizo.module.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.norvizo.R;
import com.norvizo.host.Host;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Steps of the start chain shared by the tests of the login, register, password and home screens:
 * let the app run, start the screen it asked for, read its message box, and go from the first
 * start to the home screen with the stand-in's seeded account.
 */
public final class LoginSteps {

    public static final String PHONE = Host.PHONE;
    public static final String PASSWORD = Host.PASSWORD;

    private LoginSteps() {
    }

    /** Starts the screen the app asked for, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        assertNotNull("the app started a screen", intent);
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static void waitUntil(BooleanSupplier condition) {
        Host.waitUntil(condition);
    }

    /** The next screen the app started, once it has asked for one (after network replies too). */
    public static Intent next() {
        for (int i = 0; i < 400; i++) {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError("the app started no screen");
    }

    /** Message of the message box showing now, or null. */
    public static String messageBox() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView content = dialog.findViewById(R.id.message_box_content);
        return content == null ? null : content.getText().toString();
    }

    /** Presses the confirm button of the message box showing now. */
    public static void confirmMessageBox() {
        ShadowDialog.getLatestDialog().findViewById(R.id.message_box_btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** First start: the data download runs and hands over to the login screen. */
    public static LoginActivity initToLogin() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/uagent/init").navigation();
        Activity init = open(Host.nextStartedActivity());
        Intent login = next();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        init.finish();
        return open(login);
    }

    /** Types the seeded account on the login screen and returns the home screen the app opens. */
    public static <T extends Activity> T loginToHome(LoginActivity login) {
        type(login, R.id.login_account, PHONE);
        type(login, R.id.login_password, PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        return open(next());
    }
}
