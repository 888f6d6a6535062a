/*
 * Shows progress and error feedback for upload callbacks: a spinner while compressing, a 0-100
 * horizontal bar while uploading, each closed on finish, failure or success.
 */
package com.norvizo.common;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import org.json.JSONArray;

public class SimpleUploadCallback extends UploadHelper.UploadHandler {
  private Context context;
  private ProgressDialog loadDialog;

  public SimpleUploadCallback(Context context) {
    this.context = context;
  }

  /**
   * Needs onCompressStart or onUploadStart to have run first, since loadDialog is only created
   * there.
   */
  private void closeProgress() {
    if (loadDialog.isShowing()) {
      loadDialog.dismiss();
    }
  }

  @Override
  public void onCompressStart() {
    loadDialog = new ProgressDialog(context);
    loadDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    loadDialog.setMessage("正在压缩图片");
    loadDialog.setCanceledOnTouchOutside(false);
    loadDialog.setCancelable(false);
    loadDialog.show();
  }

  @Override
  public void onCompressFinished() {
    closeProgress();
  }

  @Override
  public void onUploadFail(String errorMsg) {
    closeProgress();

    String error = errorMsg;
    if (!TextUtils.isEmpty(error)) {
      // Messages containing "socket" in any case are replaced with a network timeout message; an
      // empty message is shown unchanged.
      if (error.toLowerCase().contains("socket")) {
        error = "网络连接超时";
      }
    }
    Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onUploadStart() {
    // A new dialog replaces the field each time, so closeProgress dismisses only the latest one.
    loadDialog = new ProgressDialog(context);
    loadDialog.setMessage("正在上传图片...");
    loadDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
    loadDialog.setMax(100);
    loadDialog.setCanceledOnTouchOutside(false);
    loadDialog.setCancelable(false);
    loadDialog.show();
  }

  @Override
  public void onUploadProgress(Object key, int progress) {
    loadDialog.setProgress(progress);
  }

  @Override
  public void onUploadSuccess(JSONArray pictures) {
    closeProgress();
  }

  @Override
  public void onUploadSuccess2(JSONArray pictures, JSONArray FileMap) {
    super.onUploadSuccess2(pictures, FileMap);

    closeProgress();
  }
}
