/*
 * Covers the city picker opened from the login screen, and the home screen's refresh of stale city
 * data. The first test edits the served city list before login so that the second city's host ends
 * in its own path. It picks that city and checks the cached city and the HTTP base URL. It then
 * checks the login label after the picker's result is handed back by hand. The second test adds a
 * copied city, backdates the refresh timestamp by two days, opens home and waits for the new
 * city's data to be saved.
 */
package com.norvizo.module.city;

import android.app.Activity;
import android.content.Intent;
import android.widget.ExpandableListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvizo.R;
import com.norvizo.cache.UCache;
import com.norvizo.host.Host;
import com.norvizo.models.City;
import com.norvizo.module.login.LoginActivity;
import com.norvizo.module.login.LoginSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.ixmeren.common.cache.KVCache;
import cn.ixmeren.common.network.HttpUtils;

import static com.norvizo.host.Screens.text;
import static com.norvizo.host.Screens.title;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static com.norvizo.module.login.LoginSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The city picker the login screen opens (a switch moves the app to the city's servers); the daily city refresh. */
@RunWith(RobolectricTestRunner.class)
public class SwitchCityActivityTest {

    @Test
    public void switchingCityMovesTheServerAddress() {
        JSONArray cities = (JSONArray) Host.standIn().store().document("cities");
        // The {base} placeholder stays as it is. The assertion below only checks that the base URL
        // ends in /liuzhou/ after the switch.
        cities.getJSONObject(1).put("Host", "{base}liuzhou/");
        LoginActivity login = LoginSteps.initToLogin();
        login.findViewById(R.id.login_city).performClick();
        // The launching intent is kept so that the picker's result can later reach the login
        // screen as the answer to it.
        Intent asked = next();
        SwitchCityActivity picker = open(asked);
        assertEquals("选择城市", title(picker));

        ExpandableListView list = picker.findViewById(R.id.expandableListView);
        SwitchCityAdapter adapter = (SwitchCityAdapter) list.getExpandableListAdapter();
        // Group 0 is the GPS group, whose only child is a placeholder. The letter group L is at
        // index 2, with the Liuzhou city as its first child.
        assertEquals("GPS定位城市", adapter.getGroup(0).getName());
        assertEquals("定位中...", adapter.getChild(0, 0).getName());
        assertEquals("L", adapter.getGroup(2).getName());
        assertEquals("柳州", adapter.getChild(2, 0).getName());

        // the location row, before a fix, only says so
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0)), 0);
        assertEquals("定位中...", ShadowToast.getTextOfLatestToast());

        // Clicks the first child of group 2 by turning its packed position into a flat list
        // position.
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(2, 0)), 0);
        waitUntil(picker::isFinishing);
        assertEquals("柳州", UCache.get().getCity().getName());
        assertTrue(HttpUtils.BASE_URL.endsWith("/liuzhou/"));

        // Robolectric does not pass the picker's result back to the login screen by itself, so the
        // test delivers it with the original request intent.
        shadowOf(login).receiveResult(asked, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("当前城市：柳州（点击切换）", text(login, R.id.login_city));
    }

    @Test
    public void homeRefreshesDayOldCityData() {
        LoginSteps.initToLogin();
        // Copies the third served city under a new name, so the server lists a city the app has no
        // data for yet.
        JSONObject city = new JSONObject(((JSONArray) Host.standIn().store().document("cities")).getJSONObject(2));
        city.put("Name", "北海");
        ((JSONArray) Host.standIn().store().document("cities")).add(city);
        // Two days before now, so the refresh policy treats the stored city data as more than a
        // day old.
        KVCache.putLong("UpdateDataPolicy", System.currentTimeMillis() - 2 * 24 * 3600 * 1000L).commit();
        Host.logIn();
        ARouter.getInstance().build("/uagent/home").navigation();
        open(next());
        waitUntil(() -> City.hasData("北海"));
    }
}
