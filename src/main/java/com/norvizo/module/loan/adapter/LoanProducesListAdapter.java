/*
 * Binds loan product rows into cell_loan_produces through data binding and colours each type badge
 * by its loan type. It shows the bottom hint only under the last row and passes report-button taps
 * to an optional listener. The listener is set after construction with setOnReportBtnItemClick,
 * and taps are dropped while none is set.
 */
package com.norvizo.module.loan.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;
import cn.ixmeren.common.widget.StateButton2;

import com.norvizo.R;
import com.norvizo.databinding.CellLoanProducesBinding;
import com.norvizo.models.LoanProducesListData;
import com.norvizo.models.LoanReportData;

import java.util.List;

public  class LoanProducesListAdapter extends BaseRecycleAdapter<LoanProducesListData> {

    private OnReportBtnItemClick onReportBtnItemClick;
    public void setOnReportBtnItemClick(OnReportBtnItemClick onReportBtnItemClick) {
        this.onReportBtnItemClick = onReportBtnItemClick;
    }
    private LoanReportData loanReportData;
    /**
     * The list goes to the base adapter, which exposes it here as dataList; the report data is
     * kept on this adapter.
     */
    public LoanProducesListAdapter(Context context, List<LoanProducesListData> dataList, LoanReportData loanReportData) {
        super(context, dataList);
        this.loanReportData=loanReportData;
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.cell_loan_produces;
    }

    @Override
    protected void bindData(BaseViewHolder holder, final LoanProducesListData data, final int position) {
        CellLoanProducesBinding binding = (CellLoanProducesBinding) holder.getBinding();
        binding.setData(data);
        StateButton2 loanTypeTv = (StateButton2) holder.getView(R.id.loan_type_tv);
        String loanType = data.getLoanType();
        // Each known type sets the normal and pressed colours to the same value, so the badge
        // looks the same when pressed. Any type not listed falls through to the default colour.
        switch (loanType){
            case "房贷":
                loanTypeTv.setNormalBackgroundColor(Color.parseColor("#7C91D4"));
                loanTypeTv.setPressedBackgroundColor(Color.parseColor("#7C91D4"));
                break;
            case "车贷":
                loanTypeTv.setNormalBackgroundColor(Color.parseColor("#98CAF5"));
                loanTypeTv.setPressedBackgroundColor(Color.parseColor("#98CAF5"));
                break;
            case "信用贷":
                loanTypeTv.setNormalBackgroundColor(Color.parseColor("#98A1F5"));
                loanTypeTv.setPressedBackgroundColor(Color.parseColor("#98A1F5"));
                break;
            case "保单贷":
                loanTypeTv.setNormalBackgroundColor(Color.parseColor("#FA7A7A"));
                loanTypeTv.setPressedBackgroundColor(Color.parseColor("#FA7A7A"));
                break;
            case "消费贷":
                loanTypeTv.setNormalBackgroundColor(Color.parseColor("#60C1EF"));
                loanTypeTv.setPressedBackgroundColor(Color.parseColor("#60C1EF"));
                break;
                default:
                    loanTypeTv.setNormalBackgroundColor(Color.parseColor("#64C8C8"));
                    loanTypeTv.setPressedBackgroundColor(Color.parseColor("#64C8C8"));
        }
        View hintBottom = holder.getView(R.id.hint_bottom);
        // The hint shows only on the final row; for example, with 5 items only position 4 shows
        // it, and every other row sets it to GONE explicitly.
        if(position==(dataList.size()-1)){
            hintBottom.setVisibility(View.VISIBLE);
        }else {
            hintBottom.setVisibility(View.GONE);
        }
        // The click handler captures the data and position from this bind and passes both to the
        // registered listener.
        holder.getView(R.id.report_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onReportBtnItemClick != null) {
                    onReportBtnItemClick.onItOnReportBtnItemClickemClick(data, position);
                }
            }
        });
    }

    @Override
    protected boolean supportDataBinding() {
        return true;
    }

    /**
     * The callback receives the clicked product and its adapter position at bind time.
     */
    public interface OnReportBtnItemClick<T> {
        void onItOnReportBtnItemClickemClick(LoanProducesListData data, int position);
    }
}
