/*
 * Reacts to a save request's outcome for the activity: success text opens a three-choice dialog,
 * failure shows an error. The params given at construction are held for one of those choices.
 */
package com.norvizo.module.customer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.base.DataService;

import org.json.JSONObject;

class SaveResultListener implements DataService.OnDataServiceListener<String> {

    final AddOldHouseCustomerActivity activity;
    final JSONObject params;

    SaveResultListener(AddOldHouseCustomerActivity activity, JSONObject params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void onSuccess(String data) {
        // Handlers in order call clearPagerData, pass params to mateHouse, or leave the screen.
        activity.messageBox.goOn(data + "，是否继续新增？", "配盘",
                (dialog, which) -> activity.clearPagerData(),
                (dialog, which) -> activity.mateHouse(params),
                (dialog, which) -> {
                    if (activity.isWorkIn) {
                        // 若为从工作台进入则返回客户列表
                        ARouter.getInstance().build("/uagent/customer")
                                .withInt("position", 1)
                                .navigation();
                    } else {
                        // 若为从客户列表跳入则返回客户列表
                        activity.setResult(-1);
                    }
                    // Reached on both branches; -1 is RESULT_OK, so the screen always closes after
                    // leaving.
                    activity.finish();
                });
    }

    @Override
    public void onFailure(String message) {
        activity.messageBox.error(message);
    }
}
