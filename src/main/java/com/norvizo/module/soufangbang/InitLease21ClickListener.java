/*
 * Holds one PopupMenu and, on a click, passes it with the clicked view to the static
 * _lambda$initLease$21 of SouFangBangFormActivity. No activity instance is kept.
 */
package com.norvizo.module.soufangbang;

import android.support.v7.widget.PopupMenu;
import android.view.View;

final class InitLease21ClickListener implements View.OnClickListener {
  private final PopupMenu menu;

  private InitLease21ClickListener(final PopupMenu menu) {
    this.menu = menu;
  }

  private static View.OnClickListener createInstance(final PopupMenu menu) {
    return new InitLease21ClickListener(menu);
  }

  public static View.OnClickListener lambdaFactory$(final PopupMenu menu) {
    return createInstance(menu);
  }

  @Override
  public void onClick(final View view) {
    // The target is static, so its only context is the stored menu and the view.
    SouFangBangFormActivity._lambda$initLease$21(this.menu, view);
  }
}
