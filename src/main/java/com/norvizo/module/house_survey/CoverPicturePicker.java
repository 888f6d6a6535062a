/*
 * Keeps a grid of survey photos that the user adds from the camera, the photo album or, when an
 * estate name is set, the estate gallery, all offered from a bottom action sheet. The inner
 * adapter draws one cell per entry of the shared pictures list plus an add cell while the count is
 * below max. That list is read and changed by the adapter, the action sheet delegate, the camera
 * callback and onActivityResult. The host activity must forward onActivityResult,
 * onSaveInstanceState and onRestoreInstanceState, since picker results and saved state reach this
 * class only that way.
 */
package com.norvizo.module.house_survey;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.ixmeren.common.constant.Const;
import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.view.NoScrollGridView;
import cn.ixmeren.common.widget.ActionSheet;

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
 * 相机插件，支持查看大图，删除图片，设置封面
 */

@SuppressWarnings("ALL")
public class CoverPicturePicker implements AdapterView.OnItemClickListener, OnTakePhotoListener { //实现OnTakePhotoListener

    /**图片类型，相机*/
    public static final String PICTURE_TYPE_CAMERA = "camera";
    /**图片类型，网络图片*/
    public static final String PICTURE_TYPE_HTTP = "http";
    /**UGallery，相册选择图址*/
    public static final int REQ_CODE_UGALLERY = 220;


    /**
     * Used only as the starting value of max; getCount compares the list size against max.
     */
    private final int MAX_SIZE_DEF = 5; //最大选择量默认5张

    private Activity activity;

    //其他============================================================================
    private ActionSheet photoActionSheet;//底部弹出选择栏、
    //网格布局
    private NoScrollGridView gridView;
    private PictureAdapter adapter;
    //参数
    private List<UImageBean> pictures;//添加的图片列表
    /**
     * Counts every picture of any type: the album and gallery branches subtract the items already
     * held before opening their pickers.
     */
    private int max = MAX_SIZE_DEF;//总选择量
    private boolean showTagView = true;//是否显示标签，默认true
    /**
     * Filled only through addTags; isShowTagView reports true once this holds at least one tag.
     */
    private List<String> tags = new ArrayList<>();
    private OnPictureSelectedListener onPictureSelectedListener;
    /**
     * Read in getView to show or hide the checkbox; its checked state still comes from each bean's
     * isCheck.
     */
    private boolean isShowCoverCheckBox = true;//是否显示设置封面的单选checkbox，默认true

    /**是否可以删除网络图片，默认为true，如果为false，则不显示网络图片的删除按钮*/
    private boolean canDeleteNetWorkPicture;
    /**
     * init reads this, so the three-argument constructor sets it before calling init.
     */
    private int mGridViewLayoutId;//grid view 的id，为0时使用默认id

    private UAlbumCamera uAlbumCamera;

    private LayoutInflater inflater;

    public final String CAMERA_IMAGE_PATH = Const.APP_FOLDER_PHOTO;//照片保存目录

    private View rootView;

    /**
     * Added to the album code 16374 and to REQ_CODE_UGALLERY, and appended to every saved-state
     * key, so two pickers on one screen keep their results and state apart; set it before
     * openPicker or any state save or restore.
     */
    private int pickerTag = 0;//Picker的标签，默认为0

    //用于房勘选择相册，如果有值，会穿插小区图库选项
    private String estateName;

    public String getEstateName() {
        return estateName;
    }

    /**
     * Rebuilds the whole item list, not only the third entry: a null or empty name leaves just
     * camera and album, so the gallery branch of the delegate cannot be chosen.
     */
    public void setEstateName(String estateName) {
        this.estateName = estateName;
        List<ActionSheet.ASItem> asList = new ArrayList<>();
        ActionSheet.ASItem pCamera = new ActionSheet.ASItem(0, "拍照", false, null);
        ActionSheet.ASItem ablum = new ActionSheet.ASItem(1, "相册", false, null);
        asList.add(pCamera);
        asList.add(ablum);
        if (!TextUtils.isEmpty(estateName)) {
            asList.add(new ActionSheet.ASItem(2, "小区图库", false, null));
        }
        photoActionSheet.setItems(asList);
    }

    public static CoverPicturePicker newInstance(Activity activity) {
        CoverPicturePicker picker = new CoverPicturePicker(activity);
        return picker;
    }

    public static CoverPicturePicker newInstance(Activity activity, View rootView) {
        CoverPicturePicker picker = new CoverPicturePicker(activity, rootView);
        return picker;
    }

    public static CoverPicturePicker newInstance(Activity activity, View rootView, int girdViewID) {
        CoverPicturePicker picker = new CoverPicturePicker(activity, rootView, girdViewID);
        return picker;
    }

    /**
     * Uses the window's decor view, so init searches the whole screen for the grid.
     */
    public CoverPicturePicker(Activity activity) {
        this.activity = activity;
        this.rootView = activity.getWindow().getDecorView();
        init();
    }

    public CoverPicturePicker(Activity activity, View view) {
        this.activity = activity;
        this.rootView = view;
        init();
    }

    public CoverPicturePicker(Activity activity, View view, int girdViewID) {
        this.activity = activity;
        this.rootView = view;
        this.mGridViewLayoutId = girdViewID;
        init();
    }

    public boolean isShowTagView() {
        if (tags.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * The grid must exist in rootView under the given id or the default one. inflater and pictures
     * are set before the adapter is attached, since getCount and getView read them.
     */
    private void init() {

        canDeleteNetWorkPicture = true;

        pictures = new ArrayList<>();

        inflater = activity.getLayoutInflater();

        List<ActionSheet.ASItem> asList = new ArrayList<>();
        ActionSheet.ASItem pCamera = new ActionSheet.ASItem(0, "拍照", false, null);
        ActionSheet.ASItem ablum = new ActionSheet.ASItem(1, "相册", false, null);
        asList.add(pCamera);
        asList.add(ablum);
        photoActionSheet = new ActionSheet(activity);
        photoActionSheet.setItems(asList);
        photoActionSheet.delegate = new ActionSheetDelegateImpl();

        // An id of 0 means none was passed, so the default grid id is used.
        if (mGridViewLayoutId != 0) {
            gridView = (NoScrollGridView) rootView.findViewById(mGridViewLayoutId);
        } else {
            gridView = (NoScrollGridView) rootView.findViewById(R.id.pictrue_container);
        }
        gridView.setOnItemClickListener(this);
        adapter = new PictureAdapter();
        gridView.setAdapter(adapter);

        uAlbumCamera = UAlbumCamera.newInstance(activity);
        // Registering this picker routes finished camera shots to onTakePhotoSuccess.
        uAlbumCamera.setOnTakePhotoListener(this);
    }

    /**
     * 打开图片选择器
     */
    public void openPicker() {
        photoActionSheet.show();
    }

    /**
     * 在界面被回收时，需要保存当前图片的状态
     *
     * @param outState
     */
    public void onSaveInstanceState(Bundle outState) {
        //保存多图的一些数据
        outState.putInt("PicturePicker_Max" + this.pickerTag, max);
        // The cast works because pictures is always an ArrayList here, whether built in init or
        // restored.
        outState.putParcelableArrayList("PicturePicker_Pictures" + this.pickerTag, (ArrayList) pictures);
        outState.putBoolean("PicturePicker_CanDeleteNetWorkPicture" + this.pickerTag, this.canDeleteNetWorkPicture);
    }

    /**
     * 如果activity被回收，可以回复可选择的图片列表界面
     *
     * @param savedInstanceState
     */
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Restores only if a state saved under the same pickerTag exists. Tags, the cover checkbox
        // flag and the estate name are not saved, so the host must set them again.
        if (savedInstanceState != null && savedInstanceState.containsKey("PicturePicker_Max" + this.pickerTag)) {
            this.max = savedInstanceState.getInt("PicturePicker_Max" + this.pickerTag);
            this.pictures = savedInstanceState.getParcelableArrayList("PicturePicker_Pictures" + this.pickerTag);
            this.canDeleteNetWorkPicture = savedInstanceState.getBoolean("PicturePicker_CanDeleteNetWorkPicture" + this.pickerTag);
            //刷新数据
            refresh();
        }
    }

    /**
     * 设置最大可选图片量
     *
     * @param max
     */
    public void setMax(int max) {
        this.max = max;
    }

    public boolean hasPicture() {
        return pictures.size() > 0;
    }

    /**
     * 获取所有图片列表
     *
     * @return
     */
    public List<UImageBean> getPictures() {
        // Returns the live list, so changes made by the caller show in the grid after refresh.
        return pictures;
    }


    /**
     * 添加网络图片地址，或者本地图片地址
     *
     * @param pictures
     */
    public void addPictures(List<UImageBean> pictures) {
        // Checks neither max nor duplicates and does not redraw; call refresh afterwards. If the
        // size reaches max, getCount drops the add cell.
        this.pictures.addAll(pictures);
    }

    /**
     * 添加标签
     *
     * @param tags
     */
    public void addTags(List<String> tags) {
        this.tags.addAll(tags);
    }

    /**
     * 添加图片地址
     *
     * @param pictures
     */
    public void addPicture(UImageBean pictures) {
        this.pictures.add(pictures);
    }

    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    public void clear() {
        pictures.clear();
        refresh();
    }

    /**
     * 是否显示封面填写框
     *
     * @param b
     */
    public void setShowCoverCheckBox(boolean b) {
        this.isShowCoverCheckBox = b;
    }

    /**
     * 设置Picker标签，用于区分多个Picker的请求码和保存状态
     */
    public void setPickerTag(int tag) {
        this.pickerTag = tag;
    }

    public int getPickerTag() {
        return this.pickerTag;
    }

    /**
     * 设置网络图片是否可删除的标志
     */
    public void setCanDeleteNetWorkPicture(boolean flag) {
        // Redraws because getView bases each delete button's visibility on this flag.
        this.canDeleteNetWorkPicture = flag;
        refresh();
    }

    /**
     * Drops every reference, so no other method may be called after this.
     */
    public void destroy() {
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

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The extra last cell is the add cell, which exists only while the list size is below max.
        if (position == pictures.size()) {//添加按钮
            if (onPictureSelectedListener != null) {
                onPictureSelectedListener.onSelectedClick();
            }
            openPicker();
            return;
        }
        //查看大图功能
        List<UImageBean> data = new ArrayList<>();
        for (UImageBean uImageBean : pictures) {
            // Previews clones, so the preview flag never touches the beans shown in the grid.
            UImageBean temp = uImageBean.clone();
            temp.setPreview(true);
            data.add(temp);
        }
        //配置必要的数据
        UConfig.getInstance().setUImageLoaderListener(new UImageLoaderListenerImpl());
        Intent intent = new Intent(activity, UAlbumPreviewActivity.class);
        intent.putExtra("UALBUM_PREVIEW_POSITION", position);
        intent.putParcelableArrayListExtra("UALBUM_PREVIEW_DATA", (ArrayList) data);
        activity.startActivity(intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Album result. Every non-http item was passed to the album as its filter, so all of them
        // are removed and replaced by the returned selection. Names are copied across by matching
        // paths. Example: [http A, local B named "kitchen", camera C] with a result of [B', D]
        // gives B' the name "kitchen" and leaves [A, B', D].
        if (requestCode == 16374 + pickerTag) {
            if (resultCode == activity.RESULT_OK) {
                //获取选择器返回的数据
                List<UImageBean> _pictures = data.getParcelableArrayListExtra("UALBUM_RESULT");
                //遍历图片列表，移除本地图片，并把名称传递给返回的同路径图片
                Iterator<UImageBean> iterator = pictures.iterator();
                while (iterator.hasNext()) {
                    UImageBean uImageBean = iterator.next();
                    if (!PICTURE_TYPE_HTTP.equals(uImageBean.getType())) {
                        for (UImageBean picture : _pictures) {
                            if (picture.getPath() != null && picture.getPath().equals(uImageBean.getPath())) {
                                picture.setName(uImageBean.getName());//传递入来的描述信息
                                // Stops at the first returned item with the same path, so only
                                // that one gets the name.
                                break;
                            }
                        }
                        iterator.remove();
                    }
                }
                //添加新数据
                addPictures(_pictures);
                //刷新数据
                adapter.notifyDataSetChanged();
                //通知相机组件
                uAlbumCamera.onActivityResult(requestCode, resultCode, data);
                return;
            }
        }

        // Gallery result: drops the http items tagged "UGallery" and appends the returned list.
        // This case and every other request code then reach the camera's handler below.
        if (requestCode == REQ_CODE_UGALLERY + pickerTag) {
            if (resultCode == activity.RESULT_OK) {
                List<UImageBean> _pictures = data.getParcelableArrayListExtra("compatResult");
                Iterator<UImageBean> iterator = pictures.iterator();
                while (iterator.hasNext()) {
                    UImageBean uImageBean = iterator.next();
                    if (PICTURE_TYPE_HTTP.equals(uImageBean.getType()) && "UGallery".equals(uImageBean.getTagStr())) {
                        iterator.remove();
                    }
                }
                addPictures(_pictures);
                //刷新数据
                adapter.notifyDataSetChanged();
            }
        }

        //通知相机组件，执行其他相关事宜
        uAlbumCamera.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onTakePhotoSuccess(UImageBean bean) {
        //将拍照获取的图片添加至集合中
        bean.setType(PICTURE_TYPE_CAMERA);
        // Does not check max; the camera can only be opened through the add cell, which is shown
        // only while there is room.
        pictures.add(bean);
        //刷新
        adapter.notifyDataSetChanged();
    }

    public void setOnPictureSelectedListener(OnPictureSelectedListener onPictureSelectedListener) {
        this.onPictureSelectedListener = onPictureSelectedListener;
    }

    public void setCheckboxClickListener(OnCheckboxClickListener checkboxClickListener) {
        this.checkboxClickListener = checkboxClickListener;
    }

    public interface OnCheckboxClickListener {
        void onSetCoverClick(int position, UImageBean picture);
    }

    /**
     * Receives cover checkbox taps with the cell's position and bean; without it, taps only toggle
     * the checkbox view.
     */
    private OnCheckboxClickListener checkboxClickListener;

    public interface OnPictureSelectedListener {
        void onSelectedClick();
    }

    final class PictureAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Example: max 5 with 3 pictures gives 4 cells, the last being the add cell; with 5 or
            // more pictures there is no add cell.
            return max <= pictures.size() ? pictures.size() : pictures.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            // The add cell has no bean, so it returns null.
            if (position < pictures.size()) {
                return pictures.get(position);
            } else {
                return null;
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.cell_cover_picture_picker, null);
                holder = new ViewHolder();
                holder.imageView = (ImageView) convertView.findViewById(R.id.item_grida_image);
                holder.btnDel = (View) convertView.findViewById(R.id.btn_del);
                holder.checkBox = (AppCompatCheckBox) convertView.findViewById(R.id.checkbox_cover);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Set on every bind because it captures this cell's position. Taps on the image run
            // this copy of the add and preview logic instead of onItemClick.
            holder.imageView.setOnClickListener(v -> {
                if (position == pictures.size()) {//添加按钮
                    if (onPictureSelectedListener != null) {
                        onPictureSelectedListener.onSelectedClick();
                    }
                    openPicker();
                    return;
                }
                //查看大图功能
                List<UImageBean> data = new ArrayList<>();
                for (UImageBean uImageBean : pictures) {
                    UImageBean temp = uImageBean.clone();
                    temp.setPreview(true);
                    data.add(temp);
                }
                //配置必要的数据
                UConfig.getInstance().setUImageLoaderListener(new UImageLoaderListenerImpl());
                Intent intent = new Intent(activity, UAlbumPreviewActivity.class);
                intent.putExtra("UALBUM_PREVIEW_POSITION", position);
                intent.putParcelableArrayListExtra("UALBUM_PREVIEW_DATA", (ArrayList) data);
                activity.startActivity(intent);
            });
            // Recycled views are reset here: the add cell hides the delete button and the
            // checkbox.
            if (position == pictures.size()) {
                Glide.with(activity).load(R.drawable.icon_addpic_unfocused).into(holder.imageView);
                holder.btnDel.setVisibility(View.GONE);
                holder.checkBox.setVisibility(View.GONE);
            } else {
                //获取到要显示的图片
                final UImageBean picture = pictures.get(position);
                if (isShowCoverCheckBox) {
                    holder.checkBox.setVisibility(View.VISIBLE);
                } else {
                    holder.checkBox.setVisibility(View.GONE);
                }
                // Both states are set on each bind because a recycled view may still show a
                // previous bean's check.
                if (picture.isCheck()) {
                    holder.checkBox.setChecked(true);
                } else {
                    holder.checkBox.setChecked(false);
                }
                String imgPath = picture.getPath();
                // Network entries store a value that HttpUtils.getImageUrl turns into a loadable
                // address; local and camera paths load as they are.
                if (PICTURE_TYPE_HTTP.equals(picture.getType())) {
                    imgPath = HttpUtils.getImageUrl(imgPath);
                }
                Glide.with(activity).load(imgPath).dontAnimate().placeholder(R.drawable.icon_image_hint).centerCrop().into(holder.imageView);
                //删除按钮事件
                holder.btnDel.setVisibility((PICTURE_TYPE_HTTP.equals(picture.getType()) && !canDeleteNetWorkPicture) ? View.GONE : View.VISIBLE);
                holder.btnDel.setOnClickListener(v -> {
                    // Removes by bean rather than by index, so the bean bound to this cell is the
                    // one removed even after the list has shifted.
                    pictures.remove(picture);
                    notifyDataSetChanged();
                });
                holder.checkBox.setOnClickListener(v -> {
                    if (checkboxClickListener != null) {
                        // Uses the position captured at bind time, which matches the bean only
                        // until the list next changes and the grid redraws.
                        checkboxClickListener.onSetCoverClick(position, pictures.get(position));
                    }
                });
            }
            return convertView;
        }

        final class ViewHolder {
            ImageView imageView;
            View btnDel;
            AppCompatCheckBox checkBox;
        }
    }

    /**
     * Picker类型的事件处理
     */
    private class ActionSheetDelegateImpl implements ActionSheet.ActionSheetDelegate {

        @Override
        public void actionSheetSelected(int index, ActionSheet.ASItem item) {
            // Indexes follow the ASItem ids 0, 1 and 2 built in init and setEstateName.
            if (index == 0) {//拍照

                // Photos go to the app's photo folder under the external storage root.
                String path = Environment.getExternalStorageDirectory() + File.separator + CAMERA_IMAGE_PATH;
                // Gives the camera request code the same pickerTag offset as the album and gallery
                // codes.
                uAlbumCamera.setRequestCodeTag(pickerTag);
                uAlbumCamera.path(path).takePhoto();
            } else if (index == 1) {
                //图片加载器的设置
                UConfig.getInstance().setUImageLoaderListener(new UImageLoaderListenerImpl());
                //设置生命周期监听
                UConfig.getInstance().setOnResumePauseListener(new OnResumePauseListenerImpl());

                // The album sees only non-http items, so its limit is max minus the network
                // pictures. Example: max 5 with 2 http and 1 local gives 3, with the local one
                // pre-selected, so at most 5 remain after the swap in onActivityResult.
                int _max = max;
                List<UImageBean> filters = new ArrayList<>();
                for (UImageBean uImageBean : pictures) {
                    if (!PICTURE_TYPE_HTTP.equals(uImageBean.getType())) {
                        filters.add(uImageBean);
                    } else {
                        _max -= 1;
                    }
                }
                Intent intent = new Intent(activity, UAlbumActivity.class);
                intent.putParcelableArrayListExtra("UALBUM_FILTER", (ArrayList) filters);
                intent.putExtra("UALBUM_MAX_SIZE", _max);
                activity.startActivityForResult(intent, 16374 + pickerTag);
            } else {
                // The gallery limit is max minus every non-gallery item, and current gallery paths
                // are passed as pre-selected. Example: max 5 with 1 gallery picture and 2 camera
                // shots gives 3 and one path.
                int _max = max;
                ArrayList<String> filters = new ArrayList<>();
                for (UImageBean uImageBean : pictures) {
                    if (PICTURE_TYPE_HTTP.equals(uImageBean.getType()) && "UGallery".equals(uImageBean.getTagStr())) {
                        filters.add(uImageBean.getPath());
                    } else {
                        _max -= 1;
                    }
                }
                // This request code matches the gallery check in onActivityResult.
                UGalleryActivity.start(activity, REQ_CODE_UGALLERY + pickerTag, estateName, _max, filters);
            }
        }
    }
}
