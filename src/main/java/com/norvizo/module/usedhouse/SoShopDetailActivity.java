package com.norvizo.module.usedhouse;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norvizo.base.DataService;
import com.norvizo.data_service.SoShopDS;
import com.norvizo.models.SoShop;
import com.norvizo.module.usedhouse.adapter.SoShopDetailAdapter;

import java.util.List;

/**
 * 速销详情：房源的速销（进铺）记录，带图片
 */
@Route(path = "/uagent/soShopDetail", extras = 1)
public class SoShopDetailActivity extends ExclusiveDetailActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("速销记录");
    }

    @Override
    protected void loadData() {
        new SoShopDS(this).getSoShopList(id, houseType, new DataService.OnDataServiceListener<List<SoShop>>() {
            @Override
            public void onSuccess(List<SoShop> result) {
                show(result, new SoShopDetailAdapter(SoShopDetailActivity.this, result, user.getPhone()));
            }

            @Override
            public void onFailure(String errorMsg) {
                showError(errorMsg);
            }
        });
    }
}
