/*
 * Routes clicks on a view to the create-house activity's onInitViewClick3, passing the clicked
 * view straight through.
 */
package com.norvizo.module.house;

import android.view.View;

final class InitViewClickListener4 implements View.OnClickListener {
  private final BaseCreateHouseActivity activity;

  private InitViewClickListener4(BaseCreateHouseActivity activity) {
    this.activity = activity;
  }

  private static View.OnClickListener get$Lambda(BaseCreateHouseActivity activity) {
    return new InitViewClickListener4(activity);
  }

  /**
   * Each call returns a new listener bound to the given activity.
   */
  public static View.OnClickListener lambdaFactory$(BaseCreateHouseActivity activity) {
    return new InitViewClickListener4(activity);
  }

  @Override
  public void onClick(View view) {
    this.activity.onInitViewClick3(view);
  }
}
