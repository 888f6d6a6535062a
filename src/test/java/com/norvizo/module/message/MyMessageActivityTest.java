/*
 * Tests the message screens after Host.logIn(): the message list opened at a chosen tab, a
 * message's detail, the complaint tab, and sending a message to managers picked on the contacts
 * screen. Each step opens the Intent the app started next and waits for lists that fill from
 * server replies. It then checks the screen texts and the records in the server store, such as a
 * message whose status turns read, or a new message with its targets.
 */
package com.norvizo.module.message;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.norvizo.R;
import com.norvizo.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.norvizo.host.Screens.row;
import static com.norvizo.host.Screens.rows;
import static com.norvizo.host.Screens.shownPage;
import static com.norvizo.host.Screens.texts;
import static com.norvizo.host.Screens.text;
import static com.norvizo.host.Screens.title;
import static com.norvizo.module.login.LoginSteps.messageBox;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static com.norvizo.module.login.LoginSteps.type;
import static com.norvizo.module.login.LoginSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My messages as the drawer opens them: by status, the complaints, a detail, sending to chosen managers. */
@RunWith(RobolectricTestRunner.class)
public class MyMessageActivityTest {

    @Before
    public void logIn() {
        Host.logIn();
    }

    /**
     * The position extra picks the tab the message screen opens on; the tests below use 0 for
     * unread, 2 for the sender's own messages and 3 for complaints.
     */
    private static MyMessageActivity messages(int position) {
        ARouter.getInstance().build("/uagent/message").withInt("position", position).navigation();
        return open(next());
    }

    /** The list of the page showing, once it holds the rows. */
    private static RecyclerView page(Activity screen, int rows) {
        ViewPager pager = screen.findViewById(R.id.view_pager);
        // The wait ends only when the pager's shown page has its list and that list holds exactly
        // the expected number of rows, since the rows come after a server reply.
        waitUntil(() -> shownPage(pager) != null && rows(shownPage(pager).findViewById(R.id.recyclerView)) == rows);
        return shownPage(pager).findViewById(R.id.recyclerView);
    }

    @Test
    public void unreadMessageOpensItsDetailAndIsRead() {
        MyMessageActivity screen = messages(0);
        assertEquals("我的消息", title(screen));
        RecyclerView unread = page(screen, 1);
        assertTrue(texts(row(unread, 0)).contains("房源审核通过"));

        row(unread, 0).performClick();
        Intent detail = next();
        assertEquals("message", detail.getStringExtra("messageType"));
        // The click alone marks the message read in the store, which is checked before the detail
        // screen is even opened.
        assertEquals("read", Host.standIn().store().get("messages", 1).getString("Status"));
        MessageDetailActivity shown = open(detail);
        waitUntil(() -> "您发布的凤岭名苑房源已通过审核".equals(text(shown, R.id.txv_content)));
        assertEquals("房源审核通过", text(shown, R.id.txv_title));
        // Once the message is read it leaves the unread list, which ends with zero rows.
        waitUntil(() -> rows(unread) == 0);
    }

    @Test
    public void complaintOpensItsDetail() {
        RecyclerView complaints = page(messages(3), 2);
        row(complaints, 0).performClick();
        MessageDetailActivity shown = open(next());
        waitUntil(() -> "陈主管 审核了您提交的信息".equals(text(shown, R.id.txv_title)));
        assertEquals("图片不真实;\r\n图片与实际不符", text(shown, R.id.txv_content));
    }

    @Test
    public void messageGoesToTheChosenManagers() {
        shadowOf(messages(0)).clickMenuItem(R.id.btn_send_message);
        MessageSendActivity send = open(next());
        type(send, R.id.message_title, "例会");
        type(send, R.id.message_content, "周六九点开会");
        send.findViewById(R.id.btn_send).performClick();
        // Sending with no receivers is stopped on the screen by a message box, before any request
        // is made.
        assertEquals("请选择接收人", messageBox());

        send.findViewById(R.id.message_receivers).performClick();
        Intent choose = next();
        ChooseContactsActivity chooser = open(choose);
        RecyclerView managers = chooser.findViewById(R.id.list_view);
        waitUntil(() -> rows(managers) == 2);
        row(managers, 0).findViewById(R.id.cb).performClick();
        shadowOf(chooser).clickMenuItem(R.id.menu);
        // The chooser's result Intent is handed to the send screen through its shadow, paired with
        // the Intent that started the chooser.
        shadowOf(send).receiveResult(choose, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        assertEquals("陈主管", text(send, R.id.message_receivers));

        send.findViewById(R.id.btn_send).performClick();
        waitUntil(() -> "提交成功".equals(messageBox()));
        // The sent message becomes the third record in the store, and its Tile and Targets fields
        // hold the title and the chosen manager's phone.
        JSONObject sent = Host.standIn().store().get("messages", 3);
        assertEquals("例会", sent.getString("Tile"));
        assertEquals("13900000002", sent.getJSONArray("Targets").getJSONObject(0).getString("Phone"));

        RecyclerView mine = page(messages(2), 1);
        // Clicking the targets text of a sent row opens the list of that message's receivers.
        row(mine, 0).findViewById(R.id.txv_targets).performClick();
        TargetsActivity targets = open(next());
        RecyclerView receivers = targets.findViewById(R.id.recyclerView);
        assertEquals("陈主管", texts(row(receivers, 0)).get(0));
    }
}
