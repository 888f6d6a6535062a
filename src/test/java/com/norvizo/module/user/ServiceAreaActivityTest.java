package com.norvizo.module.user;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.norvizo.R;
import com.norvizo.host.Host;
import com.norvizo.module.home.HomeActivity;
import com.norvizo.module.login.LoginSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.norvizo.host.Screens.row;
import static com.norvizo.host.Screens.rows;
import static com.norvizo.host.Screens.texts;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static com.norvizo.module.login.LoginSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The agent's service regions, picked among the city's regions and their sections (downloaded at the first start). */
@RunWith(RobolectricTestRunner.class)
public class ServiceAreaActivityTest {

    private static String region() {
        // User 1 is the agent who is logged in, and Region holds a JSON string that the tests
        // parse before comparing.
        return Host.standIn().store().get("users", 1).getString("Region");
    }

    @Test
    public void profileFromTheDrawerSavesRegionsWithTheirSections() {
        HomeActivity home = LoginSteps.loginToHome(LoginSteps.initToLogin());
        home.findViewById(R.id.layout_header).performClick();
        UserInfoActivity profile = open(next());
        TextView areaText = profile.findViewById(R.id.service_area_tv);
        // The profile shows the saved region once it has loaded, and only then is the area row
        // clicked.
        waitUntil(() -> "青秀区".equals(areaText.getText().toString()));
        profile.findViewById(R.id.service_area_layout).performClick();
        ServiceAreaActivity2 areas = open(next());
        RecyclerView list = areas.findViewById(R.id.recyclerView);
        // Two rows: row 0 holds the saved 青秀区 with its section 凤岭, and row 1 opens the section
        // picker for another region.
        assertEquals(2, rows(list));
        assertTrue(texts(row(list, 0)).contains("凤岭"));

        row(list, 1).findViewById(R.id.areaLayout).performClick();
        Intent pickIntent = next();
        AccessAreaActivity2 sections = open(pickIntent);
        RecyclerView sectionList = sections.findViewById(R.id.recyclerView);
        assertEquals("大学路", texts(row(sectionList, 0)).get(0));
        row(sectionList, 0).findViewById(R.id.areaLayout).performClick();
        // Backing out of the picker sets its result intent, which is then passed to the editor as
        // RESULT_OK so the editor adds the picked section.
        sections.onBackPressed();
        shadowOf(areas).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(sections).getResultIntent());

        shadowOf(areas).clickMenuItem(R.id.submit);
        waitUntil(areas::isFinishing);
        // Both sides are parsed, so whitespace and key order in the saved string do not matter;
        // the result is the old region plus 西乡塘区 with 大学路.
        assertEquals(JSON.parse("[{\"Region\":\"青秀区\",\"Area\":[\"凤岭\"]},{\"Region\":\"西乡塘区\",\"Area\":[\"大学路\"]}]"), JSON.parse(region()));
    }

    @Test
    public void oneRegionSavesTheSectionPickedInIt() {
        LoginSteps.initToLogin();
        // Logs in without passing through the home screen before the ARouter call.
        Host.logIn();
        // The region extra is a JSON object with region and smallArea keys, and labelJson is a
        // JSON array of label strings.
        ARouter.getInstance().build("/uagent/ServiceArea")
                .withString("region", "{\"region\":\"青秀区\",\"smallArea\":\"凤岭\"}")
                .withString("labelJson", "[\"勤奋\"]").navigation();
        ServiceAreaActivity areas = open(next());
        RecyclerView list = areas.findViewById(R.id.recyclerView);
        row(list, 1).findViewById(R.id.areaLayout).performClick();
        Intent pickIntent = next();
        AccessAreaActivity section = open(pickIntent);
        RecyclerView sectionList = section.findViewById(R.id.recyclerView);
        row(sectionList, 0).findViewById(R.id.areaLayout).performClick();
        shadowOf(section).clickMenuItem(R.id.submit);
        // Here the picker saves by itself on submit, so the store already holds the new region
        // before any result goes back to the editor.
        waitUntil(section::isFinishing);
        assertEquals(JSON.parse("{\"region\":\"西乡塘区\",\"smallArea\":\"大学路\"}"), JSON.parse(region()));

        // Only the picker's result code is passed, with no data, and on it the editor finishes.
        shadowOf(areas).receiveResult(pickIntent, shadowOf(section).getResultCode(), null);
        assertTrue(areas.isFinishing());
    }
}
