package com.norvizo.module.usedhouse;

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
import com.norvizo.data_service.KeyDetailDataService;
import com.norvizo.databinding.HouseKeyBinding;
import com.norvizo.models.HouseKeyData;

/**
 * 钥匙详情：钥匙归属人、操作人、时间和备注，点电话拨打
 */
@Route(path = "/uagent/keyDetail", extras = 1)
public class KeyDetailActivity extends ToolbarActivity {

    @Autowired
    String id;
    /**
     * 1 二手房，2 租房
     */
    @Autowired
    int type;

    private HouseKeyBinding binding;
    private ILoadVew loadVew;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        binding = loadUIWithDataBinding(R.layout.act_key_detail);
        setToolbarTitle("钥匙详情");
        binding.btnBelongPhone.setOnClickListener(v -> Utils.call(this, binding.getKey().getAscription().getPhone()));
        binding.btnOperatorPhone.setOnClickListener(v -> Utils.call(this, binding.getKey().getOperator().getPhone()));
        loadVew = new ULoadView(binding.scrollView);
        loadVew.showLoading();
        loadData();
    }

    final void loadData() {
        new KeyDetailDataService(this).requestKeyData(id, type, new DataService.OnDataServiceListener<HouseKeyData>() {
            @Override
            public void onSuccess(HouseKeyData result) {
                binding.setKey(result);
                loadVew.hide();
            }

            @Override
            public void onFailure(String errorMsg) {
                loadVew.showError(errorMsg, view -> {
                    loadVew.showLoading();
                    loadData();
                });
            }
        });
    }
}
