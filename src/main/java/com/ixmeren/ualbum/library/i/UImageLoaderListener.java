package com.ixmeren.ualbum.library.i;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.ixmeren.ualbum.library.model.UImageBean;

/**
 * Image loading is left to the host. The two overloads differ only in whether the placeholder is a
 * Drawable or an int.
 */
public interface UImageLoaderListener {

    /**
     *
     * 网络图片加载
     *
     * @param context
     * @param image
     * @param imageView
     */
    void onImageLoad(Context context,UImageBean image, ImageView imageView, Drawable def);

    /**
     *
     * 本地图片加载
     *
     * @param context
     * @param image
     * @param imageView
     * @param def
     */
    void onImageLoad(Context context,UImageBean image, ImageView imageView, int def);
}
