/*
 * compress works in three stages. A bounds-only decode picks a power-of-two sample size, then a
 * full decode and one matrix scale the longer side to the gear's limit and rotate the image
 * upright, then JPEG quality drops in steps of 10 from 90. The watermark from setMark is kept and
 * used by every later call. Any Throwable, including running out of memory, returns null.
 */
package com.ixmeren.ualbum.library.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;

/**
 * 图片压缩：scales a local image down, turns it upright by its EXIF orientation, draws the
 * watermark (if one is set) at the bottom right and returns the JPEG bytes; null when the image
 * cannot be read.
 */
public class UImageCompress2 {

    /**
     * 压缩档位
     */
    public enum GEAR {
        /**
         * Longer side at most 1280px, file at most 200KB (quality goes no lower than 50).
         */
        THIRD_GEAR(1280, 200 * 1024);

        private final int maxSide;
        private final int maxBytes;

        GEAR(int maxSide, int maxBytes) {
            this.maxSide = maxSide;
            this.maxBytes = maxBytes;
        }
    }

    private Bitmap mark;

    public void setMark(Bitmap mark) {
        this.mark = mark;
    }

    public byte[] compress(GEAR gear, String path) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                return null;
            }
            int longSide = Math.max(options.outWidth, options.outHeight);
            int sampleSize = 1;
            // Starting from a long side of 4000 and a limit of 1280: 4000 / 2 = 2000 ≥ 1280 gives
            // 2, and 4000 / 4 = 1000 stops the loop. The decoded long side stays at or above the
            // limit, so the next scale only shrinks.
            while (longSide / (sampleSize * 2) >= gear.maxSide) {
                sampleSize *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            Bitmap source = BitmapFactory.decodeFile(path, options);
            if (source == null) {
                return null;
            }
            Matrix matrix = new Matrix();
            // Continuing the example, 1280 / 2000 = 0.64 brings the long side to 1280. The min
            // with 1 keeps small images from being enlarged.
            float scale = Math.min(1f, gear.maxSide / (float) Math.max(source.getWidth(), source.getHeight()));
            matrix.postScale(scale, scale);
            // The rotation comes after the scale and only swaps the sides, so the limit still
            // holds for the upright result.
            matrix.postRotate(readDegree(path));
            Bitmap bitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
            // The mark is drawn after the rotation, so it lands at the bottom right of the upright
            // image.
            if (mark != null) {
                bitmap = drawMark(bitmap);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int quality = 90;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            // Tries 90, 80, 70, 60 and 50; at 50 the bytes are returned even if they are still
            // above maxBytes.
            while (out.size() > gear.maxBytes && quality > 50) {
                quality -= 10;
                out.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            }
            return out.toByteArray();
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The mark takes a quarter of the image width, keeps its own ratio and sits 2% off the
     * bottom-right corner.
     */
    private Bitmap drawMark(Bitmap bitmap) {
        // Canvas needs a mutable bitmap and createBitmap may return an immutable one, so it is
        // copied first.
        Bitmap result = bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        int width = result.getWidth() / 4;
        // A 200×80 mark on a 1280-wide image gets width 320, height 128 and a margin of 25.
        // Math.max keeps a zero-width mark from dividing by zero.
        int height = width * mark.getHeight() / Math.max(1, mark.getWidth());
        int margin = result.getWidth() / 50;
        int right = result.getWidth() - margin;
        int bottom = result.getHeight() - margin;
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(mark, null, new Rect(right - width, bottom - height, right, bottom), new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    private int readDegree(String path) {
        try {
            // A missing tag reads as normal, and both the mirrored orientations and a read error
            // give 0.
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }
}
