/*
 * Tests the tutor button on the profile, whose target screen depends on user 1's Parent record.
 * When Parent is empty, the bind screen takes the tutor's phone, saves the tutor's name and a
 * pending status, and the profile then shows "name(phone)" once it gets the result back. When
 * Parent holds the seeded tutor, the same button opens the bound-tutor screen.
 */
package com.norvizo.module.user;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norvizo.R;
import com.norvizo.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.norvizo.host.Screens.shown;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static com.norvizo.module.login.LoginSteps.type;
import static com.norvizo.module.login.LoginSteps.waitUntil;
import static com.norvizo.module.user.UserInfoActivityTest.openProfile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The agent's tutor: bound by the tutor's phone from the profile, or shown once bound. */
@RunWith(RobolectricTestRunner.class)
public class TutorBindActivityTest {

    @Test
    public void bindsATutorByPhone() {
        // Clearing Parent must happen before openProfile, because the profile reads it when it
        // loads and picks the screen the button opens.
        Host.standIn().store().get("users", 1).put("Parent", new JSONObject());
        UserInfoActivity profile = openProfile();
        profile.findViewById(R.id.btn_tutor).performClick();
        Intent bindIntent = next();
        TutorBindActivity bind = open(bindIntent);
        type(bind, R.id.tutor_phone, "13800000002");
        bind.findViewById(R.id.btn_submit).performClick();
        // Submit saves and closes the screen, so waiting for finish means the store is already
        // written.
        waitUntil(bind::isFinishing);
        JSONObject parent = Host.standIn().store().get("users", 1).getJSONObject("Parent");
        assertEquals("李娜", parent.getString("ParentName"));
        // The name comes from the user with that phone, and a new binding waits for approval as
        // 待审.
        assertEquals("待审", parent.getString("Status"));

        // The profile updates only once it gets the bind screen's RESULT_OK back by hand.
        shadowOf(profile).receiveResult(bindIntent, Activity.RESULT_OK, null);
        TextView tutor = profile.findViewById(R.id.user_tutor);
        waitUntil(() -> "李娜(13800000002)".equals(tutor.getText().toString()));
    }

    @Test
    public void showsTheBoundTutor() {
        openProfile().findViewById(R.id.btn_tutor).performClick();
        ShowBindingAdvisorActivity shown = open(next());
        // The seeded tutor is already approved, so the screen shows 通过 with the name and phone.
        assertTrue(shown(shown).containsAll(Arrays.asList("李娜", "13800000002", "通过")));
    }
}
