/*
 * Sends each click on a view to a BaseCreateHouseActivity by calling its _lambda$initClick$32 with
 * the clicked View.
 */
package com.norvizo.module.house;

import android.view.View;


/*lambda*/
final class BaseCreateHouseActivity$$Lambda$21 implements View.OnClickListener {
    /**
     * Target activity, set once in the private constructor; only the factories create instances.
     */
    private final BaseCreateHouseActivity arg$1;

    private BaseCreateHouseActivity$$Lambda$21(BaseCreateHouseActivity baseCreateHouseActivity) {
        this.arg$1 = baseCreateHouseActivity;
    }

    private static View.OnClickListener get$Lambda(BaseCreateHouseActivity baseCreateHouseActivity) {
        return new BaseCreateHouseActivity$$Lambda$21(baseCreateHouseActivity);
    }

    /**
     * Returns a distinct listener on every call.
     */
    public static View.OnClickListener lambdaFactory$(BaseCreateHouseActivity baseCreateHouseActivity) {
        return new BaseCreateHouseActivity$$Lambda$21(baseCreateHouseActivity);
    }

    @Override
    public void onClick(View v) {
        // A pure forward of the View, with no checks before or after.
        this.arg$1._lambda$initClick$32(v);
    }
}
