/*
 * Tests of the agent's profile screen. openProfile logs in, opens the screen by its route and
 * waits until the labels are filled, and TutorBindActivityTest reuses it. One test checks the
 * shown fields and a cropped head picture that is uploaded after a confirm box. The other edits
 * the labels text and checks that it is saved as a tag list.
 */
package com.norvizo.module.user;

import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.common.cropper.CropSteps;
import com.norvizo.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static com.norvizo.host.Screens.texts;
import static com.norvizo.host.Screens.title;
import static com.norvizo.module.login.LoginSteps.confirmMessageBox;
import static com.norvizo.module.login.LoginSteps.messageBox;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static com.norvizo.module.login.LoginSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    /** The seeded agent's profile, opened as the drawer's header opens it, once loaded. */
    public static UserInfoActivity openProfile() {
        // Logs in without the home screen, so the profile is the first screen started after login.
        Host.logIn();
        ARouter.getInstance().build("/uagent/user/info").navigation();
        UserInfoActivity screen = open(Host.nextStartedActivity());
        TextView labels = screen.findViewById(R.id.label_agent_tv);
        // The labels text is filled only after the profile loads, so a non-empty length means the
        // other fields are ready too.
        waitUntil(() -> labels.length() > 0);
        return screen;
    }

    @Test
    public void showsTheProfileAndSavesACroppedHeadPicture() throws Exception {
        UserInfoActivity screen = openProfile();
        assertEquals("个人资料", title(screen));
        List<String> shown = texts(screen.findViewById(R.id.scrollView));
        for (String s : new String[]{"李娜(13800000002)", "已认证", "南宁青秀店", "勤奋、专业", "青秀区"}) {
            // The text is the failure message, so a failing run names the missing text.
            assertTrue(s, shown.contains(s));
        }

        // Cropping the header picture leads to a confirm box before anything is uploaded.
        CropSteps.crop(screen, screen.findViewById(R.id.header_view));
        assertEquals("是否上传新的头像?", messageBox());
        confirmMessageBox();
        waitUntil(() -> !Host.standIn().store().get("users", 1).getString("Picture").isEmpty());
        assertNotNull(Host.standIn().uploaded(Host.standIn().store().get("users", 1).getString("Picture")));
        waitUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void labelsAreWrittenAndSaved() {
        openProfile().findViewById(R.id.label_agent_layout).performClick();
        AgentLabelActivity labels = open(next());
        EditText text = labels.findViewById(R.id.label_et);
        // The tags are shown joined by "、", and saving splits the text on it, so "勤奋、专业、诚信"
        // becomes the three-element Tags array.
        assertEquals("勤奋、专业", text.getText().toString());
        text.setText("勤奋、专业、诚信");
        shadowOf(labels).clickMenuItem(R.id.submit);
        waitUntil(labels::isFinishing);
        assertEquals(Arrays.asList("勤奋", "专业", "诚信"), Host.standIn().store().get("users", 1).getJSONArray("Tags"));
    }
}
