package com.norvizo.module.blockade;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.module.login.LoginSteps;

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
        ARouter.getInstance().build("/uagent/blockadeHistory").withString("houseId", "1").withInt("houseType", 1).navigation();
        BlockadeHistoryActivity blockade = open(next());
        waitUntil(() -> String.join("|", boundTexts(blockade.findViewById(com.norvizo.R.id.layout_body))).contains("业主暂不出售"));
        assertTrue(texts(blockade.findViewById(com.norvizo.R.id.layout_body)).contains("审  核  人:  王经理(13900000001)"));
    }
}
