package com.norvizo.host;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.AbsListView;

import com.ixmeren.ualbum.library.model.UImageBean;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;

import static org.robolectric.Shadows.shadowOf;

/** Pictures as a person adds them to a picture grid: the grid's "+", 相册, the photos picked in the album. */
public final class Pictures {

    private Pictures() {
    }

    /** A white photo of the device, as the camera leaves it. */
    public static String photo(String name) {
        Bitmap white = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            white.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return file.getAbsolutePath();
    }

    /** Picks count photos in the album for the grid of the screen. */
    public static void pickFromAlbum(Activity screen, AbsListView grid, int count) {
        int plus = grid.getAdapter().getCount() - 1;
        grid.performItemClick(Screens.row(grid, plus), plus, plus);
        Screens.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "相册");
        Intent album = Host.nextStartedActivity();
        ArrayList<UImageBean> picked = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            UImageBean photo = new UImageBean();
            photo.setPath(photo(grid.getId() + "_" + i));
            picked.add(photo);
        }
        shadowOf(screen).receiveResult(album, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("UALBUM_RESULT", picked));
    }
}
