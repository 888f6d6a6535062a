/*
 * Walks the older college flow from the college screen, through course categories and a category's
 * videos, into a video's page. A shared helper routes to the college, opens the category grid and
 * waits for its two categories. It then opens the first category's video list and the video at the
 * given position. One test checks the first video's lesson catalog, exam link, player,
 * introduction and recommendations. The other checks a paid lesson's prompt, pays through the web
 * pay page, and hands that page's result back to the video page by hand.
 */
package com.norvizo.module.college;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.module.login.LoginSteps;
import com.norvizo.module.webview.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.norvizo.host.Screens.loadedUrl;
import static com.norvizo.host.Screens.row;
import static com.norvizo.host.Screens.rows;
import static com.norvizo.host.Screens.text;
import static com.norvizo.host.Screens.texts;
import static com.norvizo.host.Screens.title;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static com.norvizo.module.login.LoginSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The college's course categories, a category's videos, a video's page and player, and paying for a lesson. */
@RunWith(RobolectricTestRunner.class)
public class CollegeVideoTest {

    @Before
    public void startToHome() {
        LoginSteps.loginToHome(LoginSteps.initToLogin());
    }

    /** College → 视频课程 → the first category → its videos; opens the video at position. */
    private static CollegeVideoDetailsActivity videoOfTheFirstCategory(int position) {
        // Each step waits for its list to fill from the network before clicking, because the rows
        // exist only after the asynchronous load.
        ARouter.getInstance().build("/uagent/college").navigation();
        open(next()).findViewById(R.id.college_btn_video).performClick();
        CollegeTypeActivity types = open(next());
        GridView grid = types.findViewById(R.id.college_type_grid_view);
        waitUntil(() -> grid.getAdapter().getCount() == 2);
        row(grid, 0).performClick();
        CollegeVideoListActivity videos = open(next());
        assertEquals("新人入门", title(videos));
        RecyclerView list = videos.findViewById(R.id.recycler_view);
        waitUntil(() -> rows(list) == 2);
        row(list, position).performClick();
        return open(next());
    }

    private static TextView lesson(Activity page, int position) {
        ExpandableListView catalog = page.findViewById(R.id.expandableListView);
        // The cell for child position of group 0 is built straight from the adapter, so the lesson
        // can be read without the list being laid out.
        View cell = catalog.getExpandableListAdapter().getChildView(0, position, false, null, catalog);
        return cell.findViewById(R.id.title);
    }

    @Test
    public void categoryVideoOpensItsPageAndPlaysTheFirstLesson() {
        CollegeVideoDetailsActivity page = videoOfTheFirstCategory(0);
        assertEquals("带看流程", title(page));
        waitUntil(() -> ((ExpandableListView) page.findViewById(R.id.expandableListView)).getExpandableListAdapter().getGroupCount() == 1);
        assertEquals("1、电话预约(免费)", lesson(page, 0).getText().toString());
        // the lesson's exam
        ((View) lesson(page, 0).getParent()).findViewById(R.id.icon_examination).performClick();
        WebViewActivity exam = open(next());
        // The exam URL ends with the city code and the lesson's video id. The URL itself is the
        // assertion message.
        assertTrue(loadedUrl(exam), loadedUrl(exam).endsWith("&code=nanning&videoid=11"));
        // The player's controls show the pause label once the first lesson is playing.
        waitUntil(() -> texts(page.findViewById(R.id.video_view)).contains("暂停"));
        waitUntil(() -> "带看全流程讲解".equals(text(page, R.id.introduce)));
        assertEquals("新入职经纪人", text(page, R.id.target));

        // recommended: the other video of the category
        ((ViewPager) page.findViewById(R.id.view_pager)).setCurrentItem(2);
        // Page 2 of the pager holds the recommendation list, which has one row here.
        ListView recommend = page.findViewById(R.id.list_view);
        waitUntil(() -> recommend.getAdapter().getCount() == 1);
        assertTrue(texts(row(recommend, 0)).contains("议价技巧"));
    }

    @Test
    public void paidLessonIsPaidOnTheWebPayPage() {
        CollegeVideoDetailsActivity page = videoOfTheFirstCategory(1);
        ExpandableListView catalog = page.findViewById(R.id.expandableListView);
        // The adapter may still be null while the catalog loads, so it is checked before the
        // groups are counted.
        waitUntil(() -> catalog.getExpandableListAdapter() != null && catalog.getExpandableListAdapter().getGroupCount() == 1);
        assertEquals("2、还价应对(9元)", lesson(page, 1).getText().toString());
        // Clicks the second child of group 0 as a tap would: the flat position comes from the
        // packed child position, and the built cell is passed as the view.
        catalog.performItemClick(lesson(page, 1), catalog.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 1)), 1);
        TextView prompt = page.findViewById(R.id.pay_prompt);
        waitUntil(() -> prompt.getVisibility() == View.VISIBLE);
        assertTrue(prompt.getText().toString().startsWith("该视频为付费视频，您可以免费观看30秒"));

        prompt.performClick();
        // The pay intent is kept so that the pay page's result can be returned against it.
        Intent pay = next();
        WebViewActivity payPage = open(pay);
        assertTrue(loadedUrl(payPage).startsWith("http://exams.sample-agency.example/pay.php?token="));
        assertTrue(loadedUrl(payPage).endsWith("&code=nanning&videoid=22&type=1"));
        android.webkit.WebView web = payPage.findViewById(R.id.web_view);
        // Makes the pay page's web client handle a navigation to the success scheme. The next line
        // checks that this finishes the page.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "pay://success");
        assertTrue(payPage.isFinishing());
        // Delivers the pay page's result code and intent to the video page. The video page then
        // shows the success toast and hides the pay prompt.
        shadowOf(page).receiveResult(pay, shadowOf(payPage).getResultCode(), shadowOf(payPage).getResultIntent());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        waitUntil(() -> prompt.getVisibility() == View.GONE);
    }
}
