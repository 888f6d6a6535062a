// Stand-in for CircleProgressBar (not served by any registry): a ProgressBar drawn as a ring that
// fills with the progress, with a text in the middle made by String.format(pattern, percent).
package com.dinuscxj.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import java.util.Locale;

public class CircleProgressBar extends ProgressBar {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private String textFormatPattern = "%d%%";

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4 * density);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The colours, stroke width, text size and 48dp size are fixed here; unlike the library,
        // this stub reads none of its custom XML attributes for them.
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setProgressTextFormatPattern(String pattern) {
        textFormatPattern = pattern;
        invalidate();
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float half = ringPaint.getStrokeWidth() / 2;
        float side = Math.min(getWidth(), getHeight());
        ring.set((getWidth() - side) / 2 + half, (getHeight() - side) / 2 + half,
                (getWidth() + side) / 2 - half, (getHeight() + side) / 2 - half);
        ringPaint.setColor(Color.LTGRAY);
        canvas.drawArc(ring, 0, 360, false, ringPaint);
        int percent = getMax() > 0 ? getProgress() * 100 / getMax() : 0;
        ringPaint.setColor(Color.rgb(0x33, 0x99, 0xFF));
        canvas.drawArc(ring, -90, 360f * percent / 100, false, ringPaint);
        String text = String.format(Locale.getDefault(), textFormatPattern, percent);
        canvas.drawText(text, getWidth() / 2f, getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
