/*
 * Previews a list of images full screen in a swipeable pager, starting at a chosen index. initView
 * reads the list and the start position from the intent, attaches the preview adapter with a
 * tablet-style transition and sets a 10dp gap between pages. A page listener keeps the
 * "current/total" counter in step with the selected page. The inner transformer tilts pages about
 * their bottom center according to their offset.
 */
package com.ixmeren.ualbum.library.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.ixmeren.ualbum.library.R;
import com.ixmeren.ualbum.library.adapter.UAlbumPreviewAdapter;
import com.ixmeren.ualbum.library.model.UImageBean;
import com.ixmeren.ualbum.library.view.JazzyViewPager;

import java.util.List;

/**
 * 图片预览 带ViewPager
 */
public class UAlbumPreviewActivity extends Activity {
    private JazzyViewPager mViewPager;
    private UAlbumPreviewAdapter albumPreviewAdapter;
    private List<UImageBean> data;
    private TextView mCurrentPositionView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ualbum_preview);
        initView();
    }

    private void initView() {
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mViewPager = (JazzyViewPager) findViewById(R.id.view_pager);
        mViewPager.setTransitionEffect(JazzyViewPager.TransitionEffect.Tablet);
        mCurrentPositionView = (TextView) findViewById(R.id.current_position);
        // The list must be under UALBUM_PREVIEW_DATA, since both the adapter and the counter call
        // size() on it.
        data = getIntent().getParcelableArrayListExtra("UALBUM_PREVIEW_DATA");
        albumPreviewAdapter = new UAlbumPreviewAdapter(this, data, mViewPager);
        mViewPager.setAdapter(albumPreviewAdapter);
        mViewPager.addOnPageChangeListener(new OnPageChangeListenerImpl());
        // Converts 10dp to pixels for this screen's density, so a density of 2.0 gives a 20px gap.
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        mViewPager.setPageMargin(margin);

        // The start position defaults to 0 when the extra is missing. Passing false to
        // setCurrentItem jumps straight to that page without a scroll animation.
        int currentPosition = getIntent().getIntExtra("UALBUM_PREVIEW_POSITION", 0);
        mViewPager.setCurrentItem(currentPosition, false);
        // The counter is 1-based, so position 0 of five images reads "1/5".
        mCurrentPositionView.setText(String.format("%d/%d", currentPosition + 1, data.size()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mViewPager.removeAllViews();
    }

    /**
     * Only page selection is handled, and it rewrites the counter. Selecting index 2 of 7 shows
     * "3/7".
     */
    private final class OnPageChangeListenerImpl implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            mCurrentPositionView.setText(String.format("%d/%d", position + 1, data.size()));
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * 实现页卡旋转效果
     */
    public class RotateDownPageTransformer implements ViewPager.PageTransformer {
        /**
         * ROT_MAX is the tilt in degrees at offset ±1.
         */
        private static final float ROT_MAX = 20.0f;
        private float mRot;

        /**
         * position is the page's offset from the centered page: 0 is centered, -1 is one page to
         * the left and 1 is one page to the right. Inside [-1, 1] the page turns about its bottom
         * center by 20 × position degrees, so -0.5 gives -10°. Outside that range the rotation is
         * reset to 0.
         */
        @Override
        public void transformPage(View view, float position) {
            Log.e("TAG", view + " , " + position);
            if (position < -1) { //[-Infinity, -1)
                // This page is way off-screen to the left.
                view.setRotation(0);

            } else if (position <= 1) { // [-1, 1]
                // Rotate the page around its bottom center
                if (position < 0) {
                    mRot = (ROT_MAX * position);
                    view.setPivotX(view.getMeasuredWidth() * 0.5f);
                    view.setPivotY(view.getMeasuredHeight());
                    view.setRotation(mRot);
                } else {
                    mRot = (ROT_MAX * position);
                    view.setPivotX(view.getMeasuredWidth() * 0.5f);
                    view.setPivotY(view.getMeasuredHeight());
                    view.setRotation(mRot);
                }
            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setRotation(0);
            }
        }
    }
}
