/*
 * Manages the signed-in app user's IM account: it checks whether an IM account exists, registers
 * one through the backend, and logs into the NIM SDK. Callers usually start with
 * checkMyIMAndLoginIM, autoLoginIM or autoRegistIM. These run checkMyIM (stored token first, then
 * a backend check) and then login. A successful login stores the returned token in IMConfig, and
 * isLogin and the early returns read that stored token. Results arrive asynchronously through
 * OnIMListener, each isShowDlog flag decides whether progress dialogs and message boxes appear,
 * and nothing proceeds without a user cached in UCache.
 */
package com.norvizo.common.im;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.network.UResponse;
import cn.ixmeren.common.util.Utils;
import cn.ixmeren.common.widget.MessageBox;

import com.netease.nim.common.cache.NIMCache;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.cache.DataCacheManager;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.norvizo.cache.UCache;
import com.norvizo.models.User;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class IMHelper {

    /**
     * check reports this text both for a negative answer and for any failed request. checkMyIM
     * compares against it with equals to decide whether to offer registration, so changing it
     * affects both places.
     */
    public static final String NO_REGIST_MSG = "该联系人未开通优信";

    /**
     * 检查本人IM信息, 并且自动登录IM, 先检查, 再登录
     *
     * @param context  context
     * @param listener listener
     */
    public static void checkMyIMAndLoginIM(Context context, final OnIMListener<String> listener) {
        // Runs the same chain as autoLoginIM but with dialogs shown. When a stored token already
        // exists, the login step is skipped and success is reported directly. A null listener is
        // allowed; only the side effects then run.
        checkMyIM(context, true, (isSuccess, response) -> {
            if (isSuccess) {
                if (isLogin(context)) {
                    if (listener != null) {
                        listener.callback(true, "成功");
                    }
                } else {
                    login(context, true, (aSuccess, aResponse) -> {
                        if (aSuccess) {
                            if (listener != null) {
                                listener.callback(true, "成功");
                            }
                        } else {
                            if (listener != null) {
                                listener.callback(false, aResponse);
                            }
                        }
                    });
                }
            } else {
                if (listener != null) {
                    listener.callback(false, response);
                }
            }
        });
    }

    /**
     * 自动登录IM, 不显示对话框
     *
     * @param context  context
     * @param listener listener
     */
    public static void autoLoginIM(Context context, final OnIMListener<String> listener) {
        // With dialogs off, failures reach the caller only through the listener. If no user is
        // cached, checkMyIM returns without calling back, so the listener is not called at all.
        checkMyIM(context, false, (isSuccess, response) -> {
            if (isSuccess) {
                if (isLogin(context)) {
                    if (listener != null) {
                        listener.callback(true, "成功");
                    }
                } else {
                    login(context, false, (aSuccess, aResponse) -> {
                        if (aSuccess) {
                            if (listener != null) {
                                listener.callback(true, "成功");
                            }
                        } else {
                            if (listener != null) {
                                listener.callback(false, aResponse);
                            }
                        }
                    });
                }
            } else {
                if (listener != null) {
                    listener.callback(false, response);
                }
            }
        });
    }

    /**
     * 检查本人IM帐号是否已经注册, 完成回调返回true\false, 未注册时返回false
     *
     * @param context    context
     * @param isShowDlog isShowDlog
     * @param listener   listener
     */
    public static void checkMyIM(Context context, boolean isShowDlog, final OnIMListener<String> listener) {
        final MessageBox messageBox = new MessageBox(context);
        final User user = UCache.get().getUser();
        // Without a cached user the method returns before any callback, so a waiting listener gets
        // no result in this case.
        if (user == null) {
            if (isShowDlog) {
                messageBox.error("您的登录信息已过期，请重新登录");
            }
            return;
        }

        // A stored account and token count as registered without any network call, but only when
        // both are non-empty.
        String imAccount = IMConfig.getAgentIMAccount(UCache.get().getUser().getPhone());
        String imToken = IMConfig.getAgentIMToken();
        if (!TextUtils.isEmpty(imAccount) && !TextUtils.isEmpty(imToken)) {
            if (listener != null) {
                listener.callback(true, "已经注册");
            }
            return;
        }
        final String phone = user.getPhone();
        String accessToken = user.getAccessToken();
        final String accid = IMConfig.buildIMAccount(phone);
        // The listener receives the check result before any prompt. If the user then accepts
        // registration, the same listener is called a second time with the registration result.
        check(context, isShowDlog, accessToken, accid, (isSuccess, response) -> {
            if (listener != null) {
                listener.callback(isSuccess, response);
            }

            if (!isSuccess) {
                // Only the not-registered reply leads to the registration prompt. Any other
                // failure text is shown as an error, and nothing is shown when dialogs are off.
                if (NO_REGIST_MSG.equals(response)) {
                    if (isShowDlog) {
                        messageBox.confirm("您尚未开通优信，一键开通？", (dialog, which) -> {
                            try {
                                registMyIM(context, listener);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        });
                    }
                } else {
                    if (isShowDlog) {
                        messageBox.error(response);
                    }
                }
            }
        });
    }

    public static void check(Context context, boolean isShowDlog, String accessToken, String accid, final OnIMListener<String> listener) {
        // The account id goes into the URL path, so an accid of abc gives api/IMAccountCheck/abc.
        // Passing a null progress text suppresses the dialog.
        String api = String.format("api/IMAccountCheck/%s", accid);
        HttpUtils.with(context).api(api).progress(isShowDlog ? "请稍后..." : null).get(response -> {
            // A failed request and a false result field are both reported as NO_REGIST_MSG, so to
            // callers a network error looks the same as an unregistered account.
            if (!response.isSuccess()) {
                if (listener != null) {
                    listener.callback(false, NO_REGIST_MSG);
                }
            } else {
                if (!JSONHelper.getBoolean((JSONObject) response.body(), "result")) {
                    if (listener != null) {
                        listener.callback(false, NO_REGIST_MSG);
                    }
                } else {
                    if (listener != null) {
                        listener.callback(true, "已经开通");
                    }
                }
            }
        });
    }

    /**
     * 如果尚无优信token, 自动检查并注册、登录优信
     */
    public static void autoRegistIM(Context context) {
        // Any stored token, which a successful login leaves behind, ends the method with no
        // callbacks.
        String imToken = IMConfig.getAgentIMToken();
        if (!TextUtils.isEmpty(imToken)) {
            return;
        }
        // Registration runs only when the check fails, and that includes request failures as
        // described in check. Login follows either a successful registration or a positive check,
        // with a null listener, so its outcome is silent.
        checkMyIM(context, false, (isSuccess, response) -> {
            if (!isSuccess) {
                try {
                    registMyIM(context, false, (aSuccess, aResponse) -> {
                        if (aSuccess) {
                            IMHelper.login(context, false, null);
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                IMHelper.login(context, false, null);
            }
        });
    }

    /**
     * 注册优信, 此前必须已经登录APP
     */
    public static void registMyIM(Context context, OnIMListener<String> listener) throws JSONException {
        // Shows dialogs by default; the confirm box in checkMyIM calls this overload.
        registMyIM(context, true, listener);
    }

    /**
     * 注册优信, 此前必须已经登录APP
     */
    public static void registMyIM(Context context, boolean isShowDlog, final OnIMListener<String> listener) throws JSONException {
        final MessageBox messageBox = new MessageBox(context);
        final User user = UCache.get().getUser();
        // With dialogs on, a missing user only produces the message box and the listener is not
        // called. With dialogs off, the listener gets a failure instead.
        if (user == null && isShowDlog) {
            messageBox.error("您的登录票据已过期，请重新登录");
            return;
        }
        if (user == null) {
            if (listener != null) {
                listener.callback(false, "登录票据过期");
            }
            return;
        }
        String phone = user.getPhone();

        String api = "api/IMAccountInput";
        JSONObject params = new JSONObject();
        String accid = IMConfig.buildIMAccount(phone);
        // This token is sent to the backend as the IM password; login later builds its password
        // with the same IMConfig call.
        String token = IMConfig.buildIMPassword();
        params.put("accid", accid);
        params.put("name", user.getName());
        params.put("token", token);
        params.put("mobile", user.getPhone());
        // Gender is sent as the NIM GenderEnum value. A non-empty avatar is expanded to a full
        // image URL, and an empty one is sent unchanged.
        params.put("gender", user.isIsMan() ? GenderEnum.MALE.getValue() : GenderEnum.FEMALE.getValue());
        String avatar = user.getPicture();
        if (!TextUtils.isEmpty(avatar)) {
            avatar = HttpUtils.getImageUrl(avatar);
        }
        params.put("icon", avatar);
        HttpUtils.with(context).api(api).params(params).progress(isShowDlog ? "正在开通优信，请稍后..." : null).post(response -> {
            // Both a failed request and a false result field report the server message taken by
            // getErrMsg, which falls back to a generic network-error text.
            if (!response.isSuccess()) {
                if (listener != null) {
                    listener.callback(false, getErrMsg((JSONObject) response.body()));
                }
            } else {
                if (!JSONHelper.getBoolean((JSONObject) response.body(), "result")) {
                    if (listener != null) {
                        listener.callback(false, getErrMsg((JSONObject) response.body()));
                    }
                } else {
                    if (listener != null) {
                        listener.callback(true, "优信已成功开通");
                    }
                }
            }
        });
    }

    /**
     * 登录IM服务, 需要先有imAccount和imPassword, 如果没有先注册
     *
     * @param context  context
     * @param listener listener
     */
    public static void login(Context context, boolean isShowDlog, final OnIMListener<String> listener) {
        // Without a cached user the method returns without calling the listener. Otherwise the
        // account and password are rebuilt from the phone through IMConfig rather than read from
        // stored values.
        final User user = UCache.get().getUser();
        if (user == null) {
            if (isShowDlog) {
                MessageBox messageBox = new MessageBox(context);
                messageBox.error("您的登录信息已过期，请重新登录");
            }
            return;
        }
        final String phone = user.getPhone();
        String imAccount = IMConfig.buildIMAccount(phone);
        String imToken = IMConfig.buildIMPassword();
        login(context, isShowDlog, imAccount, imToken, listener);
    }

    /**
     * 登录优信
     *
     * @param imAccount imAccount
     * @param imToken   imToken
     * @param listener  listener
     */
    public static void login(Context context, boolean isShowDlog, String imAccount, String imToken, final OnIMListener<String> listener) {
        // The dialog is created even when it is not shown, so every callback below can close it
        // unconditionally.
        final ProgressDialog load_dialog = new ProgressDialog(context);
        load_dialog.setMessage("正在登录优信，请稍后...");
        if (isShowDlog) {
            load_dialog.show();
        }
        // The SDK login runs asynchronously, and each of the three callbacks below closes the
        // dialog and reports to the listener.
        AbortableFuture<LoginInfo> request = NIMClient.getService(AuthService.class).login(new LoginInfo(imAccount, imToken));
        request.setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                Utils.closeDialog(load_dialog);

                // The UI kit and cache account are set before the token is stored, and storing the
                // token is what makes isLogin true afterwards. The listener hears success before
                // the profile sync starts.
                NimUIKit.setAccount(param.getAccount());
                NIMCache.setAccount(param.getAccount());
                IMConfig.setAgentIMToken(param.getToken());
                DataCacheManager.buildDataCacheAsync();

                if (listener != null) {
                    listener.callback(true, "优信登录成功");
                }

                // 同步自己的信息
                updateMyUserInfo();
            }

            @Override
            public void onFailed(int code) {
                Utils.closeDialog(load_dialog);
                if (listener != null) {
                    // The numeric code is appended to the text. A code of 404 yields the
                    // account-or-password message ending in 404, while 500 yields the general
                    // login-failure message ending in 500.
                    if (code == 302 || code == 404) {
                        listener.callback(false, "优信帐号或密码错误" + code);
                    } else {
                        listener.callback(false, "优信登录失败" + code);
                    }
                }
            }

            @Override
            public void onException(Throwable exception) {
                Utils.closeDialog(load_dialog);
                if (listener != null) {
                    listener.callback(false, "无效输入");
                }
            }
        });
    }

    /**
     * Reads only the stored token, so it reports logged in once any login has succeeded, without
     * asking the SDK about the current connection.
     */
    public static boolean isLogin(Context context) {
        String imToken = IMConfig.getAgentIMToken();
        return !TextUtils.isEmpty(imToken);
    }

    /**
     * Pushes the cached user's name, gender, phone and avatar to the NIM profile after a login. It
     * returns quietly when there is no user, the callbacks ignore the outcome, and any exception
     * is only printed.
     */
    public static void updateMyUserInfo() {
        try {
            User user = UCache.get().getUser();
            if (user == null) {
                return;
            }

            Map<UserInfoFieldEnum, Object> fields = new HashMap<UserInfoFieldEnum, Object>(1);
            fields.put(UserInfoFieldEnum.Name, user.getName());
            fields.put(UserInfoFieldEnum.GENDER, user.isIsMan() ? GenderEnum.MALE.getValue() : GenderEnum.FEMALE.getValue());
            fields.put(UserInfoFieldEnum.MOBILE, user.getPhone());
            String avatar = user.getPicture();
            if (!TextUtils.isEmpty(avatar)) {
                avatar = HttpUtils.getImageUrl(avatar);
            }
            fields.put(UserInfoFieldEnum.AVATAR, avatar);

            NIMClient.getService(UserService.class).updateUserInfo(fields).setCallback(new RequestCallback<Void>() {

                @Override
                public void onSuccess(Void aVoid) {

                }

                @Override
                public void onFailed(int i) {

                }

                @Override
                public void onException(Throwable throwable) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prefers the Message field, then message, and returns the generic network-error text when the
     * JSON is null or has neither key.
     */
    public static String getErrMsg(JSONObject json) {
        if (json == null) {
            return "网络异常";
        }
        if (json.has("Message")) {
            return json.optString("Message");
        } else if (json.has("message")) {
            return json.optString("message");
        }
        return "网络异常";
    }
}
