/*
 * Binds "my follow-up" rows: data binding fills the text, then the avatar, a grid of attached
 * images and a top divider are set by hand. The image cell width is computed once in the
 * constructor and passed to every grid adapter. Tapping a cell opens a full-screen preview of all
 * the row's images, starting at the tapped one.
 */
package com.norvizo.module.followup;

import android.content.Context;
import android.view.View;
import android.widget.GridView;

import cn.ixmeren.common.ImagePreviewActivity;
import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;
import cn.ixmeren.common.models.ImagePreview;
import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.util.Utils;

import com.norvizo.R;
import com.norvizo.databinding.CellMyFollowUpBinding;
import com.norvizo.models.MyFollowUp;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的跟进 recycleView adapter
 */
public class MyFollowUpAdapter extends BaseRecycleAdapter<MyFollowUp> {
    private int itemWidth = 0;

    public MyFollowUpAdapter(Context context, List<MyFollowUp> dataList) {
        super(context, dataList);
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // Three cells share the screen width minus the value Utils.getDip2 gives for 117. For
        // example, a width of 1080 and a value of 351 give (1080-351)/3 = 243.
        itemWidth = (width - Utils.getDip2(context, 117.0F).intValue()) / 3;
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.cell_my_follow_up;
    }

    @Override
    protected boolean supportDataBinding() {
        return true;
    }

    @Override
    protected void bindData(BaseViewHolder holder, final MyFollowUp data, final int position) {
        CellMyFollowUpBinding binding = (CellMyFollowUpBinding) holder.getBinding();
        binding.setFollowup(data);

        // 头像
        binding.headerView.setImageURI(HttpUtils.getImageUrl(data.getMember().getPicture()));

        // 多图展示
        View lineTop = binding.lineTop;
        GridView followUpGridView = binding.followUpGridView;
        followUpGridView.clearFocus();
        MyFollowUpImageAdapter adapter = new MyFollowUpImageAdapter(mContext, data.getFiles(), itemWidth);
        followUpGridView.setAdapter(adapter);

        adapter.setOnListItemClickListener((pos, item) -> {
            // Rebuilt on each tap from every file of this row, with each path turned into a full
            // image URL, so pos indexes the same list the grid shows.
            ArrayList<ImagePreview> imageList = new ArrayList<>();
            for (String image : data.getFiles()) {
                ImagePreview imagePreview = new ImagePreview();
                imagePreview.setUrl(HttpUtils.getImageUrl(image));
                imageList.add(imagePreview);
            }
            ImagePreviewActivity.start(mContext, imageList, pos, true);
        });

        // Only the first row shows the top line.
        if (position == 0) {
            lineTop.setVisibility(View.VISIBLE);
        } else {
            lineTop.setVisibility(View.GONE);
        }
    }
}
