/*
 * Binds click events to a BaseCreateHouseActivity. onClick calls the activity's
 * _lambda$initClick$21 with the clicked View.
 */
package com.norvizo.module.house;

import android.view.View;


/*lambda*/
final class BaseCreateHouseActivity$$Lambda$14 implements View.OnClickListener {
    /**
     * Target activity, set once by the private constructor; only the static factories can create
     * this type.
     */
    private final BaseCreateHouseActivity arg$1;

    private BaseCreateHouseActivity$$Lambda$14(BaseCreateHouseActivity baseCreateHouseActivity) {
        this.arg$1 = baseCreateHouseActivity;
    }

    private static View.OnClickListener get$Lambda(BaseCreateHouseActivity baseCreateHouseActivity) {
        return new BaseCreateHouseActivity$$Lambda$14(baseCreateHouseActivity);
    }

    /**
     * Returns a new instance for each call; repeated calls never hand back the same object.
     */
    public static View.OnClickListener lambdaFactory$(BaseCreateHouseActivity baseCreateHouseActivity) {
        return new BaseCreateHouseActivity$$Lambda$14(baseCreateHouseActivity);
    }

    @Override
    public void onClick(View v) {
        // Forwards the View as received, with no checks or conversion.
        this.arg$1._lambda$initClick$21(v);
    }
}
