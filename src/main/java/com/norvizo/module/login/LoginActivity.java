/*
 * Signs a user in with account and password, then routes onward. onCreate injects the route
 * fields, wires the buttons to onClick, shows the cached city and pre-fills the last saved
 * account. A successful login calls LoginHelper.login, saves the account name locally and then
 * fetches store data. done runs after that fetch whether it succeeds or fails. done either returns
 * RESULT_OK to a caller that asked only for a login, or opens home with uri. A picked city comes
 * back through onActivityResult, and back exits the app unless requestLogin is set.
 */
package com.norvizo.module.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cn.ixmeren.common.network.HttpUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.norvizo.R;
import com.norvizo.base.BaseActivity;
import com.norvizo.base.DataService;
import com.norvizo.common.others.AccountWindow;
import com.norvizo.common.others.HostManager;
import com.norvizo.common.others.LoginHelper;
import com.norvizo.data_service.LoginDataService;
import com.norvizo.models.Account;
import com.norvizo.models.City;
import com.norvizo.models.StoreData;
import com.norvizo.models.User;

import org.json.JSONObject;
import org.litepal.crud.DataSupport;

import java.util.List;

/**
 * 登录页面：账号密码登录，登录成功后保存用户与门店数据，进入首页（或打开拦截前的页面），
 * 被要求登录（requestLogin）时只返回结果。
 */
@Route(path = "/uagent/login")
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code for the city picker; onActivityResult reads a city only under this code.
     */
    private static final int REQUEST_CITY = 1;

    @Autowired
    String logoutMessage;
    /**
     * 只需登录结果（LoginHelper.LOGIN_KEY_REQUEST）：登录后返回 RESULT_OK，不进入首页
     */
    @Autowired
    boolean requestLogin;
    /**
     * 登录拦截前要打开的页面，登录后交给首页
     */
    @Autowired
    String uri;

    private EditText accountView;
    private EditText passwordView;
    /**
     * The same instance makes the login call and the store lookup that follows it.
     */
    private LoginDataService dataService;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        setContentView(R.layout.act_login);
        dataService = new LoginDataService(this);

        accountView = findView(R.id.login_account);
        passwordView = findView(R.id.login_password);
        uq.id(R.id.btn_login).clicked(this);
        uq.id(R.id.btn_register).clicked(this);
        uq.id(R.id.btn_forget_password).clicked(this);
        uq.id(R.id.btn_account_list).clicked(this);
        uq.id(R.id.login_city).clicked(this);
        // 连续快速点击图标切换私有调试服务器
        uq.id(R.id.login_logo).clicked(this);
        // Each mode switch pushes the host manager's host, resource and upload values into
        // HttpUtils.initServerUrl and shows a toast naming the mode now in use.
        HostManager.get().setOnHostSwitchListener(hostManager -> {
            HttpUtils.initServerUrl(hostManager.getHost(), hostManager.getResource(), hostManager.getUpload());
            showToast(hostManager.isPrivateDebug() ? "已切换到调试服务器" : "已切换到正式服务器");
        });

        // cache.getCity() must not be null here, since showCity reads its name directly.
        showCity(cache.getCity());
        List<Account> accounts = DataSupport.findAll(Account.class);
        if (!accounts.isEmpty()) {
            // saveAccount deletes an account's old row and saves a new one at each login; the last
            // row that findAll returns is shown here.
            accountView.setText(accounts.get(accounts.size() - 1).getAccount());
        }

        // A null or empty message shows nothing.
        if (!TextUtils.isEmpty(logoutMessage)) {
            messageBox.warning(logoutMessage);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                login();
                break;
            case R.id.btn_register:
                ARouter.getInstance().build("/uagent/register").navigation();
                break;
            case R.id.btn_forget_password:
                // The trimmed account text is passed as phone to the reset page.
                ARouter.getInstance().build("/uagent/forgetPassword")
                        .withString("phone", accountView.getText().toString().trim())
                        .navigation();
                break;
            case R.id.btn_account_list:
                showAccounts();
                break;
            case R.id.login_city:
                // The picker is started for a result, so the chosen city comes back to
                // onActivityResult under REQUEST_CITY.
                ARouter.getInstance().build("/uagent/switchCity").navigation(this, REQUEST_CITY);
                break;
            case R.id.login_logo:
                HostManager.get().switchMode();
                break;
            default:
                break;
        }
    }

    private void showCity(City city) {
        // A null or empty name shows a prompt instead, giving 当前城市：请选择城市（点击切换）.
        String name = TextUtils.isEmpty(city.getName()) ? "请选择城市" : city.getName();
        uq.id(R.id.login_city).text("当前城市：" + name + "（点击切换）");
    }

    private void showAccounts() {
        // The accounts are read again on each tap rather than reusing the list from onCreate, so
        // an account saved since then is included.
        List<Account> accounts = DataSupport.findAll(Account.class);
        if (accounts.isEmpty()) {
            showToast("暂无登录记录");
            return;
        }
        new AccountWindow(this)
                .setParentView(findView(R.id.login_account_line))
                .setData(accounts)
                .setOnAccountSelectedListener(new AccountWindow.OnAccountSelectedListener() {
                    @Override
                    public void onSelected(int position, List<Account> data, Account item) {
                        accountView.setText(item.getAccount());
                        // The password field is emptied so a password typed for another account
                        // does not stay.
                        passwordView.setText("");
                    }

                    @Override
                    public void onDelete(int position, List<Account> data, Account item) {
                    }

                    @Override
                    public void onDeleteAll() {
                        // Once every record is removed, the account field is emptied too.
                        accountView.setText("");
                    }
                })
                .show();
    }

    private void login() {
        String account = accountView.getText().toString().trim();
        // Both fields are trimmed, so a password of only spaces counts as empty.
        String pwd = passwordView.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            messageBox.error("请输入账号");
        } else if (TextUtils.isEmpty(pwd)) {
            messageBox.error("请输入密码");
        } else {
            dataService.login(account, pwd, new DataService.OnDataServiceListener<User>() {
                @Override
                public void onSuccess(User result) {
                    // LoginHelper.login runs first, and nothing after it undoes it; done is
                    // reached even if the store lookup fails.
                    LoginHelper.login(result);
                    saveAccount(account);
                    loadStore(result);
                }

                @Override
                public void onFailure(String errorMsg) {
                    messageBox.error(errorMsg);
                }
            });
        }
    }

    private void saveAccount(String account) {
        // Deleting rows with the same account first keeps one row per account; logging in twice as
        // the same name leaves a single, newly saved record.
        DataSupport.deleteAll(Account.class, "account=?", account);
        Account item = new Account();
        item.setAccount(account);
        item.save();
    }

    /**
     * 保存门店数据（学院等模块读取），无论成功与否都继续登录后的跳转
     */
    private void loadStore(User result) {
        dataService.checkStore("正在获取用户信息...", String.valueOf(result.getId()), new DataService.OnDataServiceListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject json) {
                // Only the data member of the response is parsed into StoreData.
                LoginHelper.saveStoreData(JSON.parseObject(json.optString("data"), StoreData.class));
                done();
            }

            @Override
            public void onFailure(String errorMsg) {
                done();
            }
        });
    }

    private void done() {
        // With requestLogin the caller gets RESULT_OK and home is not opened; otherwise home
        // receives uri, which is null when the caller sent none.
        if (requestLogin) {
            setResult(RESULT_OK);
        } else {
            ARouter.getInstance().build("/uagent/home")
                    .withString("uri", uri)
                    .navigation();
        }
        // finish runs on both paths, so the login screen leaves the back stack either way.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data can be null when the picker closes without an intent, and the city extra is checked
        // again before use.
        if (requestCode == REQUEST_CITY && resultCode == RESULT_OK && data != null) {
            City city = (City) data.getSerializableExtra("city");
            if (city != null) {
                showCity(city);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A caller that asked for a login gets a normal back, which by default reports
        // RESULT_CANCELED; otherwise back calls exitApp.
        if (requestLogin) {
            super.onBackPressed();
        } else {
            exitApp();
        }
    }
}
