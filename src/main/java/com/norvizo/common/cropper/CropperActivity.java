/*
 * Crops an image given in its intent, as a byte array or a file path, and returns the path of the
 * saved JPEG. onCreate only asks for storage permissions, and init, which wires the buttons and
 * loads the image through Glide into the crop view, runs only after they are granted; a denial
 * closes the screen. Rotation reloads the stored source at the new absolute angle. On confirm, a
 * background thread writes the crop and posts to the main-thread handler: what 1 carries the path
 * and ends the activity with RESULT_OK, and what 2 shows a failure toast.
 */
package com.norvizo.common.cropper;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.Formatter;

import cn.ixmeren.common.RotateTransformation;
import cn.ixmeren.common.UQuery;
import cn.ixmeren.common.constant.Const;
import cn.ixmeren.common.permission.MPermission;
import cn.ixmeren.common.permission.annotation.OnMPermissionDenied;
import cn.ixmeren.common.permission.annotation.OnMPermissionGranted;
import cn.ixmeren.common.util.Utils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.edmodo.cropper.CropImageView;
import com.norvizo.R;
import com.norvizo.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 图片截取
 */
public class CropperActivity extends BaseActivity {
    /**
     * 截图照片路径(参数)
     */
    public static final String KEY_PATH = "path";
    /**
     * 截图照片数据
     */
    public static final String KEY_DATA = "data";
    /**
     * 截图照片结果照片路径
     */
    public static final String KEY_RESULT_SRC = "src";
    /**
     * 截图宽比例(参数)
     */
    public static final String KEY_ASPECT_RATIO_WIDTH = "width";
    /**
     * 截图高比例(参数)
     */
    public static final String KEY_ASPECT_RATIO_HEIGHT = "height";

    /**
     * 默认参数值
     */
    public static final int DEFAULT_ASPECT_RATIO_VALUES = 100;
    /**
     * 截图控件
     */
    private CropImageView mCropImageView;
    /**
     * 旋转角度
     */
    private int rotateAngle = 0;

    /**
     * 截图宽比例
     */
    private int aspectRatioWidth = DEFAULT_ASPECT_RATIO_VALUES;
    /**
     * 截图高比例
     */
    private int aspectRatioHeight = DEFAULT_ASPECT_RATIO_VALUES;

    /**
     * 等待进度
     */
    private Dialog loadDialog;
    /**
     * 当前资源
     */
    private Object currentData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cropper);
        // The view setup in init waits for the permission grant, so mCropImageView stays
        // unassigned until then.
        requestBasicPermission();
    }

    // 请求基本权限
    private void requestBasicPermission() {
        // Request code 1 must match the values on the annotated grant and deny handlers below.
        MPermission.with(this)
                .addRequestCode(1)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // MPermission routes the outcome to the method whose annotation carries the same request
        // code.
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @OnMPermissionGranted(value = 1)
    public void onBasicPermissionSuccess() {
        init();
    }

    @OnMPermissionDenied(value = 1)
    public void onBasicPermissionFailed() {
        showToast("授权失败");
        // The activity closes without setting a result.
        finish();
    }

    /**
     * 初始化
     */
    private void init() {
        // With no SD card, only an error dialog is shown; nothing else is set up, and the activity
        // closes when the dialog is dismissed.
        if (!Utils.sdExist()) {
            Dialog dialog = messageBox.error("SD卡不存在");
            dialog.setOnDismissListener(dialogInterface -> finish());
        } else {
            // Both extras are needed; if only one is sent, it is ignored and the 100:100 default
            // stays.
            if (getIntent().hasExtra(KEY_ASPECT_RATIO_WIDTH) && getIntent().hasExtra(KEY_ASPECT_RATIO_HEIGHT)) {
                aspectRatioWidth = getIntent().getIntExtra(KEY_ASPECT_RATIO_WIDTH, DEFAULT_ASPECT_RATIO_VALUES);
                aspectRatioHeight = getIntent().getIntExtra(KEY_ASPECT_RATIO_HEIGHT, DEFAULT_ASPECT_RATIO_VALUES);
            }
            // Created here, shown by writeImageToSDCard and dismissed by the handler.
            loadDialog = simpleLoading("请稍后...");
            ((UQuery) uq.id(R.id.btn_back)).clicked(view -> messageBox.confirm("您没有完成截图，确定要退出当前页面？", (dialogInterface, i) -> finish()));
            ((UQuery) uq.id(R.id.btn_rotate)).clicked(view -> {
                // Taps are ignored until a source has been stored by one of the load methods.
                if (currentData != null) {
                    // The angle cycles 0, 90, 180, 270, 0; from 270, adding 90 gives 360, which
                    // resets to 0. The original source is reloaded at this absolute angle each
                    // time, so turns do not compound on the displayed bitmap.
                    rotateAngle += 90;
                    if (rotateAngle >= 360) {
                        rotateAngle = 0;
                    }
                    Glide.with(CropperActivity.this)
                            .load(currentData)
                            .asBitmap()
                            .transform(new RotateTransformation(CropperActivity.this, rotateAngle))
                            .into(cropTarget);
                }
            });
            ((UQuery) uq.id(R.id.btn_ok)).clicked(view -> {
                Bitmap bitmap = mCropImageView.getCroppedImage();
                // A null crop only shows a toast, and the user can try again.
                if (bitmap == null) {
                    showToast("截图失败");
                } else {
                    writeImageToSDCard(bitmap);
                }
            });
            // The view is assigned after the click listeners are set, which works because the
            // listeners read it only when clicked.
            mCropImageView = (CropImageView) findView(R.id.CropImageView);
            // 设置是否强制将图片裁剪为固定比例
            mCropImageView.setFixedAspectRatio(true);
            // 设置图片中的裁剪框的宽高比例
            mCropImageView.setAspectRatio(aspectRatioWidth, aspectRatioHeight);

            // KEY_DATA wins when both are present; with neither, init throws. Cropper itself only
            // sends KEY_PATH.
            if (getIntent().hasExtra(KEY_DATA)) {
                byte[] data = getIntent().getByteArrayExtra(KEY_DATA);
                loadImageWithData(data);
            } else if (getIntent().hasExtra(KEY_PATH)) {
                String path = getIntent().getStringExtra(KEY_PATH);
                loadImageWithPath(path);
            } else {
                throw new RuntimeException(String.format("至少要存在一个%s或%s", KEY_PATH, KEY_DATA));
            }
        }
    }

    /**
     * 通过二进制流加载图片
     *
     * @param data 二进制流
     */
    private void loadImageWithData(byte[] data) {
        // A null or zero-length array is rejected before anything is stored.
        if (data == null || data.length <= 0) {
            throw new NullPointerException("data为空");
        }
        // Stored so the rotate button can reload the same bytes.
        currentData = data;
        Glide.with(this).load(data).asBitmap().into(cropTarget);
    }

    /**
     * 通过图片路径加载图片
     *
     * @param path 图片路径
     */
    private void loadImageWithPath(String path) {
        if (TextUtils.isEmpty(path)) {
            throw new NullPointerException("path为空");
        }
        // Only the lowercase suffix is checked, so "a.GIF" is refused, as is any path ending in
        // "gif" even without a dot.
        if (path.toLowerCase().endsWith("gif")) {
            showToast("不支持.gif图片");
            finish();
        } else {
            File file = new File(path);
            if (!file.exists()) {
                showToast("图片不存在");
                finish();
            } else {
                try {
                    long fileSize = Utils.getFileSize(file);
                    // Images under 30 KiB are refused; a 20480-byte file shows both sizes in an
                    // error dialog and closes on dismiss. If reading the size throws IOException,
                    // the check is skipped and the image still loads.
                    if (30 * 1024L > fileSize) {
                        Dialog dialog = messageBox.error(String.format("当前图片大小为%s，不支持编辑小于%s的图片！", Formatter.formatFileSize(this, fileSize), Formatter.formatFileSize(this, 30 * 1024L)));
                        dialog.setOnDismissListener(dialogInterface -> finish());
                        return;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Storing the File lets rotation reload from disk.
                currentData = file;
                Glide.with(this).load(file).asBitmap().into(cropTarget);
            }
        }
    }

    /**
     * 写入文件系统
     *
     * @param bitmap 截取的图片
     */
    private void writeImageToSDCard(Bitmap bitmap) {
        // Each confirm creates its own single-thread executor; calling shutdown after the task is
        // queued still lets that task finish, and then the thread ends.
        ExecutorService exec = Executors.newSingleThreadExecutor();
        exec.execute(() -> {
            File dirPath = new File(Utils.sdPath() + "/" + Const.APP_FOLDER_PHOTO);
            if (!dirPath.exists()) {
                dirPath.mkdirs();
            }
            try {
                // A millisecond timestamp names each file, so repeated crops do not overwrite
                // earlier ones.
                File file = new File(dirPath.getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg");
                System.out.println(file.getAbsolutePath());
                FileOutputStream out = new FileOutputStream(file);
                // 压缩图片
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.close();
                // 释放bitmap
                if (bitmap != null && !bitmap.isRecycled()) {
                    // The cropped bitmap is recycled once written, because nothing else uses it
                    // after the save.
                    bitmap.recycle();
                }
                // Posting through the handler moves the result back to the main thread, where the
                // UI and setResult are used.
                Message msg = handler.obtainMessage();
                msg.what = 1;
                msg.obj = file.getAbsolutePath();
                handler.sendMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
                Message msg = handler.obtainMessage();
                // Any exception in the write becomes what 2, which keeps the activity open with a
                // failure toast.
                msg.what = 2;
                handler.sendMessage(msg);
            }
        });
        exec.shutdown();
        // Shown after the task is queued; the handler dismisses it only if it is still showing.
        loadDialog.show();
    }

    /**
     * CropImageView 1.0.1 is a FrameLayout, no ImageView: Glide hands it the loaded bitmap.
     */
    private final SimpleTarget<Bitmap> cropTarget = new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
            // Each load or rotation replaces the bitmap in the crop view.
            mCropImageView.setImageBitmap(resource);
        }
    };

    /**
     * 处理结果
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The dialog is closed for both success and failure.
            if (loadDialog.isShowing()) {
                loadDialog.dismiss();
            }
            if (msg.what == 1) {
                Intent data = new Intent();
                // KEY_RESULT_SRC is the key Cropper.onActivityResult reads.
                data.putExtra(KEY_RESULT_SRC, (String) msg.obj);
                setResult(RESULT_OK, data);
                finish();
            } else {
                showToast("截图失败");
            }
        }

    };

    @Override
    public void onBackPressed() {
        // Confirming finishes without setResult, so the caller receives RESULT_CANCELED and no
        // path.
        messageBox.confirm("您没有完成截图，确定要退出当前页面？", (dialogInterface, i) -> finish());
    }

    @Override
    protected void onDestroy() {
        // Drops the reference to the source bytes or file when the activity is destroyed.
        currentData = null;
        super.onDestroy();
    }
}
