/*
 * Routes clicks on a view to the create-house activity's onInitClick6, passing the clicked view
 * straight through.
 */
package com.norvizo.module.house;

import android.view.View;

final class InitClickListener6 implements View.OnClickListener {
  private final BaseCreateHouseActivity activity;

  private InitClickListener6(BaseCreateHouseActivity activity) {
    this.activity = activity;
  }

  private static View.OnClickListener get$Lambda(BaseCreateHouseActivity activity) {
    return new InitClickListener6(activity);
  }

  /**
   * Each call returns a new listener holding the given activity.
   */
  public static View.OnClickListener lambdaFactory$(BaseCreateHouseActivity activity) {
    return new InitClickListener6(activity);
  }

  @Override
  public void onClick(View view) {
    this.activity.onInitClick6(view);
  }
}
