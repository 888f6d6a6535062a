/*
 * Loads each image preview's URL into a Fresco view, and a tap opens the full-screen preview over
 * the whole list, starting at the tapped position.
 */
package com.norvizo.module.contract.adapter;

import android.content.Context;

import cn.ixmeren.common.ImagePreviewActivity;
import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;
import cn.ixmeren.common.models.ImagePreview;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvizo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 贷款步骤图片列表
 */
public class LoanContractDetailsImgAdapter extends BaseRecycleAdapter<ImagePreview> {

    public LoanContractDetailsImgAdapter(Context context, List<ImagePreview> dataList) {
        super(context, dataList);
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.cell_loan_img;
    }

    @Override
    protected void bindData(BaseViewHolder holder, ImagePreview imagePreview, int position) {
        SimpleDraweeView loanImg = (SimpleDraweeView) holder.getView(R.id.loan_img);
        loanImg.setImageURI(imagePreview.getUrl());
        // The cast requires the list given to the constructor to be an ArrayList; otherwise the
        // tap throws ClassCastException.
        loanImg.setOnClickListener(view -> ImagePreviewActivity.start(mContext, (ArrayList<ImagePreview>) dataList, position, true));
    }
}
