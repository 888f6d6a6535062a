/*
 * Glide transformation that turns the loaded bitmap by the given angle in degrees.
 */
package cn.ixmeren.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Rotates with an android.graphics.Matrix when Glide applies the transformation, and gives Glide
 * an id for each angle.
 */
public class RotateTransformation extends BitmapTransformation {

    private final float rotateAngle;

    public RotateTransformation(Context context, float rotateAngle) {
        super(context);
        this.rotateAngle = rotateAngle;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Matrix matrix = new Matrix();
        // postRotate turns about the origin, and createBitmap with this matrix sizes the result to
        // the rotated bounds, so 90 degrees turns a 200x100 bitmap into 100x200. The last
        // argument, true, filters the pixels. outWidth and outHeight are not used.
        matrix.postRotate(rotateAngle);
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, true);
    }

    @Override
    public String getId() {
        // Glide keys its cache on this id, so each angle is cached on its own: an angle of 90f
        // gives "rotate90.0".
        return "rotate" + rotateAngle;
    }
}
