/*
 * Binds a list of image paths to cells that each hold one drawee view. Every view is sized to a
 * square whose side is the width given to the constructor. The path is turned into a full URL by
 * HttpUtils before it is loaded.
 */
package com.norvizo.module.followup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.ixmeren.common.extension.UBaseAdapter;
import cn.ixmeren.common.network.HttpUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvizo.R;

import java.util.List;

public class MyFollowUpImageAdapter extends UBaseAdapter<String> {
    /**
     * The side length of each image cell, fixed when the adapter is created.
     */
    private int itemWidth;

    public MyFollowUpImageAdapter(Context context, List<String> data, int itemWidth) {
        super(context, data);
        this.itemWidth = itemWidth;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    public int getItemWidth() {
        return itemWidth;
    }

    /**
     * Returns the width, so every cell is square.
     */
    public int getItemHeight() {
        return getItemWidth();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_my_follow_up_image;
    }

    @Override
    protected void bindHolder(int position, View convertView, ViewGroup viewGroup, String item) {
        SimpleDraweeView draweeView = (SimpleDraweeView) getHolder(convertView, R.id.follow_up_image);
        // The cast assumes the view sits in a LinearLayout; if it has no params yet, new ones are
        // created with the square size.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) draweeView.getLayoutParams();
        if (params == null) {
            params = new LinearLayout.LayoutParams(getItemWidth(), getItemHeight());
        } else {
            params.width = getItemWidth();
            params.height = getItemHeight();
        }
        draweeView.setLayoutParams(params);
        // Each item is a path that HttpUtils.getImageUrl turns into the URL the drawee loads.
        draweeView.setImageURI(HttpUtils.getImageUrl(item));
    }
}
