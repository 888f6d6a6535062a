/*
 * Shows one rental contract. After the route id is injected, onCreate shows a loading view and
 * loadData fetches the details through RentHouseContractDS. On success the result is bound to the
 * layout, and setViews fills the parts the binding does not: rent, deposit terms, call buttons,
 * house photo, attachment strip and partner rows. The loading view is then hidden. On failure the
 * error view offers a retry that shows loading again and repeats the same request.
 */
package com.norvizo.module.contract.details;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ixmeren.common.models.ImagePreview;
import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.util.Utils;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.common.DisplayPicture;
import com.norvizo.data_service.RentHouseContractDS;
import com.norvizo.databinding.ActRentHouseContractDetailsBinding;
import com.norvizo.models.RentHouseContractDetailsData;
import com.norvizo.module.contract.adapter.ContractDetailsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 租房合同详情：房源、租金、租客、业主、店长、签单经纪人、合作经纪人与附件。
 */
@Route(path = "/uagent/rentHouseContractDetails", extras = 1)
public class RentHouseContractDetailsActivity extends ToolbarActivity {

    /**
     * Contract id, filled from the intent's string extra by ARouter.inject. loadData sends it
     * unchanged, so it is null when the caller sent none.
     */
    @Autowired
    String id;

    private ActRentHouseContractDetailsBinding binding;
    private ULoadView loadView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before loadData, which reads id.
        ARouter.getInstance().inject(this);
        binding = loadUIWithDataBinding(R.layout.act_rent_house_contract_details);
        setToolbarTitle("租房合同详情");
        // The load view wraps the whole root, so the loading and error states cover the page until
        // the request ends.
        loadView = new ULoadView(binding.getRoot());
        loadView.showLoading();
        loadData();
    }

    final void loadData() {
        new RentHouseContractDS(this).getContractDetailsData(id, new DataService.OnDataServiceListener<RentHouseContractDetailsData>() {
            @Override
            public void onSuccess(RentHouseContractDetailsData result) {
                // The binding is set first, then setViews runs, then the load view is hidden, so
                // the page shows only after both fill steps are done.
                binding.setData(result);
                setViews(result);
                loadView.hide();
            }

            @Override
            public void onFailure(String errorMsg) {
                // The retry handler calls loadData again, so each failure can be retried any
                // number of times.
                loadView.showError(errorMsg, v -> {
                    loadView.showLoading();
                    loadData();
                });
            }
        });
    }

    private void setViews(RentHouseContractDetailsData data) {
        // Example: a rent price of 3000 shows as 3000元/月.
        uq.id(R.id.rentalTv).text(data.getRentPrice() + "元/月");
        // Example: collateral 1 and rent pay 3 give 押1付3.
        uq.id(R.id.cashPledgeTv).text("押" + data.getCollateral() + "付" + data.getRentPay());
        // Each call button looks up its phone number at click time, from the data object captured
        // here.
        uq.id(R.id.renterPhoneView).clicked(v -> Utils.call(this, data.getRenter().getMembers().getPhone()));
        uq.id(R.id.rentOwnerPhoneView).clicked(v -> Utils.call(this, data.getRentOwner().getMembers().getPhone()));
        uq.id(R.id.storeManagerPhoneView).clicked(v -> Utils.call(this, data.getStoreManager().getPhone()));
        uq.id(R.id.agentPhoneView).clicked(v -> Utils.call(this, data.getAgent().getPhone()));

        // The house photo is the first of the house's files. With no house, or with an empty list,
        // the view keeps what the layout gives it.
        List<String> houseFiles = data.getRentHouse() == null ? null : data.getRentHouse().getFiles();
        if (houseFiles != null && !houseFiles.isEmpty()) {
            ((SimpleDraweeView) findView(R.id.house_img)).setImageURI(HttpUtils.getImageUrl(houseFiles.get(0)));
        }
        // Attachments are turned into previews and shown in a horizontal strip by
        // ContractDetailsAdapter.
        ArrayList<ImagePreview> files = DisplayPicture.previews(data.getFiles());
        RecyclerView recyclerView = findView(R.id.accessoryRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new ContractDetailsAdapter(this, files));

        LinearLayout partners = findView(R.id.cooperationAgentLayout);
        // Clearing first keeps exactly one row per partner agent, even if setViews runs again.
        partners.removeAllViews();
        for (RentHouseContractDetailsData.PartnerAgentBean partner : data.getPartnerAgent()) {
            TextView row = new TextView(this);
            // Example row: 合作经纪人：name  phone  分成 rate, with the two-space gaps as written.
            row.setText("合作经纪人：" + partner.getName() + "  " + partner.getPhone() + "  分成 " + partner.getRate());
            partners.addView(row);
        }
    }
}
