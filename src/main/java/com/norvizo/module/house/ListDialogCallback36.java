/*
 * Forwards a UListDialog result to the activity's onDialogResult27, passing the selected flag,
 * text, list and value unchanged. No checks happen here, so any null reaches the activity as it
 * is.
 */
package com.norvizo.module.house;

import cn.ixmeren.common.widget.UListDialog;

import java.util.List;

final class ListDialogCallback36 implements UListDialog.OnUListDialogListener {
  private final BaseCreateHouseActivity activity;

  private ListDialogCallback36(BaseCreateHouseActivity activity) {
    this.activity = activity;
  }

  private static UListDialog.OnUListDialogListener get$Lambda(BaseCreateHouseActivity activity) {
    return new ListDialogCallback36(activity);
  }

  /**
   * Each call returns a new callback bound to the given activity.
   */
  public static UListDialog.OnUListDialogListener lambdaFactory$(BaseCreateHouseActivity activity) {
    return new ListDialogCallback36(activity);
  }

  @Override
  public void callback(boolean selected, String text, List list, String value) {
    this.activity.onDialogResult27(selected, text, list, value);
  }
}
