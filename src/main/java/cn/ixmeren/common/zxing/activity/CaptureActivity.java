/*
 * QR scanner screen started by QRCodeHelper.scan: shows the back camera preview under a
 * viewfinder, decodes preview frames with zxing's MultiFormatReader on a worker thread, and
 * returns the first decoded text as the "result" extra (RESULT_OK). Asks for the camera
 * permission first; without it the screen closes.
 */
package cn.ixmeren.common.zxing.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import cn.ixmeren.common.zxing.camera.CameraManager;
import cn.ixmeren.common.zxing.decoding.DecodeDelegate;
import cn.ixmeren.common.zxing.view.ViewfinderView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

public class CaptureActivity extends AppCompatActivity implements DecodeDelegate, SurfaceHolder.Callback {

    /**
     * Matched in onRequestPermissionsResult to pick out this screen's camera request.
     */
    private static final int REQ_CAMERA = 0x16;

    private final CameraManager cameraManager = new CameraManager();
    /**
     * The reader is only used on the decode thread and is reset after every frame.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    /**
     * Main-thread handler; decode results come back through it, so camera calls and finish run on
     * the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    private ViewfinderView viewfinderView;
    private SurfaceHolder surfaceHolder;
    /**
     * Guards handleDecode so that only the first result sets the activity result and finishes.
     */
    private boolean decoded;

    /**
     * The camera is opened on the main thread, so this callback also runs there. It reads the
     * preview size and posts the work to the decode thread. After onPause the decodeHandler is
     * null, and a late frame is dropped.
     */
    private final Camera.PreviewCallback previewCallback = (data, camera) -> {
        if (decodeHandler != null && data != null) {
            Camera.Size size = camera.getParameters().getPreviewSize();
            decodeHandler.post(() -> decode(data, size.width, size.height));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        SurfaceView surfaceView = new SurfaceView(this);
        viewfinderView = new ViewfinderView(this);
        root.addView(surfaceView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(viewfinderView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);
        surfaceView.getHolder().addCallback(this);
        // The camera is not opened here. startCamera needs both the permission and a surface, and
        // it runs from whichever of surfaceCreated, onResume or the permission result comes last.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQ_CAMERA);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new decode thread is made on each resume and quit in onPause, so decoding only runs
        // while the screen is in the foreground.
        decodeThread = new HandlerThread("decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
        if (surfaceHolder != null) {
            startCamera();
        }
    }

    @Override
    protected void onPause() {
        // The camera is closed before the thread quits; quit discards decode tasks that are still
        // queued.
        cameraManager.closeDriver();
        decodeThread.quit();
        decodeThread = null;
        decodeHandler = null;
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQ_CAMERA) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Without a surface yet, surfaceCreated starts the camera once it arrives.
                if (surfaceHolder != null) {
                    startCamera();
                }
            } else {
                Toast.makeText(this, "没有相机权限，无法扫码", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    private void startCamera() {
        // The isOpen check stops a second trigger, such as surfaceCreated after onResume, from
        // opening the camera again.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || cameraManager.isOpen()) {
            return;
        }
        try {
            // The order matters: requestPreviewFrame does nothing unless the preview is running,
            // so the first frame is requested only after startPreview.
            cameraManager.openDriver(surfaceHolder);
            cameraManager.startPreview();
            cameraManager.requestPreviewFrame(previewCallback);
            drawViewfinder();
        } catch (Exception e) {
            Toast.makeText(this, "相机打开失败", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Runs on the decode thread; a frame without a code asks for the next one.
     */
    private void decode(byte[] data, int width, int height) {
        Result result = null;
        try {
            // The whole frame is the crop (left 0, top 0, full width and height, no mirroring), in
            // the sensor's own orientation.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException | IllegalArgumentException ignored) {
        } finally {
            reader.reset();
        }
        final Result found = result;
        // Back on the main thread, a result finishes the screen; otherwise exactly one new frame
        // is requested. This keeps a single frame in flight, so frames never queue up behind a
        // slow decode.
        handler.post(() -> {
            if (found != null) {
                handleDecode(found, null);
            } else {
                cameraManager.requestPreviewFrame(previewCallback);
            }
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        startCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // With no surface, startCamera only runs again after the next surfaceCreated.
        surfaceHolder = null;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    @Override
    public CameraManager getCameraManager() {
        return cameraManager;
    }

    @Override
    public void handleDecode(Result rawResult, Bitmap barcode) {
        if (decoded) {
            return;
        }
        decoded = true;
        Intent intent = new Intent();
        // The caller reads the decoded text from the "result" extra.
        intent.putExtra("result", rawResult.getText());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void drawViewfinder() {
        viewfinderView.drawViewfinder();
    }

    @Override
    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }
}
