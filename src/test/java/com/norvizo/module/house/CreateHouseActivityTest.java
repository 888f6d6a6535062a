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
import com.norvizo.standin.Store;
import com.norvizo.module.login.LoginSteps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static com.norvizo.host.Screens.row;
import static com.norvizo.host.Screens.rows;
import static com.norvizo.host.Screens.texts;
import static com.norvizo.host.Screens.title;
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

    @Before
    public void startToHome() {
        LoginSteps.loginToHome(LoginSteps.initToLogin());
    }

    private static <T extends Activity> T openForm(String route) {
        ARouter.getInstance().build(route).withString("property", "住宅").navigation();
        return open(next());
    }

    /** Picks 凤岭名苑 3栋 1单元, floor 15, and the room at index on /uagent/choiceHouse, as the form opens it. */
    private static void chooseRoom(BaseCreateHouseActivity form, int index) {
        form.binding.btnEstate.performClick();
        Intent choiceIntent = next();
        Activity choice = open(choiceIntent);
        choice.findViewById(R.id.btn_estate).performClick();
        Intent searchIntent = next();
        Activity search = open(searchIntent);
        type(search, R.id.et_search, "凤岭");
        RecyclerView estates = search.findViewById(R.id.recycler_view);
        waitUntil(() -> rows(estates) == 1);
        row(estates, 0).performClick();
        shadowOf(choice).receiveResult(searchIntent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        for (int id : new int[]{R.id.btn_building, R.id.btn_unit}) {
            choice.findViewById(id).performClick();
            Intent listIntent = next();
            Activity list = open(listIntent);
            row((ListView) list.findViewById(R.id.list_view), 0).performClick();
            shadowOf(choice).receiveResult(listIntent, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        }
        type(choice, R.id.et_floor, "15");
        choice.findViewById(R.id.layout_search).performClick();
        GridView rooms = choice.findViewById(R.id.gridView);
        waitUntil(() -> rooms.getAdapter().getCount() == 2);
        row(rooms, index).performClick();
        waitUntil(choice::isFinishing);
        shadowOf(form).receiveResult(choiceIntent, Activity.RESULT_OK, shadowOf(choice).getResultIntent());
    }

    /** What every kind needs, a picture from the album (white) included; the screen's own fields are set by the caller. */
    private static void fillCommon(BaseCreateHouseActivity form, String title) {
        House house = form.house;
        house.setHouseSource("门店接待");
        house.setTitle(title);
        house.setSize("120");
        house.setAddress("青秀区凤岭北路8号");
        house.setBuildingCondition("采光好，南北通透，精装修");
        house.setSpecialSkills("小区绿化好，近地铁站出口");
        house.setPresentSituation("自住");
        house.getOwner().setName("陈先生");
        house.getOwner().setPhone("13711112222");
        Pictures.pickFromAlbum(form, form.findViewById(R.id.pictrue_container), 1);
        form.binding.checkboxAgreement.setChecked(true);
    }

    private static JSONObject publish(BaseCreateHouseActivity form, String title) {
        form.binding.btnPub.performClick();
        waitUntil(() -> "添加成功！ 要继续添加吗？".equals(messageBox()));
        return Host.standIn().store().find("houses", Collections.singletonMap("Title", title));
    }

    @Test
    public void publishesAResidentialListingOfAFreeRoomWithMarkedPictures() throws Exception {
        CreateHouseActivity form = openForm("/uagent/create/house");
        assertEquals("新增房源", title(form));
        chooseRoom(form, 0);
        assertEquals("1501", form.house.getRoomNum());
        form.binding.btnAddOwner.performClick();
        Intent ownerIntent = next();
        Activity owner = open(ownerIntent);
        type(owner, R.id.owner_name, "陈太太");
        type(owner, R.id.owner_phone, "13722223333");
        owner.findViewById(R.id.btn_ok).performClick();
        shadowOf(form).receiveResult(ownerIntent, Activity.RESULT_OK, shadowOf(owner).getResultIntent());
        form.binding.btnSell.performClick();
        fillCommon(form, "凤岭名苑精装三房");
        House house = form.house;
        for (String[] set : new String[][]{{"精装", "南北", "电梯", "2008", "学区小学", "商品房"}}) {
            house.setDecoration(set[0]);
            house.setOrientations(set[1]);
            house.setStair(set[2]);
            house.setBuildingAge(set[3]);
            house.setNearSchool(set[4]);
            house.setOwnership(set[5]);
        }
        house.setRoom("3");
        house.setHall("2");
        house.setToilet("2");
        house.setBalcony("1");
        house.setSalePrice("150");
        house.setSaleLowPrice("145");
        house.setFirstPayment("45");
        house.setMonthlyPayments("5000");
        house.setLoanAmount("100");

        JSONObject stored = publish(form, "凤岭名苑精装三房");
        assertEquals("1500000", stored.getString("SalePrice"));
        assertTrue(stored.toJSONString().contains("陈太太"));
        assertEquals("凤岭名苑", Store.field(stored, "Estate.Name"));
        String path = stored.getJSONArray("Files").getString(0);
        // the picture carries the stand-in's watermark (green) at its bottom right
        byte[] uploaded = Host.standIn().uploaded(path);
        Bitmap marked = BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length);
        int mark = marked.getPixel(marked.getWidth() * 90 / 100, marked.getHeight() * 94 / 100);
        assertTrue(Integer.toHexString(mark), Color.green(mark) > 150 && Color.red(mark) < 80);
    }

    @Test
    public void aRoomThatHasASaleListingBlocksTheSaleSection() {
        CreateHouseActivity form = openForm("/uagent/create/house");
        form.binding.btnSell.performClick();
        chooseRoom(form, 1);
        waitUntil(() -> form.binding.tvHasSell.getVisibility() == View.VISIBLE);
        waitUntil(() -> texts(form.getWindow().getDecorView()).contains("该房号已有出售房源（上架）"));
        form.binding.btnPub.performClick();
        assertEquals("请选择出租或出售", messageBox());
    }

    @Test
    public void aRequiredFieldLeftEmptyStopsThePublishing() {
        CreateHouseActivity form = openForm("/uagent/create/house");
        form.binding.btnSell.performClick();
        form.binding.btnPub.performClick();
        assertEquals("请选择房屋来源", messageBox());
    }
}
