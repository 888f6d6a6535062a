package com.norvizo;

import com.norvizo.application.UApplication;
import com.norvizo.host.Host;

/**
 * The app's Application as Robolectric runs it: first the host's part (Fresco's native library
 * folder, statics left by the previous test), then the app's own start, then the stand-in setting.
 */
public class TestApp extends UApplication {

    @Override
    public void onCreate() {
        // Robolectric leaves nativeLibraryDir null and SoLoader (in Fresco.initialize) needs a folder.
        getApplicationInfo().nativeLibraryDir = getCacheDir().getAbsolutePath();
        try {
            Host.reset();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
        Host.pointAtStandIn();
    }
}
