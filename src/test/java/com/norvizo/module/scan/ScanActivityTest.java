/*
 * Opens the scan route, checks that it starts the capture activity, and hands back a result intent
 * carrying the scanned text under result. A JSON text with a route opens that route's screen and
 * finishes the scan screen. Other text is shown in a message box.
 */
package com.norvizo.module.scan;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.host.Host;
import com.norvizo.module.about.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.ixmeren.common.zxing.activity.CaptureActivity;

import static com.norvizo.module.login.LoginSteps.messageBox;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Scanning a code: an app route opens that screen; a code the app does not know is shown as it is. */
@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {

    private static ScanActivity scanned(String code) {
        ARouter.getInstance().build("/uagent/scan").navigation();
        ScanActivity scan = open(Host.nextStartedActivity());
        Intent capture = next();
        assertEquals(CaptureActivity.class.getName(), capture.getComponent().getClassName());
        // The test delivers the capture result itself, with RESULT_OK and the text, through
        // receiveResult.
        shadowOf(scan).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("result", code));
        return scan;
    }

    @Test
    public void scannedRouteOpensItsScreen() {
        // This code is a JSON object whose route key names the about screen's route.
        ScanActivity scan = scanned("{\"route\":\"/uagent/about\"}");
        assertEquals(AboutActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(scan.isFinishing());
    }

    @Test
    public void unknownCodeIsShown() {
        scanned("NN001-7788");
        // The unknown code is shown unchanged in the message box.
        assertEquals("NN001-7788", messageBox());
    }
}
