/*
 * Ties Glide image requests for a context to lifecycle callbacks. Loads pause on pause and resume
 * on resume, while stop, start and destroy do nothing.
 */
package com.norvizo.common.impl;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.ixmeren.ualbum.library.i.OnResumePauseListener;

public class OnResumePauseListenerImpl implements OnResumePauseListener {
    @Override
    public void onResume(Context context) {
        Glide.with(context).resumeRequests();
    }

    @Override
    public void onPause(Context context) {
        Glide.with(context).pauseRequests();
    }

    @Override
    public void onStop(Context context) {
    }

    @Override
    public void oStart(Context context) {
    }

    @Override
    public void onDestroy(Context context) {

    }
}
