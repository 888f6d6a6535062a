/*
 * Drives a signed-in agent from a used-house detail screen into that listing's blockade record,
 * then checks the reason and the approver shown there. The test logs in to home and routes to the
 * detail screen with an id and a title. It waits for the blockade row to become visible, clicks
 * it, and waits for the record screen's bound texts before it reads the approver line.
 */
package com.norvizo.module.blockade;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.module.login.LoginSteps;
import com.norvizo.module.usedhouse.UsedHouseDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.norvizo.host.Screens.boundTexts;
import static com.norvizo.host.Screens.texts;
import static org.junit.Assert.assertTrue;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static com.norvizo.module.login.LoginSteps.waitUntil;

/** A sale listing's blockade record, as its detail screen opens it. */
@RunWith(RobolectricTestRunner.class)
public class BlockadeHistoryActivityTest {

    @Test
    public void showsTheBlockadeAndWhoApprovedIt() {
        LoginSteps.loginToHome(LoginSteps.initToLogin());
        ARouter.getInstance().build("/uagent/usedHouseDetail").withString("id", "1").withString("title", "凤岭名苑").navigation();
        UsedHouseDetailActivity detail = open(next());
        // the row shows for a listing that has a blockade record
        waitUntil(() -> detail.findViewById(R.id.layout_blockade).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.layout_blockade).performClick();
        BlockadeHistoryActivity blockade = open(next());
        // The record loads asynchronously, so the test waits on the bound texts joined with a
        // separator. The approver check on the next line reads the plain texts only after that
        // wait.
        waitUntil(() -> String.join("|", boundTexts(blockade.findViewById(R.id.layout_body))).contains("业主暂不出售"));
        assertTrue(texts(blockade.findViewById(R.id.layout_body)).contains("审  核  人:  王经理(13900000001)"));
    }
}
