/*
 * Runs the sign-up screen: it wires field focus, gender and agreement inputs, then handles three
 * clicks. Requesting a code validates the phone, locks the code button and, on success, hands it
 * to a 60-second MyCountDownTimer. Registering runs an ordered chain of checks that reports only
 * the first failure, then sends the fields as JSON through RegisterDataService. A successful
 * sign-up stores the returned User and opens the bind-choice screen for a result, and an OK result
 * closes this screen.
 */
package com.norvizo.module.register;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;

import cn.ixmeren.common.RsaHelper;
import cn.ixmeren.common.UQuery;
import cn.ixmeren.common.util.CheckUtil;
import cn.ixmeren.common.util.Utils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.data_service.RegisterDataService;
import com.norvizo.models.User;
import com.norvizo.models.WebRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册页面
 */
@Route(path = "/uagent/register")
public class RegisterActivity extends ToolbarActivity implements View.OnClickListener
{
    private EditText userPhone, authCode, userPassword, userName;
    /**
     * Sent as IsMan; starts true and is changed only by the gender radio group listener.
     */
    private boolean isMan = true;
    private Button codeBtn;
    private RegisterDataService registerDataService;
    /**
     * Mirrors the agreement checkbox; it stays false until the user ticks the box, and while false
     * registration is refused.
     */
    private boolean isChecked;

    /**
     * 生成页面
     *
     * @param savedInstanceState android.os.Bundle
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        loadUI(R.layout.act_register);
        setToolbarTitle("注册");
        initView();
    }

    private void initView()
    {
        // Each input passes its focus state to its paired line view, so the underline follows the
        // active field.
        uq.id(R.id.user_phone).focused((v, hasFocus) -> uq.id(R.id.line1).focus(hasFocus));
        uq.id(R.id.auth_code).focused((v, hasFocus) -> uq.id(R.id.line2).focus(hasFocus));
        uq.id(R.id.user_password).focused((v, hasFocus) -> uq.id(R.id.line3).focus(hasFocus));
        uq.id(R.id.user_name).focused((v, hasFocus) -> uq.id(R.id.line4).focus(hasFocus));


        RadioGroup radioGroup = findView(R.id.gender_group);
        radioGroup.setOnCheckedChangeListener((group, checkedId) ->
        {
            // Any id other than the two gender buttons leaves isMan unchanged.
            switch (checkedId)
            {
                case R.id.man_btn:
                    isMan = true;
                    break;
                case R.id.woman_btn:
                    isMan = false;
                    break;
                default:
                    break;
            }
        });

        AppCompatCheckBox checkBox = findView(R.id.checkbox_box);
        // The lambda parameter shadows the field, so this. is needed to store the checkbox state.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> this.isChecked = isChecked);

        // The data service and field references are set before the click listeners below, which
        // call getCode and verifyInfo and read them.
        registerDataService = new RegisterDataService(this);
        userPhone = findView(R.id.user_phone);
        authCode = findView(R.id.auth_code);
        userPassword = findView(R.id.user_password);
        userName = findView(R.id.user_name);
        codeBtn = findView(R.id.btnRegCode);
        codeBtn.setOnClickListener(this);
        uq.id(R.id.treaty_tv).clicked(this);
        uq.id(R.id.btn_register).clicked(this);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.btnRegCode:
                getCode();
                break;
            case R.id.btn_register:
                verifyInfo();
                break;
            case R.id.treaty_tv:
                // Opens the legal statement from the app's bundled assets through the in-app web
                // view route.
                WebRequest webRequest = new WebRequest();
                webRequest.setUrl("file:///android_asset/LegalStatement.html");
                webRequest.setTitle("法律声明");
                ARouter.getInstance().build("/uagent/webview").withParcelable("req", webRequest).navigation();
                break;
            default:
                break;
        }
    }

    private void verifyInfo()
    {
        String phone = userPhone.getText().toString().trim();
        String code = authCode.getText().toString().trim();
        String pwd = userPassword.getText().toString().trim();
        // Spaces are removed here only for the emptiness test, so a name made only of spaces
        // counts as empty.
        String name = userName.getText().toString().trim().replaceAll(" ", "");


        // Checks run in a fixed order and stop at the first failure, so one tap shows at most one
        // error message.
        if (TextUtils.isEmpty(phone))
        {
            messageBox.error("请输入手机号码");
        }
        else if (!CheckUtil.isMobileNO(phone))
        {
            messageBox.error("手机号码输入有误！");
        }
        else if (TextUtils.isEmpty(code))
        {
            messageBox.error("验证码不能为空");
        }
        else if (TextUtils.isEmpty(pwd))
        {
            messageBox.error("请输入密码");
        }
        else if (pwd.length() < 6)
        {
            // Password length is measured after trimming: 6 to 20 characters pass, so "abc12" (5
            // characters) stops here and a 21-character password stops at the next check.
            messageBox.error("密码长度最少为6个字符");
        }
        else if (pwd.length() > 20)
        {
            messageBox.error("密码长度应在20个字符之内");
        }
        else if (!Utils.checkPassword(pwd))
        {
            messageBox.error("密码应由字母、数字及符号组成");
        }
        else if (TextUtils.isEmpty(name))
        {
            messageBox.error("请输入姓名");
        }
        else
        {
            // The name is read again without trimming, so the length rule and the value sent both
            // include any spaces; " ab " counts as 4 characters and falls inside the accepted 2 to
            // 15 range.
            name = userName.getText().toString();

            if (name.length() < 2)
            {
                messageBox.error("昵称长度要超过2个数");
            }
            else if (name.length() > 15)
            {
                messageBox.error("昵称长度不能超过15个数字");
            }
            else if (!isChecked)
            {
                messageBox.error("您未接受安家法律声明及隐私政策");
            }
            else
            {
                try
                {
                    JSONObject params = new JSONObject();
                    params.put("Phone", phone);
                    // The password goes through RsaHelper.Base64Encoding before it is put in the
                    // request; the other fields are sent as entered.
                    params.put("PassWordInput", RsaHelper.Base64Encoding(pwd));
                    params.put("ValidateCode", code);
                    params.put("Name", name);
                    params.put("IsMan", isMan);
                    registerDataService.register(params, new DataService.OnDataServiceListener<User>()
                    {
                        @Override
                        public void onSuccess(User result)
                        {
                            // The registered user is saved on the shared application object before
                            // the bind-choice screen starts with request code 1, whose result
                            // reaches onActivityResult.
                            cache.applicationLike.setUser(result);
                            ARouter.getInstance().build("/uagent/chooseBind").navigation(RegisterActivity.this, 1);
                        }

                        @Override
                        public void onFailure(String errorMsg)
                        {
                            messageBox.error(errorMsg);
                        }
                    });

                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
        }


    }

    private void getCode()
    {

        String phone = userPhone.getText().toString().trim();

        if (TextUtils.isEmpty(phone))
        {
            messageBox.error("请输入手机号码");
        }
        else if (!CheckUtil.isMobileNO(phone))
        {
            messageBox.error("手机号码输入有误！");
        }
        else
        {
            // Disabling before the request keeps repeated taps from sending more code requests
            // while one is still pending.
            codeBtn.setEnabled(false);
            registerDataService.getVerificationCode(phone, new DataService.OnDataServiceListener<String>()
            {
                @Override
                public void onSuccess(String result)
                {
                    // The timer keeps the button disabled, relabels it with the remaining whole
                    // seconds once per second for 60 seconds, and re-enables it when finished.
                    MyCountDownTimer myCountDownTimer = new MyCountDownTimer(60 * 1000, codeBtn);
                    myCountDownTimer.start();
                }

                @Override
                public void onFailure(String errorMsg)
                {
                    // A failed request re-enables the button at once, so the user can retry
                    // without waiting for a countdown.
                    codeBtn.setEnabled(true);
                    messageBox.error(errorMsg);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the result code is checked: any activity started for a result that returns
        // RESULT_OK closes this screen, whatever its request code.
        switch (resultCode)
        {
            case RESULT_OK:
                finish();
                break;
            default:
                break;
        }
    }
}
