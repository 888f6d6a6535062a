/*
 * The blockade (封盘) record of a sale (houseType 1) or rent listing: status, remark, times, the
 * operating agent, the owning agent and the approver, each called with a tap on their phone.
 */
package com.norvizo.module.blockade;

import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.ixmeren.common.util.Utils;
import cn.ixmeren.common.widget.loadview.ILoadVew;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.data_service.BlockadeDataService;
import com.norvizo.databinding.ActBlockadeHistoryBinding;
import com.norvizo.models.Blockade;

@Route(path = "/uagent/blockadeHistory", extras = 1)
public class BlockadeHistoryActivity extends ToolbarActivity {

    @Autowired
    public String houseId;
    /** 1 a sale listing, else a rent listing */
    @Autowired
    public int houseType;

    private ActBlockadeHistoryBinding binding;
    private ILoadVew loadVew;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads houseId and houseType from the intent before loadData uses them. A missing
        // houseType stays 0, which counts as a rent listing.
        ARouter.getInstance().inject(this);
        binding = loadUIWithDataBinding(R.layout.act_blockade_history);
        setToolbarTitle("封盘信息");
        // Wraps layoutBody, so the loading, empty and error states are shown over the body area.
        loadVew = new ULoadView(binding.layoutBody);
        loadData();
    }

    /**
     * Also serves as the retry action of the error state, so each call starts again from the
     * loading view.
     */
    final void loadData() {
        loadVew.showLoading();
        new BlockadeDataService(this).getBlockade(houseType, houseId, new DataService.OnDataServiceListener<Blockade>() {
            @Override
            public void onSuccess(Blockade result) {
                // A null record shows the empty state, and the call buttons are then left without
                // tap handlers.
                if (result == null) {
                    loadVew.showEmpty(null);
                    return;
                }
                loadVew.hide();
                // Binding the record fills the layout's fields; the tap handlers below read phone
                // numbers from the same record.
                binding.setData(result);
                // Each phone number is read at tap time from the captured result, so each button
                // dials the phone of its own person in the record.
                binding.imgOperatorCall.setOnClickListener(v -> Utils.call(getActivity(), result.getOperator().getPhone()));
                binding.imgAgentCall.setOnClickListener(v -> Utils.call(getActivity(), result.getAgent().getPhone()));
                binding.imgApprovalCall.setOnClickListener(v -> Utils.call(getActivity(), result.getApprovalAUser().getPhone()));
            }

            @Override
            public void onFailure(String errorMsg) {
                // Passes errorMsg to the error view together with a retry that reruns this whole
                // load.
                loadVew.showError(errorMsg, v -> loadData());
            }
        });
    }
}
