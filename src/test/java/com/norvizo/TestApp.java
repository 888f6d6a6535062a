package com.norvizo;

import android.content.ComponentName;
import android.os.Environment;

import com.norvizo.application.UApplication;
import com.norvizo.host.Host;

import org.robolectric.shadows.ShadowEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's Application as Robolectric runs it: first the host's part (Fresco's native library
 * folder, statics left by the previous test), then the app's own start, then the stand-in setting.
 */
public class TestApp extends UApplication {

    @Override
    public void onCreate() {
        // Robolectric leaves nativeLibraryDir null and SoLoader (in Fresco.initialize) needs a folder.
        getApplicationInfo().nativeLibraryDir = getCacheDir().getAbsolutePath();
        // The IM SDK binds its service, which never connects here; answered as no service at all.
        shadowOf(this).setComponentNameAndServiceForBindService(new ComponentName(this, "com.netease.nimlib.service.NimService"), null);
        // On a device the public folders (Download ...) lie on the external storage.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // A device has its storage mounted (the upload watermark is kept there).
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        try {
            Host.reset();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
        Host.pointAtStandIn();
    }
}
