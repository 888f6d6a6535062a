/*
 * A Robolectric test that opens the customer picker by route and clicks a buyer's row. The row
 * posts a HouseSeeEvent on the default EventBus. The test instance subscribes only around that
 * click, keeps the event in a field, and checks the event's id and phone and that the picker
 * finishes.
 */
package com.norvizo.module.customer;

import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.module.house_see.event.HouseSeeEvent;
import com.norvizo.module.login.LoginSteps;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.norvizo.host.Screens.rowOf;
import static com.norvizo.host.Screens.title;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static com.norvizo.module.login.LoginSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The customer picker as the viewing booking opens it for a house on sale. */
@RunWith(RobolectricTestRunner.class)
public class ChooseCustomerActivityTest {

    /**
     * The last HouseSeeEvent delivered while this test was registered; it stays null until the row
     * click posts one.
     */
    private HouseSeeEvent chosen;

    @Subscribe
    public void onEvent(HouseSeeEvent event) {
        chosen = event;
    }

    @Test
    public void picksABuyerForTheViewing() {
        LoginSteps.loginToHome(LoginSteps.initToLogin());
        // The picker is opened with index 1 and must show the title "选择客户".
        ARouter.getInstance().build("/uagent/chooseCustomer").withInt("index", 1).navigation();
        ChooseCustomerActivity picker = open(next());
        assertEquals("选择客户", title(picker));
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        waitUntil(() -> rowOf(list, "孙先生") != null);

        // The subscription covers only the click. With EventBus's default posting thread mode, the
        // event reaches onEvent before performClick returns. Unregistering at once keeps this
        // instance off the default bus for later tests.
        EventBus.getDefault().register(this);
        rowOf(list, "孙先生").performClick();
        EventBus.getDefault().unregister(this);
        // 孙先生's row must hand over customer id "1" and his phone number.
        assertEquals("1", chosen.getId());
        assertEquals("13600000001", chosen.getPhone());
        assertTrue(picker.isFinishing());
    }
}
