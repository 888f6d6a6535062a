/*
 * Keeps a watermark image at PATH on external storage. downloadAndUpdate fetches it from MARK_URL
 * on a background thread when the file is missing or an update is forced. getMark decodes the
 * local file if one exists, otherwise the bundled image. deleteMark and hasLocalMark check and
 * remove the same file.
 */
package com.norvizo.common.others;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import cn.ixmeren.common.constant.Const;
import cn.ixmeren.common.util.Utils;

import com.norvizo.R;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MarkHelper {
    public static final String MARK_URL = "http://download.sample-host.example/UGWatermark.png";
    public static final String PATH = Utils.sdPath() + "/" + Const.APP_FOLDER_MARK + "/UMark.jpg";

    // 加载水印
    public static void downloadAndUpdate(boolean isForceUpdate) {
        // Without external storage the method does nothing, and getMark keeps using the bundled
        // image.
        if (Utils.sdExist()) {
            final File file = new File(PATH);
            // On a forced update the old file is deleted first, so getMark falls back to the
            // bundled image until the new download finishes.
            if (!file.exists() || isForceUpdate) {
                if (file.exists()) {
                    file.delete();
                }

                // Each call creates its own single-thread executor. shutdown right after execute
                // lets the queued task finish and then ends the thread.
                ExecutorService executorService = Executors.newSingleThreadExecutor();
                executorService.execute(() -> {
                    try {
                        File parent = file.getParentFile();
                        if (!(parent.exists())) {
                            parent.mkdirs();
                        }
                        URL myURL = new URL(MARK_URL);
                        HttpURLConnection conn = (HttpURLConnection) myURL.openConnection();
                        // The connection times out after 5000 ms and a stalled read after 20000
                        // ms. Either case is caught by the outer catch, and no file is written.
                        conn.setConnectTimeout(5 * 1000);
                        conn.setReadTimeout(20 * 1000);
                        conn.setRequestMethod("GET");
                        conn.setDoInput(true);
                        // Only a 200 response is saved. Any other status leaves no file at PATH.
                        if (conn.getResponseCode() == 200) {
                            InputStream is = conn.getInputStream();   // 获得图片的数据流
                            FileOutputStream fos = null;
                            BufferedOutputStream bos = null;
                            // Set only after every byte is copied and flushed. If it is still
                            // false when the finally block runs, the partial file is deleted so
                            // hasLocalMark does not report a truncated image.
                            boolean complete = false;
                            try {
                                fos = new FileOutputStream(file);
                                bos = new BufferedOutputStream(fos);

                                byte[] buf = new byte[4096];
                                int len;
                                // Copies in 4096-byte chunks until read returns -1 at the end of
                                // the stream.
                                while ((len = is.read(buf)) != -1) {
                                    bos.write(buf, 0, len);
                                }
                                bos.flush();
                                complete = true;
                            } finally {
                                try {
                                    if (bos != null) {
                                        bos.close();
                                    }
                                    if (fos != null) {
                                        fos.close();
                                    }
                                } catch (Exception e) {
                                    Log.e("tag", "error: " + e.getMessage(), e);
                                }
                                try {
                                    is.close();
                                } catch (Exception e) {
                                    Log.e("tag", "error: " + e.getMessage(), e);
                                }
                                conn.disconnect();
                                if (!complete) {
                                    file.delete();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                executorService.shutdown();
            }
        }
    }

    /**
     * Returns true when there is no file to delete. Otherwise it returns the result of the delete.
     */
    public static boolean deleteMark() {
        File file = new File(PATH);
        if (!file.exists()) {
            return true;
        }
        return file.delete();
    }

    public static boolean hasLocalMark() {
        File file = new File(PATH);
        return file.exists();
    }

    public static Bitmap getMark(Context context) {
        Bitmap mark;
        if (MarkHelper.hasLocalMark()) {
            // BitmapFactory.decodeFile returns null if the file cannot be decoded, so callers can
            // get null here even though the file exists.
            mark = BitmapFactory.decodeFile(PATH);
        } else {
            mark = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_ujuz_mark);
        }
        return mark;
    }
}
