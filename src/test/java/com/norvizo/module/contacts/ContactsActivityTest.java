/*
 * Opens the address book at a given tab through the router, then checks both tabs' lists and what
 * a click on a contact does. The contacts helper passes the tab index as the position extra. The
 * page helper reads the recycler view of whichever pager page is showing. The chat test sets an
 * agent IM token first, then clicks one contact that has an IM account and one whose IM account
 * was removed.
 */
package com.norvizo.module.contacts;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.common.im.IMConfig;
import com.norvizo.host.Host;
import com.norvizo.module.login.LoginSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.norvizo.host.Screens.row;
import static com.norvizo.host.Screens.rows;
import static com.norvizo.host.Screens.shownPage;
import static com.norvizo.host.Screens.title;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static com.norvizo.module.login.LoginSteps.waitUntil;
import static org.junit.Assert.assertEquals;

/** The address book: agents and managers, and a chat opened from a contact (up to NIM's own screens). */
@RunWith(RobolectricTestRunner.class)
public class ContactsActivityTest {

    private ContactsActivity contacts(int position) {
        ARouter.getInstance().build("/uagent/contacts").withInt("position", position).navigation();
        return open(next());
    }

    /** The list of the page showing. */
    private static RecyclerView page(ContactsActivity screen) {
        // The list is looked up in the page currently showing, so call this only after the tab has
        // settled on the wanted page.
        return shownPage(screen.findViewById(R.id.contacts_view_pager)).findViewById(R.id.contacts_recycler_view);
    }

    @Test
    public void opensAtTheAskedPage() {
        Host.logIn();
        ContactsActivity screen = contacts(1);
        assertEquals("通讯录", title(screen));
        TabLayout tabs = screen.findViewById(R.id.contacts_tab_layout);
        waitUntil(() -> tabs.getSelectedTabPosition() == 1);
        assertEquals("管理员", tabs.getTabAt(1).getText().toString());
        RecyclerView managers = page(screen);
        // The manager count comes from the served store, so the test follows whatever that data
        // set holds.
        waitUntil(() -> rows(managers) == Host.standIn().store().all("managers").size());
    }

    @Test
    public void contactOpensAChat() {
        LoginSteps.initToLogin();
        Host.logIn();
        // the agent's own IM login is done (its token kept)
        IMConfig.setAgentIMToken("token");
        RecyclerView agents = page(contacts(0));
        waitUntil(() -> rows(agents) == 3);
        row(agents, 1).performClick();
        // The toast names the second contact's IM account, which shows that the click reached the
        // chat step.
        waitUntil(() -> "优信单聊会话（ananning13800000002）暂不可用".equals(ShadowToast.getTextOfLatestToast()));

        // a contact without IM
        Host.standIn().store().delete("imAccounts", 2);
        // The IM account record with id 2 was deleted just before, so the contact at row 2 gets
        // the not-opened toast.
        row(agents, 2).performClick();
        waitUntil(() -> "该联系人未开通优信".equals(ShadowToast.getTextOfLatestToast()));
    }
}
