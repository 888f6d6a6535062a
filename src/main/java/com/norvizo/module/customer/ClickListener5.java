/*
 * Sends each click on its view to _lambda$skipToMailList$11 of the bound
 * AddOldHouseCustomerActivity, passing the view through unchanged.
 */
package com.norvizo.module.customer;

import android.view.View;

final class ClickListener5 implements View.OnClickListener {
    private final AddOldHouseCustomerActivity activity;

    private ClickListener5(AddOldHouseCustomerActivity addOldHouseCustomerActivity) {
        this.activity = addOldHouseCustomerActivity;
    }

    /**
     * Builds a new instance per call; the private constructor makes this the single entry point.
     */
    public static View.OnClickListener lambdaFactory$(AddOldHouseCustomerActivity addOldHouseCustomerActivity) {
        return new ClickListener5(addOldHouseCustomerActivity);
    }

    public void onClick(View view) {
        this.activity._lambda$skipToMailList$11(view);
    }
}
