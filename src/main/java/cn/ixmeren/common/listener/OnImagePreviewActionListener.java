/*
 * Callback for share and download actions on one image preview, given the context, its position
 * and the preview data.
 */
package cn.ixmeren.common.listener;

import android.content.Context;

import cn.ixmeren.common.models.ImagePreview;

public interface OnImagePreviewActionListener {

    void onShareClick(Context context, int position, ImagePreview data);

    void onDownloadClick(Context context, int position, ImagePreview data);
}
