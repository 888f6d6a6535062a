/*
 * Exercises the newer college home and the screens it opens: the course groups, a course-type
 * list, search, the my-exams tab and the my-collection tab. Setup logs in and routes to the home
 * screen. A tab helper selects a bottom-navigation item and drains the main looper so the tab's
 * content gets built. One test opens a course from a group, then checks that my collection lists
 * it.
 */
package com.norvizo.module.college2;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.cache.UCache;
import com.norvizo.module.college.CollegeVideoDetailsActivity;
import com.norvizo.module.login.LoginSteps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;

import static com.norvizo.host.Screens.row;
import static com.norvizo.host.Screens.rows;
import static com.norvizo.host.Screens.texts;
import static com.norvizo.host.Screens.title;
import static com.norvizo.module.login.LoginSteps.messageBox;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static com.norvizo.module.login.LoginSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The college home: course groups, course lists by type, search, my exams and what was watched. */
@RunWith(RobolectricTestRunner.class)
public class CollegeHomeActivityTest {

    private CollegeHomeActivity college;

    @Before
    public void openCollege() {
        LoginSteps.loginToHome(LoginSteps.initToLogin());
        ARouter.getInstance().build("/uagent/college/Home").navigation();
        college = open(next());
    }

    /**
     * Selecting the item only posts the fragment change. Idling the main looper runs that change
     * before the test looks up views inside the tab.
     */
    private void tab(int itemId) {
        ((BottomNavigationView) college.findViewById(R.id.nav_view)).setSelectedItemId(itemId);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void watchedCourseIsKeptInMyCollection() {
        ListView groups = college.findViewById(R.id.listView_college);
        waitUntil(() -> groups.getAdapter() != null && groups.getAdapter().getCount() == 2);
        // Row 1 is the second group, which is checked to be the hot-courses group before its first
        // course is clicked.
        View group = row(groups, 1);
        assertTrue(texts(group).contains("热门课程"));
        GridView courses = group.findViewById(R.id.gridView_cell);
        row(courses, 0).performClick();
        Intent details = next();
        assertEquals(CollegeVideoDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("带看流程", title(open(details)));

        // The collection tab is opened only after the details screen was opened, so it lists the
        // course just watched.
        tab(R.id.nav_my_collect);
        RecyclerView collected = college.findViewById(R.id.recyclerView);
        waitUntil(() -> rows(collected) == 1);
        assertTrue(texts(row(collected, 0)).contains("播放：120次"));
    }

    @Test
    public void courseListOfATypeOpensAPaidCourseAlreadyBought() {
        college.findViewById(R.id.ll_agent).performClick();
        CollegeListActivity list = open(next());
        assertEquals("经纪人", title(list));
        RecyclerView courses = list.findViewById(R.id.recycler_view);
        waitUntil(() -> rows(courses) == 2);
        // The header list has two rows of its own, separate from the two course rows.
        assertEquals(2, rows(list.findViewById(R.id.recycler_head)));
        row(courses, 1).performClick();
        Intent details = next();
        assertEquals("议价技巧", details.getStringExtra("title"));
        // A default of -1 tells a missing extra apart from the cost of 0.0 that the bought course
        // is sent with.
        assertEquals(0.0, details.getDoubleExtra("videocost", -1), 0);
    }

    @Test
    public void searchFindsCoursesByTitleAndSaysWhenThereIsNone() {
        ((View) college.findViewById(R.id.latery_search_tv).getParent()).performClick();
        // The search screen is reached by clicking the parent of the hint text view.
        CollegeSearchListActivity search = open(next());
        RecyclerView courses = search.findViewById(R.id.recycler_view);
        EditText box = search.findViewById(R.id.search_edit);
        box.setText("议价");
        // Submits through the editor's search action, so the screen's editor-action handler runs
        // the query.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> rows(courses) == 1);
        assertTrue(texts(row(courses, 0)).contains("议价技巧"));

        box.setText("楼盘讲解");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> rows(courses) == 0);
        // The empty-state text is looked for from the root view, so it is found even if it lies
        // outside the refresh layout.
        waitUntil(() -> texts(search.findViewById(R.id.refreshLayout).getRootView()).contains("暂无数据"));
    }

    @Test
    public void myExamsIsTheExamPageOfTheAgentAndBackAsksBeforeLeavingIt() throws Exception {
        tab(R.id.nav_my_exam);
        // the page's load view holds the web view
        ViewGroup load = (ViewGroup) ((ViewGroup) college.findViewById(R.id.web_view_layout)).getChildAt(0);
        WebView exam = (WebView) load.getChildAt(0);
        // The exam URL carries the user's access token, URL-encoded as UTF-8, followed by the city
        // code.
        assertEquals("http://exams.example/home.php?token=" + URLEncoder.encode(UCache.get().getUser().getAccessToken(), "UTF-8")
                + "&code=nanning", shadowOf(exam).getLastLoadedUrl());

        // Pressing back on the exam tab shows a confirmation message box. The exam web view is
        // still shown afterwards.
        college.onBackPressed();
        assertEquals("确定要退出优居学院吗？", messageBox());
        assertTrue(exam.isShown());
    }
}
