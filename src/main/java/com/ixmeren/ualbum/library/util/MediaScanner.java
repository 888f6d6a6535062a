package com.ixmeren.ualbum.library.util;

import android.content.Context;
import android.media.MediaScannerConnection;

/**
 * 媒体库扫描：adds a new file to the system media store so the album lists it.
 */
public class MediaScanner {

    private Context context;

    public MediaScanner(Context context) {
        this.context = context;
    }

    public void scanFile(String path, String mimeType) {
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{path}, new String[]{mimeType}, null);
    }
}
