/*
 * Forwards each click to _lambda$initUI$0 on the captured SouFangBangFormActivity. lambdaFactory$
 * calls createInstance, which calls the private constructor, and these two are the only ways to
 * create one.
 */
package com.norvizo.module.soufangbang;

import android.view.View;

final class InitUi0ClickListener implements View.OnClickListener {
  private final SouFangBangFormActivity activity;

  private InitUi0ClickListener(final SouFangBangFormActivity activity) {
    this.activity = activity;
  }

  private static View.OnClickListener createInstance(final SouFangBangFormActivity activity) {
    return new InitUi0ClickListener(activity);
  }

  public static View.OnClickListener lambdaFactory$(final SouFangBangFormActivity activity) {
    return createInstance(activity);
  }

  @Override
  public void onClick(final View view) {
    // Only the clicked view is passed, so the activity must already hold any other state it needs.
    this.activity._lambda$initUI$0(view);
  }
}
