/*
 * Checks the launcher's permission flow. After the main looper idles for two seconds, an
 * explanation dialog must show, and dismissing it makes the activity request permissions, coarse
 * location first. Granting all three requested permissions leads to the init screen. Denying them
 * shows a warning whose dismissal calls System.exit, which a temporary SecurityManager turns into
 * an exception.
 */
package com.norvizo.module.other;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.norvizo.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    /** Opens the launcher, lets the splash run and closes the explanation; returns what it asks for. */
    private static String[] openAndAskPermissions(WelcomeActivity activity) {
        // Advancing the paused main looper by two seconds runs the delayed splash work. A shorter
        // span may leave the dialog unshown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Dialog explanation = ShadowDialog.getLatestDialog();
        assertNotNull("the permission explanation shows", explanation);
        explanation.dismiss();
        // Idling runs the work queued by the dismissal, so the last permission request is read
        // only after it.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getLastRequestedPermission().requestedPermissions;
    }

    @Test
    public void grantedWithoutCityDataOpensInit() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        String[] asked = openAndAskPermissions(activity);
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, asked[0]);

        Application app = RuntimeEnvironment.getApplication();
        // The permissions are granted in the shadow application too, so later permission checks
        // pass as well as the callback's result array.
        shadowOf(app).grantPermissions(asked);
        // The call uses request code 1 and three results, one for each permission asked, so the
        // request must contain three permissions.
        activity.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED,
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Intent next = Host.nextStartedActivity();
        assertNotNull(next);
        assertEquals(InitDataActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void deniedWarnsAndDismissingExits() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        String[] asked = openAndAskPermissions(activity);
        activity.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_DENIED,
                PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        // No activity is started while the warning stays up.
        assertEquals(null, Host.nextStartedActivity());

        SecurityManager before = System.getSecurityManager();
        // checkExit throws, so System.exit cannot end the test JVM. checkPermission is left empty
        // so that installing this manager and other checked calls are not refused.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            warning.dismiss();
            shadowOf(Looper.getMainLooper()).idle();
            // This line is reached only if dismissing the warning did not call exit.
            fail("dismissing the warning exits");
        } catch (SecurityException e) {
            // The message carries the exit status, so checking it confirms the activity exited
            // with 0.
            assertEquals("exit 0", e.getMessage());
        } finally {
            // The earlier manager is restored in finally, so later tests run without the exit
            // trap.
            System.setSecurityManager(before);
        }
        assertTrue(activity.isFinishing());
    }
}
