// Stand-in for SmartRefreshLayout 1.0.x (not served by any registry): a layout that fills its
// content child, pulls it down to refresh and up to load more (and loads more by itself when the
// content is scrolled to its end), calls the listeners and holds the state until finishRefresh /
// finishLoadmore.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * Stands in for the library's pull-to-refresh layout with no header or footer views. Child 0 is
 * moved at once by a vertical translation, and a status text is drawn in the gap it leaves,
 * whereas the library shows animated header and footer views. A refresh or load-more keeps its
 * state until finishRefresh or finishLoadmore is called.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final int NONE = 0, REFRESHING = 1, LOADING = 2;

    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean enableLoadmore = true;
    private boolean enableAutoLoadmore = true;
    private int state = NONE;
    private final int touchSlop;
    private final float headerHeight;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downY;
    private int dragDirection; // 1 pulling down (refresh), -1 pulling up (load more), 0 none

    private final ViewTreeObserver.OnScrollChangedListener scrollListener = () -> {
        View content = getChildAt(0);
        if (content != null && enableAutoLoadmore && content.canScrollVertically(-1) && !content.canScrollVertically(1)) {
            startLoadmore();
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = getResources().getDisplayMetrics().density;
        headerHeight = 60 * density;
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        refreshListener = listener;
        loadmoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
        return this;
    }

    public SmartRefreshLayout setEnableAutoLoadmore(boolean enable) {
        enableAutoLoadmore = enable;
        return this;
    }

    /** Starts a refresh as if pulled down; false when a refresh or load-more is already running. */
    public boolean autoRefresh() {
        if (state != NONE || refreshListener == null) {
            return false;
        }
        state = REFRESHING;
        moveContent(headerHeight);
        refreshListener.onRefresh(this);
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        if (state == REFRESHING) {
            state = NONE;
            moveContent(0);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore() {
        if (state == LOADING) {
            state = NONE;
            moveContent(0);
        }
        return this;
    }

    private void startLoadmore() {
        if (state != NONE || !enableLoadmore || loadmoreListener == null) {
            return;
        }
        state = LOADING;
        moveContent(-headerHeight);
        loadmoreListener.onLoadmore(this);
    }

    private void moveContent(float offset) {
        View content = getChildAt(0);
        if (content != null) {
            content.setTranslationY(offset);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidth = MeasureSpec.makeMeasureSpec(Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(Math.max(0, height - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY);
        // Every child is stretched over the whole padded area and laid out at the same spot, while
        // the library takes up to three children as header, content and footer.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidth, childHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(getPaddingLeft(), getPaddingTop(),
                    getPaddingLeft() + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragDirection = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && dragDirection == 0) {
            startDrag(ev.getY());
        }
        return dragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0) {
                    startDrag(ev.getY());
                } else {
                    float offset = (ev.getY() - downY) / 2;
                    moveContent(dragDirection > 0 ? Math.max(0, offset) : Math.min(0, offset));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragDirection != 0) {
                    View content = getChildAt(0);
                    float offset = content == null ? 0 : content.getTranslationY();
                    dragDirection = 0;
                    if (offset >= headerHeight) {
                        autoRefresh();
                    } else if (offset <= -headerHeight) {
                        startLoadmore();
                    } else {
                        moveContent(0);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    private void startDrag(float y) {
        View content = getChildAt(0);
        float dy = y - downY;
        if (state != NONE || content == null) {
            return;
        }
        if (dy > touchSlop && refreshListener != null && !content.canScrollVertically(-1)) {
            dragDirection = 1;
            downY = y;
        } else if (dy < -touchSlop && enableLoadmore && loadmoreListener != null && !content.canScrollVertically(1)) {
            dragDirection = -1;
            downY = y;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View content = getChildAt(0);
        float offset = content == null ? 0 : content.getTranslationY();
        if (offset > 0) {
            String text = state == REFRESHING ? "正在刷新..." : offset >= headerHeight ? "释放立即刷新" : "下拉可以刷新";
            canvas.drawText(text, getWidth() / 2f, getPaddingTop() + offset / 2 + textPaint.getTextSize() / 2, textPaint);
        } else if (offset < 0) {
            String text = state == LOADING ? "正在加载..." : offset <= -headerHeight ? "释放立即加载" : "上拉加载更多";
            canvas.drawText(text, getWidth() / 2f, getHeight() - getPaddingBottom() + offset / 2 + textPaint.getTextSize() / 2, textPaint);
        }
    }
}
