/*
 * Binds the pictures already chosen into a RecyclerView list, giving every cell the height set
 * through setItemHeight. Each cell has a delete button that reports its position and item to an
 * optional OnDeleteClickListener. Tapping an image opens ImagePreviewActivity on the whole
 * selected list, starting at that image.
 */
package com.norvizo.module.gallery;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import cn.ixmeren.common.ImagePreviewActivity;
import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;
import cn.ixmeren.common.models.ImagePreview;
import cn.ixmeren.common.network.HttpUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvizo.R;
import com.norvizo.models.UGallery;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 选择图片已选图片的适配器
 */
public class UGallerySelectedAdapter extends BaseRecycleAdapter<UGallery> {

    private OnDeleteClickListener onDeleteClickListener;
    /**
     * Cell height in pixels; it is 0 until setItemHeight is called.
     */
    private int itemHeight;

    public UGallerySelectedAdapter(Context context, List<UGallery> dataList) {
        super(context, dataList);
    }

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.cell_u_gallery_selected;
    }

    @Override
    protected void bindData(BaseViewHolder holder, final UGallery data, final int position) {
        View galleryLayout = holder.getView(R.id.gallery_selected_layout);
        View btnDel = holder.getView(R.id.gallery_selected_delete);
        // Only the position and item are reported; removing the entry from the list is left to the
        // listener.
        btnDel.setOnClickListener(v -> {
            if (onDeleteClickListener != null) {
                onDeleteClickListener.onClick(position, data);
            }
        });

        // The cast requires the cell's layout params to be LinearLayout params; when there are
        // none, new ones are made that fill the width.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) galleryLayout.getLayoutParams();
        if(params != null) {
            params.height = itemHeight;
        } else {
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight);
        }
        galleryLayout.setLayoutParams(params);

        SimpleDraweeView draweeView = (SimpleDraweeView) holder.getView(R.id.gallery_selected_image);
        draweeView.setImageURI(HttpUtils.getImageUrl(data.getPath()));

        draweeView.setOnClickListener(v -> {
            // The preview list is rebuilt from every item in dataList at the moment of the tap, so
            // it shows the current selection in list order with each name as its caption.
            List<ImagePreview> imagePreviews = new ArrayList<>();
            for (UGallery gallery : dataList) {
                ImagePreview imagePreview = new ImagePreview();
                imagePreview.setUrl(HttpUtils.getImageUrl(gallery.getPath()));
                imagePreview.setDescription(gallery.getName());
                imagePreviews.add(imagePreview);
            }

            // The cast holds because the list was created as an ArrayList; the position is passed
            // as the start index of the preview.
            ImagePreviewActivity.start(getContext(), (ArrayList<ImagePreview>) imagePreviews, position, false);
        });

    }

    /**
     * 删除点击回调
     */
    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public interface OnDeleteClickListener {
        void onClick(int position, UGallery data);
    }
}
