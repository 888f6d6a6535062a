/*
 * Bottom-anchored dialog with two pickers, one for a range of days and one for a part of the day.
 * The confirm button dismisses it and then reports the chosen pair to an OnTimeSelectedListener.
 * The week and day fields hold the current choice; they start out as any initial values and change
 * whenever a picker selection changes. Builder only stores values and passes them to the setters,
 * so those values must be in place before the dialog is first shown for the pickers to start on
 * them.
 */
package cn.ixmeren.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import cn.ixmeren.common.R;
import cn.ixmeren.common.view.PickerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TimeDialog extends Dialog {

    /**
     * Fixed choice lists; the first entry of each is the default when no value, or an empty one,
     * is given.
     */
    private static final List<String> WEEK_DATA = Arrays.asList("周一到周五", "周六到周日", "周六", "周日", "随时");
    private static final List<String> DAY_DATA = Arrays.asList("上午", "中午", "下午", "晚上", "全天");
    OnTimeSelectedListener onTimeSelectedListener;
    private String week = "";
    private String day = "";
    private View btnCancel;
    private View btnConfirm;
    private PickerView pvWeek;
    private PickerView pvDay;
    private List<String> weeks;
    private List<String> days;

    public TimeDialog(@NonNull Context context) {
        super(context, R.style.BaseDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_time);
        getWindow().setGravity(Gravity.BOTTOM);
        // Sets the window width to the screen's full pixel width.
        getWindow().getAttributes().width = getContext().getResources().getDisplayMetrics().widthPixels;
        getWindow().setWindowAnimations(R.style.TimeDialog);
        btnCancel = findViewById(R.id.btn_cancel);
        btnConfirm = findViewById(R.id.btn_confirm);
        btnCancel.setOnClickListener(v -> {
            dismiss();
        });
        btnConfirm.setOnClickListener(v -> {
            // The dialog is dismissed before the listener runs, and the listener gets week and day
            // as they stand, with day equal to "" after 随时 was picked.
            dismiss();
            if (onTimeSelectedListener != null) {
                onTimeSelectedListener.onTimeSelected(this, week, day);
            }
        });
        pvWeek = (PickerView) findViewById(R.id.pv_week);
        pvDay = (PickerView) findViewById(R.id.pv_day);
        // Each picker gets its own mutable copy, so the shared constant lists are never handed to
        // the views.
        weeks = new ArrayList<>(WEEK_DATA);
        days = new ArrayList<>(DAY_DATA);
        pvWeek.setData(weeks);
        pvDay.setData(days);
        pvWeek.setOnSelectListener(text -> {
            week = text;
            // "随时" needs no time of day
            if ("随时".equals(text)) {
                pvDay.setVisibility(View.GONE);
                // The day picker is reset to its first entry while hidden, so when the user later
                // leaves 随时, the picker and the restored day below match.
                pvDay.setSelected(DAY_DATA.get(0));
                day = "";
            } else {
                pvDay.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(day)) {
                    day = DAY_DATA.get(0);
                }
            }
        });
        pvDay.setOnSelectListener(text -> {
            day = text;
        });
        // Null or empty initial values fall back to the first entry; for example, a Builder with
        // no setWeek call yields week "周一到周五".
        if (TextUtils.isEmpty(week)) {
            week = WEEK_DATA.get(0);
        }
        if (TextUtils.isEmpty(day)) {
            day = DAY_DATA.get(0);
        }
        pvWeek.setSelected(week);
        pvDay.setSelected(day);
    }

    public String getWeek() {
        return week;
    }

    /**
     * Changes the preselected value only if called before the first show; after onCreate, it
     * changes the reported value without moving the picker.
     */
    public void setWeek(String week) {
        this.week = week;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setOnTimeSelectedListener(OnTimeSelectedListener onTimeSelectedListener) {
        this.onTimeSelectedListener = onTimeSelectedListener;
    }

    public interface OnTimeSelectedListener {
        void onTimeSelected(TimeDialog dialog, String week, String day);
    }

    public static class Builder {
        Context context;
        String week;
        String day;
        OnTimeSelectedListener onTimeSelectedListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setWeek(String week) {
            this.week = week;
            return this;
        }

        public Builder setDay(String day) {
            this.day = day;
            return this;
        }

        public Builder setListener(OnTimeSelectedListener onTimeSelectedListener) {
            this.onTimeSelectedListener = onTimeSelectedListener;
            return this;
        }

        /**
         * Creates and configures the dialog but does not show it; the caller must call show().
         */
        public TimeDialog build() {
            TimeDialog timeDialog = new TimeDialog(context);
            timeDialog.setWeek(week);
            timeDialog.setDay(day);
            timeDialog.setOnTimeSelectedListener(onTimeSelectedListener);
            return timeDialog;
        }
    }

}
