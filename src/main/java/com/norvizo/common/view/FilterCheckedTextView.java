/*
 * Centered text view with a checked flag that switches between two text colors and two background
 * drawables. setChecked stores the flag and repaints both at once. The color and background
 * setters only store their values, so a change to them shows after the next setChecked. Defaults
 * are the theme color with a themed shape when checked, and gray with a plain shape when not.
 */
package com.norvizo.common.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

import com.norvizo.R;

public class FilterCheckedTextView extends AppCompatTextView {


    public FilterCheckedTextView(Context context) {
        super(context);
        setDefault();
    }

    public FilterCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDefault();
    }

    public FilterCheckedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setDefault();
    }

    private void setDefault() {
        setGravity(Gravity.CENTER);


        // Runs before the colors and drawables are set, so at this point it paints with zero
        // values. The two calls below repaint with the real ones.
        setChecked(false);


        setCheckedColor(ContextCompat.getColor(getContext(), R.color.theme));
        setUnCheckColor(Color.parseColor("#999999"));
        setCheckBackgroundRes(R.drawable.shape_corner_theme);
        setUnCheckBackgroundRes(R.drawable.shape_corner);

        setTextColor();
        setBackground();

    }

    /**
     * A no-argument overload, separate from TextView.setTextColor(int), which it calls.
     */
    private void setTextColor() {
        if(isChecked()) {
            setTextColor(getCheckedColor());
        } else {
            setTextColor(getUnCheckColor());
        }
    }

    /**
     * Also a no-argument overload; it does not replace View.setBackground(Drawable).
     */
    private void setBackground() {
        if(isChecked()) {
            setBackgroundResource(getCheckBackgroundRes());
        } else {
            setBackgroundResource(getUnCheckBackgroundRes());
        }
    }

    private int mCheckedColor;

    private int mUnCheckColor;

    private int mCheckBackgroundRes;

    private int mUnCheckBackgroundRes;

    /**
     * Kept in this class rather than the framework view. It starts false and is read by both
     * repaint helpers.
     */
    private boolean mChecked;

    public int getCheckedColor() {
        return mCheckedColor;
    }

    public void setCheckedColor(@ColorInt int checkedColor) {
        mCheckedColor = checkedColor;
    }

    public int getUnCheckColor() {
        return mUnCheckColor;
    }

    public void setUnCheckColor(@ColorInt int unCheckColor) {
        mUnCheckColor = unCheckColor;
    }

    public int getCheckBackgroundRes() {
        return mCheckBackgroundRes;
    }

    public void setCheckBackgroundRes(int mCheckBackgroundRes) {
        this.mCheckBackgroundRes = mCheckBackgroundRes;
    }

    public int getUnCheckBackgroundRes() {
        return mUnCheckBackgroundRes;
    }

    public void setUnCheckBackgroundRes(int mUnCheckBackgroundRes) {
        this.mUnCheckBackgroundRes = mUnCheckBackgroundRes;
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        this.mChecked = checked;

        setTextColor();
        setBackground();
    }
}
