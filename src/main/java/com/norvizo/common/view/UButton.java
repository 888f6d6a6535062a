/*
 * Turns a FrameLayout into a click-debouncing button. The wrapped listener runs on an accepted
 * click, and further clicks are refused until a countdown of 100 ms Handler messages reaches zero.
 * The click wrapper and the handler share mEnable and mTimer. A refused click shows errorMessage
 * as a toast when XML set one. Only listeners passed through setOnClickListener get this gating.
 */
package com.norvizo.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.norvizo.R;

public class UButton extends FrameLayout {

    private static final int DEFAULT_DISABLE_DURATION = 1000;
    private boolean mEnable = true;
    private static final int DISABLE_EDGE = -1;
    private String errorMessage;
    private int disableDuration;
    private int mTimer;

    private Toast mToast;


    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    // Each tick subtracts 100. With 250 ms the timer goes 150, 50, -50, and
                    // mEnable turns true on the third tick, at 300 ms. One more tick is still
                    // posted, and it ends the loop because the timer is no longer positive.
                    if(mTimer <= 0){
                        mEnable = true;
                    }else{
                        mTimer -= 100;
                        if(mTimer <= 0){
                            mEnable = true;
                        }else{
                            mEnable = false;
                        }
                        mHandler.sendEmptyMessageDelayed(1, 100);
                    }

                    break;
            }
        }
    };

    public UButton(Context context) {
        super(context);
        setDisableDuration(DEFAULT_DISABLE_DURATION);
    }

    public UButton(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UButton);
        int tempDuration = a.getInteger(0, DEFAULT_DISABLE_DURATION);
        errorMessage = a.getString(1);
        setDisableDuration(tempDuration);
        a.recycle();
    }

    @Override
    public void setOnClickListener(final OnClickListener listener) {
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mEnable) {
                    // The countdown is re-armed before the listener runs, so clicks that arrive
                    // while it counts down fall into the else branch.
                    mTimer = getDisableDuration();
                    mEnable = false;
                    mHandler.sendEmptyMessageDelayed(1, 100);
                    listener.onClick(v);
                } else if (!TextUtils.isEmpty(errorMessage)){
                    if(mToast != null){
                        mToast.cancel();
                    }
                    mToast = Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT);
                    mToast.show();
                }
            }
        });
    }

    public int getDisableDuration() {
        return disableDuration;
    }

    public void setDisableDuration(int disableDuration) {
        if(disableDuration < 100){
            throw new RuntimeException("disableDuration 值不能小于100");
        }
        this.disableDuration = disableDuration;
        // The check above guarantees a value of at least 100, so this always passes true.
        this.setEnabled(disableDuration > DISABLE_EDGE);
    }

    @Override
    public boolean onInterceptHoverEvent(MotionEvent event) {
        if(mTimer > 0){
            return true;
        }
        return super.onInterceptHoverEvent(event);
    }


}
