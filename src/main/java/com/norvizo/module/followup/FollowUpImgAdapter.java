/*
 * Shows a list of image paths as thumbnails and, when one is tapped, opens a full-screen preview
 * of all of them starting at that image.
 */
package com.norvizo.module.followup;

import android.content.Context;
import android.net.Uri;

import cn.ixmeren.common.ImagePreviewActivity;
import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;
import cn.ixmeren.common.models.ImagePreview;
import cn.ixmeren.common.network.HttpUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvizo.R;

import java.util.ArrayList;
import java.util.List;

public class FollowUpImgAdapter extends BaseRecycleAdapter<String> {
    /**
     * Built once from dataList in the constructor, in the same order; bindData never rebuilds it.
     */
    ArrayList<ImagePreview> imagePreviews = new ArrayList<>();

    public FollowUpImgAdapter(Context context, List<String> dataList) {
        super(context, dataList);
        for (String url : dataList) {
            ImagePreview imagePreview = new ImagePreview();
            imagePreview.setUrl(HttpUtils.getImageUrl(url));
            imagePreviews.add(imagePreview);
        }

    }

    @Override
    protected int bindItemLayout() {
        return R.layout.cell_follow_up_img;
    }

    @Override
    protected void bindData(BaseViewHolder holder, String data, int position) {
        SimpleDraweeView simpleDraweeView = holder.getView(R.id.follow_up_img);

        // The path is turned into a full URL the same way as in the preview list, so thumbnail N
        // and preview entry N are the same image.
        Uri uri = Uri.parse(HttpUtils.getImageUrl(data));
        simpleDraweeView.setImageURI(uri);
        holder.getView(R.id.follow_up_img).setOnClickListener(view -> {
            // The bound position is used as the start index into imagePreviews, which holds one
            // entry per initial list item.
            ImagePreviewActivity.start(mContext, imagePreviews, position, true);

        });
    }
}
