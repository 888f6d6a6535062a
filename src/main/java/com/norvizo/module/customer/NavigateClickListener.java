/*
 * Routes a dialog button click to CreateResultListener.onNavigateClick, the choice in the
 * post-create prompt that leaves the form by opening the customer list or setting a result, and
 * then finishing the activity.
 */
package com.norvizo.module.customer;

import android.content.DialogInterface;


final class NavigateClickListener implements DialogInterface.OnClickListener {
    private final CreateResultListener listener;

    private NavigateClickListener(CreateResultListener listener) {
        this.listener = listener;
    }

    private static DialogInterface.OnClickListener newInstance(CreateResultListener listener) {
        return new NavigateClickListener(listener);
    }

    public static DialogInterface.OnClickListener create(CreateResultListener listener) {
        return newInstance(listener);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.onNavigateClick(dialog, which);
    }
}
