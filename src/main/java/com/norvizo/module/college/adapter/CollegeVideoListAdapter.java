/*
 * Binds course video items to list rows through data binding, handing each item to the row's
 * binding and loading its image from a fixed host plus the item's picture path.
 */
package com.norvizo.module.college.adapter;

import android.content.Context;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;

import com.norvizo.R;
import com.norvizo.databinding.CellCollegeVideoListBinding;
import com.norvizo.models.CollegeVideoList;

import java.util.List;

public class CollegeVideoListAdapter extends BaseRecycleAdapter<CollegeVideoList> {

    public CollegeVideoListAdapter(Context context, List<CollegeVideoList> dataList) {
        super(context, dataList);
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.cell_college_video_list;
    }

    @Override
    protected boolean supportDataBinding() {
        return true;
    }

    @Override
    protected void bindData(BaseViewHolder holder, CollegeVideoList data, int position) {
        // The cast relies on supportDataBinding returning true; if pic is null, the concatenated
        // address ends in the text null.
        CellCollegeVideoListBinding binding = (CellCollegeVideoListBinding) holder.getBinding();
        binding.setData(data);

        binding.ccvlImage.setImageURI("http://college.example/" + data.getPic());
    }
}
