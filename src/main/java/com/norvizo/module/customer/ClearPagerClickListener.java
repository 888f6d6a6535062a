/*
 * Routes a dialog button click to CreateResultListener.onClearPagerClick, which clears the form's
 * data; it backs the continue choice of the prompt shown after a successful create.
 */
package com.norvizo.module.customer;

import android.content.DialogInterface;


final class ClearPagerClickListener implements DialogInterface.OnClickListener {
    private final CreateResultListener listener;

    private ClearPagerClickListener(CreateResultListener listener) {
        this.listener = listener;
    }

    private static DialogInterface.OnClickListener newInstance(CreateResultListener listener) {
        return new ClearPagerClickListener(listener);
    }

    /**
     * The listener is only used when a click arrives, so a null one fails there rather than here.
     */
    public static DialogInterface.OnClickListener create(CreateResultListener listener) {
        return newInstance(listener);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.onClearPagerClick(dialog, which);
    }
}
