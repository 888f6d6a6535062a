package com.norvizo.module.forget_password;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.ixmeren.common.RsaHelper;
import cn.ixmeren.common.util.CheckUtil;
import cn.ixmeren.common.util.Utils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.data_service.ForgetPasswordDataService;
import com.norvizo.module.register.MyCountDownTimer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 忘记密码页面：手机验证码重置密码
 */
@Route(path = "/uagent/forgetPassword")
public class ForgetPasswordActivity extends ToolbarActivity implements View.OnClickListener {

    @Autowired
    String phone;
    private EditText userPhone, authCode, userPassword;
    private Button codeBtn;
    private ForgetPasswordDataService dataService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        loadUI(R.layout.act_forget_password);
        setToolbarTitle("忘记密码");

        uq.id(R.id.user_phone).focused((v, hasFocus) -> uq.id(R.id.line1).focus(hasFocus));
        uq.id(R.id.auth_code).focused((v, hasFocus) -> uq.id(R.id.line2).focus(hasFocus));
        uq.id(R.id.user_password).focused((v, hasFocus) -> uq.id(R.id.line3).focus(hasFocus));

        dataService = new ForgetPasswordDataService(this);
        userPhone = findView(R.id.user_phone);
        authCode = findView(R.id.auth_code);
        userPassword = findView(R.id.user_password);
        codeBtn = findView(R.id.btnRegCode);
        codeBtn.setOnClickListener(this);
        uq.id(R.id.btn_submit).clicked(this);

        if (!TextUtils.isEmpty(phone)) {
            userPhone.setText(phone);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnRegCode:
                getCode();
                break;
            case R.id.btn_submit:
                submit();
                break;
            default:
                break;
        }
    }

    private void getCode() {
        String phone = userPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            messageBox.error("请输入手机号码");
        } else if (!CheckUtil.isMobileNO(phone)) {
            messageBox.error("手机号码输入有误！");
        } else {
            codeBtn.setEnabled(false);
            dataService.getCode(phone, new DataService.OnDataServiceListener<String>() {
                @Override
                public void onSuccess(String result) {
                    new MyCountDownTimer(60 * 1000, codeBtn).start();
                }

                @Override
                public void onFailure(String errorMsg) {
                    codeBtn.setEnabled(true);
                    messageBox.error(errorMsg);
                }
            });
        }
    }

    private void submit() {
        String phone = userPhone.getText().toString().trim();
        String code = authCode.getText().toString().trim();
        String pwd = userPassword.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            messageBox.error("请输入手机号码");
        } else if (!CheckUtil.isMobileNO(phone)) {
            messageBox.error("手机号码输入有误！");
        } else if (TextUtils.isEmpty(code)) {
            messageBox.error("验证码不能为空");
        } else if (TextUtils.isEmpty(pwd)) {
            messageBox.error("请输入新密码");
        } else if (pwd.length() < 6) {
            messageBox.error("密码长度最少为6个字符");
        } else if (pwd.length() > 20) {
            messageBox.error("密码长度应在20个字符之内");
        } else if (!Utils.checkPassword(pwd)) {
            messageBox.error("密码应由字母、数字及符号组成");
        } else {
            try {
                JSONObject params = new JSONObject();
                params.put("Phone", phone);
                params.put("ValidateCode", code);
                params.put("PassWordInput", RsaHelper.Base64Encoding(pwd));
                dataService.forgetPassword(params, new DataService.OnDataServiceListener<String>() {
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
