/*
 * Routes a PopupMenu item click to the activity's initUiMenuItem7 and returns its boolean, which
 * PopupMenu takes as whether the click was handled.
 */
package com.norvizo.module.soufangbang;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

final class SouFangBangFormActivityInitUiMenuItem7Listener implements PopupMenu.OnMenuItemClickListener {
  private final SouFangBangFormActivity activity;

  private SouFangBangFormActivityInitUiMenuItem7Listener(SouFangBangFormActivity activity) {
    this.activity = activity;
  }

  /**
   * The private constructor makes this factory the only way to build one; the activity reference
   * is held for the listener's lifetime.
   */
  public static PopupMenu.OnMenuItemClickListener create(SouFangBangFormActivity activity) {
    return new SouFangBangFormActivityInitUiMenuItem7Listener(activity);
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    return activity.initUiMenuItem7(item);
  }
}
