/*
 * Forwards a list dialog's callback to the activity's onListDialogCallback, handing on the flag,
 * tag, selected values and custom text unchanged, so one activity method handles every list dialog
 * that uses this listener.
 */
package com.norvizo.module.customer;

import cn.ixmeren.common.widget.UListDialog;

import java.util.List;

final class ListDialogCallbackListener implements UListDialog.OnUListDialogListener {
    private final AddNewHouseCustomerActivity activity;

    private ListDialogCallbackListener(AddNewHouseCustomerActivity activity) {
        this.activity = activity;
    }

    private static UListDialog.OnUListDialogListener newInstance(AddNewHouseCustomerActivity activity) {
        return new ListDialogCallbackListener(activity);
    }

    public static UListDialog.OnUListDialogListener create(AddNewHouseCustomerActivity activity) {
        return newInstance(activity);
    }

    @Override
    public void callback(boolean booleanVal, String tag, List values, String customVal) {
        activity.onListDialogCallback(booleanVal, tag, values, customVal);
    }
}
