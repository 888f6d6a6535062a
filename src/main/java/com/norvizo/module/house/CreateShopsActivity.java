/*
 * Adapts the shared house-editing form for a shop listing. initView hides the building, unit,
 * floor and room rows, and the room-layout, stair and nearby-school rows. The building-age row is
 * hidden only when isEditRent() is true. onVerify applies shop rules, which include decoration,
 * orientation, building age and the sale financing fields. It returns the first failing message,
 * or null when the form may be submitted.
 */
package com.norvizo.module.house;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import cn.ixmeren.common.UVerify;
import cn.ixmeren.common.util.Utils;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 创建业务类    商铺
 */
@Route(path = "/uagent/create/shops",extras = 1)
public class CreateShopsActivity extends BaseHouseEditActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("新增商铺");

        initView();
    }

    /**
     * Called from onCreate after super.onCreate, so binding and isEditRent() are ready to use. The
     * decoration, orientation, payment and facility rows stay visible, unlike on the parking
     * screen.
     */
    private void initView() {
        binding.keyNoteBuilding.setVisibility(View.GONE);//栋座
        binding.keyNoteUnit.setVisibility(View.GONE);//单元
        binding.keyNoteFloor.setVisibility(View.GONE);//楼层
        binding.keyNoteRoomNum.setVisibility(View.GONE);//房号
        // The building-age row is shown only for sale editing. onVerify mirrors this: its
        // building-age checks carry real messages only when isEditRent() is false.
        if (isEditRent()) {
            binding.keyNoteBuildingAge.setVisibility(View.GONE);//建房年代
        }

        binding.lineRoom.setVisibility(View.GONE);//户型
        binding.btnRoom.setVisibility(View.GONE);
        binding.lineStair.setVisibility(View.GONE);//楼梯
        binding.btnStair.setVisibility(View.GONE);
        binding.lineNearSchool.setVisibility(View.GONE);//附近学校
        binding.btnNearSchool.setVisibility(View.GONE);
    }

    @Override
    protected String onVerify() {
        String msg = UVerify.ERROR_MSG_IGNORE;
        // When isEditRent() is true, the three building-age checks get UVerify.ERROR_MSG_IGNORE.
        // Otherwise the value must be non-empty, at least 4 characters long and non-zero. For
        // example, "1998" passes all three, while "98" fails the minLength check.
        String msgEmpty = isEditRent() ? msg : "请输入建房年代";
        String msgRent = !isOpenRent ? msg : "请输入租价";
        String msgRentEnsure = !isOpenRent ? msg : "租价不能为0";
        String msgRentDeposit = !isOpenRent ? msg : "请输入押付方式";
        String msgRentDepositEnsure = !isOpenRent ? msg : "押付方式不能为0";
        String msgSell = !isOpenSell ? msg : "请输入售价";
        String msgSellEnsure = !isOpenSell ? msg : "售价不能为0";
        String msgSellLow = !isOpenSell ? msg : "请输入底价";
        String msgSellLowEnsure = !isOpenSell ? msg : "底价不能为0";
        // For shops, the first payment, monthly payment and loan amount are tied to isOpenSell
        // like the sale prices. Each is checked for empty and then for zero.
        String msgFirstPayment = !isOpenSell ? msg : "请输入首付";
        String msgFirstPaymentEnsure = !isOpenSell ? msg : "首付不能为0";
        String msgMonthlyPayments = !isOpenSell ? msg : "请输入月供";
        String msgMonthlyPaymentsEnsure = !isOpenSell ? msg : "月供不能为0";
        String msgLoanAmount = !isOpenSell ? msg : "请输入可贷金额";
        String msgLoanAmountEnsure = !isOpenSell ? msg : "可贷金额不能为0";

        // The checks run in chain order, so the first failing field, from city down to pictures,
        // decides the message the user sees.
        String ret = UVerify
                .get()
                .empty(house.getCity(), "城市不能为空")
                .empty(house.getHouseSource(), "请选择房屋来源")
                .empty(house.getTitle(), "请输入房源标题")
                .empty(house.getEstate().getName(), "请选择小区")
                .empty(house.getDecoration(), "请选择装修情况")
                .empty(house.getOrientations(), "请选择朝向")
                .empty(house.getSize(), "请输入面积")
                .numberMin(house.getSize(), 3, "输入的面积数据不合理")
                .empty(house.getAddress(), "请输入所在路段")
                .minLength(house.getBuildingCondition(), 10, "房屋介绍不能小于10个字符")
                .minLength(house.getSpecialSkills(), 10, "小区介绍不能小于10个字符")
                .empty(house.getBuildingAge(), msgEmpty)
                .minLength(house.getBuildingAge(), 4, isEditRent() ? msg : "请输入正确的建房年代")
                .zero(house.getBuildingAge(), isEditRent() ? msg : "请输入正确的建房年代")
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
                .empty(house.getFirstPayment(), msgFirstPayment)
                .zero(house.getFirstPayment(), msgFirstPaymentEnsure)
                .empty(house.getMonthlyPayments(), msgMonthlyPayments)
                .zero(house.getMonthlyPayments(), msgMonthlyPaymentsEnsure)
                .empty(house.getLoanAmount(), msgLoanAmount)
                .zero(house.getLoanAmount(), msgLoanAmountEnsure)
                .empty(house.getPresentSituation(), "请选择现状")
                .empty(house.getOwner().getName(), "请输入业主名称")
                .phone(house.getOwner().getPhone(), "请输入正确的业主联系方式")
                .emptyList(picturePicker.getPictures(), "请选择房源图片")
                .verify();

        // The extra rules run only after the chain returned null. The title must pass
        // Utils.stringValidation. With sale open and binding.getHasSell() false, a floor price
        // above the sale price is rejected, for example "300" against "250". Both prices were
        // already required to be non-empty and non-zero by the chain.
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
