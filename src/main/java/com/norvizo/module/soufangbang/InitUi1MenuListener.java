/*
 * Wraps a SouFangBangFormActivity as a PopupMenu item-click listener. Instances come only through
 * lambdaFactory$ and createInstance, because the constructor is private.
 */
package com.norvizo.module.soufangbang;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

final class InitUi1MenuListener implements PopupMenu.OnMenuItemClickListener {
  private final SouFangBangFormActivity activity;

  private InitUi1MenuListener(final SouFangBangFormActivity activity) {
    this.activity = activity;
  }

  private static PopupMenu.OnMenuItemClickListener createInstance(
      final SouFangBangFormActivity activity) {
    return new InitUi1MenuListener(activity);
  }

  public static PopupMenu.OnMenuItemClickListener lambdaFactory$(
      final SouFangBangFormActivity activity) {
    return createInstance(activity);
  }

  @Override
  public boolean onMenuItemClick(final MenuItem item) {
    // The activity's boolean is returned as is, so _lambda$initUI$1 alone decides whether the menu
    // counts the click as handled.
    return this.activity._lambda$initUI$1(item);
  }
}
