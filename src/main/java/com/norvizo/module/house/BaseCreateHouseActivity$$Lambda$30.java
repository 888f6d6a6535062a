/*
 * Wraps a BaseCreateHouseActivity as a DialogInterface.OnClickListener. Each press calls the
 * activity's _lambda$null$39 with the dialog and the int the dialog passes.
 */
package com.norvizo.module.house;

import android.content.DialogInterface;


/*lambda*/
final class BaseCreateHouseActivity$$Lambda$30 implements DialogInterface.OnClickListener {
    /**
     * The activity that receives each press. It is final and set only in the constructor.
     */
    private final BaseCreateHouseActivity arg$1;

    private BaseCreateHouseActivity$$Lambda$30(BaseCreateHouseActivity baseCreateHouseActivity) {
        this.arg$1 = baseCreateHouseActivity;
    }

    private static DialogInterface.OnClickListener get$Lambda(BaseCreateHouseActivity baseCreateHouseActivity) {
        return new BaseCreateHouseActivity$$Lambda$30(baseCreateHouseActivity);
    }

    /**
     * Creates a fresh listener on every call, so separate dialogs never share one instance.
     */
    public static DialogInterface.OnClickListener lambdaFactory$(BaseCreateHouseActivity baseCreateHouseActivity) {
        return new BaseCreateHouseActivity$$Lambda$30(baseCreateHouseActivity);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Both values are forwarded unchanged and in order, with no checks made here.
        this.arg$1._lambda$null$39(dialogInterface, i);
    }
}
