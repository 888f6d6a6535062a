package com.netease.nim.common.session;

import android.app.Activity;
import android.widget.Toast;

/**
 * Stand-in for opening an IM (优信) chat: the chat screens belong to the NIM UIKit, which no
 * registry serves and which cannot run here, so opening a session only tells the user which
 * session was asked for.
 */
public class SessionHelper {

    /**
     * 单聊
     */
    public static void startP2PSession(Activity activity, String account) {
        start(activity, "单聊", account);
    }

    /**
     * 群聊
     */
    public static void startTeamSession(Activity activity, String teamId) {
        start(activity, "群聊", teamId);
    }

    private static void start(Activity activity, String type, String id) {
        if (activity != null) {
            Toast.makeText(activity, String.format("优信%s会话（%s）暂不可用", type, id), Toast.LENGTH_SHORT).show();
        }
    }
}
