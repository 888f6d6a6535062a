/*
 * Forwards a view click to the static SouFangBangFormActivity.initUiMenuClick4, passing the
 * PopupMenu captured at creation along with the clicked view.
 */
package com.norvizo.module.soufangbang;

import android.support.v7.widget.PopupMenu;
import android.view.View;

final class SouFangBangFormActivityInitUiMenuClick4Listener implements View.OnClickListener {
  private final PopupMenu menu;

  private SouFangBangFormActivityInitUiMenuClick4Listener(PopupMenu menu) {
    this.menu = menu;
  }

  /**
   * The private constructor makes this factory the only way to build one.
   */
  public static View.OnClickListener create(PopupMenu menu) {
    return new SouFangBangFormActivityInitUiMenuClick4Listener(menu);
  }

  @Override
  public void onClick(View view) {
    SouFangBangFormActivity.initUiMenuClick4(menu,view);
  }
}
