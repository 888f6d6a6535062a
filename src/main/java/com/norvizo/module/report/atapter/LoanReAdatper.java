/*
 * Shows images from ImagePreview items in cell_loan_recycler rows using SimpleDraweeView. Tapping
 * any image opens a preview over the whole list, starting at the tapped one.
 */
package com.norvizo.module.report.atapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import cn.ixmeren.common.ImagePreviewActivity;
import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;
import cn.ixmeren.common.models.ImagePreview;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvizo.R;

import java.util.ArrayList;
import java.util.List;

public class LoanReAdatper extends BaseRecycleAdapter<ImagePreview> {
    public LoanReAdatper(Context context, List<ImagePreview> dataList) {
        super(context, dataList);

    }
    @Override
    protected int bindItemLayout() {
        return R.layout.cell_loan_recycler;
    }


    @Override
    protected void bindData(BaseViewHolder holder, final ImagePreview data, final int position) {
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) holder.getView(R.id.simpleDraweeView);
        // Uri.parse throws NullPointerException for a null URL, so each item needs a non-null
        // getUrl().
        simpleDraweeView.setImageURI(Uri.parse(data.getUrl()));
        //图片点击实现放大逻辑
        View view =holder.getView(R.id.simpleDraweeView);
        // data and position are final so the anonymous listener can capture them; each row's
        // listener remembers its own index.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires dataList to actually be an ArrayList, otherwise a tap throws
                // ClassCastException; the preview opens at the tapped position.
                ImagePreviewActivity.start(mContext, (ArrayList<ImagePreview>) dataList, position, true);
            }
        });
    }
}
