// Stand-in for PhotoDraweeView (not served by any registry): a Fresco SimpleDraweeView whose image,
// fitted to the view once its size is known (update), can be zoomed by pinch or double tap and
// dragged while zoomed.
package me.relex.photodraweeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * This stub has only a Context constructor, unlike the library, which also has a (Context,
 * AttributeSet) constructor, so this view cannot be inflated from a layout file; the library's
 * setScale, setMaximumScale and photo or view tap listeners are not offered either.
 */
public class PhotoDraweeView extends SimpleDraweeView {
    private static final float MAX_SCALE = 3f;
    private final Matrix matrix = new Matrix();
    private final RectF rect = new RectF();
    private int imageWidth;
    private int imageHeight;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoDraweeView(Context context) {
        super(context);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float current = scale();
                float target = Math.max(1f, Math.min(MAX_SCALE, current * detector.getScaleFactor()));
                matrix.postScale(target / current, target / current, detector.getFocusX(), detector.getFocusY());
                fix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                matrix.postTranslate(-dx, -dy);
                fix();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (scale() > 1f) {
                    matrix.reset();
                } else {
                    matrix.postScale(2f, 2f, e.getX(), e.getY());
                }
                fix();
                return true;
            }
        });
    }

    /** Takes the decoded image's size: the image is fitted into the view and the zoom reset. */
    public void update(int imageInfoWidth, int imageInfoHeight) {
        imageWidth = imageInfoWidth;
        imageHeight = imageInfoHeight;
        getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        matrix.reset();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(scale() > 1f);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int saved = canvas.save();
        canvas.concat(matrix);
        super.onDraw(canvas);
        canvas.restoreToCount(saved);
    }

    private float scale() {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Keeps the zoomed image covering the view where it is larger, centred where it is smaller. */
    private void fix() {
        float w = getWidth();
        float h = getHeight();
        float fit = imageWidth > 0 && imageHeight > 0 ? Math.min(w / imageWidth, h / imageHeight) : 0;
        float iw = fit > 0 ? imageWidth * fit : w;
        float ih = fit > 0 ? imageHeight * fit : h;
        rect.set((w - iw) / 2, (h - ih) / 2, (w + iw) / 2, (h + ih) / 2);
        matrix.mapRect(rect);
        float dx = rect.width() <= w ? w / 2 - rect.centerX() : rect.left > 0 ? -rect.left : rect.right < w ? w - rect.right : 0;
        float dy = rect.height() <= h ? h / 2 - rect.centerY() : rect.top > 0 ? -rect.top : rect.bottom < h ? h - rect.bottom : 0;
        matrix.postTranslate(dx, dy);
        invalidate();
    }
}
