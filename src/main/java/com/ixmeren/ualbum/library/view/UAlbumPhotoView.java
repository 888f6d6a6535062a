/*
 * Draws the picture through three matrices: baseMatrix fits it to the view, suppMatrix holds the
 * user's zoom and drag, and drawMatrix is their product, set as the image matrix. Each gesture
 * changes suppMatrix, then calls applyMatrix, which shifts it back so no gap shows and draws.
 * resetMatrix clears the zoom and fits again when the drawable or size changes. It runs only after
 * enable(). Before that call the detectors are null and touches go to ImageView.
 */
package com.ixmeren.ualbum.library.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Preview image that, once enable() is called, fits the picture to the view and lets the user
 * pinch or double-tap to zoom (1x to 3x) and drag the zoomed picture. While zoomed, the parent
 * pager does not take the swipe.
 */
public class UAlbumPhotoView extends ImageView {

    private static final float MAX_SCALE = 3f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    /**
     * The fit to the view; it changes only in resetMatrix.
     */
    private final Matrix baseMatrix = new Matrix();
    /**
     * The user's zoom and pan, applied after baseMatrix. Its scale is relative to the fitted size,
     * so 1 means fitted.
     */
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final float[] values = new float[9];

    private boolean zoomEnabled;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public UAlbumPhotoView(Context context) {
        this(context, null);
    }

    public UAlbumPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void enable() {
        zoomEnabled = true;
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                float factor = detector.getScaleFactor();
                // Clamps the factor so the zoom stays within 1x to 3x. At scale 2.5 a factor of
                // 1.5 becomes min(1.5, 3/2.5 = 1.2) = 1.2, which lands exactly on 3x.
                factor = Math.max(1f / scale, Math.min(factor, MAX_SCALE / scale));
                suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // The detector gives the distance moved since the last event, so the picture moves
                // by its negation to follow the finger. applyMatrix then undoes any move past an
                // edge.
                suppMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // The 1.01 margin absorbs float drift after zooming back to 1x. A double tap while
                // zoomed returns to the fit; at 1x it zooms to 2x about the tap point.
                if (getScale() > 1.01f) {
                    suppMatrix.reset();
                } else {
                    suppMatrix.postScale(DOUBLE_TAP_SCALE, DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                applyMatrix();
                return true;
            }
        });
        // Fits a drawable that was set before enable(). That earlier call to setImageDrawable
        // skipped resetMatrix.
        resetMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (zoomEnabled) {
            resetMatrix();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (zoomEnabled) {
            resetMatrix();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!zoomEnabled) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (getParent() != null) {
            // While zoomed or pinching, the parent may not take the touch. So a pager swipes only
            // at 1x with one finger.
            getParent().requestDisallowInterceptTouchEvent(getScale() > 1.01f || event.getPointerCount() > 1);
        }
        // Claims every event so the detectors see the whole gesture.
        return true;
    }

    private float getScale() {
        // Reads only suppMatrix, so this is the user's zoom over the fit, not the total on-screen
        // scale.
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * Fits the drawable inside the view, centred, with no user zoom.
     */
    private void resetMatrix() {
        suppMatrix.reset();
        baseMatrix.reset();
        Drawable drawable = getDrawable();
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        // With no drawable or a zero size, baseMatrix stays identity. onSizeChanged fits again
        // once the view is laid out.
        if (drawable != null && viewWidth > 0 && viewHeight > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, viewWidth, viewHeight);
            baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    /**
     * Keeps the picture from leaving a gap: a side smaller than the view is centred, a larger one
     * may not pull its edge inside the view.
     */
    private void applyMatrix() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        Drawable drawable = getDrawable();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawMatrix.mapRect(rect);
            float dx = fix(rect.left, rect.right, getWidth());
            float dy = fix(rect.top, rect.bottom, getHeight());
            // The correction also goes into suppMatrix. That keeps the clamp for the next gesture
            // instead of only hiding the gap in this frame.
            suppMatrix.postTranslate(dx, dy);
            drawMatrix.postTranslate(dx, dy);
        }
        setImageMatrix(drawMatrix);
    }

    /**
     * Returns the shift along one axis. With a 1080 view and a picture at 200..800 (600 wide), it
     * returns 480/2 − 200 = 40, centring it at 240..840. With a picture at -1500..900 wider than
     * the view, it returns 1080 − 900 = 180, so the right edge meets the view's edge.
     */
    private float fix(float start, float end, int size) {
        if (end - start <= size) {
            return (size - (end - start)) / 2 - start;
        }
        if (start > 0) {
            return -start;
        }
        if (end < size) {
            return size - end;
        }
        return 0;
    }
}
