/*
 * Logs in and opens my reports. Setup waits until the fragment manager holds both fragments and
 * each fragment's recycler shows two rows: fragment 0 holds new-house reports and fragment 1 loan
 * reports. The tests then filter new-house reports by status, open a report's viewing code, and
 * open and modify the second loan report. After each step they check what the store behind
 * Host.standIn() holds.
 */
package com.norvizo.module.report;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.norvizo.R;
import com.norvizo.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.norvizo.host.Screens.row;
import static com.norvizo.host.Screens.rows;
import static com.norvizo.host.Screens.shown;
import static com.norvizo.host.Screens.texts;
import static com.norvizo.module.login.LoginSteps.messageBox;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static com.norvizo.module.login.LoginSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My reports against the stand-in: new-house reports with their filter and viewing code, loan reports with detail and modify. */
@RunWith(RobolectricTestRunner.class)
public class MyReportTest {

    private MyReportActivity reports;
    private RecyclerView newHouse, loan;

    @Before
    public void openMyReports() {
        Host.logIn();
        ARouter.getInstance().build("/uagent/myReport").navigation();
        reports = open(next());
        // The fragments are added after the activity opens, so the test waits for both before
        // looking up their views.
        waitUntil(() -> reports.getSupportFragmentManager().getFragments().size() == 2);
        // The two lists share one view id and are told apart only by fragment index.
        newHouse = reports.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        loan = reports.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recyclerView);
        // The two lists load separately, so the wait covers both.
        waitUntil(() -> rows(newHouse) == 2 && rows(loan) == 2);
    }

    @Test
    public void newHouseReportsFilterByStatus() {
        // The menu item opens the filter, whose views are then found under newHouseReportFilter.
        shadowOf(reports).clickMenuItem(R.id.menu);
        GridView status = reports.findViewById(R.id.newHouseReportFilter).findViewById(R.id.statusScrollGridView);
        // Clicks the third status cell in the grid.
        row(status, 2).performClick();
        reports.findViewById(R.id.newHouseReportFilter).findViewById(R.id.button_confirm).performClick();

        // After the filter is confirmed, one of the two reports remains.
        waitUntil(() -> rows(newHouse) == 1);
        assertTrue(texts(row(newHouse, 0)).containsAll(java.util.Arrays.asList("凤岭壹号", "张伟   13800000001", "林经理    13900000012")));
    }

    @Test
    public void aReportThatMayBeViewedShowsItsViewingCode() {
        // The second new-house row has the look button that leads to the viewing code.
        row(newHouse, 1).findViewById(R.id.look_btn_layout).performClick();
        WatchingCodeActivity code = open(next());
        assertTrue(shown(code).contains("江南华府"));
    }

    @Test
    public void loanReportShowsItsDetailAndIsModified() {
        assertTrue(texts(row(loan, 1)).contains("张伟  13800000001"));
        row(loan, 1).findViewById(R.id.details_btn).performClick();
        LoanReportDetailActivity detail = open(next());
        // The detail's texts are read from its binding root once the customer name has loaded.
        waitUntil(() -> texts(detail.binding.getRoot()).contains("卫先生"));

        LoanReportModifyActivity modify = modify();
        modify.binding.edtUserName.setText("卫先生乙");
        modify.findViewById(R.id.btn_loan).performClick();
        waitUntil(modify::isFinishing);
        // RESULT_OK tells the caller the modification was saved.
        assertEquals(Activity.RESULT_OK, shadowOf(modify).getResultCode());
        // The new name is read back from the report's Current object.
        assertEquals("卫先生乙", Host.standIn().store().get("loanReports", 1).getJSONObject("Current").getString("name"));

    }

    @Test
    public void modifyNeedsTheCustomerAndAnUnlockedReport() {
        LoanReportModifyActivity modify = modify();
        modify.binding.edtUserName.setText("");
        modify.findViewById(R.id.btn_loan).performClick();
        // An empty customer name is refused with a message before the report is saved.
        waitUntil(() -> "客户姓名不能为空".equals(messageBox()));

        modify.binding.edtUserName.setText("卫先生");
        JSONObject report = Host.standIn().store().get("loanReports", 1);
        // Locking the stored report makes the next submit fail with the locked message.
        report.put("IsLock", true);
        modify.findViewById(R.id.btn_loan).performClick();
        waitUntil(() -> "已锁定，不能再修改".equals(messageBox()));
        // The screen stays open and the stored name keeps its earlier value.
        assertFalse(modify.isFinishing());
        assertEquals("卫先生", report.getJSONObject("Current").getString("Name"));
    }

    /** The rejected loan report opened for modifying from its row. */
    private LoanReportModifyActivity modify() {
        // Both modify tests reach the modify screen through the second loan row, so a change in
        // row order affects them both.
        row(loan, 1).findViewById(R.id.modify_btn).performClick();
        return open(next());
    }
}
