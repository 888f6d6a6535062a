/*
 * Forwards a view click into _lambda$initWithUI$8 of the AddOldHouseCustomerActivity given at
 * creation, along with the clicked view.
 */
package com.norvizo.module.customer;

import android.view.View;

final class ClickListener4 implements View.OnClickListener {
    private final AddOldHouseCustomerActivity activity;

    private ClickListener4(AddOldHouseCustomerActivity addOldHouseCustomerActivity) {
        this.activity = addOldHouseCustomerActivity;
    }

    /**
     * A new instance on every call; the private constructor leaves no other way in.
     */
    public static View.OnClickListener lambdaFactory$(AddOldHouseCustomerActivity addOldHouseCustomerActivity) {
        return new ClickListener4(addOldHouseCustomerActivity);
    }

    public void onClick(View view) {
        this.activity._lambda$initWithUI$8(view);
    }
}
