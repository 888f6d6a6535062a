/*
 * Turns a BaseCreateHouseActivity into a DialogInterface.OnClickListener. Each dialog button press
 * is forwarded to the activity's _lambda$onOptionsItemSelected$43, together with the dialog and
 * the int the dialog reports.
 */
package com.norvizo.module.house;

import android.content.DialogInterface;


/*lambda*/
final class BaseCreateHouseActivity$$Lambda$28 implements DialogInterface.OnClickListener {
    /**
     * The activity that handles the press. It is set once by the private constructor.
     */
    private final BaseCreateHouseActivity arg$1;

    private BaseCreateHouseActivity$$Lambda$28(BaseCreateHouseActivity baseCreateHouseActivity) {
        this.arg$1 = baseCreateHouseActivity;
    }

    private static DialogInterface.OnClickListener get$Lambda(BaseCreateHouseActivity baseCreateHouseActivity) {
        return new BaseCreateHouseActivity$$Lambda$28(baseCreateHouseActivity);
    }

    /**
     * Creates a new listener each time it is called.
     */
    public static DialogInterface.OnClickListener lambdaFactory$(BaseCreateHouseActivity baseCreateHouseActivity) {
        return new BaseCreateHouseActivity$$Lambda$28(baseCreateHouseActivity);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Both arguments pass through unchanged, so the activity method sees the same dialog and
        // int the dialog framework supplied.
        this.arg$1._lambda$onOptionsItemSelected$43(dialogInterface, i);
    }
}
