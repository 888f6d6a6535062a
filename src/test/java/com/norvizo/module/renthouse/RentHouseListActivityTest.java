/*
 * Logs in through LoginSteps from the init screen to home, then routes to the rent list with an
 * empty Mate map and the 住宅 property. It waits for the list's single row and opens that row's rent
 * detail. The detail is checked by its shown texts and by its btn_cacl button being GONE.
 */
package com.norvizo.module.renthouse;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.module.login.LoginSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.Serializable;
import java.util.HashMap;

import static com.norvizo.host.Screens.boundTexts;
import static com.norvizo.host.Screens.row;
import static com.norvizo.host.Screens.rows;
import static com.norvizo.host.Screens.shown;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static com.norvizo.module.login.LoginSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The rent list as a rent customer's 配盘 opens it, and a row's rent detail. */
@RunWith(RobolectricTestRunner.class)
public class RentHouseListActivityTest {

    @Test
    public void listsRentalsAndOpensTheRentDetail() {
        // This test takes the full path from init through login to home, rather than calling
        // Host.logIn.
        LoginSteps.loginToHome(LoginSteps.initToLogin());
        ARouter.getInstance().build("/uagent/rentHouseList")
                .withSerializable("Mate", (Serializable) new HashMap<String, Object>())
                .withString("property", "住宅")
                .navigation();
        RentHouseListActivity list = open(next());
        RecyclerView rentals = list.findViewById(R.id.recycler_view);
        // Exactly one row must load for these extras.
        waitUntil(() -> rows(rentals) == 1);
        View first = row(rentals, 0);
        assertTrue(boundTexts(first).contains("万象公寓"));

        first.performClick();
        RentHouseDetailActivity detail = open(next());
        // The detail loads asynchronously, so the test waits for its title text before checking
        // the others.
        waitUntil(() -> shown(detail).contains("东盟商务区 一房 拎包入住"));
        assertTrue(shown(detail).containsAll(java.util.Arrays.asList("2500", "张伟-南宁青秀店")));
        // The button must be GONE, not merely invisible, for this rent listing.
        assertEquals(View.GONE, detail.findViewById(R.id.btn_cacl).getVisibility());
    }
}
