/*
 * Vertical letter index (↑ for the top group, then A–Z) beside a grouped list: touching or
 * sliding over it reports the letter under the finger through onHit, and lifting the finger
 * reports onCancel.
 */
package cn.ixmeren.common.widget.liv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class LetterIndexView extends View {

    /**
     * The order here is the top-to-bottom row order, and a touch maps to an entry by its index, so
     * the 27 entries split the view height into 27 equal cells.
     */
    private static final String[] LETTERS = {"↑", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;
    /**
     * Index of the last reported cell, or -1 while no finger is down; it keeps onHit from firing
     * again while the finger stays inside the same cell.
     */
    private int current = -1;

    public LetterIndexView(Context context) {
        this(context, null);
    }

    public LetterIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getHeight() / (float) LETTERS.length;
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < LETTERS.length; i++) {
            // The baseline centres each glyph in its cell: take the cell's middle and subtract
            // half of (ascent + descent). Ascent is negative, so this moves the baseline down.
            // With a height of 540, each cell is 20 high and row 0 is centred on y = 10.
            float baseline = cell * i + cell / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With a height of 540 and y = 100, this gives 100 / 540 * 27 = 5, which is "E". The clamp
        // covers a slide above or below the view, which would otherwise give -1 or 27.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setBackgroundColor(Color.parseColor("#22000000"));
                if (index != current) {
                    current = index;
                    if (listener != null) {
                        listener.onHit(LETTERS[index]);
                    }
                }
                // Returning true on ACTION_DOWN keeps the later MOVE and UP events of the gesture
                // coming to this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setBackgroundColor(Color.TRANSPARENT);
                // Resetting to -1 makes the next touch report its first letter even when it is the
                // same letter as last time.
                current = -1;
                if (listener != null) {
                    listener.onCancel();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnTouchingLetterChangedListener {
        void onHit(String letter);

        void onCancel();
    }
}
