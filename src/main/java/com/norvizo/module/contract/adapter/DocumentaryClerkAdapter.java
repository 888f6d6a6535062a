/*
 * Shows documentary clerks. Data binding fills the text, Fresco loads the avatar from the picture
 * path, and an icon places a call to the clerk's phone. When no picture path is set, a default
 * male or female icon replaces the avatar, chosen by the isIsMan flag.
 */
package com.norvizo.module.contract.adapter;

import android.content.Context;
import android.text.TextUtils;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;
import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.util.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvizo.R;
import com.norvizo.databinding.CellDocumentaryClerkBinding;
import com.norvizo.models.DocumentaryClerkData;

import java.util.List;

public class DocumentaryClerkAdapter extends BaseRecycleAdapter<DocumentaryClerkData> {

    public DocumentaryClerkAdapter(Context context, List<DocumentaryClerkData> dataList) {
        super(context, dataList);
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.cell_documentary_clerk;
    }

    @Override
    protected void bindData(BaseViewHolder holder, DocumentaryClerkData data, int position) {
        CellDocumentaryClerkBinding binding = (CellDocumentaryClerkBinding)holder.getBinding();
        binding.setData(data);
        SimpleDraweeView simpleDraweeView = holder.getView(R.id.service_head_portrait);
        // The image URL is built from the picture path before the empty check below. The fallback
        // resource therefore has to be set after this line so that it wins.
        simpleDraweeView.setImageURI(HttpUtils.getImageUrl(data.getPicture()));
        // The listener captures this position's data, so every rebind replaces it with the current
        // clerk's phone number.
        holder.getView(R.id.service_call_img).setOnClickListener(v->{
            Utils.call(mContext, data.getPhone());
        });
        // Both null and empty picture paths count as missing, through TextUtils.isEmpty.
        if (TextUtils.isEmpty(data.getPicture())){
            if (data.isIsMan()){
                simpleDraweeView.setImageResource(R.mipmap.icon_customer_service_man);
            }else{
                simpleDraweeView.setImageResource(R.mipmap.icon_customer_service_woman);
            }
        }
    }

    @Override
    protected boolean supportDataBinding() {
        return true;
    }
}
