/*
 * Logs in, opens the ranking grid, waits for its two classes and taps one by its text. It then
 * checks the page intent: the title joins the class name with today's month and day, and the url
 * points at the house ranking under HttpUtils.BASE_URL.
 */
package com.norvizo.module.ranking;

import android.content.Intent;
import android.widget.GridView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.host.Host;
import com.norvizo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import cn.ixmeren.common.network.HttpUtils;

import static com.norvizo.host.Screens.tap;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static com.norvizo.module.login.LoginSteps.waitUntil;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RankingClassifyActivityTest {

    @Test
    public void rankingClassOpensItsPageOfTheAgent() {
        Host.logIn();
        ARouter.getInstance().build("/uagent/ranking").navigation();
        RankingClassifyActivity ranking = open(Host.nextStartedActivity());
        GridView classes = ranking.findViewById(R.id.ranking_grid_view);
        // The test counts the adapter's items rather than visible children, so it waits on the
        // loaded data.
        waitUntil(() -> classes.getAdapter().getCount() == 2);
        tap(classes, "房源排行");
        Intent page = next();
        // The expected title is formatted with today's date in the same pattern, so it can differ
        // if the date changes between the tap and this line, as at midnight.
        assertEquals("房源排行 - " + new SimpleDateFormat("MM月dd日").format(new Date()), page.getStringExtra("title"));
        assertEquals(HttpUtils.BASE_URL + "Rank/House.html?Id=1", page.getStringExtra("url"));
    }
}
