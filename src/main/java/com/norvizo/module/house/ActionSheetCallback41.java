/*
 * Adapts an ActionSheet selection to the create-house activity: each tap hands the chosen index
 * and item, unchanged, to onActionSheetResult11.
 */
package com.norvizo.module.house;

import cn.ixmeren.common.widget.ActionSheet;

final class ActionSheetCallback41 implements ActionSheet.ActionSheetDelegate {
  private final BaseCreateHouseActivity activity;

  private ActionSheetCallback41(BaseCreateHouseActivity activity) {
    this.activity = activity;
  }

  private static ActionSheet.ActionSheetDelegate get$Lambda(BaseCreateHouseActivity activity) {
    return new ActionSheetCallback41(activity);
  }

  /**
   * Each call builds a new delegate bound to the given activity; nothing is cached between calls.
   */
  public static ActionSheet.ActionSheetDelegate lambdaFactory$(BaseCreateHouseActivity activity) {
    return new ActionSheetCallback41(activity);
  }

  @Override
  public void actionSheetSelected(int index, ActionSheet.ASItem item) {
    this.activity.onActionSheetResult11(index, item);
  }
}
