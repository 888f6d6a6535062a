/*
 * Binds view clicks to a BaseCreateHouseActivity. onClick calls the activity's
 * _lambda$initClick$40 with the clicked View.
 */
package com.norvizo.module.house;

import android.view.View;


/*lambda*/
final class BaseCreateHouseActivity$$Lambda$25 implements View.OnClickListener {
    /**
     * Target activity, set once and never reassigned.
     */
    private final BaseCreateHouseActivity arg$1;

    private BaseCreateHouseActivity$$Lambda$25(BaseCreateHouseActivity baseCreateHouseActivity) {
        this.arg$1 = baseCreateHouseActivity;
    }

    private static View.OnClickListener get$Lambda(BaseCreateHouseActivity baseCreateHouseActivity) {
        return new BaseCreateHouseActivity$$Lambda$25(baseCreateHouseActivity);
    }

    /**
     * Returns a newly built listener each time, so callers never share one.
     */
    public static View.OnClickListener lambdaFactory$(BaseCreateHouseActivity baseCreateHouseActivity) {
        return new BaseCreateHouseActivity$$Lambda$25(baseCreateHouseActivity);
    }

    @Override
    public void onClick(View v) {
        // Forwards the View exactly as received.
        this.arg$1._lambda$initClick$40(v);
    }
}
