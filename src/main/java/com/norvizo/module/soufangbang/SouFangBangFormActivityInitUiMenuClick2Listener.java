/*
 * Forwards a view click to the static SouFangBangFormActivity.initUiMenuClick2, passing the
 * PopupMenu captured at creation along with the clicked view.
 */
package com.norvizo.module.soufangbang;

import android.support.v7.widget.PopupMenu;
import android.view.View;

final class SouFangBangFormActivityInitUiMenuClick2Listener implements View.OnClickListener {
  private final PopupMenu menu;

  private SouFangBangFormActivityInitUiMenuClick2Listener(PopupMenu menu) {
    this.menu = menu;
  }

  /**
   * The private constructor makes this factory the only way to build one.
   */
  public static View.OnClickListener create(PopupMenu menu) {
    return new SouFangBangFormActivityInitUiMenuClick2Listener(menu);
  }

  @Override
  public void onClick(View view) {
    SouFangBangFormActivity.initUiMenuClick2(menu,view);
  }
}
