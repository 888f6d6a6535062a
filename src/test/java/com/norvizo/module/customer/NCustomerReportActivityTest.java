/*
 * Robolectric tests for reporting a new-house customer to projects. The report screen is opened
 * from the customer's row in the new-house tab, through openReport. Its first page lists projects
 * to report to, and clicking one asks for confirmation, stores a filing and opens the customer's
 * report list. Its second page lists projects already reported, and clicking one is refused with a
 * message while the filing count stays the same.
 */
package com.norvizo.module.customer;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.norvizo.R;
import com.norvizo.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.norvizo.host.Host.lastStored;
import static com.norvizo.host.Screens.row;
import static com.norvizo.host.Screens.rows;
import static com.norvizo.host.Screens.texts;
import static com.norvizo.host.Screens.title;
import static com.norvizo.module.customer.MyCustomerActivityTest.list;
import static com.norvizo.module.customer.MyCustomerActivityTest.openTab;
import static com.norvizo.host.Screens.rowOf;
import static com.norvizo.module.login.LoginSteps.confirmMessageBox;
import static com.norvizo.module.login.LoginSteps.messageBox;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static com.norvizo.module.login.LoginSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Reporting a new-house customer to projects, from the customer's row, and the customer's reports. */
@RunWith(RobolectricTestRunner.class)
public class NCustomerReportActivityTest {

    @Test
    public void reportsTheCustomerToAProjectAndShowsItsReports() {
        NCustomerReportActivity report = openReport("周先生");
        // The report screen's first fragment holds the projects the customer can still be reported
        // to.
        RecyclerView can = list(report, 0);
        waitUntil(() -> rowOf(can, "凤岭壹号") != null);
        rowOf(can, "凤岭壹号").performClick();
        // Clicking a project asks for confirmation by name. Confirming stores the filing, opens
        // the report list and finishes the report screen.
        assertEquals("是否报备凤岭壹号?", messageBox());
        confirmMessageBox();

        NCustomerReportDetailActivity reports = open(next());
        assertTrue(report.isFinishing());
        JSONObject filed = lastStored("filings");
        // The stored filing links project HouseId "2" to 周先生's phone.
        assertEquals("2", filed.getString("HouseId"));
        assertEquals("13600000004", filed.getJSONObject("Customer").getString("Phone"));
        assertEquals("报备详情", title(reports));
        RecyclerView list = reports.findViewById(R.id.list_view);
        waitUntil(() -> rows(list) == 2);
        // The new filing is the second of the two report rows. Its time appears only as the first
        // 16 characters of the stored Time.
        assertTrue(texts(row(list, 1)).containsAll(java.util.Arrays.asList("凤岭壹号", "报备时间：" + filed.getString("Time").substring(0, 16), "负责人：林经理")));
    }

    @Test
    public void refusesAProjectTheCustomerIsReportedTo() {
        NCustomerReportActivity report = openReport("钱女士");
        // The second fragment lists projects 钱女士 is already reported to, 江南华府 among them.
        RecyclerView reported = list(report, 1);
        waitUntil(() -> rowOf(reported, "江南华府") != null);
        int filings = Host.standIn().store().all("filings").size();
        rowOf(reported, "江南华府").performClick();
        assertEquals("该楼盘已经报备过，切勿重复报备！", messageBox());
        // The refusal must add nothing to the filings collection.
        assertEquals(filings, Host.standIn().store().all("filings").size());
    }

    /**
     * Opens the new-house tab, clicks the named customer's report button, and checks that the
     * title is "报备" followed by the name.
     */
    private static NCustomerReportActivity openReport(String name) {
        MyCustomerActivity customers = openTab(0);
        waitUntil(() -> rowOf(list(customers, 0), name) != null);
        rowOf(list(customers, 0), name).findViewById(R.id.layout_report).performClick();
        NCustomerReportActivity report = open(next());
        assertEquals("报备" + name, title(report));
        return report;
    }
}
