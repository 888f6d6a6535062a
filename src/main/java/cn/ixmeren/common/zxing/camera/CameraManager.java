/*
 * Owns the back camera (android.hardware.Camera) for the scanner: opens it onto a preview
 * surface, starts and stops the preview, and hands single preview frames to a callback.
 */
package cn.ixmeren.common.zxing.camera;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

public class CameraManager {

    private Camera camera;
    private boolean previewing;

    public void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("没有可用的相机");
            }
        }
        camera.setPreviewDisplay(holder);
        // Portrait screen, landscape sensor.
        camera.setDisplayOrientation(90);
    }

    public boolean isOpen() {
        return camera != null;
    }

    public void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    public void closeDriver() {
        stopPreview();
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    /**
     * The next preview frame (NV21) goes to the callback once.
     */
    public void requestPreviewFrame(Camera.PreviewCallback callback) {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(callback);
        }
    }

    public Camera.Size getPreviewSize() {
        return camera.getParameters().getPreviewSize();
    }
}
