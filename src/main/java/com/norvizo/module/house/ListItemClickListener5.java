/*
 * Passes list item clicks from a UBaseAdapter to the activity's onInitViewItemClick4. The position
 * and the item go through unchanged, and the item arrives as a plain Object that the activity must
 * cast itself.
 */
package com.norvizo.module.house;

import cn.ixmeren.common.extension.UBaseAdapter;

final class ListItemClickListener5 implements UBaseAdapter.OnListItemClickListener {
  private final BaseCreateHouseActivity activity;

  private ListItemClickListener5(BaseCreateHouseActivity activity) {
    this.activity = activity;
  }

  private static UBaseAdapter.OnListItemClickListener get$Lambda(BaseCreateHouseActivity activity) {
    return new ListItemClickListener5(activity);
  }

  /**
   * Each call returns a new listener bound to the given activity.
   */
  public static UBaseAdapter.OnListItemClickListener lambdaFactory$(BaseCreateHouseActivity activity) {
    return new ListItemClickListener5(activity);
  }

  @Override
  public void onListItemClick(int position, Object item) {
    this.activity.onInitViewItemClick4(position, item);
  }
}
