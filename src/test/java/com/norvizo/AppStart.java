package com.norvizo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.norvizo.host.Host;
import com.norvizo.module.login.LoginActivity;
import com.norvizo.module.other.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): starts the app from its launcher under Robolectric, against the
 * stand-in backend, and answers what it asks as a person would (closes notices, grants
 * permissions, types the seeded account on the login screen). Prints each screen it reaches and
 * saves a picture of it in target/screens/.
 * Not part of the test run (its name does not end in Test).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    private static final int MAX_SCREENS = 8;

    @Test
    public void start() throws Exception {
        System.out.println("stand-in backend: " + System.getProperty(Host.SETTING));
        Activity screen = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        for (int step = 1; step <= MAX_SCREENS && screen != null; step++) {
            Intent next = null;
            for (int round = 0; round < 100 && next == null; round++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                answer(screen);
                logIn(screen);
                next = Host.nextStartedActivity();
            }
            save(screen, step);
            if (next == null) {
                System.out.println("stays on " + screen.getClass().getSimpleName());
                return;
            }
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, next).setup().get();
        }
    }

    private static ShadowActivity.PermissionsRequest answered;

    /** Closes a notice that shows and grants what the screen asks for. */
    private static void answer(Activity screen) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        if (request != null && request != answered) {
            answered = request;
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
            int[] granted = new int[request.requestedPermissions.length];
            Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        }
    }

    private static Activity loggingIn;

    /** Types the stand-in's seeded account on the login screen, as a person would, and logs in. */
    private static void logIn(Activity screen) {
        if (screen instanceof LoginActivity && screen != loggingIn) {
            loggingIn = screen;
            ((EditText) screen.findViewById(R.id.login_account)).setText("13800000001");
            ((EditText) screen.findViewById(R.id.login_password)).setText("123456");
            screen.findViewById(R.id.btn_login).performClick();
        }
    }

    private static void save(Activity screen, int step) throws Exception {
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, step + "-" + screen.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + step + ": " + screen.getClass().getName() + " -> " + file);
    }
}
