/*
 * Draws a ring progress indicator: a full grey circle as the track, then an orange arc from twelve
 * o'clock that sweeps progress/max of 360 degrees. setMax and setProgress clamp their input under
 * the view's lock and request a redraw with postInvalidate, so they can be called off the UI
 * thread. onDraw reads both values.
 */
package com.norvizo.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring showing progress out of max: a grey track with a coloured arc drawn clockwise from the
 * top.
 */
public class RoundProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int ringColor = Color.parseColor("#E5E5E5");
    private int progressColor = Color.parseColor("#FF8A00");
    private float ringWidth;
    private int max = 100;
    private int progress;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The ring is 6 dp thick, converted to pixels: at density 3 that is 18 px.
        ringWidth = 6 * getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public synchronized void setMax(int max) {
        // Keeping max at least 1 means the division in onDraw never divides by zero, so setMax(0)
        // stores 1.
        this.max = Math.max(1, max);
        postInvalidate();
    }

    /**
     * Kept between 0 and max; may be called from any thread.
     */
    public synchronized void setProgress(int progress) {
        // With max 100, setProgress(150) stores 100 and setProgress(-5) stores 0.
        this.progress = Math.max(0, Math.min(progress, max));
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = ringWidth / 2;
        // The oval is inset by half the stroke width, so the stroke, which is centred on the oval,
        // stays inside the padding.
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        paint.setStrokeWidth(ringWidth);
        paint.setColor(ringColor);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(progressColor);
        // -90 degrees is twelve o'clock, so 25 of 100 sweeps 90 degrees, to three o'clock. 360f
        // makes the division floating point, so 1 of 3 gives 120 degrees instead of 0.
        canvas.drawArc(oval, -90, 360f * progress / max, false, paint);
    }
}
