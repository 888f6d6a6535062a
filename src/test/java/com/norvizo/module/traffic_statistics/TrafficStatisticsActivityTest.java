/*
 * Logs in and stores one finished WiFi record for yesterday in the traffic library's DAO before
 * each test. One test reads the statistics screen, and the other opens home and waits until the
 * record is marked uploaded, then checks what reached the host's traffic collection.
 */
package com.norvizo.module.traffic_statistics;

import android.text.format.Formatter;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.ixmeren.trafficstatistics.TrafficStatistics;
import com.ixmeren.trafficstatistics.common.TrafficUtils;
import com.ixmeren.trafficstatistics.dao.TrafficDao;
import com.ixmeren.trafficstatistics.entity.TrafficInfo;
import com.norvizo.R;
import com.norvizo.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.norvizo.host.Screens.texts;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static com.norvizo.module.login.LoginSteps.waitUntil;
import static org.junit.Assert.assertEquals;

/** Yesterday's WiFi traffic of the agent: shown on the statistics screen and sent once home opens. */
@RunWith(RobolectricTestRunner.class)
public class TrafficStatisticsActivityTest {

    private TrafficDao dao;

    @Before
    public void yesterdaysTraffic() {
        Host.logIn();
        dao = TrafficStatistics.getInstance(RuntimeEnvironment.getApplication()).getDao();
        TrafficInfo info = new TrafficInfo();
        info.setAccount(Host.PHONE);
        info.setType("wifi");
        info.setState("end");
        info.setDate(TrafficUtils.getYesterDay());
        // Received traffic is endRx minus startRx, 2148 − 100 = 2048 bytes. Sent is 1024 with no
        // start set, so the total is 2048 + 1024 = 3072.
        info.setStartRx(100);
        info.setEndRx(2148);
        info.setEndTx(1024);
        dao.insert(info);
    }

    private String size(long bytes) {
        // Expected sizes are formatted the way the screen formats them, with the application
        // context, so the strings match exactly.
        return Formatter.formatFileSize(RuntimeEnvironment.getApplication(), bytes);
    }

    @Test
    public void showsTheTrafficByDay() {
        ARouter.getInstance().build("/uagent/trafficStatistics").navigation();
        TrafficStatisticsActivity screen = open(next());
        LinearLayout wifi = screen.findViewById(R.id.wifi_traffic_layout);
        assertEquals(3, wifi.getChildCount());
        // The first row reads label, received, sent and total. The second row totals nothing, and
        // the third again totals 3072.
        assertEquals(java.util.Arrays.asList("昨天", size(2048), size(1024), size(3072)), texts(wifi.getChildAt(0)));
        assertEquals(size(0), texts(wifi.getChildAt(1)).get(3));
        assertEquals(size(3072), texts(wifi.getChildAt(2)).get(3));
    }

    @Test
    public void homeSendsYesterdaysTraffic() {
        ARouter.getInstance().build("/uagent/home").navigation();
        open(next());
        // The upload runs after home opens, so the test polls the record's upload flag before
        // reading what was sent.
        waitUntil(() -> dao.readOneDataByDateAndState(Host.PHONE, TrafficUtils.getYesterDay(), "end").isUpload());
        JSONObject sent = Host.standIn().store().all("traffic").get(0);
        assertEquals(size(2048), sent.getString("WifiReceive"));
        // Only WiFi traffic was recorded, so the mobile figures go out as zero-sized strings.
        assertEquals(size(0), sent.getString("MobileSend"));
        assertEquals(TrafficUtils.getYesterDay(), sent.getString("RecordTime"));
    }
}
