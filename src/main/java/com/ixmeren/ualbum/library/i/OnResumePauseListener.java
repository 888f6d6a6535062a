package com.ixmeren.ualbum.library.i;

import android.content.Context;

/**
 *
 * Function
 * 暂停监听器
 *
 */
public interface OnResumePauseListener {
    /**
     * call onCreate
     */
    void oStart(Context context);

    /**
     * call onStop
     */
    void onStop(Context context);


    /**
     * called onResum
     */
    void onResume(Context context);

    /**
     * called onPause
     */
    void onPause(Context context);

    /**
     * called onDestroy
     */
    void onDestroy(Context context);
}
