/*
 * Covers a listing's survey screens after login: the list screen opens the update screen, whose
 * form is checked, filled with a time, a remark and pictures in three groups, and submitted. The
 * update screen's result is handed back to the list by hand, and the list must then show one
 * survey waiting for approval. The second test opens the rules page from the update screen, checks
 * the address it loads, grants storage permissions and downloads the rules picture to external
 * storage.
 */
package com.norvizo.module.house_survey;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.host.Pictures;
import com.norvizo.module.login.LoginSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static com.norvizo.host.Screens.boundTexts;
import static com.norvizo.host.Screens.click;
import static com.norvizo.host.Screens.loadedUrl;
import static com.norvizo.host.Screens.row;
import static com.norvizo.host.Screens.rows;
import static com.norvizo.module.login.LoginSteps.confirmMessageBox;
import static com.norvizo.module.login.LoginSteps.messageBox;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static com.norvizo.module.login.LoginSteps.type;
import static com.norvizo.module.login.LoginSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A listing's surveys, as its detail screen opens them: none yet, one submitted, then waiting for approval; the rules page and its download. */
@RunWith(RobolectricTestRunner.class)
public class HouseSurveyActivityTest {

    @Test
    public void submitsASurveyThatThenWaitsForApproval() {
        LoginSteps.loginToHome(LoginSteps.initToLogin());
        ARouter.getInstance().build("/uagent/houseSurvey").withString("id", "1").withInt("type", 1)
                .withString("houseStatus", "上架").withString("property", "住宅").navigation();
        HouseSurveyActivity surveys = open(next());
        // The button bar shows once the listing's surveys have loaded; it is the way to add the
        // first survey.
        waitUntil(() -> surveys.findViewById(R.id.btn_layout).getVisibility() == View.VISIBLE);
        surveys.findViewById(R.id.btn_confirm).performClick();
        Intent updateIntent = next();
        HouseSurveyUpdateActivity update = open(updateIntent);
        // Confirming with no date stops at the date check before anything is sent.
        update.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请选择勘察时间", messageBox());
        type(update, R.id.date_picker, "2026-12-18");
        type(update, R.id.tev_remark, "三房两厅，采光好");
        // The three containers get one, three and two pictures in turn.
        Pictures.pickFromAlbum(update, update.findViewById(R.id.picture_container_room), 1);
        Pictures.pickFromAlbum(update, update.findViewById(R.id.picture_container_indoor), 3);
        Pictures.pickFromAlbum(update, update.findViewById(R.id.picture_container_environment), 2);
        update.findViewById(R.id.btn_confirm).performClick();
        // The first confirm accepts the submit prompt; the second closes the success box.
        confirmMessageBox();
        waitUntil(() -> "提交成功！".equals(messageBox()));
        confirmMessageBox();
        // The update screen's result code is handed back with no data, after which the list
        // reloads and holds one survey marked 待审.
        shadowOf(surveys).receiveResult(updateIntent, shadowOf(update).getResultCode(), null);

        RecyclerView list = surveys.findViewById(R.id.recyclerView_survey);
        waitUntil(() -> rows(list) == 1);
        waitUntil(() -> String.join("|", boundTexts(row(list, 0))).contains("待审"));
    }

    @Test
    public void theRulesOfSurveysOpenAsAWebPageAndDownload() {
        LoginSteps.loginToHome(LoginSteps.initToLogin());
        ARouter.getInstance().build("/uagent/houseSurveyUpdate").withString("id", "1").withInt("type", 1).navigation();
        HouseSurveyUpdateActivity update = open(next());
        update.findViewById(R.id.house_survey_prompt).performClick();
        HouseSurveyPromptActivity rules = open(next());
        assertEquals("http://debug.agency.example/shikan.html", loadedUrl(rules));

        // Storage permissions are granted first so that saving the picture is not refused.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(rules).clickMenuItem(R.id.btn_download);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "下载图片(JPG)");
        // The success box carries the saved file's absolute path, and a non-empty file shows that
        // bytes were written.
        File saved = new File(Environment.getExternalStorageDirectory(), "ExampleCo/uAgent/实勘管理制度.jpg");
        waitUntil(() -> ("下载成功，图片已保存到：" + saved.getAbsolutePath()).equals(messageBox()));
        assertTrue(saved.length() > 0);
    }
}
