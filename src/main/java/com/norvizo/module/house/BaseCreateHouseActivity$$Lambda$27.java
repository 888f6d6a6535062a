/*
 * Wraps a captured int in a View.OnClickListener. Each click calls the static
 * BaseCreateHouseActivity._lambda$onActivityResult$42 with that int and the clicked View.
 */
package com.norvizo.module.house;

import android.view.View;


/*lambda*/
final class BaseCreateHouseActivity$$Lambda$27 implements View.OnClickListener {
    /**
     * Value captured at creation and final afterwards, so every click passes the same int.
     */
    private final int arg$1;

    private BaseCreateHouseActivity$$Lambda$27(int i) {
        this.arg$1 = i;
    }

    private static View.OnClickListener get$Lambda(int i) {
        return new BaseCreateHouseActivity$$Lambda$27(i);
    }

    public static View.OnClickListener lambdaFactory$(int i) {
        return new BaseCreateHouseActivity$$Lambda$27(i);
    }

    @Override
    public void onClick(View v) {
        // Static call: no activity reference is needed, only the stored int and the View.
        BaseCreateHouseActivity._lambda$onActivityResult$42(this.arg$1, v);
    }
}
