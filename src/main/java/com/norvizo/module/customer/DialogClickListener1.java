/*
 * Relays a dialog click to _lambda$onOptionsItemSelected$9 on the bound
 * AddOldHouseCustomerActivity, passing the dialog and the which value.
 */
package com.norvizo.module.customer;

import android.content.DialogInterface;

final class DialogClickListener1 implements DialogInterface.OnClickListener {
    private final AddOldHouseCustomerActivity activity;

    private DialogClickListener1(AddOldHouseCustomerActivity addOldHouseCustomerActivity) {
        this.activity = addOldHouseCustomerActivity;
    }

    public static DialogInterface.OnClickListener lambdaFactory$(AddOldHouseCustomerActivity addOldHouseCustomerActivity) {
        return new DialogClickListener1(addOldHouseCustomerActivity);
    }

    /**
     * which is whatever the dialog supplies, a button constant or an item position; it is not
     * inspected here.
     */
    public void onClick(DialogInterface dialogInterface, int which) {
        this.activity._lambda$onOptionsItemSelected$9(dialogInterface, which);
    }
}
