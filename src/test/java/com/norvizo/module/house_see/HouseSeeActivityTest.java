/*
 * Opens the viewing screen for listing 1 with the estate's name and coordinates, hands it the
 * customer through the event the chooser would post, types a date and time and submits. The test
 * then finds the viewing in the store by its booked date and time.
 */
package com.norvizo.module.house_see;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.norvizo.R;
import com.norvizo.host.Host;
import com.norvizo.module.house_see.event.HouseSeeEvent;
import com.norvizo.module.login.LoginSteps;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static com.norvizo.module.login.LoginSteps.messageBox;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static com.norvizo.module.login.LoginSteps.type;
import static com.norvizo.module.login.LoginSteps.waitUntil;
import static org.junit.Assert.assertEquals;

/** Booking a customer's viewing of a sale listing, as its detail screen opens it. */
@RunWith(RobolectricTestRunner.class)
public class HouseSeeActivityTest {

    @Test
    public void booksAViewingForTheChosenCustomer() {
        LoginSteps.loginToHome(LoginSteps.initToLogin());
        ARouter.getInstance().build("/uagent/houseSee").withString("id", "1").withInt("type", 1)
                .withString("name", "凤岭名苑").withString("lng", "108.42").withString("lat", "22.81").navigation();
        HouseSeeActivity see = open(next());
        // the customer chooser hands its pick on as an event
        HouseSeeEvent customer = new HouseSeeEvent();
        customer.setId("1");
        customer.setName("孙先生");
        customer.setPhone("13600000001");
        customer.setSex(true);
        // A plain post reaches only subscribers registered at that moment, so the screen must
        // already be open when the event is posted.
        EventBus.getDefault().post(customer);
        type(see, R.id.tv_seeDate, "2027-01-10");
        type(see, R.id.tv_seeTime, "10:00");
        see.findViewById(R.id.btn_submit).performClick();
        waitUntil(() -> "提交预约成功".equals(messageBox()));
        // BookDate is the typed date and time joined by one space, and type 1 comes back as
        // HouseType Sale.
        JSONObject stored = Host.standIn().store().find("viewings", Collections.singletonMap("BookDate", "2027-01-10 10:00"));
        assertEquals("1", stored.getString("ScheduleId"));
        assertEquals("Sale", stored.getString("HouseType"));
    }
}
