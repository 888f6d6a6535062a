/*
 * Exercises two helpers on a real Robolectric activity. The first is UQuery, which finds a view by
 * id and chains text, click and visibility calls on it. The second is CutPhoto, which turns a
 * bitmap into a thumbnail of a fixed output size.
 */
package cn.ixmeren.common;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The view query helper screens fill their views with (L8), and the thumbnail cutter (L19). */
@RunWith(RobolectricTestRunner.class)
public class CommonTest {

    @Test
    public void queryActsOnTheViewFoundAndSkipsAMissingOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The message-box dialog layout gives the activity the title and icon views the queries
        // target. load_view_message is not in it.
        activity.setContentView(R.layout.dialog_message_box);
        UQuery uq = new UQuery(activity);
        List<String> clicks = new ArrayList<>();
        // The chain acts on the view found by id: it sets the text and attaches a click handler
        // that the later performClick must trigger exactly once.
        uq.id(R.id.message_box_title).text("提示").clicked(v -> clicks.add("title"));
        uq.id(R.id.message_box_icon).gone();
        // The id is not in the content view, and the test expects text and gone on it to do
        // nothing rather than throw.
        uq.id(R.id.load_view_message).text("not on this screen").gone();

        assertEquals("提示", ((TextView) activity.findViewById(R.id.message_box_title)).getText().toString());
        // Called with no argument, text reads the current text back through the same query object.
        assertEquals("提示", uq.id(R.id.message_box_title).text());
        assertFalse(uq.id(R.id.message_box_icon).isVisible());
        activity.findViewById(R.id.message_box_title).performClick();
        assertEquals(1, clicks.size());
        assertEquals(View.GONE, activity.findViewById(R.id.message_box_icon).getVisibility());
    }

    @Test
    public void thumbnailIsTheCentredFourByThreeCutScaledToTheViewSize() {
        CutPhoto cut = new CutPhoto(Robolectric.buildActivity(Activity.class).setup().get());
        // With no size set, a 1000×600 source comes out as 640×480.
        Bitmap wide = cut.setThumbImage(Bitmap.createBitmap(1000, 600, Bitmap.Config.ARGB_8888));
        assertEquals(640, wide.getWidth());
        assertEquals(480, wide.getHeight());

        // After setSize(320, 240), a portrait 600×1000 source still comes out at the set 320×240,
        // so the output size follows the set size and not the source orientation.
        cut.setSize(320, 240);
        Bitmap tall = cut.setThumbImage(Bitmap.createBitmap(600, 1000, Bitmap.Config.ARGB_8888));
        assertEquals(320, tall.getWidth());
        assertEquals(240, tall.getHeight());
    }
}
