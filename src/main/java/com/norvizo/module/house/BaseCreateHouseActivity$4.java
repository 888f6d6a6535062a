/*
 * The reply to creating a listing, as CreateHouseListener handles it. A page opened with a
 * HouseSource extra (owner data or an entrustment turned into a listing) shows a success box whose
 * button closes it; closing it in any way hands RESULT_OK back to the caller (UploadClickListener,
 * UploadDismissListener).
 */
package com.norvizo.module.house;

import android.app.Activity;
import android.content.DialogInterface;

final class BaseCreateHouseActivity$4 extends CreateHouseListener {

    BaseCreateHouseActivity$4(BaseCreateHouseActivity activity) {
        super(activity);
    }

    @Override
    public void onSuccess(String result) {
        if (activity.getIntent().hasExtra("HouseSource")) {
            activity.messageBox.success("添加成功！", UploadClickListener.lambdaFactory$(this))
                    .setOnDismissListener(UploadDismissListener.lambdaFactory$(this));
        } else {
            super.onSuccess(result);
        }
    }

    void onSuccessDismiss0(DialogInterface dialog) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    void onSuccessClick2(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
