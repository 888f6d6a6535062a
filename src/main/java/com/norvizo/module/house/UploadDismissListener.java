/*
 * Wraps a dialog dismissal and forwards it, with the dialog, to onSuccessDismiss0 on the held
 * listener object.
 */
package com.norvizo.module.house;

import android.content.DialogInterface;

final class UploadDismissListener implements DialogInterface.OnDismissListener {
  private final BaseCreateHouseActivity$4 listener;

  private UploadDismissListener(BaseCreateHouseActivity$4 listener) {
    this.listener = listener;
  }

  private static DialogInterface.OnDismissListener get$Lambda(BaseCreateHouseActivity$4 listener) {
    return new UploadDismissListener(listener);
  }

  /**
   * Each call returns a new handler bound to the given listener object; the instance is not
   * reused.
   */
  public static DialogInterface.OnDismissListener lambdaFactory$(BaseCreateHouseActivity$4 listener) {
    return new UploadDismissListener(listener);
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    this.listener.onSuccessDismiss0(dialog);
  }
}
