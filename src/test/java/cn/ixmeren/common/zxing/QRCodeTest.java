/*
 * Drives the QR scanner end to end under Robolectric. A helper opens CaptureActivity the way a
 * calling screen would and hands the scanner its surface holder by hand. The test then reaches the
 * camera through the camera manager's private field and feeds it preview frames built in NV21
 * layout. A blank frame must leave the scanner open, while a frame holding a code made by
 * QRCodeHelper.createQRCode must finish it with RESULT_OK and the same text. A second case refuses
 * the camera permission and expects the scanner to close with a toast.
 */
package cn.ixmeren.common.zxing;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;

import cn.ixmeren.common.zxing.activity.CaptureActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** QR codes (L16): a code made by the library is read back by the scanner from a camera frame. */
@RunWith(RobolectricTestRunner.class)
public class QRCodeTest {

    /**
     * A JSON string, so the round trip also carries quotes, braces and a colon through encoding
     * and decoding.
     */
    private static final String CONTENT = "{\"type\":\"NewHouse\",\"code\":\"1024\"}";

    /** Opens the scanner the way the app's screens do and returns it with its surface ready. */
    private static CaptureActivity openScanner() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        QRCodeHelper.scan(caller);
        // QRCodeHelper.scan starts the scanner for a result, but the shadow only records that
        // intent, so the test builds the activity from it itself.
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), intent.getComponent().getClassName());
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, intent).setup().get();
        // The surface is found by position: the content view's first child must be a ViewGroup
        // whose first child is the SurfaceView, so a change to that layout breaks these casts.
        SurfaceView surface = (SurfaceView) ((ViewGroup) ((ViewGroup) scanner.findViewById(android.R.id.content))
                .getChildAt(0)).getChildAt(0);
        // Robolectric creates no real surface, so the callback is called by hand; the first test
        // then finds the camera open.
        scanner.surfaceCreated(surface.getHolder());
        return scanner;
    }

    private static Camera camera(CaptureActivity scanner) throws Exception {
        // getDeclaredField looks only at the manager's runtime class, not its superclasses, so the
        // field named camera must be declared on that exact class.
        Field field = scanner.getCameraManager().getClass().getDeclaredField("camera");
        field.setAccessible(true);
        return (Camera) field.get(scanner.getCameraManager());
    }

    /** An NV21 preview frame: white, with the bitmap's dark pixels drawn black in the middle. */
    private static byte[] frame(Bitmap code, int width, int height) {
        // NV21 holds width*height luma bytes followed by width*height/2 interleaved chroma bytes;
        // a 640x480 preview gives 307200 + 153600 = 460800 bytes.
        byte[] data = new byte[width * height * 3 / 2];
        // Luma 255 is white and chroma 128 is neutral, so the frame starts as a plain white
        // picture.
        Arrays.fill(data, (byte) 255);
        Arrays.fill(data, width * height, data.length, (byte) 128);
        if (code != null) {
            // Centres the code: a 640x480 preview with a 200x200 code gives left 220 and top 140.
            // Only the luma plane is written, and the preview must be at least as large as the
            // code or the indexes leave the frame.
            int left = (width - code.getWidth()) / 2;
            int top = (height - code.getHeight()) / 2;
            for (int y = 0; y < code.getHeight(); y++) {
                for (int x = 0; x < code.getWidth(); x++) {
                    // Only pixels exactly equal to Color.BLACK become luma 0; every other pixel
                    // stays white.
                    if (code.getPixel(x, y) == Color.BLACK) {
                        data[(top + y) * width + left + x] = 0;
                    }
                }
            }
        }
        return data;
    }

    private static void awaitFinish(Activity activity, int tries) {
        // Each round runs the main looper's queued work, then sleeps 10 ms so other threads can
        // post their results. The loop stops early once the activity is finishing, so 300 tries
        // bound the wait at about 3 s plus idle time.
        for (int i = 0; i < tries && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag so the caller can still see it.
                Thread.currentThread().interrupt();
            }
        }
    }

    @Test
    public void scannerReturnsTheTextOfTheCodeInAFrameAfterFramesWithoutOne() throws Exception {
        // Granted before opening, so the scanner goes straight to the camera instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CaptureActivity scanner = openScanner();
        Camera camera = camera(scanner);
        assertNotNull("the camera is open", camera);
        Camera.Size size = camera.getParameters().getPreviewSize();

        shadowOf(camera).invokePreviewCallback(frame(null, size.width, size.height));
        // A short wait, long enough for a decode attempt to report back; the scanner must still be
        // open after it.
        awaitFinish(scanner, 30);
        assertFalse("no code, no result", scanner.isFinishing());

        Bitmap code = QRCodeHelper.createQRCode(CONTENT, 200, 200);
        shadowOf(camera).invokePreviewCallback(frame(code, size.width, size.height));
        awaitFinish(scanner, 300);

        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        assertEquals(CONTENT, QRCodeHelper.getScanResult(shadowOf(scanner).getResultIntent()));
    }

    @Test
    public void scannerClosesWhenTheCameraIsRefused() {
        // No permission is granted in this test, so opening the scanner leaves a camera request
        // pending.
        CaptureActivity scanner = openScanner();
        String[] asked = shadowOf(scanner).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.CAMERA, asked[0]);
        // Answers that pending request with its own recorded code and a denial.
        scanner.onRequestPermissionsResult(shadowOf(scanner).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_DENIED});

        assertTrue(scanner.isFinishing());
        assertEquals("没有相机权限，无法扫码", ShadowToast.getTextOfLatestToast());
    }
}
