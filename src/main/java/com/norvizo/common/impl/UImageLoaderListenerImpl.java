/*
 * Loads an album image into an ImageView with Glide, showing the given placeholder resource
 * meanwhile. Paths of type "http" first go through HttpUtils.getImageUrl, and other paths load as
 * given. Preview images load without a crop, and others are center-cropped to fill the view. A
 * null bean loads nothing, and the overload taking a Drawable placeholder does nothing.
 */
package com.norvizo.common.impl;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import cn.ixmeren.common.network.HttpUtils;

import com.bumptech.glide.Glide;
import com.ixmeren.ualbum.library.i.UImageLoaderListener;
import com.ixmeren.ualbum.library.model.UImageBean;

public class UImageLoaderListenerImpl implements UImageLoaderListener {
    @Override
    public void onImageLoad(Context context, UImageBean uImageBean, ImageView imageView, int placeId) {
        if (uImageBean != null) {
            String path = uImageBean.getPath();
            if ("http".equals(uImageBean.getType())) {
                path = HttpUtils.getImageUrl(path);
            }

            if (uImageBean.isPreview()) {
                Glide.with(context).load(path).placeholder(placeId).crossFade().into(imageView);
            } else {
                Glide.with(context).load(path).placeholder(placeId).centerCrop().crossFade().into(imageView);
            }
        }
    }

    @Override
    public void onImageLoad(Context context, UImageBean uImageBean, ImageView imageView, Drawable drawable) {

    }
}
