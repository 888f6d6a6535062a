/*
 * Implements TimeDialog.OnTimeSelectedListener for a BaseCreateHouseActivity. Each selection event
 * from a TimeDialog is passed on to the activity's _lambda$null$37.
 */
package com.norvizo.module.house;

import cn.ixmeren.common.widget.TimeDialog;


/*lambda*/
final class BaseCreateHouseActivity$$Lambda$31 implements TimeDialog.OnTimeSelectedListener {
    /**
     * Target activity for every selection, fixed at construction and never reassigned.
     */
    private final BaseCreateHouseActivity arg$1;

    private BaseCreateHouseActivity$$Lambda$31(BaseCreateHouseActivity baseCreateHouseActivity) {
        this.arg$1 = baseCreateHouseActivity;
    }

    private static TimeDialog.OnTimeSelectedListener get$Lambda(BaseCreateHouseActivity baseCreateHouseActivity) {
        return new BaseCreateHouseActivity$$Lambda$31(baseCreateHouseActivity);
    }

    /**
     * Builds a new listener on each call; no instance is reused between callers.
     */
    public static TimeDialog.OnTimeSelectedListener lambdaFactory$(BaseCreateHouseActivity baseCreateHouseActivity) {
        return new BaseCreateHouseActivity$$Lambda$31(baseCreateHouseActivity);
    }

    @Override
    public void onTimeSelected(TimeDialog timeDialog, String str, String str2) {
        // The dialog and both strings are forwarded untouched and in the same order; no value is
        // checked or converted here.
        this.arg$1._lambda$null$37(timeDialog, str, str2);
    }
}
