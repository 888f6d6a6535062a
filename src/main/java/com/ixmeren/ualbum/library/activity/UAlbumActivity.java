/*
 * Lets the user pick images from the device's albums. After the external-storage read permission
 * is granted, init builds the toolbar with its folder drawer, the image grid and a horizontal
 * strip of chosen images. It then has UAlbumLoader load the albums. The loader reports through
 * onAlbumLoadStart, onAlbumFilt, whose non-null images join the selection, and onAlbumLoadFinish,
 * which delivers folders keyed by integer. Grid taps go through onCanSelect and onSelected, which
 * keep mSelectedImages, the counter label and the preview button in step and enforce the
 * UALBUM_MAX_SIZE limit. The OK button returns mSelectedImages as UALBUM_RESULT.
 */
package com.ixmeren.ualbum.library.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixmeren.ualbum.library.R;
import com.ixmeren.ualbum.library.adapter.UAlbumAdapter;
import com.ixmeren.ualbum.library.adapter.UAlbumFolderAdapter;
import com.ixmeren.ualbum.library.adapter.UAlbumSelectedAdapter;
import com.ixmeren.ualbum.library.i.OnAlbumLoaderListener;
import com.ixmeren.ualbum.library.i.OnResumePauseListener;
import com.ixmeren.ualbum.library.model.UImageBean;
import com.ixmeren.ualbum.library.model.UImageFolderBean;
import com.ixmeren.ualbum.library.util.UAlbumLoader;
import com.ixmeren.ualbum.library.util.UAlbumUtils;
import com.ixmeren.ualbum.library.util.UConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UAlbumActivity extends UAlbumBaseActivity implements OnAlbumLoaderListener, UAlbumAdapter.OnImageSelectListener, View.OnClickListener, UAlbumFolderAdapter.OnFolderSelectedListener, UAlbumSelectedAdapter.OnUAlbumSelectedLstener {

    /**
     * Selection limit used when the launching Intent carries no UALBUM_MAX_SIZE extra.
     */
    private static final int MAX_SIZE = 7;
    /**
     * A value of 0 or less makes onCanSelect refuse every new selection.
     */
    private int maxSize;

    private Toolbar mToolbar;
    private DrawerLayout mDrawerLayout;
    private ActionBarDrawerToggle mActionBarDrawerToggle;

    private UAlbumLoader mUAlbumLoader;

    private ProgressDialog mProgressDialog;

    private TextView mTextView;

    private ListView mListView;

    private View bottomPlaceholder;

    private GridView mGridView;

    private View mPreviewBtn;

    private View mOkBtn;

    /**
     * Folders listed in the drawer; after loading, the first entry is the folder stored under key
     * 100000.
     */
    private ArrayList<UImageFolderBean> mFolderData;

    private UAlbumFolderAdapter mFolderAdapter;

    private UAlbumAdapter adapter;

    /**
     * Images of the folder now shown in the grid; it is cleared and refilled in place, never
     * reassigned.
     */
    private List<UImageBean> mImages;

    private RecyclerView mRecyclerView;

    private UAlbumSelectedAdapter mSelectedAdapter;

    /**
     * Chosen images in pick order; they back the horizontal strip and are returned as the result.
     */
    private List<UImageBean> mSelectedImages;

    /**
     * Loader result keyed by integer; it stays null until onAlbumLoadFinish, and getSelectedCount
     * needs it set.
     */
    private HashMap<Integer, UImageFolderBean> mAllData;

    /**
     * Images passed in through UALBUM_FILTER, keyed by path and handed to the loader before
     * load().
     */
    private Map<String, UImageBean> mFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ualbum);
        // Without external storage no permission is requested and init never runs, so the screen
        // stays as bare layout.
        if (!UAlbumUtils.hasSDCard()) {
            Toast.makeText(this, "请插入SD卡", Toast.LENGTH_SHORT).show();
        } else {
            // 动态获取权限
            requestPermission(10, Manifest.permission.READ_EXTERNAL_STORAGE, "该权限用作读取您的相册", new Runnable() {
                        @Override
                        public void run() {
                            // All setup waits for the grant, so the views, lists and the loader
                            // are never created if permission is refused.
                            init();
                        }
                    }, new Runnable() {
                        @Override
                        public void run() {
                            // On refusal the activity finishes once this dialog is dismissed in
                            // any way; the null button listener only closes it.
                            AlertDialog alertDialog = new AlertDialog.Builder(UAlbumActivity.this)
                                    .setTitle("提示")
                                    .setMessage("授权失败，无法获取到您的个人相册")
                                    .setPositiveButton("知道了", null)
                                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialogInterface) {
                                            finish();
                                        }
                                    }).create();
                            alertDialog.show();
                        }
                    }
            );
        }
    }

    private void init() {
        // Order matters: initData uses mTextView from initToolbar and the list, grid and buttons
        // found in initView.
        initToolbar();
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Wrapped in try because these fields are still null when init never ran; the exception is
        // printed and super.onDestroy still runs.
        try {
            mFilter.clear();
            mFilter = null;
            mImages.clear();
            mImages = null;
            mUAlbumLoader = null;
            mAllData.clear();
            mFolderData.clear();
            mAllData = null;
            mFolderData = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    private void initToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle("全部照片");
        mTextView = (TextView) findViewById(R.id.image_count);
        // maxSize is read here too, so the first label already shows the limit.
        maxSize = getIntent().getIntExtra("UALBUM_MAX_SIZE", MAX_SIZE);
        mTextView.setText(String.format("已选(%s/%s)", 0, maxSize));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        mActionBarDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, mToolbar, R.string.open, R.string.close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }
        };
        // syncState sets the toggle icon to match the drawer's current state before the toggle is
        // registered as its listener.
        mActionBarDrawerToggle.syncState();
        mDrawerLayout.setDrawerListener(mActionBarDrawerToggle);
    }

    private void initView() {
        maxSize = getIntent().getIntExtra("UALBUM_MAX_SIZE", MAX_SIZE);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // 50 dp converted to pixels; the folder panel spans the screen width minus this, e.g. 1080
        // px at density 3 gives 1080 - 150 = 930 px.
        int marginRight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
        FrameLayout layoutFolder = (FrameLayout) findViewById(R.id.layout_folder);
        layoutFolder.getLayoutParams().width = screenWidth - marginRight;
        bottomPlaceholder = findViewById(R.id.bottom_placeholder);
        // Starts fully transparent; onAlbumFilt makes it visible at once, and getSelectedCount
        // fades it in or out.
        bottomPlaceholder.setAlpha(0);
        mListView = (ListView) findViewById(R.id.list_view);
        mGridView = (GridView) findViewById(R.id.gridView);
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("请稍后...");
        mPreviewBtn = findViewById(R.id.btn_preview);
        mPreviewBtn.setOnClickListener(this);
        mOkBtn = findViewById(R.id.btn_ok);
        mOkBtn.setOnClickListener(this);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    private void initData() {
        mFolderData = new ArrayList<UImageFolderBean>();
        mFolderAdapter = new UAlbumFolderAdapter(this, mFolderData);
        mFolderAdapter.setOnFolderSelectedListener(this);
        mListView.setAdapter(mFolderAdapter);
        mImages = new ArrayList<UImageBean>();
        mSelectedImages = new ArrayList<UImageBean>();
        mFilter = new HashMap<String, UImageBean>();
        // Images chosen earlier arrive as a Parcelable list, and the label and preview button
        // reflect their count before loading ends.
        if (getIntent().hasExtra("UALBUM_FILTER")) {
            List<UImageBean> filterList = getIntent().getParcelableArrayListExtra("UALBUM_FILTER");
            mTextView.setText(String.format("已选(%s/%s)", filterList.size(), maxSize));
            if (filterList.size() > 0) {
                mPreviewBtn.setVisibility(View.VISIBLE);
            }
            for (UImageBean uImageBean : filterList) {
                mFilter.put(uImageBean.getPath(), uImageBean);
            }
            // The list is emptied once its beans have been put into mFilter under their paths.
            filterList.clear();
        }
        adapter = new UAlbumAdapter(this, mImages);
        adapter.setOnImageSelectListener(this);
        int numColumns = 3;
        int screenWith = getResources().getDisplayMetrics().widthPixels;
        int countMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        // Square cells: 6 dp of margin is removed, then the width is split into 3 columns, e.g.
        // 1080 px at density 3 gives (1080 - 18) / 3 = 354 px each.
        int itemWidth = (screenWith - countMargin) / numColumns;
        int itemHeight = itemWidth;
        adapter.setItemWidth(itemWidth);
        adapter.setItemHeight(itemHeight);
        mGridView.setAdapter(adapter);
        mSelectedAdapter = new UAlbumSelectedAdapter(this, mSelectedImages);
        mSelectedAdapter.setOnUAlbumSelectedLstener(this);
        mRecyclerView.setAdapter(mSelectedAdapter);
        mUAlbumLoader = UAlbumLoader.newIntance(this);
        mUAlbumLoader.setOnAlbumLoaderListener(this);
        mUAlbumLoader.setFilter(mFilter);
        // load() is called only after the listener and filter are set, so both are in place for
        // every callback.
        mUAlbumLoader.load();
        mGridView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Looked up on each scroll-state change, so a listener set on UConfig later still
                // takes effect.
                OnResumePauseListener onResumePauseListener = UConfig.getInstance().getOnResumePauseListener();
                switch (scrollState) {
                    // Idle calls onResume and touch scrolling calls onPause; a fling matches
                    // neither case, so no call is made.
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        if (onResumePauseListener != null) {
                            onResumePauseListener.onResume(UAlbumActivity.this);
                        }
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        if (onResumePauseListener != null) {
                            onResumePauseListener.onPause(UAlbumActivity.this);
                        }
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_preview) {
            // The preview button always opens at the first chosen image.
            goPreview(0);
        } else if (viewId == R.id.btn_ok) {
            Intent intent = new Intent();
            // The cast holds because mSelectedImages is created as an ArrayList in initData.
            intent.putParcelableArrayListExtra("UALBUM_RESULT", (ArrayList<UImageBean>) mSelectedImages);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void goPreview(int position) {
        List<UImageBean> previews = new ArrayList<UImageBean>();
        for (UImageBean uImageBean : mSelectedImages) {
            // Each bean is cloned and only the clone is flagged as a preview, so the beans in
            // mSelectedImages keep their flag unchanged.
            UImageBean uImageBean1 = uImageBean.clone();
            uImageBean1.setPreview(true);
            previews.add(uImageBean1);
        }
        Intent intent = new Intent(this, UAlbumPreviewActivity.class);
        intent.putParcelableArrayListExtra("UALBUM_PREVIEW_DATA", (ArrayList<UImageBean>) previews);
        intent.putExtra("UALBUM_PREVIEW_POSITION", position);
        startActivity(intent);
    }

    private int getSelectedCount() {
        int count = 0;
        // Counts selected flags across the folder under key 100000, so a pick made while viewing
        // any other folder is counted too.
        List<UImageBean> data = mAllData.get(100000).getImages();
        for (UImageBean uImageBean : data) {
            if (uImageBean.isSelected()) {
                count++;
            }
        }
        // Besides counting, this fades the bottom area in over 300 ms at the first pick and out
        // when none remain; the isShowBottom checks stop the fade from repeating.
        if (count > 0) {
            if (!adapter.isShowBottom()) {
                adapter.setShowBottom(true);
                bottomPlaceholder.animate().alpha(1).setDuration(300).start();
            }
        } else {
            if (adapter.isShowBottom()) {
                adapter.setShowBottom(false);
                bottomPlaceholder.animate().alpha(0).setDuration(300).start();
            }
        }
        return count;
    }

    @Override
    public void onAlbumLoadStart() {
        mProgressDialog.show();
    }

    @Override
    public void onAlbumFilt(UImageBean uImageBean) {
        if (uImageBean != null) {
            mSelectedImages.add(uImageBean);
            // Shown at once, with no fade, and without updating the adapter's showBottom state.
            bottomPlaceholder.setAlpha(1);
        }
    }

    @Override
    public boolean onCanSelect(int position, boolean status) {
        boolean canSelect;
        // An image that UAlbumUtils.isAamage flags is refused whatever the status.
        if (UAlbumUtils.isAamage(mImages.get(position).getPath())) {
            Toast.makeText(this, "该图片已损坏", Toast.LENGTH_SHORT).show();
            canSelect = false;
        } else {
            if (status) {
                canSelect = true;
            } else {
                int selectedCount = getSelectedCount();
                if (maxSize > 0 && selectedCount < maxSize) {
                    canSelect = true;
                } else {
                    Toast.makeText(this, String.format("最大允许选择 %d 张图片", maxSize), Toast.LENGTH_SHORT).show();
                    canSelect = false;
                }
            }
        }
        return canSelect;
    }

    @Override
    public void onSelected(int position, boolean isSelected) {
        // position indexes mImages, the folder now on screen, not the folder under key 100000.
        UImageBean uImageBean = mImages.get(position);
        if (!isSelected) {
            int len = mSelectedImages.size();
            // The id match finds index i for the strip's removal animation; the list removal
            // itself goes through remove(Object).
            for (int i = 0; i < len; i++) {
                UImageBean bean = mSelectedImages.get(i);
                if (bean.getId() == uImageBean.getId()) {
                    mSelectedImages.remove(uImageBean);
                    mSelectedAdapter.notifyItemRemoved(i);
                    break;
                }
            }
        } else {
            // A new pick goes to the end of the strip, which then scrolls to show it.
            mSelectedImages.add(uImageBean);
            mSelectedAdapter.notifyItemInserted(mSelectedImages.size() - 1);
            mRecyclerView.smoothScrollToPosition(mSelectedImages.size() - 1);
        }
        // The label reads picked/limit, e.g. 2 of 7, and the preview button shows only while at
        // least one image is picked.
        int selectedCount = getSelectedCount();
        mTextView.setText(String.format("已选(%s/%s)", selectedCount, maxSize));
        if (selectedCount > 0) {
            mPreviewBtn.setVisibility(View.VISIBLE);
        } else {
            mPreviewBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAlbumLoadFinish(HashMap<Integer, UImageFolderBean> albumData) {
        // Dismissed only while it is still showing.
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mAllData = albumData;
        mFolderData.clear();
        // key 100000 holds the folder with all images; it goes first
        mFolderData.add(mAllData.get(100000));
        // HashMap order is unspecified, so the folders after the first appear in no fixed order.
        for (Integer key : mAllData.keySet()) {
            if (key.intValue() != 100000) {
                mFolderData.add(mAllData.get(key));
            }
        }
        mFolderAdapter.notifyDataSetChanged();
        mImages.clear();
        // The grid starts on the folder under key 100000, matching the initial toolbar title.
        mImages.addAll(mAllData.get(100000).getImages());
        adapter.notifyDataSetChanged();
        mToolbar.setSubtitle(String.format("共张%d图片", mImages.size()));
        // Refreshes the strip so images added through onAlbumFilt during loading appear, then
        // scrolls to the last of them.
        mSelectedAdapter.notifyDataSetChanged();
        if (mSelectedImages.size() > 0) {
            mRecyclerView.smoothScrollToPosition(mSelectedImages.size() - 1);
        }
    }

    @Override
    public void onError(String errMsg) {
        // Any loader error ends the activity once this dialog is dismissed.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage(errMsg)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        finish();
                    }
                })
                .setPositiveButton("知道了", null)
                .show();
    }

    @Override
    public void onFolderSelected(int position, UImageFolderBean uImageFolderBean) {
        // Closes the drawer if it is open, then swaps the grid to the chosen folder's images.
        if (mDrawerLayout.isDrawerOpen(Gravity.LEFT)) {
            mDrawerLayout.closeDrawer(Gravity.LEFT);
        }
        mToolbar.setTitle(uImageFolderBean.getName());
        mImages.clear();
        mImages.addAll(uImageFolderBean.getImages());
        adapter.notifyDataSetChanged();
        mToolbar.setSubtitle(String.format("共张%d图片", mImages.size()));
        // Scrolls back to the top so the new folder starts at its first image.
        mGridView.smoothScrollToPosition(0);
    }

    @Override
    public void onUAlbumSelectedClick(int position, UImageBean uImageBean) {
        // Finds the tapped bean in mSelectedImages by id; if nothing matches, index stays 0 and
        // the preview opens at the first image.
        int index = 0;
        int len = mSelectedImages.size();
        for (int i = 0; i < len; i++) {
            UImageBean bean = mSelectedImages.get(i);
            if (bean.getId() == uImageBean.getId()) {
                index = i;
                break;
            }
        }
        goPreview(index);
    }

    @Override
    public void onUAlbumSelectedDelete(int position, UImageBean uImageBean) {
        // Same id lookup, used only to tell the strip which row to animate away.
        int index = 0;
        int len = mSelectedImages.size();
        for (int i = 0; i < len; i++) {
            UImageBean bean = mSelectedImages.get(i);
            if (bean.getId() == uImageBean.getId()) {
                index = i;
                break;
            }
        }
        mSelectedImages.remove(uImageBean);
        mSelectedAdapter.notifyItemRemoved(index);
        // Clearing the flag and refreshing the grid lets the grid draw this image as unselected
        // before the recount below.
        uImageBean.setSelected(false);
        adapter.notifyDataSetChanged();
        int selectedCount = getSelectedCount();
        mTextView.setText(String.format("已选(%s/%s)", selectedCount, maxSize));
        if (selectedCount > 0) {
            mPreviewBtn.setVisibility(View.VISIBLE);
        } else {
            mPreviewBtn.setVisibility(View.GONE);
        }
    }
}
