/*
 * Drives the album library through the app classes that call it, under Robolectric. A content
 * provider registered for the media store authority serves rows from the shared MEDIA list, so
 * each test controls the store by writing image files and listing them with a bucket name.
 * PictureSelector starts the album or camera screen for a result; openAlbum builds that activity
 * from the recorded intent. parcelled copies intents through a Parcel as a hand-over between
 * activities would. Results return through selector.onActivityResult, and uploads go through
 * UploadHelper, whose callbacks upload gathers and whose stored files fetch reads back over HTTP.
 */
package com.ixmeren.ualbum.library;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixmeren.ualbum.library.activity.UAlbumActivity;
import com.ixmeren.ualbum.library.activity.UAlbumCameraActivity;
import com.ixmeren.ualbum.library.activity.UAlbumPreviewActivity;
import com.ixmeren.ualbum.library.model.UImageBean;
import com.norvizo.common.PictureSelector;
import com.norvizo.common.UploadHelper;
import com.norvizo.host.Host;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The photo album as its callers use it: PictureSelector opens the album (or the camera) with its
 * intent, the user picks in the grid, and the result comes back to PictureSelector; UploadHelper
 * compresses the picked files and uploads them to the stand-in. The phone's media store is the
 * host's part: a provider listing image files made in the test.
 */
@RunWith(RobolectricTestRunner.class)
public class UAlbumTest {

    /** Rows of the media store: {path, bucket name}. */
    private static final List<String[]> MEDIA = new ArrayList<>();

    /**
     * Answers every query from MEDIA, so the album sees exactly what the test listed; it is a
     * static nested class so Robolectric can create it without an outer instance.
     */
    public static class MediaStoreProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor carries exactly the requested columns; selection, arguments and sort
            // order are ignored, so rows always come back in MEDIA order.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < MEDIA.size(); i++) {
                Object[] row = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    switch (projection[c]) {
                        // Ids are 1-based list positions: with MEDIA holding one {path, "Camera"}
                        // row and a projection of _ID and DATA, the row is [1, path].
                        case MediaStore.Images.Media._ID: row[c] = i + 1; break;
                        // The bucket id is the bucket name's hashCode, so files with the same
                        // bucket name share one id.
                        case MediaStore.Images.Media.BUCKET_ID: row[c] = MEDIA.get(i)[1].hashCode(); break;
                        case MediaStore.Images.Media.BUCKET_DISPLAY_NAME: row[c] = MEDIA.get(i)[1]; break;
                        case MediaStore.Images.Media.DATA: row[c] = MEDIA.get(i)[0]; break;
                        // Every row reports PNG, including the .jpg files the tests write.
                        case MediaStore.Images.Media.MIME_TYPE: row[c] = "image/png"; break;
                        default: row[c] = null;
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        /**
         * The provider is read-only: getType, insert, delete and update do nothing.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private Application app;
    private Activity host;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // MEDIA is static and outlives a test, so it is emptied before each one.
        MEDIA.clear();
        // Registers the provider under the media store authority, so queries on MediaStore image
        // URIs reach it.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // Reports storage as mounted; noStorageCardOnlyTells overrides this.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // A plain activity in the calling screen's place; every request the album code starts is
        // recorded on its shadow.
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    // ---- jobs ----

    @Test
    public void picksImagesUpToTheLimitAndReturnsThemToTheSelector() throws Exception {
        String a = image("a.png", 40, 30, "Camera");
        String b = image("b.png", 40, 30, "Camera");
        image("c.png", 40, 30, "WeiXin");
        PictureSelector selector = new PictureSelector(host);
        // With one remote picture added, only two of the three places are left for local files.
        selector.setMax(3);
        selector.addPicture(http("remote.jpg"));
        selector.gotoPhotoAlbum();

        UAlbumActivity album = openAlbum();
        // The subtitle counts all three listed files across both buckets.
        assertEquals("共张3图片", ((Toolbar) album.findViewById(R.id.toolbar)).getSubtitle());
        click(album, 0);
        click(album, 1);
        // the remote picture takes one of the 3 places
        click(album, 2);
        assertEquals("最大允许选择 2 张图片", ShadowToast.getTextOfLatestToast());
        assertEquals("已选(2/2)", text(album, R.id.image_count));

        album.findViewById(R.id.btn_ok).performClick();
        ShadowActivity shadow = shadowOf(album);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The result goes through a Parcel before reaching the selector; 16374 is the request code
        // openAlbum checks.
        selector.onActivityResult(16374, Activity.RESULT_OK, parcelled(shadow.getResultIntent()));
        List<UImageBean> pictures = selector.getPictures();
        assertEquals(3, pictures.size());
        // The remote picture keeps its place ahead of the local ones, which follow in click order.
        assertEquals("remote.jpg", pictures.get(0).getPath());
        assertEquals(a, pictures.get(1).getPath());
        assertEquals(b, pictures.get(2).getPath());
    }

    @Test
    public void previewsTheSelectionFromTheAlbum() throws Exception {
        image("a.png", 40, 30, "Camera");
        image("b.png", 40, 30, "Camera");
        new PictureSelector(host).gotoPhotoAlbum();
        UAlbumActivity album = openAlbum();
        click(album, 0);
        click(album, 1);
        // Starts the preview screen for the current selection.
        album.findViewById(R.id.btn_preview).performClick();

        Intent intent = shadowOf(album).getNextStartedActivity();
        assertEquals(UAlbumPreviewActivity.class.getName(), intent.getComponent().getClassName());
        UAlbumPreviewActivity preview = Robolectric.buildActivity(UAlbumPreviewActivity.class, parcelled(intent)).setup().get();
        // Positions read 1-based over the two selected pictures.
        assertEquals("1/2", text(preview, R.id.current_position));
        ((ViewPager) preview.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        assertEquals("2/2", text(preview, R.id.current_position));
        preview.findViewById(R.id.btn_back).performClick();
        assertTrue(preview.isFinishing());
    }

    @Test
    public void takesAPhotoThenOpensTheAlbumWithIt() throws Exception {
        PictureSelector selector = new PictureSelector(host);
        selector.openPicker();
        // Picks the dialog option by its text, searching the dialog's views depth-first.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照");
        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(UAlbumCameraActivity.class.getName(), request.intent.getComponent().getClassName());

        // Granted only now, so the camera screen finds both permissions when it is built.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UAlbumCameraActivity camera = Robolectric.buildActivity(UAlbumCameraActivity.class, request.intent).setup().get();
        Intent capture = shadowOf(camera).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output is a content URI from the app's file provider, not a file URI.
        assertEquals("com.norvizo.fileProvider", output.getAuthority());

        // the camera app writes the photo to the given file
        String path = request.intent.getStringExtra("path");
        // Writes the picture a camera app would save, at the path the request carried.
        writePng(new File(path), 40, 30);
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, null);
        assertTrue(camera.isFinishing());
        // The camera screen's result goes to the selector with the original request code.
        selector.onActivityResult(request.requestCode, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());

        assertEquals(path, selector.getPictures().get(0).getPath());
        assertEquals("camera", selector.getPictures().get(0).getType());
        // After the photo, the selector opens the album and passes the new photo in UALBUM_FILTER.
        Intent album = shadowOf(host).getNextStartedActivityForResult().intent;
        List<UImageBean> filter = album.getParcelableArrayListExtra("UALBUM_FILTER");
        assertEquals(path, filter.get(0).getPath());
    }

    @Test
    public void uploadCompressesAPickedPhotoUprightWithTheMark() throws Exception {
        Host.logIn();
        // The .jpg name makes writePng save JPEG, which holds the EXIF orientation written next.
        File file = new File(image("wide.jpg", 2600, 1300, "Camera"));
        ExifInterface exif = new ExifInterface(file.getAbsolutePath());
        // Marks the 2600x1300 picture as rotated 90 degrees, so upright it is 1300x2600.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        UImageBean photo = local(file.getAbsolutePath());
        photo.setName("客厅");

        // The local photo is passed first and an already uploaded remote path second.
        Object[] result = upload(photo, http("old/1.jpg"));
        JSONArray files = (JSONArray) result[0];
        JSONArray map = (JSONArray) result[1];
        // The remote path is passed through as is and heads the file list; the new upload's path
        // is at index 1.
        assertEquals("old/1.jpg", files.getString(0));
        assertEquals("客厅", map.getJSONObject(0).getString("FileName"));
        assertEquals(files.getString(1), map.getJSONObject(0).getString("FilePath"));
        // The remote picture has no name set and gets the default shown here.
        assertEquals("其它", map.getJSONObject(1).getString("FileName"));

        byte[] bytes = fetch(files.getString(1));
        // The stored file must fit in 200 KiB.
        assertTrue(bytes.length <= 200 * 1024);
        Bitmap stored = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // Upright 1300x2600 scaled by 640/1300 gives 640x1280; the 1:2 shape comes out only if the
        // rotation was applied.
        assertEquals(640, stored.getWidth());
        assertEquals(1280, stored.getHeight());
        // the app's grey watermark sits in the bottom-right corner of the blue photo
        assertTrue(Color.red(stored.getPixel(600, 1250)) > 60);
        // The photo is pure blue, so a corner without the mark keeps red near 0 even after JPEG.
        assertTrue(Color.red(stored.getPixel(20, 20)) < 30);

        // A file that is not an image fails the upload with a message naming it as picture 1.
        assertEquals("第1张图片压缩失败,请重新选择一张或稍后再上传!", upload(local(broken("broken.jpg")))[0]);
    }

    @Test
    public void foldersGroupTheStoreByBucketAndShowTheirImages() throws Exception {
        image("a.png", 40, 30, "Camera");
        image("b.png", 40, 30, "WeiXin");
        image("c.png", 40, 30, "WeiXin");
        image("d.png", 40, 30, "UMark");
        // Five files in four buckets, one of them with an empty name.
        image("e.png", 40, 30, "");
        new PictureSelector(host).gotoPhotoAlbum();
        UAlbumActivity album = openAlbum();
        // Only four of the five listed files are counted, so the album leaves one of them out.
        assertEquals("共张4图片", ((Toolbar) album.findViewById(R.id.toolbar)).getSubtitle());

        ListView folders = album.findViewById(R.id.list_view);
        // Position 0 is the all-photos entry; the three folders after it show display names that
        // differ from the raw bucket strings.
        assertEquals(4, folders.getAdapter().getCount());
        assertEquals("全部照片", folderName(folders, 0));
        List<String> names = new ArrayList<>();
        for (int i = 1; i < 4; i++) {
            names.add(folderName(folders, i));
        }
        // Folder order is not fixed, so only the set of names is checked; the list's text becomes
        // the failure message.
        assertTrue(names.toString(), names.containsAll(Arrays.asList("相机", "微信图片", "其它")));
        // indexOf counts from the first folder, so +1 turns it into the adapter position.
        View weixin = folders.getAdapter().getView(names.indexOf("微信图片") + 1, null, folders);
        weixin.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = album.findViewById(R.id.toolbar);
        assertEquals("微信图片", toolbar.getTitle());
        assertEquals("共张2图片", toolbar.getSubtitle());
        // Choosing the folder retitles the toolbar and narrows the grid to its two images.
        assertEquals(2, ((GridView) album.findViewById(R.id.gridView)).getAdapter().getCount());
    }

    @Test
    public void draggingTheGridPausesImageLoadingUntilItStops() throws Exception {
        image("a.png", 40, 30, "Camera");
        new PictureSelector(host).gotoPhotoAlbum();
        UAlbumActivity album = openAlbum();
        GridView grid = album.findViewById(R.id.gridView);
        // The grid's scroll listener is private, so it is read from AbsListView's field by
        // reflection and called directly.
        Field field = AbsListView.class.getDeclaredField("mOnScrollListener");
        field.setAccessible(true);
        AbsListView.OnScrollListener scroll = (AbsListView.OnScrollListener) field.get(grid);

        scroll.onScrollStateChanged(grid, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
        // A drag pauses Glide requests for this activity, and going idle resumes them.
        assertTrue(Glide.with(album).isPaused());
        scroll.onScrollStateChanged(grid, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        assertFalse(Glide.with(album).isPaused());
    }

    // ---- rules and error paths ----

    @Test
    public void earlierChoicesReturnSelectedAndDeselectingOneDropsIt() throws Exception {
        String a = image("a.png", 40, 30, "Camera");
        image("b.png", 40, 30, "Camera");
        String gone = image("gone.png", 40, 30, "Camera");
        // The file exists on disk but is no longer listed.
        MEDIA.remove(MEDIA.size() - 1); // a file the media store does not list (yet)
        PictureSelector selector = new PictureSelector(host);
        selector.addPicture(local(a));
        // Both earlier choices are passed in as local pictures.
        selector.addPicture(local(gone));
        selector.gotoPhotoAlbum();

        UAlbumActivity album = openAlbum();
        // Both earlier choices count as selected on opening; with no setMax call, the limit shown
        // is 7.
        assertEquals("已选(2/7)", text(album, R.id.image_count));
        // the picture the store does not list leads the grid, already selected
        GridView grid = album.findViewById(R.id.gridView);
        // The unlisted file is placed at position 0, which pushes a to position 1.
        assertEquals(gone, ((UImageBean) grid.getAdapter().getItem(0)).getPath());
        click(album, 1); // deselects a
        assertEquals("已选(1/7)", text(album, R.id.image_count));

        album.findViewById(R.id.btn_ok).performClick();
        selector.onActivityResult(16374, Activity.RESULT_OK, parcelled(shadowOf(album).getResultIntent()));
        assertEquals(1, selector.getPictures().size());
        // Only the unlisted file remains picked, and it is the one returned.
        assertEquals(gone, selector.getPictures().get(0).getPath());
    }

    @Test
    public void aDamagedImageCannotBePicked() throws Exception {
        image("a.png", 40, 30, "Camera");
        // A listed file that cannot be decoded, at grid position 1.
        MEDIA.add(new String[]{broken("broken.png"), "Camera"});
        new PictureSelector(host).gotoPhotoAlbum();
        UAlbumActivity album = openAlbum();

        GridView grid = album.findViewById(R.id.gridView);
        click(album, 1);
        assertEquals("该图片已损坏", ShadowToast.getTextOfLatestToast());
        assertFalse(((UImageBean) grid.getAdapter().getItem(1)).isSelected());
        // With nothing selected, the preview button stays hidden.
        assertEquals(View.GONE, album.findViewById(R.id.btn_preview).getVisibility());
    }

    @Test
    public void storageRefusedTellsAndCloses() {
        new PictureSelector(host).gotoPhotoAlbum();
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        // Built straight from the request without granting storage, then told the request was
        // denied.
        UAlbumActivity album = Robolectric.buildActivity(UAlbumActivity.class, intent).setup().get();
        // Request code 10 and result -1, which is PackageManager.PERMISSION_DENIED; the album
        // answers with a dialog and finishes only after it is dismissed.
        album.onRequestPermissionsResult(10, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{-1});
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(album.isFinishing());
    }

    @Test
    public void noStorageCardOnlyTells() {
        // Without mounted storage, the camera option shows a toast and starts nothing.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        PictureSelector selector = new PictureSelector(host);
        selector.openPicker();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照");
        assertEquals("请插入SD卡", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host).getNextStartedActivityForResult());
    }

    // ---- steps ----

    /** Opens the album PictureSelector asked for, storage allowed, and waits for the scan. */
    private UAlbumActivity openAlbum() {
        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        // Every album request from PictureSelector must use this request code.
        assertEquals(16374, request.requestCode);
        // Granted before the activity is built, so the album scans without asking.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        UAlbumActivity album = Robolectric.buildActivity(UAlbumActivity.class, parcelled(request.intent)).setup().get();
        Toolbar toolbar = album.findViewById(R.id.toolbar);
        // Waits until the toolbar subtitle is set, which is the sign used here that the image scan
        // has finished.
        Host.waitUntil(() -> toolbar.getSubtitle() != null);
        return album;
    }

    private static String folderName(ListView folders, int position) {
        // Builds a fresh row view for the position and reads its name label.
        View cell = folders.getAdapter().getView(position, null, folders);
        return ((TextView) cell.findViewById(R.id.name)).getText().toString();
    }

    /** The intent as another activity receives it: its extras go through a Parcel. */
    private static Intent parcelled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // The read position must return to 0 after writing, or createFromParcel would start past
        // the data.
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        // The copy no longer needs the parcel, so it goes back to the pool.
        parcel.recycle();
        // Lets the copy's extras rebuild UImageBean parcelables with the library's class loader.
        copy.setExtrasClassLoader(UImageBean.class.getClassLoader());
        return copy;
    }

    /** UploadHelper's upload: {fileList, fileMap} on success, the message on failure. */
    private Object[] upload(UImageBean... pictures) {
        Object[] result = new Object[2];
        UploadHelper helper = new UploadHelper(host);
        helper.setUploadHandler(new UploadHelper.UploadHandler() {
            @Override
            public void onUploadSuccess2(JSONArray fileList, JSONArray fileMap) {
                // fileMap is stored before fileList because the wait below ends as soon as slot 0
                // is set; the other order could return before the map is in place.
                result[1] = fileMap;
                result[0] = fileList;
            }

            @Override
            public void onUploadFail(String errorMsg) {
                // On failure, slot 0 holds the message string and slot 1 stays null.
                result[0] = errorMsg;
            }
        });
        helper.upload(Arrays.asList(pictures));
        // Blocks until either callback has run.
        Host.waitUntil(() -> result[0] != null);
        return result;
    }

    /** A stored upload, as the stand-in the app talks to serves it back. */
    private static byte[] fetch(String path) throws IOException {
        // The server's base address comes from the system property named by Host.SETTING, and
        // uploads are served under uploads/.
        URL url = new URL(System.getProperty(Host.SETTING) + "uploads/" + path);
        try (InputStream in = url.openStream(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KiB chunks until read reports the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** A tap on the grid cell at position. */
    private static void click(UAlbumActivity album, int position) {
        GridView grid = album.findViewById(R.id.gridView);
        // Builds a fresh cell for the position, clicks it, then runs the work the click posts to
        // the main looper.
        grid.getAdapter().getView(position, null, grid).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean clickText(View view, String text) {
        // contentEquals compares the characters of any CharSequence, so styled text still matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            view.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return true;
        }
        // Searches the children depth-first and stops at the first match; returns false if no view
        // carries the text.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A real image file, listed in the media store under bucket. */
    private String image(String name, int width, int height, String bucket) throws IOException {
        // Files go into the cache directory and are added to MEDIA in call order, which is the
        // order the provider returns them.
        File file = new File(app.getCacheDir(), name);
        writePng(file, width, height);
        MEDIA.add(new String[]{file.getAbsolutePath(), bucket});
        return file.getAbsolutePath();
    }

    private static void writePng(File file, int width, int height) throws IOException {
        // Creates the parent directory, since a camera path may not exist yet.
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Names ending in .jpg are saved as JPEG and all others as PNG; quality 95 matters
            // only for JPEG.
            Bitmap.CompressFormat format = file.getName().endsWith(".jpg") ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;
            bitmap.compress(format, 95, out);
        }
    }

    private String broken(String name) throws IOException {
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Text bytes that no image decoder accepts; the file is not added to MEDIA here.
            out.write("not an image".getBytes());
        }
        return file.getAbsolutePath();
    }

    private static UImageBean http(String path) {
        UImageBean bean = new UImageBean();
        bean.setPath(path);
        // Typed http, as the tests do for pictures already on the server.
        bean.setType("http");
        return bean;
    }

    private static UImageBean local(String path) {
        UImageBean bean = new UImageBean();
        bean.setPath(path);
        // Local files use the camera type, the same type a taken photo comes back with.
        bean.setType("camera");
        return bean;
    }
}
