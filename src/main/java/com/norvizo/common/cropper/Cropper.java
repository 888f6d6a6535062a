/*
 * Lets the user pick an image by taking a photo or choosing one from an album, then hands it to
 * CropperActivity and passes the cropped file path to a listener. openCropper shows a two-item
 * action sheet, and actionSheetSelected either starts the camera helper or launches UAlbumActivity
 * limited to one picture. Both routes end in start(), which opens CropperActivity with the
 * aspect-ratio extras only when both ratios are positive. The host activity must forward its
 * onActivityResult calls here, because album results, crop results and the camera helper's results
 * all arrive through that one method.
 */
package com.norvizo.common.cropper;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Parcelable;

import cn.ixmeren.common.constant.Const;
import cn.ixmeren.common.widget.ActionSheet;

import com.norvizo.common.impl.OnResumePauseListenerImpl;
import com.norvizo.common.impl.UImageLoaderListenerImpl;
import com.ixmeren.ualbum.library.activity.UAlbumActivity;
import com.ixmeren.ualbum.library.i.OnTakePhotoListener;
import com.ixmeren.ualbum.library.model.UImageBean;
import com.ixmeren.ualbum.library.util.UAlbumCamera;
import com.ixmeren.ualbum.library.util.UConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements both the camera callback and the action-sheet delegate, so one object receives every
 * step of the pick-then-crop flow.
 */
public class Cropper implements OnTakePhotoListener, ActionSheet.ActionSheetDelegate {
    /**
     * 拍照图片保存目录
     */
    public final String CAMERA_IMAGE_PATH = Const.APP_FOLDER_PHOTO;

    public static final String PICTURE_TYPE_HTTP = "http";

    /**
     * 请求编码
     */
    private static final int REQUEST_CODE = 2123;
    /**
     * 照片接口
     */
    private UAlbumCamera uAlbumCamera;

    /**
     * Built once in init; the ids 0 and 1 given to its items are what actionSheetSelected branches
     * on.
     */
    private ActionSheet photoActionSheet;
    /**
     * 拍照裁剪成功接口
     */
    private Cropper.OnCropListener onCropListener;

    /**
     * 宽比例
     */
    private int aspectRatioWidth;
    /**
     * 高比例
     */
    private int aspectRatioHeight;

    /**
     * Every activity this class starts is launched from here, so results return to this activity
     * and reach this class only if it forwards them to onActivityResult.
     */
    private Activity activity;

    /**
     * init runs at once, so the action sheet and camera helper exist before openCropper can be
     * called.
     */
    public Cropper(Activity activity) {
        this.activity = activity;
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        List<ActionSheet.ASItem> menus = new ArrayList<>();
        // The first argument is the index that actionSheetSelected tests: 0 takes a photo, and
        // anything else opens the album.
        ActionSheet.ASItem camera = new ActionSheet.ASItem(0, "拍照", false, null);
        ActionSheet.ASItem photo = new ActionSheet.ASItem(1, "相册", false, null);
        menus.add(camera);
        menus.add(photo);
        photoActionSheet = new ActionSheet(activity);
        photoActionSheet.setItems(menus);
        // Without this delegate, taps on the sheet would never reach actionSheetSelected.
        photoActionSheet.delegate = this;

        uAlbumCamera = UAlbumCamera.newInstance(activity);
        // After a capture the helper calls onTakePhotoSuccess, which leads straight into cropping.
        uAlbumCamera.setOnTakePhotoListener(this);
    }

    /**
     * 开启截图
     */
    public void openCropper() {
        photoActionSheet.show();
    }

    @Override
    public void actionSheetSelected(int index, ActionSheet.ASItem item) {
        // Only index 0 means camera; index 1 or any other index falls to the album branch.
        if (index == 0) {
            // The photo folder is resolved under the external storage root, and the camera helper
            // is given it through path() before takePhoto.
            String path = Environment.getExternalStorageDirectory() + File.separator + CAMERA_IMAGE_PATH;
            uAlbumCamera.path(path).takePhoto();
        } else {
            // 添加应用图片加载实现
            UConfig.getInstance().setUImageLoaderListener(new UImageLoaderListenerImpl());
            // 添加应用暂停/恢复监听实现
            UConfig.getInstance().setOnResumePauseListener(new OnResumePauseListenerImpl());

            // 创建过滤器
            List<UImageBean> filter = new ArrayList<UImageBean>();

            // The empty filter and a maximum of one picture are passed as extras; the same 16374
            // literal is matched in onActivityResult to recognise this result.
            Intent intent = new Intent(activity, UAlbumActivity.class);
            // 设置过滤器(必须是ArrayList)
            intent.putParcelableArrayListExtra("UALBUM_FILTER", (ArrayList<? extends Parcelable>) filter);
            // 设置最大选择数量
            intent.putExtra("UALBUM_MAX_SIZE", 1);
            // 打开相册
            activity.startActivityForResult(intent, 16374);
        }
    }

    /**
     * 接收相册或者拍照返回
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful crop is reported first, then a successful album pick is cropped, and
        // anything else, including cancelled crops or picks, goes to uAlbumCamera.
        if (requestCode == REQUEST_CODE && resultCode == activity.RESULT_OK) {
            // The value is the path of the JPEG that CropperActivity saved.
            String src = data.getStringExtra(CropperActivity.KEY_RESULT_SRC);
            // With no listener set, the crop result is dropped without notice.
            if (onCropListener != null)
                onCropListener.onCropSuccess(src);

        }

        // 接收图片
        else if (requestCode == 16374 && resultCode == activity.RESULT_OK) {
            List<UImageBean> result = data.getParcelableArrayListExtra("UALBUM_RESULT");
            // An empty selection does nothing; otherwise only the first picture is cropped.
            if (result.size() > 0)
                // 裁剪选中的第一张图片
                start(result.get(0).getPath());
        } else {
            uAlbumCamera.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onTakePhotoSuccess(UImageBean uImageBean) {
        // The camera route joins the album route here, so both are cropped the same way.
        start(uImageBean.getPath());
    }

    private void start(String path) {
        Intent intent = new Intent(activity, CropperActivity.class);
        intent.putExtra(CropperActivity.KEY_PATH, path);
        // Both ratios must be positive. For example, width 16 and height 0 adds no extras, so
        // CropperActivity keeps its default of 100:100.
        if (aspectRatioWidth > 0 && aspectRatioHeight > 0) {
            intent.putExtra(CropperActivity.KEY_ASPECT_RATIO_WIDTH, getAspectRatioWidth());
            intent.putExtra(CropperActivity.KEY_ASPECT_RATIO_HEIGHT, getAspectRatioHeight());
        }
        // REQUEST_CODE makes the crop result land in the first branch of onActivityResult.
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    public int getAspectRatioWidth() {
        return aspectRatioWidth;
    }

    /**
     * Takes effect only for crops started after this call, because start reads the field when it
     * builds the intent.
     */
    public void setAspectRatioWidth(int aspectRatioWidth) {
        this.aspectRatioWidth = aspectRatioWidth;
    }

    public int getAspectRatioHeight() {
        return aspectRatioHeight;
    }

    public void setAspectRatioHeight(int aspectRatioHeight) {
        this.aspectRatioHeight = aspectRatioHeight;
    }

    public void setOnCropListener(OnCropListener onCropListener) {
        this.onCropListener = onCropListener;
    }

    /**
     * 拍照或者选择图片接口
     */
    public interface OnCropListener {
        /**
         * 回调
         *
         * @param src 图片路径
         */
        void onCropSuccess(String src);
    }
}
