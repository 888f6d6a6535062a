/*
 * Robolectric tests for the tabbed customer list. They cover opening the list from the drawer, row
 * text per customer kind, search and the loan filter, and the screens a row's buttons open:
 * delete, cancel and restore, customer code, and the entrusted house form. Screens opened for a
 * result are answered with receiveResult, so the list refreshes the way it would after a real
 * return. openTab and list are shared by the other customer tests, and list works on any
 * FragmentActivity.
 */
package com.norvizo.module.customer;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.host.Host;
import com.norvizo.module.house.CreateEntrustHouseActivity;
import com.norvizo.module.login.LoginSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;

import static com.norvizo.host.Screens.row;
import static com.norvizo.host.Screens.rowOf;
import static com.norvizo.host.Screens.rows;
import static com.norvizo.host.Screens.tap;
import static com.norvizo.host.Screens.texts;
import static com.norvizo.host.Screens.title;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static com.norvizo.module.login.LoginSteps.type;
import static com.norvizo.module.login.LoginSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My customers: one tab per kind of customer with its filter and search, and what its rows open. */
@RunWith(RobolectricTestRunner.class)
public class MyCustomerActivityTest {

    @Test
    public void drawerOpensTheCustomersOfEachKind() {
        // The first drawer entry on the home screen opens the customer list, titled "我的客户".
        Activity home = LoginSteps.loginToHome(LoginSteps.initToLogin());
        ListView modules = home.findViewById(R.id.menu_list_view);
        row(modules, 0).performClick();
        MyCustomerActivity customers = open(next());
        assertEquals("我的客户", title(customers));

        waitUntil(() -> rowOf(list(customers, 0), "钱女士") != null);
        ((TabLayout) customers.findViewById(R.id.tab_layout)).getTabAt(1).select();
        waitUntil(() -> rowOf(list(customers, 1), "孙先生") != null);
        // the row counts the days since the follow-up the stand-in keeps, in the adapter's format
        long days = ChronoUnit.DAYS.between(LocalDateTime.parse(Host.standIn().store().get("schedules", 1).getString("FollowUpsTime"),
                DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss")), LocalDateTime.now());
        // The expected follow-up text is built from the store's FollowUpsTime. ChronoUnit counts
        // whole days, so a gap of 10 days shows "跟进状态：10天", while a gap of 3 days shows "跟进状态：已跟".
        assertTrue(texts(rowOf(list(customers, 1), "孙先生")).contains("跟进状态：" + (days >= 7 ? days + "天" : "已跟")));

        ((TabLayout) customers.findViewById(R.id.tab_layout)).getTabAt(5).select();
        // Tab 5 shows an area range on its rows, here "面积：90~130㎡" for 冯先生.
        waitUntil(() -> rowOf(list(customers, 5), "冯先生") != null);
        assertTrue(texts(rowOf(list(customers, 5), "冯先生")).contains("面积：90~130㎡"));
    }

    @Test
    public void entrustmentShowsItsHouseAndOpensItForPublishing() {
        MyCustomerActivity customers = openTab(4);
        RecyclerView entrusts = list(customers, 4);
        waitUntil(() -> rowOf(entrusts, "刘先生") != null);
        // 刘先生's entrustment row shows floor, decoration and layout.
        assertTrue(texts(rowOf(entrusts, "刘先生")).containsAll(Arrays.asList("楼层：15层", "装修：精装", "户型：3室2厅2卫1阳")));

        // The row's add-house button opens CreateEntrustHouseActivity with the decoration already
        // set to "精装".
        rowOf(entrusts, "刘先生").findViewById(R.id.layout_add_house).performClick();
        CreateEntrustHouseActivity form = open(next());
        assertTrue(texts(form.findViewById(R.id.btn_decoration)).contains("精装"));
    }

    @Test
    public void searchAndFilterNarrowTheShownTab() {
        MyCustomerActivity customers = openTab(3);
        RecyclerView loans = list(customers, 3);
        waitUntil(() -> rows(loans) == 2);
        EditText search = customers.findViewById(R.id.edt_search);
        // Of the two loan customers, only 卫先生 matches the search "卫".
        search.setText("卫");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> rows(loans) == 1 && texts(row(loans, 0)).contains("卫先生"));

        // Clearing the search before filtering makes the status filter start from both loan rows
        // again.
        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        customers.onOptionsItemSelected(new RoboMenuItem(R.id.menu));
        RecyclerView statuses = customers.findViewById(R.id.filter_loan).findViewById(R.id.recyclerView);
        // The loan filter's five statuses are awaited before the fifth is chosen. Choosing it
        // leaves only 蒋女士.
        waitUntil(() -> rows(statuses) == 5);
        row(statuses, 4).performClick();
        waitUntil(() -> rows(loans) == 1 && texts(row(loans, 0)).contains("蒋女士"));
    }

    @Test
    public void deletedCustomerLeavesTheList() {
        MyCustomerActivity customers = openTab(1);
        waitUntil(() -> rowOf(list(customers, 1), "孙先生") != null);
        rowOf(list(customers, 1), "孙先生").findViewById(R.id.layout_more).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The third item of the row's popup menu opens DeleteActivity for that customer.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(2));
        Intent request = next();
        DeleteActivity delete = open(request);
        assertEquals("孙先生", ((android.widget.TextView) delete.findViewById(R.id.txv_name)).getText().toString());
        type(delete, R.id.edt_remark, "客户已买房");
        delete.findViewById(R.id.layout_submit).performClick();
        waitUntil(delete::isFinishing);
        // Submitting with a remark marks schedules record 1 as "已取消" in the store.
        assertEquals("已取消", Host.standIn().store().get("schedules", 1).getString("Status"));

        // The list drops the row only after DeleteActivity's result Intent is handed back to it.
        shadowOf(customers).receiveResult(request, Activity.RESULT_OK, shadowOf(delete).getResultIntent());
        assertNull(rowOf(list(customers, 1), "孙先生"));
    }

    @Test
    public void loanBookingIsCancelledAndRestored() {
        MyCustomerActivity customers = openTab(3);
        RecyclerView loans = list(customers, 3);
        waitUntil(() -> rows(loans) == 2);
        // The second loan row is first cancelled, then restored. Each pass checks both the stored
        // status and the row's refreshed text.
        String[] steps = {"已撤单", "已接单"};
        int[] buttons = {R.id.layout_cancel, R.id.layout_restore};
        for (int i = 0; i < 2; i++) {
            row(loans, 1).findViewById(buttons[i]).performClick();
            Intent request = next();
            DeleteActivity screen = open(request);
            screen.findViewById(R.id.layout_submit).performClick();
            waitUntil(screen::isFinishing);
            assertEquals(steps[i], Host.standIn().store().get("loanBookings", 1).getString("Status"));
            shadowOf(customers).receiveResult(request, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
            assertTrue(texts(row(loans, 1)).contains(steps[i]));
        }
    }

    @Test
    public void rowShowsTheCustomersCode() {
        MyCustomerActivity customers = openTab(0);
        waitUntil(() -> rowOf(list(customers, 0), "钱女士") != null);
        rowOf(list(customers, 0), "钱女士").findViewById(R.id.layout_code).performClick();
        CustomerCodeActivity code = open(next());
        assertEquals("客源码", title(code));
        assertTrue(texts(code.findViewById(R.id.txv_code).getRootView()).containsAll(
                java.util.Arrays.asList("钱女士", "13600000002", "客源编号：2")));
        assertNotNull(((ImageView) code.findViewById(R.id.img_code)).getDrawable());
    }

    @Test
    public void anEntrustmentWithNoDecorationOffersTheDecorations() {
        // Removing Renovation from entrust record 1 before the list loads leaves its house form
        // without a preset decoration. That row is then found by its price text.
        Host.standIn().store().get("entrusts", 1).remove("Renovation");
        MyCustomerActivity customers = openTab(4);
        waitUntil(() -> rowOf(list(customers, 4), "售价：140~150万元") != null);
        rowOf(list(customers, 4), "售价：140~150万元").findViewById(R.id.layout_add_house).performClick();
        Activity form = open(next());
        form.findViewById(R.id.btn_decoration).performClick();
        // Choosing "精装" from the decoration dialog's list must show it on the decoration button.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ld_list_view), "精装");
        waitUntil(() -> texts(form.findViewById(R.id.btn_decoration)).contains("精装"));
    }

    /** My customers opened on one tab, as the work panel and the data statistics open it. */
    public static MyCustomerActivity openTab(int position) {
        // Logs in again, routes to the list with the position extra, then also selects that tab so
        // its page is the shown one.
        LoginSteps.loginToHome(LoginSteps.initToLogin());
        ARouter.getInstance().build("/uagent/customer").withInt("position", position).navigation();
        MyCustomerActivity customers = open(next());
        ((TabLayout) customers.findViewById(R.id.tab_layout)).getTabAt(position).select();
        return customers;
    }

    public static RecyclerView list(FragmentActivity customers, int tab) {
        // Relies on the activity's fragments being held in tab order, so index tab gives that
        // tab's page. The list is that page's R.id.list_view.
        View page = customers.getSupportFragmentManager().getFragments().get(tab).getView();
        return page.findViewById(R.id.list_view);
    }
}
