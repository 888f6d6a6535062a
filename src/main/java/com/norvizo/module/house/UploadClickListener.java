/*
 * Wraps a dialog button click and forwards it, with the dialog and button index, to
 * onSuccessClick2 on the held listener object.
 */
package com.norvizo.module.house;

import android.content.DialogInterface;

final class UploadClickListener implements DialogInterface.OnClickListener {
  private final BaseCreateHouseActivity$4 listener;

  private UploadClickListener(BaseCreateHouseActivity$4 listener) {
    this.listener = listener;
  }

  private static DialogInterface.OnClickListener get$Lambda(BaseCreateHouseActivity$4 listener) {
    return new UploadClickListener(listener);
  }

  /**
   * Each call returns a new handler bound to the given listener object; the instance is not
   * reused.
   */
  public static DialogInterface.OnClickListener lambdaFactory$(BaseCreateHouseActivity$4 listener) {
    return new UploadClickListener(listener);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    this.listener.onSuccessClick2(dialog, which);
  }
}
