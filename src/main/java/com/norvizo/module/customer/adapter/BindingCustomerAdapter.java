/*
 * Binds each BindingCustomer row of a data-bound list. The row's binding receives the customer, a
 * top view shows only above the first row, and the sex icon follows the customer's flag. Tapping
 * the phone area dials the customer's number.
 */
package com.norvizo.module.customer.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;
import cn.ixmeren.common.util.Utils;

import com.norvizo.R;
import com.norvizo.databinding.CellBindingCustomerBinding;
import com.norvizo.models.BindingCustomer;

import java.util.List;

public class BindingCustomerAdapter extends BaseRecycleAdapter<BindingCustomer> {
    public BindingCustomerAdapter(Context context, List<BindingCustomer> dataList) {
        super(context, dataList);
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.cell_binding_customer;
    }

    @Override
    protected void bindData(BaseViewHolder holder, BindingCustomer data, int position) {
        CellBindingCustomerBinding binding = (CellBindingCustomerBinding) holder.getBinding();
        binding.setCustomer(data);
        View layoutPhone = holder.getView(R.id.layout_phone);
        View view_top1=holder.getView(R.id.view_top1);
        // Both branches set visibility because view holders are reused; without the else branch, a
        // recycled first-row holder would keep its top view visible at later positions.
        if (position==0){
            view_top1.setVisibility(View.VISIBLE);
        }else {
            view_top1.setVisibility(View.GONE);
        }
        ImageView imageView=(ImageView) holder.getView(R.id.img_sex);
        if (data.isIsMan()) {
            imageView.setImageResource(R.mipmap.icon_man);
        } else {
            imageView.setImageResource(R.mipmap.icon_woman);
        }
        // The listener captures this row's data and is replaced on every bind, so it dials the
        // phone field of the customer currently shown, not the text on screen.
        layoutPhone.setOnClickListener(v -> {
            Utils.call(mContext, data.getPhone());
        });
    }

    @Override
    protected boolean supportDataBinding() {
        return true;
    }
}
