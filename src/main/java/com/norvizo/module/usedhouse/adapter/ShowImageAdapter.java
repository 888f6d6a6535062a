/*
 * Shows a list of image path strings as thumbnails, each row loaded into its view by Glide; the
 * shop detail rows use it as a horizontal image strip.
 */
package com.norvizo.module.usedhouse.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;
import cn.ixmeren.common.network.HttpUtils;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norvizo.R;

import java.util.List;

/**
 * @Description 显示图片列表适配器
 */

public class ShowImageAdapter extends BaseRecycleAdapter<String> {


    public ShowImageAdapter(Context context, List<String> dataList) {
        super(context, dataList);
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.cell_show_image;
    }

    @Override
    protected void bindData(BaseViewHolder holder, String data, int position) {
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) holder.getView(R.id.simple_image);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) simpleDraweeView.getLayoutParams();
        // Each path goes through HttpUtils.getImageUrl before loading; a loading placeholder shows
        // until the image arrives, which then fades in over 500 ms, center-cropped.
        Glide.with(mContext).load(HttpUtils.getImageUrl(data))
                .placeholder(R.mipmap.img_loading)
                .crossFade(500).centerCrop()
                .into(simpleDraweeView);
    }
}
