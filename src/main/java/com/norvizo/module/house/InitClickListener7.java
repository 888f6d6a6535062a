/*
 * Routes clicks on a view to the create-house activity's onInitClick8, passing the clicked view
 * straight through.
 */
package com.norvizo.module.house;

import android.view.View;

final class InitClickListener7 implements View.OnClickListener {
  private final BaseCreateHouseActivity activity;

  private InitClickListener7(BaseCreateHouseActivity activity) {
    this.activity = activity;
  }

  private static View.OnClickListener get$Lambda(BaseCreateHouseActivity activity) {
    return new InitClickListener7(activity);
  }

  /**
   * Each call returns a new listener holding the given activity.
   */
  public static View.OnClickListener lambdaFactory$(BaseCreateHouseActivity activity) {
    return new InitClickListener7(activity);
  }

  @Override
  public void onClick(View view) {
    this.activity.onInitClick8(view);
  }
}
