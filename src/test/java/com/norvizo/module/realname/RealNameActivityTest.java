/*
 * Covers the real-name check against the store reached through Host.standIn(). It submits name,
 * number and a cropped ID picture from the profile, shows that a submission without the picture is
 * refused, and opens the preview of a rejected check, which leads back to the form. idCard reads
 * the first idCards entry, whose card number differs from the one typed, so the tests can tell
 * whether a submit reached the store.
 */
package com.norvizo.module.realname;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.norvizo.R;
import com.norvizo.common.cropper.CropSteps;
import com.norvizo.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.norvizo.host.Screens.text;
import static com.norvizo.host.Screens.texts;
import static com.norvizo.module.login.LoginSteps.messageBox;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static com.norvizo.module.login.LoginSteps.type;
import static com.norvizo.module.login.LoginSteps.waitUntil;
import static com.norvizo.module.user.UserInfoActivityTest.openProfile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The real-name check: sent with the ID picture from the profile, refused without it, its state shown. */
@RunWith(RobolectricTestRunner.class)
public class RealNameActivityTest {

    private static JSONObject idCard() {
        return Host.standIn().store().get("idCards", 1);
    }

    @Test
    public void sendsNameNumberAndIdPicture() throws Exception {
        // Clearing the user's status makes the profile's auth button open the form. The third test
        // shows that a rejected status opens the preview instead.
        Host.standIn().store().get("users", 1).put("IdCardStatus", "");
        openProfile().findViewById(R.id.btn_auth).performClick();
        RealNameActivity screen = open(next());
        type(screen, R.id.real_name_et, "张伟");
        type(screen, R.id.id_card_et, "450102199001015678");
        // CropSteps fills the ID image view. Without it the submit is refused, as the next test
        // shows.
        CropSteps.crop(screen, screen.findViewById(R.id.id_card_img));
        screen.findViewById(R.id.btn_submit).performClick();
        // Finishing marks the end of the submit, so the store is read only after it.
        waitUntil(screen::isFinishing);
        assertEquals("450102199001015678", idCard().getString("CardNo"));
        assertEquals("待审", idCard().getString("IdCardStatus"));
        // The FilePath saved with the card must point at an uploaded file.
        assertNotNull(Host.standIn().uploaded(idCard().getString("FilePath")));
        // The pending status is also written to the user record.
        assertEquals("待审", Host.standIn().store().get("users", 1).getString("IdCardStatus"));
    }

    @Test
    public void sendingWithoutTheIdPictureIsRefused() {
        // This test opens the form by its route after logging in, rather than from the profile.
        Host.logIn();
        ARouter.getInstance().build("/uagent/RealName").navigation();
        RealNameActivity screen = open(Host.nextStartedActivity());
        type(screen, R.id.real_name_et, "张伟");
        type(screen, R.id.id_card_et, "450102199001015678");
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals("请上传身份证照片", messageBox());
        // The stored number is still the original, so the refused submit wrote nothing.
        assertEquals("450102199001011234", idCard().getString("CardNo"));
    }

    @Test
    public void previewShowsTheCheckAndSendsARejectedOneAgain() {
        // The rejected status is set on both records: the card supplies the preview's text, and
        // the user record decides which screen the profile opens.
        idCard().put("IdCardStatus", "驳回");
        Host.standIn().store().get("users", 1).put("IdCardStatus", "驳回");
        openProfile().findViewById(R.id.btn_auth).performClick();
        PreviewRealNameActivity preview = open(next());
        TextView realName = preview.findViewById(R.id.real_name_tv);
        // The test waits for the name field to fill, which shows the check has loaded.
        waitUntil(() -> realName.length() > 0);
        assertTrue(texts(preview.findViewById(R.id.scrollView)).containsAll(Arrays.asList("驳回", "张伟", "450102199001011234")));

        View resubmit = preview.findViewById(R.id.btn_resubmit);
        assertEquals(View.VISIBLE, resubmit.getVisibility());
        resubmit.performClick();
        Intent again = next();
        // The resubmit intent carries the stored card number, and the reopened form shows the
        // stored name.
        assertEquals("450102199001011234", again.getStringExtra("idCard"));
        RealNameActivity screen = open(again);
        assertEquals("张伟", text(screen, R.id.real_name_et));
    }
}
