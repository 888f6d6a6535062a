/*
 * Binds each SoShop record to a data-bound detail row. When its status equals "通过", the row's
 * image strip gets a new horizontal ShowImageAdapter over the record's files, and tapping an image
 * opens the full-screen preview at that image; any other status hides the strip. Taps on the
 * operator, agent, money agent and auditor sections dial that person's phone through Utils.call.
 */
package com.norvizo.module.usedhouse.adapter;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import cn.ixmeren.common.ImagePreviewActivity;
import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;
import cn.ixmeren.common.models.ImagePreview;
import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.util.Utils;

import com.norvizo.R;
import com.norvizo.databinding.CellSoShopDetailBinding;
import com.norvizo.models.SoShop;

import java.util.ArrayList;
import java.util.List;

public class SoShopDetailAdapter extends BaseRecycleAdapter<SoShop> {

    private String strUserPhone;

    public SoShopDetailAdapter(Context context, List<SoShop> dataList, String strUserPhone) {
        super(context, dataList);
        this.strUserPhone = strUserPhone;
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.cell_so_shop_detail;
    }

    @Override
    protected void bindData(BaseViewHolder holder, SoShop data, int position) {
        CellSoShopDetailBinding binding = (CellSoShopDetailBinding) holder.getBinding();
        binding.setSoShop(data);
        RecyclerView showImageRecycleView = (RecyclerView) holder.getView(R.id.show_image);
        LinearLayout imgs_layout_parent = (LinearLayout) holder.getView(R.id.imgs_layout_parent);
        // The strip is made visible first because rows are recycled: a row last bound to a hidden
        // strip would otherwise stay hidden.
        imgs_layout_parent.setVisibility(View.VISIBLE);
        if (data.getSoShopStatus().equals("通过")) {
            ShowImageAdapter showImageAdapter = new ShowImageAdapter(mContext, data.getFiles());
            // The preview list is rebuilt from data.getFiles() on each tap; tapping the third
            // image passes index 2, so the preview opens there.
            showImageAdapter.setClick((v, vId, position1, item) -> {
                ArrayList<ImagePreview> imagePreviews = new ArrayList<>();
                for (String files : data.getFiles()) {
                    ImagePreview imagePreview = new ImagePreview();
                    imagePreview.setUrl(HttpUtils.getImageUrl(files));
                    imagePreviews.add(imagePreview);
                }

                ImagePreviewActivity.start(mContext, imagePreviews, position1, false);
            });
            // A new adapter and layout manager are attached on every bind, replacing whatever the
            // recycled view held before.
            showImageRecycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            showImageRecycleView.setItemAnimator(new DefaultItemAnimator());
            showImageRecycleView.setHasFixedSize(true);
            showImageRecycleView.setAdapter(showImageAdapter);
        }else {
            imgs_layout_parent.setVisibility(View.GONE);
        }

        binding.operatorLayout.setOnClickListener(v -> {
            Utils.call(mContext, data.getOperator().getPhone());
        });
        binding.agentLayout.setOnClickListener(v -> {
            Utils.call(mContext, data.getSoShopAgent().getPhone());
        });
        binding.moneyAgentLayout.setOnClickListener(v -> {
            Utils.call(mContext, data.getSoShopMoneyAgent().getPhone());
        });
        // Any exception while reading the auditor or dialing is printed and swallowed, so the tap
        // then does nothing.
        binding.auditor.setOnClickListener(v -> {
            try {
                Utils.call(mContext, data.getSoAuditors().getPhone());
            } catch (Exception e) {

                e.printStackTrace();
            }
        });
    }

    /**
     * Declares the row as data-bound; bindData reads its generated binding from the holder.
     */
    @Override
    protected boolean supportDataBinding() {
        return true;
    }
}
