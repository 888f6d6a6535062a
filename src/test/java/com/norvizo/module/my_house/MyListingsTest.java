/*
 * Tests the drawer entries that open MyHouseActivity, reaching the home screen through the full
 * first-start and login chain before each test. A drawer entry is tapped by its text and the
 * screen it starts is opened. list() moves the pager to a page and waits for that page's loading
 * view to hide. The tests then check row counts and bound texts, the Intents started by rows and
 * buttons, filter and price checks, and records removed from the server store.
 */
package com.norvizo.module.my_house;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.norvizo.R;
import com.norvizo.host.Host;
import com.norvizo.module.home.HomeActivity;
import com.norvizo.module.login.LoginSteps;
import com.norvizo.module.usedhouse.UsedHouseDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static com.norvizo.host.Screens.boundTexts;
import static com.norvizo.host.Screens.row;
import static com.norvizo.host.Screens.rows;
import static com.norvizo.host.Screens.shown;
import static com.norvizo.host.Screens.shownPage;
import static com.norvizo.host.Screens.tap;
import static com.norvizo.host.Screens.texts;
import static com.norvizo.module.login.LoginSteps.confirmMessageBox;
import static com.norvizo.module.login.LoginSteps.messageBox;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static com.norvizo.module.login.LoginSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The agent's own listings as the home drawer opens them: houses, keys, exclusives, surveys, quick sales, collections, reported. */
@RunWith(RobolectricTestRunner.class)
public class MyListingsTest {

    /**
     * The home screen is set again before each test, so every drawer tap happens on a logged-in
     * home.
     */
    private HomeActivity home;

    @Before
    public void startToHome() {
        home = LoginSteps.loginToHome(LoginSteps.initToLogin());
    }

    private MyHouseActivity openFromDrawer(String entry) {
        // tap finds the drawer row by its text, so each entry string must match a menu label
        // exactly.
        tap(home.findViewById(R.id.menu_list_view), entry);
        return open(next());
    }

    /** The list of a page, shown and loaded. */
    public static RecyclerView list(MyHouseActivity screen, int page) {
        ViewPager pager = screen.findViewById(R.id.view_page);
        pager.setCurrentItem(page);
        // A page counts as loaded only once its loading view exists and is no longer shown. The
        // rows arrive with the reply, so reading the list earlier could find it empty.
        waitUntil(() -> {
            View shown = shownPage(pager);
            View loading = shown == null ? null : shown.findViewById(R.id.load_view_progress);
            return loading != null && !loading.isShown();
        });
        // The list has no id of its own; it is taken as the first child of the page's refresh
        // layout.
        return (RecyclerView) ((ViewGroup) shownPage(pager).findViewById(R.id.refreshLayout)).getChildAt(0);
    }

    @Test
    public void myHousesListSaleAndRentAndOpenTheEditForm() {
        MyHouseActivity houses = openFromDrawer("我的房源");
        assertEquals("我的房源", String.valueOf(houses.getSupportActionBar().getTitle()));
        RecyclerView sale = list(houses, 0);
        assertEquals(2, rows(sale));
        View first = row(sale, 0);
        assertTrue(boundTexts(first).contains("西大花园"));
        first.findViewById(R.id.btn_myhouse_cell_edit).performClick();
        Intent edit = next();
        assertEquals("com.norvizo.module.house.CreateHouseActivity", edit.getComponent().getClassName());
        // The edit button sends an editType of 2, while the default of 0 here would mean the extra
        // was missing.
        assertEquals(2, edit.getIntExtra("editType", 0));
        first.performClick();
        assertEquals(UsedHouseDetailActivity.class.getName(), next().getComponent().getClassName());

        RecyclerView rent = list(houses, 1);
        assertEquals(1, rows(rent));
        assertTrue(boundTexts(row(rent, 0)).contains("万象公寓"));
    }

    @Test
    public void keysExclusivesSurveysAndQuickSalesListTheirHouses() {
        // Each pair is a drawer entry and a house name that its sale page must show. The entry
        // text also serves as the assertion message, so a failure names the entry.
        String[][] entries = {{"我的钥匙", "凤岭名苑"}, {"我的独家", "凤岭名苑"}, {"我的房勘", "西大花园"}, {"我的速销", "凤岭名苑"}};
        for (String[] entry : entries) {
            MyHouseActivity screen = openFromDrawer(entry[0]);
            assertEquals(entry[0], String.valueOf(screen.getSupportActionBar().getTitle()));
            RecyclerView sale = list(screen, 0);
            assertEquals(entry[0], 1, rows(sale));
            assertTrue(entry[0], boundTexts(row(sale, 0)).contains(entry[1]));
            screen.finish();
        }
    }

    @Test
    public void anEmptyListAndAFilterThatMatchesNothing() {
        MyHouseActivity houses = openFromDrawer("我的房源");
        list(houses, 0);
        View more = houses.findViewById(R.id.container_more);
        // The status grid is filled in after the screen loads, so the test waits for it before
        // tapping a status.
        waitUntil(() -> more.findViewById(R.id.gview_myhouse_status) != null);
        tap(more.findViewById(R.id.gview_myhouse_status), "下架");
        more.findViewById(R.id.button_confirm).performClick();
        // A status that matches no house leaves the empty-list text on the screen.
        waitUntil(() -> shown(houses).contains("暂无数据"));

        MyHouseActivity prospects = openFromDrawer("我的房勘");
        // The rent page of the survey entry has no houses, so its list has zero rows and the same
        // empty-list text shows.
        assertEquals(0, rows(list(prospects, 1)));
        assertTrue(shown(prospects).contains("暂无数据"));
    }

    @Test
    public void collectionsListAndACollectionIsCancelled() {
        MyHouseActivity collections = openFromDrawer("我的收藏");
        assertEquals(1, rows(list(collections, 0)));
        View price = collections.findViewById(R.id.container_house_price);
        ((EditText) price.findViewById(R.id.min_price)).setText("300");
        ((EditText) price.findViewById(R.id.max_price)).setText("100");
        // A minimum of 300 above a maximum of 100 is refused with a toast on the screen, with no
        // request to wait for.
        price.findViewById(R.id.btn_price_ok).performClick();
        assertEquals("最低价格不能大于最高价格！", ShadowToast.getTextOfLatestToast());
        RecyclerView sale = list(collections, 1);
        View first = row(sale, 0);
        assertTrue(boundTexts(first).contains("西大花园"));
        // A long press asks before removing the collection. Confirming it empties the list and
        // leaves no favourite of type Sale in the store.
        first.performLongClick();
        assertEquals("您确定要删除收藏吗？", messageBox());
        confirmMessageBox();
        waitUntil(() -> rows(sale) == 0);
        assertNull(Host.standIn().store().find("favourites", Collections.singletonMap("Type", "Sale")));
    }

    @Test
    public void aReportedListingShowsWhyItWasReported() {
        MyHouseActivity reported = openFromDrawer("被举报房源");
        // The reported-listings screen hides its search field. The house detail then keeps its
        // blockade section gone and shows the report reason in a dialog, whose texts are searched
        // through the window's decor view.
        assertFalse(reported.findViewById(R.id.et_search).isShown());
        RecyclerView sale = list(reported, 0);
        assertEquals(1, rows(sale));
        row(sale, 0).performClick();
        UsedHouseDetailActivity detail = open(next());
        waitUntil(() -> shown(detail).contains("大学路 学区两房 急售"));
        assertEquals(View.GONE, detail.findViewById(R.id.layout_blockade).getVisibility()); // no blockade record
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("被举报原因：价格不真实"));
    }
}
