// Stand-in for UltraViewPager (not served by any registry): a RelativeLayout holding a support
// ViewPager, with page indicator dots drawn over it, an endless loop over the adapter's pages and
// timed auto scroll (while attached to a window).
package com.tmall.ultraviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * Stands in for UltraViewPager with horizontal paging only. Looping wraps the adapter in one that
 * repeats its pages, and auto scroll reposts itself while the view is attached. The indicator is a
 * plain view that draws one dot per real page.
 */
public class UltraViewPager extends RelativeLayout {
    public enum Orientation { HORIZONTAL }

    public enum ScrollMode { HORIZONTAL }

    /** Pages offered per real page when looping, so the pager can go on in both directions. */
    private static final int LOOP_COPIES = 1000;

    private final ViewPager viewPager;
    private Indicator indicator;
    private PagerAdapter adapter;
    private boolean infiniteLoop;
    private int autoScrollMs;
    private final Runnable autoScroll = new Runnable() {
        @Override
        public void run() {
            PagerAdapter pages = viewPager.getAdapter();
            if (pages != null && realCount() > 1) {
                int next = viewPager.getCurrentItem() + 1;
                viewPager.setCurrentItem(next < pages.getCount() ? next : 0, true);
            }
            postDelayed(this, autoScrollMs);
        }
    };

    public UltraViewPager(Context context) {
        this(context, null);
    }

    public UltraViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.invalidate();
                }
            }
        });
    }

    /**
     * The mode is ignored, as the orientation is in the indicator below. The library's ScrollMode
     * and Orientation also offer vertical, which this stub does not declare.
     */
    public void setScrollMode(ScrollMode mode) {
        // only horizontal paging is offered, which is what the ViewPager does
    }

    public IUltraIndicatorBuilder initIndicator() {
        if (indicator != null) {
            removeView(indicator);
        }
        indicator = new Indicator(getContext());
        return indicator;
    }

    public IUltraIndicatorBuilder getIndicator() {
        return indicator;
    }

    public void setInfiniteLoop(boolean loop) {
        infiniteLoop = loop;
        if (adapter != null) {
            setAdapter(adapter);
        }
    }

    public void setAutoScroll(int intervalMs) {
        autoScrollMs = intervalMs;
        removeCallbacks(autoScroll);
        if (intervalMs > 0 && isAttachedToWindow()) {
            postDelayed(autoScroll, intervalMs);
        }
    }

    public void setAdapter(PagerAdapter pagerAdapter) {
        adapter = pagerAdapter;
        viewPager.setAdapter(infiniteLoop ? new LoopAdapter(pagerAdapter) : pagerAdapter);
        if (infiniteLoop && realCount() > 1) {
            viewPager.setCurrentItem(realCount() * LOOP_COPIES / 2, false);
        }
        if (indicator != null) {
            indicator.invalidate();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setAutoScroll(autoScrollMs);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoScroll);
        super.onDetachedFromWindow();
    }

    private int realCount() {
        return adapter == null ? 0 : adapter.getCount();
    }

    /** Shows the real adapter's pages over and over. */
    private final class LoopAdapter extends PagerAdapter {
        private final PagerAdapter real;

        LoopAdapter(PagerAdapter real) {
            this.real = real;
            real.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getCount() {
            return real.getCount() > 1 ? real.getCount() * LOOP_COPIES : real.getCount();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return real.isViewFromObject(view, object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return real.instantiateItem(container, position % real.getCount());
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            real.destroyItem(container, position % real.getCount(), object);
        }
    }

    /** The dots: one per real page, the current one in the focus colour. */
    private final class Indicator extends View implements IUltraIndicatorBuilder {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Rect margin = new Rect();
        private int focusColor = 0xFFFFFFFF;
        private int normalColor = 0x88FFFFFF;
        private int radius = 8;
        private int gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;

        Indicator(Context context) {
            super(context);
        }

        @Override
        public IUltraIndicatorBuilder setOrientation(Orientation orientation) {
            return this;
        }

        @Override
        public IUltraIndicatorBuilder setFocusColor(int color) {
            focusColor = color;
            return this;
        }

        @Override
        public IUltraIndicatorBuilder setNormalColor(int color) {
            normalColor = color;
            return this;
        }

        @Override
        public IUltraIndicatorBuilder setMargin(int left, int top, int right, int bottom) {
            margin.set(left, top, right, bottom);
            return this;
        }

        @Override
        public IUltraIndicatorBuilder setRadius(int r) {
            radius = r;
            return this;
        }

        @Override
        public IUltraIndicatorBuilder setGravity(int g) {
            gravity = g;
            return this;
        }

        @Override
        public void build() {
            if (getParent() == null) {
                addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int count = realCount();
            if (count == 0) {
                return;
            }
            int step = radius * 4;
            Rect box = new Rect(margin.left, margin.top, getWidth() - margin.right, getHeight() - margin.bottom);
            Rect dots = new Rect();
            Gravity.apply(gravity, step * (count - 1) + radius * 2, radius * 2, box, dots);
            int current = viewPager.getCurrentItem() % count;
            for (int i = 0; i < count; i++) {
                paint.setColor(i == current ? focusColor : normalColor);
                canvas.drawCircle(dots.left + radius + i * step, dots.centerY(), radius, paint);
            }
        }
    }
}
