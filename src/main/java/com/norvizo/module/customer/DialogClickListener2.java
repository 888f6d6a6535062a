/*
 * Relays a dialog click to _lambda$onBackPressed$10 on the AddOldHouseCustomerActivity held here,
 * with the dialog and which value.
 */
package com.norvizo.module.customer;

import android.content.DialogInterface;

final class DialogClickListener2 implements DialogInterface.OnClickListener {
    private final AddOldHouseCustomerActivity activity;

    private DialogClickListener2(AddOldHouseCustomerActivity addOldHouseCustomerActivity) {
        this.activity = addOldHouseCustomerActivity;
    }

    /**
     * Each call gives a new listener; the constructor is private, so instances come only from
     * here.
     */
    public static DialogInterface.OnClickListener lambdaFactory$(AddOldHouseCustomerActivity addOldHouseCustomerActivity) {
        return new DialogClickListener2(addOldHouseCustomerActivity);
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        this.activity._lambda$onBackPressed$10(dialogInterface, which);
    }
}
