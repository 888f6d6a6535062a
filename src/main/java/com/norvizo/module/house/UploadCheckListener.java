/*
 * Handles the result of a check that runs before upload. An empty result uploads at once. A
 * returned house code first shows a confirm dialog, and upload only runs if the user confirms. On
 * failure, the message is shown as an error.
 */
package com.norvizo.module.house;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.norvizo.base.DataService;

class UploadCheckListener implements DataService.OnDataServiceListener<String> {
  final BaseCreateHouseActivity activity;

  UploadCheckListener(BaseCreateHouseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String houseCode) {
    // TextUtils.isEmpty treats both null and "" as empty, so either one uploads without asking. A
    // code such as "H001" is formatted into the prompt instead.
    if (TextUtils.isEmpty(houseCode)) {
      this.activity.upload();
    } else {
      this.activity.messageBox.confirm(String.format("业主号码已经存在，房源代码：%s，是否继续添加？", new Object[]{houseCode}), UploadCheckConfirmListener.lambdaFactory$(this));
    }
  }

  final void onUploadConfirmed(DialogInterface dialog, int which) {
    this.activity.upload();
  }

  /**
   * On failure no upload happens; the message is only displayed.
   */
  @Override
  public void onFailure(String errorMsg) {
    this.activity.messageBox.error(errorMsg);
  }
}
