/*
 * Wraps a BaseCreateHouseActivity as a Runnable. Each run call invokes that activity's
 * _lambda$initView$0, so the activity's own code can be handed to anything that accepts a
 * Runnable.
 */
package com.norvizo.module.house;


/*lambda*/
final class BaseCreateHouseActivity$$Lambda$1 implements Runnable {
    /**
     * Set once in the constructor and never reassigned. If it were null, run would throw
     * NullPointerException.
     */
    private final BaseCreateHouseActivity arg$1;

    private BaseCreateHouseActivity$$Lambda$1(BaseCreateHouseActivity baseCreateHouseActivity) {
        this.arg$1 = baseCreateHouseActivity;
    }

    private static Runnable get$Lambda(BaseCreateHouseActivity baseCreateHouseActivity) {
        return new BaseCreateHouseActivity$$Lambda$1(baseCreateHouseActivity);
    }

    /**
     * Builds a fresh instance on every call with no caching, so two calls return two distinct
     * Runnables.
     */
    public static Runnable lambdaFactory$(BaseCreateHouseActivity baseCreateHouseActivity) {
        return new BaseCreateHouseActivity$$Lambda$1(baseCreateHouseActivity);
    }

    @Override
    public void run() {
        this.arg$1._lambda$initView$0();
    }
}
