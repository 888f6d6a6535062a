/*
 * Binds gallery items into a two-column grid of image cells for picking pictures. Each bind sets
 * the cell height from itemHeight, loads the image by path through HttpUtils, and draws the
 * checkbox and shadow from the item's selected flag. Divider lines are shown only on the first row
 * and the last row. Checkbox taps are passed to an optional OnCheckboxClickListener with the
 * position and item, and the adapter does not change the selection itself.
 */
package com.norvizo.module.gallery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ixmeren.common.extension.UBaseAdapter;
import cn.ixmeren.common.network.HttpUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvizo.R;
import com.norvizo.models.UGallery;

import java.util.List;

/**
 * Description: 选择图片的适配器
 */
public class UGalleryAdapter extends UBaseAdapter<UGallery> {

    /**
     * Height in pixels given to every cell; it stays 0 until setItemHeight is called, so cells
     * bound before that get zero height.
     */
    private int itemHeight;
    private OnCheckboxClickListener onCheckboxClickListener;

    public UGalleryAdapter(Context context, List<UGallery> data) {
        super(context, data);
    }

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    public void setOnCheckboxClickListener(OnCheckboxClickListener onCheckboxClickListener) {
        this.onCheckboxClickListener = onCheckboxClickListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_u_gallery;
    }

    @Override
    protected void bindHolder(final int position, View convertView, ViewGroup parent, final UGallery item) {
        View galleryLayout = getHolder(convertView, R.id.cell_gallery_layout);
        // The cast requires the cell layout's own layout params to be LinearLayout params; a
        // missing params object is replaced by one that fills the width.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) galleryLayout.getLayoutParams();
        if(params == null) {
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight);
        } else {
            params.height = itemHeight;
        }
        galleryLayout.setLayoutParams(params);

        TextView titleView = (TextView) getHolder(convertView, R.id.cell_gallery_name);
        titleView.setText(item.getName());
        SimpleDraweeView imageView = (SimpleDraweeView) getHolder(convertView, R.id.cell_gallery_image);
        imageView.setImageURI(HttpUtils.getImageUrl(item.getPath()));

        View btnCheckbox = getHolder(convertView, R.id.cell_gallery_checkbox_btn);
        ImageView ivCheckbox = (ImageView) getHolder(convertView, R.id.cell_gallery_checkbox);
        View shadow = getHolder(convertView, R.id.cell_gallery_shadow);

        // Checkbox image and shadow are set only here, at bind time, so they match the item's
        // selected flag as it was when the cell was last bound.
        if (item.isSelected()) {
            shadow.setVisibility(View.VISIBLE);
            ivCheckbox.setImageResource(R.mipmap.icon_checkbox_checked);
        } else {
            shadow.setVisibility(View.GONE);
            ivCheckbox.setImageResource(R.mipmap.icon_checkbox_unchecked);
        }

        View top = getHolder(convertView, R.id.cell_gallery_top);
        View bottom = getHolder(convertView, R.id.cell_gallery_bottom);

        // Positions 0 and 1 make up the first row of the two-column grid, so only they show the
        // top line.
        if(position < 2) {
            top.setVisibility(View.VISIBLE);
        } else {
            top.setVisibility(View.GONE);
        }

        // 如果是最后一行 总要显示
        if(position == data.size() - 1) {
            bottom.setVisibility(View.VISIBLE);
        } else {
            // 如果不是最后一行
            if(position == data.size() - 2) {
                // 如果它居左
                if((position + 1) % 2 == 1) {
                    bottom.setVisibility(View.VISIBLE);
                } else {
                    // 如果它居右
                    bottom.setVisibility(View.GONE);
                }
            } else {
                bottom.setVisibility(View.GONE);
            }
        }

        // The listener is set again on every bind so that a recycled cell reports its current
        // position and item, not those of an earlier row.
        btnCheckbox.setOnClickListener(view -> {
            if (onCheckboxClickListener != null) {
                onCheckboxClickListener.onClick(position, item);
            }
        });
    }

    public interface OnCheckboxClickListener {
        void onClick(int position, UGallery item);
    }
}
