/*
 * Forwards a view click to the static SouFangBangFormActivity.initUiMenuClick6, passing the
 * PopupMenu captured at creation along with the clicked view.
 */
package com.norvizo.module.soufangbang;

import android.support.v7.widget.PopupMenu;
import android.view.View;

final class SouFangBangFormActivityInitUiMenuClick6Listener implements View.OnClickListener {
  private final PopupMenu menu;

  private SouFangBangFormActivityInitUiMenuClick6Listener(PopupMenu menu) {
    this.menu = menu;
  }

  /**
   * The private constructor makes this factory the only way to build one.
   */
  public static View.OnClickListener create(PopupMenu menu) {
    return new SouFangBangFormActivityInitUiMenuClick6Listener(menu);
  }

  @Override
  public void onClick(View view) {
    SouFangBangFormActivity.initUiMenuClick6(menu,view);
  }
}
