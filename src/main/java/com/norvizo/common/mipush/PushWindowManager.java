/*
 * Shows an incoming push message as a banner across the top of the screen. The banner is added
 * straight to the window manager as a toast-type overlay that never takes focus. The constructor
 * inflates the view and fills in the title and description, so a message passed later through
 * setMessage changes what a click does but not the text shown. show adds the view and fades it in
 * over 500 ms, and the view posts this Runnable so the banner closes itself after 5 seconds. close
 * fades it out and removes it only when the fade ends; the isShowing flag makes repeated close
 * calls do nothing.
 */
package com.norvizo.common.mipush;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.ixmeren.common.util.Utils;

import com.norvizo.R;
import com.norvizo.common.mipush.receiver.UMessageReceiver;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushMessage;

/**
 * <p>
 * 小米动态Toast
 * </p>
 */
public class PushWindowManager implements Runnable {

    /**
     * Activity the popup variant anchors to; it is static, so every instance shares whichever
     * activity was stored last.
     */
    public static Activity act;

    private Context mContext;
    private MiPushMessage message;
    /**
     * Assigned only when a window is shown; close removes the view only when this is non-null.
     */
    private WindowManager mWindowManager;
    private PopupWindow mPopupWindow;
    private View mView;
    /**
     * Set when the view is added and cleared by the first close, so the timed close and a user
     * close cannot both start the fade-out.
     */
    private boolean isShowing;

    public PushWindowManager(Context context) {
        this.mContext = context;
        init();
    }

    public PushWindowManager(Context context, MiPushMessage message) {
        this.mContext = context;
        this.message = message;
        init();
    }

    private void init() {
        initView();
    }

    public void setMessage(MiPushMessage message) {
        this.message = message;
    }

    /**
     * Any failure while adding the window is printed rather than thrown, so the caller continues
     * even if no banner appears.
     */
    public void show() {
        try {
            showWindow();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showWindow() {
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams param = new WindowManager.LayoutParams();
        param.type = WindowManager.LayoutParams.TYPE_TOAST;
        param.flags = WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        param.format = PixelFormat.TRANSLUCENT;
        param.width = WindowManager.LayoutParams.MATCH_PARENT;
        param.height = WindowManager.LayoutParams.WRAP_CONTENT;
        param.gravity = Gravity.TOP;
        mWindowManager.addView(mView, param);
        isShowing = true;
        // Posts this object, whose run calls close, so the banner dismisses itself 5000 ms after
        // appearing unless it was closed earlier.
        mView.postDelayed(this, 5000);
        // The container starts fully transparent and animates to opaque over 500 ms, matching the
        // 500 ms fade in close.
        View view = mView.findViewById(R.id.push_container);
        view.setAlpha(0.0f);
        view.animate().alpha(1.0f).setDuration(500).start();
    }

    @Deprecated
    private void showMIUIOSWindow() {
        // Does nothing unless Utils.isRunOnReception is true and an activity has been stored in
        // act.
        if (!Utils.isRunOnReception(mContext) || act == null) {
            return;
        }
        // Inflates a fresh view, because the popup takes ownership of mView as its content.
        initView();
        int w = act.getResources().getDisplayMetrics().widthPixels;
        mPopupWindow = new PopupWindow(mView, w, WindowManager.LayoutParams.WRAP_CONTENT, false);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopupWindow.setFocusable(false);
        mPopupWindow.setOutsideTouchable(false);
        View view = act.getWindow().getDecorView();
        if (view != null) {
            isShowing = true;
            // Anchoring below the decor view and shifting up by its height, less the status bar,
            // puts the popup just under the status bar; with a decor height of 1920 and a status
            // bar of 60, the offset is -1860.
            mPopupWindow.showAsDropDown(view, 0, -view.getHeight() + Utils.getStatusHeight(mContext));
            mView.postDelayed(this, 5000);
        }
    }

    @Deprecated
    private void showOtherOSWindow() {
        // Same window setup as showWindow, without the fade-in.
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams param = new WindowManager.LayoutParams();
        param.type = WindowManager.LayoutParams.TYPE_TOAST;
        param.flags = WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        param.format = PixelFormat.TRANSLUCENT;
        param.width = WindowManager.LayoutParams.MATCH_PARENT;
        param.height = WindowManager.LayoutParams.WRAP_CONTENT;
        param.gravity = Gravity.TOP;
        mWindowManager.addView(mView, param);
        isShowing = true;
        mView.postDelayed(this, 5000);
    }

    private void initView() {
        // Inflated with no parent, so the layout params passed to addView decide the size and
        // position.
        mView = LayoutInflater.from(mContext).inflate(R.layout.view_window_push, null);
        TextView tv_title = (TextView) mView.findViewById(R.id.push_title);
        TextView tv_description = (TextView) mView.findViewById(R.id.push_description);
        // Without a message, the layout's default texts stay in place.
        if (message != null) {
            tv_title.setText(message.getTitle());
            tv_description.setText(message.getDescription());
        }
        View view = mView.findViewById(R.id.push_del);
        // The delete button only closes the banner.
        view.setOnClickListener(view1 -> close());
        // A tap anywhere else closes the banner, runs the same routing as a tapped notification,
        // and clears the system notification with this message's notify id.
        mView.setOnClickListener(view12 -> {
            close();
            UMessageReceiver.actionClick(mContext, message);
            MiPushClient.clearNotification(mContext, message.getNotifyId());
        });
    }


    private boolean isMiUI() {
        return true;
    }

    /**
     * The fade-out runs first, and the view stays attached until onAnimationEnd, so it remains
     * visible while it fades.
     */
    public void close() {
        if (isShowing) {
            isShowing = false;
            View view = mView.findViewById(R.id.push_container);
            view.animate().alpha(0.0f).setDuration(500).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    if (mWindowManager != null && mView != null) {
                        mWindowManager.removeView(mView);
                    }

                    // Only the popup variant creates mPopupWindow, so for the window-manager path
                    // this check is skipped.
                    if (mPopupWindow != null && mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            }).start();

        }
    }

    /**
     * Run by the delayed post from the show methods; it simply closes the banner.
     */
    @Override
    public void run() {
        close();
    }
}
