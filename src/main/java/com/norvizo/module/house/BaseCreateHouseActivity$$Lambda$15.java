/*
 * Connects a view's clicks to a BaseCreateHouseActivity by calling its _lambda$initClick$22 with
 * the View that was clicked.
 */
package com.norvizo.module.house;

import android.view.View;


/*lambda*/
final class BaseCreateHouseActivity$$Lambda$15 implements View.OnClickListener {
    /**
     * The activity every click is sent to. It is assigned once and stays fixed.
     */
    private final BaseCreateHouseActivity arg$1;

    private BaseCreateHouseActivity$$Lambda$15(BaseCreateHouseActivity baseCreateHouseActivity) {
        this.arg$1 = baseCreateHouseActivity;
    }

    private static View.OnClickListener get$Lambda(BaseCreateHouseActivity baseCreateHouseActivity) {
        return new BaseCreateHouseActivity$$Lambda$15(baseCreateHouseActivity);
    }

    /**
     * Makes a new listener on every call, each holding its own reference to the activity.
     */
    public static View.OnClickListener lambdaFactory$(BaseCreateHouseActivity baseCreateHouseActivity) {
        return new BaseCreateHouseActivity$$Lambda$15(baseCreateHouseActivity);
    }

    @Override
    public void onClick(View v) {
        // Nothing is checked or changed before the View is passed to the activity.
        this.arg$1._lambda$initClick$22(v);
    }
}
