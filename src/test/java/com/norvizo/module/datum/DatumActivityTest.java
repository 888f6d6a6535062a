package com.norvizo.module.datum;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupMenu;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.host.Host;
import com.norvizo.module.house.CreateHouseActivityTest;
import com.norvizo.module.house.CreateDatumHouseActivity;
import com.norvizo.module.login.LoginSteps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.Arrays;
import java.util.Collections;

import static com.norvizo.host.Screens.row;
import static com.norvizo.host.Screens.rowOf;
import static com.norvizo.host.Screens.rows;
import static com.norvizo.host.Screens.shown;
import static com.norvizo.host.Screens.texts;
import static com.norvizo.module.login.LoginSteps.confirmMessageBox;
import static com.norvizo.module.login.LoginSteps.messageBox;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static com.norvizo.module.login.LoginSteps.type;
import static com.norvizo.module.login.LoginSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Owner data: the list with its filter, a record turned into a sale listing, the owner's contact. */
@RunWith(RobolectricTestRunner.class)
public class DatumActivityTest {

    /**
     * Runs before every test, so each one starts on a fresh home screen; initToLogin's result is
     * passed to loginToHome, which fixes their order.
     */
    @Before
    public void startToHome() {
        LoginSteps.loginToHome(LoginSteps.initToLogin());
    }

    /** The owner data list as its route opens it, with its two records loaded. */
    private static DatumActivity openDatum() {
        // navigation() starts the activity, and next() takes the intent it started; open() builds
        // the activity from that intent, so the route must be followed before next is called.
        ARouter.getInstance().build("/uagent/datum").navigation();
        DatumActivity datum = open(next());
        // Returning only once the list holds two rows keeps callers from counting rows of a list
        // that is still loading.
        waitUntil(() -> rows((RecyclerView) datum.findViewById(R.id.recycler_view)) == 2);
        return datum;
    }

    @Test
    public void filtersByOwnerAndTurnsARecordIntoASaleListing() {
        DatumActivity datum = openDatum();
        RecyclerView records = datum.findViewById(R.id.recycler_view);
        datum.findViewById(R.id.btn_filter).performClick();
        waitUntil(() -> datum.findViewById(R.id.edt_host_name) != null);
        // Advancing the main looper clock by 600 ms lets main-thread work scheduled within that
        // delay run before the field is typed into.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        type(datum, R.id.edt_host_name, "何先生");
        datum.findViewById(R.id.button_confirm).performClick();
        // Filtering by the owner's name leaves one of the two seeded records.
        waitUntil(() -> rows(records) == 1);

        row(records, 0).findViewById(R.id.layout_add_house).performClick();
        // The menu the record's add button just showed; its click listener is called with the
        // first item, as a tap on that item would do.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        Intent formIntent = next();
        CreateDatumHouseActivity form = open(formIntent);
        // The form is filled by the same helper the house-form tests use, and publishing waits
        // until the form reports it is in the sale state.
        CreateHouseActivityTest.fillResidential(form, "凤岭名苑业主直售");
        waitUntil(() -> CreateHouseActivityTest.isOpenSell(form));
        form.findViewById(R.id.btn_pub).performClick();
        waitUntil(() -> "添加成功！".equals(messageBox()));
        confirmMessageBox();
        // A published form finishes with RESULT_OK, and the store then holds a house whose
        // HouseSource field matches the value looked up.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertNotNull(Host.standIn().store().find("houses", Collections.singletonMap("HouseSource", "优居")));
    }

    @Test
    public void aRecordShowsTheOwnersPricesAndOpensItsDetail() {
        RecyclerView records = openDatum().findViewById(R.id.recycler_view);
        // rowOf picks the row whose texts include the estate name; all three labels must appear in
        // that one row.
        View record = rowOf(records, "凤岭名苑");
        assertTrue(texts(record).containsAll(Arrays.asList("售:148万", "租:3500元/月", "自住/1单元/精装/120㎡/青秀区")));
        record.findViewById(R.id.txv_detail).performClick();
        DatumDetailActivity detail = open(next());
        // The detail loads asynchronously, so the test waits for the price text before it checks
        // the other fields.
        waitUntil(() -> shown(detail).contains("148万元"));
        assertTrue(shown(detail).containsAll(Arrays.asList("3500元/月", "现状：自住")));
    }

    @Test
    public void showsTheOwnerOfARecord() {
        // The owner screen is reached directly by its route, with the record id passed as a string
        // extra.
        ARouter.getInstance().build("/uagent/datumHouseOwner").withString("id", "1").navigation();
        DatumHouseOwnerActivity owner = open(next());
        waitUntil(() -> shown(owner).contains("13300000001"));
        assertTrue(shown(owner).contains("何先生"));
    }
}
