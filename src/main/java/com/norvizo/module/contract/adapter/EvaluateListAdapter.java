/*
 * Binds evaluation entries. Data binding fills the text, Fresco loads the operator's avatar, and a
 * new DisplayPicture shows the entry's attached file list inside the row's item view.
 */
package com.norvizo.module.contract.adapter;

import android.content.Context;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;
import cn.ixmeren.common.network.HttpUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvizo.R;
import com.norvizo.base.BaseActivity;
import com.norvizo.common.DisplayPicture;
import com.norvizo.databinding.CellEvaluateListBinding;
import com.norvizo.models.EvaluateListData;

import java.util.List;

public class EvaluateListAdapter extends BaseRecycleAdapter<EvaluateListData> {

    public EvaluateListAdapter(Context context, List<EvaluateListData> dataList) {
        super(context, dataList);
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.cell_evaluate_list;
    }

    @Override
    protected void bindData(BaseViewHolder holder, EvaluateListData data, int position) {
        CellEvaluateListBinding binding = (CellEvaluateListBinding)holder.getBinding();
        binding.setData(data);

        SimpleDraweeView headPortrait = holder.getView(R.id.head_portrait);
        // The operator must be non-null, because its picture is read directly.
        headPortrait.setImageURI(HttpUtils.getImageUrl(data.getOperator().getPicture()));
        List<String> files = data.getFiles();

        // The adapter's context must be a BaseActivity or this cast throws. A fresh DisplayPicture
        // is built on every bind, on the recycled item view, with the current entry's files.
        DisplayPicture displayPicture = new DisplayPicture((BaseActivity)mContext, holder.getItemView());
        displayPicture.setData(files);
    }

    @Override
    protected boolean supportDataBinding() {
        return true;
    }
}
