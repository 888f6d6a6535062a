/*
 * Binds each ResidentPersonnel into a data-bound cell_resident_personnel row through the generated
 * binding's p variable.
 */
package com.norvizo.module.newhouse;

import android.content.Context;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;
import cn.ixmeren.common.network.HttpUtils;

import com.norvizo.R;
import com.norvizo.databinding.CellResidentPersonnelBinding;
import com.norvizo.models.ResidentPersonnel;

import java.util.List;

/**
 * 驻场人员的适配器
 */
public class ResidentPersonnelAdapter extends BaseRecycleAdapter<ResidentPersonnel> {
    public ResidentPersonnelAdapter(Context context, List<ResidentPersonnel> dataList) {
        super(context, dataList);
    }


    @Override
    protected int bindItemLayout() {
        return R.layout.cell_resident_personnel;
    }

    @Override
    protected boolean supportDataBinding() {
        return true;
    }

    @Override
    protected void bindData(BaseViewHolder holder, ResidentPersonnel data, int position) {
        CellResidentPersonnelBinding binding = (CellResidentPersonnelBinding) holder.getBinding();
        binding.setP(data);
        // The avatar is set outside the binding: the picture value goes through
        // HttpUtils.getImageUrl, and the result is passed to headerView as its image URI.
        binding.headerView.setImageURI(HttpUtils.getImageUrl(data.getPicture()));
    }
}
