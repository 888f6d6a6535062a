/*
 * Opens the about screen through its route, taps the QR image and checks that EnlargeActivity
 * shows a picture and closes when that picture is tapped.
 */
package com.norvizo.module.about;

import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** An app's QR image on the about screen, shown enlarged. */
@RunWith(RobolectricTestRunner.class)
public class EnlargeActivityTest {

    @Test
    public void showsTheTappedImageUntilTapped() {
        ARouter.getInstance().build("/uagent/about").navigation();
        AboutActivity about = open(next());
        about.findViewById(R.id.img_view2).performClick();
        EnlargeActivity enlarged = open(next());
        ImageView image = enlarged.findViewById(R.id.img_enlarge);
        // A drawable here means the tapped image actually reached the enlarged view.
        assertNotNull(image.getDrawable());
        image.performClick();
        // Tapping the enlarged image finishes the screen.
        assertTrue(enlarged.isFinishing());
    }
}
