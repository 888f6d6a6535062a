/*
 * Checks that searching for an estate name no seeded estate has ends with the empty-state text and
 * a list with no rows.
 */
package com.norvizo.module.estate;

import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.module.login.LoginSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.norvizo.host.Screens.rows;
import static com.norvizo.host.Screens.shown;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static com.norvizo.module.login.LoginSteps.waitUntil;
import static org.junit.Assert.assertEquals;

/** The estate search (picking an estate for a room is in CreateHouseActivityTest). */
@RunWith(RobolectricTestRunner.class)
public class EstateSearchActivityTest {

    @Test
    public void aNameThatNoEstateHasFindsNothing() {
        LoginSteps.loginToHome(LoginSteps.initToLogin());
        // The search term is handed over as the estateName extra, just as a caller of the route
        // would pass it.
        ARouter.getInstance().build("/uagent/estate/search").withString("estateName", "不存在的小区").navigation();
        EstateSearchActivity search = open(next());
        // Waiting for the empty-state text makes sure the search has answered before the rows are
        // counted.
        waitUntil(() -> shown(search).contains("暂无数据"));
        assertEquals(0, rows((RecyclerView) search.findViewById(R.id.recycler_view)));
    }
}
