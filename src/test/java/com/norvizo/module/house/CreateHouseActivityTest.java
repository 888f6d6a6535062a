package com.norvizo.module.house;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.module.login.LoginSteps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.norvizo.host.Screens.title;
import static com.norvizo.module.login.LoginSteps.messageBox;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static org.junit.Assert.assertEquals;

/** The listing forms of each kind, as the agent fills them in and publishes them against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CreateHouseActivityTest {

    @Before
    public void startToHome() {
        LoginSteps.loginToHome(LoginSteps.initToLogin());
    }

    @Test
    public void aRequiredFieldLeftEmptyStopsThePublishing() {
        ARouter.getInstance().build("/uagent/create/house").withString("property", "住宅").navigation();
        CreateHouseActivity form = open(next());
        assertEquals("新增房源", title(form));
        form.findViewById(R.id.btn_pub).performClick();
        assertEquals("请选择出租或出售", messageBox());
        form.binding.btnSell.performClick();
        form.findViewById(R.id.btn_pub).performClick();
        assertEquals("请选择房屋来源", messageBox());
    }
}
