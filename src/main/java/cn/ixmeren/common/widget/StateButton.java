/*
 * Button drawn from colours instead of images: background, stroke and text colour for the
 * normal, pressed and disabled ("unable") states, with a corner radius or fully round ends. Set
 * through the StateButton attributes (res/values/commonlib.xml) or the setters.
 */
package cn.ixmeren.common.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import cn.ixmeren.common.R;

public class StateButton extends AppCompatButton {

    private int normalTextColor, pressedTextColor, unableTextColor;
    private int normalBackgroundColor, pressedBackgroundColor, unableBackgroundColor;
    private int normalStrokeColor, pressedStrokeColor, unableStrokeColor;
    private int normalStrokeWidth, pressedStrokeWidth, unableStrokeWidth;
    private float radius;
    private boolean round;

    private final GradientDrawable normal = new GradientDrawable();
    private final GradientDrawable pressed = new GradientDrawable();
    private final GradientDrawable unable = new GradientDrawable();

    public StateButton(Context context) {
        this(context, null);
    }

    public StateButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public StateButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StateButton);
        int textColor = getCurrentTextColor();
        normalTextColor = a.getColor(R.styleable.StateButton_normalTextColor, textColor);
        pressedTextColor = a.getColor(R.styleable.StateButton_pressedTextColor, normalTextColor);
        unableTextColor = a.getColor(R.styleable.StateButton_unableTextColor, normalTextColor);
        normalBackgroundColor = a.getColor(R.styleable.StateButton_normalBackgroundColor, Color.TRANSPARENT);
        pressedBackgroundColor = a.getColor(R.styleable.StateButton_pressedBackgroundColor, normalBackgroundColor);
        unableBackgroundColor = a.getColor(R.styleable.StateButton_unableBackgroundColor, Color.parseColor("#CCCCCC"));
        normalStrokeColor = a.getColor(R.styleable.StateButton_normalStrokeColor, Color.TRANSPARENT);
        pressedStrokeColor = a.getColor(R.styleable.StateButton_pressedStrokeColor, normalStrokeColor);
        unableStrokeColor = a.getColor(R.styleable.StateButton_unableStrokeColor, normalStrokeColor);
        normalStrokeWidth = a.getDimensionPixelSize(R.styleable.StateButton_normalStrokeWidth, 0);
        pressedStrokeWidth = a.getDimensionPixelSize(R.styleable.StateButton_pressedStrokeWidth, normalStrokeWidth);
        unableStrokeWidth = a.getDimensionPixelSize(R.styleable.StateButton_unableStrokeWidth, normalStrokeWidth);
        radius = a.getDimension(R.styleable.StateButton_btnRadius, 0);
        round = a.getBoolean(R.styleable.StateButton_btnRound, false);
        a.recycle();

        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{-android.R.attr.state_enabled}, unable);
        background.addState(new int[]{android.R.attr.state_pressed}, pressed);
        background.addState(new int[]{}, normal);
        setBackground(background);
        refresh();
    }

    private void refresh() {
        normal.setColor(normalBackgroundColor);
        pressed.setColor(pressedBackgroundColor);
        unable.setColor(unableBackgroundColor);
        normal.setStroke(normalStrokeWidth, normalStrokeColor);
        pressed.setStroke(pressedStrokeWidth, pressedStrokeColor);
        unable.setStroke(unableStrokeWidth, unableStrokeColor);
        float r = round ? Math.max(getHeight(), 1) / 2f : radius;
        normal.setCornerRadius(r);
        pressed.setCornerRadius(r);
        unable.setCornerRadius(r);
        setTextColor(new ColorStateList(
                new int[][]{{-android.R.attr.state_enabled}, {android.R.attr.state_pressed}, {}},
                new int[]{unableTextColor, pressedTextColor, normalTextColor}));
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (round) {
            refresh();
        }
    }

    public void setNormalTextColor(int color) {
        normalTextColor = color;
        refresh();
    }

    public void setPressedTextColor(int color) {
        pressedTextColor = color;
        refresh();
    }

    public void setNormalBackgroundColor(int color) {
        normalBackgroundColor = color;
        refresh();
    }

    public void setPressedBackgroundColor(int color) {
        pressedBackgroundColor = color;
        refresh();
    }

    public void setNormalStrokeColor(int color) {
        normalStrokeColor = color;
        refresh();
    }

    public void setPressedStrokeColor(int color) {
        pressedStrokeColor = color;
        refresh();
    }

    public void setNormalStrokeWidth(int width) {
        normalStrokeWidth = width;
        refresh();
    }

    public void setPressedStrokeWidth(int width) {
        pressedStrokeWidth = width;
        refresh();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        refresh();
    }

    public void setRound(boolean round) {
        this.round = round;
        refresh();
    }
}
