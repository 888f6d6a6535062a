/*
 * Provides a View.OnClickListener that hands each click, with its View, to a
 * BaseCreateHouseActivity's _lambda$initClick$23.
 */
package com.norvizo.module.house;

import android.view.View;


/*lambda*/
final class BaseCreateHouseActivity$$Lambda$16 implements View.OnClickListener {
    /**
     * Final reference to the receiving activity, set only in the private constructor.
     */
    private final BaseCreateHouseActivity arg$1;

    private BaseCreateHouseActivity$$Lambda$16(BaseCreateHouseActivity baseCreateHouseActivity) {
        this.arg$1 = baseCreateHouseActivity;
    }

    private static View.OnClickListener get$Lambda(BaseCreateHouseActivity baseCreateHouseActivity) {
        return new BaseCreateHouseActivity$$Lambda$16(baseCreateHouseActivity);
    }

    /**
     * Creates a distinct listener on each call; no instance is reused.
     */
    public static View.OnClickListener lambdaFactory$(BaseCreateHouseActivity baseCreateHouseActivity) {
        return new BaseCreateHouseActivity$$Lambda$16(baseCreateHouseActivity);
    }

    @Override
    public void onClick(View v) {
        // The clicked View is forwarded unchanged to the activity method.
        this.arg$1._lambda$initClick$23(v);
    }
}
