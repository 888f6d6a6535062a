/*
 * Shows a swipeable, zoomable full-screen gallery of ImagePreview items passed in through start(),
 * opening at a chosen index. onCreate reads the Intent extras and then calls initView. initView
 * wires a MultiTouchViewPager to DraweePagerAdapter, which builds one Fresco-backed
 * PhotoDraweeView per page, and keeps a page counter, description and toolbar title in step with
 * the selected page. The toolbar menu sends share and download taps to a static
 * OnImagePreviewActionListener that every instance shares; download also saves the current image
 * through dwonloadImage.
 */
package cn.ixmeren.common;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import cn.ixmeren.common.constant.Const;
import cn.ixmeren.common.listener.OnImagePreviewActionListener;
import cn.ixmeren.common.models.ImagePreview;
import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.util.SystemUtils;
import cn.ixmeren.common.util.Utils;
import cn.ixmeren.common.view.MultiTouchViewPager;
import cn.ixmeren.common.widget.UToast;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.imagepipeline.image.ImageInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.relex.photodraweeview.PhotoDraweeView;

public class ImagePreviewActivity extends AppCompatActivity {

    /**
     * Static, so one listener serves every instance and stays set until it is replaced; when it is
     * null, share and download taps still run their local work but no callback fires.
     */
    private static OnImagePreviewActionListener onImagePreviewActionListener;
    private List<ImagePreview> previews;
    private int position;
    private MultiTouchViewPager viewPager;
    private TextView textView;
    private TextView describeView;
    private AppBarLayout appBarLayout;
    private Toolbar toolbar;
    private boolean supportShare;

    /**
     * The extra keys "images", "position" and "supportShare" must match the ones onCreate reads.
     * The list must be non-empty and position must be a valid index in it, because initView calls
     * previews.get(position) without checking.
     */
    public static void start(@NonNull Context context, @NonNull ArrayList<ImagePreview> imagePreviews, int position, boolean supportShare) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putParcelableArrayListExtra("images", imagePreviews);
        intent.putExtra("position", position);
        intent.putExtra("supportShare", supportShare);
        context.startActivity(intent);
    }

    public static void setOnImagePreviewActionListener(OnImagePreviewActionListener onImagePreviewActionListener) {
        ImagePreviewActivity.onImagePreviewActionListener = onImagePreviewActionListener;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When SystemUtils.v21() is true the status bar is painted black; when v23() is also true
        // the system UI flags are reset to visible with a stable layout.
        if (SystemUtils.v21()) {
            getWindow().setStatusBarColor(Color.BLACK);
            if (SystemUtils.v23()) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
        setContentView(R.layout.image_preview);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The title is cleared before the toolbar becomes the action bar, so no default label
        // shows; initView and page changes set the real per-image title.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> finish());

        // Position falls back to 0 and supportShare to false. The images extra has no fallback, so
        // the activity depends on being launched through start().
        position = getIntent().getIntExtra("position", 0);
        previews = getIntent().getParcelableArrayListExtra("images");
        supportShare = getIntent().getBooleanExtra("supportShare", false);

        // Must run after the extras are read, since the adapter and the initial labels read
        // previews and position.
        initView();
    }

    private void initView() {
        setAppBarLayoutElevation(0f);
        viewPager = (MultiTouchViewPager) findViewById(R.id.image_preview_page);
        // 16dp is converted to pixels, giving a gap between neighbouring images while swiping.
        viewPager.setPageMargin(Utils.getDip2(this, 16f).intValue());
        viewPager.setAdapter(new DraweePagerAdapter());
        // The jump happens without animation and before the listener is added, so it does not
        // trigger onPageSelected; that is why the labels below are filled by hand for the starting
        // page.
        viewPager.setCurrentItem(position, false);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The counter is 1-based: selecting index 2 of 5 images shows "3/5".
                textView.setText(String.format("%d/%d", position + 1, previews.size()));
                describeView.setText(previews.get(position).getDescription());
                toolbar.setTitle(previews.get(position).getTitle());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // These views are looked up after the listener is registered; no page can be selected in
        // between, so onPageSelected never sees them null.
        textView = (TextView) findViewById(R.id.image_preview_num);
        textView.setText(String.format("%d/%d", position + 1, previews.size()));
        describeView = (TextView) findViewById(R.id.image_preview_describe);
        describeView.setText(previews.get(position).getDescription());
        toolbar.setTitle(previews.get(position).getTitle());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_image_preview, menu);
        MenuItem shareItem = menu.findItem(R.id.menu_share);
        // Share shows only when the caller asked for it; the download item stays as the menu
        // resource defines it.
        shareItem.setVisible(supportShare);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Reads the pager's live index rather than the field position, which only holds the
        // starting index.
        int position = viewPager.getCurrentItem();
        if (itemId == R.id.menu_share) {
            if (onImagePreviewActionListener != null) {
                onImagePreviewActionListener.onShareClick(this, position, previews.get(position));
            }
        } else if (itemId == R.id.menu_download) {
            // The download starts first, and the listener is told about it right after, not when
            // the transfer finishes.
            dwonloadImage();
            if (onImagePreviewActionListener != null) {
                onImagePreviewActionListener.onDownloadClick(this, position, previews.get(position));
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 图片下载
     */
    private void dwonloadImage() {
        // Empty URLs do nothing. Anything not starting with "http" (which covers https) gets a
        // "not supported" toast, for example a local file path.
        String imgUrl = previews.get(viewPager.getCurrentItem()).getUrl();
        if (!TextUtils.isEmpty(imgUrl)) {
            if (!imgUrl.startsWith("http")) {
                UToast.makeText(this, "不支持下载该类型图片", Toast.LENGTH_LONG).show();
                return;
            }
            try {
                // The name is the current time in milliseconds plus ".jpg", e.g.
                // "1500000000000.jpg", saved under Utils.sdPath()/Const.APP_FOLDER_PHOTO. The
                // extension is always .jpg, whatever the image's real format.
                String imgName = String.format("%s.jpg", String.valueOf(System.currentTimeMillis()));
                HttpUtils.with(this).url(imgUrl).progress("下载中...").download(new File(Utils.sdPath() + "/" + Const.APP_FOLDER_PHOTO, imgName), response -> {
                    // The callback is called repeatedly while downloadding() is true; only the
                    // final call is handled. On success the body is the saved File: its folder is
                    // shown in a toast and the file is passed to Utils.notifyAlbum.
                    if (!response.downloadding()) {
                        if (response.isSuccess()) {
                            File file = (File) response.body();
                            UToast.makeText(this, String.format("图片已下载到：%s", file.getParentFile().getAbsolutePath()), Toast.LENGTH_LONG).show();
                            Utils.notifyAlbum(this, file);
                        } else {
                            UToast.makeText(getApplicationContext(), "下载失败", Toast.LENGTH_LONG).show();
                        }
                    }
                });
            } catch (Exception e) {
                // Catches only exceptions thrown while building or starting the request; failures
                // reported later arrive through response.isSuccess().
                UToast.makeText(this, String.format("下载失败，错误信息：%s", e.getMessage()), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Below API 21 this does nothing and the app bar keeps its default elevation.
     */
    private void setAppBarLayoutElevation(float elevation) {
        // If we're running on API level 21 and above, we can use StateListAnimator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StateListAnimator stateListAnimator = new StateListAnimator();
            // An empty state set matches every view state, so the animator pins elevation to the
            // given value in all states, including the elevated ones AppBarLayout would otherwise
            // apply.
            stateListAnimator.addState(new int[0], ObjectAnimator.ofFloat(appBarLayout, "elevation", elevation));

            appBarLayout.setStateListAnimator(stateListAnimator);
        }
    }

    /**
     * Builds a fresh view for each page and reuses none. instantiateItem returns the view itself
     * as the page key, which is why isViewFromObject compares by identity and destroyItem casts
     * the key back to a View to remove it.
     */
    public class DraweePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return previews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup viewGroup, int position) {
            ImagePreview imagePreview = previews.get(position);
            final PhotoDraweeView photoDraweeView = new PhotoDraweeView(viewGroup.getContext());
            PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
            // A placeholder drawable is set only for a resource id above 0; otherwise the view
            // keeps its default hierarchy.
            if (imagePreview.getPlaceholderImage() > 0) {
                GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(getResources());
                GenericDraweeHierarchy hierarchy = builder
                        .setPlaceholderImage(imagePreview.getPlaceholderImage())
                        .build();
                photoDraweeView.setHierarchy(hierarchy);
            }
            controller.setUri(imagePreview.getUrl());
            controller.setOldController(photoDraweeView.getController());
            // Once the final image is decoded, its pixel size is passed to PhotoDraweeView.update
            // so zoom and fit use the real aspect ratio; a null ImageInfo leaves it unchanged.
            controller.setControllerListener(new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, Animatable animatable) {
                    super.onFinalImageSet(id, imageInfo, animatable);
                    if (imageInfo != null) {
                        photoDraweeView.update(imageInfo.getWidth(), imageInfo.getHeight());
                    }
                }
            });
            photoDraweeView.setController(controller.build());
            // Exceptions from adding the view are printed, and the view is returned either way so
            // the pager still gets a key for this position.
            try {
                viewGroup.addView(photoDraweeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return photoDraweeView;
        }
    }
}
