/*
 * Fills each row of a customer selection list by handing the NCustomer to the row's data binding
 * and choosing the male or female icon from its customer sex flag.
 */
package com.norvizo.module.customer.adapter;

import android.content.Context;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;

import com.norvizo.R;
import com.norvizo.databinding.CellChooseCustomerBinding;
import com.norvizo.models.NCustomer;

import java.util.List;

/**
 * 选择客源适配器
 */
public class ChooseCustomerAdapter extends BaseRecycleAdapter<NCustomer> {

    public ChooseCustomerAdapter(Context context, List<NCustomer> dataList) {
        super(context, dataList);
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.cell_choose_customer;
    }

    @Override
    protected boolean supportDataBinding() {
        return true;
    }

    @Override
    protected void bindData(BaseViewHolder holder, NCustomer data, int position) {
        CellChooseCustomerBinding binding = (CellChooseCustomerBinding) holder.getBinding();
        binding.setCustomer(data);
        // The icon is set on every bind, in both branches, so a reused row never keeps the
        // previous customer's icon.
        if (data.isCustomerIsMan()) {
            holder.setImageResource(R.id.iv_sex, R.mipmap.icon_man);
        } else {
            holder.setImageResource(R.id.iv_sex, R.mipmap.icon_woman);
        }
    }
}
