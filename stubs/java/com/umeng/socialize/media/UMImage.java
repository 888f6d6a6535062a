// Stand-in for the umeng share SDK (not served by any registry): an image to share, from a bitmap or
// a drawable resource.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class UMImage {
    private final Bitmap bitmap;

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public UMImage(Context context, int resId) {
        this.bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
    }

    @Override
    public String toString() {
        return bitmap == null ? "UMImage(none)" : "UMImage(" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")";
    }
}
