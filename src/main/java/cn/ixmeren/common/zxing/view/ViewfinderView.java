/*
 * Overlay above the camera preview: dims everything outside a centred square and draws the
 * square's frame, where the user holds the code.
 */
package cn.ixmeren.common.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * This one Rect is reused: getFramingRect overwrites and returns it on every call, so a
     * reference kept by a caller changes on the next call.
     */
    private final Rect frame = new Rect();

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void drawViewfinder() {
        invalidate();
    }

    public Rect getFramingRect() {
        // The square takes 65% of the shorter side. A 1080×1920 view gives size 702, left 189 and
        // top 609.
        int size = (int) (Math.min(getWidth(), getHeight()) * 0.65f);
        int left = (getWidth() - size) / 2;
        int top = (getHeight() - size) / 2;
        frame.set(left, top, left + size, top + size);
        return frame;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect rect = getFramingRect();
        int width = getWidth();
        int height = getHeight();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#60000000"));
        // Four bands cover everything but the square: a top band at full width, the strips left
        // and right of the square, and a bottom band at full width.
        canvas.drawRect(0, 0, width, rect.top, paint);
        canvas.drawRect(0, rect.top, rect.left, rect.bottom, paint);
        canvas.drawRect(rect.right, rect.top, width, rect.bottom, paint);
        canvas.drawRect(0, rect.bottom, width, height, paint);
        // The same paint is switched to stroke, which draws the green 4px frame on the square's
        // edge.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.GREEN);
        canvas.drawRect(rect, paint);
    }
}
