package com.norvizo.module.home;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.ixmeren.common.constant.Const;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.norvizo.R;
import com.norvizo.common.others.LoginHelper;
import com.norvizo.host.Host;
import com.norvizo.models.ULocation;
import com.norvizo.module.home.fragments.OrdersCompatFragment;
import com.norvizo.module.login.LoginActivity;
import com.norvizo.module.login.LoginSteps;
import com.norvizo.service.OrderServiceCompat;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.norvizo.host.Screens.rows;
import static com.norvizo.host.Screens.texts;
import static com.norvizo.host.Screens.title;
import static com.norvizo.module.login.LoginSteps.confirmMessageBox;
import static com.norvizo.module.login.LoginSteps.messageBox;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static com.norvizo.module.login.LoginSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen as the start chain reaches it: first start, data download, login with the seeded account. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private HomeActivity home;

    @Before
    public void startToHome() {
        home = LoginSteps.loginToHome(LoginSteps.initToLogin());
    }

    /**
     * Selecting the item alone does not switch the fragment in a test; idling the main looper runs
     * that switch before callers make their checks.
     */
    private void tab(int itemId) {
        ((BottomNavigationView) home.findViewById(R.id.home_nav_view)).setSelectedItemId(itemId);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rankingBoardShowsTheCityAndTheRanks() {
        assertEquals("业绩榜", title(home));
        assertEquals("南宁", ((TextView) home.findViewById(R.id.city_name)).getText().toString());
        TabLayout tabs = home.findViewById(R.id.tab_layout);
        assertEquals("业绩应收榜", tabs.getTabAt(0).getText().toString());
        assertEquals("业绩实收榜", tabs.getTabAt(1).getText().toString());

        RecyclerView ranks = home.findViewById(R.id.ranking_recycler_view);
        waitUntil(() -> rows(ranks) == 2);
        // The adapter has rows, but the recycler creates child views only on layout, so a 480 by
        // 800 measure and layout is needed before getChildAt(0) returns a row.
        ranks.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        ranks.layout(0, 0, 480, 800);
        assertTrue(texts(ranks.getChildAt(0)).contains("李娜"));
    }

    /** The orders tab, with the service the system starts for it, accepting orders at the located city. */
    private void acceptOrders() throws Exception {
        tab(R.id.nav_orders);
        assertEquals("接单", title(home));
        // Starts the order service as the system would once the orders tab is shown; the accept
        // button relies on it.
        Host.startedService(OrderServiceCompat.class);
        home.findViewById(R.id.btn_accept_orders).performClick();
        // Accepting first shows the location step; connecting waits until a fix arrives.
        assertEquals(View.VISIBLE, home.findViewById(R.id.orders_get_location).getVisibility());

        // the device's location fix
        OrdersCompatFragment orders = null;
        // Walks the fragments to find the orders fragment; if there are several, the last one
        // found is kept.
        for (android.support.v4.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrdersCompatFragment) {
                orders = (OrdersCompatFragment) f;
            }
        }
        // The fragment's private locationManager is read by reflection only so that it can be
        // passed as the source of the fix.
        java.lang.reflect.Field manager = OrdersCompatFragment.class.getDeclaredField("locationManager");
        manager.setAccessible(true);
        ULocation location = new ULocation();
        location.setSuccess(true);
        location.setCity("南宁");
        orders.onLocationChanged((com.norvizo.common.others.LocationManager) manager.get(orders), location);
        waitUntil(() -> Host.standIn().orders().clients() == 1);
        assertTrue(((TextView) home.findViewById(R.id.tv_accepting)).getText().toString().startsWith("接单中"));
    }

    /** Accepts orders until the stand-in's order for the city arrives and opens the grab screen. */
    private RobOrderActivity orderArrives() throws Exception {
        acceptOrders();
        waitUntil(() -> Host.standIn().store().get("orderMessages", 1) != null);
        return open(next());
    }

    @Test
    public void orderArrivesAndOpensTheGrabScreen() throws Exception {
        RobOrderActivity rob = orderArrives();
        assertEquals("有客到(客户需求)", ((TextView) rob.findViewById(R.id.order_title)).getText().toString());
        List<String> details = texts(rob.findViewById(R.id.list_view));
        // Before the grab, the customer's phone is shown masked among the order details.
        assertTrue(details.containsAll(Arrays.asList("王先生", "***********", "购房", "住宅", "3室", "青秀区")));
        // The fix's city was reported to the server and stored as the first location record.
        assertEquals("南宁", Host.standIn().store().all("locations").get(0).getString("City"));
        JSONObject message = Host.standIn().store().get("orderMessages", 1);
        assertEquals(1, message.getIntValue("OrderId"));
        waitUntil(() -> "已接收".equals(message.getString("Status")));
    }

    @Test
    public void grabIsAccepted() throws Exception {
        RobOrderActivity rob = orderArrives();
        rob.findViewById(R.id.btn_rob).performClick();
        waitUntil(() -> rob.findViewById(R.id.btn_call_phone).getVisibility() == View.VISIBLE);
        // A won grab reveals the full phone and the call button.
        assertTrue(texts(rob.findViewById(R.id.list_view)).contains("13900000011"));
        JSONObject order = Host.standIn().store().get("orders", 1);
        assertEquals("已抢", order.getString("Status"));
        assertEquals("张伟", order.getJSONObject("Winner").getString("Name"));
    }

    @Test
    public void grabIsRefusedWhenAnotherAgentTookTheOrder() throws Exception {
        RobOrderActivity rob = orderArrives();
        // Making user 2 the winner before the click means the server sees the order already taken.
        Host.standIn().store().get("orders", 1).put("Winner", Host.standIn().store().get("users", 2));
        rob.findViewById(R.id.btn_rob).performClick();
        waitUntil(() -> "手慢了，订单已被抢".equals(messageBox()));
        assertEquals(View.GONE, rob.findViewById(R.id.btn_call_phone).getVisibility());
    }

    @Test
    public void givingUpClosesTheOrder() throws Exception {
        RobOrderActivity rob = orderArrives();
        rob.findViewById(R.id.btn_close).performClick();
        assertEquals("确定要抛弃该客户吗？", messageBox());
        confirmMessageBox();
        assertTrue(rob.isFinishing());
        // Giving up is signalled by a broadcast carrying status cancel.
        assertTrue(statusSent("cancel"));
    }

    /**
     * Scans every broadcast the application has sent for a status extra equal to the one asked
     * for.
     */
    private static boolean statusSent(String status) {
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(b -> status.equals(b.getStringExtra("status")));
    }

    @Test
    public void countdownEndGivesTheOrderUp() throws Exception {
        RobOrderActivity rob = orderArrives();
        assertFalse(rob.isFinishing());
        // the deadline is wall-clock time: its 30 s have passed
        Const.robOrderTime = System.currentTimeMillis();
        // One second of main-looper time lets the countdown check run again and see that the
        // deadline has passed, so it gives the order up with status forget.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(rob.isFinishing());
        assertTrue(statusSent("forget"));
    }

    @Test
    public void stopEndsReceiving() throws Exception {
        acceptOrders();
        // A second click on the same button stops accepting orders.
        home.findViewById(R.id.btn_accept_orders).performClick();
        assertEquals("开始接单", ((TextView) home.findViewById(R.id.tv_accepting)).getText().toString());
        // Stopping closes the connection, so the endpoint's client count falls back to 0.
        waitUntil(() -> Host.standIn().orders().clients() == 0);
    }

    @Test
    public void anotherAppsOrderBroadcastStartsNoConnection() throws Exception {
        tab(R.id.nav_orders);
        Host.startedService(OrderServiceCompat.class);
        // another app on the device, without the app's order permission
        android.content.pm.PackageInfo other = new android.content.pm.PackageInfo();
        other.packageName = "com.example.other";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(other);
        RuntimeEnvironment.getApplication().createPackageContext(other.packageName, 0).sendBroadcast(new Intent(OrderServiceCompat.ACTION_ORDER)
                .putExtra("status", "start").putExtra("host", "127.0.0.1").putExtra("port", Host.standIn().orders().port()));
        // With nothing to observe, the test waits a fixed 1.5 s of wall-clock time before checking
        // that no client connected.
        long end = System.currentTimeMillis() + 1500;
        waitUntil(() -> System.currentTimeMillis() > end);
        assertEquals(0, Host.standIn().orders().clients());
    }

    @Test
    public void messageTabOpensTheImAccount() {
        tab(R.id.nav_message);
        assertEquals("优信", title(home));
        // the load view laid over the recent contacts
        View messages = (View) home.findViewById(R.id.recent_contacts_layout).getParent();
        waitUntil(() -> texts(messages).contains("该联系人未开通优信"));
        TextView open = messages.findViewById(R.id.load_view_button);
        assertEquals("一键开通", open.getText().toString());

        open.performClick();
        // The one-tap button creates an IM account record for agent 1 in the store.
        waitUntil(() -> Host.standIn().store().all("imAccounts").stream().anyMatch(a -> a.getIntValue("AgentId") == 1));
    }

    @Test
    public void contactsTabListsAgentsAndManagers() {
        tab(R.id.nav_contacts);
        assertEquals("通讯录", title(home));
        TabLayout tabs = home.findViewById(R.id.home_tab_layout);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        assertEquals("经纪人", tabs.getTabAt(0).getText().toString());
        assertEquals("管理员", tabs.getTabAt(1).getText().toString());

        RecyclerView agents = home.findViewById(R.id.contacts_recycler_view);
        // The agents tab lists one row per user in the store.
        waitUntil(() -> rows(agents) == Host.standIn().store().all("users").size());

        tab(R.id.nav_home);
        // Going back to the home tab hides the contacts tab layout again.
        assertEquals(View.GONE, tabs.getVisibility());
    }

    @Test
    public void drawerShowsTheAgentAndItsModules() {
        home.findViewById(R.id.home_btn_menu).performClick();
        DrawerLayout drawer = home.findViewById(R.id.home_drawer_layout);
        // the drawer slides on as frames are drawn
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(480, 800, android.graphics.Bitmap.Config.ARGB_8888));
        // Drawing the decor view on each poll advances the drawer's slide until it reports itself
        // open.
        waitUntil(() -> {
            home.getWindow().getDecorView().draw(frame);
            return drawer.isDrawerOpen(GravityCompat.START);
        });
        assertEquals("张伟", ((TextView) home.findViewById(R.id.user_name)).getText().toString());
        assertEquals(LoginSteps.PHONE, ((TextView) home.findViewById(R.id.user_phone)).getText().toString());
        ListView modules = home.findViewById(R.id.menu_list_view);
        // The drawer lists 18 module entries.
        assertEquals(18, modules.getAdapter().getCount());

        home.findViewById(R.id.btn_about).performClick();
        assertEquals("com.norvizo.module.about.AboutActivity", next().getComponent().getClassName());
    }

    @Test
    public void followsTheUriItIsOpenedWith() {
        ARouter.getInstance().build("/uagent/home")
                .withString("uri", "router://m.aliyun.com/uagent/forgetPassword?phone=13800000002")
                .navigation();
        // Opening home with the uri extra makes it start the uri's target; the next started intent
        // is that target, with the query parameter as an extra.
        open(next());
        Intent target = next();
        assertEquals("com.norvizo.module.forget_password.ForgetPasswordActivity", target.getComponent().getClassName());
        assertEquals("13800000002", target.getStringExtra("phone"));
    }

    @Test
    public void logoutFromTheDrawerReturnsToLogin() {
        home.findViewById(R.id.btn_exit).performClick();
        assertEquals("确定要退出登陆？", messageBox());
        confirmMessageBox();

        Intent login = next();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Logout clears the stored user and finishes home after starting the login screen.
        assertNull(LoginHelper.getUser());
        assertTrue(home.isFinishing());
    }

    @Test
    public void expiredTokenLogsOut() {
        Host.standIn().expireTokens();
        tab(R.id.nav_contacts);

        Intent login = next();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertNull(LoginHelper.getUser());
        open(login);
        // The login screen then shows a message containing the 401 error code.
        waitUntil(() -> messageBox() != null && messageBox().contains("错误码：401"));
    }
}
