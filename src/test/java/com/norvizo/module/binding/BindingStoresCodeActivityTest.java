/*
 * Drives store binding from its two entry points and checks the results in the backend store of
 * Host.standIn(). After registration, the choose screen opens the binding screen with
 * "isRegister", which shows the head-picture area. A known store code then updates the agent's
 * store, status and uploaded picture. From the profile, an unknown code is refused and the store
 * is left as it was; with the default status, the same button shows the bound store instead.
 */
package com.norvizo.module.binding;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.norvizo.R;
import com.norvizo.common.cropper.CropSteps;
import com.norvizo.host.Host;
import com.norvizo.module.user.UserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.norvizo.host.Screens.shown;
import static com.norvizo.module.login.LoginSteps.messageBox;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static com.norvizo.module.login.LoginSteps.type;
import static com.norvizo.module.login.LoginSteps.waitUntil;
import static com.norvizo.module.user.UserInfoActivityTest.openProfile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Binding a store: after registering (with a head picture) or from the profile, and showing the bound one. */
@RunWith(RobolectricTestRunner.class)
public class BindingStoresCodeActivityTest {

    /**
     * Reads user 1 again on every call, so the checks see what the screens changed.
     */
    private static JSONObject agent() {
        return Host.standIn().store().get("users", 1);
    }

    @Test
    public void newAgentChoosesToBindAStoreWithAHeadPicture() throws Exception {
        Host.logIn();
        ARouter.getInstance().build("/uagent/chooseBind").navigation();
        ChooseBindActivity choose = open(Host.nextStartedActivity());
        choose.findViewById(R.id.btn_bind_store).performClick();
        Intent bindIntent = next();
        // The registration path sets isRegister, and that flag makes the binding screen show the
        // head-picture area.
        assertTrue(bindIntent.getBooleanExtra("isRegister", false));
        BindingStoresCodeActivity bind = open(bindIntent);
        assertEquals(View.VISIBLE, bind.findViewById(R.id.head_portrait_layout).getVisibility());

        // Crops a picture into the header view; the submit below uploads it as the agent's
        // Picture.
        CropSteps.crop(bind, bind.findViewById(R.id.header_view));
        type(bind, R.id.store_code_et, "NN002");
        bind.findViewById(R.id.btn_submit).performClick();
        waitUntil(bind::isFinishing);
        assertEquals("南宁西乡塘店", agent().getJSONObject("Store").getString("Name"));
        assertEquals("待审", agent().getString("StoreBindedStatus"));
        // The agent's new Picture value must name a file the backend received.
        assertNotNull(Host.standIn().uploaded(agent().getString("Picture")));

        // Feeds the binding screen's result code back to the choose screen by hand; on it, the
        // choose screen finishes with RESULT_OK.
        shadowOf(choose).receiveResult(bindIntent, shadowOf(bind).getResultCode(), null);
        assertTrue(choose.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
    }

    @Test
    public void storeCodeTheStoreDoesNotKnowIsRefused() {
        // With this status the profile's store button opens the binding screen; with the default
        // status it opens ShowBindStoresCodeActivity, as the last test shows.
        agent().put("StoreBindedStatus", "未绑定");
        UserInfoActivity profile = openProfile();
        profile.findViewById(R.id.btn_store).performClick();
        BindingStoresCodeActivity bind = open(next());
        // Opened without isRegister, so there is no head-picture area.
        assertEquals(View.GONE, bind.findViewById(R.id.head_portrait_layout).getVisibility());
        type(bind, R.id.store_code_et, "XX999");
        bind.findViewById(R.id.btn_submit).performClick();
        waitUntil(() -> "门店编码不存在".equals(messageBox()));
        // The refused code leaves the agent's store at NN001, and the screen stays open.
        assertEquals("NN001", agent().getJSONObject("Store").getString("Code"));
        assertFalse(bind.isFinishing());
    }

    @Test
    public void profileShowsTheBoundStore() {
        openProfile().findViewById(R.id.btn_store).performClick();
        ShowBindStoresCodeActivity shown = open(next());
        // The bound store's name and code both appear among the screen's texts.
        assertTrue(shown(shown).containsAll(java.util.Arrays.asList("南宁青秀店", "NN001")));
    }
}
