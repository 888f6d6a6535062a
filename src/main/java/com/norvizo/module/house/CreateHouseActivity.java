/*
 * Sets up the screen for entering a new house listing and checks the form before it is saved, on
 * top of BaseHouseEditActivity, which supplies uq, binding, house, picturePicker and the
 * isOpenRent and isOpenSell flags. onCreate sends every building, unit, floor and room-number
 * control to switchEstate() and hides fields that don't apply when isEditRent() is true. onVerify
 * runs one UVerify chain over the house model and then two hand-written checks, returning a
 * message to show or null when the form passes. The same isEditRent(), isOpenRent and isOpenSell
 * flags decide both what is shown and which rules report.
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
 * 新增房屋
 */
@Route(path = "/uagent/create/house", extras = 1)
public class CreateHouseActivity extends BaseHouseEditActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before any use of uq or binding below.
        super.onCreate(savedInstanceState);
        setToolbarTitle("新增房源");

        // The four buttons and the three text fields all call the same switchEstate(), so
        // building, unit and room number are not typed in directly.
        uq.id(R.id.btn_building).clicked(v -> switchEstate());
        uq.id(R.id.btn_unit).clicked(v -> switchEstate());
        uq.id(R.id.btn_floor).clicked(v -> switchEstate());
        uq.id(R.id.btn_room_num).clicked(v -> switchEstate());
        binding.etBuilding.setOnClickListener(v -> switchEstate());
        binding.etUnit.setOnClickListener(v -> switchEstate());
        binding.etRoomNum.setOnClickListener(v -> switchEstate());
        // When editing a rental, the near-school and building-age rows are hidden, and onVerify
        // passes UVerify.ERROR_MSG_IGNORE for those same fields under the same isEditRent() test,
        // so the screen and the rules stay in step.
        if (isEditRent()) {
            binding.keyNoteNearSchool.setVisibility(View.GONE);
            binding.keyNoteBuildingAge.setVisibility(View.GONE);
        }
        // Makes the picture hint visible; the office-building screen never does this.
        binding.imagePrompt.setVisibility(View.VISIBLE);
    }

    @Override
    protected String onVerify() {
        // Each rule that depends on mode passes a message only when its flag is on, and otherwise
        // UVerify.ERROR_MSG_IGNORE. Rent rules follow isOpenRent and sale rules follow isOpenSell.
        // The whole chain gives back one String, which is null when nothing fails.
        String errMsg = UVerify.get()
                .empty(house.getCity(), "城市不能为空")
                .empty(house.getHouseSource(), "请选择房屋来源")
                .empty(house.getTitle(), "请输入房源标题")
                .empty(house.getEstate().getName(), "请选择小区")
                .empty(house.getRoomNum(), "请选择房号")
                .empty(house.getDecoration(), "请选择装修情况")

                .empty(house.getRoom(), "请输入户型（室）")
                .zero(house.getRoom(), "房间数不能为0")
                .empty(house.getHall(), "请输入户型（厅）")
                .empty(house.getToilet(), "请输入户型（卫）")
                .empty(house.getBalcony(), "请输入户型（阳）")

                .empty(house.getOrientations(), "请选择朝向")
                .empty(house.getStair(), "请选择楼梯")
                .empty(house.getSize(), "请输入面积")
                .numberMin(house.getSize(), 3, "输入的面积数据不合理")
                .empty(house.getAddress(), "请输入所在路段")
                .minLength(house.getBuildingCondition(), 10, "房屋介绍不能小于10个字符")
                .empty(house.getNearSchool(), isEditRent() ? UVerify.ERROR_MSG_IGNORE : "请输入可读学校")
                .minLength(house.getSpecialSkills(), 10, "小区介绍不能小于10个字符")
                .empty(house.getBuildingAge(), isEditRent() ? UVerify.ERROR_MSG_IGNORE : "请输入建房年代")
                // 建房年代不足4位进行提示
                .minLength(house.getBuildingAge(), 4, isEditRent() ? UVerify.ERROR_MSG_IGNORE : "请输入正确的建房年代")
                .zero(house.getBuildingAge(), isEditRent() ? UVerify.ERROR_MSG_IGNORE : "请输入正确的建房年代")

                .empty(house.getRentPrice(), isOpenRent ? "请输入租价" : UVerify.ERROR_MSG_IGNORE)
                .zero(house.getRentPrice(), isOpenRent ? "租价不能为0" : UVerify.ERROR_MSG_IGNORE)
                .empty(house.getCollateral(), isOpenRent ? "请输入押付方式" : UVerify.ERROR_MSG_IGNORE)
                .zero(house.getCollateral(), isOpenRent ? "押付方式不能为0" : UVerify.ERROR_MSG_IGNORE)
                .empty(house.getRentPay(), isOpenRent ? "请输入押付方式" : UVerify.ERROR_MSG_IGNORE)
                .zero(house.getRentPay(), isOpenRent ? "押付方式不能为0" : UVerify.ERROR_MSG_IGNORE)

                .empty(house.getSalePrice(), isOpenSell ? "请输入售价" : UVerify.ERROR_MSG_IGNORE)
                .zero(house.getSalePrice(), isOpenSell ? "售价不能为0" : UVerify.ERROR_MSG_IGNORE)
                .empty(house.getSaleLowPrice(), isOpenSell ? "请输入底价" : UVerify.ERROR_MSG_IGNORE)
                .zero(house.getSaleLowPrice(), isOpenSell ? "底价不能为0" : UVerify.ERROR_MSG_IGNORE)
                .empty(house.getFirstPayment(), isOpenSell ? "请输入首付" : UVerify.ERROR_MSG_IGNORE)
                .zero(house.getFirstPayment(), isOpenSell ? "首付不能为0" : UVerify.ERROR_MSG_IGNORE)
                .empty(house.getMonthlyPayments(), isOpenSell ? "请输入月供" : UVerify.ERROR_MSG_IGNORE)
                .zero(house.getMonthlyPayments(), isOpenSell ? "月供不能为0" : UVerify.ERROR_MSG_IGNORE)
                .empty(house.getLoanAmount(), isOpenSell ? "请输入可贷金额" : UVerify.ERROR_MSG_IGNORE)
                .zero(house.getLoanAmount(), isOpenSell ? "可贷金额不能为0" : UVerify.ERROR_MSG_IGNORE)

                .empty(house.getOwnership(), isOpenSell ? "请选择产权" : UVerify.ERROR_MSG_IGNORE)
                .empty(house.getPresentSituation(), "请选择现状")
                .empty(house.getOwner().getName(), "请输入业主名称")
                .phone(house.getOwner().getPhone(), "请输入正确的业主联系方式")
                .emptyList(picturePicker.getPictures(), "请选择房源图片")
                .verify();
        // The extra checks run only once the chain has passed, so they can rely on the title and,
        // in sell mode, both prices having passed the empty and zero checks.
        if (errMsg == null) {
            // The title must also pass Utils.stringValidation; the message says only text and
            // digits are allowed.
            if (!Utils.stringValidation(house.getTitle())) {
                errMsg = "房源标题中只能有文字和数字";
            } else if (!binding.getHasSell() && isOpenSell) {
                // Prices are held as strings and parsed to compare. For example, a floor price of
                // "120" against a sale price of "100" gives 120 > 100, so the error is set; equal
                // values pass.
                if (Double.parseDouble(house.getSaleLowPrice()) > Double.parseDouble(house.getSalePrice())) {
                    errMsg = "底价不能大于在售价";
                }
            }
        }
        // Null means the form is valid; any other value is the text to show.
        return errMsg;
    }
}
