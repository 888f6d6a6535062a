/*
 * Sets up the create-house screen for exactly one of two modes, rent or sell, chosen by the
 * "editType" intent extra; with no mode given, the activity closes at once. onCreate stores the
 * mode, and initUI then shapes the shared form from the base activity around it: one price section
 * is opened and the other is hidden. onVerify reads the same mode and the isOpenRent/isOpenSell
 * flags set during that setup, so rent-only or sell-only fields are checked only when their
 * section is shown. A null result from onVerify means the form passed.
 */
package com.norvizo.module.house;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import cn.ixmeren.common.UVerify;
import cn.ixmeren.common.util.Utils;
import cn.ixmeren.common.widget.loadview.ILoadVew;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norvizo.R;

@Route(path = "/uagent/createDatumHouse", extras = 1)
public class CreateDatumHouseActivity extends BaseCreateHouseActivity {

    /**
     * Mode codes read from the "editType" extra; isEditRent and isEditSell compare against them,
     * and any other value behaves as sell mode once past onCreate.
     */
    public static final int EDIT_TYPE_NONE = -1;
    public static final int EDIT_TYPE_RENT = 1;
    public static final int EDIT_TYPE_SELL = 2;
    private int editType;
    private String houseId;

    @Override
    protected boolean supportEdit() {
        return false;
    }

    private ILoadVew loadVew;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("新增房源");
        // When the extra is missing, the default EDIT_TYPE_NONE is returned, which makes the check
        // below finish the activity.
        editType = getIntent().getIntExtra("editType", EDIT_TYPE_NONE);
        houseId = getIntent().getStringExtra("houseId");

        // Finishing here skips initUI, so loadVew stays null and none of the click handlers or
        // section setup are attached.
        if (EDIT_TYPE_NONE == editType) {
            finish();
        } else {
            loadVew = new ULoadView(binding.houseLayout);
            initUI();
        }
    }

    @Override
    protected boolean isEditRent() {
        return editType == EDIT_TYPE_RENT;
    }

    @Override
    protected boolean isEditSell() {
        return editType == EDIT_TYPE_SELL;
    }

    private void initUI() {
        // The flags are inverted: a false hasRent marks the rent section as the one to open. In
        // rent mode this gives hasRent=false and hasSell=true; in sell mode the opposite.
        binding.setHasRent(!isEditRent());
        binding.setHasSell(isEditRent());

        // Expand the rent/sell sections once the layout has been measured
        binding.houseLayout.postDelayed(() -> {
            // Runs 1000 ms after posting. It animates the chosen section from height 0 to its
            // stored height, swaps its arrow icon, and sets isOpenRent or isOpenSell. onVerify
            // depends on that flag to demand the section's prices.
            if (!binding.getHasRent()) {
                setViewHeight(binding.layoutRent, 0, rentHeight, null);
                uq.id(R.id.arrow_rent).image(R.mipmap.icon_house_checked);
                isOpenRent = true;
            }
            if (!binding.getHasSell()) {
                setViewHeight(binding.layoutSell, 0, sellHeight, null);
                uq.id(R.id.arrow_sell).image(R.mipmap.icon_house_checked);
                isOpenSell = true;
            }

            // Only one section stays visible: rent mode hides the sell parent, and every other
            // mode hides the rent parent.
            if (isEditRent()) {
                binding.layoutSellParent.setVisibility(View.GONE);
            } else {
                binding.layoutRentParent.setVisibility(View.GONE);
            }

        }, 1000);

        // The house-source button is disabled, so that value cannot be picked on this screen.
        uq.id(R.id.btn_house_source).enable(false);

        // The building, unit, floor and room-number buttons, and the fields below, all open the
        // same estate switcher.
        uq.id(R.id.btn_building).clicked(view -> switchEstate());
        uq.id(R.id.btn_unit).clicked(view -> switchEstate());
        uq.id(R.id.btn_floor).clicked(view -> switchEstate());
        uq.id(R.id.btn_room_num).clicked(view -> switchEstate());

        binding.etBuilding.setOnClickListener(view -> switchEstate());
        binding.etUnit.setOnClickListener(view -> switchEstate());
        binding.etRoomNum.setOnClickListener(view -> switchEstate());

        // Near-school and building-age notes are hidden for rent, which matches onVerify passing
        // the ignore message for those fields in rent mode.
        if (isEditRent()) {
            binding.keyNoteNearSchool.setVisibility(View.GONE);
            binding.keyNoteBuildingAge.setVisibility(View.GONE);
        }

        binding.imagePrompt.setVisibility(View.VISIBLE);
    }

    @Override
    protected String onVerify() {
        // Passing this constant in place of an error text is how a check is made conditional. Rent
        // checks use it when isOpenRent is false, and sell checks when isOpenSell is false.
        String ignore = UVerify.ERROR_MSG_IGNORE;
        String msg;
        msg = UVerify.get()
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

                .empty(house.getNearSchool(), isEditRent() ? ignore : "请输入可读学校")
                .minLength(house.getSpecialSkills(), 10, "小区介绍不能小于10个字符")
                .empty(house.getBuildingAge(), isEditRent() ? ignore : "请输入建房年代")
                .minLength(house.getBuildingAge(), 4, isEditRent() ? ignore : "请输入正确的建房年代")
                .zero(house.getBuildingAge(), isEditRent() ? ignore : "请输入正确的建房年代")

                .empty(house.getRentPrice(), isOpenRent ? "请输入租价" : ignore)
                .zero(house.getRentPrice(), isOpenRent ? "租价不能为0" : ignore)
                .empty(house.getCollateral(), isOpenRent ? "请输入押付方式" : ignore)
                .zero(house.getCollateral(), isOpenRent ? "押付方式不能为0" : ignore)
                .empty(house.getRentPay(), isOpenRent ? "请输入押付方式" : ignore)
                .zero(house.getRentPay(), isOpenRent ? "押付方式不能为0" : ignore)

                .empty(house.getSalePrice(), isOpenSell ? "请输入售价" : ignore)
                .zero(house.getSalePrice(), isOpenSell ? "售价不能为0" : ignore)
                .empty(house.getSaleLowPrice(), isOpenSell ? "请输入底价" : ignore)
                .zero(house.getSaleLowPrice(), isOpenSell ? "底价不能为0" : ignore)
                .empty(house.getFirstPayment(), isOpenSell ? "请输入首付" : ignore)
                .zero(house.getFirstPayment(), isOpenSell ? "首付不能为0" : ignore)
                .empty(house.getMonthlyPayments(), isOpenSell ? "请输入月供" : ignore)
                .zero(house.getMonthlyPayments(), isOpenSell ? "月供不能为0" : ignore)
                .empty(house.getLoanAmount(), isOpenSell ? "请输入可贷金额" : ignore)
                .zero(house.getLoanAmount(), isOpenSell ? "可贷金额不能为0" : ignore)

                .empty(house.getOwnership(), isOpenSell ? "请选择产权" : ignore)
                .empty(house.getPresentSituation(), "请选择现状")

                .empty(house.getOwner().getName(), "请输入业主名称")
                .phone(house.getOwner().getPhone(), "请输入正确的业主联系方式")

                .emptyList(picturePicker.getPictures(), "请选择房源图片")
                .verify();
        // Extra checks that run only after every chained check has passed. Each returns its own
        // message before the chain's null result is reached.
        if (msg == null) {
            if (!Utils.stringValidation(house.getTitle())) {
                return "房源标题中只能有文字和数字";
            }

            double salePrice;
            double saleLowPrice;
            // The sale/floor price comparison runs only in sell mode with the sell section open;
            // by then the chain has already rejected empty and zero values. Example: floor 120 and
            // sale 100 gives 120 > 100, which is rejected.
            if (!binding.getHasSell() && isOpenSell) {
                saleLowPrice = Double.parseDouble(house.getSaleLowPrice());
                salePrice = Double.parseDouble(house.getSalePrice());
                if (saleLowPrice > salePrice) {
                    return "底价不能大于在售价";
                }
            }
        }
        return msg;
    }

}
