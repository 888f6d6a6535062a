/*
 * Binds a college list entry through data binding, loads its cover from the pic path and hides the
 * top spacer on the first row.
 */
package com.norvizo.module.college2.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvizo.R;
import com.norvizo.databinding.CellCollegeListBinding;
import com.norvizo.models.CollegeListData;

import java.util.List;

public class CollegeListAdapter extends BaseRecycleAdapter<CollegeListData> {
    public CollegeListAdapter(Context context, List<CollegeListData> dataList) {
        super(context, dataList);
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.cell_college_list;
    }

    @Override
    protected void bindData(BaseViewHolder holder, CollegeListData data, int position) {
        CellCollegeListBinding binding = (CellCollegeListBinding) holder.getBinding();
        binding.setData(data);
        View view_top = (View) holder.getView(R.id.view_top);
        // Only position 0 hides view_top; the else branch restores it on holders recycled from the
        // top row.
        if (position==0) {
            view_top.setVisibility(View.GONE);
        } else {
            view_top.setVisibility(View.VISIBLE);
        }
        SimpleDraweeView simpleDraweeView = holder.getView(R.id.image);
        Uri uri = Uri.parse("http://exams.example/" + data.getPic());
        simpleDraweeView.setImageURI(uri);
    }

    /**
     * bindData casts holder.getBinding() to CellCollegeListBinding, which depends on data binding
     * being enabled here.
     */
    @Override
    protected boolean supportDataBinding() {
        return true;
    }
}
