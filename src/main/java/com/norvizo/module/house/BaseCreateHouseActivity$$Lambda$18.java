/*
 * Makes a BaseCreateHouseActivity usable as a View.OnClickListener, sending each click and its
 * View to the activity's _lambda$initClick$26.
 */
package com.norvizo.module.house;

import android.view.View;


/*lambda*/
final class BaseCreateHouseActivity$$Lambda$18 implements View.OnClickListener {
    /**
     * Holds the activity the click is delivered to. It is fixed once the constructor returns.
     */
    private final BaseCreateHouseActivity arg$1;

    private BaseCreateHouseActivity$$Lambda$18(BaseCreateHouseActivity baseCreateHouseActivity) {
        this.arg$1 = baseCreateHouseActivity;
    }

    private static View.OnClickListener get$Lambda(BaseCreateHouseActivity baseCreateHouseActivity) {
        return new BaseCreateHouseActivity$$Lambda$18(baseCreateHouseActivity);
    }

    /**
     * Returns a freshly allocated listener on every call.
     */
    public static View.OnClickListener lambdaFactory$(BaseCreateHouseActivity baseCreateHouseActivity) {
        return new BaseCreateHouseActivity$$Lambda$18(baseCreateHouseActivity);
    }

    @Override
    public void onClick(View v) {
        // The View argument reaches the activity method exactly as the click supplied it.
        this.arg$1._lambda$initClick$26(v);
    }
}
