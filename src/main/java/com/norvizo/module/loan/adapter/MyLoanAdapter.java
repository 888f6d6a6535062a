/*
 * Binds MyLoanData rows into cell_my_loan through data binding and shows the view_top spacer only
 * above the first row.
 */
package com.norvizo.module.loan.adapter;

import android.content.Context;
import android.view.View;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;

import com.norvizo.R;
import com.norvizo.databinding.CellMyLoanBinding;
import com.norvizo.models.MyLoanData;

import java.util.List;

public class MyLoanAdapter extends BaseRecycleAdapter<MyLoanData> {

    public MyLoanAdapter(Context context, List<MyLoanData> dataList) {
        super(context, dataList);
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.cell_my_loan;
    }

    @Override
    protected void bindData(BaseViewHolder holder, MyLoanData data, int position) {
        CellMyLoanBinding binding = (CellMyLoanBinding) holder.getBinding();
        binding.setData(data);
        View view=holder.getView(R.id.view_top);
        // Only position 0 shows the top spacer. Both branches set visibility because holders are
        // reused across positions.
        if(position==0){
            view.setVisibility(View.VISIBLE);
        }else {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean supportDataBinding() {
        return true;
    }
}
