/*
 * Calls the activity's onPostRun9 when run, so that call can be handed to anything that accepts a
 * Runnable.
 */
package com.norvizo.module.house;

final class RunnableCallback42 implements Runnable {
  private final BaseCreateHouseActivity activity;

  private RunnableCallback42(BaseCreateHouseActivity activity) {
    this.activity = activity;
  }

  private static Runnable get$Lambda(BaseCreateHouseActivity activity) {
    return new RunnableCallback42(activity);
  }

  /**
   * Each call returns a new Runnable holding the given activity.
   */
  public static Runnable lambdaFactory$(BaseCreateHouseActivity activity) {
    return new RunnableCallback42(activity);
  }

  @Override
  public void run() {
    this.activity.onPostRun9();
  }
}
