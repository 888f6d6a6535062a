package com.norvizo.common.im;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nim.uikit.NimUIKit;
import com.norvizo.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.norvizo.host.Screens.shown;
import static com.norvizo.host.Screens.title;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The IM pages of the app: its recent messages, and the session list the IM kit's contact menu opens. */
@RunWith(RobolectricTestRunner.class)
public class UMessageActivityTest {

    @Test
    public void recentMessagesAndTheSessionPicker() {
        Host.logIn();
        ARouter.getInstance().build("/uagent/im/Message").navigation();
        UMessageActivity messages = open(next());
        assertEquals("优信", title(messages));
        assertTrue(shown(messages).contains("暂无最近联系人"));

        // the contact menu of a message in the IM kit
        NimUIKit.getContactMenuClickListener().onClick(messages, null);
        Intent asked = shadowOf(messages).getNextStartedActivityForResult().intent;
        assertEquals(ContactMenuClickListenerImpl.RESULT_DATA, asked.getStringExtra(ContactMenuClickListenerImpl.RESULT_DATA));
        assertEquals("最近会话", title(open(asked)));
    }
}
