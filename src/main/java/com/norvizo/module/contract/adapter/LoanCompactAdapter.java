/*
 * Binds each loan contract record to a list row through data binding, after normalising its id and
 * contract number, and then wires the row's buttons. The phone icons dial the customer, agent or
 * financer. Two text buttons route through ARouter to the follow-up and progress screens with
 * fields of the same record, and a popup menu opens the cancellation and performance screens. The
 * record is changed in place during binding, so every later click and rebind sees the padded id.
 */
package com.norvizo.module.contract.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupMenu;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;
import cn.ixmeren.common.util.Utils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.databinding.CellLoanContractBinding;
import com.norvizo.models.LoanContractListData;
import com.norvizo.models.WebRequest;

import java.util.List;

/**
 * 金融合同列表
 */

public class LoanCompactAdapter extends BaseRecycleAdapter<LoanContractListData> {
    public LoanCompactAdapter(Context context, List<LoanContractListData> dataList) {
        super(context, dataList);
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.cell_loan_contract;
    }

    @Override
    protected void bindData(BaseViewHolder holder, LoanContractListData data, int position) {
        // The cast assumes the holder was inflated from cell_loan_contract with data binding,
        // matching bindItemLayout and supportDataBinding.
        CellLoanContractBinding binding = (CellLoanContractBinding) holder.getBinding();
        String completeNum = "00000000";
        String rId = data.getId();
        // Left-pad the id with zeros to 8 digits
        if (rId.length() < 8) {
            // This keeps 8 minus the id length zeros. For example, id "123" (length 3) gives
            // substring(3) = "00000", so the id becomes "00000123". Ids of 8 or more characters
            // skip the block unchanged.
            completeNum = completeNum.substring(rId.length(), completeNum.length());
            rId = String.format("%s%s", completeNum, rId);
            // Writing the value back means a later rebind of the same item finds length 8 and does
            // not pad again.
            data.setId(rId);
        }
        // TextUtils.isEmpty is true for null or "", so a missing contract number falls back to the
        // padded id.
        if (TextUtils.isEmpty(data.getContractNo())) {
            data.setContractNo(rId);
        }
        binding.setData(data);
        // Listeners are reassigned on every bind because rows are recycled, and each lambda
        // captures this position's record.
        holder.getView(R.id.customer_call_img).setOnClickListener(view -> Utils.call(mContext, data.getCustomer().getPhone()));
        holder.getView(R.id.agent_call_img).setOnClickListener(view -> Utils.call(mContext, data.getAgent().getPhone()));
        holder.getView(R.id.financer_call_img).setOnClickListener(view -> Utils.call(mContext, data.getFinancer().getPhone()));
        holder.getView(R.id.follow_up_records_tv).setOnClickListener(view -> ARouter.getInstance().build("/uagent/FollowUpList")
                .withString("dataId", data.getId())
                .withString("type", "金融合同").navigation());
        holder.getView(R.id.contract_schedule_tv).setOnClickListener(view -> ARouter.getInstance().build("/uagent/FinanceContractProgress")
                .withString("id", data.getId())
                .withString("ProductName", data.getProductName())
                .withString("CustomerName", data.getCustomer().getName())
                .withString("CreateTime", data.getCreateTime())
                .withString("Years", data.getYears())
                .withString("Amount", data.getAmount())
                .withString("Status", data.getStatus()).navigation());
        View contractMoreTv = holder.getView(R.id.contract_more_tv);
        contractMoreTv.setOnClickListener(view -> {
            // A new menu is built on each tap and anchored to the More view, so no menu state
            // carries over between rows.
            PopupMenu popupMenu = new PopupMenu(mContext, contractMoreTv);
            popupMenu.getMenu().add("申请撤单");
            popupMenu.getMenu().add("业绩");
            popupMenu.show();
            popupMenu.setOnMenuItemClickListener(item -> {
                // Items are matched by title text, so a case only fires when its label equals a
                // string added above exactly.
                switch (item.getTitle().toString()) {
                    case "申请撤单":
                        ARouter.getInstance().build("/uagent/CancelFinanceContract").withString("id", data.getId()).withString("name", data.getCustomer().getName()).withString("phone", data.getCustomer().getPhone()).navigation();
                        break;
                    case "回款记录":
                        break;
                    case "业绩":
                        // The page is a bundled asset, wrapped with its title in a parcelable
                        // request and sent with the record id.
                        WebRequest webRequest = new WebRequest();
                        webRequest.setUrl("file:///android_asset/web/achievement.html");
                        webRequest.setTitle("业绩分成");
                        ARouter.getInstance().build("/uagent/Performance").withParcelable("req", webRequest).withString("id", data.getId()).withString("type", "贷款").navigation();
                        break;
                    case "修改":
                        break;
                    default:
                        break;
                }
                return false;
            });
        });
    }

    @Override
    protected boolean supportDataBinding() {
        return true;
    }


}
