package com.norvizo.module.my_looking;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.GridView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.norvizo.R;
import com.norvizo.common.others.LocationManager;
import com.norvizo.host.Host;
import com.norvizo.models.SeeHouseInfo;
import com.norvizo.models.SeeHouseInfoCache;
import com.norvizo.models.TrackData;
import com.norvizo.service.SeeHouseService;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static com.norvizo.host.Screens.row;
import static com.norvizo.host.Screens.rows;
import static com.norvizo.host.Screens.shown;
import static com.norvizo.host.Screens.texts;
import static com.norvizo.module.login.LoginSteps.confirmMessageBox;
import static com.norvizo.module.login.LoginSteps.messageBox;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static com.norvizo.module.login.LoginSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My viewings against the stand-in: the list and its filter, a viewing's detail, a viewing from start to end, its track map. */
@RunWith(RobolectricTestRunner.class)
public class MyLookingTest {

    @Before
    public void logIn() {
        Host.logIn();
    }

    /**
     * Opens the list and waits for both seeded viewings, so each test starts from two rows.
     */
    private static MyLookingActivity viewings() {
        ARouter.getInstance().build("/uagent/myLooking").navigation();
        MyLookingActivity viewings = open(next());
        RecyclerView list = viewings.findViewById(R.id.recyclerView_looking);
        waitUntil(() -> rows(list) == 2);
        return viewings;
    }

    @Test
    public void filterNarrowsTheListOrLeavesItEmpty() {
        MyLookingActivity viewings = viewings();
        RecyclerView list = viewings.findViewById(R.id.recyclerView_looking);
        shadowOf(viewings).clickMenuItem(R.id.menu);
        GridView types = viewings.findViewById(R.id.looking_gv_type);
        // Choosing the third type in the grid and confirming keeps only one of the two viewings.
        row(types, 2).performClick();
        viewings.findViewById(R.id.button_confirm).performClick();
        waitUntil(() -> rows(list) == 1);
        assertTrue(texts(row(list, 0)).containsAll(Arrays.asList("客户:郑先生", "物业地址:青秀区民族大道136号万象公寓")));

        // Reopening the filter and setting a start date in the future leaves no viewing, so the
        // empty-list text shows.
        shadowOf(viewings).clickMenuItem(R.id.menu);
        ((EditText) viewings.findViewById(R.id.look_subscribe_start_time)).setText("2027-01-01");
        viewings.findViewById(R.id.button_confirm).performClick();
        waitUntil(() -> rows(list) == 0 && shown(viewings).contains("暂无数据"));
    }

    @Test
    public void finishedViewingShowsItsDetail() {
        RecyclerView list = viewings().findViewById(R.id.recyclerView_looking);
        row(list, 0).findViewById(R.id.tv_followup_info).performClick();
        LookingDetailActivity detail = open(next());
        // The detail binding's root is searched once the reply has filled it, for the customer's
        // name and a value of 35.
        waitUntil(() -> texts(detail.binding.getRoot()).contains("郑先生"));
        assertTrue(texts(detail.binding.getRoot()).contains("35"));
    }

    @Test
    public void viewingIsStartedTrackedAndEnded() throws Exception {
        MyLookingActivity viewings = viewings();
        // Row 1 is the viewing not yet started. Its status button asks for confirmation, then
        // opens the watch screen and finishes the list screen.
        row((RecyclerView) viewings.findViewById(R.id.recyclerView_looking), 1).findViewById(R.id.tv_followup_status).performClick();
        confirmMessageBox();
        WatchHouseActivity watch = open(next());
        assertTrue(viewings.isFinishing());
        assertEquals("带看中", Host.standIn().store().get("viewings", 1).getString("Status"));
        // the system creates the service after the screen's next frame
        shadowOf(Looper.getMainLooper()).idle();
        // Host.startedService returns the running service, so the test can reach its location
        // manager.
        SeeHouseService tracker = Host.startedService(SeeHouseService.class);
        fix(tracker, 22.8100, 108.4200);
        // The two fixes are 0.001 degrees of latitude apart, about 111 m. They become the two
        // track points and the distance of 111 that ending the viewing stores.
        fix(tracker, 22.8110, 108.4200);

        // Opening the watch route again with no extras shows the viewing already under way, with
        // its customer's name.
        ARouter.getInstance().build("/uagent/watchHouse").navigation();
        assertTrue(texts(open(next()).getWindow().getDecorView()).contains("孙先生"));

        ((EditText) watch.findViewById(R.id.edt_remark)).setText("客户满意");
        watch.findViewById(R.id.btn_end).performClick();
        // Ending the viewing sends the remark and the track, and the screen finishes only after
        // the reply, so the test waits for that.
        waitUntil(watch::isFinishing);
        JSONObject viewing = Host.standIn().store().get("viewings", 1);
        assertEquals("已完成", viewing.getString("Status"));
        assertEquals(2, viewing.getJSONArray("Track").size());
        assertEquals(111, viewing.getIntValue("Distance"));
        // The local SeeHouseInfoCache table is empty once the viewing has ended.
        assertTrue(DataSupport.findAll(SeeHouseInfoCache.class).isEmpty());
    }

    @Test
    public void endingAViewingThatWasNeverStartedIsRefused() {
        SeeHouseInfo info = new SeeHouseInfo();
        info.setId("1");
        info.setName("孙先生");
        // A viewing passed with only its id and name, and never started, is refused by the server,
        // and the stored record keeps its booked status.
        ARouter.getInstance().build("/uagent/watchHouse").withParcelable("info", info).navigation();
        WatchHouseActivity watch = open(next());
        watch.findViewById(R.id.btn_end).performClick();
        waitUntil(() -> "带看尚未开始".equals(messageBox()));
        assertEquals("预约中", Host.standIn().store().get("viewings", 1).getString("Status"));
    }

    @Test
    public void trackMapDrawsTheRecordedTrack() {
        // Three points are saved through LitePal before the map opens, and the drawn track holds
        // one point per saved row.
        for (double lat : new double[]{22.81, 22.812, 22.815}) {
            TrackData point = new TrackData();
            point.setLat(String.valueOf(lat));
            point.setLng("108.42");
            point.save();
        }
        ARouter.getInstance().build("/uagent/trackMap").withString("lat", "22.81").withString("lng", "108.42").navigation();
        TrackMapActivity map = open(next());
        assertEquals(3, map.track.getPoints().size());
    }

    /** A fix as the location SDK hands it to the service's location manager. */
    private static void fix(SeeHouseService tracker, double lat, double lng) throws Exception {
        // SeeHouseService keeps its LocationManager in a private field, and that manager keeps the
        // SDK listener private too. Both are read by reflection so the test can call
        // onLocationChanged the way the SDK would.
        Field manager = SeeHouseService.class.getDeclaredField("locationManager");
        manager.setAccessible(true);
        Field sdkListener = LocationManager.class.getDeclaredField("mLocationListener");
        sdkListener.setAccessible(true);
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setCity("南宁市");
        ((AMapLocationListener) sdkListener.get(manager.get(tracker))).onLocationChanged(location);
    }
}
