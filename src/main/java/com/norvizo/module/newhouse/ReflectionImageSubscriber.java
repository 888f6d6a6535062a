package com.norvizo.module.newhouse;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.view.View;

import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;

class ReflectionImageSubscriber extends BaseBitmapDataSubscriber {
    final NewHouseDetailsActivity activity;

    ReflectionImageSubscriber(NewHouseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNewResultImpl(@Nullable Bitmap bitmap) {
        // A copy of the bitmap is used one second later through the image view's handler, not inside
        // this callback.
        final Bitmap copy = bitmap == null ? null : bitmap.copy(
                bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, false);
        this.activity.imageView.postDelayed(() -> showReflection(copy), 1000);
    }

    @Override
    public void onFailureImpl(DataSource dataSource) {
    }

    final void showReflection(@Nullable Bitmap bmp) {
        if (bmp == null) return;
        // The bitmap is checked again before drawing in case it has been recycled.
        final boolean flag = !bmp.isRecycled();
        if (flag) {
            this.activity.imageView.setVisibility(View.VISIBLE);
            this.activity.imageView.doReflection(bmp, null);
            this.activity.imageView.post(this::nudgeScroll);
        }
    }
    final void nudgeScroll() {
        // Only nudges when the view sits exactly at the top; a scroll position already above zero
        // is left alone.
        final int scrollY = this.activity.scrollView.getScrollY();
        if (scrollY == 0) {
            this.activity.scrollView.setScrollY(1);
        }
    }
}
