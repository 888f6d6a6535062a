package cn.ixmeren.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.widget.TextView;

import com.norvizo.host.Host;
import com.norvizo.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.ixmeren.common.listener.OnImagePreviewActionListener;
import cn.ixmeren.common.models.ImagePreview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Full-screen image preview (L15): paging with counter and captions, download, share. */
@RunWith(RobolectricTestRunner.class)
public class ImagePreviewActivityTest {

    private static final byte[] PHOTO = "JPEG-bytes-of-the-living-room".getBytes();

    private static ImagePreview image(String url, String title, String description) {
        ImagePreview preview = new ImagePreview();
        preview.setUrl(url);
        preview.setTitle(title);
        preview.setDescription(description);
        return preview;
    }

    /** Starts the preview from a screen as the app's adapters do, at the given image. */
    private static ImagePreviewActivity open(int position, boolean share, ImagePreview... images) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ImagePreviewActivity.start(caller, new ArrayList<>(Arrays.asList(images)), position, share);
        // the system hands the intent over in a parcel
        Parcel parcel = Parcel.obtain();
        shadowOf(caller).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent intent = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // Without the class loader that knows ImagePreview, unparcelling the extras in the
        // activity could not resolve the item class.
        intent.setExtrasClassLoader(ImagePreview.class.getClassLoader());
        return Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();
    }

    /**
     * Reads a TextView's current text by id. The callers assume the id is present and is a
     * TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void opensAtTheChosenImageAndFollowsThePager() {
        ImagePreviewActivity preview = open(1, false,
                image("http://img.example/a.jpg", "客厅", "朝南客厅"),
                image("http://img.example/b.jpg", "卧室", "主卧带阳台"),
                image("http://img.example/c.jpg", "厨房", "开放式厨房"));
        Toolbar toolbar = (Toolbar) preview.findViewById(R.id.toolbar);
        // Start position 1 shows as "2/3", so the counter is 1-based over the three items. The
        // caption and the title come from the second item.
        assertEquals("2/3", text(preview, R.id.image_preview_num));
        assertEquals("主卧带阳台", text(preview, R.id.image_preview_describe));
        assertEquals("卧室", toolbar.getTitle().toString());

        ((ViewPager) preview.findViewById(R.id.image_preview_page)).setCurrentItem(2);
        assertEquals("3/3", text(preview, R.id.image_preview_num));
        assertEquals("开放式厨房", text(preview, R.id.image_preview_describe));
        assertEquals("厨房", toolbar.getTitle().toString());
    }

    @Test
    public void downloadSavesTheShownImageAndTellsTheListener() throws Exception {
        StandInServer standIn = Host.standIn();
        standIn.route("GET", "libtests/room.jpg", true, r -> new StandInServer.Reply(200, "image/jpeg", PHOTO));
        List<String> actions = new ArrayList<>();
        // The listener is static on ImagePreviewActivity and outlives this activity. It records
        // the position and title the download reports.
        ImagePreviewActivity.setOnImagePreviewActionListener(new OnImagePreviewActionListener() {
            @Override
            public void onShareClick(Context context, int position, ImagePreview data) {
                actions.add("share " + position);
            }

            @Override
            public void onDownloadClick(Context context, int position, ImagePreview data) {
                actions.add("download " + position + " " + data.getTitle());
            }
        });
        ImagePreviewActivity preview = open(0, false, image("http://img.example/libtests/room.jpg", "客厅", ""));
        Menu menu = shadowOf(preview).getOptionsMenu();
        // The preview was opened with share false, so the share item exists but is hidden.
        assertFalse("no share unless asked for", menu.findItem(R.id.menu_share).isVisible());

        preview.onOptionsItemSelected(menu.findItem(R.id.menu_download));
        // The download finishes off the main thread. This polls for up to about 3 seconds, idling
        // the main looper each round so the result toast can be posted.
        for (int i = 0; i < 300 && (ShadowToast.getTextOfLatestToast() == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.startsWith("图片已下载到："));
        // The text after the fixed prefix is taken as the download folder, which must hold exactly
        // the one saved file.
        File[] saved = new File(toast.substring("图片已下载到：".length())).listFiles();
        assertEquals(1, saved.length);
        assertArrayEquals(PHOTO, Files.readAllBytes(saved[0].toPath()));
        assertEquals(Arrays.asList("download 0 客厅"), actions);
        // Clears the static listener so later tests do not record into this list.
        ImagePreviewActivity.setOnImagePreviewActionListener(null);
    }

    @Test
    public void onlyWebImagesCanBeDownloaded() {
        // The URL is a local file path, and share is true, so the share item is visible here.
        ImagePreviewActivity preview = open(0, true, image("/sdcard/DCIM/room.jpg", "客厅", ""));
        Menu menu = shadowOf(preview).getOptionsMenu();
        assertTrue(menu.findItem(R.id.menu_share).isVisible());
        preview.onOptionsItemSelected(menu.findItem(R.id.menu_download));
        // Download of a non-web image is refused with this toast instead of fetching anything.
        assertEquals("不支持下载该类型图片", ShadowToast.getTextOfLatestToast());
    }
}
