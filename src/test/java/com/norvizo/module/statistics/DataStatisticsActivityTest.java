/*
 * Opens 我的数据 from the home drawer and tests the statistics cards against a period set in the
 * toolbar filter. period fills the filter's start and end dates and confirms them. row finds a
 * named row inside a titled card, and value reads that row's number. The tests check the counts,
 * that tapping a count opens the house list with the period passed on, and that a reversed period
 * is refused.
 */
package com.norvizo.module.statistics;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvizo.R;
import com.norvizo.module.home.HomeActivity;
import com.norvizo.module.login.LoginSteps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.norvizo.host.Screens.click;
import static com.norvizo.host.Screens.tap;
import static com.norvizo.host.Screens.texts;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static com.norvizo.module.login.LoginSteps.type;
import static com.norvizo.module.login.LoginSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My statistics from the drawer: counts for a period chosen in the filter, each count opening its list. */
@RunWith(RobolectricTestRunner.class)
public class DataStatisticsActivityTest {

    private DataStatisticsActivity statistics;

    @Before
    public void openFromTheDrawer() {
        HomeActivity home = LoginSteps.loginToHome(LoginSteps.initToLogin());
        tap(home.findViewById(R.id.menu_list_view), "我的数据");
        statistics = open(next());
        // Cards are added to llo_normal_container only after the data loads, so waiting for any
        // child means the screen is ready.
        waitUntil(() -> ((ViewGroup) statistics.findViewById(R.id.llo_normal_container)).getChildCount() > 0);
    }

    /** The period filter from the toolbar menu. */
    private void period(String start, String end) {
        statistics.onOptionsItemSelected(shadowOf(statistics).getOptionsMenu().findItem(R.id.menu));
        type(statistics, R.id.edt_create_start, start);
        type(statistics, R.id.edt_create_end, end);
        // Typing the dates does not confirm them, and the confirm button has no listener until the
        // filter is ready.
        waitUntil(() -> statistics.findViewById(R.id.button_confirm).hasOnClickListeners());
        statistics.findViewById(R.id.button_confirm).performClick();
    }

    /** The rows (name, value) of a count card. */
    private View row(String card, String name) {
        // Each grid child holds a left and a right card. A card is matched when any text in the
        // item list's parent contains its title, and a row is matched when its first text equals
        // the name. If nothing matches, it throws an AssertionError naming the card and row,
        // rather than returning null.
        ViewGroup grid = statistics.findViewById(R.id.llo_normal_container);
        for (int i = 0; i < grid.getChildCount(); i++) {
            for (int side : new int[]{R.id.llo_data_left, R.id.llo_data_right}) {
                ViewGroup items = grid.getChildAt(i).findViewById(side);
                View cell = (View) items.getParent();
                if (texts(cell).contains(card)) {
                    for (int j = 0; j < items.getChildCount(); j++) {
                        if (texts(items.getChildAt(j)).get(0).equals(name)) {
                            return items.getChildAt(j);
                        }
                    }
                }
            }
        }
        throw new AssertionError(card + " " + name);
    }

    private String value(String card, String name) {
        // The number sits in the row's txv_value, next to the name label that row matched on.
        return ((TextView) row(card, name).findViewById(R.id.txv_value)).getText().toString();
    }

    @Test
    public void countsOfThePeriodOpenTheirList() {
        period("2026-11-01", "2026-11-30");
        // The header shows start 至 end once the chosen period has taken effect.
        waitUntil(() -> "2026-11-01 至 2026-11-30".equals(((TextView) statistics.findViewById(R.id.tvt_sales_date)).getText().toString()));
        waitUntil(() -> "2".equals(value("收房", "二手房")));
        assertEquals("1", value("收房", "租赁"));

        row("收房", "租赁").performClick();
        // Tapping a count opens a dialog to choose a type, and clicking 租 there starts the house
        // list.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "租");
        Intent list = next();
        assertEquals("com.norvizo.module.my_house.MyHouseActivity", list.getComponent().getClassName());
        // The list receives the same period as startTime and endTime extras.
        assertEquals("2026-11-01", list.getStringExtra("startTime"));
        assertEquals("2026-11-30", list.getStringExtra("endTime"));
    }

    @Test
    public void periodWithNoDataCountsNothingAndAReversedPeriodIsRefused() {
        period("2025-01-01", "2025-01-31");
        waitUntil(() -> "2025-01-01 至 2025-01-31".equals(((TextView) statistics.findViewById(R.id.tvt_sales_date)).getText().toString()));
        // The 0 under 预约 shows that this period's counts have loaded.
        waitUntil(() -> "0".equals(value("预约", "预约")));
        List<String> shown = texts(statistics.findViewById(R.id.llo_normal_container));
        for (String title : new String[]{"收客", "带看", "签单"}) {
            assertTrue(shown.contains(title));
        }
        // The pattern matches positive integers without leading zeros, so each shown text must not
        // be a count above zero, while 0 still passes. On failure the message lists all the texts.
        assertTrue(shown.toString(), shown.stream().allMatch(t -> !t.matches("[1-9][0-9]*")));

        period("2025-02-01", "2025-01-01");
        // When the start date is after the end date, a toast refuses the period and the filter
        // stays open.
        assertEquals("时间不正确! 开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast());
        assertTrue(statistics.findViewById(R.id.filter).getVisibility() == View.VISIBLE);
    }
}
