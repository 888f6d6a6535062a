/*
 * Drives the listing forms end to end under Robolectric, logging in before each test and then
 * opening a form by route, filling the House model the form holds and pressing publish. The
 * private helpers form one path: openForm launches a form, chooseRoom walks the estate, building,
 * unit, floor and room pickers and hands each picker's result back by hand, fillCommon and
 * fillResidential set the model's fields, and publish or published waits for the success box and
 * looks the listing up by title in the store from Host.standIn(). Every listing gets the same
 * owner and estate, so listings published earlier in a test change what later steps see.
 */
package com.norvizo.module.house;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.norvizo.R;
import com.norvizo.host.Host;
import com.norvizo.host.Pictures;
import com.norvizo.models.House;
import com.norvizo.module.home.HomeActivity;
import com.norvizo.module.my_house.MyListingsTest;
import com.norvizo.standin.Store;
import com.norvizo.module.login.LoginSteps;
import com.norvizo.module.my_house.MyHouseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

import static com.norvizo.host.Screens.boundTexts;
import static com.norvizo.host.Screens.click;
import static com.norvizo.host.Screens.row;
import static com.norvizo.host.Screens.rowOf;
import static com.norvizo.host.Screens.rows;
import static com.norvizo.host.Screens.shown;
import static com.norvizo.host.Screens.tap;
import static com.norvizo.host.Screens.texts;
import static com.norvizo.host.Screens.title;
import static com.norvizo.module.login.LoginSteps.confirmMessageBox;
import static com.norvizo.module.login.LoginSteps.messageBox;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static com.norvizo.module.login.LoginSteps.type;
import static com.norvizo.module.login.LoginSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The listing forms of each kind, as the agent fills them in and publishes them against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CreateHouseActivityTest {

    /**
     * Kept from login so the rent test can open 我的房源 from the home screen's menu.
     */
    private HomeActivity home;

    @Before
    public void startToHome() {
        home = LoginSteps.loginToHome(LoginSteps.initToLogin());
    }

    /**
     * T is inferred from the caller's variable; the property extra becomes the listing's stored
     * Property, as the rent test checks for each kind.
     */
    private static <T extends Activity> T openForm(String route, String property) {
        ARouter.getInstance().build(route).withString("property", property).navigation();
        return open(next());
    }

    /** Picks 凤岭名苑 3栋 1单元, floor 15, and the room at index on /uagent/choiceHouse, as the form opens it. */
    private static void chooseRoom(BaseCreateHouseActivity form, int index) {
        // Robolectric does not deliver activity results by itself, so each picker is opened from
        // the intent it started and its result intent is handed back with receiveResult before the
        // next step.
        form.binding.btnEstate.performClick();
        Intent choiceIntent = next();
        Activity choice = open(choiceIntent);
        choice.findViewById(R.id.btn_estate).performClick();
        Intent searchIntent = next();
        Activity search = open(searchIntent);
        type(search, R.id.et_search, "凤岭");
        RecyclerView estates = search.findViewById(R.id.recycler_view);
        // Typing 凤岭 narrows the estate search to one row; waiting for that row lets the search
        // finish before the click.
        waitUntil(() -> rows(estates) == 1);
        row(estates, 0).performClick();
        shadowOf(choice).receiveResult(searchIntent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        // Building and unit use the same list picker, so one loop takes the first row of each.
        for (int id : new int[]{R.id.btn_building, R.id.btn_unit}) {
            choice.findViewById(id).performClick();
            Intent listIntent = next();
            Activity list = open(listIntent);
            row((ListView) list.findViewById(R.id.list_view), 0).performClick();
            shadowOf(choice).receiveResult(listIntent, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        }
        type(choice, R.id.et_floor, "15");
        // Clicking the search layout loads the rooms on floor 15. The grid holds two: index 0 is
        // the free room 1501 and index 1 a room that already has a sale listing, as the tests that
        // call this show.
        choice.findViewById(R.id.layout_search).performClick();
        GridView rooms = choice.findViewById(R.id.gridView);
        waitUntil(() -> rooms.getAdapter().getCount() == 2);
        row(rooms, index).performClick();
        // The choice screen finishes itself once a room is picked, and only then is its result
        // intent handed to the form.
        waitUntil(choice::isFinishing);
        shadowOf(form).receiveResult(choiceIntent, Activity.RESULT_OK, shadowOf(choice).getResultIntent());
    }

    /** What every kind needs, a picture from the album (white) included; the screen's own fields are set by the caller. */
    private static void fillCommon(BaseCreateHouseActivity form, String title) {
        // Source, estate and room number are set only while still empty, so a room picked by
        // chooseRoom or values loaded into an edit form are kept; every other field is overwritten
        // on each call.
        House house = form.house;
        if (house.getHouseSource().isEmpty()) {
            house.setHouseSource("门店接待");
        }
        house.setTitle(title);
        house.setSize("120");
        house.setAddress("青秀区凤岭北路8号");
        house.setBuildingCondition("采光好，南北通透，精装修");
        house.setSpecialSkills("小区绿化好，近地铁站出口");
        house.setPresentSituation("自住");
        house.getOwner().setName("陈先生");
        house.getOwner().setPhone("13711112222");
        if (house.getEstate().getName().isEmpty()) {
            house.getEstate().setName("凤岭名苑");
            house.setRoomNum("1501");
        }
        // One album picture goes into the form's picture container; the residential publish test
        // reads it back after upload.
        Pictures.pickFromAlbum(form, form.findViewById(R.id.pictrue_container), 1);
        form.binding.checkboxAgreement.setChecked(true);
    }

    /** A residential listing for sale as the forms of each kind take it. */
    public static void fillResidential(BaseCreateHouseActivity form, String title) {
        // Fields are written straight into the model, not typed into the screen. Prices are in 万:
        // a SalePrice of 150 reaches the store as 1500000, that is 150 × 10000.
        fillCommon(form, title);
        House house = form.house;
        house.setDecoration("精装");
        house.setOrientations("南北");
        house.setStair("电梯");
        house.setBuildingAge("2008");
        house.setNearSchool("学区小学");
        house.setOwnership("商品房");
        house.setRoom("3");
        house.setHall("2");
        house.setToilet("2");
        house.setBalcony("1");
        house.setSalePrice("150");
        house.setSaleLowPrice("145");
        house.setFirstPayment("45");
        house.setMonthlyPayments("5000");
        house.setLoanAmount("100");
    }

    public static boolean isOpenSell(BaseCreateHouseActivity form) {
        return form.isOpenSell;
    }

    /**
     * Used only where publishing raises no prompt first; the rent test calls published directly
     * because a duplicate-owner box can come before success.
     */
    private static JSONObject publish(BaseCreateHouseActivity form, String title) {
        form.binding.btnPub.performClick();
        return published(title);
    }

    private static JSONObject published(String title) {
        // The success box shows the publish has finished. The lookup matches on Title alone, so
        // each test gives its listings titles of their own.
        waitUntil(() -> "添加成功！ 要继续添加吗？".equals(messageBox()));
        return Host.standIn().store().find("houses", Collections.singletonMap("Title", title));
    }

    @Test
    public void publishesAResidentialListingOfAFreeRoomWithMarkedPictures() {
        CreateHouseActivity form = openForm("/uagent/create/house", "住宅");
        assertEquals("新增房源", title(form));
        // Index 0 is the free room, and its number 1501 lands in the model.
        chooseRoom(form, 0);
        assertEquals("1501", form.house.getRoomNum());
        // The owner screen's result adds 陈太太 to the listing, and the stored JSON must then contain
        // that name.
        form.binding.btnAddOwner.performClick();
        Intent ownerIntent = next();
        Activity owner = open(ownerIntent);
        type(owner, R.id.owner_name, "陈太太");
        type(owner, R.id.owner_phone, "13722223333");
        owner.findViewById(R.id.btn_ok).performClick();
        shadowOf(form).receiveResult(ownerIntent, Activity.RESULT_OK, shadowOf(owner).getResultIntent());
        form.binding.btnSell.performClick();
        fillResidential(form, "凤岭名苑精装三房");
        // The building condition goes through the text screen after fillResidential set it, so the
        // stored value shows that the text screen's result replaces the earlier setter.
        form.binding.btnBuildingCondition.performClick();
        Intent textIntent = next();
        Activity text = open(textIntent);
        type(text, R.id.text_et, "三面采光，全屋地暖，拎包入住");
        text.findViewById(R.id.btn_complete).performClick();
        shadowOf(form).receiveResult(textIntent, Activity.RESULT_OK, shadowOf(text).getResultIntent());

        JSONObject stored = publish(form, "凤岭名苑精装三房");
        assertEquals("1500000", stored.getString("SalePrice"));
        assertEquals("凤岭名苑", Store.field(stored, "Estate.Name"));
        assertEquals("三面采光，全屋地暖，拎包入住", Store.field(stored, "BuildingCondition"));
        assertTrue(stored.toJSONString().contains("陈太太"));
        String path = stored.getJSONArray("Files").getString(0);
        // the picture carries the stand-in's watermark (green) at its bottom right
        byte[] uploaded = Host.standIn().uploaded(path);
        // The pixel is sampled at 90% of the width and 94% of the height, e.g. (900, 470) for a
        // 1000×500 picture. A white picture has red at 255, so green above 150 with red below 80
        // can only come from the mark.
        Bitmap marked = BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length);
        int mark = marked.getPixel(marked.getWidth() * 90 / 100, marked.getHeight() * 94 / 100);
        assertTrue(Integer.toHexString(mark), Color.green(mark) > 150 && Color.red(mark) < 80);
    }

    @Test
    public void publishesShopOfficeAndParkingListingsForRent() {
        // Each row holds the route, the kind passed as property, and the title its form must show.
        String[][] kinds = {{"/uagent/create/shops", "商铺", "新增商铺"}, {"/uagent/create/officeBuilding", "写字楼", "新增写字楼"},
                {"/uagent/create/parkingSpace", "车位", "新增车位"}};
        for (int i = 0; i < kinds.length; i++) {
            String[] kind = kinds[i];
            BaseCreateHouseActivity form = openForm(kind[0], kind[1]);
            assertEquals(kind[2], title(form));
            // Rent is chosen; fillResidential still sets the sale prices, yet the stored trade
            // type must be Rent.
            form.binding.btnRent.performClick();
            fillResidential(form, kind[1] + "出租");
            form.house.setRentPrice("3000");
            form.house.setCollateral("1");
            form.house.setRentPay("3");
            form.binding.btnPub.performClick();
            // fillCommon gives every listing the owner phone 13711112222, so from the second
            // listing on the app warns that the number exists; the first pass gets no box.
            if (i > 0) {
                // the owner's phone is on the listing published before: the agent goes on
                waitUntil(() -> String.valueOf(messageBox()).startsWith("业主号码已经存在，房源代码："));
                confirmMessageBox();
            }
            JSONObject stored = published(kind[1] + "出租");
            assertEquals(kind[1], Store.field(stored, "Property"));
            assertEquals("3000", Store.field(stored, "RentPrice"));
            assertEquals("Rent", Store.field(stored, "TtradeType"));
        }
        // listed for rent only: under 我的房源 → 出租, by the estate's name
        tap(home.findViewById(R.id.menu_list_view), "我的房源");
        // Tab index 1 of the listings screen is the rent tab; the sale test passes 0.
        RecyclerView rent = MyListingsTest.list(open(next()), 1);
        // Three of the four rows are the listings this loop published.
        assertEquals(4, rows(rent));
        assertTrue(boundTexts(row(rent, 0)).contains("凤岭名苑"));
    }

    @Test
    public void aListingAddedFromMyHousesIsEditedFromItsRow() {
        // The menu item of 我的房源 opens a dialog offering the four kinds of listing.
        ARouter.getInstance().build("/uagent/myHouse").navigation();
        MyHouseActivity houses = open(next());
        shadowOf(houses).clickMenuItem(R.id.menu);
        View kinds = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(kinds).containsAll(Arrays.asList("住宅", "商铺", "写字楼", "车位")));
        click(kinds, "商铺");
        CreateShopsActivity form = open(next());
        assertEquals("新增商铺", title(form));
        form.binding.btnSell.performClick();
        fillResidential(form, "民族大道临街商铺");
        assertEquals("商铺", Store.field(publish(form, "民族大道临街商铺"), "Property"));

        ARouter.getInstance().build("/uagent/myHouse").navigation();
        // Tab 0 holds sales. The row is found by room number 1501, which fillCommon set because no
        // room was picked on this form, and it shows the prices in 万 as 150万 and 145万.
        RecyclerView sale = MyListingsTest.list(open(next()), 0);
        assertTrue(boundTexts(rowOf(sale, "1501")).containsAll(Arrays.asList("150万", "145万")));
        // The row's edit button opens the same shop form under an edit title; the stored title
        // loads later, hence the wait.
        rowOf(sale, "1501").findViewById(R.id.btn_myhouse_cell_edit).performClick();
        CreateShopsActivity edit = open(next());
        assertEquals("编辑商铺(售)", title(edit));
        waitUntil(() -> shown(edit).contains("民族大道临街商铺"));
    }

    @Test
    public void publishesAnEntrustedHouse() {
        // The entrusted house is built here with only its property and estate, and is passed as a
        // serializable extra.
        House entrusted = new House();
        entrusted.setProperty("住宅");
        entrusted.getEstate().setName("凤岭名苑");
        ARouter.getInstance().build("/uagent/createEntrustHouse").withSerializable("house", entrusted).navigation();
        CreateEntrustHouseActivity form = open(next());
        // an entrustment names no city: the agent picks the current one
        form.binding.btnCity.performClick();
        // Tapping 南宁 in the dialog's list sets the model's city.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ld_list_view), "南宁");
        assertEquals("南宁", form.house.getCity());
        form.binding.btnSell.performClick();
        fillResidential(form, "凤岭名苑委托出售");
        assertEquals("住宅", Store.field(publish(form, "凤岭名苑委托出售"), "Property"));
    }

    @Test
    public void editsTheSaleOfAListing() {
        // Opens listing 1 of the store for a sale edit; waiting on isOpenSell lets the listing
        // load and open its sale section, and its price then reads 150.
        BaseHouseEditActivity.startEdit("/uagent/create/house", "1", BaseHouseEditActivity.EDIT_TYPE_SELL);
        CreateHouseActivity form = open(next());
        assertEquals("编辑房源(售)", title(form));
        waitUntil(() -> form.isOpenSell);
        assertEquals("150", form.house.getSalePrice());
        fillResidential(form, "凤岭名苑精装三房急售");
        // 148 is stored as 1480000 (148 × 10000), and reading record 1 shows the edit changed the
        // same record.
        form.house.setSalePrice("148");
        form.binding.btnPub.performClick();
        waitUntil(() -> "编辑成功！".equals(messageBox()));
        JSONObject stored = Host.standIn().store().get("houses", 1);
        assertEquals("凤岭名苑精装三房急售", Store.field(stored, "Title"));
        assertEquals("1480000", Store.field(stored, "SalePrice"));
    }

    @Test
    public void aRoomThatHasASaleListingBlocksTheSaleSection() {
        CreateHouseActivity form = openForm("/uagent/create/house", "住宅");
        // Sale is chosen before room 1 is picked. Once that room's existing sale listing is found,
        // tvHasSell shows and publishing asks again for rent or sale, so sale is no longer
        // selected.
        form.binding.btnSell.performClick();
        chooseRoom(form, 1);
        waitUntil(() -> form.binding.tvHasSell.getVisibility() == View.VISIBLE);
        waitUntil(() -> shown(form).contains("该房号已有出售房源（上架）"));
        form.binding.btnPub.performClick();
        assertEquals("请选择出租或出售", messageBox());
    }

    @Test
    public void aRequiredFieldLeftEmptyStopsThePublishing() {
        CreateHouseActivity form = openForm("/uagent/create/house", "住宅");
        form.binding.btnSell.performClick();
        // With nothing filled in, the first check to fail is the house source, so it runs before
        // the other field checks.
        form.binding.btnPub.performClick();
        assertEquals("请选择房屋来源", messageBox());
    }
}
