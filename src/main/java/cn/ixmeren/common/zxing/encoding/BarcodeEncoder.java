/*
 * Turns a zxing BitMatrix into a bitmap: set bits black, the rest white.
 */
package cn.ixmeren.common.zxing.encoding;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.common.BitMatrix;

public class BarcodeEncoder {

    public Bitmap createBitmap(BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // The array holds one ARGB int per module, in row-major order, so (x, y) sits at y * width
        // + x; with width 200, the module (3, 2) is at index 403.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The stride equals width, which matches the row-major layout of the array.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
