/*
 * Binds internal loan offers into cell_inside_loan rows through data binding. It picks a row icon
 * by loan type and opens the loan application screen from each row's apply button.
 */
package com.norvizo.module.loan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.databinding.CellInsideLoanBinding;
import com.norvizo.models.InsideLoanListData;

import java.util.List;

public class InsideLoanListAdapter extends BaseRecycleAdapter<InsideLoanListData> {

    public InsideLoanListAdapter(Context context, List<InsideLoanListData> dataList) {
        super(context, dataList);
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.cell_inside_loan;
    }

    @Override
    protected boolean supportDataBinding() {
        return true;
    }

    @Override
    protected void bindData(BaseViewHolder holder, final InsideLoanListData data, final int position) {
        CellInsideLoanBinding binding = (CellInsideLoanBinding) holder.getBinding();
        binding.setLoan(data);
        // The literal is on the left, so a null type just fails the comparison. Types other than
        // these two clear loan_img.
        if("员工贷".equals(data.getType())){
            holder.setImageResource(R.id.loan_img,R.mipmap.icon_yuan);
        }else if("创业贷".equals(data.getType())){
            holder.setImageResource(R.id.loan_img,R.mipmap.icon_chuang);
        }else{
            ((ImageView) holder.getView(R.id.loan_img)).setImageDrawable(null);
        }
        // A new listener is set on every bind so it captures this row's data. The application
        // route receives the loan type as kind, plus the item id.
        holder.getView(R.id.btn_apply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/uagent/insideLoanApply")
                        .withString("kind",data.getType())
                        .withString("id",data.getId())
                        .navigation();
            }
        });
    }
}
