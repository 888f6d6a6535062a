/*
 * Routes a PopupMenu item click to the activity's initLeaseMenuItem30 and returns its boolean,
 * which PopupMenu takes as whether the click was handled.
 */
package com.norvizo.module.soufangbang;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

final class SouFangBangFormActivityInitLeaseMenuItem30Listener implements PopupMenu.OnMenuItemClickListener {
  private final SouFangBangFormActivity activity;

  private SouFangBangFormActivityInitLeaseMenuItem30Listener(SouFangBangFormActivity activity) {
    this.activity = activity;
  }

  /**
   * The private constructor makes this factory the only way to build one; the activity reference
   * is held for the listener's lifetime.
   */
  public static PopupMenu.OnMenuItemClickListener create(SouFangBangFormActivity activity) {
    return new SouFangBangFormActivityInitLeaseMenuItem30Listener(activity);
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    return activity.initLeaseMenuItem30(item);
  }
}
