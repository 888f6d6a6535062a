/*
 * Opens the surroundings map for one listing, with its title, coordinates and place names passed
 * as ARouter extras. It picks the first category of the menu, then waits until the map's on-screen
 * markers include a nearby bank while a second bank stays off the map.
 */
package com.norvizo.module.map;

import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.Marker;
import com.norvizo.R;
import com.norvizo.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static com.norvizo.host.Screens.row;
import static com.norvizo.module.login.LoginSteps.open;
import static com.norvizo.module.login.LoginSteps.waitUntil;
import static org.junit.Assert.assertFalse;

/** The map around a listing: a category of the menu finds what lies within 2 km. */
@RunWith(RobolectricTestRunner.class)
public class HouseCircumMapActivityTest {

    @Test
    public void findsWhatLiesAroundTheListing() {
        ARouter.getInstance().build("/uagent/houseCircumMap")
                .withString("title", "凤岭名苑").withString("longitude", "108.42").withString("latitude", "22.81")
                .withString("locationName", "凤岭名苑").withString("locationSnippet", "青秀区凤岭北路8号")
                .navigation();
        HouseCircumMapActivity map = open(Host.nextStartedActivity());
        RecyclerView menu = map.findViewById(R.id.recycler_view);
        row(menu, 0).performClick(); // 银行
        List<String> titles = new ArrayList<>();
        // The title list is cleared and refilled on each poll, so when absence is asserted it
        // holds only the markers from the last check.
        waitUntil(() -> {
            titles.clear();
            for (Marker marker : ((MapView) map.findViewById(R.id.map)).getMap().getMapScreenMarkers()) {
                titles.add(marker.getTitle());
            }
            return titles.contains("工商银行凤岭支行");
        });
        assertFalse(titles.contains("建设银行民族大道支行"));
    }
}
