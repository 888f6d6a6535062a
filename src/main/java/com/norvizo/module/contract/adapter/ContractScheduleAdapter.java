/*
 * Binds each ContractScheduleData to a cell_contract_schedule row purely through data binding.
 * Nothing is set by hand, so all of a row's contents are defined by the layout's binding
 * expressions.
 */
package com.norvizo.module.contract.adapter;

import android.content.Context;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;

import com.norvizo.R;
import com.norvizo.databinding.CellContractScheduleBinding;
import com.norvizo.models.ContractScheduleData;

import java.util.List;

public class ContractScheduleAdapter extends BaseRecycleAdapter<ContractScheduleData> {
    public ContractScheduleAdapter(Context context, List<ContractScheduleData> dataList) {
        super(context, dataList);
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.cell_contract_schedule;
    }

    @Override
    protected void bindData(BaseViewHolder holder, ContractScheduleData data, int position) {
        // The cast relies on supportDataBinding returning true, so that the holder carries the
        // generated binding for this layout.
        CellContractScheduleBinding binding = (CellContractScheduleBinding)holder.getBinding();
        binding.setData(data);
    }

    @Override
    protected boolean supportDataBinding() {
        return true;
    }
}
