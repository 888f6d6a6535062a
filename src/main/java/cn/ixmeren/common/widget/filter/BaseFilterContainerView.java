/*
 * Base of the drop-down filter panels placed under a row of FilterButtonViews. The panel starts
 * hidden; show() drops it down over a dimmed backdrop, close() or a tap on the backdrop hides it.
 * Subclasses build their content in onCreate (run once the view is inflated) with
 * setContentView, and report choices through onFilterResultListener.
 */
package cn.ixmeren.common.widget.filter;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BaseFilterContainerView extends FrameLayout {

    protected OnFilterResultListener onFilterResultListener;
    private View contentView;
    private final List<OnShowingChangedListener> showingListeners = new ArrayList<>();

    public BaseFilterContainerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseFilterContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.parseColor("#80000000"));
        setVisibility(GONE);
        setClickable(true);
        // A tap on the dimmed area outside the content closes the panel.
        setOnClickListener(v -> close());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        onCreate();
    }

    /**
     * Runs once after the view is inflated; subclasses call setContentView here.
     */
    protected void onCreate() {
    }

    /**
     * Inflates the panel content at the top of this container.
     */
    public void setContentView(int layoutId) {
        removeAllViews();
        contentView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        // Taps on the content must not reach the backdrop.
        contentView.setClickable(true);
        addView(contentView);
    }

    public View getContentView() {
        return contentView;
    }

    /**
     * Hook for panels with a bottom bar; nothing by default.
     */
    protected void showBottomView() {
    }

    /**
     * Blanks every EditText under the given view.
     */
    protected void clearAllEditText(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                clearAllEditText(group.getChildAt(i));
            }
        } else if (view instanceof EditText) {
            ((EditText) view).setText("");
        }
    }

    public void show() {
        if (!isShowing()) {
            setVisibility(VISIBLE);
            notifyShowing(true);
        }
    }

    public void close() {
        if (isShowing()) {
            setVisibility(GONE);
            notifyShowing(false);
        }
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    public void setOnFilterResultListener(OnFilterResultListener onFilterResultListener) {
        this.onFilterResultListener = onFilterResultListener;
    }

    void addOnShowingChangedListener(OnShowingChangedListener listener) {
        showingListeners.add(listener);
    }

    private void notifyShowing(boolean showing) {
        for (OnShowingChangedListener listener : showingListeners) {
            listener.onShowingChanged(this, showing);
        }
    }

    public interface OnFilterResultListener {
        void onResult(BaseFilterContainerView view, Map<String, Object> result);
    }

    interface OnShowingChangedListener {
        void onShowingChanged(BaseFilterContainerView view, boolean showing);
    }
}
