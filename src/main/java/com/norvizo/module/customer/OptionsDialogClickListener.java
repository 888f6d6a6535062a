/*
 * Passes a dialog button click to the activity's onOptionsDialogClick with the dialog and selected
 * index, keeping the activity as the single place that interprets the options dialog.
 */
package com.norvizo.module.customer;

import android.content.DialogInterface;


final class OptionsDialogClickListener implements DialogInterface.OnClickListener {
    private final AddNewHouseCustomerActivity activity;

    private OptionsDialogClickListener(AddNewHouseCustomerActivity activity) {
        this.activity = activity;
    }

    private static DialogInterface.OnClickListener newInstance(AddNewHouseCustomerActivity activity) {
        return new OptionsDialogClickListener(activity);
    }

    /**
     * This is the only way to build one, since the constructor and newInstance are private.
     */
    public static DialogInterface.OnClickListener create(AddNewHouseCustomerActivity activity) {
        return newInstance(activity);
    }

    @Override
    public void onClick(DialogInterface di, int i) {
        activity.onOptionsDialogClick(di, i);
    }
}
