/*
 * Drives the notice list in Robolectric. Setup logs in through Host, routes to the notice list and
 * waits until its recycler holds two rows, so each test starts with both notices bound. The tests
 * then check a row's text, a status colour that turns from red to green when the row is clicked,
 * the detail screen, and the mark-all-read menu item. status reads the fourth child of a row as a
 * TextView, so it depends on the order of children in the row layout.
 */
package com.norvizo.module.notice;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.norvizo.host.Screens.row;
import static com.norvizo.host.Screens.rows;
import static com.norvizo.host.Screens.text;
import static com.norvizo.host.Screens.texts;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static com.norvizo.module.login.LoginSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The company notices: unread until opened, a notice's detail, all marked read at once. */
@RunWith(RobolectricTestRunner.class)
public class NoticeActivityTest {

    /**
     * Set by openNotices before every test, and used by the helpers to resolve rows and colours.
     */
    private NoticeActivity notices;
    private RecyclerView list;

    @Before
    public void openNotices() {
        Host.logIn();
        // Navigation records a started intent. next() takes that intent and open() builds the
        // activity from it, so the route must be called before next().
        ARouter.getInstance().build("/uagent/noticeList").navigation();
        notices = open(next());
        list = notices.findViewById(R.id.notice_recycler_view);
        // The notices load asynchronously, so an assertion made before both rows are bound would
        // read an empty list.
        waitUntil(() -> rows(list) == 2);
    }

    @Test
    public void openedNoticeShowsItsDetailAndIsRead() {
        assertTrue(texts(row(list, 0)).contains("新房佣金调整"));
        assertTrue(texts(row(list, 0)).contains("江南华府佣金上调"));
        assertEquals(color(R.color.red), status(0));
        // The colour is checked right after the click and before the detail activity is opened, so
        // the row turns green on the click itself.
        row(list, 0).performClick();
        assertEquals(color(R.color.green), status(0));

        NoticeDetailsActivity detail = open(next());
        waitUntil(() -> "新房佣金调整".equals(text(detail, R.id.notice_title)));
        assertEquals("陈主管", text(detail, R.id.notice_author));
        // trim() drops any whitespace around the content text, so only the body is compared.
        assertEquals("江南华府佣金上调", text(detail, R.id.notice_content).trim());
    }

    @Test
    public void allAreMarkedRead() {
        shadowOf(notices).clickMenuItem(R.id.btn_sign_read);
        assertEquals(color(R.color.green), status(0));
        assertEquals(color(R.color.green), status(1));
    }

    /** The colour of a row's status: red unread, green read. */
    private int status(int i) {
        // getChildAt(3) is the fourth child of the row. If the row layout reorders its children,
        // this cast or the colour comparison breaks.
        return ((TextView) ((android.view.ViewGroup) row(list, i)).getChildAt(3)).getCurrentTextColor();
    }

    private int color(int id) {
        // The colour is resolved through the activity's resources, so it matches the colour the
        // rows were given.
        return notices.getResources().getColor(id);
    }
}
