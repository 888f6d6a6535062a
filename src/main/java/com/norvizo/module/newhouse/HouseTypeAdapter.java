/*
 * Binds the house-type entries of NewHouseDetails into horizontal data-bound cells. The owner sets
 * itemWidth and itemHeight before binding. Each bind gives the image container that height and the
 * whole cell that width, but a list with one entry stretches to full width with no padding. The
 * first photo loads through Fresco, and when it arrives the image view is widened to keep the
 * picture's aspect ratio at the fixed height. Tags are rebuilt on every bind as outlined
 * theme-coloured buttons in a FlexboxLayout.
 */
package com.norvizo.module.newhouse;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;
import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.util.Utils;
import cn.ixmeren.common.widget.StateButton2;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.image.ImageInfo;
import com.google.android.flexbox.FlexboxLayout;
import com.norvizo.R;
import com.norvizo.databinding.CellHouseTypeHorizontalBinding;
import com.norvizo.models.NewHouseDetails;

import java.util.List;

/**
 * 新房 - 户型 - 适配器
 */
public class HouseTypeAdapter extends BaseRecycleAdapter<NewHouseDetails.HTypelistBean> {
    /**
     * Pixel height of the image area; it stays 0 until setItemHeight is called, and with 0 both
     * the container height and the computed image width are 0.
     */
    private int itemHeight;
    /**
     * Pixel width of each cell; it stays 0 until setItemWidth is called, unless the list has
     * exactly one entry.
     */
    private int itemWidth;

    public HouseTypeAdapter(Context context, List<NewHouseDetails.HTypelistBean> dataList) {
        super(context, dataList);
    }


    public int getItemWidth() {
        return itemWidth;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public int getItemHeight() {
        return itemHeight;
    }

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.cell_house_type_horizontal;
    }

    @Override
    protected boolean supportDataBinding() {
        return true;
    }

    @Override
    protected void bindData(BaseViewHolder holder, NewHouseDetails.HTypelistBean data, int position) {
        CellHouseTypeHorizontalBinding binding = (CellHouseTypeHorizontalBinding) holder.getBinding();
        binding.setHouseType(data);

        View imageLayout = binding.layoutImage;
        ViewGroup.LayoutParams layoutParams = imageLayout.getLayoutParams();
        // A freshly inflated view may have no params yet, so new ones are built with full width
        // and the item height.
        if (layoutParams == null) {
            layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getItemHeight());
        } else {
            layoutParams.height = getItemHeight();
        }
        imageLayout.setLayoutParams(layoutParams);

        layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new RecyclerView.LayoutParams(getItemWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            layoutParams.width = getItemWidth();
        }
        // This runs after the width is applied, so a single entry always overrides itemWidth with
        // MATCH_PARENT and clears the cell's padding.
        if (dataList.size() == 1) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.itemView.setPadding(0, 0, 0, 0);
        }
        holder.itemView.setLayoutParams(layoutParams);

        createTags(binding.flexBox, data.getTag());

        //户型的图片
        if (data.getPhotos() != null && data.getPhotos().size() != 0) {
            // Only the first photo is shown, and its value goes through HttpUtils.getImageUrl
            // before Fresco gets it as the URI.
            String photoUrl = HttpUtils.getImageUrl(data.getPhotos().get(0));
            DraweeController controller = Fresco.newDraweeControllerBuilder().setUri(photoUrl).setControllerListener(new BaseControllerListener<ImageInfo>() {

                @Override
                public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                    super.onFinalImageSet(id, imageInfo, animatable);
                    // If imageInfo is null, the image view keeps its current layout.
                    if (imageInfo != null) {
                        ViewGroup.LayoutParams layoutParams = binding.image.getLayoutParams();
                        if (layoutParams == null) {
                            layoutParams = new ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT);
                        }
                        //根据Image大小高度动态调整控件宽度
                        float width = getItemHeight() * imageInfo.getWidth() / imageInfo.getHeight();

                        // The width is computed in int arithmetic: with itemHeight 300 and a
                        // 400x600 image, 300*400/600 gives 200, so the image is 200 px wide and
                        // 300 px high.
                        layoutParams.width = (int) width;
                        binding.image.setLayoutParams(layoutParams);
                    }
                }
            }).build();
            binding.image.setController(controller);
        } else {
            binding.image.setController(null);
        }
    }

    /**
     * 添加标签
     * 这里始终都是主题颜色，没有灰色
     */
    private void createTags(FlexboxLayout flexboxLayout, List<String> tags) {
        // Old tag views are removed first because the FlexboxLayout belongs to a recycled cell.
        flexboxLayout.removeAllViews();
        if (tags == null || tags.size() == 0) {
            flexboxLayout.setVisibility(View.GONE);
            return;
        } else {
            flexboxLayout.setVisibility(View.VISIBLE);
        }
        System.out.println(tags.toString());
        int activeTextColor = ContextCompat.getColor(getContext(), R.color.theme);
        // Stroke and text share the theme colour, and the pressed state repeats the normal values,
        // so an unclickable tag looks the same when touched.
        int activeStrokeColor = activeTextColor;
        for (String tag : tags) {
            StateButton2 tagView = new StateButton2(getContext());
            tagView.setText(tag);
            tagView.setGravity(Gravity.CENTER);
            tagView.setPadding(Utils.getDip2(getContext(), 8).intValue(), 0, Utils.getDip2(getContext(), 8).intValue(), 0);
            tagView.setTextSize(12);
            tagView.setRound(true);
            tagView.setClickable(false);
            tagView.setNormalStrokeColor(activeStrokeColor);
            tagView.setNormalStrokeWidth(Utils.getDip2(getContext(), 1).intValue());
            tagView.setNormalTextColor(activeTextColor);
            tagView.setPressedStrokeColor(activeStrokeColor);
            tagView.setPressedStrokeWidth(Utils.getDip2(getContext(), 1).intValue());
            tagView.setPressedTextColor(activeTextColor);

            // Each tag is 20dp tall with 10dp top and right margins, converted to pixels through
            // Utils.getDip2.
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, Utils.getDip2(getContext(), 20).intValue());
            params.topMargin = Utils.getDip2(getContext(), 10).intValue();
            params.rightMargin = Utils.getDip2(getContext(), 10).intValue();
            tagView.setLayoutParams(params);
            flexboxLayout.addView(tagView);
        }
    }
}
