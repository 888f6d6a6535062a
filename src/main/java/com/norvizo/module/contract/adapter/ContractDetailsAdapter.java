/*
 * Shows ImagePreview items as image cells, each loading its URL through a Fresco SimpleDraweeView.
 * Tapping any cell opens ImagePreviewActivity on the whole list, starting at the tapped position.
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

public class ContractDetailsAdapter extends BaseRecycleAdapter<ImagePreview> {
    public ContractDetailsAdapter(Context context, List<ImagePreview> dataList) {
        super(context, dataList);
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.cell_contract_detail;
    }

    @Override
    protected void bindData(BaseViewHolder holder, ImagePreview data, int position) {
        SimpleDraweeView simpleDraweeView = holder.getView(R.id.simpleDraweeView);
        simpleDraweeView.setImageURI(data.getUrl());
        // The raw cast requires dataList to be an ArrayList; any other List type throws
        // ClassCastException on the click.
        simpleDraweeView.setOnClickListener(v->{
            ImagePreviewActivity.start(mContext, (ArrayList) dataList, position, true);
        });
    }
}
