/*
 * Sets up the screen for entering a new office-building listing on the shared house edit base,
 * then checks the form before it is saved. initView hides the rows that don't apply to offices:
 * building, unit, floor, room number, layout, stairs and nearby school. When isEditRent() is true
 * it also hides the building-age row. onVerify follows the house screen's rules without the
 * layout, stair and school checks, and adds the same title and floor-price checks after the chain
 * passes.
 */
package com.norvizo.module.house;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import cn.ixmeren.common.UVerify;
import cn.ixmeren.common.util.Utils;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 新增写字楼
 */
@Route(path = "/uagent/create/officeBuilding", extras = 1)
public class CreateOfficeBuildingActivity extends BaseHouseEditActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Base setup runs first, so binding is ready when initView() hides rows.
        super.onCreate(savedInstanceState);
        setToolbarTitle("新增写字楼");
        initView();
    }

    /**
     * 初始化view
     */
    private void initView() {
        // 隐藏座栋栏
        binding.keyNoteBuilding.setVisibility(View.GONE);
        // 隐藏单元
        binding.keyNoteUnit.setVisibility(View.GONE);
        // 隐藏楼层
        binding.keyNoteFloor.setVisibility(View.GONE);
        // 隐藏房号
        binding.keyNoteRoomNum.setVisibility(View.GONE);
        // 默认添加模块 如果编辑出租则隐藏建房年代。
        if (isEditRent()) {
            // Only building age depends on rental mode here; the school row below is hidden in
            // every mode.
            binding.keyNoteBuildingAge.setVisibility(View.GONE);
        }
        //隐藏户型
        binding.lineRoom.setVisibility(View.GONE);
        // The layout divider and its button are hidden together; onVerify has no room, hall,
        // toilet or balcony rules.
        binding.btnRoom.setVisibility(View.GONE);
        //隐藏楼梯
        binding.lineStair.setVisibility(View.GONE);
        // The stair row is hidden along with its line, matching the absence of a stair rule in
        // onVerify.
        binding.btnStair.setVisibility(View.GONE);
        // 隐藏可读学校
        binding.lineNearSchool.setVisibility(View.GONE);
        // Nearby school is always hidden for offices, so onVerify has no near-school rule, unlike
        // the house screen, which asks for it unless renting.
        binding.btnNearSchool.setVisibility(View.GONE);
    }

    @Override
    protected String onVerify() {
        // Rules depending on the rent or sell flag pass a real message only when that flag is on,
        // and otherwise UVerify.ERROR_MSG_IGNORE. The building-age rules follow isEditRent() in
        // the same way as the hidden row in initView. The chain yields one message, or null when
        // every rule passes.
        String errMsg = UVerify.get()
                .empty(house.getCity(), "城市不能为空")
                .empty(house.getHouseSource(), "请选择房屋来源")
                .empty(house.getTitle(), "请输入房源标题")
                .empty(house.getEstate().getName(), "请选择小区")
                .empty(house.getRoomNum(), UVerify.ERROR_MSG_IGNORE)
                .empty(house.getDecoration(), "请选择装修情况")

                .empty(house.getOrientations(), "请选择朝向")
                .empty(house.getSize(), "请输入面积")
                .numberMin(house.getSize(), 3, "输入的面积数据不合理")
                .empty(house.getAddress(), "请输入所在路段")
                .minLength(house.getBuildingCondition(), 10, "房屋介绍不能小于10个字符")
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
        // These checks run only after the chain has returned null.
        if (errMsg == null) {
            // The title must pass Utils.stringValidation, as on the house screen.
            if (!Utils.stringValidation(house.getTitle())) {
                errMsg = "房源标题中只能有文字和数字";
            } else if (!binding.getHasSell() && isOpenSell) {
                // Both prices are parsed from strings. For example, 80 against 75 gives 80 > 75,
                // which sets the message.
                if (Double.parseDouble(house.getSaleLowPrice()) > Double.parseDouble(house.getSalePrice())) {
                    errMsg = "底价不能大于在售价";
                }
            }
        }
        // Null lets the save go ahead; a message is shown to the user instead.
        return errMsg;
    }
}
