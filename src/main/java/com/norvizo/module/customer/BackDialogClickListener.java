/*
 * Turns a dialog button click into a call on the add-customer activity's onBackDialogClick,
 * passing the dialog and clicked button index through unchanged so the activity decides what the
 * back dialog does.
 */
package com.norvizo.module.customer;

import android.content.DialogInterface;


final class BackDialogClickListener implements DialogInterface.OnClickListener {
    private final AddNewHouseCustomerActivity activity;

    private BackDialogClickListener(AddNewHouseCustomerActivity activity) {
        this.activity = activity;
    }

    private static DialogInterface.OnClickListener newInstance(AddNewHouseCustomerActivity activity) {
        return new BackDialogClickListener(activity);
    }

    /**
     * This is the only way to build one, since the constructor and newInstance are private.
     */
    public static DialogInterface.OnClickListener create(AddNewHouseCustomerActivity activity) {
        return newInstance(activity);
    }

    @Override
    public void onClick(DialogInterface di, int i) {
        activity.onBackDialogClick(di, i);
    }
}
