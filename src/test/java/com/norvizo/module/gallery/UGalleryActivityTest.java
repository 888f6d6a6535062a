/*
 * Tests the estate gallery started the way the picture picker starts it. The test waits for the
 * estate's pictures, narrows them with a category tab, picks one, and reads the result intent the
 * options item hands back. The picked count is shown against the maximum given at start, and each
 * returned picture carries the gallery's type tag.
 */
package com.norvizo.module.gallery;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.ixmeren.ualbum.library.model.UImageBean;
import com.norvizo.R;
import com.norvizo.common.PicturePicker;
import com.norvizo.module.login.LoginSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.util.ArrayList;
import java.util.List;

import static com.norvizo.host.Screens.row;
import static com.norvizo.host.Screens.title;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static com.norvizo.module.login.LoginSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The estate gallery as the picture picker opens it: the estate's pictures by category, picked ones handed back. */
@RunWith(RobolectricTestRunner.class)
public class UGalleryActivityTest {

    @Test
    public void picksPicturesOfTheEstateAndHandsThemBack() {
        Activity home = LoginSteps.loginToHome(LoginSteps.initToLogin());
        // The arguments are the request code, the estate name, a maximum of 7 pictures and an
        // empty list of pictures already picked.
        UGalleryActivity.start(home, PicturePicker.REQ_CODE_UGALLERY, "凤岭名苑", 7, new ArrayList<>());
        UGalleryActivity gallery = open(next());
        assertEquals("小区图库", title(gallery));
        GridView grid = gallery.findViewById(R.id.gallery_grid_view);
        // The grid shows both of the estate's pictures before any category is chosen.
        waitUntil(() -> grid.getAdapter().getCount() == 2);

        TabLayout tabs = gallery.findViewById(R.id.tab_layout);
        tabs.getTabAt(2).select();
        // The category tab narrows the grid at once, without a wait, to one picture.
        assertEquals(1, grid.getAdapter().getCount());
        row(grid, 0).findViewById(R.id.cell_gallery_checkbox_btn).performClick();
        // The counter reads picked/maximum, so one pick with the maximum of 7 from the start call
        // shows 1/7.
        assertEquals("1/7", ((TextView) gallery.findViewById(R.id.tv_count)).getText().toString());

        // A default RoboMenuItem passed to onOptionsItemSelected is enough to make the gallery set
        // its result here.
        gallery.onOptionsItemSelected(new RoboMenuItem());
        assertEquals(Activity.RESULT_OK, shadowOf(gallery).getResultCode());
        Intent result = shadowOf(gallery).getResultIntent();
        // The picked pictures come back as a parcelable list under the compatResult extra.
        List<UImageBean> picked = result.getParcelableArrayListExtra("compatResult");
        assertEquals(1, picked.size());
        assertEquals("estate_2.jpg", picked.get(0).getPath());
        assertEquals(UGalleryActivity.TYPE, picked.get(0).getTagStr());
    }
}
