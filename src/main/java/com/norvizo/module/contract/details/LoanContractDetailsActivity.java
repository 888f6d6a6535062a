/*
 * Fetches a loan contract by id and shows it through data binding plus a few views set by hand.
 * The whole bound layout stays under the loading view until LoanContractDS answers. Success binds
 * the data, and setViews then adds tap-to-call rows and a horizontal strip of attachment previews.
 * Failure shows a retry that reruns loadData.
 */
package com.norvizo.module.contract.details;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.ixmeren.common.models.ImagePreview;
import cn.ixmeren.common.util.Utils;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.common.DisplayPicture;
import com.norvizo.data_service.LoanContractDS;
import com.norvizo.databinding.ActLoanContractDetailsBinding;
import com.norvizo.models.LoanContractDetailsData;
import com.norvizo.module.contract.adapter.LoanContractDetailsImgAdapter;

import java.util.ArrayList;

/**
 * 贷款合同详情：客户、金融专员、经纪人、佣金与附件图片。
 */
@Route(path = "/uagent/loanContractDetails", extras = 1)
public class LoanContractDetailsActivity extends ToolbarActivity {

    @Autowired
    String id;

    private ActLoanContractDetailsBinding binding;
    private ULoadView loadView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        binding = loadUIWithDataBinding(R.layout.act_loan_contract_details);
        setToolbarTitle("贷款合同详情");
        loadView = new ULoadView(binding.getRoot());
        loadView.showLoading();
        loadData();
    }

    final void loadData() {
        new LoanContractDS(this).getContractDetails(id, new DataService.OnDataServiceListener<LoanContractDetailsData>() {
            @Override
            public void onSuccess(LoanContractDetailsData result) {
                // Binding first fills the layout's bound fields; setViews then adds what the
                // binding does not cover: click handlers and the image list.
                binding.setData(result);
                setViews(result);
                loadView.hide();
            }

            @Override
            public void onFailure(String errorMsg) {
                loadView.showError(errorMsg, v -> {
                    loadView.showLoading();
                    loadData();
                });
            }
        });
    }

    private void setViews(LoanContractDetailsData data) {
        LoanContractDetailsData.FinancerBean financer = data.getFinancer();
        // With no financer, the commissioner name, phone and call row are left as the layout has
        // them and get no click handler.
        if (financer != null) {
            uq.id(R.id.commissionerName).text(financer.getFullName());
            uq.id(R.id.commissionerPhone).text(financer.getPhone());
            // financer is captured, so a tap dials the same number shown in the row.
            uq.id(R.id.commissionerPhoneLin).clicked(v -> Utils.call(this, financer.getPhone()));
        }
        // Customer and agent phones are read only when their row is tapped, not when the views are
        // set up.
        uq.id(R.id.customerPhoneLin).clicked(v -> Utils.call(this, data.getCustomer().getPhone()));
        uq.id(R.id.agentPhoneLin).clicked(v -> Utils.call(this, data.getAgent().getPhone()));

        ArrayList<ImagePreview> files = DisplayPicture.previews(data.getFiles());
        RecyclerView recyclerView = findView(R.id.recycler_view);
        // Horizontal and not reversed, so the images run left to right in file order.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new LoanContractDetailsImgAdapter(this, files));
    }
}
