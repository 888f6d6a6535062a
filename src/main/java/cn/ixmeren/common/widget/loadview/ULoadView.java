/*
 * Loading / empty / error overlay for a content view. The constructor puts the target view into a
 * FrameLayout that takes its place in the parent, with an overlay above it (hidden at first); the
 * show methods fill the overlay, and the button of the empty or error state runs the caller's
 * retry listener.
 */
package cn.ixmeren.common.widget.loadview;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.ixmeren.common.R;

public class ULoadView implements ILoadVew {

    private static final int STATE_NONE = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_EMPTY = 2;
    private static final int STATE_ERROR = 3;

    /**
     * The overlay is added to the frame after the target, so it draws on top of it.
     */
    private View overlay;
    private View progressView;
    private TextView messageView;
    private TextView buttonView;
    /**
     * Only the isShow* queries read this; show and hide are the only writers.
     */
    private int state = STATE_NONE;

    public ULoadView(View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        FrameLayout frame = new FrameLayout(target.getContext());
        if (parent != null) {
            // The frame takes the target's old slot, with the same index and the same layout
            // params, so the siblings keep their order and the layout is unchanged.
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            // The target must leave its old parent before frame.addView(target), because a view
            // can have only one parent.
            parent.removeViewAt(index);
            parent.addView(frame, index, params);
        }
        frame.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The layout is inflated against the frame but not attached, so its XML layout params
        // resolve as FrameLayout params; it is added explicitly on the next line.
        overlay = LayoutInflater.from(target.getContext()).inflate(R.layout.widget_load_view, frame, false);
        frame.addView(overlay);
        progressView = overlay.findViewById(R.id.load_view_progress);
        messageView = (TextView) overlay.findViewById(R.id.load_view_message);
        buttonView = (TextView) overlay.findViewById(R.id.load_view_button);
        overlay.setVisibility(View.GONE);
    }

    private void show(int state, String message, String button, View.OnClickListener listener) {
        this.state = state;
        overlay.setVisibility(View.VISIBLE);
        // The progress indicator shows only for the loading state.
        progressView.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.GONE);
        messageView.setText(message);
        // A null listener hides the button. Both loading and the one-argument showError pass null,
        // so they never show a button.
        if (listener != null) {
            buttonView.setVisibility(View.VISIBLE);
            buttonView.setText(button);
            buttonView.setOnClickListener(listener);
        } else {
            buttonView.setVisibility(View.GONE);
            // Clearing the listener drops the previous state's retry action, so a hidden button
            // holds no stale callback.
            buttonView.setOnClickListener(null);
        }
    }

    @Override
    public void hide() {
        state = STATE_NONE;
        overlay.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        // The target stays visible under the overlay the whole time, so showing content only means
        // hiding the overlay.
        hide();
    }

    @Override
    public void showEmpty(View.OnClickListener listener) {
        show(STATE_EMPTY, "暂无数据", "刷新", listener);
    }

    @Override
    public void showLoading() {
        showLoading("加载中...");
    }

    @Override
    public void showLoading(String content) {
        show(STATE_LOADING, content, null, null);
    }

    @Override
    public void showError(String content) {
        show(STATE_ERROR, content, null, null);
    }

    /**
     * The message, the label of the retry button, and what the button does.
     */
    @Override
    public void showError(String title, String content, View.OnClickListener listener) {
        // Here title becomes the message and content becomes the button label; a null or empty
        // content falls back to "重试".
        show(STATE_ERROR, title, TextUtils.isEmpty(content) ? "重试" : content, listener);
    }

    @Override
    public void showError(String content, View.OnClickListener listener) {
        show(STATE_ERROR, content, "重试", listener);
    }

    @Override
    public void showNetworkError(View.OnClickListener listener) {
        show(STATE_ERROR, "网络连接失败，请检查网络设置", "重试", listener);
    }

    @Override
    public boolean isShowError() {
        return state == STATE_ERROR;
    }

    @Override
    public boolean isShowLoadding() {
        return state == STATE_LOADING;
    }

    @Override
    public boolean isShow() {
        return state != STATE_NONE;
    }
}
