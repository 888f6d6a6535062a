/*
 * Keeps a list of picked pictures and shows them in a grid, with an extra add cell at the end
 * while the list is below the limit. Tapping the add cell opens an action sheet: camera, album,
 * and a gallery entry once an estate name is set. Each source reports back through
 * onActivityResult or onTakePhotoSuccess, which merge into the shared pictures list and notify the
 * adapter. Tapping a picture opens a preview of copies. The host activity must forward
 * onActivityResult and the save and restore calls, and must call destroy last.
 */
package com.norvizo.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ixmeren.common.constant.Const;
import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.view.NoScrollGridView;
import cn.ixmeren.common.widget.ActionSheet;
import cn.ixmeren.common.widget.UListDialog;

import com.bumptech.glide.Glide;
import com.norvizo.R;
import com.norvizo.common.impl.OnResumePauseListenerImpl;
import com.norvizo.common.impl.UImageLoaderListenerImpl;
import com.norvizo.module.gallery.UGalleryActivity;
import com.ixmeren.ualbum.library.activity.UAlbumActivity;
import com.ixmeren.ualbum.library.activity.UAlbumPreviewActivity;
import com.ixmeren.ualbum.library.i.OnTakePhotoListener;
import com.ixmeren.ualbum.library.model.UImageBean;
import com.ixmeren.ualbum.library.util.UAlbumCamera;
import com.ixmeren.ualbum.library.util.UConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 图片选择器
 * <p>图片选择流程：</p>
 * <p>1、{@link #openPicker()} 弹出选择照片对话框</p>
 * <p>2、选择相机，启动{@link UAlbumCamera}拍照，进行返回处理</p>
 * <p>3、选择相册，启动{@link UAlbumActivity}，进行返回处理</p>
 * <p>4、选择小区图库，启动{@link UGalleryActivity}，进行返回处理</p>
 */
public class PicturePicker implements AdapterView.OnItemClickListener, OnTakePhotoListener {

    /**
     * 相机拍摄图片类型
     */
    public static final String PICTURE_TYPE_CAMERA = "camera";
    /**
     * 网络图
     */
    public static final String PICTURE_TYPE_HTTP = "http";
    /**
     * 拍照图片地址 固定值
     */
    public final String CAMERA_IMAGE_PATH = Const.APP_FOLDER_PHOTO;
    /**
     * 默认最大张数
     */
    private final int MAX_SIZE_DEF = 7;
    /**
     * Host activity, used to inflate cells, start activities and read result codes; set to null by
     * destroy.
     */
    private Activity activity;
    /**
     * 默认根布局
     */
    private View rootView;
    /**
     * 小区图库请求码
     */
    public static final int REQ_CODE_UGALLERY = 220;
    /**
     * 默认只允许选择{@link #MAX_SIZE_DEF}张图片
     */
    private int max = MAX_SIZE_DEF;
    /**
     * 图片选中集合
     */
    private List<UImageBean> pictures;
    /**
     * 图片列表容器
     */
    private NoScrollGridView gridView;
    /**
     * 图库适配器
     */
    private PictureAdapter adapter;
    /**
     * 相机
     */
    private UAlbumCamera uAlbumCamera;
    /**
     * 点击添加按钮监听
     */
    public OnPictureSelectedListener onPictureSelectedListener;
    /**
     * Taken from the activity in init and used by the adapter to inflate each grid cell.
     */
    private LayoutInflater inflater;
    /**
     * 选择对话框
     */
    private ActionSheet photoActionSheet;
    /**
     * 网络图片是否允许删除
     */
    private boolean canDeleteNetWorkPicture;
    /**
     * 展示分类标签
     */
    private boolean showTagView = true;
    /**
     * When non-empty, setEstateName adds the gallery item to the sheet; it is also passed to
     * UGalleryActivity.start.
     */
    private String estateName;
    /**
     * 所有分类标签
     */
    private List<String> tags = new ArrayList<>();

    /**
     * 获取一个选择器对象
     *
     * @param activity {@link Activity}
     * @return {@link PicturePicker}
     */
    public static PicturePicker newInstance(Activity activity) {
        return new PicturePicker(activity);
    }

    /**
     * 获取一个指定容器的选择器
     *
     * @param activity {@link Activity}
     * @param rootView 跟布局，需要包含一个{@link NoScrollGridView}
     * @return {@link PicturePicker}
     */
    public static PicturePicker newInstance(Activity activity, View rootView) {
        return new PicturePicker(activity, rootView);
    }

    public PicturePicker(Activity activity) {
        this.activity = activity;
        // With this constructor the grid is looked up in the whole window. The layout must contain
        // R.id.pictrue_container, or init fails with a NullPointerException when it sets the click
        // listener.
        this.rootView = activity.getWindow().getDecorView();
        init();
    }

    public PicturePicker(Activity activity, View rootView) {
        this.activity = activity;
        this.rootView = rootView;
        init();
    }

    /**
     * 初始化数据
     */
    private void init() {
        // Network pictures start out deletable; setCanDeleteNetWorkPicture or a restored state can
        // turn this off.
        canDeleteNetWorkPicture = true;
        pictures = new ArrayList<>();
        inflater = activity.getLayoutInflater();
        List<ActionSheet.ASItem> items = new ArrayList<>();
        // The sheet delegate branches on index 0 for camera and 1 for album, and treats any other
        // index as the gallery.
        ActionSheet.ASItem camera = new ActionSheet.ASItem(0, "拍照", false, null);
        ActionSheet.ASItem photo = new ActionSheet.ASItem(1, "相册", false, null);
        items.add(camera);
        items.add(photo);
        photoActionSheet = new ActionSheet(activity);
        photoActionSheet.setItems(items);
        photoActionSheet.delegate = new ActionSheetDelegateImpl();
        gridView = rootView.findViewById(R.id.pictrue_container);
        gridView.setOnItemClickListener(this);
        adapter = new PictureAdapter();
        gridView.setAdapter(adapter);
        // The camera reports a captured photo back through onTakePhotoSuccess, since this picker
        // registers itself as its listener.
        uAlbumCamera = UAlbumCamera.newInstance(activity);
        uAlbumCamera.setOnTakePhotoListener(this);
    }

    /**
     * 打开图片选择框
     */
    public void openPicker() {
        photoActionSheet.show();
    }

    /**
     * 图片选择接口
     */
    public interface OnPictureSelectedListener {
        /**
         * 点击了"+"
         */
        void onSelectedClick();
    }

    public String getEstateName() {
        return estateName;
    }

    public void setEstateName(String eatateName) {
        this.estateName = eatateName;
        // The item list is rebuilt from scratch rather than appended to, so repeated calls never
        // add a second gallery entry, and an empty name removes it.
        List<ActionSheet.ASItem> items = new ArrayList<>();
        ActionSheet.ASItem camera = new ActionSheet.ASItem(0, "拍照", false, null);
        ActionSheet.ASItem photo = new ActionSheet.ASItem(1, "相册", false, null);
        items.add(camera);
        items.add(photo);
        if (!TextUtils.isEmpty(eatateName)) {
            items.add(new ActionSheet.ASItem(2, "小区图库", false, null));
        }
        photoActionSheet.setItems(items);
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("PicturePicker_Max", this.max);
        // The cast holds because pictures is only ever assigned an ArrayList, in init or from the
        // restored bundle.
        outState.putParcelableArrayList("PicturePicker_Pictures", (ArrayList<? extends Parcelable>) pictures);
        outState.putBoolean("PicturePicker_CanDeleteNetWorkPicture", canDeleteNetWorkPicture);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        // Only the max key is checked; the list and the delete flag are assumed to have been saved
        // with it by onSaveInstanceState.
        if (savedInstanceState.containsKey("PicturePicker_Max")) {
            this.max = savedInstanceState.getInt("PicturePicker_Max");
            // This replaces the list object, so a list obtained earlier from getPictures no longer
            // reflects the picker.
            this.pictures = savedInstanceState.getParcelableArrayList("PicturePicker_Pictures");
            this.canDeleteNetWorkPicture = savedInstanceState.getBoolean("PicturePicker_CanDeleteNetWorkPicture");
            refresh();
        }
    }

    public void setOnPictureSelectedListener(OnPictureSelectedListener onPictureSelectedListener) {
        this.onPictureSelectedListener = onPictureSelectedListener;
    }

    /**
     * 设置最大图片数
     */
    public void setMax(int max) {
        // The add cell is not updated here; the new limit shows in the grid only after the next
        // refresh.
        this.max = max;
    }

    public boolean hasPicture() {
        return pictures.size() > 0;
    }

    public List<UImageBean> getPictures() {
        // Returns the live list, not a copy; changes made through it appear in the grid after
        // refresh.
        return pictures;
    }

    public void addPictures(List<UImageBean> pictures) {
        // Neither this nor addPicture checks the limit or refreshes, so callers should call
        // refresh afterwards.
        this.pictures.addAll(pictures);
    }

    public void addTags(List<String> tags) {
        // These tags fill the tag dialog, and once any exist, every cell shows its picture's name
        // as a tag.
        this.tags.addAll(tags);
    }

    public void addPicture(UImageBean uImageBean) {
        pictures.add(uImageBean);
    }

    /**
     * 刷新图库
     */
    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    /**
     * 清空数据
     */
    public void clear() {
        pictures.clear();
        refresh();
    }

    /**
     * 设置是否可以删除网络图片
     */
    public void setCanDeleteNetWorkPicture(boolean canDeleteNetWorkPicture) {
        this.canDeleteNetWorkPicture = canDeleteNetWorkPicture;
        refresh();
    }

    /**
     * 返回是否显示图片标签
     */
    public boolean isShowTagView() {
        // Depends only on whether tags were added; the showTagView field is not read.
        return tags.size() > 0;
    }

    /**
     * 资源销毁
     */
    public void destroy() {
        // After this, any call that touches these fields throws a NullPointerException, so no
        // other method may follow it.
        activity = null;
        adapter = null;
        uAlbumCamera = null;
        pictures.clear();
        pictures = null;
        inflater = null;
        rootView = null;
        photoActionSheet = null;
        gridView = null;
    }

    private class ActionSheetDelegateImpl implements ActionSheet.ActionSheetDelegate {
        @Override
        public void actionSheetSelected(int index, ActionSheet.ASItem asItem) {
            // The photo path is the external storage root joined with the fixed photo folder.
            if (index == 0) {      // 调用相机
                String path = Environment.getExternalStorageDirectory() + File.separator + CAMERA_IMAGE_PATH;
                uAlbumCamera.path(path).takePhoto();
            } else if (index == 1) { // 调用相册
                UConfig.getInstance().setUImageLoaderListener(new UImageLoaderListenerImpl());
                UConfig.getInstance().setOnResumePauseListener(new OnResumePauseListenerImpl());
                // 计算可选图片
                int max = PicturePicker.this.max;
                List<UImageBean> filters = new ArrayList<>();
                for (UImageBean uImageBean : pictures) {
                    if (!PICTURE_TYPE_HTTP.equals(uImageBean.getType())) {
                        filters.add(uImageBean);
                    } else {
                        max--;
                    }
                }
                // 准备跳转
                Intent intent = new Intent(activity, UAlbumActivity.class);
                intent.putParcelableArrayListExtra("UALBUM_FILTER", (ArrayList<? extends Parcelable>) filters);
                intent.putExtra("UALBUM_MAX_SIZE", max);
                // This request code must match the one checked in onActivityResult, or the album
                // result is ignored.
                activity.startActivityForResult(intent, 16374);
            } else {
                // 计算可选图片
                int max = PicturePicker.this.max;
                ArrayList<String> filters = new ArrayList<>();
                for (UImageBean uImageBean : pictures) {
                    if (!PICTURE_TYPE_HTTP.equals(uImageBean.getType())
                            || !"UGallery".equals(uImageBean.getTagStr())) {
                        max--;
                    } else {
                        filters.add(uImageBean.getPath());
                    }
                }
                UGalleryActivity.start(activity, REQ_CODE_UGALLERY, estateName, max, filters);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A position equal to the list size is the add cell, which getCount only provides while
        // the list is below the limit.
        if (position == pictures.size()) {
            if (onPictureSelectedListener != null) {
                onPictureSelectedListener.onSelectedClick();
            }
            PicturePicker.this.openPicker();
        } else {
            // Preview flags are set on the clones, so the picker's own list is left as it was.
            List<UImageBean> previews = new ArrayList<>();
            for (UImageBean uImageBean : pictures) {
                UImageBean tmp = uImageBean.clone();
                tmp.setPreview(true);
                previews.add(tmp);
            }
            UConfig.getInstance().setUImageLoaderListener(new UImageLoaderListenerImpl());
            Intent intent = new Intent(activity, UAlbumPreviewActivity.class);
            intent.putExtra("UALBUM_PREVIEW_POSITION", position);
            intent.putParcelableArrayListExtra("UALBUM_PREVIEW_DATA", (ArrayList<? extends Parcelable>) previews);
            activity.startActivity(intent);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The album result replaces every non-network picture. An old local picture whose path is
        // returned again hands its name to the new entry, so its tag survives reselection. The
        // returned pictures are then appended after the remaining network ones.
        if (requestCode == 16374 && resultCode == activity.RESULT_OK) {
            List<UImageBean> _pictures = data.getParcelableArrayListExtra("UALBUM_RESULT");
            Iterator<UImageBean> iterator = pictures.iterator();
            while (iterator.hasNext()) {
                UImageBean uImageBean = iterator.next();
                if (!PICTURE_TYPE_HTTP.equals(uImageBean.getType())) {
                    for (UImageBean picture : _pictures) {
                        if (picture.getPath() != null && picture.getPath().equals(uImageBean.getPath())) {
                            picture.setName(uImageBean.getName());
                            break;
                        }
                    }
                    iterator.remove();
                }
            }
            addPictures(_pictures);
            adapter.notifyDataSetChanged();
        } else if (requestCode == REQ_CODE_UGALLERY && resultCode == activity.RESULT_OK) {
            // The gallery result replaces only network pictures tagged "UGallery" and leaves
            // camera, album and other network pictures in place.
            List<UImageBean> _pictures = data.getParcelableArrayListExtra("compatResult");
            Iterator<UImageBean> iterator = pictures.iterator();
            while (iterator.hasNext()) {
                UImageBean uImageBean = iterator.next();
                if (PICTURE_TYPE_HTTP.equals(uImageBean.getType())
                        && "UGallery".equals(uImageBean.getTagStr())) {
                    iterator.remove();
                }
            }
            addPictures(_pictures);
            adapter.notifyDataSetChanged();
        }
        // Every result is also forwarded to the camera helper, whatever the request code, so it
        // can handle its own capture request.
        uAlbumCamera.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onTakePhotoSuccess(UImageBean uImageBean) {//图片拍摄成功
        // Marking the photo as camera type makes it count as local, so it is sent in the album
        // filter and replaced by the next album result.
        uImageBean.setType(PICTURE_TYPE_CAMERA);
        pictures.add(uImageBean);
        adapter.notifyDataSetChanged();
    }

    private class PictureAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The add cell is appended while the list is below the limit. For example, with a
            // limit of 7, three pictures give 4 cells and seven give 7.
            return max <= pictures.size() ? pictures.size() : pictures.size() + 1;
        }

        @Override
        public Object getItem(int i) {
            // The add cell has no data item, so it returns null.
            return i < pictures.size() ? pictures.get(i) : null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                // The holder is stored in the view's tag, so recycled cells skip the findViewById
                // lookups.
                convertView = inflater.inflate(R.layout.cell_item_published_grida, null);
                holder = new ViewHolder();
                holder.imageView = convertView.findViewById(R.id.item_grida_image);
                holder.btnDel = convertView.findViewById(R.id.btn_del);
                holder.tagView = convertView.findViewById(R.id.item_grida_tag);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The add cell shows a fixed icon and hides the delete button and the tag.
            if (position == pictures.size()) {
                Glide.with((Activity) activity)
                        .load(R.drawable.icon_addpic_unfocused)
                        .into(holder.imageView);
                holder.btnDel.setVisibility(View.GONE);
                holder.tagView.setVisibility(View.GONE);
            } else {
                final UImageBean uImageBean = pictures.get(position);
                if (isShowTagView()) {
                    holder.tagView.setVisibility(View.VISIBLE);
                    holder.tagView.setText(uImageBean.getName());
                } else {
                    holder.tagView.setVisibility(View.GONE);
                }
                String imgPath = uImageBean.getPath();
                // Network paths are turned into a full URL by HttpUtils; local paths are loaded as
                // they are.
                if (PICTURE_TYPE_HTTP.equals(uImageBean.getType())) {
                    imgPath = HttpUtils.getImageUrl(imgPath);
                }

                Glide.with((Activity) activity)
                        .load(imgPath)
                        .dontAnimate()
                        .placeholder(R.drawable.icon_image_hint)
                        .centerCrop()
                        .into(holder.imageView);
                int visibility = View.VISIBLE;
                // Only network pictures can lose the delete button, and only when their deletion
                // is disabled.
                if (PICTURE_TYPE_HTTP.equals(uImageBean.getType()) && !canDeleteNetWorkPicture) {
                    visibility = View.GONE;
                }
                holder.btnDel.setVisibility(visibility);
                // The listener is set again on every bind, so a recycled cell always removes the
                // picture it currently shows.
                holder.btnDel.setOnClickListener(v -> {
                    pictures.remove(uImageBean);
                    notifyDataSetChanged();
                });
                final TextView tagView = holder.tagView;
                // Opens a single-choice list of all tags with the current one filtered out; the
                // chosen tag becomes the picture's name and the grid redraws.
                tagView.setOnClickListener(v -> {
                    List<String> filter = new ArrayList<>();
                    filter.add(tagView.getText().toString());
                    new UListDialog.Builder(activity)
                            .setData(tags)
                            .setFiltration(filter)
                            .setMultiSelect(false)
                            .setTitle("图片标签")
                            .setCallback((isMultiSelect, format, data, formatData) -> {
                                uImageBean.setName((String) data.get(0));
                                notifyDataSetChanged();
                            }).create().show();
                });
            }
            return convertView;
        }

        /**
         * Caches one cell's image, delete button and tag views.
         */
        final class ViewHolder {
            ImageView imageView;
            View btnDel;
            TextView tagView;
        }
    }
}
