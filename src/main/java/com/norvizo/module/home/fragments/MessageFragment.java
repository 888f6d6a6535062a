/*
 * Hosts the recent-contacts list and gets the instant-messaging session ready before the list is
 * used. start runs init, which binds the layout, the child RecentContactsFragment and a ULoadView
 * overlay, then either logs in directly or first runs checkIM. checkIM, registIM and loginIM chain
 * through asynchronous IMHelper callbacks. Each failure shows an error with a button that
 * re-enters the chain, and only a successful login hides the overlay. RecentContactsCallbackImpl
 * opens chat screens on item clicks and supplies summary text for custom attachments and tip
 * messages.
 */
package com.norvizo.module.home.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import cn.ixmeren.common.widget.loadview.ILoadVew;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.netease.nim.common.session.SessionHelper;
import com.netease.nim.common.session.extension.GuessAttachment;
import com.netease.nim.common.session.extension.SnapChatAttachment;
import com.netease.nim.common.session.extension.StickerAttachment;
import com.netease.nim.uikit.recent.RecentContactsCallback;
import com.netease.nim.uikit.recent.RecentContactsFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.norvizo.R;
import com.norvizo.base.BaseFragment;
import com.norvizo.common.im.IMHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class MessageFragment extends BaseFragment {

    private FrameLayout contactsLayout;
    private RecentContactsFragment contactsFragment;
    /**
     * Overlay over contactsLayout, shared by the check, register and login steps, so each step
     * replaces the previous loading or error state.
     */
    private ILoadVew loadVew;

    @Override
    protected int getLayoutId() {
        return R.layout.fragm_message;
    }

    @Override
    protected void start(Bundle savedInstanceState) {
        // Any exception thrown by init is only printed, so setup stops wherever it failed.
        try {
            init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init() throws Exception {

        contactsLayout = findView(R.id.recent_contacts_layout);
        contactsFragment = (RecentContactsFragment)getChildFragmentManager().findFragmentById(R.id.recent_contacts);
        // loadVew must exist before either IM branch below, since both show states on it.
        loadVew = new ULoadView(contactsLayout);

        if (!IMHelper.isLogin(getActivity())) {
            checkIM();
        } else {
            loginIM();
        }

        // The callback is attached once the asynchronous login has been started, not once it
        // finishes.
        contactsFragment.setCallback(new RecentContactsCallbackImpl());

    }

    private void checkIM() {

        loadVew.showLoading("稍等片刻...");

        IMHelper.checkMyIM(getActivity(), false, (isSuccess, o) -> {
            String response = (String) o;
            if (isSuccess) {
                loginIM();
            }
            else {
                String btnText;
                // Only this exact response text gets the open-account label; every other failure
                // gets the retry label, and in both cases the button runs registIM.
                if ("该联系人未开通优信".equals(response)) {
                    btnText = "一键开通";
                }
                else {
                    btnText = "重   试";
                }

                loadVew.showError(response,
                        btnText,
                        v -> registIM());
            }
        });
    }

    /**
     * Success continues to loginIM, and failure shows the error with a button that calls registIM
     * again. A JSONException is only printed, which leaves the loading state on screen.
     */
    private void registIM() {
        try {
            loadVew.showLoading("正在开通优居信...");
            IMHelper.registMyIM(getActivity(), false, (isSuccess, o) -> {
                String response = (String)o;
                if (isSuccess) {
                    loginIM();
                } else {
                    loadVew.showError(response,
                            "一键开通",
                            v -> registIM());
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Success hides the overlay, uncovering the recent-contacts list beneath it.
     */
    private void loginIM() {
        // A failed login retries from checkIM, so the account check runs again.
        IMHelper.login(getActivity(), false, (isSuccess, o) -> {
            String response = (String)o;
            if (isSuccess) {
                loadVew.hide();
            } else {
                loadVew.showError(response,
                        "重   试",
                        v -> checkIM());
            }
        });
    }

    private final class RecentContactsCallbackImpl implements RecentContactsCallback {

        @Override
        public void onRecentContactsLoaded() {
        }

        @Override
        public void onUnreadCountChange(int unreadCount) {
        }

        @Override
        public void onItemClick(RecentContact recent) {
            // Only P2P and Team sessions open a chat screen, keyed by the contact id; other
            // session types ignore the click.
            switch (recent.getSessionType()) {
                case P2P:
                    SessionHelper.startP2PSession(getActivity(), recent.getContactId());
                    break;
                case Team:
                    SessionHelper.startTeamSession(getActivity(), recent.getContactId());
                    break;
                default:
                    break;
            }
        }

        /**
         * Returns null for any attachment type not matched below; a GuessAttachment uses the
         * description from its value.
         */
        @Override
        public String getDigestOfAttachment(RecentContact recent, MsgAttachment attachment) {
            // 设置自定义消息的摘要消息，展示在最近联系列表的消息缩略栏上
            String digest = null;
            if (attachment instanceof GuessAttachment) {
                GuessAttachment guess = (GuessAttachment) attachment;
                digest = guess.getValue().getDesc();
            } else if (attachment instanceof StickerAttachment) {
                digest = "[贴图]";
            } else if (attachment instanceof SnapChatAttachment) {
                digest = "[阅后即焚]";
            }
            return digest;
        }

        @Override
        public String getDigestOfTipMsg(RecentContact recent) {
            String msgId = recent.getRecentMessageId();
            List<String> uuids = new ArrayList<>(1);
            uuids.add(msgId);
            // Looks up the full message by the recent contact's last message id through the
            // blocking uuid query, so this runs synchronously on the calling thread.
            List<IMMessage> msgs = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
            if (msgs != null && !msgs.isEmpty()) {
                IMMessage msg = msgs.get(0);
                Map<String, Object> content = msg.getRemoteExtension();
                // Returns the remote extension's content entry; null results when no message is
                // found or the extension is absent or empty.
                if (content != null && !content.isEmpty()) {
                    return (String) content.get("content");
                }
            }
            return null;
        }
    }

}
