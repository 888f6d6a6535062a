/*
 * Lets a BaseCreateHouseActivity serve as a View.OnClickListener, passing each click and its View
 * to the activity's _lambda$initView$2.
 */
package com.norvizo.module.house;

import android.view.View;


/*lambda*/
final class BaseCreateHouseActivity$$Lambda$3 implements View.OnClickListener {
    /**
     * Activity receiving the click, assigned once by the private constructor.
     */
    private final BaseCreateHouseActivity arg$1;

    private BaseCreateHouseActivity$$Lambda$3(BaseCreateHouseActivity baseCreateHouseActivity) {
        this.arg$1 = baseCreateHouseActivity;
    }

    private static View.OnClickListener get$Lambda(BaseCreateHouseActivity baseCreateHouseActivity) {
        return new BaseCreateHouseActivity$$Lambda$3(baseCreateHouseActivity);
    }

    /**
     * Returns a new listener per call, each bound to the given activity.
     */
    public static View.OnClickListener lambdaFactory$(BaseCreateHouseActivity baseCreateHouseActivity) {
        return new BaseCreateHouseActivity$$Lambda$3(baseCreateHouseActivity);
    }

    @Override
    public void onClick(View v) {
        // The View is handed over unchanged, and no other work happens here.
        this.arg$1._lambda$initView$2(v);
    }
}
