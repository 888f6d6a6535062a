package com.norvizo.common.cropper;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.ixmeren.ualbum.library.model.UImageBean;
import com.norvizo.R;
import com.norvizo.host.Host;
import com.norvizo.host.Screens;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import static org.robolectric.Shadows.shadowOf;

/** A picture cropped as a user crops one on a screen with a Cropper: tap, 相册, pick a photo, 确定. */
public final class CropSteps {

    private CropSteps() {
    }

    /** Taps trigger on screen, picks a photo in the album, crops it and hands the crop back to screen. */
    public static void crop(Activity screen, View trigger) throws IOException {
        trigger.performClick();
        pickPhoto(screen);

        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        // a phone with its storage mounted, that lets the app use it
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        CropperActivity cropper = Robolectric.buildActivity(CropperActivity.class, crop).setup().get();
        ImageView image = cropper.findViewById(com.edmodo.cropper.R.id.ImageView_image);
        Host.waitUntil(() -> image.getDrawable() != null);
        cropper.findViewById(R.id.btn_ok).performClick();
        Host.waitUntil(cropper::isFinishing);
        shadowOf(screen).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    /** Chooses 相册 in the sheet showing on screen and picks one photo there. */
    public static void pickPhoto(Activity screen) throws IOException {
        Dialog sheet = ShadowDialog.getLatestDialog();
        Screens.click(sheet.getWindow().getDecorView(), "相册");
        Intent album = shadowOf(screen).getNextStartedActivityForResult().intent;
        ArrayList<UImageBean> picked = new ArrayList<>();
        UImageBean photo = new UImageBean();
        photo.setPath(photo().getAbsolutePath());
        picked.add(photo);
        shadowOf(screen).receiveResult(album, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("UALBUM_RESULT", picked));
    }

    /** A photo of noise, large enough (over 30 KB) for the crop screen. */
    private static File photo() throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        Random random = new Random(1);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                bitmap.setPixel(x, y, 0xFF000000 | random.nextInt(0xFFFFFF));
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
