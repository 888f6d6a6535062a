/*
 * Vertical wheel picker: the selected text is drawn large in the middle with its neighbours
 * smaller and fainter above and below; dragging moves through the list and releasing settles on
 * the nearest entry and reports it to the OnSelectListener.
 */
package cn.ixmeren.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PickerView extends View {

    private List<String> data = new ArrayList<>();
    private int selected;
    private float offset;
    private float lastY;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float maxTextSize;
    private final float itemHeight;
    private OnSelectListener onSelectListener;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        itemHeight = maxTextSize * 2.2f;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<String> data) {
        this.data = data;
        selected = data.isEmpty() ? 0 : Math.min(selected, data.size() - 1);
        invalidate();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * Shows the given entry; a text not in the list leaves the selection unchanged.
     */
    public void setSelected(String text) {
        int index = data.indexOf(text);
        if (index >= 0) {
            selected = index;
            offset = 0;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        for (int i = 0; i < data.size(); i++) {
            float distance = (i - selected) * itemHeight + offset;
            if (Math.abs(distance) > getHeight() / 2f + itemHeight) {
                continue;
            }
            float scale = Math.max(0f, 1f - Math.abs(distance) / (itemHeight * 3));
            paint.setTextSize(maxTextSize * (0.6f + 0.4f * scale));
            paint.setColor(Color.argb((int) (80 + 175 * scale), 0x33, 0x33, 0x33));
            Paint.FontMetrics fm = paint.getFontMetrics();
            float baseline = centerY + distance - (fm.ascent + fm.descent) / 2;
            canvas.drawText(data.get(i), getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                while (offset > itemHeight / 2 && selected > 0) {
                    selected--;
                    offset -= itemHeight;
                }
                while (offset < -itemHeight / 2 && selected < data.size() - 1) {
                    selected++;
                    offset += itemHeight;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                if (onSelectListener != null && !data.isEmpty()) {
                    onSelectListener.onSelect(data.get(selected));
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnSelectListener {
        void onSelect(String text);
    }
}
