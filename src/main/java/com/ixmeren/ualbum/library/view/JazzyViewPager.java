package com.ixmeren.ualbum.library.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;

/**
 * ViewPager with a page-turn effect: while a swipe runs, the two pages involved are turned about
 * their vertical axis. The adapter registers each page with setObjectForPosition so the pager can
 * find the views of a position.
 */
public class JazzyViewPager extends ViewPager {

    public enum TransitionEffect {
        /**
         * Pages tilt like a tablet being turned, up to 30 degrees.
         */
        Tablet
    }

    private static final float TABLET_ROTATION = 30f;

    private final HashMap<Integer, Object> mObjs = new HashMap<>();

    private TransitionEffect mEffect;

    public JazzyViewPager(Context context) {
        this(context, null);
    }

    public JazzyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTransitionEffect(TransitionEffect effect) {
        mEffect = effect;
    }

    public void setObjectForPosition(Object obj, int position) {
        mObjs.put(position, obj);
    }

    private View findViewFromObject(int position) {
        Object o = mObjs.get(position);
        PagerAdapter adapter = getAdapter();
        if (o == null || adapter == null) {
            return null;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (adapter.isViewFromObject(child, o)) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onPageScrolled(int position, float offset, int offsetPixels) {
        if (mEffect == TransitionEffect.Tablet) {
            if (offset == 0f) {
                // At rest every page stands straight.
                for (int i = 0; i < getChildCount(); i++) {
                    getChildAt(i).setRotationY(0);
                }
            } else {
                View left = findViewFromObject(position);
                View right = findViewFromObject(position + 1);
                if (left != null) {
                    tilt(left, TABLET_ROTATION * offset);
                }
                if (right != null) {
                    tilt(right, -TABLET_ROTATION * (1 - offset));
                }
            }
        }
        super.onPageScrolled(position, offset, offsetPixels);
    }

    private void tilt(View view, float rotation) {
        view.setPivotX(view.getMeasuredWidth() * 0.5f);
        view.setPivotY(view.getMeasuredHeight() * 0.5f);
        view.setRotationY(rotation);
    }
}
