/*
 * Binds a list of image path strings to cells, loading each image from the URL that
 * HttpUtils.getImageUrl builds and sizing both the row and its image to the width and height
 * stored on the adapter. Those sizes are plain ints that stay 0 until setItemWidth and
 * setItemHeight are called, and bindData reads them each time a cell binds, so a change only
 * reaches cells bound after it. The first cell hides its divider line.
 */
package com.norvizo.module.house_survey.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;
import cn.ixmeren.common.network.HttpUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvizo.R;

import java.util.List;

public class ProspectImageAdapter extends BaseRecycleAdapter<String> {
    private int itemWidth;
    private int itemHeight;
    public ProspectImageAdapter(Context context, List<String> dataList) {
        super(context, dataList);
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.cell_simple_house_image;
    }

    @Override
    protected void bindData(BaseViewHolder holder, String data, int position) {
        SimpleDraweeView simpleDraweeView = ((SimpleDraweeView) holder.getView(R.id.image));
        // The divider is hidden only at position 0, so lines appear between images but never above
        // the first one; both branches are needed because recycled holders keep whatever
        // visibility they last had.
        if (position == 0) {
            holder.setViewVisibility(R.id.line, View.GONE);
        } else {
            holder.setViewVisibility(R.id.line, View.VISIBLE);
        }

        // A row with no layout params yet gets WRAP_CONTENT width, and only its height is forced
        // to the stored item height.
        ViewGroup.LayoutParams itemParams = holder.itemView.getLayoutParams();
        if (itemParams == null) {
            itemParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, getItemHeight());
        } else {
            itemParams.height = getItemHeight();
        }
        holder.itemView.setLayoutParams(itemParams);

        ViewGroup.LayoutParams imageParams = simpleDraweeView.getLayoutParams();
        // The image view gets both stored dimensions, so with the defaults of 0 it is laid out
        // with no size.
        if (imageParams == null) {
            imageParams = new ViewGroup.LayoutParams(getItemWidth(), getItemHeight());
        } else {
            imageParams.height = getItemHeight();
            imageParams.width = getItemWidth();
        }
        simpleDraweeView.setLayoutParams(imageParams);

        simpleDraweeView.setImageURI(HttpUtils.getImageUrl(data));
    }

    public int getItemWidth() {
        return itemWidth;
    }

    public void setItemWidth(final int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public int getItemHeight() {
        return itemHeight;
    }

    public void setItemHeight(final int itemHeight) {
        this.itemHeight = itemHeight;
    }
}
