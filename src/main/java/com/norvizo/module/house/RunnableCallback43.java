/*
 * Calls the activity's onPostRun10 when run, so that call can be handed to anything that accepts a
 * Runnable.
 */
package com.norvizo.module.house;

final class RunnableCallback43 implements Runnable {
  private final BaseCreateHouseActivity activity;

  private RunnableCallback43(BaseCreateHouseActivity activity) {
    this.activity = activity;
  }

  private static Runnable get$Lambda(BaseCreateHouseActivity activity) {
    return new RunnableCallback43(activity);
  }

  /**
   * Each call returns a new Runnable holding the given activity.
   */
  public static Runnable lambdaFactory$(BaseCreateHouseActivity activity) {
    return new RunnableCallback43(activity);
  }

  @Override
  public void run() {
    this.activity.onPostRun10();
  }
}
