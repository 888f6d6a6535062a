package com.norvizo.common.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixmeren.ualbum.library.model.UImageBean;
import com.norvizo.base.DataService;
import com.norvizo.common.UploadHelper;

import org.json.JSONArray;

import java.util.Collections;

/**
 * A picture a form asks for: tapping its view crops one (Cropper), which the view then shows, and
 * upload() sends it to the server when the form is submitted. The host forwards onActivityResult.
 */
public class CroppedPicture {

    private final Cropper cropper;
    private final UploadHelper uploadHelper;
    /**
     * Local path of the cropped file, null until one is cropped.
     */
    private String path;

    public CroppedPicture(Activity activity, SimpleDraweeView view) {
        cropper = new Cropper(activity);
        cropper.setOnCropListener(src -> {
            path = src;
            view.setImageURI(Uri.parse("file://" + src));
        });
        view.setOnClickListener(v -> cropper.openCropper());
        uploadHelper = new UploadHelper(activity);
        uploadHelper.setHasMark(false);
    }

    public Cropper getCropper() {
        return cropper;
    }

    public boolean isPicked() {
        return path != null;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        cropper.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Uploads the cropped picture and hands its path on the server to saver; listener hears how
     * saving went, or why the upload failed.
     */
    public void upload(Saver saver, DataService.OnDataServiceListener<String> listener) {
        uploadHelper.setUploadHandler(new UploadHelper.UploadHandler() {
            @Override
            public void onUploadSuccess(JSONArray pictures) {
                saver.save(pictures.optString(0), listener);
            }

            @Override
            public void onUploadFail(String errorMsg) {
                listener.onFailure(errorMsg);
            }
        });
        UImageBean picture = new UImageBean();
        picture.setName(path);
        picture.setPath(path);
        uploadHelper.upload(Collections.singletonList(picture));
    }

    /**
     * What the form does with the uploaded picture's path (e.g. a data service's updateImagePath).
     */
    public interface Saver {
        void save(String path, DataService.OnDataServiceListener<String> listener);
    }
}
