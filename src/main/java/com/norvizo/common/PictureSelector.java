/*
 * Keeps the list of pictures chosen for upload and drives how they are picked: an action sheet
 * offers camera or album, the camera helper reports shots through onTakePhotoSuccess, and the
 * album activity returns its selection to onActivityResult, which the host activity must forward.
 * Pictures typed "http" are kept across album round trips and reduce the album's quota, while
 * every other picture is replaced by each album result. With max below 2 the selector works in
 * single-picture mode, replacing instead of appending. The listener is told after each completed
 * selection.
 */
package com.norvizo.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;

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
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

/**
 * <h2>上传图片选择器</h2>
 */

public class PictureSelector implements OnTakePhotoListener {

  public static final String PICTURE_TYPE_HTTP = "http";

  /**
   * Folder under the external storage directory where camera shots are written; the full path is
   * built in the action sheet handler.
   */
  public final String CAMERA_IMAGE_PATH = Const.APP_FOLDER_PHOTO;

  private final String PATHS_SEPARATOR = "&";

  /**
   * Both the default limit and the ceiling for setMax.
   */
  private final int MAX_SIZE_DEF = 7;

  private int max = MAX_SIZE_DEF;
  private List<UImageBean> pictures;
  private ActionSheet photoActionSheet;
  private LayoutInflater inflater;
  private UAlbumCamera uAlbumCamera;
  private Activity activity;
  private View rootView;
  private OnPictureSelectorListener onPictureSelectorListener;

  public interface OnPictureSelectorListener {
    void onPictureSelector(PictureSelector picture);
  }

  public PictureSelector(Activity activity) {
    this.activity = activity;
    this.rootView = activity.getWindow().getDecorView();
    init();
  }

  public PictureSelector(Activity activity, View contentView) {
    this.activity = activity;
    this.rootView = contentView;
    init();
  }

  private void init() {
    pictures = new ArrayList<>();
    inflater = activity.getLayoutInflater();

    List<ActionSheet.ASItem> items = new ArrayList<>();
    ActionSheet.ASItem item_pz = new ActionSheet.ASItem(0, "拍照", false, null);
    ActionSheet.ASItem item_xc = new ActionSheet.ASItem(1, "相册", false, null);
    items.add(item_pz);
    items.add(item_xc);

    photoActionSheet = new ActionSheet(activity);
    photoActionSheet.setItems(items);
    photoActionSheet.delegate = new ActionSheetDelegateImpl();

    uAlbumCamera = UAlbumCamera.newInstance(activity);
    uAlbumCamera.setOnTakePhotoListener(this);
  }

  public void openPicker() {
    photoActionSheet.show();
  }

  public void setMax(int max) {
    // Values of 7 or more are ignored and the current limit stays; for example setMax(3) then
    // setMax(10) leaves max at 3.
    if (max < MAX_SIZE_DEF) {
      this.max = max;
    }
  }

  public boolean hasPicture() {
    return pictures.size() > 0;
  }

  public List<UImageBean> getPictures() {
    return pictures;
  }

  /**
   * In single mode (max below 2) the list is replaced by the incoming one; otherwise the whole
   * incoming list is appended when the current count is below max, the count being checked only
   * before the append.
   */
  public void addPictures(List<UImageBean> pictures) {
    if (max < 2) {
      this.pictures.clear();
      this.pictures.addAll(pictures);
    } else if (this.pictures.size() < max) {
      this.pictures.addAll(pictures);
    }
  }

  public void addPicture(UImageBean bean) {
    pictures.add(bean);
  }

  public void clear() {
    pictures.clear();
  }

  /**
   * Removes only the first picture whose path equals filePath and returns whether one was found.
   */
  public boolean delete(String filePath) {
    boolean success = false;
    int position = -1;
    for (int i = 0; i < pictures.size(); i++) {
      UImageBean bean = pictures.get(i);
      if (bean.getPath().equals(filePath)) {
        position = i;
        break;
      }
    }
    if (position >= 0) {
      pictures.remove(position);
      success = true;
    }
    return success;
  }

  public void destroy() {
  }

  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Runs only for the request code used in gotoPhotoAlbum; local pictures are dropped first
    // because the album was handed them as its filter and returns them again with the new picks.
    if (requestCode == 16374 && resultCode == activity.RESULT_OK) {
      List<UImageBean> _pictures = data.getParcelableArrayListExtra("UALBUM_RESULT");
      Iterator<UImageBean> it = pictures.listIterator();
      while (it.hasNext()) {
        String type = it.next().getType();
        if (!PICTURE_TYPE_HTTP.equals(type)) {
          it.remove();
        }
      }
      // Example: max 7 with 2 http and 3 local pictures; the album got the 3 local ones and a
      // quota of 5, and its result is appended to the 2 http ones.
      addPictures(_pictures);
      if (onPictureSelectorListener != null) {
        onPictureSelectorListener.onPictureSelector(this);
      }
    }
    // Forwarded for every result so the camera helper can handle its own request and call
    // onTakePhotoSuccess.
    uAlbumCamera.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onTakePhotoSuccess(UImageBean imageBean) {
    // Single mode notifies at once; in multi mode the photo is added only if there is room and the
    // album opens next, so the listener is notified from onActivityResult.
    if (max < 2) {
      pictures.clear();
      imageBean.setType("camera");
      pictures.add(imageBean);
      if (onPictureSelectorListener != null) {
        onPictureSelectorListener.onPictureSelector(this);
      }
    } else {
      if (pictures.size() < max) {
        imageBean.setType("camera");
        pictures.add(imageBean);
      }
      gotoPhotoAlbum();
    }
  }

  /**
   * Builds a JSON array of picture paths in list order.
   */
  public JSONArray getStringPatchs() {
    JSONArray array = new JSONArray();
    for (int i = 0, len = pictures.size(); i < len; i++) {
      array.put(pictures.get(i).getPath());
    }

    return array;
  }

  public void gotoPhotoAlbum() {
    UConfig.getInstance().setUImageLoaderListener(new UImageLoaderListenerImpl());
    UConfig.getInstance().setOnResumePauseListener(new OnResumePauseListenerImpl());
    // The album quota is max less one for each http picture, and only non-http pictures go in as
    // its filter.
    int _max = max;
    List<UImageBean> filters = new ArrayList<>();
    for (UImageBean bean : pictures) {
      String type = bean.getType();
      if (!PICTURE_TYPE_HTTP.equals(type)) {
        filters.add(bean);
      } else {
        _max --;
      }
    }
    Intent intent = new Intent(activity, UAlbumActivity.class);
    intent.putParcelableArrayListExtra("UALBUM_FILTER", (ArrayList<? extends Parcelable>) filters);
    intent.putExtra("UALBUM_MAX_SIZE", _max);
    activity.startActivityForResult(intent, 16374);
  }

  public void setOnPictureSelectorListener(OnPictureSelectorListener onPictureSelectorListener) {
    this.onPictureSelectorListener = onPictureSelectorListener;
  }

  private class ActionSheetDelegateImpl implements ActionSheet.ActionSheetDelegate {
    @Override
    public void actionSheetSelected(int position, ActionSheet.ASItem selectedItem) {
      // Position 0 is the camera item and any other position is the album item, matching the order
      // the items are added in init.
      if (position == 0) { // 拍照
        String path = Environment.getExternalStorageDirectory() + File.separator + CAMERA_IMAGE_PATH;
        uAlbumCamera.path(path).takePhoto();
      } else { // 相册
        gotoPhotoAlbum();
      }
    }
  }
}
