/*
 * Builds a View.OnClickListener around a captured int. On each click it calls the static
 * BaseCreateHouseActivity._lambda$onActivityResult$41 with that int and the clicked View.
 */
package com.norvizo.module.house;

import android.view.View;


/*lambda*/
final class BaseCreateHouseActivity$$Lambda$26 implements View.OnClickListener {
    /**
     * The int fixed at creation. No activity instance is held, because the target method is
     * static.
     */
    private final int arg$1;

    private BaseCreateHouseActivity$$Lambda$26(int i) {
        this.arg$1 = i;
    }

    private static View.OnClickListener get$Lambda(int i) {
        return new BaseCreateHouseActivity$$Lambda$26(i);
    }

    public static View.OnClickListener lambdaFactory$(int i) {
        return new BaseCreateHouseActivity$$Lambda$26(i);
    }

    @Override
    public void onClick(View v) {
        // The int goes first and the View second, matching the static method's parameter order.
        BaseCreateHouseActivity._lambda$onActivityResult$41(this.arg$1, v);
    }
}
