/*
 * Routes clicks on a view to the create-house activity's onInitClick12, passing the clicked view
 * straight through.
 */
package com.norvizo.module.house;

import android.view.View;

final class InitClickListener8 implements View.OnClickListener {
  private final BaseCreateHouseActivity activity;

  private InitClickListener8(BaseCreateHouseActivity activity) {
    this.activity = activity;
  }

  private static View.OnClickListener get$Lambda(BaseCreateHouseActivity activity) {
    return new InitClickListener8(activity);
  }

  /**
   * Each call returns a new listener holding the given activity.
   */
  public static View.OnClickListener lambdaFactory$(BaseCreateHouseActivity activity) {
    return new InitClickListener8(activity);
  }

  @Override
  public void onClick(View view) {
    this.activity.onInitClick12(view);
  }
}
