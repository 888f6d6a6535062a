package com.norvizo.base;

import android.app.Activity;

/**
 * What a form screen does with the answer to its submit: the server's message as a toast, RESULT_OK
 * and the screen closed; or, with a next step, that step. A failure shows its message.
 */
public class SubmitListener implements DataService.OnDataServiceListener<String> {

    private final BaseActivity activity;
    private final Runnable next;

    public SubmitListener(BaseActivity activity) {
        this(activity, null);
    }

    public SubmitListener(BaseActivity activity, Runnable next) {
        this.activity = activity;
        this.next = next;
    }

    @Override
    public void onSuccess(String message) {
        if (next != null) {
            next.run();
            return;
        }
        activity.showToast(message);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onFailure(String errorMsg) {
        activity.messageBox.error(errorMsg);
    }
}
