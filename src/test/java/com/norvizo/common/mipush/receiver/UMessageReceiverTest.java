/*
 * Drives the app's push receiver by broadcasting MiPushMessage intents to the app's own package,
 * then checks the screen, toast, window or login state each one leaves. push builds the message
 * from alternating key and value extras and picks the arrived or the received action, and opened
 * reads the class of the next started screen. Four of the five tests log the seeded agent in
 * first. Two of them change the server's stored data through Host.standIn() to switch the branch
 * the receiver takes.
 */
package com.norvizo.common.mipush.receiver;

import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;

import com.norvizo.common.others.LoginHelper;
import com.norvizo.host.Host;
import com.norvizo.models.City;
import com.norvizo.module.login.LoginSteps;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import static com.norvizo.host.Screens.texts;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The push registration at start, and each kind of push the receiver handles, as the push service delivers it. */
@RunWith(RobolectricTestRunner.class)
public class UMessageReceiverTest {

    /** Delivers a push: passThrough 1 a pass-through message, 0 a tapped notification; arrived when asked. */
    private static void push(String title, int passThrough, boolean arrived, String... extra) {
        MiPushMessage message = new MiPushMessage();
        message.setTitle(title);
        message.setPassThrough(passThrough);
        // Extras are read in pairs, key then value: "Type","Page","Action","P2P" gives Type=Page
        // and Action=P2P. An odd count throws ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < extra.length; i += 2) {
            message.getExtra().put(extra[i], extra[i + 1]);
        }
        // When arrived is true the action is ACTION_MESSAGE_ARRIVED, otherwise
        // ACTION_RECEIVE_MESSAGE; setPackage limits delivery to the app's own receivers.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(arrived ? PushMessageReceiver.ACTION_MESSAGE_ARRIVED
                : PushMessageReceiver.ACTION_RECEIVE_MESSAGE).setPackage("com.norvizo").putExtra(PushMessageReceiver.KEY_MESSAGE, message));
        // Robolectric queues the broadcast on the main looper, so idling it delivers the push
        // before push returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String opened() {
        return next().getComponent().getClassName();
    }

    @Test
    public void theRegisterResultAtStartReachesTheLogger() {
        // The registration made at app start is expected to log, under tag PiPush, resultCode 0
        // and the same reg id that MiPushClient reports.
        String regId = MiPushClient.getRegId(RuntimeEnvironment.getApplication());
        assertTrue(ShadowLog.getLogsForTag("PiPush").stream()
                .anyMatch(log -> log.msg.equals("command=register, resultCode=0, arguments=[" + regId + "]")));
    }

    @Test
    public void tappedNotificationOpensItsRouteOrPageElseHome() {
        Host.logIn();
        // A Route extra is opened by its path, its query id arrives as a string extra, and isPush
        // marks that the start came from a push.
        push("新公告", 0, false, "Route", "/uagent/noticeDetails?id=2");
        Intent notice = next();
        assertEquals("com.norvizo.module.notice.NoticeDetailsActivity", notice.getComponent().getClassName());
        assertEquals("2", notice.getStringExtra("id"));
        assertTrue(notice.getBooleanExtra("isPush", false));

        // Without Route, Type Page with Action P2P opens the P2P page, and a push with no extras
        // falls back to home.
        push("理财", 0, false, "Type", "Page", "Action", "P2P");
        assertEquals("com.norvizo.module.webview.P2PActivity", opened());
        push("消息", 0, false);
        assertEquals("com.norvizo.module.home.HomeActivity", opened());
    }

    @Test
    public void arrivedClearTokenShowsTheBannerAndLogsOut() {
        Host.logIn();
        push("下线通知", 0, true, "Type", "Clear", "Action", "ClearToken");
        // The banner is added through the WindowManager, so it is found among the views
        // ShadowWindowManagerImpl tracks.
        ShadowWindowManagerImpl windows = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(WindowManager.class));
        assertTrue(windows.getViews().stream().anyMatch(banner -> texts(banner).contains("下线通知")));
        assertEquals("用户票据过期，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("com.norvizo.module.login.LoginActivity", opened());
        assertNull(LoginHelper.getUser());
    }

    @Test
    public void takeOfflineChecksTheAccountFirst() {
        Host.logIn();
        // While the account is still enabled, a pass-through TakeOffline starts nothing and keeps
        // the user, because the account is checked first.
        push("您的账号异常", 1, false, "Type", "Account", "Action", "TakeOffline");
        assertNull(Host.nextStartedActivity());
        assertNotNull(LoginHelper.getUser());

        // Disabling the seeded user in the server's users collection makes the check fail, so
        // login opens with the push title as logoutMessage.
        Host.standIn().store().get("users", 1).put("Enable", false);
        push("您的账号已被禁用", 1, false, "Type", "Account", "Action", "TakeOffline");
        Intent login = next();
        assertEquals("您的账号已被禁用", login.getStringExtra("logoutMessage"));

        // An empty title is passed on unchanged as an empty logoutMessage.
        push("", 1, false, "Type", "Account", "Action", "TakeOffline");
        assertEquals("", next().getStringExtra("logoutMessage"));
    }

    @Test
    public void cityUpdateReloadsTheCities() {
        LoginSteps.initToLogin();
        ((com.alibaba.fastjson.JSONArray) Host.standIn().store().document("cities")).getJSONObject(1).put("Name", "柳州市");
        // The second stored city was renamed just above, so City.hasData sees the new name only
        // once the receiver has reloaded the cities.
        push("", 1, false, "Type", "City", "Action", "Update");
        waitUntil(() -> City.hasData("柳州市"));
        // a screen is open: the agent is asked to log in again
        assertEquals("用户登录票据过期，请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
