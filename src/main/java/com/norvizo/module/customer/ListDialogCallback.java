/*
 * Adapts UListDialog's selection callback to AddOldHouseCustomerActivity, forwarding all four
 * arguments in the same order to _lambda$null$3.
 */
package com.norvizo.module.customer;

import cn.ixmeren.common.widget.UListDialog;

import java.util.List;

final class ListDialogCallback implements UListDialog.OnUListDialogListener {
    private final AddOldHouseCustomerActivity activity;

    private ListDialogCallback(AddOldHouseCustomerActivity addOldHouseCustomerActivity) {
        this.activity = addOldHouseCustomerActivity;
    }

    public static UListDialog.OnUListDialogListener lambdaFactory$(AddOldHouseCustomerActivity addOldHouseCustomerActivity) {
        return new ListDialogCallback(addOldHouseCustomerActivity);
    }

    /**
     * The raw List is passed on as is, and nothing here checks flag, text, list or value for null
     * or empty input.
     */
    public void callback(boolean flag, String text, List list, String value) {
        this.activity._lambda$null$3(flag, text, list, value);
    }
}
