/*
 * Tests the new-house screens: the project list filtered by property type, a project's detail with
 * its house types, residents and report link, sharing a project, a house type's detail, and
 * reporting a customer to a project. Some tests log in through the full first-start chain and
 * others through Host.logIn(). The share test adds a server route that returns a generated PNG
 * cover and installs a package under WeChat's name, then reads the shared text from the
 * ShareAction log tag. The report test checks the notice dialog's delayed OK button and the new
 * filing in the store.
 */
package com.norvizo.module.newhouse;

import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.norvizo.R;
import com.norvizo.common.share.ShareDialog;
import com.norvizo.host.Host;
import com.norvizo.module.customer.NCustomerReportDetailActivity;
import com.norvizo.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

import java.time.Duration;

import static com.norvizo.host.Screens.row;
import static com.norvizo.host.Screens.rows;
import static com.norvizo.host.Screens.shown;
import static com.norvizo.host.Screens.texts;
import static com.norvizo.module.login.LoginSteps.confirmMessageBox;
import static com.norvizo.module.login.LoginSteps.initToLogin;
import static com.norvizo.module.login.LoginSteps.loginToHome;
import static com.norvizo.module.login.LoginSteps.messageBox;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static com.norvizo.module.login.LoginSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The new-house screens against the stand-in: project list, house type, reporting customers to a project. */
@RunWith(RobolectricTestRunner.class)
public class NewHouseTest {

    @Test
    public void listShowsTheProjectsOfThePropertyAskedForAndItsFilterLiftsIt() {
        loginToHome(initToLogin());
        // The property extra narrows the first load to one property type, which gives one project
        // row.
        ARouter.getInstance().build("/uagent/newHouseList").withString("property", "别墅").navigation();
        NewHouseListActivity list = open(next());
        RecyclerView projects = list.findViewById(R.id.recyclerView);
        waitUntil(() -> texts(projects).contains("凤岭壹号"));
        assertEquals(1, rows(projects));

        list.findViewById(R.id.btn_filter_house_property).performClick();
        ListView properties = list.findViewById(R.id.container_house_property).findViewById(R.id.simple_filter_listview1);
        // The first entry of the property filter lifts that narrowing, so both projects show.
        row(properties, 0).performClick();
        waitUntil(() -> rows(projects) == 2);

        // The second project row opens a screen with "1" as its id extra.
        projects.getChildAt(1).performClick();
        assertEquals("1", next().getStringExtra("id"));
    }

    @Test
    public void projectDetailLeadsToItsHouseTypesResidentsAndReport() {
        Host.logIn();
        NewHouseDetailsActivity project = project();
        // The project's area text is shown once project() has seen the detail load.
        assertTrue(shown(project).contains("56000㎡"));
        // Row 1 of the detail's house types links to house type 2.
        row(project.recyclerView, 1).performClick();
        assertEquals("2", next().getStringExtra("id"));

        project.findViewById(R.id.btn_resident_personnel).performClick();
        ResidentPersonnelActivity residents = open(next());
        RecyclerView staff = residents.findViewById(R.id.recycler_view);
        assertTrue(texts(row(staff, 0)).contains("黄经理"));

        project.findViewById(R.id.btn_report).performClick();
        assertEquals("江南华府", next().getStringExtra("houseName"));
    }

    @Test
    public void projectIsSharedWithItsCover() {
        loginToHome(initToLogin());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 40 by 30 bitmap compressed to PNG gives real image bytes for the cover route to
        // return.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Those bytes are served for the cover path, and the project's FrontCover field is pointed
        // at that file before the detail loads.
        Host.standIn().route("GET", "uploads/cover.png", true, r -> new StandInServer.Reply(200, "image/png", png.toByteArray()));
        Host.standIn().store().get("newHouses", 1).put("FrontCover", "cover.png");
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // The shadow package manager is told that a package with WeChat's name is installed before
        // the share button is pressed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);

        project().findViewById(R.id.btn_share).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.youjv_share_wechat).performClick();
        // The share is read from the first log entry under the ShareAction tag, which must hold
        // both the share title and the project's page path.
        waitUntil(() -> !ShadowLog.getLogsForTag("ShareAction").isEmpty());
        String shared = ShadowLog.getLogsForTag("ShareAction").get(0).msg;
        assertTrue(shared, shared.contains("安家靓盘推荐") && shared.contains("N/1.html"));
    }

    /** The detail of the project 江南华府, loaded. */
    private static NewHouseDetailsActivity project() {
        ARouter.getInstance().build("/uagent/newHouseDetails").withString("id", "1").navigation();
        NewHouseDetailsActivity project = open(next());
        // project() returns only after the detail's house-type list has its two rows.
        waitUntil(() -> rows(project.recyclerView) == 2);
        return project;
    }

    @Test
    public void houseTypeShowsItsProjectAndReportsToIt() {
        Host.logIn();
        ARouter.getInstance().build("/uagent/houseType").withString("id", "2").navigation();
        HouseTypeDetailsActivity type = open(next());
        waitUntil(() -> texts(type.binding.getRoot()).contains("江南华府"));
        assertTrue(texts(type.binding.getRoot()).contains("￥15600元/套"));

        type.binding.btnReport.performClick();
        // The house type's report button passes its project's id, 1, as houseId.
        assertEquals("1", next().getStringExtra("houseId"));
    }

    @Test
    public void reportsACustomerToTheProjectAfterItsNoticeIsRead() {
        Host.logIn();
        ARouter.getInstance().build("/uagent/newHouseReport").withString("houseId", "1").withString("houseName", "江南华府").navigation();
        NewHouseReportActivity report = open(next());
        // The report screen holds two fragments, one listing customers that can be reported and
        // one listing those already reported. Their lists are taken from the fragments' views only
        // once both fragments exist.
        waitUntil(() -> report.getSupportFragmentManager().getFragments().size() == 2);
        RecyclerView can = list(report, 0), reported = list(report, 1);
        waitUntil(() -> rows(can) == 1 && rows(reported) == 1);
        assertTrue(texts(row(can, 0)).contains("周先生"));

        row(reported, 0).performClick();
        // Picking a customer who was already reported is refused at once with a message box.
        assertEquals("该客户已经报备过，切勿重复报备！", messageBox());
        row(can, 0).performClick();
        assertEquals("您确定要报备吗?", messageBox());
        confirmMessageBox();
        // After confirming, a notice dialog opens whose OK button starts disabled. Idling the main
        // looper for 10 seconds lets its timer enable the button.
        View read = ShadowDialog.getLatestDialog().findViewById(R.id.btnOK);
        assertFalse(read.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(read.isEnabled());
        read.performClick();

        // The store held two filings before, so the new one makes three and is the last in the
        // list.
        waitUntil(() -> Host.standIn().store().all("filings").size() == 3);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JSONObject filing = Host.standIn().store().all("filings").get(2);
        assertEquals("1", filing.getString("HouseId"));
        assertEquals("周先生", filing.getJSONObject("Customer").getString("name"));
        // After the toast the app opens the customer's report details, whose second row names the
        // project's manager.
        NCustomerReportDetailActivity reports = open(next());
        RecyclerView shownReports = reports.findViewById(R.id.list_view);
        waitUntil(() -> rows(shownReports) == 2);
        assertTrue(texts(row(shownReports, 1)).contains("负责人：黄经理"));
    }

    /**
     * Fragment order follows page order: 0 holds the customers that can be reported and 1 those
     * already reported.
     */
    private static RecyclerView list(NewHouseReportActivity report, int page) {
        return report.getSupportFragmentManager().getFragments().get(page).getView().findViewById(R.id.recyclerView);
    }
}
