package com.norvizo.module.edit_password;

import android.os.Bundle;
import android.text.TextUtils;

import cn.ixmeren.common.RsaHelper;
import cn.ixmeren.common.util.Utils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.data_service.EditPasswordDS;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改密码：原密码、新密码、确认新密码
 */
@Route(path = "/uagent/editPassword", extras = 1)
public class EditPasswordActivity extends ToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUI(R.layout.act_edit_password);
        setToolbarTitle("修改密码");
        uq.id(R.id.btn_submit).clicked(v -> submit());
    }

    private void submit() {
        String oldPwd = uq.id(R.id.old_password).text().trim();
        String pwd = uq.id(R.id.new_password).text().trim();
        String confirm = uq.id(R.id.confirm_password).text().trim();
        if (TextUtils.isEmpty(oldPwd)) {
            messageBox.error("请输入原密码");
        } else if (pwd.length() < 6 || pwd.length() > 20) {
            messageBox.error("新密码长度应为6-20个字符");
        } else if (!Utils.checkPassword(pwd)) {
            messageBox.error("密码应由字母、数字及符号组成");
        } else if (!pwd.equals(confirm)) {
            messageBox.error("两次输入的新密码不一致");
        } else {
            try {
                JSONObject params = new JSONObject();
                params.put("OldPassWord", RsaHelper.Base64Encoding(oldPwd));
                params.put("NewPassWord", RsaHelper.Base64Encoding(pwd));
                new EditPasswordDS(this).changePassword(params, new DataService.OnDataServiceListener<String>() {
                    @Override
                    public void onSuccess(String message) {
                        messageBox.success(message, (dialog, which) -> finish());
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        messageBox.error(errorMsg);
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
