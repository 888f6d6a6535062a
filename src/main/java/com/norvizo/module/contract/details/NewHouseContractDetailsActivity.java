/*
 * Fetches a new-house contract by customer id and shows it through data binding plus setViews.
 * Only the scroll view is covered by the loading view while NewHouseContractDetailsDS answers, and
 * a failure offers a retry that reruns loadData. setViews adds tap-to-call for the customer and
 * signing agent, buttons that open the demand screen and a schedule screen, a horizontal image
 * strip and partner agent rows built in code.
 */
package com.norvizo.module.contract.details;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.norvizo.data_service.NewHouseContractDetailsDS;
import com.norvizo.databinding.ActNewHouseContractBinding;
import com.norvizo.models.NewHouseContractData;
import com.norvizo.module.contract.adapter.ContractDetailsAdapter;

import java.util.ArrayList;

/**
 * 新房合同详情：按客户id读取签单，客户与经纪人可拨号，需求详情与合同进度（带贷款的签单看贷款进度）可查看。
 */
@Route(path = "/uagent/newHouseContract", extras = 1)
public class NewHouseContractDetailsActivity extends ToolbarActivity {

    /**
     * Int route field; a route without CustomersId keeps the default 0, which loadData then sends
     * as the customer id.
     */
    @Autowired
    int CustomersId;

    private ActNewHouseContractBinding binding;
    private ULoadView loadView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        binding = loadUIWithDataBinding(R.layout.act_new_house_contract);
        setToolbarTitle("新房合同详情");
        loadView = new ULoadView(binding.scrollView);
        loadView.showLoading();
        loadData();
    }

    final void loadData() {
        new NewHouseContractDetailsDS(this).getData(CustomersId, new DataService.OnDataServiceListener<NewHouseContractData>() {
            @Override
            public void onSuccess(NewHouseContractData result) {
                // Bound fields fill first; setViews then adds the handlers, images and partner
                // rows that the binding does not cover.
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

    private void setViews(NewHouseContractData data) {
        uq.id(R.id.customer_call_view).clicked(v -> Utils.call(this, data.getCustomer().getPhone()));
        uq.id(R.id.agent_call_view).clicked(v -> Utils.call(this, data.getSignAgent().getPhone()));
        // Demand details and the schedule button below pass the loaded record's id as a string,
        // not the CustomersId used to load it.
        uq.id(R.id.demand_details_btn).clicked(v -> ARouter.getInstance().build("/uagent/CustomerDemandDetails")
                .withString("id", "" + data.getId()).navigation());
        // 带贷款的签单看贷款合同进度
        uq.id(R.id.more_btn).clicked(v -> ARouter.getInstance()
                .build(data.getFinancer() == null ? "/uagent/contractSchedule" : "/uagent/contractScheduleLoan")
                .withString("id", "" + data.getId()).navigation());

        ArrayList<ImagePreview> files = DisplayPicture.previews(data.getFiles());
        RecyclerView recyclerView = findView(R.id.recycler_view);
        // Horizontal and not reversed: previews run left to right in file order.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new ContractDetailsAdapter(this, files));

        LinearLayout partners = findView(R.id.partner_agent);
        // Cleared before filling, so each setViews call leaves exactly one row per partner agent.
        partners.removeAllViews();
        for (NewHouseContractData.PartnerAgentBean partner : data.getPartnerAgent()) {
            TextView row = new TextView(this);
            // Each row is name, phone and rate joined by two spaces, e.g. <name>  <phone>  分成
            // <rate>.
            row.setText(partner.getName() + "  " + partner.getPhone() + "  分成 " + partner.getRate());
            partners.addView(row);
        }
        uq.id(R.id.partnerAgentTitle).text("合作经纪人");
        // The partner section is hidden when the list is empty; the title is set either way.
        findView(R.id.partnerAgentLY).setVisibility(data.getPartnerAgent().isEmpty() ? View.GONE : View.VISIBLE);
    }
}
