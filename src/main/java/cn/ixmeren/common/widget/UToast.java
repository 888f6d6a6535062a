/*
 * Builds a Toast with a custom view whose message text is white on a rounded background, with
 * chainable setters for text, size, duration and gravity. show is skipped when the toast belongs
 * to an Activity that is finishing.
 */
package cn.ixmeren.common.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.ixmeren.common.R;
import cn.ixmeren.common.util.SystemUtils;
import cn.ixmeren.common.util.Utils;

public class UToast extends Toast {

    private Context context;
    private View contentView;
    private TextView messageView;

    public UToast(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        contentView = LayoutInflater.from(context).inflate(R.layout.widget_toast, null);
        setView(contentView);
        messageView = (TextView) contentView.findViewById(R.id.toast_message);
        messageView.setTextColor(Color.WHITE);

        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor("#CC212121"));
        // Corner radius comes from Utils.getDip2 of 5; SystemUtils.v17() decides which API
        // attaches the drawable.
        drawable.setCornerRadius(Utils.getDip2(context, 5).intValue());

        if (SystemUtils.v17()) {
            messageView.setBackground(drawable);
        } else {
            messageView.setBackgroundDrawable(drawable);
        }

    }

    /**
     * width and height are pixel sizes or the MATCH_PARENT and WRAP_CONTENT constants, and they
     * replace any earlier layout params of the message view.
     */
    public UToast setParams(int width, int height) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        messageView.setLayoutParams(params);
        return this;
    }

    /**
     * Any object is shown through String.valueOf, so null appears as the text "null".
     */
    public UToast message(Object message) {
        messageView.setText(String.valueOf(message));
        return this;
    }

    public UToast duration(int duration) {
        setDuration(duration);
        return this;
    }

    public UToast gravity(int gravity) {
        int offsetX = 0;
        int offsetY = 0;
        // Only exact values match: BOTTOM and BOTTOM with CENTER_HORIZONTAL get a y offset from
        // Utils.getDip2 of 50, and the two TOP forms get 80. Any other gravity, such as CENTER or
        // BOTTOM | LEFT, keeps both offsets at 0.
        switch (gravity) {
            case Gravity.BOTTOM:
            case Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL:
                offsetY = Utils.getDip2(context, 50).intValue();
                break;
            case Gravity.TOP:
            case Gravity.TOP | Gravity.CENTER_HORIZONTAL:
                offsetY = Utils.getDip2(context, 80).intValue();
                break;
        }

        setGravity(gravity, offsetX, offsetY);
        return this;
    }

    @Override
    public void show() {
        // A Toast made with a non-Activity context is always shown.
        if (context != null && context instanceof Activity) {
            Activity act = (Activity) context;
            if (act.isFinishing()) {
                return;
            }
        }
        super.show();
    }
}
