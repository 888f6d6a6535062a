/*
 * ScrollView that reports every scroll position change to an OnScrollListener.
 */
package cn.ixmeren.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class UScrollView extends ScrollView {

    private OnScrollListener onScrollListener;

    public UScrollView(Context context) {
        super(context);
    }

    public UScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public interface OnScrollListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
