/*
 * Exercises the traffic counter through its public entry points. Broadcasts go to a new
 * TrafficStatisticsReceiver, the network state comes from a shadowed ConnectivityManager, and
 * results are read back from the DAO of the current TrafficStatistics instance. Rows follow a
 * start/end life: a connectivity change ends the open row and starts one for the new network type,
 * and shutdown ends the last one. start() ends leftover rows from earlier days and trims old ones.
 * The upload case seeds ended rows for yesterday, then checks what reaches the server store and
 * that a second run sends nothing new.
 */
package com.ixmeren.trafficstatistics;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.ixmeren.trafficstatistics.common.TrafficUtils;
import com.ixmeren.trafficstatistics.dao.TrafficDao;
import com.ixmeren.trafficstatistics.entity.TrafficInfo;
import com.ixmeren.trafficstatistics.receiver.TrafficStatisticsReceiver;
import com.norvizo.common.TrafficStatisticsUploader;
import com.norvizo.common.others.LoginHelper;
import com.norvizo.host.Host;
import com.norvizo.models.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The traffic counter as the app joins it: the manifest's receiver on connectivity and shutdown
 * broadcasts for the logged-in user's phone, the rows its DAO stores and the uploader the home
 * screen runs. The counter is a process singleton: each test starts it on its own app.
 */
@RunWith(RobolectricTestRunner.class)
public class TrafficStatisticsTest {

    private static final String PHONE = "13800000001";

    private Application app;
    private TrafficDao dao;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Nulls the static singleton by reflection, so getInstance below builds a new counter
        // bound to this test's Application instead of reusing an earlier test's instance and DAO.
        setStatic(TrafficStatistics.class, "trafficStatistics", null);
        // Every test seeds and reads rows through this DAO, so it must come from the same instance
        // the receiver will use.
        dao = TrafficStatistics.getInstance(app).getDao();
    }

    // ---- jobs ----

    @Test
    public void connectivityChangesCloseOneSessionAndOpenTheNext() {
        User user = new User();
        user.setPhone(PHONE);
        // Logging in is what gives the receiver an account; rows are filed under this phone
        // number.
        LoginHelper.login(user);
        network(ConnectivityManager.TYPE_WIFI);
        broadcast(ConnectivityManager.CONNECTIVITY_ACTION);
        List<TrafficInfo> rows = dao.readDataByAll(PHONE);
        assertEquals(1, rows.size());
        assertEquals("wifi", rows.get(0).getType());
        assertEquals("start", rows.get(0).getState());
        // The date is compared against the same helper's output, so the test does not fix the date
        // format.
        assertEquals(TrafficUtils.getSimpleDate(), rows.get(0).getDate());

        network(ConnectivityManager.TYPE_MOBILE);
        broadcast(ConnectivityManager.CONNECTIVITY_ACTION);
        rows = dao.readDataByAll(PHONE);
        assertEquals(2, rows.size());
        // Rows come back in the order asserted here: the wifi row, now ended, first and the new
        // mobile row second.
        assertEquals("end", rows.get(0).getState());
        assertEquals("mobile", rows.get(1).getType());
        assertEquals("start", rows.get(1).getState());

        broadcast(Intent.ACTION_SHUTDOWN);
        // Shutdown ends the mobile session without adding a row and leaves the counter stopped.
        assertEquals("end", dao.readDataByAll(PHONE).get(1).getState());
        assertFalse(TrafficStatistics.getInstance(app).isStart());
    }

    @Test
    public void yesterdaysEndedTrafficIsUploadedOnceAndMarked() throws Exception {
        String yesterday = TrafficUtils.getYesterDay();
        // Wifi received 2148 - 100 = 2048 bytes and sent 1024 - 0 = 1024; mobile received 512 and
        // sent 0. Both rows are already in the end state.
        dao.insert(row(yesterday, "wifi", "end", 100, 2148, 0, 1024));
        dao.insert(row(yesterday, "mobile", "end", 0, 512, 0, 0));
        Host.logIn();
        // currTimeSpan is zeroed before each autoUpload call, so both calls start from the same
        // uploader state and the second differs only in finding the rows already marked.
        setStatic(TrafficStatisticsUploader.class, "currTimeSpan", 0L);

        TrafficStatisticsUploader.autoUpload(app);
        // Polls until yesterday's ended row is flagged as uploaded; the server record is looked up
        // only after that.
        Host.waitUntil(() -> dao.readOneDataByDateAndState(PHONE, yesterday, "end").isUpload());
        JSONObject sent = Host.standIn().store().find("traffic", Collections.singletonMap("RecordTime", yesterday));
        // Sizes are decimal units with two decimals: 2048 bytes is 2.05 kB and 1024 bytes is 1.02
        // kB, while 512 stays in bytes.
        assertEquals("2.05 kB", sent.getString("WifiReceive"));
        assertEquals("1.02 kB", sent.getString("WifiSend"));
        assertEquals("512 B", sent.getString("MobileReceive"));

        int count = Host.standIn().store().all("traffic").size();
        setStatic(TrafficStatisticsUploader.class, "currTimeSpan", 0L);
        TrafficStatisticsUploader.autoUpload(app);
        // Advances the main looper by 500 ms so any upload the second call starts can run before
        // the counts are compared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(count, Host.standIn().store().all("traffic").size());
    }

    // ---- rules ----

    @Test
    public void noNetworkOrNoAccountRecordsNothing() {
        // Type -1 clears the active network, so the broadcast finds no connection.
        network(-1);
        TrafficStatistics.getInstance(app).setAccount(PHONE);
        broadcast(ConnectivityManager.CONNECTIVITY_ACTION);
        assertTrue(dao.readDataByAll(PHONE).isEmpty());

        // An empty account with a working network must also write nothing, checked under that
        // empty account.
        TrafficStatistics.getInstance(app).setAccount("");
        network(ConnectivityManager.TYPE_WIFI);
        broadcast(ConnectivityManager.CONNECTIVITY_ACTION);
        assertTrue(dao.readDataByAll("").isEmpty());
    }

    @Test
    public void startEndsYesterdaysOpenSessionAndDropsRowsOlderThan30Days() {
        TrafficStatistics ts = TrafficStatistics.getInstance(app);
        ts.setAccount(PHONE);
        String yesterday = TrafficUtils.getYesterDay();
        // Rows 31 and 30 days old; only the older one is expected to go, which puts the cutoff
        // between them.
        dao.insert(row(TrafficUtils.getTodayForword(-31, "yyyy-MM-dd"), "wifi", "end", 0, 10, 0, 10));
        dao.insert(row(TrafficUtils.getTodayForword(-30, "yyyy-MM-dd"), "wifi", "end", 0, 10, 0, 10));
        // a counter reading above what the phone counts now (the counters were reset)
        dao.insert(row(yesterday, "wifi", "start", 5000, 0, 700, 0));
        // No active network, so start() must not open a row for today.
        network(-1);

        ts.start();

        List<TrafficInfo> rows = dao.readDataByAll(PHONE);
        // What remains is the 30-day-old row and yesterday's row, in that order.
        assertEquals(2, rows.size());
        assertEquals(TrafficUtils.getTodayForword(-30, "yyyy-MM-dd"), rows.get(0).getDate());
        TrafficInfo ended = dao.readOneDataByDate(PHONE, yesterday);
        assertEquals("end", ended.getState());
        // The end readings equal the start readings, so this session counts 5000 - 5000 = 0 bytes
        // received and 700 - 700 = 0 sent.
        assertEquals(5000, ended.getEndRx());
        assertEquals(700, ended.getEndTx());
        assertNull(dao.readOneDataByDate(PHONE, TrafficUtils.getSimpleDate()));
    }

    // ---- steps ----

    private void broadcast(String action) {
        // Delivers the action straight to a new receiver's onReceive, without the system's
        // broadcast queue.
        new TrafficStatisticsReceiver().onReceive(app, new Intent(action));
    }

    /** The active network: a ConnectivityManager type, or -1 for none. */
    private void network(int type) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Builds a connected, available NetworkInfo of the given type with subtype 0; for -1 it
        // passes null, which the shadow reports as no active network.
        NetworkInfo info = type < 0 ? null : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(cm).setActiveNetworkInfo(info);
    }

    /**
     * Every seeded row belongs to PHONE; the upload flag is left at its default.
     */
    private static TrafficInfo row(String date, String type, String state, long startRx, long endRx, long startTx, long endTx) {
        TrafficInfo info = new TrafficInfo();
        info.setAccount(PHONE);
        info.setDate(date);
        info.setType(type);
        info.setState(state);
        info.setStartRx(startRx);
        info.setEndRx(endRx);
        info.setStartTx(startTx);
        info.setEndTx(endTx);
        return info;
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        // A null target works only because the field is static; getDeclaredField looks only at the
        // given class.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
