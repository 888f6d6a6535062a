/*
 * Logs in and routes to settings before every test. The tests check the title and version label,
 * that each entry starts its screen, and that the virtual-call switch writes Support2Call to
 * KVCache, which a new screen reads back. The update check is tested both with the stored version
 * and with a newer one. The newer case edits the store's version document before clicking, accepts
 * the non-WiFi download prompt, and checks the install intent and the downloaded file's bytes.
 */
package com.norvizo.module.setting;

import android.content.Intent;
import android.support.v7.widget.SwitchCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.norvizo.R;
import com.norvizo.host.Host;
import com.norvizo.module.appUpdate.AppUpdatePromptActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import cn.ixmeren.common.cache.KVCache;
import cn.ixmeren.common.util.Utils;

import static com.norvizo.host.Screens.text;
import static com.norvizo.host.Screens.title;
import static com.norvizo.module.login.LoginSteps.confirmMessageBox;
import static com.norvizo.module.login.LoginSteps.messageBox;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static com.norvizo.module.login.LoginSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Settings as the drawer opens it: its entries, the safe-dial switch and the update check. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private SettingActivity settings;

    @Before
    public void openSettings() {
        Host.logIn();
        ARouter.getInstance().build("/uagent/setting").navigation();
        settings = open(next());
    }

    @Test
    public void eachEntryOpensItsScreen() {
        assertEquals("设置", title(settings));
        assertEquals("V1.0.0", text(settings, R.id.txt_setting_version));
        // entries and screens are parallel arrays, and entry i must open screens[i], a class name
        // under com.norvizo.module.
        int[] entries = {R.id.btn_about, R.id.btn_feedback, R.id.btn_traffic_statistics, R.id.btn_clean_cache, R.id.btn_virtual_call};
        String[] screens = {"about.AboutActivity", "feedback.FeedbackActivity", "traffic_statistics.TrafficStatisticsActivity",
                "cleancache.CleanCacheActivity", "setting.VirtualCallActivity"};
        for (int i = 0; i < entries.length; i++) {
            // Each click starts one activity that next() takes, so the arrays' order is the order
            // the intents are read.
            settings.findViewById(entries[i]).performClick();
            assertEquals("com.norvizo.module." + screens[i], next().getComponent().getClassName());
        }
    }

    @Test
    public void safeDialSwitchIsKept() {
        settings.findViewById(R.id.btn_virtual_call).performClick();
        VirtualCallActivity dial = open(next());
        SwitchCompat on = dial.findViewById(R.id.switchCompat);
        // The switch starts off, so the click turns it on.
        assertEquals(false, on.isChecked());
        on.performClick();
        assertTrue(KVCache.getBoolean("Support2Call"));
        // A freshly built VirtualCallActivity reads the kept value, so its switch shows on.
        assertTrue(((SwitchCompat) open(new Intent(settings, VirtualCallActivity.class)).findViewById(R.id.switchCompat)).isChecked());
    }

    @Test
    public void currentVersionIsNoUpdate() {
        settings.findViewById(R.id.upgrade_btn).performClick();
        // With the version document unchanged, the check reports by toast that the current version
        // is the latest.
        waitUntil(() -> "当前为最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void newerVersionIsDownloadedAndInstalled() throws Exception {
        // Setting version 1.1.0 with versionCode 2 makes it newer than the 1.0.0 that the prompt
        // shows as current.
        JSONObject version = (JSONObject) Host.standIn().store().document("version");
        version.put("version", "1.1.0");
        version.put("versionCode", "2");
        version.put("des", "修复问题");
        settings.findViewById(R.id.upgrade_btn).performClick();
        AppUpdatePromptActivity prompt = open(next());
        assertEquals("1.0.0", text(prompt, R.id.currentVersionTv));
        assertEquals("1.1.0", text(prompt, R.id.newVersionTv));
        assertEquals("修复问题", text(prompt, R.id.updateLogTv));

        // not on WiFi: the download waits for a yes
        assertEquals("当前处于非WIFI状态，下载需要耗费一定流量，是否进行下载？", messageBox());
        // Confirming the prompt starts the download, and the install intent follows it.
        confirmMessageBox();
        Intent install = next();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file name joins the app name with the new version, giving UAgent_v1.1.0.apk.
        File apk = new File(Utils.downloadPath(), "UAgent_v1.1.0.apk");
        // The downloaded bytes, read as UTF-8, must match this text exactly.
        assertEquals("UAgent 1.1.0", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
    }
}
