/*
 * Turns a view click into a call on the activity's onSkipClick, passing the clicked view through
 * so the activity handles the skip action.
 */
package com.norvizo.module.customer;

import android.view.View;


final class SkipClickListener implements View.OnClickListener {
    private final AddNewHouseCustomerActivity activity;

    private SkipClickListener(AddNewHouseCustomerActivity activity) {
        this.activity = activity;
    }

    private static View.OnClickListener newInstance(AddNewHouseCustomerActivity activity) {
        return new SkipClickListener(activity);
    }

    /**
     * This is the sole factory, and each instance holds only the activity.
     */
    public static View.OnClickListener create(AddNewHouseCustomerActivity activity) {
        return newInstance(activity);
    }

    @Override
    public void onClick(View view) {
        activity.onSkipClick(view);
    }
}
