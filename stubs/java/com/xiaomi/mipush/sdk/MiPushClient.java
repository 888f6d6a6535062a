// Stand-in for the Xiaomi push SDK (not served by any registry). No push server can be reached here:
// registration makes a local registration id, aliases/accounts/topics are kept in the
// "mipush" SharedPreferences, and each command's result is broadcast to the app's
// PushMessageReceiver (onReceiveRegisterResult / onCommandResult), as the SDK does.
package com.xiaomi.mipush.sdk;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Unlike the Xiaomi SDK, which registers with Xiaomi's push server and reports each result later,
 * this stub makes a random local registration id, ignores appId, appKey and every category
 * argument, and reports each command at once with resultCode 0, so a failed command is never
 * reported.
 */
public class MiPushClient {
    public static final String COMMAND_REGISTER = "register";
    private static final String COMMAND_SET_ALIAS = "set-alias";
    private static final String COMMAND_UNSET_ALIAS = "unset-alias";
    private static final String COMMAND_UNSET_ACCOUNT = "unset-account";
    private static final String COMMAND_UNSUBSCRIBE_TOPIC = "unsubscribe-topic";

    public static void registerPush(Context context, String appId, String appKey) {
        SharedPreferences prefs = prefs(context);
        String regId = prefs.getString("regId", null);
        if (regId == null) {
            regId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("regId", regId).apply();
        }
        report(context, COMMAND_REGISTER, regId);
    }

    /** The registration id, or null before registerPush. */
    public static String getRegId(Context context) {
        return prefs(context).getString("regId", null);
    }

    public static void setAlias(Context context, String alias, String category) {
        change(context, "alias", alias, true);
        report(context, COMMAND_SET_ALIAS, alias);
    }

    public static void unsetAlias(Context context, String alias, String category) {
        change(context, "alias", alias, false);
        report(context, COMMAND_UNSET_ALIAS, alias);
    }

    public static void unsetUserAccount(Context context, String account, String category) {
        change(context, "account", account, false);
        report(context, COMMAND_UNSET_ACCOUNT, account);
    }

    public static void unsubscribe(Context context, String topic, String category) {
        change(context, "topic", topic, false);
        report(context, COMMAND_UNSUBSCRIBE_TOPIC, topic);
    }

    public static void clearNotification(Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }

    public static void clearNotification(Context context, int notifyId) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(notifyId);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("mipush", Context.MODE_PRIVATE);
    }

    private static void change(Context context, String key, String value, boolean add) {
        Set<String> values = new HashSet<>(prefs(context).getStringSet(key, new HashSet<>()));
        if (add) {
            values.add(value);
        } else {
            values.remove(value);
        }
        prefs(context).edit().putStringSet(key, values).apply();
    }

    private static void report(Context context, String command, String argument) {
        MiPushCommandMessage result = new MiPushCommandMessage(command, 0, argument);
        Logger.log(result.toString());
        context.sendBroadcast(new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE)
                .setPackage(context.getPackageName())
                .putExtra(PushMessageReceiver.KEY_MESSAGE, result));
    }
}
