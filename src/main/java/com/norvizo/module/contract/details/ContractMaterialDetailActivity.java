/*
 * Shows one collected material from either the seller's or the buyer's side, passed whole in the
 * route as a parcelable, so nothing is fetched. onCreate picks the side by which bean is present,
 * fills the four text rows through show and gives the bean's files to DisplayPicture.
 */
package com.norvizo.module.contract.details;

import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.ixmeren.common.util.TimeUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.common.DisplayPicture;
import com.norvizo.models.SellContractDetailsData;

/**
 * 材料详情：卖方或买方已收齐的一项材料（名称、收齐时间、经办人、备注、图片）。
 */
@Route(path = "/uagent/materialDetail", extras = 1)
public class ContractMaterialDetailActivity extends ToolbarActivity {

    @Autowired
    SellContractDetailsData.SellerMaterialsBean sellerMaterialsBean;

    @Autowired
    SellContractDetailsData.BuyerMaterialsBean buyerMaterialsBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        loadUI(R.layout.act_contract_material_detail);
        setToolbarTitle("材料详情");
        DisplayPicture pictures = new DisplayPicture(this);
        // The seller bean is checked first, so if a route sends both, the seller's material is
        // shown.
        if (sellerMaterialsBean != null) {
            show("卖方", sellerMaterialsBean.getName(), sellerMaterialsBean.getCollectedTime(), sellerMaterialsBean.getOperator(), sellerMaterialsBean.getRemark());
            pictures.setData(sellerMaterialsBean.getFiles());
        } else {
            show("买方", buyerMaterialsBean.getName(), buyerMaterialsBean.getCollectedTime(), buyerMaterialsBean.getOperator(), buyerMaterialsBean.getRemark());
            pictures.setData(buyerMaterialsBean.getFiles());
        }
    }

    /**
     * Shared by both sides; side only changes the first label, e.g. 卖方 gives 卖方材料： followed by the
     * name.
     */
    private void show(String side, String name, String collectedTime, String operator, String remark) {
        uq.id(R.id.material_name_tv).text(side + "材料：" + name);
        // The raw time string passes through TimeUtils.dateReplaceT before it is shown.
        uq.id(R.id.collected_time_tv).text("收齐时间：" + TimeUtils.dateReplaceT(collectedTime));
        uq.id(R.id.operator_tv).text("经办人：" + operator);
        uq.id(R.id.remark_tv).text("备注：" + remark);
    }
}
