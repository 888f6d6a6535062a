/*
 * Acts as a View.OnClickListener for a BaseCreateHouseActivity, passing each click and its View to
 * the activity's _lambda$initClick$20.
 */
package com.norvizo.module.house;

import android.view.View;


/*lambda*/
final class BaseCreateHouseActivity$$Lambda$13 implements View.OnClickListener {
    /**
     * Holds the target activity. Being final, it is fixed for the listener's whole life.
     */
    private final BaseCreateHouseActivity arg$1;

    private BaseCreateHouseActivity$$Lambda$13(BaseCreateHouseActivity baseCreateHouseActivity) {
        this.arg$1 = baseCreateHouseActivity;
    }

    private static View.OnClickListener get$Lambda(BaseCreateHouseActivity baseCreateHouseActivity) {
        return new BaseCreateHouseActivity$$Lambda$13(baseCreateHouseActivity);
    }

    /**
     * Allocates a fresh listener per call and keeps no cache.
     */
    public static View.OnClickListener lambdaFactory$(BaseCreateHouseActivity baseCreateHouseActivity) {
        return new BaseCreateHouseActivity$$Lambda$13(baseCreateHouseActivity);
    }

    @Override
    public void onClick(View v) {
        // The clicked View goes through unchanged, and no other work is done here.
        this.arg$1._lambda$initClick$20(v);
    }
}
