/*
 * Contract for handling a MotionEvent at the intercept stage and at the touch stage, each
 * returning a boolean.
 */
package cn.ixmeren.common.interfaces;

import android.view.MotionEvent;

public interface OnInterceptTouchEventHandler {

    boolean onInterceptTouchEvent(MotionEvent event);

    boolean onTouchEvent(MotionEvent event);

}
