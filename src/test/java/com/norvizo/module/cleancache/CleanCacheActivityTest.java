/*
 * Checks the settings screen's two cache clearances against a real file on the emulated external
 * storage. Setup grants the storage permissions, writes a 2048-byte file under the app folder and
 * opens the screen. One test compares the shown size, clears the cache and waits for zero. The
 * other empties the region table and waits for it to be reloaded.
 */
package com.norvizo.module.cleancache;

import android.Manifest;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.models.Region;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import cn.ixmeren.common.constant.Const;
import cn.ixmeren.common.util.Utils;

import static com.norvizo.host.Screens.text;
import static com.norvizo.module.login.LoginSteps.confirmMessageBox;
import static com.norvizo.module.login.LoginSteps.initToLogin;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static com.norvizo.module.login.LoginSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Clearing the caches the settings screen offers: files, and the region data of the city. */
@RunWith(RobolectricTestRunner.class)
public class CleanCacheActivityTest {

    private File cached;
    private CleanCacheActivity screen;

    @Before
    public void openWithACachedFile() throws Exception {
        initToLogin();
        // Permissions are granted before the file is written and the screen opens, because the
        // screen reads the same folder.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        cached = new File(Utils.sdPath() + "/UJUZ/uAgent/house.jpg");
        cached.getParentFile().mkdirs();
        // Writes 2048 zero bytes, the size the expected total is built on.
        Files.write(cached.toPath(), new byte[2048]);
        ARouter.getInstance().build("/uagent/cleanCache").navigation();
        screen = open(next());
    }

    private String size() {
        return text(screen, R.id.tv_cache_size);
    }

    @Test
    public void clearsTheCachedFiles() throws Exception {
        waitUntil(() -> size().length() > 0);
        // the IM SDK's folder (its log) lies in the app folder and is counted with each
        long im = Utils.getFileSize(new File(Utils.sdPath() + "/" + Const.APP_FOLDER_IM));
        // The expected total is 2048 bytes plus the IM folder size twice. With an empty IM folder,
        // im is 0 and the expected text is just the formatter's text for 2048 bytes.
        assertEquals(android.text.format.Formatter.formatFileSize(screen, 2048 + 2 * im), size());
        screen.findViewById(R.id.btn_clean_cache).performClick();
        confirmMessageBox();
        // The size text reaches 0.00B only after the clearing work ends, so the file check waits
        // on it.
        waitUntil(() -> "0.00B".equals(size()));
        assertFalse(cached.exists());
    }

    @Test
    public void reloadsTheRegions() {
        // The table is emptied first, so the 3 regions counted afterwards can only come from the
        // reload.
        DataSupport.deleteAll(Region.class);
        screen.findViewById(R.id.btn_clean_region).performClick();
        confirmMessageBox();
        waitUntil(() -> "清除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, DataSupport.findAll(Region.class).size());
    }
}
