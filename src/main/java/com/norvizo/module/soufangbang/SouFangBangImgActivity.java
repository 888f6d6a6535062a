/*
 * Shows a grid of remote image paths passed in the "data" extra and lets the user pick up to
 * maxSize of them, returning the picked paths in pick order. start() launches it for a result;
 * onCreate runs init(), which installs the UConfig listeners and then builds views and data. The
 * grid adapter asks onCanSelect before each selection and reports changes to onSelected, which
 * keeps mSelectedImages, the horizontal strip adapter and the toolbar count title in step. The
 * strip reports taps (preview) and deletions back through onUAlbumSelectedClick and
 * onUAlbumSelectedDelete, and the OK button hands the list back for getResult to read.
 */
package com.norvizo.module.soufangbang;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.Toast;

import com.norvizo.R;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.common.impl.OnResumePauseListenerImpl;
import com.norvizo.common.impl.UImageLoaderListenerImpl;
import com.norvizo.models.YouJuPictureData;
import com.ixmeren.ualbum.library.activity.UAlbumPreviewActivity;
import com.ixmeren.ualbum.library.adapter.UAlbumAdapter;
import com.ixmeren.ualbum.library.adapter.UAlbumSelectedAdapter;
import com.ixmeren.ualbum.library.i.OnAlbumLoaderListener;
import com.ixmeren.ualbum.library.i.OnResumePauseListener;
import com.ixmeren.ualbum.library.model.UImageBean;
import com.ixmeren.ualbum.library.model.UImageFolderBean;
import com.ixmeren.ualbum.library.util.UAlbumLoader;
import com.ixmeren.ualbum.library.util.UConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SouFangBangImgActivity extends ToolbarActivity implements OnAlbumLoaderListener
        , UAlbumAdapter.OnImageSelectListener, View.OnClickListener, UAlbumSelectedAdapter.OnUAlbumSelectedLstener {

    private RecyclerView mRecyclerView;
    private UAlbumSelectedAdapter mSelectedAdapter;
    private UAlbumLoader mUAlbumLoader;
    private GridView mGridView;
    private View mOkBtn;
    private UAlbumAdapter mAdapter;
    private List<UImageBean> mSelectedImages;
    private List<YouJuPictureData> mDatas;
    private View bottomPlaceholder;

    private List<UImageBean> uImageBeen;
    private MenuItem menuItem;
    private MenuItem menuPicture;

    /**
     * Default cap, used when the launching intent carries no UALBUM_MAX_SIZE.
     */
    private static final int MAX_SIZE = 7;
    private int maxSize;
    /**
     * Keyed by image path, so a duplicate path in UALBUM_FILTER keeps only the last bean; handed
     * to the loader as its filter.
     */
    private Map<String, UImageBean> mFilter;

    /**
     * The caller receives the result under reqCode and reads the chosen paths with getResult.
     */
    public static void start(Activity context, String title, ArrayList<String> data, int maxSize, int reqCode) {
        Intent intent = new Intent(context, SouFangBangImgActivity.class);
        intent.putStringArrayListExtra("data", data);
        intent.putExtra("UALBUM_MAX_SIZE", maxSize);
        intent.putExtra("title", title);
        context.startActivityForResult(intent, reqCode);
    }

    /**
     * Returns null when the intent has no "result" list; onClick is the only place that sets one.
     */
    public static List<String> getResult(Intent data) {
        return data.hasExtra("result") ? data.getStringArrayListExtra("result") : null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUI(R.layout.activity_sou_fang_bang_img);
        setToolbarTitle(getIntent().getStringExtra("title"));
        init();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_sou_fang_bang_img, menu);
        menuItem = menu.findItem(R.id.menu);
        // The title reads selected/max and starts at 0; onSelected and onUAlbumSelectedDelete
        // rewrite it with the live count.
        menuItem.setTitle(String.format("已选(%s/%s)", 0, maxSize));
        menuPicture = menu.findItem(R.id.menu_picture);
        // The preview item stays hidden until at least one image is selected.
        menuPicture.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar preview always opens at the first selected image.
        if (R.id.menu_picture == item.getItemId()) {
            try {
                goPreview(0);
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    private void init() {
        // UConfig is a shared singleton, so these listeners are installed before the views and the
        // scroll listener look them up.
        UConfig.getInstance().setUImageLoaderListener(new UImageLoaderListenerImpl());
        UConfig.getInstance().setOnResumePauseListener(new OnResumePauseListenerImpl());
        initView();
        initData();
    }

    private void initView() {
        // A maxSize of 0 or less makes onCanSelect refuse every new selection.
        maxSize = getIntent().getIntExtra("UALBUM_MAX_SIZE", MAX_SIZE);
        bottomPlaceholder = findViewById(R.id.bottom_placeholder);
        // Kept invisible until something is selected; getSelectedCount fades it in and out.
        bottomPlaceholder.setAlpha(0);
        mGridView = (GridView) findViewById(R.id.gridView);
        mOkBtn = findViewById(R.id.btn_ok);
        mOkBtn.setOnClickListener(this);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    private void initData() {
        mDatas = new ArrayList<>();
        uImageBeen = new ArrayList<>();
        mSelectedImages = new ArrayList<>();
        mFilter = new HashMap<>();

        if (getIntent().hasExtra("UALBUM_FILTER")) {
            List<UImageBean> filterList = getIntent().getParcelableArrayListExtra("UALBUM_FILTER");
            if (filterList.size() > 0 && menuPicture != null) menuPicture.setVisible(false);
            for (UImageBean uImageBean : filterList) mFilter.put(uImageBean.getPath(), uImageBean);
        }

        List<String> data = getIntent().getStringArrayListExtra("data");
        // Each bean's id equals its index in uImageBeen. The deselect and strip handlers match
        // beans by this id, and grid positions index uImageBeen directly.
        for (int i = 0; i < data.size(); i++) {
            UImageBean bean = new UImageBean();
            bean.setPath(data.get(i));
            bean.setId(i);
            bean.setType("http");
            uImageBeen.add(bean);
        }
        mAdapter = new UAlbumAdapter(this, uImageBeen);

        mAdapter.setOnImageSelectListener(this);
        // Square cells come from screen width minus a 6dp total margin. Example: a 1080px screen
        // at density 3 gives 18px of margin, so each cell is (1080 - 18) / 3 = 354px wide and
        // 354px high.
        int numColumns = 3;
        int screenWith = getResources().getDisplayMetrics().widthPixels;
        int countMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources()
                .getDisplayMetrics());
        int itemWidth = (screenWith - countMargin) / numColumns;
        int itemHeight = itemWidth;
        mAdapter.setItemWidth(itemWidth);
        mAdapter.setItemHeight(itemHeight);
        mGridView.setAdapter(mAdapter);

        mSelectedAdapter = new UAlbumSelectedAdapter(this, mSelectedImages);
        mSelectedAdapter.setOnUAlbumSelectedLstener(this);
        mRecyclerView.setAdapter(mSelectedAdapter);
        // The loader is given mFilter and reports each filtered bean through onAlbumFilt.
        mUAlbumLoader = UAlbumLoader.newIntance(this);
        mUAlbumLoader.setOnAlbumLoaderListener(this);
        mUAlbumLoader.setFilter(mFilter);
        mUAlbumLoader.load();

        mGridView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int srollState) {
                // Image loading pauses while a finger drags the grid and resumes once scrolling
                // goes idle. Fling states fall through unchanged, and nothing happens when no
                // listener is set.
                OnResumePauseListener onResumePauseListener = UConfig.getInstance()
                        .getOnResumePauseListener();
                switch (srollState) {
                    case SCROLL_STATE_IDLE:
                        if (onResumePauseListener != null) {
                            onResumePauseListener.onResume(SouFangBangImgActivity.this);
                        }
                        break;
                    case SCROLL_STATE_TOUCH_SCROLL:
                        if (onResumePauseListener != null) {
                            onResumePauseListener.onPause(SouFangBangImgActivity.this);
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
            }
        });
    }

    /**
     * Clones the selection so that setting the preview flag leaves mSelectedImages untouched. The
     * position is an index into the selected list, not the grid.
     */
    private void goPreview(int position) throws CloneNotSupportedException {
        //生成快照
        List<UImageBean> previews = new ArrayList<>();
        for (UImageBean uImageBean : mSelectedImages) {
            UImageBean uImageBean1 = uImageBean.clone();
            uImageBean1.setPreview(true);
            previews.add(uImageBean1);
        }
        //仅预览已选图片
        Intent intent = new Intent(SouFangBangImgActivity.this, UAlbumPreviewActivity.class);
        intent.putParcelableArrayListExtra("UALBUM_PREVIEW_DATA", (ArrayList<UImageBean>) previews);
        intent.putExtra("UALBUM_PREVIEW_POSITION", position);
        startActivity(intent);
    }

    @Override
    public void onAlbumLoadStart() {
    }

    @Override
    public void onAlbumLoadFinish(HashMap<Integer, UImageFolderBean> albumData) {
    }

    @Override
    public void onAlbumFilt(UImageBean uImageBean) {
        // Each bean the loader reports is added as already selected and reveals the bottom area at
        // once, without animation; null reports are skipped.
        if (uImageBean != null) {
            mSelectedImages.add(uImageBean);
            bottomPlaceholder.setAlpha(1f);
        }
    }

    @Override
    public void onError(String errMsg) {
    }

    /**
     * 获取选中的数量
     */
    private int getSelectedCount() {
        int count = 0;
        for (UImageBean uImageBean : uImageBeen) {
            if (uImageBean.isSelected()) count++;
        }

        //处理底部
        if (count > 0) {
            if (!mAdapter.isShowBottom()) {
                mAdapter.setShowBottom(true);
                bottomPlaceholder.animate().alpha(1).setDuration(300).start();
            }
        } else {
            if (mAdapter.isShowBottom()) {
                mAdapter.setShowBottom(false);
                bottomPlaceholder.animate().alpha(0f).setDuration(300).start();
            }
        }
        return count;
    }

    @Override
    public void onClick(View v) {
        // Paths are returned in the order they were selected.
        if (v.getId() == R.id.btn_ok) {
            Intent intent = new Intent();
            ArrayList<String> results = new ArrayList<>();
            for (UImageBean mSelectedImage : mSelectedImages) {
                results.add(mSelectedImage.getPath());
            }
            intent.putStringArrayListExtra("result", results);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onSelected(int position, boolean isSelected) {
        UImageBean uImageBean = uImageBeen.get(position);

        //处理数据集合
        if (!isSelected) {
            // Scans the list by id to find the index that notifyItemRemoved needs. The removal
            // itself goes through remove(Object) on the grid bean.
            int len = mSelectedImages.size();
            for (int i = 0; i < len; i++) {
                UImageBean bean = mSelectedImages.get(i);
                if (bean.getId() == uImageBean.getId()) {
                    mSelectedImages.remove(uImageBean);
                    mSelectedAdapter.notifyItemRemoved(i);
                    break;
                }
            }
        } else {
            // The new pick is appended to the end, and the strip scrolls there so it stays in
            // view.
            mSelectedImages.add(uImageBean);
            mSelectedAdapter.notifyItemInserted(mSelectedImages.size() - 1);
            mRecyclerView.smoothScrollToPosition(mSelectedImages.size() - 1);
        }

        // The count is taken after the list update, so the title and the preview item reflect this
        // change.
        int selectedCount = getSelectedCount();
        menuItem.setTitle(String.format("已选(%s/%s)", selectedCount, maxSize));
        if (selectedCount > 0) {
            menuPicture.setVisible(true);
        } else {
            menuPicture.setVisible(false);
        }
    }

    @Override
    public boolean onCanSelect(int positioin, boolean isSelected) {
        // Only new selections are limited; unselecting is always allowed. Example: with maxSize 7
        // and 7 already selected, the toast shows and false blocks the 8th.
        if (!isSelected) {
            int number = getSelectedCount();
            if (maxSize <= 0 || number >= maxSize) {
                Toast.makeText(this, String.format("最大允许选择 %d 张图片", maxSize), Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    @Override
    public void onUAlbumSelectedClick(int positios, UImageBean uImageBean) {
        // If no id matches, index stays 0 and the preview opens at the first image.
        int index = 0;
        int len = mSelectedImages.size();
        for (int i = 0; i < len; i++) {
            UImageBean bean = mSelectedImages.get(i);
            if (bean.getId() == uImageBean.getId()) {
                index = i;
                break;
            }
        }
        try {
            goPreview(index);
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUAlbumSelectedDelete(int position, UImageBean uImageBean) {
        //处理数据集合
        int index = 0;
        int len = mSelectedImages.size();
        for (int i = 0; i < len; i++) {
            UImageBean bean = mSelectedImages.get(i);
            if (bean.getId() == uImageBean.getId()) {
                index = i;
                break;
            }
        }
        // Removes the bean from the strip, then clears its flag and refreshes the whole grid so
        // its cell no longer shows as checked. The count that follows depends on that flag being
        // cleared first.
        mSelectedImages.remove(uImageBean);
        mSelectedAdapter.notifyItemRemoved(index);
        uImageBean.setSelected(false);
        mAdapter.notifyDataSetChanged();

        int selectedCount = getSelectedCount();
        menuItem.setTitle(String.format("已选(%s/%s)", selectedCount, maxSize));
        if (selectedCount > 0) {
            menuPicture.setVisible(true);
        } else {
            menuPicture.setVisible(false);
        }
    }

    @Override
    protected void onDestroy() {
        try {
            // The try ensures that an exception while releasing these lists still lets
            // super.onDestroy run.
            mFilter.clear();
            mFilter = null;
            uImageBeen.clear();
            uImageBeen = null;
            mUAlbumLoader = null;
            mDatas.clear();
            mDatas = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
