/*
 * Receives Mi Push callbacks and forwards each one as a Message to the application's shared
 * handler, with arg1 marking the kind of callback and obj holding the payload. YouJvHandler then
 * acts only on MiPushMessage payloads. An arrived notification shows a PushWindowManager banner
 * and is then processed like pass-through data. A click opens a page through ARouter. Processing
 * reads the Type and Action extras to refresh the city list, log out on an expired token, or check
 * and force a logout for an account taken offline. Any exception inside the handler is printed and
 * shown in a short toast.
 */
package com.norvizo.common.mipush.receiver;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import cn.ixmeren.common.util.Utils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.application.UApplicationLike;
import com.norvizo.base.DataService;
import com.norvizo.cache.UCache;
import com.norvizo.common.mipush.PushWindowManager;
import com.norvizo.common.others.LoginHelper;
import com.norvizo.data_service.AccountDataService;
import com.norvizo.data_service.CityDataService;
import com.norvizo.models.City;
import com.norvizo.models.User;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 小米消息广播接收器
 *
 */
public class UMessageReceiver extends PushMessageReceiver {

    /**
     * 更新缓存
     */
    public static final String TYPE_UPDATE_CITY = "City";
    /**
     * Matched against the Action extra; together with Type City it refreshes the city list.
     */
    public static final String ACTION_UPDATE = "Update";

    /**
     * 清除信息
     */
    public static final String TYPE_CLEAR = "Clear";
    /**
     * Actions matched when Type is Clear; ClearToken shows a toast and logs the user out.
     */
    public static final String ACTION_CLEAR_TOKEN = "ClearToken";
    public static final String ACTION_CLEAR_NEW_HOUSE_LIST = "ClearNewHouseList";
    public static final String ACTION_CLEAR_USED_HOUSE_LIST = "ClearUsedHouseList";
    public static final String ACTION_CLEAR_RENT_HOUSE_LIST = "ClearRentHouseList";
    public static final String ACTION_CLEAR_BASE = "ClearBase";
    public static final String ACTION_CLEAR_ALL = "ClearAll";

    /**
     * 跳转页面
     */
    public static final String TYPE_PAGE = "Page";

    /**
     * P2P
     */
    public static final String ACTION_P2P = "P2P";


    /**
     * 账户信息
     */
    public static final String TYPE_ACCOUNT = "Account";
    /**
     * With Type Account, this leads to takeOffline, unless the logged-in user's phone is a fixed
     * number.
     */
    public static final String ACTION_TAKE_OFFLINE = "TakeOffline";

    // handler code
    private static final int RECEIVER_CODE_COMMANT_RESULT = 100;
    /**
     * These codes travel in Message.arg1 from the callbacks to YouJvHandler.handleMessage.
     */
    private static final int RECEIVER_CODE_REGISTER_RESULT = 101;
    private static final int RECEIVER_CODE_MESSAGE_ARRIVED = 102;
    private static final int RECEIVER_CODE_MESSAGE_CLICK = 103;
    private static final int RECEIVER_CODE_MESSAGE_PASS_THROUG = 104;

    /**
     * 接收透传
     *
     * @param context
     * @param miPushMessage
     */
    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage miPushMessage) {
        // A pooled Message carries the payload in obj and the callback kind in arg1; the receiver
        // itself does no processing.
        Message msg = Message.obtain();
        msg.obj = miPushMessage;
        msg.arg1 = RECEIVER_CODE_MESSAGE_PASS_THROUG;
        UApplicationLike.getHandler().sendMessage(msg);
    }

    /**
     * 通知消息点击处理
     *
     * @param context
     * @param miPushMessage
     */
    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage miPushMessage) {
        // Clicks on system notifications are routed by actionClick once the handler receives them.
        Message msg = Message.obtain();
        msg.obj = miPushMessage;
        msg.arg1 = RECEIVER_CODE_MESSAGE_CLICK;
        UApplicationLike.getHandler().sendMessage(msg);
    }

    /**
     * 通知消息到达处理
     *
     * @param context
     * @param miPushMessage
     */
    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage miPushMessage) {
        // Arrived messages both show the in-app banner and are processed like pass-through data in
        // the handler.
        Message msg = Message.obtain();
        msg.obj = miPushMessage;
        msg.arg1 = RECEIVER_CODE_MESSAGE_ARRIVED;
        UApplicationLike.getHandler().sendMessage(msg);
    }

    /**
     * 命令处理结果返回(Topic、alias)
     *
     * @param context
     * @param miPushCommandMessage
     */
    @Override
    public void onCommandResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        // The payload here is a MiPushCommandMessage, which YouJvHandler drops at its type check.
        Message msg = Message.obtain();
        msg.obj = miPushCommandMessage;
        msg.arg1 = RECEIVER_CODE_COMMANT_RESULT;
        UApplicationLike.getHandler().sendMessage(msg);
    }

    /**
     * 接收注册返回结果
     */
    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        // Registration results also carry a MiPushCommandMessage and end at the same type check.
        Message msg = Message.obtain();
        msg.obj = miPushCommandMessage;
        msg.arg1 = RECEIVER_CODE_REGISTER_RESULT;
        UApplicationLike.getHandler().sendMessage(msg);
    }

    /**
     * 通知栏消息点击后的处理
     *
     * @param context
     * @param message
     */
    public static void actionClick(Context context, MiPushMessage message) {
        Map<String, String> extra = message.getExtra();
        // A non-empty Route extra takes priority over Type and Action.
        if (extra.containsKey("Route") && !TextUtils.isEmpty(extra.get("Route"))) {
            try {
                // The Route value is appended to a fixed router scheme and host, so it must begin
                // with a slash; for example, a Route of /uagent/p2p yields a URI whose path is
                // /uagent/p2p.
                String uriStr = "router://m.aliyun.com" + extra.get("Route");
                Uri uri = Uri.parse(uriStr);
                ARouter.getInstance()
                        .build(uri)
                        .withBoolean("isPush", true)
                        .navigation();
            } catch (Exception e) {
                // Any failure to parse or navigate falls back to the home page.
                ARouter.getInstance()
                        .build("/uagent/home")
                        .navigation();
            }
        } else {
            String type = extra.get("Type");
            String action = extra.get("Action");
            // Missing extras become empty strings, so the comparisons below never see null.
            if (type == null) {
                type = "";
            }
            if (action == null) {
                action = "";
            }
            Intent intent = new Intent();

            intent.putExtra("type", type);
            intent.putExtra("action", action);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Only Type Page with Action P2P opens the p2p page; any other pair, such as Page with
            // Update, opens home.
            if (TYPE_PAGE.equals(type) && ACTION_P2P.equals(action)) {
                ARouter.getInstance()
                        .build("/uagent/p2p")
                        .navigation();
            } else {
                ARouter.getInstance()
                        .build("/uagent/home")
                        .navigation();
            }
        }


    }

    /**
     * 通知栏消息点击后的处理，按Controller启动对应页面
     *
     * @param context
     * @param extra
     */
    private static void resolve(Context context, Map<String, String> extra) {
        // Controller names the activity class; a name without the package name is prefixed with
        // it, so with package com.norvizo, ui.MainActivity becomes com.norvizo.ui.MainActivity.
        String Controller = extra.get("Controller");
        String pkName = context.getPackageName();
        if (!Controller.contains(pkName)) {
            Controller = String.format("%s.%s", pkName, Controller);
        }
        Class<?> clz = null;
        try {
            clz = Class.forName(Controller);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        if (clz != null) {
            Intent intent = new Intent(context, clz);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Params is a JSON object mapping each intent key either to a literal string or to
            // sourceKey::Type, where sourceKey names another extra.
            if (extra.containsKey("Params")&&!TextUtils.isEmpty(extra.get("Params"))) {
                try {
                    JSONObject Params = new JSONObject(extra.get("Params"));
                    Iterator<String> it = Params.keys();
                    while (it.hasNext()) {
                        String key = it.next();
                        String cont = Params.optString(key);
                        // Example: {"id":"HouseId::Long"} with an extra HouseId of 42 puts the
                        // long value 42 under id; an unrecognised type stores the text, which
                        // becomes "null" when the source extra is missing.
                        if (cont.contains("::")) {
                            String[] conts = cont.split("::");
                            String val = extra.get(conts[0]);
                            String dataType = conts[1];
                            if ("Long".equals(dataType)) {
                                intent.putExtra(key, Long.parseLong(val));
                            } else if ("Int".equals(dataType)) {
                                intent.putExtra(key, Integer.parseInt(val));
                            } else if ("Double".equals(dataType)) {
                                intent.putExtra(key, Double.parseDouble(val));
                            } else if ("Float".equals(dataType)) {
                                intent.putExtra(key, Float.parseFloat(val));
                            } else if ("Boolean".equals(dataType)) {
                                intent.putExtra(key, Boolean.parseBoolean(val));
                            } else if ("Short".equals(dataType)) {
                                intent.putExtra(key, Short.parseShort(val));
                            } else {
                                intent.putExtra(key, String.valueOf(val));
                            }
                        } else {
                            intent.putExtra(key, cont);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The activity starts even when Params is missing or could not be fully parsed.
            context.startActivity(intent);
        }
    }


    /**
     * 接收到消息后的处理
     *
     * @param context
     * @param message
     */
    public static void actionReceive(Context context, MiPushMessage message) {
        Map<String, String> extra = message.getExtra();
        String type = extra.get("Type");
        String action = extra.get("Action");
        if (type == null) {
            type = "";
        }
        if (action == null) {
            action = "";
        }

        // Action is checked first: Update does work only for Type City, and it keeps any Update
        // message out of the Clear and Account branches.
        if (ACTION_UPDATE.equals(action)) {     // 刷新缓存
            if (TYPE_UPDATE_CITY.equals(type)) { // 刷新城市列表
                updateCity(context);
            }
        } else if (TYPE_CLEAR.equals(type)) {  // 清除缓存
            if (ACTION_CLEAR_NEW_HOUSE_LIST.equals(action)) { // 清除新房缓存

            } else if (ACTION_CLEAR_USED_HOUSE_LIST.equals(action)) { // 清除二手房缓存

            } else if (ACTION_CLEAR_RENT_HOUSE_LIST.equals(action)) { // 清除租房缓存

            } else if (ACTION_CLEAR_BASE.equals(action)) {   // 清除基础数据缓存

            } else if (ACTION_CLEAR_ALL.equals(action)) {   // 清除全部缓存

            } else if (ACTION_CLEAR_TOKEN.equals(action)) {  // 清除Token
                // Token expiry shows a toast and then logs out; failures in either step are
                // printed, not thrown.
                try {
                    Utils.showToast(context, "用户票据过期，请重新登录");
                    LoginHelper.logout();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (TYPE_ACCOUNT.equals(type)) {    // 账户
            if (ACTION_TAKE_OFFLINE.equals(action)) {   // 强制下线
                User user = LoginHelper.getUser();
                // A null user still goes through takeOffline; only a user whose phone equals the
                // fixed number is skipped.
                if (user == null || !"13000000000".equals(user.getPhone())) {
                    takeOffline(context, message);
                }
            }
        }

    }


    private static void takeOffline(Context context, MiPushMessage message) {
        String title = message.getTitle();
        // An empty title leads straight to logout with no server check.
        if (TextUtils.isEmpty(title)) {
            LoginHelper.logout(message.getTitle());
        } else if (title.contains("禁用") || title.contains("离职") || title.contains("异常")) {
            if (LoginHelper.isLogin(context)) {
                User user = LoginHelper.getUser();
                // If the cache has lost its user, the stored user is logged in again and cached
                // before the status request.
                if (UCache.get().user == null) {
                    LoginHelper.login(user);
                    UCache.get().setUser(user);
                }
                // The user id is sent as a string; a false result or any failure logs out, while
                // true only clears the notifications.
                new AccountDataService(context).checkUserStatus(null, user.getId() + "", new DataService.OnDataServiceListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        if (!result) {
                            LoginHelper.logout(message.getTitle());
                        } else {
                            MiPushClient.clearNotification(context);
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        LoginHelper.logout(message.getTitle());
                    }
                });
            } else {
                // When not logged in, there is nothing to verify, so logout runs directly.
                LoginHelper.logout(message.getTitle());
            }
        } else {
            // Any other non-empty title logs out without a server check.
            LoginHelper.logout(message.getTitle());
        }
    }

    /**
     * Asks CityDataService to refresh the cities; on success, while a page context is cached, it
     * shows the expired-login toast and logs out, and a failure is ignored.
     */
    private static void updateCity(Context context) {
        CityDataService dataService = new CityDataService(context);
        dataService.updateCitys(null, new DataService.OnDataServiceListener<List<City>>() {
            @Override
            public void onSuccess(List<City> result) {

                try {
                    if (UCache.get().currentPageContext != null) {
                        Utils.showToast(context, "用户登录票据过期，请重新登录");
                        LoginHelper.logout();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }


    public static boolean isLogin() {
        return false;
    }

    /**
     * Handles the messages posted by the receiver callbacks; the context it holds is used for the
     * banner, the routing and the error toast.
     */
    public static class YouJvHandler extends Handler {
        private Context context;

        public YouJvHandler(Context context) {
            this.context = context;
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                // Command and registration results, whose obj is a MiPushCommandMessage, end here
                // without any action.
                if (msg.obj == null || !(msg.obj instanceof MiPushMessage)) {
                    return;
                }
                MiPushMessage message = (MiPushMessage) msg.obj;
                switch (msg.arg1) {
                    // The banner is shown before processing, so it appears even if actionReceive
                    // throws.
                    case RECEIVER_CODE_MESSAGE_ARRIVED:     // 消息到达
                        new PushWindowManager(context, message).show();
                        actionReceive(context, message);
                        break;
                    case RECEIVER_CODE_MESSAGE_CLICK:     // 消息点击
                        actionClick(context, message);
                        break;
                    case RECEIVER_CODE_MESSAGE_PASS_THROUG:  // 接收透传
                        actionReceive(context, message);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                // The exception message is shown to the user in a short toast after being printed.
                Toast.makeText(context, "消息解析异常，错误信息：" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

}
