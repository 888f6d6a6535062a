/*
 * Wraps a BaseCreateHouseActivity in a Runnable whose run calls the activity's _lambda$initView$1
 * with no arguments.
 */
package com.norvizo.module.house;


/*lambda*/
final class BaseCreateHouseActivity$$Lambda$2 implements Runnable {
    /**
     * The activity run acts on, fixed at construction and never reassigned.
     */
    private final BaseCreateHouseActivity arg$1;

    private BaseCreateHouseActivity$$Lambda$2(BaseCreateHouseActivity baseCreateHouseActivity) {
        this.arg$1 = baseCreateHouseActivity;
    }

    private static Runnable get$Lambda(BaseCreateHouseActivity baseCreateHouseActivity) {
        return new BaseCreateHouseActivity$$Lambda$2(baseCreateHouseActivity);
    }

    /**
     * Each call produces a separate Runnable; nothing is cached between calls.
     */
    public static Runnable lambdaFactory$(BaseCreateHouseActivity baseCreateHouseActivity) {
        return new BaseCreateHouseActivity$$Lambda$2(baseCreateHouseActivity);
    }

    @Override
    public void run() {
        // run adds no logic of its own; all its effect comes from the activity method.
        this.arg$1._lambda$initView$1();
    }
}
