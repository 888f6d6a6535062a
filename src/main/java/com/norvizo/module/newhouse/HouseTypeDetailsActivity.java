/*
 * Reads the house-type id from the route, loads its details through NewHouseDataService and binds
 * them into the data-bound layout. A load view over the scroll view shows loading until the
 * details arrive, or an error whose retry runs the load again. The report button reads houseId and
 * the estate name from the bound details when it is clicked, so it needs a successful load first.
 */
package com.norvizo.module.newhouse;

import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.ixmeren.common.widget.loadview.ILoadVew;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.data_service.NewHouseDataService;
import com.norvizo.databinding.ActHouseTypeDetailsBinding;
import com.norvizo.models.HouseTypeDetails;

/**
 * 户型详情: one house type of a project, opened from the project's house-type list; its report
 * button reports customers to that project.
 */
@Route(path = "/uagent/houseType", extras = 1)
public class HouseTypeDetailsActivity extends ToolbarActivity {

    /**
     * Filled by ARouter.inject from the string extra "id" and passed unchanged to the detail
     * request; it is null if the caller gave none.
     */
    @Autowired
    String id;

    ActHouseTypeDetailsBinding binding;
    ILoadVew loadVew;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        binding = loadUIWithDataBinding(R.layout.act_house_type_details);
        setToolbarTitle("户型详情");
        // The map view gets each lifecycle call from this activity: it is created here with the
        // saved state, then resumed, paused and destroyed in the overrides below.
        binding.map.onCreate(savedInstanceState);
        binding.btnReport.setOnClickListener(v -> ARouter.getInstance().build("/uagent/newHouseReport")
                .withString("houseId", String.valueOf(binding.getDetails().getHouseId()))
                .withString("houseName", binding.getDetails().getEstate().getName())
                .navigation());
        loadVew = new ULoadView(binding.scrollView);
        loadVew.showLoading();
        loadData();
    }

    final void loadData() {
        new NewHouseDataService(this).loadHouseTypeDetail(id, new DataService.OnDataServiceListener<HouseTypeDetails>() {
            @Override
            public void onSuccess(HouseTypeDetails result) {
                binding.setDetails(result);
                loadVew.hide();
            }

            @Override
            public void onFailure(String errorMsg) {
                // Retry shows loading again before reloading, just as onCreate does before the
                // first load.
                loadVew.showError(errorMsg, v -> {
                    loadVew.showLoading();
                    loadData();
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.map.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.map.onDestroy();
    }
}
