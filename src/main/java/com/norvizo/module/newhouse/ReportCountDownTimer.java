/*
 * Holds a button disabled until a countdown ends. The constructor disables it, each one-second
 * tick shows the whole seconds left on a grey background, and onFinish enables it in orange.
 * Nothing happens until the caller calls start().
 */
package com.norvizo.module.newhouse;

import android.os.CountDownTimer;
import android.widget.Button;

import com.norvizo.R;

public class ReportCountDownTimer extends CountDownTimer {

    private Button btnRegCode;
    private Button btnCancel;

    public ReportCountDownTimer(long millisInFuture, Button btnRegCode,Button btnCancel) {
        super(millisInFuture, 1000);   // 参数依次为总时长,和计时的时间间隔
        this.btnRegCode = btnRegCode;
        this.btnCancel = btnCancel;
        btnRegCode.setEnabled(false);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        btnRegCode.setText("请仔细阅读" + "(" + millisUntilFinished / 1000 + "秒)");
        btnRegCode.setBackgroundResource(R.drawable.button_gary);
    }

    @Override
    public void onFinish() {
        btnRegCode.setText("已阅读");
        btnRegCode.setEnabled(true);
        btnRegCode.setBackgroundResource(R.drawable.button_orange);
    }
}
