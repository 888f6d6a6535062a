/*
 * Robolectric tests that fill in and submit the add forms for new-house, rent, second-hand and
 * loan customers, then read what the store recorded through lastStored. Each form is reached
 * through a route or the customer tab's add dialog, and filled with the shared fill helper. After
 * submitting, the test answers the message box that follows. One test sends a result back to the
 * customer list to check that the list reloads. The last test checks that a bad submission leaves
 * the store unchanged.
 */
package com.norvizo.module.customer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.host.Host;
import com.norvizo.module.login.LoginSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.norvizo.host.Host.lastStored;
import static com.norvizo.host.Screens.click;
import static com.norvizo.host.Screens.rows;
import static com.norvizo.host.Screens.title;
import static com.norvizo.module.customer.MyCustomerActivityTest.list;
import static com.norvizo.module.customer.MyCustomerActivityTest.openTab;
import static com.norvizo.host.Screens.rowOf;
import static com.norvizo.module.login.LoginSteps.confirmMessageBox;
import static com.norvizo.module.login.LoginSteps.messageBox;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static com.norvizo.module.login.LoginSteps.type;
import static com.norvizo.module.login.LoginSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The add forms of each kind of customer, as the customer tabs and the work panel open them. */
@RunWith(RobolectricTestRunner.class)
public class AddCustomerActivityTest {

    @Test
    public void addsANewHouseCustomerFromItsTab() {
        // Opening the new-house tab (index 0) also logs in.
        MyCustomerActivity customers = openTab(0);
        waitUntil(() -> rowOf(list(customers, 0), "钱女士") != null);
        // The row count before adding is the baseline for the one-row growth checked at the end.
        int before = rows(list(customers, 0));
        customers.findViewById(R.id.layout_add_customer).performClick();
        // The add button shows a dialog, and its "直接添加" choice is what launches the new-house
        // form.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "直接添加");
        // The Intent is kept so the customer screen can later receive the form's result against
        // the same request.
        Intent request = next();
        AddNewHouseCustomerActivity form = open(request);
        assertEquals("添加新房客户", title(form));
        fill(form, "王先生", "13600000009");
        form.findViewById(R.id.layout_submit).performClick();
        // A successful submit asks whether to keep adding. Cancelling that question must finish
        // the form, as the next assertion checks.
        waitUntil(() -> messageBox() != null && messageBox().contains("是否继续新增"));
        ShadowDialog.getLatestDialog().findViewById(R.id.message_box_btn_cancel).performClick();

        assertTrue(form.isFinishing());
        JSONObject stored = lastStored("schedules");
        assertEquals("王先生", stored.getString("CustomerName"));
        // The new-house form records trade type "新", while the rent and second-hand forms record
        // "租" and "售".
        assertEquals("新", stored.getString("TtradeType"));
        // Sending RESULT_OK back to the customer screen is what makes it reload; the tab then
        // shows one more row than before.
        shadowOf(customers).receiveResult(request, Activity.RESULT_OK, null);
        waitUntil(() -> rows(list(customers, 0)) == before + 1);
    }

    @Test
    public void addsSecondHandAndRentCustomers() {
        LoginSteps.loginToHome(LoginSteps.initToLogin());
        // Each entry holds a route, the title its form must show, and the trade type it must
        // store.
        String[][] kinds = {{"/uagent/addRentHouseCustomer", "添加租房客户", "租"}, {"/uagent/addOldHouseCustomer", "添加二手房客户", "售"}};
        for (String[] kind : kinds) {
            // isWorkIn is true only for the second-hand route, so only that pass hands over to the
            // customer list afterwards.
            ARouter.getInstance().build(kind[0]).withBoolean("isWorkIn", kind[2].equals("售")).navigation();
            // Both routes open the same AddOldHouseCustomerActivity; the rent pass differs in
            // title, trade type and the visible rent-price row.
            AddOldHouseCustomerActivity form = open(next());
            assertEquals(kind[1], title(form));
            assertEquals(kind[2].equals("租") ? View.VISIBLE : View.GONE, form.findViewById(R.id.layout_rent_price).getVisibility());
            fill(form, "周先生", "13600000008");
            // The rent pass types its maximum into the rent-price field and the second-hand pass
            // into the price field, yet both must store "100" as MaxPrice.
            type(form, kind[2].equals("租") ? R.id.edt_rent_price_max : R.id.edt_price_max, "100");
            form.findViewById(R.id.layout_submit).performClick();
            waitUntil(() -> messageBox() != null && messageBox().contains("是否继续新增"));
            ShadowDialog.getLatestDialog().findViewById(R.id.message_box_btn_cancel).performClick();
            assertEquals(kind[2], lastStored("schedules").getString("TtradeType"));
            assertEquals("100", lastStored("schedules").getString("MaxPrice"));
        }
        // from the work panel the second-hand form hands over to the second-hand customers
        Intent list = next();
        assertEquals(MyCustomerActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(1, list.getIntExtra("position", 0));
    }

    @Test
    public void addsALoanCustomer() {
        LoginSteps.loginToHome(LoginSteps.initToLogin());
        // With isWorkIn false the loan form only sets a result, which is checked after the message
        // box is confirmed.
        ARouter.getInstance().build("/uagent/addLoanCustomer").withBoolean("isWorkIn", false).navigation();
        AddLoanCustomerActivity form = open(next());
        fill(form, "韩先生", "13400000009");
        type(form, R.id.edt_amount, "80");
        form.findViewById(R.id.layout_submit).performClick();
        waitUntil(() -> messageBox() != null);
        confirmMessageBox();

        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // Loan customers go to the loanBookings collection, under Name and Amount rather than
        // CustomerName and MaxPrice.
        assertEquals("韩先生", lastStored("loanBookings").getString("Name"));
        assertEquals("80", lastStored("loanBookings").getString("Amount"));
    }

    @Test
    public void formRefusesAMissingNameAndABadPhone() {
        LoginSteps.loginToHome(LoginSteps.initToLogin());
        ARouter.getInstance().build("/uagent/addNewHouseCustomer").navigation();
        AddNewHouseCustomerActivity form = open(next());
        // The schedules count before submitting lets the test prove that neither refused submit
        // stored a record.
        int before = Host.standIn().store().all("schedules").size();
        form.findViewById(R.id.layout_submit).performClick();
        // With every field empty, the missing name is reported first.
        assertEquals("请输入客户姓名", messageBox());

        // "1360000" has only seven digits, so the phone check refuses it even though the name is
        // now filled.
        fill(form, "王先生", "1360000");
        form.findViewById(R.id.layout_submit).performClick();
        assertEquals("请您输入正确格式手机号码", messageBox());
        assertEquals(before, Host.standIn().store().all("schedules").size());
    }

    /**
     * Types the name and phone into their fields and writes the customer source straight into its
     * TextView, since all three forms share these ids.
     */
    private static void fill(Activity form, String name, String phone) {
        type(form, R.id.edt_name, name);
        type(form, R.id.edt_phone, phone);
        ((TextView) form.findViewById(R.id.tv_customer_src)).setText("网络");
    }
}
