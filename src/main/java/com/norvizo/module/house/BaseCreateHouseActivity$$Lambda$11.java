/*
 * Turns a BaseCreateHouseActivity into a View.OnClickListener whose onClick hands the clicked View
 * to the activity's _lambda$initClick$17.
 */
package com.norvizo.module.house;

import android.view.View;


/*lambda*/
final class BaseCreateHouseActivity$$Lambda$11 implements View.OnClickListener {
    /**
     * Final reference to the activity, assigned only by the private constructor, so only the
     * static factories below can create instances.
     */
    private final BaseCreateHouseActivity arg$1;

    private BaseCreateHouseActivity$$Lambda$11(BaseCreateHouseActivity baseCreateHouseActivity) {
        this.arg$1 = baseCreateHouseActivity;
    }

    private static View.OnClickListener get$Lambda(BaseCreateHouseActivity baseCreateHouseActivity) {
        return new BaseCreateHouseActivity$$Lambda$11(baseCreateHouseActivity);
    }

    /**
     * Each call allocates a separate listener bound to the given activity.
     */
    public static View.OnClickListener lambdaFactory$(BaseCreateHouseActivity baseCreateHouseActivity) {
        return new BaseCreateHouseActivity$$Lambda$11(baseCreateHouseActivity);
    }

    @Override
    public void onClick(View v) {
        // No argument check is made here; the View reaches the activity method exactly as
        // received.
        this.arg$1._lambda$initClick$17(v);
    }
}
