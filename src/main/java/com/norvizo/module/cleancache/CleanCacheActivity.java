/*
 * Measures and clears on-disk image and app caches, and refreshes region data, from two
 * confirm-guarded buttons. Storage permission is requested on creation; only on success is the
 * flag set and a background size scan started. Both the scan and the clean run on worker threads
 * and report through one main-thread Handler using message code 1, which dismisses any loading
 * dialog, shows the size text and triggers MarkHelper.downloadAndUpdate(true).
 */
package com.norvizo.module.cleancache;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.format.Formatter;
import android.view.View;

import cn.ixmeren.common.UQuery;
import cn.ixmeren.common.constant.Const;
import cn.ixmeren.common.util.Utils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.common.others.MarkHelper;
import com.norvizo.data_service.CityDataService;
import com.norvizo.data_service.UDictionaryDataService;
import com.norvizo.models.Region;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 清除缓存
 */

@Route(path = "/uagent/cleanCache")
public class CleanCacheActivity extends ToolbarActivity {

    /**
     * Assigned only by cleanFileCache, so during the initial size scan it is null and the
     * handler's null check skips dismissal.
     */
    private Dialog loadDialog;
    /**
     * Stays false until the permission request succeeds; the clean button checks it so no cache
     * files are touched without storage access.
     */
    private boolean hasPermission;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUI(R.layout.act_clean_cache);
        setToolbarTitle("清除缓存");

        // On confirmation, Fresco's caches are cleared here before cleanFileCache, which clears
        // them again along with Glide and the cache folders.
        uq.id(R.id.btn_clean_cache).clicked(v -> messageBox.confirm("您确定要清除缓存吗？", (dialog, which) -> {
            if (hasPermission) {
                //清除fresco缓存
                ImagePipelineFactory.getInstance().getImagePipeline().clearCaches();
                cleanFileCache();
            } else {
                messageBox.error("权限获取失败，无法获取缓存信息");
            }
        }));

        uq.id(R.id.btn_clean_region).clicked(v -> messageBox.confirm("您确定要区域缓存吗？", (dialog, which) -> {
            // The dictionary refresh is started first and the region update right after; each
            // shows its own loading text.
            new UDictionaryDataService(getActivity()).getDictionary("正在更新数据...", true);
            cleanRegion();
        }));

        String[] permissions = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        // On refusal only an error is shown and hasPermission stays false, so the clean button
        // keeps refusing and the size text is never filled.
        requestPermission(1, permissions, () -> {
            hasPermission = true;
            getFileCacheSize();
        }, () -> messageBox.error("权限获取失败，无法获取缓存信息"));
    }

    /**
     * Built with no explicit looper while the activity is constructed on the main thread, so
     * handleMessage runs there and may safely update views posted from worker threads.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Code 1 is shared by the scan and the clean, so both end the same way: dialog
                // closed, size text updated, mark data refreshed.
                case 1:
                    if (loadDialog != null && loadDialog.isShowing()) {
                        loadDialog.dismiss();
                    }
                    uq.id(R.id.tv_cache_size).text((String) msg.obj);
                    MarkHelper.downloadAndUpdate(true);
                    break;
            }
        }
    };

    /**
     * 获取文件缓存大小并展示
     */
    private void getFileCacheSize() {
        // A fresh single-thread executor per call keeps the recursive folder walk off the main
        // thread.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            long fileSize = 0;
            File uImFile, appFile;
            // Each of the three folders is added only if it exists, and an IOException from one
            // leaves just that folder out. Example: Glide 2 MB, IM folder missing, app folder 3 MB
            // gives a 5 MB total.
            File glideCacheFile = Glide.getPhotoCacheDir(CleanCacheActivity.this);
            if (glideCacheFile != null && glideCacheFile.exists()) {
                try {
                    fileSize += Utils.getFileSize(glideCacheFile);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            uImFile = new File(Environment.getExternalStorageDirectory() + "/" + Const.APP_FOLDER_IM);
            if (uImFile.exists()) {
                try {
                    fileSize += Utils.getFileSize(uImFile);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            appFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/UJUZ/uAgent");
            if (appFile.exists()) {
                try {
                    fileSize += Utils.getFileSize(appFile);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // The byte count becomes a display string here, on the worker thread, so the handler
            // only has to set text.
            String cacheSize = Formatter.formatFileSize(CleanCacheActivity.this, fileSize);
            Message msg = mHandler.obtainMessage();
            msg.what = 1;
            msg.obj = cacheSize;
            mHandler.sendMessage(msg);
        });
        executorService.shutdown();
    }

    /**
     * 清除缓存
     */
    private void cleanFileCache() {
        loadDialog = simpleLoading("正在清除缓存...");
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        loadDialog.show();
        executorService.execute(() -> {
            // APP
            Glide.get(this).clearDiskCache();
            // The scan sums these same two folders, so the total drops after they are deleted.
            File file = new File(Utils.sdPath() + "/UJUZ/uAgent");
            if (file.exists()) {
                try {
                    Utils.deleteFile(file, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // UIM
            file = new File(Environment.getExternalStorageDirectory() + "/" + Const.APP_FOLDER_IM);
            if (file.exists()) {
                try {
                    Utils.deleteFile(file, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A fixed "0.00B" is reported instead of rescanning, so the text reads zero even when
            // a deletion failed and was only logged.
            Message msg = mHandler.obtainMessage();
            msg.what = 1;
            msg.obj = "0.00B";
            mHandler.sendMessage(msg);
        });
        executorService.shutdown();
        //清除glide内存缓存
        Glide.get(this).clearMemory();
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        //清除fresco缓存
        imagePipeline.clearCaches();
    }

    /**
     * 更新区域地理信息
     */
    private void cleanRegion() {
        // The region update uses the URL of the city held in cache; success and failure each end
        // in a toast.
        new CityDataService(this).updateRegion(cache.getCity().getUrl(), simpleLoading("请稍后..."), new DataService.OnDataServiceListener<List<Region>>() {
            @Override
            public void onSuccess(List<Region> result) {
                showToast("清除成功");
            }

            @Override
            public void onFailure(String errorMsg) {
                showToast(errorMsg);
            }
        });
    }

}
