/*
 * Routes clicks on a view to a BaseCreateHouseActivity by calling its _lambda$initClick$19 with
 * the clicked View.
 */
package com.norvizo.module.house;

import android.view.View;


/*lambda*/
final class BaseCreateHouseActivity$$Lambda$12 implements View.OnClickListener {
    /**
     * The activity that every click is delivered to. It cannot change after construction.
     */
    private final BaseCreateHouseActivity arg$1;

    private BaseCreateHouseActivity$$Lambda$12(BaseCreateHouseActivity baseCreateHouseActivity) {
        this.arg$1 = baseCreateHouseActivity;
    }

    private static View.OnClickListener get$Lambda(BaseCreateHouseActivity baseCreateHouseActivity) {
        return new BaseCreateHouseActivity$$Lambda$12(baseCreateHouseActivity);
    }

    /**
     * Creates a new listener each time, so registering the result on two views gives them separate
     * but equivalent listeners.
     */
    public static View.OnClickListener lambdaFactory$(BaseCreateHouseActivity baseCreateHouseActivity) {
        return new BaseCreateHouseActivity$$Lambda$12(baseCreateHouseActivity);
    }

    @Override
    public void onClick(View v) {
        // A pure forward: the View is passed on, and nothing else happens on click.
        this.arg$1._lambda$initClick$19(v);
    }
}
