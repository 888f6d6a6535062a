/*
 * Tests for customer follow-ups. One path opens a customer's list from that customer's row on the
 * customer screen, adds a follow-up with one album picture, and returns a result so the list
 * reloads. The other path routes straight to the add form and checks that blank text is refused.
 * The store's followUps collection is read to confirm what was or was not saved.
 */
package com.norvizo.module.followup;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.norvizo.R;
import com.norvizo.host.Host;
import com.norvizo.host.Pictures;
import com.norvizo.module.customer.MyCustomerActivity;
import com.norvizo.module.customer.MyCustomerActivityTest;
import com.norvizo.module.login.LoginSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.norvizo.host.Host.lastStored;
import static com.norvizo.host.Screens.rowOf;
import static com.norvizo.host.Screens.rows;
import static com.norvizo.host.Screens.title;
import static com.norvizo.module.login.LoginSteps.confirmMessageBox;
import static com.norvizo.module.login.LoginSteps.messageBox;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static com.norvizo.module.login.LoginSteps.type;
import static com.norvizo.module.login.LoginSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A customer's follow-ups as its row opens them, and a follow-up added there with a picture. */
@RunWith(RobolectricTestRunner.class)
public class FollowUpListActivityTest {

    @Test
    public void listsACustomersFollowUpsAndAddsOneWithAPicture() throws Exception {
        // openTab and list come from the customer tests; they open the customer screen at tab 1
        // and return that tab's recycler view.
        MyCustomerActivity customers = MyCustomerActivityTest.openTab(1);
        RecyclerView buyers = MyCustomerActivityTest.list(customers, 1);
        // The buyer list loads asynchronously, so the row is waited for before its follow-up
        // button is clicked.
        waitUntil(() -> rowOf(buyers, "孙先生") != null);
        rowOf(buyers, "孙先生").findViewById(R.id.layout_follow_up).performClick();
        FollowUpListActivity followUps = open(next());
        assertEquals("跟进记录", title(followUps));
        RecyclerView list = followUps.findViewById(R.id.recyclerView);
        waitUntil(() -> rowOf(list, "客户周末看房") != null);
        // The count is taken after the load, so the final check expects exactly one more row than
        // this.
        int before = rows(list);

        followUps.findViewById(R.id.add_btn).performClick();
        // The intent is kept because receiveResult further on must name the same request to
        // deliver the result to the list.
        Intent request = next();
        AddFollowUpActivity add = open(request);
        assertEquals("新增跟进", title(add));
        type(add, R.id.follow_up_tv, "客户想看三楼");
        // pickFromAlbum puts one picture into the form's picture container, which is why Files
        // below has size 1.
        Pictures.pickFromAlbum(add, add.findViewById(R.id.pictrue_container), 1);
        add.findViewById(R.id.sub_btn).performClick();
        waitUntil(() -> "新增跟进消息成功".equals(messageBox()));
        JSONObject added = lastStored("followUps");
        assertEquals("客户想看三楼", added.getString("Content"));
        // The Type value is not typed by the user; it comes from the row the list was opened from.
        assertEquals("二手房客户", added.getString("Type"));
        assertEquals(1, added.getJSONArray("Files").size());
        confirmMessageBox();
        // Confirming the success message finishes the add form.
        assertTrue(add.isFinishing());

        // Robolectric does not deliver the result by itself; handing RESULT_OK back to the list
        // makes it reload with the new entry.
        shadowOf(followUps).receiveResult(request, Activity.RESULT_OK, new Intent());
        waitUntil(() -> rows(list) == before + 1);
    }

    @Test
    public void refusesAFollowUpWithNoText() {
        LoginSteps.loginToHome(LoginSteps.initToLogin());
        ARouter.getInstance().build("/uagent/AddFollowUp").withString("dataId", "1").withString("type", "二手房").navigation();
        AddFollowUpActivity add = open(next());
        // The size before the attempt lets the last line prove that the refused submit stored
        // nothing.
        int before = Host.standIn().store().all("followUps").size();
        type(add, R.id.follow_up_tv, "  ");
        add.findViewById(R.id.sub_btn).performClick();
        assertEquals("跟进信息不能为空", messageBox());
        assertEquals(before, Host.standIn().store().all("followUps").size());
    }
}
