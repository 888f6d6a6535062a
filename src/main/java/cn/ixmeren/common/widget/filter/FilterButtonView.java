/*
 * Builds a horizontal toggle made of a label and an arrow icon, used as a filter tab. Attributes
 * read in the constructor set the text, size, colors, icons and starting state, and init then
 * builds the two children and paints the starting look. Clicks call setChecked, which acts only on
 * a real change: it notifies the single listener and then every added listener with the new state,
 * then spins the arrow half a turn. The text color and icon switch only when that spin ends.
 */
package cn.ixmeren.common.widget.filter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ixmeren.common.R;

import java.util.ArrayList;
import java.util.List;

public class FilterButtonView extends LinearLayout {

    private static final long AMIN_DURATION = 500;
    private String mText = "";
    private float mTextSize;
    /**
     * Fallback colors, used when the layout XML sets no fbv_text_color_checked or fbv_text_color.
     */
    private static final int TEXT_COLOR_CHECKED = Color.parseColor("#FC5C64");
    private static final int TEXT_COLOR_UNCHECK = Color.parseColor("#333333");

    private static final int ICON_CHECKED = R.mipmap.icon_filter_arrow_checked;
    private static final int ICON_UNCHECK = R.mipmap.icon_filter_arrow_uncheck;

    private int mTextColor_Checked = TEXT_COLOR_CHECKED;
    private int mTextColor_UnCheck = TEXT_COLOR_UNCHECK;
    private int mIcon_Checked = ICON_CHECKED;
    private int mIcon_UnCheck = ICON_UNCHECK;


    private TextView mTextView;
    private ImageView mImageView;

    private boolean mChecked = false;

    /**
     * Length in milliseconds of the arrow spin in both directions; the new color and icon appear
     * only after it elapses.
     */
    private long mAnimDuration = 500;

    /**
     * 扩展字段
     */
    private Object extend;
    private OnFilterButtonListener onFilterButtonListener;
    /**
     * Created on the first add; each entry is called after the single listener, in the order
     * added, and an entry added twice is called twice.
     */
    private List<OnFilterButtonListener> listeners;

    public FilterButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initArrts(context, attrs, 0);
        init();
    }

    public FilterButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initArrts(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Reads the fbv_* attributes, and defStyleAttr lets a theme supply defaults. It runs before
     * init, which uses these fields. When fbv_text is absent, getString returns null, which
     * replaces the empty default.
     */
    private void initArrts(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FilterButtonView, defStyleAttr, 0);

        mText = array.getString(R.styleable.FilterButtonView_fbv_text);
        mTextColor_Checked = array.getColor(R.styleable.FilterButtonView_fbv_text_color_checked, TEXT_COLOR_CHECKED);
        mTextColor_UnCheck = array.getColor(R.styleable.FilterButtonView_fbv_text_color, TEXT_COLOR_UNCHECK);

        mIcon_Checked = array.getResourceId(R.styleable.FilterButtonView_fbv_icon_checked, ICON_CHECKED);
        mIcon_UnCheck = array.getResourceId(R.styleable.FilterButtonView_fbv_icon_uncheck, ICON_UNCHECK);

        // The default size is 14sp converted to pixels, so init passes it with COMPLEX_UNIT_PX to
        // avoid scaling it twice.
        mTextSize = array.getDimension(R.styleable.FilterButtonView_fbv_text_size,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));

        mChecked = array.getBoolean(R.styleable.FilterButtonView_fbv_checked, false);
        // The TypedArray is recycled once every value is copied out and must not be read after
        // this.
        array.recycle();
    }

    public void setChecked(boolean isChecked) {
        // Setting the current state again does nothing: there is no listener call and no
        // animation.
        if (mChecked != isChecked) {
            mChecked = isChecked;
            if (mChecked) {
                checked();
            } else {
                unchecked();
            }
        }
    }

    public boolean isChecked() {
        return mChecked;
    }

    private void init() {
        // A tap flips the state through setChecked, so it fires the same callbacks as a call from
        // code.
        setOnClickListener(view -> {
            setChecked(!isChecked());
        });

        removeAllViews();
        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);

        mTextView = new TextView(getContext());
        mTextView.setText(mText);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        mTextView.setMaxLines(1);
        mTextView.setGravity(Gravity.CENTER);
        mTextView.setEllipsize(TextUtils.TruncateAt.END);

        // Zero width with weight 1 gives the label all the width left after the arrow, and its
        // single line is ellipsized at the end when it does not fit.
        LayoutParams textViewPrams = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        // getDip(10) is truncated by intValue; for example, 26.25px at density 2.625 becomes 26.
        textViewPrams.leftMargin = getDip(10).intValue();
        mTextView.setLayoutParams(textViewPrams);
        addView(mTextView);

        mImageView = new ImageView(getContext());

        LayoutParams imageViewPrams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageViewPrams.leftMargin = getDip(10).intValue();
        imageViewPrams.rightMargin = getDip(10).intValue();
        mImageView.setLayoutParams(imageViewPrams);
        addView(mImageView);

        // The starting look comes from fbv_checked and is set directly, with no animation.
        final int imageRes = isChecked() ? mIcon_Checked : mIcon_UnCheck;
        final int textColor = isChecked() ? mTextColor_Checked : mTextColor_UnCheck;
        mImageView.setImageResource(imageRes);
        mTextView.setTextColor(textColor);
    }

    /**
     * Runs after mChecked is set to true, so listeners receive true. They run synchronously before
     * the spin starts, while the view still shows the unchecked color and icon.
     */
    private void checked() {
        if(onFilterButtonListener!=null){
            onFilterButtonListener.onChecked(this, isChecked());
        }

        if(listeners!=null){
            for (OnFilterButtonListener l:
                 listeners) {
                l.onChecked(this, isChecked());
            }
        }

        // Half turn counter-clockwise around the icon's center.
        RotateAnimation anim = new RotateAnimation(0, -180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(mAnimDuration);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Clearing drops the rotation, so the checked icon is drawn unrotated.
                mImageView.clearAnimation();
                mTextView.setTextColor(mTextColor_Checked);
                mImageView.setImageResource(mIcon_Checked);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Cancels any spin still running before this one starts.
        mImageView.clearAnimation();
        mImageView.startAnimation(anim);
    }

    /**
     * Updates the label only; the checked state and colors are left unchanged.
     */
    public void setText(String text){
        this.mText = text;
        mTextView.setText(mText);
    }

    /**
     * Mirror of checked: listeners get false, the arrow spins clockwise, and the unchecked color
     * and icon appear when the spin ends.
     */
    private void unchecked() {
        if(onFilterButtonListener!=null){
            onFilterButtonListener.onChecked(this, isChecked());
        }

        if(listeners!=null){
            for (OnFilterButtonListener l:
                 listeners) {
                l.onChecked(this, isChecked());
            }
        }

        RotateAnimation anim = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(mAnimDuration);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mImageView.clearAnimation();
                mTextView.setTextColor(mTextColor_UnCheck);
                mImageView.setImageResource(mIcon_UnCheck);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mImageView.clearAnimation();
        mImageView.startAnimation(anim);
    }

    /**
     * Converts dp to pixels with the current display density and returns the result boxed.
     */
    private Float getDip(int dipValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, getResources().getDisplayMetrics());
    }

    public Object getExtend() {
        return extend;
    }

    /**
     * Holds any caller object alongside this button; the view itself never reads it.
     */
    public void setExtend(Object extend) {
        this.extend = extend;
    }

    /**
     * Appends without checking for duplicates, so the same listener can be notified more than once
     * per change.
     */
    public void addOnFilterButtonListener(OnFilterButtonListener onFilterButtonListener){
        if(listeners == null){
            listeners = new ArrayList<>();
        }
        listeners.add(onFilterButtonListener);
    }

    public OnFilterButtonListener getOnFilterButtonListener() {
        return onFilterButtonListener;
    }

    @Deprecated
    public void setOnFilterButtonListener(OnFilterButtonListener onFilterButtonListener) {
        this.onFilterButtonListener = onFilterButtonListener;
    }

    public interface OnFilterButtonListener{
        /**
         * isChecked is the new state, already stored when this runs.
         */
        void onChecked(FilterButtonView view, boolean isChecked);
    }
}
