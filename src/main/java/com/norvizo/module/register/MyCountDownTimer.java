package com.norvizo.module.register;

import android.os.CountDownTimer;
import android.widget.Button;

import com.norvizo.R;

/**
 * Drives the verification-code button through one countdown: disabled while it runs, re-enabled
 * when it ends.
 */
public class MyCountDownTimer extends CountDownTimer
{
    private Button btnRegCode;

    /**
     * @param millisInFuture The number of millis in the future from the call to {@link #start()}
     *                       until the countdown is done and {@link #onFinish()}
     *                       is called.
     * @param btnRegCode     The button that is disabled and shows the remaining seconds
     *                       while the countdown runs.
     */
    public MyCountDownTimer(long millisInFuture, Button btnRegCode)
    {
        // Ticks every 1000 ms, so onTick shows whole seconds left.
        super(millisInFuture, 1000);
        this.btnRegCode = btnRegCode;
        // Disabled at construction, before start(), so there is no window where the button can be
        // pressed again.
        btnRegCode.setEnabled(false);
    }

    @Override
    public void onTick(long millisUntilFinished)
    {
        // Integer division rounds down, e.g. 59400 ms shows 59.
        btnRegCode.setText("还剩(" + millisUntilFinished / 1000 + "秒)");
        btnRegCode.setBackgroundResource(R.drawable.button_gary);
    }

    @Override
    public void onFinish()
    {
        btnRegCode.setText("重新获取");
        btnRegCode.setEnabled(true);
        btnRegCode.setBackgroundResource(R.drawable.button_red);
    }
}
