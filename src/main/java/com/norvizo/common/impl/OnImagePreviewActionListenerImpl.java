/*
 * Handles share taps in an image preview by showing a progress dialog and loading the image with
 * Glide. When the load succeeds, it closes the dialog and opens a share dialog with the image, its
 * description and a fixed title. When the load fails, it closes the dialog and shows a toast
 * instead. Download taps do nothing. The share step casts the context to ImagePreviewActivity, so
 * onShareClick must be given that activity as its context.
 */
package com.norvizo.common.impl;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import cn.ixmeren.common.ImagePreviewActivity;
import cn.ixmeren.common.listener.OnImagePreviewActionListener;
import cn.ixmeren.common.models.ImagePreview;
import cn.ixmeren.common.util.Utils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.norvizo.common.share.ShareDialog;
import com.umeng.socialize.media.UMImage;

public class OnImagePreviewActionListenerImpl implements OnImagePreviewActionListener {
    public Activity activity;

    public OnImagePreviewActionListenerImpl(final Activity activity) {
        this.activity = activity;
    }

    /**
     * Leaves activity null; the share path works only from the context passed to each callback.
     */
    public OnImagePreviewActionListenerImpl() {
    }

    @Override
    public void onShareClick(final Context context, int position, final ImagePreview imagePreview) {
        // The dialog is built here but shown by this caller, and each Glide outcome below closes
        // it.
        final Dialog dialog = this.simpleLoading("请稍后...", context);
        dialog.show();
        Glide.with(context)
                .load(imagePreview.getUrl())
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        Utils.closeDialog(dialog);
                        Utils.showToast(context, "加载房源图片失败，无法分享");
                        // Returning false lets Glide carry on with its normal failure handling for
                        // the target after the dialog is closed.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // Returning false lets Glide hand the drawable to the SimpleTarget below,
                        // which closes the dialog and shares; returning true would skip that and
                        // leave the dialog open.
                        return false;
                    }
                })
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        Utils.closeDialog(dialog);
                        share(context, resource, imagePreview);
                    }
                });
    }

    @Override
    public void onDownloadClick(final Context context, int position, final ImagePreview imagePreview) {
    }

    public Dialog simpleLoading(String loadingMessage, final Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(loadingMessage);
        if (!TextUtils.isEmpty(loadingMessage)) {
            progressDialog.setMessage(loadingMessage);
        }
        return progressDialog;
    }

    public void share(Context context, Drawable resource, ImagePreview imagePreview) {
        // Throws ClassCastException if the context is not an ImagePreviewActivity.
        ShareDialog share = new ShareDialog((ImagePreviewActivity) context);
        share.setShareContent(imagePreview.getDescription());
        share.setShareTitle("优居");
        // A null drawable still opens the share dialog, with only text and title.
        if (resource != null) {
            // The drawable is turned into a bitmap because the share image is built from one.
            UMImage image = new UMImage(context, Utils.drawableToBitmap(resource));
            share.setShareImage(image);
        }
        share.show();
    }
}
