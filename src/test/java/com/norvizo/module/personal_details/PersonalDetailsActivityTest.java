/*
 * Opens the personal page by clicking the profile header and checks the name, thirteen count rows,
 * the second tab's label and an honour count of zero. It then uploads an honour: the upload screen
 * picks a photo through CropSteps from the first grid cell and submits, and the stored honour's
 * first picture must have an uploaded file. Handing the upload screen's result back to the details
 * page makes it show one honour.
 */
package com.norvizo.module.personal_details;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.TextView;

import com.norvizo.R;
import com.norvizo.common.cropper.CropSteps;
import com.norvizo.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.norvizo.host.Screens.row;
import static com.norvizo.host.Screens.rows;
import static com.norvizo.host.Screens.text;
import static com.norvizo.host.Screens.texts;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static com.norvizo.module.login.LoginSteps.waitUntil;
import static com.norvizo.module.user.UserInfoActivityTest.openProfile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The agent's personal page from the profile's header: its counts, tabs and honours, and an honour uploaded. */
@RunWith(RobolectricTestRunner.class)
public class PersonalDetailsActivityTest {

    @Test
    public void showsCountsAndTabsAndUploadsAnHonour() throws Exception {
        openProfile().findViewById(R.id.layout_header).performClick();
        PersonalDetailsActivity details = open(next());
        assertEquals("张伟", text(details, R.id.user_name));
        RecyclerView counts = details.findViewById(R.id.count_recycler_view);
        // The counts arrive asynchronously, so the test waits for all 13 rows.
        waitUntil(() -> rows(counts) == 13);
        assertTrue(texts(row(counts, 0)).contains("出售房源"));
        TabLayout tabs = details.findViewById(R.id.tab_layout);
        assertEquals("工作履历", tabs.getTabAt(1).getText().toString());
        TextView honors = details.findViewById(R.id.honor_count);
        // The whole label is compared, so the count must read zero before anything is uploaded.
        waitUntil(() -> "荣誉(0)".equals(honors.getText().toString()));

        details.findViewById(R.id.btn_upload_honor).performClick();
        // The intent is kept so the same request can be passed back to receiveResult later.
        Intent uploadIntent = next();
        PersonalUpLoadHonorActivity upload = open(uploadIntent);
        GridView grid = upload.findViewById(R.id.pictrue_container);
        // Clicks the first grid cell, at position 0 with id 0, to start picking a picture.
        grid.performItemClick(row(grid, 0), 0, 0);
        CropSteps.pickPhoto(upload);
        upload.findViewById(R.id.btn_submit).performClick();
        waitUntil(upload::isFinishing);
        // The store is read only after the upload screen finishes. The first entry in Pictures is
        // the name the file was uploaded under.
        String picture = Host.standIn().store().get("honors", 1).getJSONArray("Pictures").getString(0);
        assertNotNull(Host.standIn().uploaded(picture));

        // The test delivers the upload screen's result code to the details page itself, with no
        // data, and the page then reloads its count.
        shadowOf(details).receiveResult(uploadIntent, shadowOf(upload).getResultCode(), null);
        waitUntil(() -> "荣誉(1)".equals(honors.getText().toString()));
    }
}
