/*
 * Forwards a view click to the static SouFangBangFormActivity.initLeaseMenuClick31, passing the
 * PopupMenu captured at creation along with the clicked view.
 */
package com.norvizo.module.soufangbang;

import android.support.v7.widget.PopupMenu;
import android.view.View;

final class SouFangBangFormActivityInitLeaseMenuClick31Listener implements View.OnClickListener {
  private final PopupMenu menu;

  private SouFangBangFormActivityInitLeaseMenuClick31Listener(PopupMenu menu) {
    this.menu = menu;
  }

  /**
   * The private constructor makes this factory the only way to build one.
   */
  public static View.OnClickListener create(PopupMenu menu) {
    return new SouFangBangFormActivityInitLeaseMenuClick31Listener(menu);
  }

  @Override
  public void onClick(View view) {
    SouFangBangFormActivity.initLeaseMenuClick31(menu,view);
  }
}
