/*
 * Robolectric tests of the sale list screen, opened by ARouter from a logged-in home. openList
 * sends the customer's "Mate" map and the fixed "住宅" property, starts the screen from the intent,
 * and keeps its ListView in the shared rows field that rowTexts and the waits read. The tests then
 * page by pulling up, pick a region, a sort and more-panel labels, and open a row's detail. Rows
 * arrive after the screen opens, so each check first uses waitUntil to wait for an adapter count
 * or a shown text.
 */
package com.norvizo.module.usedhouse;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.norvizo.R;
import com.norvizo.host.Host;
import com.norvizo.module.login.LoginSteps;
import com.norvizo.standin.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import cn.ixmeren.common.widget.filter.FilterButtonView;

import static com.norvizo.host.Screens.boundTexts;
import static com.norvizo.host.Screens.pullUp;
import static com.norvizo.host.Screens.row;
import static com.norvizo.host.Screens.shown;
import static com.norvizo.host.Screens.tap;
import static com.norvizo.host.Screens.texts;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static com.norvizo.module.login.LoginSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The sale list as a customer's 配盘 opens it: paging, the region, sort and more filters, a row to its detail. */
@RunWith(RobolectricTestRunner.class)
public class UsedHouseListActivityTest {

    /**
     * Set only by openList, so every test must call openList before it reads rows or calls
     * rowTexts.
     */
    private ListView rows;

    @Before
    public void logIn() {
        // Runs before each test, so each test starts logged in on the home screen.
        LoginSteps.loginToHome(LoginSteps.initToLogin());
    }

    private UsedHouseListActivity openList(HashMap<String, Object> mate) {
        // The map travels as a Serializable extra; HashMap is Serializable, so the cast cannot
        // fail.
        ARouter.getInstance().build("/uagent/usedHouseList")
                .withSerializable("Mate", (Serializable) mate)
                .withString("property", "住宅")
                .navigation();
        // Builds the list screen from the intent that the navigation above started.
        UsedHouseListActivity list = open(next());
        rows = list.findViewById(R.id.list_view);
        return list;
    }

    private List<String> rowTexts(int position) {
        // Gives the texts bound into the row at that adapter position, so checks can look for a
        // house name anywhere in the row.
        return boundTexts(row(rows, position));
    }

    @Test
    public void pagesThroughTheSaleListingsAndOpensOne() {
        Store store = Host.standIn().store();
        // The third test sees 2 seeded houses, so 9 copies of house 1 make 11 in all: 10 arrive
        // first and the 11th only after one pull-up, which is what the two waits below expect.
        for (int i = 0; i < 9; i++) {
            JSONObject copy = (JSONObject) store.get("houses", 1).clone();
            copy.remove("Id");
            store.insert("houses", copy);
        }
        UsedHouseListActivity list = openList(new HashMap<>());
        waitUntil(() -> rows.getAdapter().getCount() == 10);
        // Selecting the last loaded row and idling the main looper scrolls the list to its end
        // before the pull-up asks for the next page.
        rows.setSelection(9);
        shadowOf(Looper.getMainLooper()).idle();
        pullUp(list.findViewById(R.id.refreshLayout));
        waitUntil(() -> rows.getAdapter().getCount() == 11);
        assertTrue(rowTexts(10).contains("凤岭名苑"));

        row(rows, 10).performClick();
        Intent detail = next();
        assertEquals(UsedHouseDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The last loaded row is the seeded house 1, so its detail intent carries the id "1" as a
        // string.
        assertEquals("1", detail.getStringExtra("id"));
    }

    @Test
    public void matesTheCustomerAndFiltersByRegionUntilNothingMatches() {
        // a buyer of 80-120 万 with 40 万 down
        HashMap<String, Object> mate = new HashMap<>();
        mate.put("MinPrice", "80");
        mate.put("MaxPrice", "120");
        mate.put("MaxFirstPayment", "40");
        UsedHouseListActivity list = openList(mate);
        // Only one of the 2 seeded houses fits the customer's price and down-payment range.
        waitUntil(() -> rows.getAdapter().getCount() == 1);
        assertTrue(rowTexts(0).contains("西大花园"));

        ((FilterButtonView) list.findViewById(R.id.btn_filter_region)).performClick();
        ListView regions = list.findViewById(R.id.simple_filter_listview1);
        // The region list is filled after the button is clicked, so the wait covers both a missing
        // adapter and an incomplete one.
        waitUntil(() -> regions.getAdapter() != null && regions.getAdapter().getCount() == 3);
        tap(regions, "青秀区");
        // The second list gives the sections of the picked region, and "不限" picks none of them.
        tap(list.findViewById(R.id.simple_filter_listview2), "不限");
        // 青秀区 together with the customer's range leaves no house, so the screen shows its empty
        // text and the button takes the chosen region's name.
        waitUntil(() -> shown(list).contains("暂无数据"));
        assertEquals(0, rows.getAdapter().getCount());
        assertTrue(texts(list.findViewById(R.id.btn_filter_region)).contains("青秀区"));
    }

    @Test
    public void sortsAndFiltersByTheMorePanel() {
        UsedHouseListActivity list = openList(new HashMap<>());
        // With an empty Mate map, both seeded houses show.
        waitUntil(() -> rows.getAdapter().getCount() == 2);
        list.findViewById(R.id.btn_filter_sort).performClick();
        // The sort options sit in the first list of the sort container, and the highest price puts
        // 凤岭名苑 first.
        tap(list.findViewById(R.id.container_sort).findViewById(R.id.simple_filter_listview1), "售价由高到低");
        waitUntil(() -> rowTexts(0).contains("凤岭名苑"));

        View more = list.findViewById(R.id.container_more);
        // The more panel's label grid may not exist yet, so the test waits for it before tapping.
        waitUntil(() -> more.findViewById(R.id.gview_label) != null);
        tap(more.findViewById(R.id.gview_label), "学区房");
        // The label applies only on confirm, and 学区房 leaves 西大花园 as the one matching house.
        more.findViewById(R.id.button_confirm).performClick();
        waitUntil(() -> rows.getAdapter().getCount() == 1);
        assertTrue(rowTexts(0).contains("西大花园"));
    }
}
