/*
 * Shows a form for binding an external account before sharing. It passes the intent's "data" extra
 * to a SouFangHelper, picks a prompt from the "reset" extra and pre-fills the phone from the
 * current user. On the verify button it checks that phone, user name and password are non-empty,
 * then hands them to the helper's register call.
 */
package com.norvizo.module.soufangbang;

import android.os.Bundle;
import android.text.TextUtils;

import cn.ixmeren.common.util.Utils;

import com.norvizo.R;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.common.share.SouFangHelper;

/**
 * 搜房帮注册
 */
public class SouFangBangRegistActivity extends ToolbarActivity {


    private SouFangHelper helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadUI(R.layout.activity_sou_fang_bang_regist);

        setToolbarTitle("绑定搜房帮账号");

        helper = new SouFangHelper(this);

        // setData runs before the click handler is wired, so the helper already holds the extra
        // whenever register is called.
        helper.setData(getIntent().getStringExtra("data"));

        // A missing "reset" extra defaults to false, which gives the first-binding prompt; true
        // switches to the re-bind prompt.
        boolean reset = getIntent().getBooleanExtra("reset", false);
        String prompt = "第一次分享到搜房帮需要绑定搜房帮账号！";
        if (reset) {
            prompt = "您在别的终端修改过搜房密码，请重新绑定！";
        }
        uq.id(R.id.prompt).text(prompt);
        uq.id(R.id.phone).text(user.getPhone());

        uq.id(R.id.btn_verify).clicked(v -> {
            String phone = uq.id(R.id.phone).text().trim();
            String userName = uq.id(R.id.user_name).text().trim();
            String password = uq.id(R.id.user_password).text().trim();

            // Checks run in field order and stop at the first empty field, so only one warning
            // shows at a time; because of trim, whitespace-only input counts as empty.
            if (TextUtils.isEmpty(phone)) {
                messageBox.warning("请输入搜房帮手机号");
                return;
            }
            if (TextUtils.isEmpty(userName)) {
                messageBox.warning("请输入搜房帮账号");
                return;
            }
            if (TextUtils.isEmpty(password)) {
                messageBox.warning("请输入搜房帮密码");
                return;
            }

            // Closes the soft keyboard before the register request starts.
            Utils.closeInputMethod(this);

            helper.register(phone, userName, password);
        });
    }
}
