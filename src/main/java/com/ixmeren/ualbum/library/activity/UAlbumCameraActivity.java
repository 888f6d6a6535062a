/*
 * Takes one photo with the device camera app and saves it to the file path given in the launching
 * intent's "path" extra. onCreate shows a plain black view and asks for the camera permission. The
 * first Runnable passed to requestPermission chains into the storage-write request, and that one's
 * first Runnable launches the capture. Each second Runnable shows a dialog saying authorization
 * failed and closes the activity when it is dismissed. When the camera returns, the same path is
 * sent back as "finalPath" with the camera's result code, and the activity finishes.
 */
package com.ixmeren.ualbum.library.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.view.View;

import java.io.File;

/**
 * 调用系统相机
 */
public class UAlbumCameraActivity extends UAlbumBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = new View(this);
        view.setBackgroundColor(Color.BLACK);
        setContentView(view);
        // Request code 10 keeps this camera request apart from the storage request, which uses 11.
        requestPermission(10,
                Manifest.permission.CAMERA,
                "该权限用拍照上传，请点击允许",
                new Runnable() {
                    @Override
                    public void run() {
                        requestPermission_WRITE_EXTERNAL_STORAGE();
                    }
                },
                new Runnable() {
                    @Override
                    public void run() {
                        // finish runs only from the dismiss listener, so the user sees the message
                        // before the activity closes. Dismissing by the button, by back or by
                        // tapping outside all trigger it.
                        AlertDialog alertDialog=new AlertDialog.Builder(UAlbumCameraActivity.this)
                                .setTitle("提示")
                                .setMessage("授权失败，您无法使用拍照功能")
                                .setPositiveButton("知道了",null)
                                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialogInterface) {
                                        finish();
                                    }
                                })
                                .create();
                        alertDialog.show();
                    }
                });
    }

    /**
     * 请求写入sd卡权限
     */
    private void requestPermission_WRITE_EXTERNAL_STORAGE() {
        requestPermission(11,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                "该权限用作将照片保存大您的手机上",
                new Runnable() {
                    @Override
                    public void run() {
                        startCamera();
                    }
                },
                new Runnable() {
                    @Override
                    public void run() {
                        AlertDialog alertDialog = new AlertDialog.Builder(UAlbumCameraActivity.this)
                                .setTitle("提示")
                                .setMessage("授权失败，您无法使用拍照功能")
                                .setPositiveButton("知道了", null)
                                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialogInterface) {
                                        finish();
                                    }
                                })
                                .create();
                        alertDialog.show();
                    }
                });
    }

    /**
     * The "path" extra must be present, because new File(null) throws NullPointerException. The
     * camera app writes its image to this file instead of returning a thumbnail.
     */
    private void startCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = new File(getIntent().getStringExtra("path"));
        if (Build.VERSION.SDK_INT >= 24) {
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //注意authority必须与清单文件中的属性保持一致
            Uri uri = FileProvider.getUriForFile(this, "com.norvizo.fileProvider", file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
        }
        // The request code is never checked, because onActivityResult treats any result as the
        // answer to this capture.
        startActivityForResult(intent, 14284);
    }

    /**
     * The path is returned even when the capture was cancelled, so the caller must check the
     * result code to know whether the file was written.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Intent intent = new Intent();
        intent.putExtra("finalPath",getIntent().getStringExtra("path"));
        setResult(resultCode, intent);
        finish();
    }

    /**
     * Replaces the stored intent, so startCamera and onActivityResult read the "path" of the
     * newest launch rather than the first one.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }
}
