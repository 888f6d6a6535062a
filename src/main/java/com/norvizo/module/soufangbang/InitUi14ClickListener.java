/*
 * On each click, hands the captured String and ArrayList, then the clicked view, to
 * _lambda$initUI$14 on the captured SouFangBangFormActivity. lambdaFactory$ and createInstance are
 * the only paths to the private constructor.
 */
package com.norvizo.module.soufangbang;

import android.view.View;

import java.util.ArrayList;

final class InitUi14ClickListener implements View.OnClickListener {
  private final SouFangBangFormActivity activity;

  private final String text;

  /**
   * The list is held by reference, not copied, so changes made to it after creation are what the
   * click forwards.
   */
  private final ArrayList items;

  private InitUi14ClickListener(final SouFangBangFormActivity activity, final String text,
      final ArrayList items) {
    this.activity = activity;
    this.text = text;
    this.items = items;
  }

  private static View.OnClickListener createInstance(final SouFangBangFormActivity activity,
      final String text, final ArrayList items) {
    return new InitUi14ClickListener(activity, text, items);
  }

  public static View.OnClickListener lambdaFactory$(final SouFangBangFormActivity activity,
      final String text, final ArrayList items) {
    return createInstance(activity, text, items);
  }

  @Override
  public void onClick(final View view) {
    this.activity._lambda$initUI$14(text, items, view);
  }
}
