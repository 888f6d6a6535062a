/*
 * Logs in, routes to the my-listings screen and checks its sale tab against the host's store: one
 * published listing for 凤岭名苑, a rent tab on page 1, a status filter that can empty and restore the
 * list, and a delete that removes listing 1 from shareHouses.
 */
package com.norvizo.module.soufangbang;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.host.Host;
import com.norvizo.module.login.LoginSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.norvizo.host.Screens.row;
import static com.norvizo.host.Screens.rows;
import static com.norvizo.host.Screens.tap;
import static com.norvizo.host.Screens.text;
import static com.norvizo.host.Screens.texts;
import static com.norvizo.module.login.LoginSteps.confirmMessageBox;
import static com.norvizo.module.login.LoginSteps.messageBox;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static com.norvizo.module.login.LoginSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My listings on 搜房帮: sale and rent tabs, the status filter, deleting a listing. */
@RunWith(RobolectricTestRunner.class)
public class MySouFangBangActivityTest {

    @Test
    public void listsFiltersAndDeletesMyListings() {
        LoginSteps.loginToHome(LoginSteps.initToLogin());
        // The route only starts an intent, and open(next()) brings up the activity it names, so
        // navigation has to come before open.
        ARouter.getInstance().build("/uagent/mySouFangBang").navigation();
        MySouFangBangActivity mine = open(next());
        assertEquals("二手房", text(mine, R.id.txv_title));
        RecyclerView sale = mine.findViewById(R.id.list_view);
        // The list fills after its data arrives, so the test polls for the row count instead of
        // reading it at once.
        waitUntil(() -> rows(sale) == 1);
        assertTrue(texts(row(sale, 0)).contains("凤岭名苑"));
        assertTrue(texts(row(sale, 0)).contains("已发布"));

        ((ViewPager) mine.findViewById(R.id.view_pager)).setCurrentItem(1);
        // The toolbar title follows the pager's current page: page 0 reads 二手房 and page 1 reads
        // 租房.
        assertEquals("租房", text(mine, R.id.txv_title));

        // the sale tab's filter: expired listings, none
        ((ViewPager) mine.findViewById(R.id.view_pager)).setCurrentItem(0);
        mine.onOptionsItemSelected(shadowOf(mine).getOptionsMenu().findItem(R.id.menu));
        // The confirm button gets its click listener only once the filter panel is ready, so
        // clicking earlier would do nothing.
        waitUntil(() -> mine.findViewById(R.id.button_confirm).hasOnClickListeners());
        tap(mine.findViewById(R.id.select_type), "已过期");
        mine.findViewById(R.id.button_confirm).performClick();
        // No sale listing has the 已过期 status, so the filtered list drops to zero rows.
        waitUntil(() -> rows(sale) == 0);

        mine.onOptionsItemSelected(shadowOf(mine).getOptionsMenu().findItem(R.id.menu));
        // Clearing resets the status choice, and confirming reloads without a filter, so the one
        // listing comes back.
        mine.findViewById(R.id.ll_clear).performClick();
        mine.findViewById(R.id.button_confirm).performClick();
        waitUntil(() -> rows(sale) == 1);
        // On this row the edit cell asks whether to delete the listing, which the message box text
        // confirms.
        row(sale, 0).findViewById(R.id.layout_cell_edit).performClick();
        assertEquals("是否删除该房源？", messageBox());
        confirmMessageBox();
        waitUntil(() -> "操作成功！".equals(messageBox()));
        // After the success message, listing 1 is gone from shareHouses in the host's store.
        assertNull(Host.standIn().store().get("shareHouses", 1));
    }
}
