package com.norvizo.module.report;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import cn.ixmeren.common.models.ImagePreview;
import cn.ixmeren.common.util.Utils;
import cn.ixmeren.common.widget.loadview.ILoadVew;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.common.DisplayPicture;
import com.norvizo.data_service.LoanReportDetailsDataService;
import com.norvizo.databinding.ActLoanReportDetailBinding;
import com.norvizo.models.LoanReportDetailsData;
import com.norvizo.module.report.atapter.LoanReAdatper;

import java.util.ArrayList;
import java.util.List;

/**
 * 贷款报备详情: one loan report with its pictures; the phone buttons call the customer, the
 * referring agent and the accepting agent.
 */
@Route(path = "/uagent/loanReportDetail", extras = 1)
public class LoanReportDetailActivity extends ToolbarActivity {

    @Autowired
    int Id;

    ActLoanReportDetailBinding binding;
    ILoadVew loadVew;
    private final List<ImagePreview> pictures = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        binding = loadUIWithDataBinding(R.layout.act_loan_report_detail);
        setToolbarTitle("报备详情");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(new LoanReAdatper(this, pictures));
        binding.commissionTell.setOnClickListener(v -> Utils.call(this, binding.getReport().getCurrent().getPhone()));
        binding.referenceCall.setOnClickListener(v -> Utils.call(this, binding.getReport().getCurrent().getOriginAgentPhone()));
        binding.fcAgentPhoneBtn.setOnClickListener(v -> Utils.call(this, binding.getReport().getCurrent().getAccept().getAgent().getPhone()));
        loadVew = new ULoadView(binding.svInfo);
        loadVew.showLoading();
        loadData();
    }

    final void loadData() {
        new LoanReportDetailsDataService(this).getDetailData(Id, new DataService.OnDataServiceListener<LoanReportDetailsData>() {
            @Override
            public void onSuccess(LoanReportDetailsData result) {
                binding.setReport(result);
                pictures.clear();
                if (result.getCurrent().getFiles() != null) {
                    pictures.addAll(DisplayPicture.previews(result.getCurrent().getFiles()));
                }
                binding.recyclerView.getAdapter().notifyDataSetChanged();
                loadVew.hide();
            }

            @Override
            public void onFailure(String errorMsg) {
                loadVew.showError(errorMsg, v -> {
                    loadVew.showLoading();
                    loadData();
                });
            }
        });
    }
}
