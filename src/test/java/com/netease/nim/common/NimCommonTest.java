/*
 * Exercises the app's IM glue under Robolectric: opening chats and digesting custom attachments
 * from the message tab's recent list, checking and registering the agent's IM account at the
 * backend, and clearing the IM account and token on logout. The recent-list test reaches the
 * RecentContactsCallback that MessageFragment gives its child RecentContactsFragment through
 * reflection, and feeds it RecentContact proxies built by contact. The registration test needs a
 * logged-in agent and a selected city, since the expected account id contains both the city's
 * table name and the agent's phone.
 */
package com.netease.nim.common;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.common.cache.NIMCache;
import com.netease.nim.common.session.extension.GuessAttachment;
import com.netease.nim.common.session.extension.SnapChatAttachment;
import com.netease.nim.common.session.extension.StickerAttachment;
import com.netease.nim.uikit.recent.RecentContactsCallback;
import com.netease.nim.uikit.recent.RecentContactsFragment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.norvizo.R;
import com.norvizo.cache.UCache;
import com.norvizo.common.im.IMConfig;
import com.norvizo.common.im.IMHelper;
import com.norvizo.common.others.LoginHelper;
import com.norvizo.host.Host;
import com.norvizo.models.City;
import com.norvizo.models.User;
import com.norvizo.module.home.fragments.MessageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * What of the IM glue runs here, NIM itself being a stand-in: the IM account check and
 * registration at the backend, the message tab's recent list opening chats through SessionHelper
 * and digesting the custom attachments, and logout forgetting the IM account NIMCache holds.
 */
@RunWith(RobolectricTestRunner.class)
public class NimCommonTest {

    @Test
    public void recentListOpensSessionsAndDigestsCustomMessages() throws Exception {
        User user = new User();
        user.setPhone("13800000001");
        // A bare User with only a phone is logged in locally; no backend login is made here,
        // unlike Host.logIn in the registration test.
        LoginHelper.login(user);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MessageFragment fragment = new MessageFragment();
        // commitNow attaches the fragment at once, so its views and child fragments exist before
        // the looper is idled.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Lets work posted on the main thread run before callbackOf looks up the child list; if
        // that child were missing, field.get(null) would throw NullPointerException.
        shadowOf(Looper.getMainLooper()).idle();
        RecentContactsCallback callback = callbackOf(fragment);

        // Each click is expected to toast a message that names the session kind and echoes the
        // contact id, checked for P2P and then for Team.
        callback.onItemClick(contact("a13800000002", SessionTypeEnum.P2P));
        assertEquals("优信单聊会话（a13800000002）暂不可用", ShadowToast.getTextOfLatestToast());
        callback.onItemClick(contact("team7", SessionTypeEnum.Team));
        assertEquals("优信群聊会话（team7）暂不可用", ShadowToast.getTextOfLatestToast());

        RecentContact recent = contact("a13800000002", SessionTypeEnum.P2P);
        // Each custom attachment type gets its own digest: the guess shows its choice, while a
        // sticker and a snap chat get a bracketed label.
        assertEquals("剪刀", callback.getDigestOfAttachment(recent, new GuessAttachment(GuessAttachment.Guess.Jiandao)));
        assertEquals("[贴图]", callback.getDigestOfAttachment(recent, new StickerAttachment("ajmd", "ajmd001")));
        assertEquals("[阅后即焚]", callback.getDigestOfAttachment(recent, new SnapChatAttachment("http://x/1.jpg")));
        // A lambda attachment that belongs to none of the custom types gets a null digest.
        assertNull(callback.getDigestOfAttachment(recent, send -> "{}"));
    }

    @Test
    public void anAgentWithoutImIsOfferedItAndRegisteredAtTheBackend() throws Exception {
        Host.logIn();
        City city = new City();
        city.setName("南宁");
        city.setTable("nanning");
        // The selected city is kept in UCache; its table name appears in the IM account id looked
        // up below.
        UCache.get().setCity(city);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The answer comes through a callback, so it is kept in an array and waitUntil polls until
        // the first slot is set.
        Object[] check = new Object[2];
        IMHelper.checkMyIM(activity, false, (ok, response) -> {
            check[0] = ok;
            check[1] = response;
        });
        Host.waitUntil(() -> check[0] != null);
        assertEquals(false, check[0]);
        // Before registration, the check fails with IMHelper.NO_REGIST_MSG as its response.
        assertEquals(IMHelper.NO_REGIST_MSG, check[1]);

        Object[] regist = new Object[1];
        IMHelper.registMyIM(activity, false, (ok, response) -> regist[0] = response);
        Host.waitUntil(() -> regist[0] != null);
        assertEquals("优信已成功开通", regist[0]);
        // The account is looked up in the server's imAccounts collection by an accid that joins
        // the prefix a, the city table nanning and the agent's phone.
        JSONObject account = Host.standIn().store().find("imAccounts", Collections.singletonMap("accid", "ananning13800000001"));
        assertEquals(GenderEnum.MALE.getValue(), account.getInteger("gender"));
        assertEquals(IMConfig.buildIMPassword(), account.getString("token"));

        // Clearing the slot makes waitUntil wait for the new answer instead of returning at once
        // on the old false.
        check[0] = null;
        IMHelper.checkMyIM(activity, false, (ok, response) -> check[0] = ok);
        Host.waitUntil(() -> check[0] != null);
        assertEquals(true, check[0]);
    }

    @Test
    public void loggingOutForgetsTheImAccountAndToken() {
        User user = new User();
        user.setPhone("13800000001");
        LoginHelper.login(user);
        // The account and token are set by hand so that logout has something to clear.
        NIMCache.setAccount("a13800000001");
        IMConfig.setAgentIMToken("token");

        LoginHelper.logout();

        // After logout the account reads as an empty string, not null, while the token reads as
        // null.
        assertEquals("", NIMCache.getAccount());
        assertNull(IMConfig.getAgentIMToken());
    }

    /**
     * Reads the private callback field of the RecentContactsFragment that MessageFragment holds in
     * its child manager under R.id.recent_contacts.
     */
    private static RecentContactsCallback callbackOf(MessageFragment fragment) throws Exception {
        RecentContactsFragment list = (RecentContactsFragment) fragment.getChildFragmentManager().findFragmentById(R.id.recent_contacts);
        Field field = RecentContactsFragment.class.getDeclaredField("callback");
        field.setAccessible(true);
        return (RecentContactsCallback) field.get(list);
    }

    /** A recent contact as the NIM list hands it over. */
    private static RecentContact contact(String id, SessionTypeEnum type) {
        // Only getContactId and getSessionType are answered; every other method returns null, so a
        // method with a primitive return type would throw NullPointerException if called.
        return (RecentContact) Proxy.newProxyInstance(RecentContact.class.getClassLoader(), new Class[]{RecentContact.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getContactId": return id;
                        case "getSessionType": return type;
                        default: return null;
                    }
                });
    }
}
