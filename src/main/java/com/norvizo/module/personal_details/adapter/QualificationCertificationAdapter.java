package com.norvizo.module.personal_details.adapter;

import android.content.Context;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;

import com.norvizo.R;

import java.util.List;

/**
 * 资格认证: one certificate row per item (the tab fills it with placeholders).
 */
public class QualificationCertificationAdapter extends BaseRecycleAdapter<String> {

    public QualificationCertificationAdapter(Context context, List<String> dataList) {
        super(context, dataList);
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.cell_qualification_certification;
    }

    @Override
    protected void bindData(BaseViewHolder holder, String data, int position) {
    }
}
