/*
 * Adapts a BaseCreateHouseActivity to DialogInterface.OnClickListener. Each press is delivered to
 * the activity's _lambda$onBackPressed$44 along with the dialog and its int argument.
 */
package com.norvizo.module.house;

import android.content.DialogInterface;


/*lambda*/
final class BaseCreateHouseActivity$$Lambda$29 implements DialogInterface.OnClickListener {
    /**
     * Final reference to the receiving activity; it cannot change after construction.
     */
    private final BaseCreateHouseActivity arg$1;

    private BaseCreateHouseActivity$$Lambda$29(BaseCreateHouseActivity baseCreateHouseActivity) {
        this.arg$1 = baseCreateHouseActivity;
    }

    private static DialogInterface.OnClickListener get$Lambda(BaseCreateHouseActivity baseCreateHouseActivity) {
        return new BaseCreateHouseActivity$$Lambda$29(baseCreateHouseActivity);
    }

    /**
     * Every call builds a distinct listener; no instance is cached.
     */
    public static DialogInterface.OnClickListener lambdaFactory$(BaseCreateHouseActivity baseCreateHouseActivity) {
        return new BaseCreateHouseActivity$$Lambda$29(baseCreateHouseActivity);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The dialog and the int are forwarded in their original order without inspection.
        this.arg$1._lambda$onBackPressed$44(dialogInterface, i);
    }
}
