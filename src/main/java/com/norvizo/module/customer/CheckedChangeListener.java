/*
 * Routes a RadioGroup's checked-change events to an AddOldHouseCustomerActivity, passing the group
 * and the new checked id unchanged to _lambda$initWithUI$1.
 */
package com.norvizo.module.customer;

import android.widget.RadioGroup;

final class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    private final AddOldHouseCustomerActivity activity;

    private CheckedChangeListener(AddOldHouseCustomerActivity addOldHouseCustomerActivity) {
        this.activity = addOldHouseCustomerActivity;
    }

    /**
     * The constructor is private, so this factory is the only way to bind a listener to an
     * activity.
     */
    public static RadioGroup.OnCheckedChangeListener lambdaFactory$(AddOldHouseCustomerActivity addOldHouseCustomerActivity) {
        return new CheckedChangeListener(addOldHouseCustomerActivity);
    }

    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        this.activity._lambda$initWithUI$1(radioGroup, checkedId);
    }
}
