package com.norvizo.module.my_looking;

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
import com.norvizo.data_service.MyLookingDataService;
import com.norvizo.databinding.ActLookingDetailBinding;
import com.norvizo.models.LookingDetailData;

/**
 * 带看详情: one viewing with its customer, code, start time and length; the phone calls the customer.
 */
@Route(path = "/uagent/lookingDetail", extras = 1)
public class LookingDetailActivity extends ToolbarActivity {

    @Autowired
    String id;

    ActLookingDetailBinding binding;
    ILoadVew loadVew;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        binding = loadUIWithDataBinding(R.layout.act_looking_detail);
        setToolbarTitle("带看详情");
        binding.ivPhone.setOnClickListener(v -> Utils.call(this, binding.getLook().getCustomer().getPhone()));
        loadVew = new ULoadView(binding.scrollView);
        loadVew.showLoading();
        loadData();
    }

    final void loadData() {
        new MyLookingDataService(this).requestDetailData(id, new DataService.OnDataServiceListener<LookingDetailData>() {
            @Override
            public void onSuccess(LookingDetailData result) {
                binding.setLook(result);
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
