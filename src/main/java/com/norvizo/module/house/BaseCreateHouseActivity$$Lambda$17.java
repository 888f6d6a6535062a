/*
 * Forwards clicks from a view to a BaseCreateHouseActivity, calling its _lambda$initClick$24 with
 * the clicked View.
 */
package com.norvizo.module.house;

import android.view.View;


/*lambda*/
final class BaseCreateHouseActivity$$Lambda$17 implements View.OnClickListener {
    /**
     * The activity receiving every click. It cannot be swapped after construction.
     */
    private final BaseCreateHouseActivity arg$1;

    private BaseCreateHouseActivity$$Lambda$17(BaseCreateHouseActivity baseCreateHouseActivity) {
        this.arg$1 = baseCreateHouseActivity;
    }

    private static View.OnClickListener get$Lambda(BaseCreateHouseActivity baseCreateHouseActivity) {
        return new BaseCreateHouseActivity$$Lambda$17(baseCreateHouseActivity);
    }

    /**
     * Each call builds a new listener bound to the given activity; no caching is done.
     */
    public static View.OnClickListener lambdaFactory$(BaseCreateHouseActivity baseCreateHouseActivity) {
        return new BaseCreateHouseActivity$$Lambda$17(baseCreateHouseActivity);
    }

    @Override
    public void onClick(View v) {
        // A direct forward: the View is passed on, and onClick does nothing else.
        this.arg$1._lambda$initClick$24(v);
    }
}
