/*
 * Reuses the create-house form to edit an existing rent or sell listing, entering edit mode only
 * when the intent carries both editType and houseId. In edit mode, onCreate loads the house
 * details and copies them into the base activity's shared fields: house, estate, room, owners and
 * pictures. It then calls initUI, which expands only the section being edited and hides the other.
 * submit and onBackPressed use edit-specific behaviour in edit mode and fall back to the create
 * flow otherwise.
 */
package com.norvizo.module.house;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import cn.ixmeren.common.UQuery;
import cn.ixmeren.common.util.MathUtils;
import cn.ixmeren.common.util.Utils;
import cn.ixmeren.common.widget.loadview.ILoadVew;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.models.House;
import com.norvizo.models.NewFile;
import com.norvizo.models.Room;
import com.ixmeren.ualbum.library.model.UImageBean;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class BaseHouseEditActivity extends BaseCreateHouseActivity {

    public static final int EDIT_TYPE_NONE = -1;
    public static final int EDIT_TYPE_RENT = 1;
    public static final int EDIT_TYPE_SELL = 2;

    /**
     * Sets the two extras that supportEdit checks. An editType of -1 closes the page, and any
     * value other than EDIT_TYPE_RENT is treated as sell by the title and initUI.
     */
    public static void startEdit(String route, String houseId, int editType) {
        ARouter.getInstance().build(route)
                .withString("houseId", houseId)
                .withInt("editType", editType)
                .navigation();
    }

    private int editType;
    private String houseId;
    ILoadVew loadVew;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (supportEdit()) {
            editType = getIntent().getIntExtra("editType", -1);
            houseId = getIntent().getStringExtra("houseId");
            // An editType of EDIT_TYPE_NONE closes the page before any loading view is created.
            if (-1 == editType) {
                finish();
            } else {
                loadVew = new ULoadView(binding.houseLayout);
                init(savedInstanceState);
            }
        }
    }

    @Override
    public void setToolbarTitle(String title) {
        // Example: in rent edit mode a title containing 新增 has it replaced with 编辑 and gets (租)
        // appended; every non-rent edit type gets (售).
        if (supportEdit()) {
            title = title.replaceAll("新增", "编辑");
            if (isEditRent()) {
                title = title + "(租)";
            } else {
                title = title + "(售)";
            }
        }
        super.setToolbarTitle(title);
    }

    @Override
    protected boolean supportEdit() {
        return getIntent().hasExtra("editType") && getIntent().hasExtra("houseId");
    }

    @Override
    protected boolean isEditRent() {
        return editType == EDIT_TYPE_RENT;
    }

    @Override
    protected boolean isEditSell() {
        return editType == EDIT_TYPE_SELL;
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // On a fresh start, details are fetched after a 500 ms delay. After a restore the
            // fetch is skipped and only initUI runs.
            getWindow().getDecorView().postDelayed(() -> loadDetails(), 500);
        } else {
            initUI();
        }
    }

    final void loadDetails() {
        loadVew.showLoading();
        dataService.getHouseDetails(isEditRent(), houseId, new DataService.OnDataServiceListener<House>() {
            @Override
            public void onSuccess(House result) {
                loadVew.hide();

                // Floor and total floor are copied only when they are numeric, so a non-numeric
                // value leaves the Room's default.
                Room room = new Room();
                room.setUnit(result.getUnit());
                room.setName(result.getBuilding());
                room.setRoomNumber(result.getRoomNum());
                if (Utils.isNumber(result.getFloor())) {
                    room.setFloor(Integer.parseInt(result.getFloor()));
                }
                if (Utils.isNumber(result.getTotalFloor())) {
                    room.setTotalFloor(Integer.parseInt(result.getTotalFloor()));
                }
                house = result;
                estate = house.getEstate();
                if (estate != null) {
                    estate.setAddress(house.getAddress());
                }
                BaseHouseEditActivity.this.room = room;
                ownerAdapter = new OwnerAdapter(getActivity(), house.getOptionalOwner());
                listView.setAdapter(ownerAdapter);

                println(room.toString());

                // Prices are shown in units of ten thousand
                if (Utils.isNumber(house.getSalePrice())) {
                    // Example: a sale price of 1500000 becomes 150 before binding. Non-numeric
                    // values are left unchanged.
                    house.setSalePrice(MathUtils.divide(house.getSalePrice(), "10000").toString());
                }
                if (Utils.isNumber(house.getSaleLowPrice())) {
                    house.setSaleLowPrice(MathUtils.divide(house.getSaleLowPrice(), "10000").toString());
                }
                if (Utils.isNumber(house.getOutstandingloans())) {
                    house.setOutstandingloans(MathUtils.divide(house.getOutstandingloans(), "10000").toString());
                }

                binding.setHouse(house);

                List<UImageBean> pictures = new ArrayList<>();
                // Pictures come from NewFiles, with names, when that list is non-empty. Otherwise
                // they come from the plain path list, which must then be non-null for the loop.
                if (house.getNewFiles() != null && house.getNewFiles().size() > 0) {
                    for (NewFile newFile : house.getNewFiles()) {
                        UImageBean uImageBean = new UImageBean();
                        uImageBean.setPath(newFile.getFilePath());
                        uImageBean.setName(newFile.getFileName());
                        uImageBean.setType("http");
                        pictures.add(uImageBean);
                    }
                } else {
                    for (String file : house.getFiles()) {
                        UImageBean uImageBean = new UImageBean();
                        uImageBean.setPath(file);
                        uImageBean.setType("http");
                        pictures.add(uImageBean);
                    }
                }
                if (house.getEstate() != null) {
                    picturePicker.setEstateName(house.getEstate().getName());
                }
                // The picker is refreshed only when at least one picture was built.
                if (pictures.size() > 0) {
                    picturePicker.addPictures(pictures);
                    picturePicker.refresh();
                }

                initUI();
            }

            @Override
            public void onFailure(String errorMsg) {
                // The retry callback calls loadDetails again, which shows the loading view each
                // time.
                loadVew.showError(errorMsg, v -> loadDetails());
            }
        });
    }

    final void initUI() {
        // The two flags are always opposite. Editing rent sets hasRent false and hasSell true, and
        // editing sell does the reverse.
        binding.setHasRent(!isEditRent());
        binding.setHasSell(isEditRent());

        // After a 1000 ms delay, the section whose flag is false is expanded from 0 to its stored
        // height, marked checked and flagged open. CreateHouseListener reads these open flags.
        binding.houseLayout.postDelayed(() -> {

            if (!binding.getHasRent()) {
                setViewHeight(binding.layoutRent, 0, rentHeight, null);
                ((UQuery) uq.id(R.id.arrow_rent)).image(R.mipmap.icon_house_checked);
                isOpenRent = true;
            }

            if (!binding.getHasSell()) {
                setViewHeight(binding.layoutSell, 0, sellHeight, null);
                ((UQuery) uq.id(R.id.arrow_sell)).image(R.mipmap.icon_house_checked);
                isOpenSell = true;
            }

            if (isEditRent()) {
                // Only the edited section stays visible: rent edits hide the sell parent, and sell
                // edits hide the rent parent.
                binding.layoutSellParent.setVisibility(View.GONE);
            } else {
                binding.layoutRentParent.setVisibility(View.GONE);
            }

        }, 1000);
    }

    @Override
    protected void submit(JSONObject params) {
        if (!supportEdit()) {
            super.submit(params);
        } else {
            // In edit mode the parameters go to editHouse with the stored houseId. The server's
            // result text is shown, and dismissing it finishes the page without setting a result
            // code.
            dataService.editHouse(isEditRent(), houseId, params, new DataService.OnDataServiceListener<String>() {
                @Override
                public void onSuccess(String result) {
                    messageBox
                        .success(result)
                        .setOnDismissListener(dialog -> {
                            finish();
                        });
                }

                @Override
                public void onFailure(String errorMsg) {
                    messageBox.error(errorMsg);
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        if (supportEdit()) {
            // In edit mode, back asks for confirmation and finishes only if the user confirms.
            // Outside edit mode the base behaviour runs.
            messageBox.confirm("您确定要退出编辑页面吗？",
                    (dialog, which) -> {
                        finish();
                    });
        } else {
            super.onBackPressed();
        }
    }
}
