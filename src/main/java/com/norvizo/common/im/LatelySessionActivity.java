/*
 * Shows the messaging kit's recent-contacts list under a toolbar and serves as that list's
 * callback. A tap on an entry closes the screen with RESULT_OK and the entry's contact id in the
 * result intent. The load, unread-count and digest callbacks do nothing or return null.
 */
package com.norvizo.common.im;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.netease.nim.uikit.recent.RecentContactsCallback;
import com.netease.nim.uikit.recent.RecentContactsFragment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.norvizo.R;
import com.norvizo.base.ToolbarActivity;

/**
 * 最近会话：选择一个会话，把它的联系人帐号作为结果（RESULT_DATA）交回
 */
public class LatelySessionActivity extends ToolbarActivity implements RecentContactsCallback {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be loaded before the next line, which looks up the
        // RecentContactsFragment by id in it and makes this activity its callback.
        loadUI(R.layout.act_umessage);
        setToolbarTitle("最近会话");
        ((RecentContactsFragment) getSupportFragmentManager().findFragmentById(R.id.recent_contacts)).setCallback(this);
    }

    @Override
    public void onItemClick(RecentContact recent) {
        // The caller reads the picked contact's account from the result intent under RESULT_DATA,
        // and finish() right away hands that result back to it.
        setResult(RESULT_OK, new Intent().putExtra(ContactMenuClickListenerImpl.RESULT_DATA, recent.getContactId()));
        finish();
    }

    @Override
    public void onRecentContactsLoaded() {
    }

    @Override
    public void onUnreadCountChange(int unreadCount) {
    }

    @Override
    public String getDigestOfAttachment(RecentContact recent, MsgAttachment attachment) {
        return null;
    }

    @Override
    public String getDigestOfTipMsg(RecentContact recent) {
        return null;
    }
}
