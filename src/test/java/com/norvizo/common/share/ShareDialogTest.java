/*
 * Opens ImagePreviewActivity on one picture served by the local test server, chooses share, taps
 * WeChat in the ShareDialog, and checks the share logged under tag ShareAction. It then checks the
 * manifest entry WeChat calls back into. The picture is a 40x30 PNG, which is where the media size
 * in the expected log line comes from.
 */
package com.norvizo.common.share;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.support.v7.app.AppCompatActivity;

import com.norvizo.R;
import com.norvizo.host.Host;
import com.norvizo.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import cn.ixmeren.common.ImagePreviewActivity;
import cn.ixmeren.common.models.ImagePreview;

import static com.norvizo.module.login.LoginSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sharing a picture of the image preview to WeChat through the share dialog, and WeChat's way back. */
@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {

    @Test
    public void imagePreviewSharesThePictureToWeChat() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        StandInServer standIn = Host.standIn();
        // The route answers the picture's path with the PNG bytes made above, so the preview loads
        // a real 40 by 30 image.
        standIn.route("GET", "sharetests/room.png", true, r -> new StandInServer.Reply(200, "image/png", png.toByteArray()));
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Installing a package named com.tencent.mm lets the app find WeChat as installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);

        ImagePreview image = new ImagePreview();
        image.setUrl(standIn.baseUrl() + "sharetests/room.png");
        image.setDescription("凤岭名苑 客厅");
        Activity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // start only records an intent on caller; the preview is then built from that recorded
        // intent.
        ImagePreviewActivity.start(caller, new ArrayList<>(Collections.singletonList(image)), 0, true);
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        // After the share item is selected, waitUntil lets the looper and the app's threads run
        // until a ShareDialog is showing.
        preview.onOptionsItemSelected(shadowOf(preview).getOptionsMenu().findItem(R.id.menu_share));

        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.youjv_share_wechat).performClick();
        waitUntil(() -> !ShadowLog.getLogsForTag("ShareAction").isEmpty());
        String shared = ShadowLog.getLogsForTag("ShareAction").get(0).msg;
        // The expected line ends with the platform, the fixed text, the picture's description as
        // subject and the 40x30 image.
        assertTrue(shared, shared.endsWith("shares to WEIXIN: text=优居, subject=凤岭名苑 客厅, media=UMImage(40x30)"));

        // WeChat answers to <package>.wxapi.WXEntryActivity
        ActivityInfo entry = preview.getPackageManager().resolveActivity(
                new Intent().setClassName("com.norvizo", "com.norvizo.wxapi.WXEntryActivity"), 0).activityInfo;
        // The resolved entry is an alias whose targetActivity is WXEntryActivity, and it must be
        // exported so that WeChat can start it from outside the app.
        assertEquals(WXEntryActivity.class.getName(), entry.targetActivity);
        assertTrue(entry.exported);
    }
}
