/*
 * Provides a TimeDialog.OnTimeSelectedListener that hands each selection event from a TimeDialog
 * to a BaseCreateHouseActivity's _lambda$null$35.
 */
package com.norvizo.module.house;

import cn.ixmeren.common.widget.TimeDialog;


/*lambda*/
final class BaseCreateHouseActivity$$Lambda$32 implements TimeDialog.OnTimeSelectedListener {
    /**
     * Final reference to the activity that receives the selection, set only by the private
     * constructor.
     */
    private final BaseCreateHouseActivity arg$1;

    private BaseCreateHouseActivity$$Lambda$32(BaseCreateHouseActivity baseCreateHouseActivity) {
        this.arg$1 = baseCreateHouseActivity;
    }

    private static TimeDialog.OnTimeSelectedListener get$Lambda(BaseCreateHouseActivity baseCreateHouseActivity) {
        return new BaseCreateHouseActivity$$Lambda$32(baseCreateHouseActivity);
    }

    /**
     * Every call yields a separate listener bound to the given activity.
     */
    public static TimeDialog.OnTimeSelectedListener lambdaFactory$(BaseCreateHouseActivity baseCreateHouseActivity) {
        return new BaseCreateHouseActivity$$Lambda$32(baseCreateHouseActivity);
    }

    @Override
    public void onTimeSelected(TimeDialog timeDialog, String str, String str2) {
        // The dialog and the two string arguments pass through unchanged and unvalidated, keeping
        // their original order.
        this.arg$1._lambda$null$35(timeDialog, str, str2);
    }
}
