/*
 * Forwards a UListDialog result to the activity's onDialogResult33, passing the selected flag,
 * text, list and value unchanged. No checks happen here, so any null reaches the activity as it
 * is.
 */
package com.norvizo.module.house;

import cn.ixmeren.common.widget.UListDialog;

import java.util.List;

final class ListDialogCallback33 implements UListDialog.OnUListDialogListener {
  private final BaseCreateHouseActivity activity;

  private ListDialogCallback33(BaseCreateHouseActivity activity) {
    this.activity = activity;
  }

  private static UListDialog.OnUListDialogListener get$Lambda(BaseCreateHouseActivity activity) {
    return new ListDialogCallback33(activity);
  }

  /**
   * Each call returns a new callback bound to the given activity.
   */
  public static UListDialog.OnUListDialogListener lambdaFactory$(BaseCreateHouseActivity activity) {
    return new ListDialogCallback33(activity);
  }

  @Override
  public void callback(boolean selected, String text, List list, String value) {
    this.activity.onDialogResult33(selected, text, list, value);
  }
}
