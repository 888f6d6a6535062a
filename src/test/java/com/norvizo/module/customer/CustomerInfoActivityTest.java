/*
 * Robolectric tests that open the new-house, second-hand and loan customer details from their tab
 * rows through openRow. openRow also checks each screen's title and waits for the name to appear.
 * The two editable kinds are switched to editing with the R.id.menu item, changed, submitted, and
 * then checked in the store behind Host.standIn(). The loan detail is only read.
 */
package com.norvizo.module.customer;

import android.app.Activity;
import android.widget.TextView;

import com.norvizo.R;
import com.norvizo.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import static com.norvizo.host.Screens.title;
import static com.norvizo.module.customer.MyCustomerActivityTest.list;
import static com.norvizo.module.customer.MyCustomerActivityTest.openTab;
import static com.norvizo.host.Screens.rowOf;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static com.norvizo.module.login.LoginSteps.type;
import static com.norvizo.module.login.LoginSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each kind of customer's detail as its row opens it, read-only until 编辑, then saved. */
@RunWith(RobolectricTestRunner.class)
public class CustomerInfoActivityTest {

    @Test
    public void newHouseCustomerIsEditedAndSaved() {
        // Tab 0's row for 钱女士 opens the new-house detail titled "客户详情".
        Activity info = openRow(0, "客户详情", "钱女士");
        // Choosing the R.id.menu item turns on editing, which the enabled remark field confirms.
        info.onOptionsItemSelected(new RoboMenuItem(R.id.menu));
        assertTrue(info.findViewById(R.id.edt_remark).isEnabled());
        type(info, R.id.edt_remark, "想要三房");
        info.findViewById(R.id.layout_submit).performClick();
        // 钱女士 is record 2 in schedules. The save is confirmed once her Remark holds the typed
        // text.
        waitUntil(() -> "想要三房".equals(Host.standIn().store().get("schedules", 2).getString("Remark")));
        assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());
        // After the save, the form returns to read-only.
        waitUntil(() -> !info.findViewById(R.id.edt_remark).isEnabled());
    }

    @Test
    public void secondHandCustomerIsEditedAndSaved() {
        Activity info = openRow(1, "二手房客户详情", "孙先生");
        info.onOptionsItemSelected(new RoboMenuItem(R.id.menu));
        type(info, R.id.edt_price_max, "150");
        info.findViewById(R.id.layout_submit).performClick();
        // 孙先生 is schedules record 1. His new MaxPrice must be stored while his CustomerName stays
        // unchanged.
        waitUntil(() -> "150".equals(Host.standIn().store().get("schedules", 1).getString("MaxPrice")));
        assertEquals("孙先生", Host.standIn().store().get("schedules", 1).getString("CustomerName"));
    }

    @Test
    public void loanCustomerIsShown() {
        Activity info = openRow(3, "客户信息", "蒋女士");
        // The loan detail opens with its name field disabled, and it is given no edit step here.
        assertFalse(info.findViewById(R.id.edt_name).isEnabled());
        assertEquals("状态：已撤单", ((TextView) info.findViewById(R.id.txv_status)).getText().toString());
    }

    /** The detail the first row of a tab opens, once it shows the customer. */
    private static Activity openRow(int tab, String title, String name) {
        MyCustomerActivity customers = openTab(tab);
        // The tab loads its rows after opening, so the row is awaited before it is clicked.
        waitUntil(() -> rowOf(list(customers, tab), name) != null);
        rowOf(list(customers, tab), name).performClick();
        Activity info = open(next());
        assertEquals(title, title(info));
        TextView nameView = info.findViewById(R.id.edt_name);
        // The detail fills its fields after it opens, so the helper returns only once the name
        // field shows the expected name.
        waitUntil(() -> name.equals(nameView.getText().toString()));
        return info;
    }
}
