package com.ixmeren.ualbum.library.util;

import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;

/**
 * 相册工具：SD card state and damaged-image check.
 */
public class UAlbumUtils {

    /**
     * 是否有SD卡
     */
    public static boolean hasSDCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 图片是否已损坏：a missing file, or one whose header gives no size, counts as damaged.
     */
    public static boolean isAamage(String path) {
        if (path == null || !new File(path).isFile()) {
            return true;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options.outWidth <= 0 || options.outHeight <= 0;
    }
}
