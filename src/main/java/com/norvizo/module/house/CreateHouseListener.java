/*
 * Handles the server's reply to creating a house listing for a BaseCreateHouseActivity. When the
 * intent carries a HouseSource extra, a successful add closes the page with RESULT_OK. Otherwise
 * the user is asked whether to keep adding, and the first button opens the follow-up list for the
 * new record. The scroll view's tag is state shared between the dialog buttons and their dismiss
 * listeners: it starts true, a continue choice sets it to false, and a dismiss listener finishes
 * the activity only while it is still true. Failures show the error text in the activity's message
 * box.
 */
package com.norvizo.module.house;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.DataService;

class CreateHouseListener implements DataService.OnDataServiceListener<String> {

    final BaseCreateHouseActivity activity;

    CreateHouseListener(BaseCreateHouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final String result) {

        // Pages opened with a HouseSource extra skip the continue prompt, and the activity
        // finishes with RESULT_OK once the success box is dismissed.
        if (activity.getIntent().hasExtra("HouseSource")) {
            activity.messageBox
                    .success("添加成功！")
                    .setOnDismissListener(dialog -> {
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    });
        } else {
            // The scroll view tag tells the dismiss listeners whether to close the page
            activity.binding.scrollView.setTag(true);
            // This extra confirm dialog appears only when both the rent and the sell sections are
            // open, and it is then the only prompt shown.
            if (activity.isOpenRent && activity.isOpenSell) {
                activity.messageBox.confirm("添加成功！ 要继续添加吗？",
                        (dialog, which) -> {
                            // Clearing the form and resetting the tag to false stops the dismiss
                            // listener from finishing, so the user stays on an empty form. The
                            // scroll to top is posted so it runs on a later pass of the UI thread,
                            // after the clear.
                            activity.clearData();
                            activity.binding.scrollView.setTag(false);
                            activity.binding.scrollView.post(() -> activity.binding.scrollView
                                    .fullScroll(View.FOCUS_UP));
                        })
                        .setOnDismissListener(dialog -> {
                            Boolean finish = (Boolean) activity.binding.scrollView.getTag();
                            if (finish) {
                                activity.setResult(Activity.RESULT_OK);
                                activity.finish();
                            }
                        });
                return;
            }
            Dialog alert = activity.messageBox.goOn("添加成功！ 要继续添加吗？",
                    (dialog, which) -> {
                        // The type defaults to 二手房 and becomes 租赁 whenever the rent section is
                        // open, even if the sell section is open too. The success result string is
                        // passed on as dataId.
                        String type = "二手房";
                        if (activity.isOpenRent) {
                            type = "租赁";
                        }
                        ARouter.getInstance().build("/uagent/FollowUpList")
                                .withString("dataId", result)
                                .withString("type", type)
                                .navigation();
                    },
                    (dialog, which) -> {
                        activity.clearData();
                        activity.binding.scrollView.setTag(false);
                        activity.binding.scrollView.post(() -> activity.binding.scrollView
                                .fullScroll(View.FOCUS_UP));
                    });
            alert.setOnDismissListener(dialog -> {
                Boolean finish = (Boolean) activity.binding.scrollView.getTag();
                if (finish) {
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
            });
            // The first button's label is changed to 跟进. The null check skips this if the dialog
            // has no view with that id.
            TextView btnText = (TextView) alert.findViewById(R.id.message_box_tv_confirm);
            if (btnText != null) {
                btnText.setText("跟进");
            }
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        activity.messageBox.error(errorMsg);
    }
}
