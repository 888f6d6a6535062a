/*
 * Opens the report screen for listing 2 of agent 2 after logging in, then picks reasons from its
 * list, types details and submits, checking each prompt and the complaint that ends up in the
 * store. Both tests share this setup and differ only in how much of the form they fill in.
 */
package com.norvizo.module.house_report;

import android.widget.ListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.norvizo.R;
import com.norvizo.host.Host;
import com.norvizo.host.Pictures;
import com.norvizo.module.login.LoginSteps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static com.norvizo.host.Screens.row;
import static com.norvizo.module.login.LoginSteps.confirmMessageBox;
import static com.norvizo.module.login.LoginSteps.messageBox;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static com.norvizo.module.login.LoginSteps.type;
import static com.norvizo.module.login.LoginSteps.waitUntil;
import static org.junit.Assert.assertEquals;

/** Reporting another agent's sale listing as false, as its detail screen opens the report. */
@RunWith(RobolectricTestRunner.class)
public class HouseReportActivityTest {

    private HouseReportActivity report;
    private ListView reasons;

    @Before
    public void openReport() {
        LoginSteps.loginToHome(LoginSteps.initToLogin());
        // Type 1 is a sale listing, as the class comment says.
        ARouter.getInstance().build("/uagent/houseReport").withString("id", "2").withInt("type", 1).withString("agentId", "2").navigation();
        report = open(next());
        reasons = report.findViewById(R.id.listView);
    }

    @Test
    public void reportsWithAReasonDetailsAndAPicture() {
        // performItemClick takes the view, its position and its id; row 1 stands for 已售出, which
        // Issue stores as a one-item JSON array.
        reasons.performItemClick(row(reasons, 1), 1, 1);
        type(report, R.id.edit_context, "已于上周售出");
        Pictures.pickFromAlbum(report, report.findViewById(R.id.pictrue_container), 1);
        // Submitting first asks for confirmation, and only confirming sends the report.
        report.findViewById(R.id.btn_submit).performClick();
        assertEquals("确定举报该房源？", messageBox());
        confirmMessageBox();
        waitUntil(() -> "举报提交成功".equals(messageBox()));
        JSONObject stored = Host.standIn().store().find("complaints", Collections.singletonMap("Content", "已于上周售出"));
        assertEquals("[\"已售出\"]", stored.getString("Issue"));
        assertEquals(1, stored.getJSONArray("Files").size());
    }

    @Test
    public void aReportNeedsAReasonAndDetails() {
        // The reason is checked before the details: with nothing picked the reason message comes,
        // and with a reason but no details the details message comes.
        report.findViewById(R.id.btn_submit).performClick();
        assertEquals("请至少选择一个举报原因", messageBox());
        reasons.performItemClick(row(reasons, 0), 0, 0);
        report.findViewById(R.id.btn_submit).performClick();
        assertEquals("请填写详细原因", messageBox());
    }
}
