/*
 * Builds and shows a centred dialog with an icon, title, message and up to three buttons (confirm,
 * go-on, cancel). The error, success, warning, confirm and goOn helpers differ only in icon,
 * button text and listeners, and all end in alert. alert fills a fresh MessageBoxDialog through
 * its setters and shows it only while the Activity is not finishing. The dialog copies those
 * fields into its views in onCreate. A button appears only when its listener is non-null, apart
 * from confirm, which is always present.
 */
package cn.ixmeren.common.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ixmeren.common.R;
import cn.ixmeren.common.UCommon;

/**
 * 对话框工具类
 */
public class MessageBox {
    /**
     * Must be an Activity: alert casts it to one, so any other Context throws ClassCastException
     * when a dialog is requested.
     */
    private Context context;

    public MessageBox(Context context) {
        this.context = context;
    }

    /**
     * 错误提示
     *
     * @param msg
     * @return
     */
    public Dialog error(String msg) {
        return error(msg, null);
    }

    /**
     * 错误提示
     *
     * @param msg
     * @param listener
     * @return
     */
    public Dialog error(String msg, DialogInterface.OnClickListener listener) {
        // Passing null for both the go-on and cancel listeners hides those two buttons and the
        // confirm divider line, so only the confirm button is left; the same holds for success and
        // warning.
        return alert(R.mipmap.icon_message_box_error, "提示", msg, "", listener, null, null);
    }

    /**
     * 成功提示
     *
     * @param msg
     * @return
     */
    public Dialog success(String msg) {
        return success(msg, null);
    }

    /**
     * 成功提示
     *
     * @param msg
     * @param listener
     * @return
     */
    public Dialog success(String msg, DialogInterface.OnClickListener listener) {
        return alert(R.mipmap.icon_message_box_succeed, "提示", msg, "", listener, null, null);
    }

    /**
     * 警告提示
     *
     * @param msg
     * @return
     */
    public Dialog warning(String msg) {
        return warning(msg, null);
    }

    /**
     * 警告提示
     *
     * @param msg
     * @param listener
     * @return
     */
    public Dialog warning(String msg, DialogInterface.OnClickListener listener) {
        return alert(R.mipmap.icon_message_box_warning, "提示", msg, "", listener, null, null);
    }

    /**
     * 带确定取消按钮提示，取消按钮无操作
     *
     * @param msg
     * @param okListener     确认按钮事件
     * @return
     */
    public Dialog confirm(String msg, DialogInterface.OnClickListener okListener) {
        // The empty lambda is not null, so the cancel button is still shown; clicking it only
        // dismisses the dialog.
        return confirm(msg, okListener, (dialog, which) -> {
        });
    }

    /**
     * 带确定取消按钮提示
     *
     * @param msg
     * @param okListener     确认按钮事件
     * @param cacelListener
     * @return
     */
    public Dialog confirm(String msg, DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cacelListener) {
        return alert(R.mipmap.icon_message_box_question, "提示", msg, "", okListener, null, cacelListener);
    }

    /**
     * 带继续按钮提示
     *
     * @param msg
     * @param okListener
     * @param goOnListener   按钮事件
     * @return
     */
    public Dialog goOn(String msg, DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener goOnListener) {
        return goOn(msg, okListener, goOnListener, (dialog, which) -> {
        });
    }

    /**
     * 带继续按钮提示
     *
     * @param msg
     * @param okListener
     * @param goOnListener   按钮事件
     * @param cacelListener
     * @return
     */
    public Dialog goOn(String msg, DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener goOnListener, DialogInterface.OnClickListener cacelListener) {
        // Defaults the middle button label to "继续" when no custom text is given.
        return goOn(msg, "继续", okListener, goOnListener, cacelListener);
    }

    /**
     * 带继续按钮提示
     *
     * @param msg
     * @param goText
     * @param okListener
     * @param goOnListener   按钮事件
     * @param cacelListener
     * @return
     */
    public Dialog goOn(String msg, String goText, DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener goOnListener, DialogInterface.OnClickListener cacelListener) {
        return alert(R.mipmap.icon_message_box_question, "提示", msg, goText, okListener, goOnListener, cacelListener);
    }

    /**
     * 弹出对话框
     *
     * @param icon
     * @param title
     * @param msg
     * @param goOnText
     * @param okListener
     * @param goOnListener
     * @param cacelListener
     * @return
     */
    public Dialog alert(int icon, String title, String msg, String goOnText, DialogInterface.OnClickListener okListener,
                        DialogInterface.OnClickListener goOnListener, DialogInterface.OnClickListener cacelListener) {
        // A new dialog is made on every call, so repeated calls stack separate dialogs instead of
        // reusing one.
        MessageBoxDialog alert = new MessageBoxDialog(context);
        alert.setTitle(title);
        alert.setIcon(icon);
        alert.setMessage(msg);
        alert.setGoOnText(goOnText);
        alert.setConfirmListener(okListener);
        alert.setCancelListener(cacelListener);
        alert.setGoOnListener(goOnListener);
        // Showing is skipped while the Activity is finishing, but the unshown dialog is still
        // returned, so callers must not assume it is on screen.
        Activity activity = (Activity) context;
        if (!activity.isFinishing()) {
            alert.show();
        }
        return alert;
    }

    /**
     * Inner (non-static) dialog holding the values set by alert. Its setters only store fields,
     * and the views read them once in onCreate, so changes made after the first show do not reach
     * the screen.
     */
    class MessageBoxDialog extends AppCompatDialog {

        /**
         * Fallback icon for a dialog that never gets setIcon.
         */
        private int icon = R.mipmap.icon_message_box_succeed;
        private String title;
        private String message;
        private String goOnText;
        private DialogInterface.OnClickListener confirmListener;
        private DialogInterface.OnClickListener cancelListener;
        private DialogInterface.OnClickListener goOnListener;

        public MessageBoxDialog(Context context) {
            super(context, R.style.MessageBoxTheme);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The layout must be set before initWindow and initView, since both rely on the window
            // and views it creates.
            setContentView(R.layout.dialog_message_box);
            initWindow();
            initView();
        }

        private void initView() {
            // All the ids below must exist in dialog_message_box; any missing one gives null and a
            // NullPointerException at the next call on it.
            TextView titleView = (TextView) this.findViewById(R.id.message_box_title);
            TextView infoView = (TextView) this.findViewById(R.id.message_box_other_info);
            TextView contentView = (TextView) this.findViewById(R.id.message_box_content);
            TextView versionView = (TextView) this.findViewById(R.id.message_box_version);
            TextView goOnView = (TextView) this.findViewById(R.id.message_box_tv_go_on);
            titleView.setText(title);
            contentView.setText(message);
            // Shows the app's configured version name with a "v" prefix on every dialog.
            versionView.setText("v" + UCommon.get().getConfig().getVersionName());
            goOnView.setText(goOnText);
            ImageView iconView = (ImageView) this.findViewById(R.id.message_box_icon);
            iconView.setImageResource(icon);
            // isEmpty covers null and "", and in both cases the info line is blanked; otherwise
            // the configured city is shown after a fixed prefix.
            if (TextUtils.isEmpty(UCommon.get().getConfig().getCity())) {
                infoView.setText("");
            } else {
                infoView.setText("安宅" + UCommon.get().getConfig().getCity());
            }
            View cancelBtn = this.findViewById(R.id.message_box_btn_cancel);
            View goOnBtn = this.findViewById(R.id.message_box_btn_go_on);
            View confirmBtn = this.findViewById(R.id.message_box_btn_confirm);

            // All three buttons pass this dialog and which = 0 to their listener, then dismiss, so
            // a listener cannot keep the dialog open.
            cancelBtn.setOnClickListener(view -> {
                if (cancelListener != null) {
                    cancelListener.onClick(this, 0);
                }
                dismiss();
            });
            goOnBtn.setOnClickListener(view -> {
                if (goOnListener != null) {
                    goOnListener.onClick(this, 0);
                }
                dismiss();
            });
            confirmBtn.setOnClickListener(v -> {
                if (confirmListener != null) {
                    confirmListener.onClick(this, 0);
                }
                dismiss();
            });
            // Visibility follows whether a listener was supplied, so passing a no-op listener is
            // how a caller shows a button with no action.
            if (cancelListener == null) {
                cancelBtn.setVisibility(View.GONE);
            } else {
                cancelBtn.setVisibility(View.VISIBLE);
            }
            if (goOnListener == null) {
                goOnBtn.setVisibility(View.GONE);
            } else {
                goOnBtn.setVisibility(View.VISIBLE);

            }
            // The divider is hidden only when neither extra button is shown; with just one of them
            // it stays visible.
            if (cancelListener == null && goOnListener == null) {
                findViewById(R.id.message_box_btn_confirm_line).setVisibility(View.GONE);
            }

        }

        private void initWindow() {
            Window window = this.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.MessageBoxStyle);
            // Clears the decor view's padding so that, with the MATCH_PARENT width below, the
            // content can reach the window edges.
            window.getDecorView().setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams lp = window.getAttributes();
            // 设置宽度
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }

        public String getGoOnText() {
            return goOnText;
        }

        public void setGoOnText(String goOnText) {
            this.goOnText = goOnText;
        }

        public void setCancelListener(DialogInterface.OnClickListener cancelListener) {
            this.cancelListener = cancelListener;
        }

        public void setGoOnListener(DialogInterface.OnClickListener goOnListener) {
            this.goOnListener = goOnListener;
        }

        public void setConfirmListener(DialogInterface.OnClickListener confirmListener) {
            this.confirmListener = confirmListener;
        }
    }
}
