package com.norvizo.module.feedback;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.norvizo.host.Host.lastStored;
import static com.norvizo.host.Screens.row;
import static com.norvizo.host.Screens.rows;
import static com.norvizo.host.Screens.texts;
import static com.norvizo.module.login.LoginSteps.messageBox;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static com.norvizo.module.login.LoginSteps.type;
import static com.norvizo.module.login.LoginSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Feedback from the settings screen, and my feedback with its replies. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    private FeedbackActivity feedback;

    @Before
    public void openFromSettings() {
        Host.logIn();
        ARouter.getInstance().build("/uagent/setting").navigation();
        open(next()).findViewById(R.id.btn_feedback).performClick();
        feedback = open(next());
    }

    @Test
    public void feedbackIsSentAndShownInMyFeedback() {
        type(feedback, R.id.feedback_content, "希望支持夜间模式");
        feedback.findViewById(R.id.btn_submit).performClick();
        waitUntil(() -> "提交成功".equals(messageBox()));
        assertEquals("希望支持夜间模式", lastStored("feedbacks").getString("Contents"));

        // Robolectric's clickMenuItem delivers the options item to the activity as a tap on it
        // would.
        shadowOf(feedback).clickMenuItem(R.id.btn_my_feedback);
        RecyclerView list = open(next()).findViewById(R.id.feedback_list);
        // The other list test sees two rows before anything is added, so three rows here means the
        // new feedback was added, and it is listed first.
        waitUntil(() -> rows(list) == 3);
        assertTrue(texts(row(list, 0)).contains("希望支持夜间模式"));
    }

    @Test
    public void emptyFeedbackIsRefused() {
        // Input of only spaces counts as empty; the refusal is shown at once, without waiting.
        type(feedback, R.id.feedback_content, "  ");
        feedback.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入反馈内容", messageBox());
    }

    @Test
    public void myFeedbackShowsRepliesAndTakesOne() {
        shadowOf(feedback).clickMenuItem(R.id.btn_my_feedback);
        MyFeedbackActivity mine = open(next());
        RecyclerView list = mine.findViewById(R.id.feedback_list);
        waitUntil(() -> rows(list) == 2);
        // The second row shows a reply with its author's name written before the reply text.
        assertTrue(texts(row(list, 1)).contains("王经理已记录，谢谢"));

        // Tapping the first row's comment icon reveals the reply panel that the next lines fill in
        // and send.
        row(list, 0).findViewById(R.id.img_comment).performClick();
        assertEquals(View.VISIBLE, mine.findViewById(R.id.layout_comment).getVisibility());
        type(mine, R.id.edt_comment, "已优化，请再试");
        mine.findViewById(R.id.btn_comment).performClick();
        // Once the reply has been sent, the first row shows it prefixed with the logged-in agent's
        // name.
        waitUntil(() -> texts(row(list, 0)).contains("张伟已优化，请再试"));
        // The first row corresponds to store record 2; its first comment holds exactly the typed
        // text.
        assertEquals("已优化，请再试", Host.standIn().store().get("feedbacks", 2).getJSONArray("Comments").getJSONObject(0).getString("Contents"));
    }
}
