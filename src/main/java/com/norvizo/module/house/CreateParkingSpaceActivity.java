/*
 * Adapts the shared house-editing form for a parking space listing. onCreate sets the title and
 * then hides every field that does not apply to a parking space, such as building, floor, room
 * layout, orientation, schools, payments, facilities and tags. It reuses the building-condition
 * row as the parking space introduction. onVerify overrides the base validation with a
 * parking-specific rule set and returns the first error message, or null when the form may be
 * submitted.
 */
package com.norvizo.module.house;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import cn.ixmeren.common.UVerify;
import cn.ixmeren.common.util.Utils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norvizo.R;

/**
 * 创建业务类    -车位
 */
@Route(path = "/uagent/create/parkingSpace",extras = 1)
public class CreateParkingSpaceActivity extends BaseHouseEditActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("新增车位");

        initView();
    }

    /**
     * Runs after super.onCreate, which must already have set up binding and uq. Each hidden row
     * has both its line and its button set to GONE, so the row leaves no gap in the layout.
     */
    private void initView() {
        binding.keyNoteBuilding.setVisibility(View.GONE);//栋座
        binding.keyNoteUnit.setVisibility(View.GONE);//单元
        binding.keyNoteFloor.setVisibility(View.GONE);//楼层
        binding.keyNoteRoomNum.setVisibility(View.GONE);//房号
        binding.keyNoteBuildingAge.setVisibility(View.GONE);//建房年代

        binding.lineDecoration.setVisibility(View.GONE);//装修情况
        binding.btnDecoration.setVisibility(View.GONE);
        binding.lineRoom.setVisibility(View.GONE);//户型
        binding.btnRoom.setVisibility(View.GONE);
        binding.lineOrientation.setVisibility(View.GONE);//朝向
        binding.btnOrientation.setVisibility(View.GONE);
        binding.lineStair.setVisibility(View.GONE);//楼梯
        binding.btnStair.setVisibility(View.GONE);
        binding.lineNearSchool.setVisibility(View.GONE);//附近学校
        binding.btnNearSchool.setVisibility(View.GONE);
        binding.lineFirstPayment.setVisibility(View.GONE);//首付
        binding.btnFirstPayment.setVisibility(View.GONE);
        binding.lineMonthlyPayments.setVisibility(View.GONE);//月供
        binding.btnMonthlyPayments.setVisibility(View.GONE);
        binding.lineLoanAmount.setVisibility(View.GONE);//可贷金额
        binding.btnLoanAmount.setVisibility(View.GONE);

        // The building-condition row is relabelled rather than removed, so the introduction text
        // still lives in house.getBuildingCondition(). Its click opens TextActivity with request
        // code 3, pre-filled with the current value.
        binding.titleBuildingCondition.setText("车位介绍");//房屋状况 ->车位介绍
        binding.textBuildingCondition.setText("请输入车位介绍");
        uq.id(R.id.btn_building_condition).clicked(v -> {
            TextActivity.start(getActivity(), 3, "车位介绍", house.getBuildingCondition(), "请输入车位介绍");
        });

        binding.lineInstallations.setVisibility(View.GONE);//配套设施
        binding.btnInstallations.setVisibility(View.GONE);
        binding.lineTags.setVisibility(View.GONE);//特色标签
        binding.btnTags.setVisibility(View.GONE);
    }

    @Override
    protected String onVerify() {
        // Rent and sale messages are chosen up front. While isOpenRent is false, every rent check
        // receives UVerify.ERROR_MSG_IGNORE instead of a real message. The same holds for sale
        // checks while isOpenSell is false.
        String msg = UVerify.ERROR_MSG_IGNORE;
        String msgRent = !isOpenRent ? msg : "请输入租价";
        String msgRentEnsure = !isOpenRent ? msg : "租价不能为0";
        String msgRentDeposit = !isOpenRent ? msg : "请输入押付方式";
        String msgRentDepositEnsure = !isOpenRent ? msg : "押付方式不能为0";
        String msgSell = !isOpenSell ? msg : "请输入售价";
        String msgSellEnsure = !isOpenSell ? msg : "售价不能为0";
        String msgSellLow = !isOpenSell ? msg : "请输入底价";
        String msgSellLowEnsure = !isOpenSell ? msg : "底价不能为0";

        // The checks run in chain order, so their order decides which error the user sees first.
        // Area must be non-empty with a numeric minimum of 3. Both introduction texts need at
        // least 10 characters. Owner name and phone, the present situation and at least one
        // picture are always checked.
        String ret = UVerify
                .get()
                .empty(house.getCity(), "城市不能为空")
                .empty(house.getHouseSource(), "请选择房屋来源")
                .empty(house.getTitle(), "请输入房源标题")
                .empty(house.getEstate().getName(), "请选择小区")
                .empty(house.getSize(), "请输入面积")
                .numberMin(house.getSize(), 3, "输入的面积数据不合理")
                .empty(house.getAddress(), "请输入所在路段")
                .minLength(house.getBuildingCondition(), 10, "房屋介绍不能小于10个字符")
                .minLength(house.getSpecialSkills(), 10, "小区介绍不能小于10个字符")
                .empty(house.getRentPrice(), msgRent)
                .zero(house.getRentPrice(), msgRentEnsure)
                .empty(house.getCollateral(), msgRentDeposit)
                .zero(house.getCollateral(), msgRentDepositEnsure)
                .empty(house.getRentPay(), msgRentDeposit)
                .zero(house.getRentPay(), msgRentDepositEnsure)
                .empty(house.getSalePrice(), msgSell)
                .zero(house.getSalePrice(), msgSellEnsure)
                .empty(house.getSaleLowPrice(), msgSellLow)
                .zero(house.getSaleLowPrice(), msgSellLowEnsure)
                .empty(house.getPresentSituation(), "请选择现状")
                .empty(house.getOwner().getName(), "请输入业主名称")
                .phone(house.getOwner().getPhone(), "请输入正确的业主联系方式")
                .emptyList(picturePicker.getPictures(), "请选择房源图片")
                .verify();

        // The extra rules run only when the chain found nothing. The title must pass
        // Utils.stringValidation. When sale is open and binding.getHasSell() is false, the floor
        // price may not exceed the sale price: for example, a floor price of "120" against a sale
        // price of "100" gives 120 > 100, so the floor-price error is returned. Both prices have
        // passed the chain's empty and zero checks before they are parsed here.
        if (ret == null){
            if (!Utils.stringValidation(house.getTitle())){
                ret = "房源标题中只能有文字和数字";
            }else if (!binding.getHasSell() && isOpenSell && Double.parseDouble(house.getSaleLowPrice()) > Double.parseDouble(house.getSalePrice())){
                ret = "底价不能大于在售价";
            }
        }
        return ret;
    }
}
