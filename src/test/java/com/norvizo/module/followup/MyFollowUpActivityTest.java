/*
 * Tests my follow-ups as they are opened from the home drawer. The test selects the fifth tab of
 * the screen's tab layout, waits for a known follow-up in the page the pager is showing, checks
 * that the row's picture was requested, and follows the row to the customer it belongs to.
 */
package com.norvizo.module.followup;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import cn.ixmeren.common.network.HttpUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvizo.R;
import com.norvizo.module.customer.OCustomerInfoActivity;
import com.norvizo.module.login.LoginSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.norvizo.host.Screens.row;
import static com.norvizo.host.Screens.rowOf;
import static com.norvizo.host.Screens.shownPage;
import static com.norvizo.host.Screens.title;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static com.norvizo.module.login.LoginSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My follow-ups as the home drawer opens them: one tab per kind, a row shows its pictures and opens what it follows. */
@RunWith(RobolectricTestRunner.class)
public class MyFollowUpActivityTest {

    @Test
    public void drawerOpensMyFollowUpsOfACustomer() {
        Activity home = LoginSteps.loginToHome(LoginSteps.initToLogin());
        ListView modules = home.findViewById(R.id.menu_list_view);
        // The fifth entry of the drawer's module list opens my follow-ups.
        row(modules, 4).performClick();
        MyFollowUpActivity followUps = open(next());
        assertEquals("我的跟进", title(followUps));

        ((TabLayout) followUps.findViewById(R.id.tab_layout)).getTabAt(4).select();
        ViewPager pager = followUps.findViewById(R.id.view_page);
        // shownPage returns the page the pager is currently showing, so the lookup is scoped to
        // the selected tab's list.
        waitUntil(() -> rowOf((RecyclerView) shownPage(pager).findViewById(R.id.recyclerView), "客户周末看房") != null);
        SimpleDraweeView picture = shownPage(pager).findViewById(R.id.follow_up_image);
        assertTrue(picture.isShown());
        // the picture the grid asked the image pipeline for
        assertTrue(String.valueOf(picture.getController()).contains(HttpUtils.getImageUrl("upload/followup/2.jpg")));
        rowOf((RecyclerView) shownPage(pager).findViewById(R.id.recyclerView), "客户周末看房").performClick();
        Intent info = next();
        // Tapping the row starts the customer info screen with the followed customer's id as the
        // Id extra.
        assertEquals(OCustomerInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("1", info.getStringExtra("Id"));
    }
}
