/*
 * Runs real callers of the models (CityDataService, NewHouseDataService, MyLookingDataService,
 * UCache and BrowseHelper) against the backend from Host.standIn() and LitePal. Each service takes
 * a plain Activity from host() and reports through a listener. listener() adapts a lambda to that
 * listener, and Host.waitUntil blocks until the callback has filled a list. The tests then check
 * the stored rows through LitePal queries and the values the models compute.
 */
package com.norvizo.models;

import android.app.Activity;

import com.norvizo.base.DataService;
import com.norvizo.cache.UCache;
import com.norvizo.common.others.BrowseHelper;
import com.norvizo.data_service.CityDataService;
import com.norvizo.data_service.MyLookingDataService;
import com.norvizo.data_service.NewHouseDataService;

import com.norvizo.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Rules the models carry and the LitePal queries their callers make, through the callers' code
 * against the stand-in: the cities CityDataService stores and the selected city UCache reads, the
 * "already viewed" marks of BrowseHelper, and the values a viewing detail computes.
 */
@RunWith(RobolectricTestRunner.class)
public class ModelRulesTest {

    // ---- jobs ----

    @Test
    public void downloadedCitiesAreStoredAndTheSelectedCityCarriesOver() {
        // A fresh database has no cities yet, and UCache then reports a city with an empty name.
        assertFalse(City.hasData());
        assertEquals("", UCache.get().getCity().getName());
        // a city chosen earlier: UCache looks for it again once none was found
        City chosen = new City();
        chosen.setName("柳州");
        chosen.setSelected(true);
        chosen.save();
        // Saving a City marked as selected is enough for UCache to return it.
        assertEquals("柳州", UCache.get().getCity().getName());

        List<City> result = new ArrayList<>();
        new CityDataService(host()).updateCitys(null, listener(result::addAll));
        Host.waitUntil(() -> !result.isEmpty());

        // The download stores 3 cities; 桂林 is among them and 北京 is not.
        assertEquals(3, DataSupport.findAll(City.class).size());
        assertTrue(City.hasData());
        assertTrue(City.hasData("桂林"));
        assertFalse(City.hasData("北京"));
        List<City> selected = DataSupport.where("selected=?", "true").find(City.class);
        // The download leaves exactly one city selected: the one chosen before, now also carrying
        // its table name.
        assertEquals(1, selected.size());
        assertEquals("liuzhou", selected.get(0).getTable());
        assertEquals("liuzhou", UCache.get().getCity().getTable());
    }

    @Test
    public void switchingCityStoresItsRegionsAndSelectsOnlyIt() {
        CityDataService service = new CityDataService(host());
        List<City> cities = new ArrayList<>();
        service.updateCitys(null, listener(cities::addAll));
        Host.waitUntil(() -> !cities.isEmpty());

        List<City> switched = new ArrayList<>();
        service.switchCity(null, "桂林", listener(switched::add));
        Host.waitUntil(() -> switched.size() == 1);
        // Switching stores the chosen city's 3 regions and 4 region sections.
        assertEquals(3, DataSupport.findAll(Region.class).size());
        assertEquals(4, DataSupport.findAll(RegionSection.class).size());
        List<City> selected = DataSupport.where("selected=?", "true").find(City.class);
        assertEquals(1, selected.size());
        assertEquals("桂林", selected.get(0).getName());

        // A one-element array, so the anonymous listener can write the message back.
        String[] failure = new String[1];
        service.switchCity(null, "北京", new DataService.OnDataServiceListener<City>() {
            @Override
            public void onSuccess(City result) {
            }

            @Override
            public void onFailure(String msg) {
                failure[0] = msg;
            }
        });
        // There is no wait here, so the failure for an unknown city must already be reported when
        // switchCity returns.
        assertEquals("切换城市失败", failure[0]);
        // The failed switch called no onSuccess, so the list still holds only the first switch.
        assertEquals(1, switched.size());
    }

    @Test
    public void viewedItemsAreMarkedOnceAndOnlyForToday() throws Exception {
        Host.logIn();
        BrowseHelper.insertBrowse(BrowseHelper.TYPE_NEWHOUSE, "1");
        // Inserting the same item twice still leaves a single mark.
        BrowseHelper.insertBrowse(BrowseHelper.TYPE_NEWHOUSE, "1");
        assertEquals(1, BrowseHelper.count(BrowseHelper.TYPE_NEWHOUSE));

        List<NewHouseList> houses = new ArrayList<>();
        new NewHouseDataService(host()).loadListData(new HashMap<>(), new DataService.OnDataServiceListener2<List<NewHouseList>>() {
            @Override
            public void onCompleted(List<NewHouseList> result, Object total) {
            }

            @Override
            public void onSuccess(List<NewHouseList> result) {
                houses.addAll(result);
            }

            @Override
            public void onFailure(String msg) {
                throw new AssertionError(msg);
            }
        });
        Host.waitUntil(() -> !houses.isEmpty());
        for (NewHouseList house : houses) {
            // Only the house with id 1 was marked, so only it comes back flagged as viewed.
            assertEquals("house " + house.getId(), house.getId() == 1, house.isBrowse());
        }

        // a mark left from an earlier day goes at the next clear; today's stays
        Browse old = new Browse();
        old.setType(BrowseHelper.TYPE_NEWHOUSE);
        old.setItemId("2");
        // createTime is set through reflection to 24 hours before now, which makes the mark belong
        // to an earlier day.
        Field createTime = Browse.class.getDeclaredField("createTime");
        createTime.setAccessible(true);
        createTime.set(old, new Date(System.currentTimeMillis() - 24L * 3600 * 1000));
        old.save();
        BrowseHelper.autoClear(BrowseHelper.TYPE_NEWHOUSE);
        assertTrue(BrowseHelper.hasBrowse(BrowseHelper.TYPE_NEWHOUSE, "1"));
        assertFalse(BrowseHelper.hasBrowse(BrowseHelper.TYPE_NEWHOUSE, "2"));
    }

    @Test
    public void aViewingDetailShowsItsStartAndTimeSpent() {
        Host.logIn();
        MyLookingDataService service = new MyLookingDataService(host());
        List<LookingDetailData> details = new ArrayList<>();
        // Detail "2" is awaited before "1" is requested, so index 0 always holds "2" and index 1
        // holds "1".
        service.requestDetailData("2", listener(details::add));
        Host.waitUntil(() -> details.size() == 1);
        service.requestDetailData("1", listener(details::add));
        Host.waitUntil(() -> details.size() == 2);

        LookingDetailData done = details.get(0);
        assertEquals("2026-12-05 15:05:00", done.getStartTimeStr());
        // Hour, minute and second are each two-digit strings, so 35 minutes reads "00:35:00".
        assertEquals("00:35:00", done.getHour() + ":" + done.getMinute() + ":" + done.getSecond());
        assertEquals("男", done.getCustomer().getSex());
        assertEquals("请输入备注", done.getRemarkStr());
        LookingDetailData booked = details.get(1);
        // A viewing that has not started has an empty start time and a zero time spent.
        assertEquals("", booked.getStartTimeStr());
        assertEquals("00:00:00", booked.getHour() + ":" + booked.getMinute() + ":" + booked.getSecond());
    }

    // ---- steps ----

    private interface Result<T> {
        /**
         * Method references such as list::addAll fit here even though they return a boolean,
         * because the result is dropped.
         */
        void accept(T result);
    }

    /**
     * Passes each success value to result. A failure throws AssertionError carrying the service's
     * message.
     */
    private static <T> DataService.OnDataServiceListener<T> listener(Result<T> result) {
        return new DataService.OnDataServiceListener<T>() {
            @Override
            public void onSuccess(T value) {
                result.accept(value);
            }

            @Override
            public void onFailure(String msg) {
                throw new AssertionError(msg);
            }
        };
    }

    /**
     * A plain Activity, built and set up by Robolectric, for the services that need one.
     */
    private static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }
}
