/*
 * Adapts a BaseCreateHouseActivity to View.OnClickListener. Each click, with the clicked View,
 * goes straight to the activity's _lambda$initClick$15.
 */
package com.norvizo.module.house;

import android.view.View;


/*lambda*/
final class BaseCreateHouseActivity$$Lambda$10 implements View.OnClickListener {
    /**
     * The activity that receives every click. It is fixed at construction and stays reachable for
     * as long as this listener does.
     */
    private final BaseCreateHouseActivity arg$1;

    private BaseCreateHouseActivity$$Lambda$10(BaseCreateHouseActivity baseCreateHouseActivity) {
        this.arg$1 = baseCreateHouseActivity;
    }

    private static View.OnClickListener get$Lambda(BaseCreateHouseActivity baseCreateHouseActivity) {
        return new BaseCreateHouseActivity$$Lambda$10(baseCreateHouseActivity);
    }

    /**
     * Returns a new listener on each call; instances are never shared between callers.
     */
    public static View.OnClickListener lambdaFactory$(BaseCreateHouseActivity baseCreateHouseActivity) {
        return new BaseCreateHouseActivity$$Lambda$10(baseCreateHouseActivity);
    }

    @Override
    public void onClick(View v) {
        // The View is forwarded unchanged, and nothing runs before or after the call.
        this.arg$1._lambda$initClick$15(v);
    }
}
