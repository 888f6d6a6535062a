/*
 * Handles the result of a create request: on success it asks whether to add another customer and
 * wires both dialog choices back to this listener, and on failure it shows the error text. Both
 * choices act on the shared activity.
 */
package com.norvizo.module.customer;

import android.app.Activity;
import android.content.DialogInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.base.DataService;

class CreateResultListener implements DataService.OnDataServiceListener<String> {
    final AddNewHouseCustomerActivity activity;

    CreateResultListener(AddNewHouseCustomerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        // The prompt appends a question to the returned result text; the first handler clears the
        // form, and the last navigates away or returns a result.
        activity.messageBox.goOn(result + "，是否继续新增？", ClearPagerClickListener.create(this), null,
                NavigateClickListener.create(this));
    }

    final void onClearPagerClick(DialogInterface dialog, int which) {
        activity.clearPagerData();
    }

    // Opens the customer list when started from the workbench, otherwise reports success to the caller.
    final void onNavigateClick(DialogInterface dialog, int which) {
        if (activity.isWorkIn) {
            ARouter.getInstance().build("/uagent/customer").withInt("position", 0).navigation();
        } else {
            activity.setResult(Activity.RESULT_OK);
        }
        // Runs after either branch, so the activity always closes once this choice is made.
        activity.finish();
    }

    @Override
    public void onFailure(String errorMsg) {
        activity.messageBox.error(errorMsg);
    }
}
