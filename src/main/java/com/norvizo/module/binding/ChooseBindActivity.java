package com.norvizo.module.binding;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.ToolbarActivity;

/**
 * 选择绑定: after registering, the new agent binds a store by its code or a tutor. A bind that
 * succeeds returns RESULT_OK, which closes this page and the register page.
 */
@Route(path = "/uagent/chooseBind")
public class ChooseBindActivity extends ToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUI(R.layout.act_choose_bind);
        setToolbarTitle("选择绑定");
        uq.id(R.id.btn_bind_store).clicked(v -> ARouter.getInstance().build("/uagent/BindingStoresCode")
                .withBoolean("isRegister", true)
                .withBoolean("hasHeadPortrait", !TextUtils.isEmpty(user.getPicture()))
                .navigation(this, 1));
        uq.id(R.id.btn_bind_tutor).clicked(v -> ARouter.getInstance().build("/uagent/user/bindTutor")
                .withBoolean("isRegister", true)
                .navigation(this, 1));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
