/*
 * Serves as the confirm-button handler for the duplicate-owner dialog raised by
 * UploadCheckListener. A confirming click leads back into that listener, which then starts the
 * activity's upload.
 */
package com.norvizo.module.house;

import android.content.DialogInterface;

final class UploadCheckConfirmListener implements DialogInterface.OnClickListener {
  private final UploadCheckListener listener;

  private UploadCheckConfirmListener(UploadCheckListener listener) {
    this.listener = listener;
  }

  private static DialogInterface.OnClickListener get$Lambda(UploadCheckListener listener) {
    return new UploadCheckConfirmListener(listener);
  }

  public static DialogInterface.OnClickListener lambdaFactory$(UploadCheckListener listener) {
    return new UploadCheckConfirmListener(listener);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The dialog and the button index are passed on, but onUploadConfirmed ignores both, so a
    // click on this button always triggers upload.
    this.listener.onUploadConfirmed(dialog, which);
  }
}
