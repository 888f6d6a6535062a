/*
 * Lets the user pick an estate, building, unit and floor, then lists the rooms on that floor so
 * one can be chosen and returned to the caller. The estate comes back from a search screen.
 * Buildings and units come from one HouseInfo fetched per estate and offered through a simple list
 * screen. Each pick clears the choices below it. A search needs all four fields and a floor no
 * higher than the unit's floor count. Tapping a room returns it with any matching house id and
 * status through setResult; when the room has both listing types, an action sheet opens that
 * listing's detail screen instead.
 */
package com.norvizo.module.house;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;

import cn.ixmeren.common.widget.ActionSheet;
import cn.ixmeren.common.widget.loadview.ILoadVew;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.data_service.ChoiceHouseInfoDataService;
import com.norvizo.models.Estate;
import com.norvizo.models.HouseIdAndStatus;
import com.norvizo.models.HouseInfo;
import com.norvizo.models.ReqHouseIdAndStatus;
import com.norvizo.models.Room;
import com.norvizo.module.house.adapter.ChoiceHouseInfoAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/uagent/choiceHouse", extras = 1)
public class ChoiceHouseInfoActivity extends ToolbarActivity {

    /**
     * Request codes let onActivityResult tell which picker screen replied.
     */
    private static final int REQ_CODE_ESTATE = 1;
    private static final int REQ_CODE_BUILDING = 2;

    private static final int REQ_CODE_UNIT = 3;

    // 楼栋信息
    private HouseInfo houseInfo = null;
    private GridView gridView;

    /**
     * Backing list shared with the adapter; it is cleared and refilled in place, so every change
     * must be followed by adapter.notifyDataSetChanged.
     */
    List<Room> data;

    ChoiceHouseInfoAdapter adapter;

    private static final int FLOOR_COUNT_NONE = -1;

    ILoadVew loadVew;

    private ChoiceHouseInfoDataService dataService;

    /**
     * Filled from the launching intent by the inject call in onCreate; when both room and estate
     * are present, initView prefills the form and searches at once.
     */
    @Autowired
    Room room;

    @Autowired
    Estate estate;


    /**
     * onlyRent and onlySell narrow which listing type the caller wants; they filter the action
     * sheet entries and alter the flags of searched rooms.
     */
    @Autowired
    boolean onlyRent;

    @Autowired
    boolean onlySell;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUI(R.layout.act_choice_house_info);
        setToolbarTitle("选择小区");
        // Injection must run before initView, which reads estate, room, onlyRent and onlySell.
        ARouter.getInstance().inject(this);
        dataService = new ChoiceHouseInfoDataService(this);
        initView();
    }

    private void initView() {
        uq.id(R.id.btn_estate).clicked(v -> {
            // 根据小区名称搜索小区信息
            ARouter.getInstance().build("/uagent/estate/search")
                    .withString("estateName", uq.id(R.id.tv_estate).text())
                    .withBoolean("hideClear", true)
                    .navigation(getActivity(), REQ_CODE_ESTATE);
        });

        // The building and unit data is fetched on the first tap and reused after that until a
        // different estate is picked, which resets houseInfo to null.
        uq.id(R.id.btn_building).clicked(v -> {
            if (houseInfo == null) {
                loadBuildingAndUnit(true);
            } else {
                showBuildingDialog();
            }
        });

        // Units are listed per building, so a building must be chosen first.
        uq.id(R.id.btn_unit).clicked(v -> {
            String buildingName =  uq.id(R.id.tv_building).text();
            if (TextUtils.isEmpty(buildingName)) {
                showToast("请先选择栋座");
            } else {
                if (houseInfo == null) {
                    loadBuildingAndUnit(false);
                } else {
                    showUnitDialog();
                }
            }
        });

        uq.id(R.id.layout_search).clicked(v -> {
            verifySearch();
        });

        // The keyboard's search action hides the keyboard and runs the same validation as the
        // search button.
        uq.id(R.id.et_floor).getEditText().setOnEditorActionListener((tv, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) tv.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(tv.getApplicationWindowToken(), 0);
                }
                verifySearch();
                handled = true;
            }
            return handled;
        });

        gridView = (GridView) findView(R.id.gridView);
        data = new ArrayList<>();
        adapter = new ChoiceHouseInfoAdapter(this, data);
        gridView.setAdapter(adapter);
        // Routing on a room tap: both listing types open the action sheet; a single type fetches
        // that listing's id and returns it unless the flags exclude it; otherwise the room is
        // returned without a listing.
        adapter.setOnListItemClickListener((position, item) -> {
            Room room = (Room) item;
            if (room.hasSell() && room.hasRent()) {
                showHasHouseActionSheet(room);
            } else if (room.hasSell() && !onlyRent) {
                reqHouse(room, true, false);
            } else if (room.hasRent() && !onlySell){
                reqHouse(room, false, false);
            } else {
                // No usable listing, so the room and estate are returned with houseId 0 and an
                // empty status.
                Intent intent = new Intent();
                intent.putExtra("room", (Parcelable) room);
                intent.putExtra("estate", (Parcelable) estate);
                intent.putExtra("houseId", 0);
                intent.putExtra("houseStatus", "");
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        loadVew = new ULoadView(gridView);

        // houseInfo is still null on this prefill path, so getFloorCount falls back to
        // room.getTotalFloor for the floor limit check.
        if (estate != null && room != null) {
            uq.id(R.id.tv_estate).text(estate.getName());
            uq.id(R.id.tv_building).text(room.getName());
            uq.id(R.id.tv_unit).text(room.getUnit());
            uq.id(R.id.et_floor).text(String.valueOf(room.getFloor()));
            uq.id(R.id.tv_floor_count).text(String.format("(共 %d 层)", room.getTotalFloor()));
            verifySearch();
        }
    }


    /**
     * Checks run in order and only the first missing field is reported. Example: a unit with 18
     * floors rejects an input of 20 and accepts 18. If no floor count is found, it is 0, so any
     * positive floor is rejected.
     */
    final void verifySearch() {
        String estateName = uq.id(R.id.tv_estate).text();
        String building = uq.id(R.id.tv_building).text();
        String unit = uq.id(R.id.tv_unit).text();
        String floor = uq.id(R.id.et_floor).text();

        if (TextUtils.isEmpty(estateName)) {
            showToast("请选择小区");
        } else if (TextUtils.isEmpty(building)) {
            showToast("请选择栋座");
        } else if (TextUtils.isEmpty(unit)) {
            showToast("请选择单元");
        } else if (TextUtils.isEmpty(floor)) {
            showToast("请输入楼层");

        } else {
            Integer floorCount = getFloorCount();
            if (Integer.parseInt(floor) > floorCount) {
                showToast(String.format("最大楼层数为%d，您输入的楼层不正确", floorCount));
            } else {
                searchRoom();
            }
        }
    }

    /**
     * Reads the four fields again instead of taking parameters, so it always searches what the
     * form currently shows.
     */
    private void searchRoom () {
        String estateName = uq.id(R.id.tv_estate).text();
        String building = uq.id(R.id.tv_building).text();
        String unit = uq.id(R.id.tv_unit).text();
        String floor = uq.id(R.id.et_floor).text();

        loadVew.showLoading();
        dataService.loadRoom(estateName, building, unit, floor, new DataService.OnDataServiceListener<List<Room>>() {
            @Override
            public void onSuccess(List<Room> result) {
                loadVew.hide();
                data.clear();
                data.addAll(result);
                // Forcing the excluded listing type on every room changes the tap routing. With
                // onlyRent, a room that has rent gets both flags and opens the action sheet, which
                // shows only the rent entry. A room without rent falls through to the plain
                // return, because hasSell && !onlyRent is false.
                for (Room room : data) {
                    if (onlyRent) {
                        room.setHasSell(true);
                    }
                    if (onlySell) {
                        room.setHasRent(true);
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String errorMsg) {
                // Retry runs verifySearch rather than searchRoom, so the fields are checked again
                // first.
                loadVew.showError(errorMsg, v -> {
                    verifySearch();
                });
            }
        });
    }


    /**
     * isBulding selects which picker opens once the data arrives; the result is cached in
     * houseInfo for later taps and for getFloorCount.
     */
    private void loadBuildingAndUnit(final boolean isBulding) {
        String estateName = uq.id(R.id.tv_estate).text();
        if (TextUtils.isEmpty(estateName)) {
            showToast("请选择小区");
        } else {
            dataService.loadBuildingAndUnit(estateName, new DataService.OnDataServiceListener<HouseInfo>() {
                @Override
                public void onSuccess(HouseInfo result) {
                    houseInfo = result;
                    if (isBulding) {
                        showBuildingDialog();
                    } else {
                        showUnitDialog();
                    }
                }

                @Override
                public void onFailure(String errorMsg) {
                    messageBox.error(errorMsg);
                }
            });
        }
    }


    /**
     * The current building text is passed as defaultValue; the chosen name returns through
     * onActivityResult under REQ_CODE_BUILDING.
     */
    private void showBuildingDialog() {

        ArrayList<String> data = new ArrayList<>();

        for (HouseInfo.RidgepolesBean ridgepolesBean : houseInfo.getRidgepoles()) {
            data.add(ridgepolesBean.getName());
        }

        if (data.size() == 0) {
            messageBox.warning("该小区暂无栋座信息");
        } else {
            ARouter.getInstance().build("/uagent/simpleList")
                    .withString("title", "请选择栋座")
                    .withString("defaultValue", uq.id(R.id.tv_building).text())
                    .withStringArrayList("data", data)
                    .navigation(this, REQ_CODE_BUILDING);
        }

    }

    /**
     * A unit entry belongs to a building when its getName equals the building name, so only that
     * building's units are listed.
     */
    private void showUnitDialog() {

        ArrayList<String> data = new ArrayList<>();

        String buildingName = uq.id(R.id.tv_building).text();
        for (HouseInfo.UnitsBean unitsBean : houseInfo.getUnits()) {
            if (buildingName.equals(unitsBean.getName())) {
                data.add(unitsBean.getUnitName());
            }
        }

        if (data.size() == 0) {
            messageBox.warning("该栋座暂无单元信息");
        } else {
            ARouter.getInstance().build("/uagent/simpleList")
                    .withString("title", "请选择单元")
                    .withString("defaultValue", uq.id(R.id.tv_unit).text())
                    .withStringArrayList("data", data)
                    .navigation(this, REQ_CODE_UNIT);
        }

    }

    /**
     * The count comes from the first floor entry whose building and unit names both match. Without
     * houseInfo it falls back to the injected room's total floor. It is 0 when nothing matches.
     * Example: building A, unit 2, with an entry (A, 2, 30) gives 30.
     */
    private Integer getFloorCount() {
        Integer floorCount = 0;

        String buildingName = uq.id(R.id.tv_building).text();
        String unitName = uq.id(R.id.tv_unit).text();

        if (houseInfo != null) {
            for (HouseInfo.FloolsBean floolsBean : houseInfo.getFlools()) {
                if (buildingName.equals(floolsBean.getName()) && unitName.equals(floolsBean.getUnitName())) {
                    floorCount = floolsBean.getFloor();
                    break;
                }
            }
        } else {
            if (room != null) {
                floorCount = room.getTotalFloor();
            }
        }


        return floorCount;
    }


    /**
     * Each picker reply clears the levels below it and empties the room grid, so a stale room list
     * never stays under new choices.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CODE_ESTATE && resultCode == RESULT_OK) {
            Estate estate = data.getParcelableExtra("result");
            this.estate = estate;
            // Picking an estate with the same name keeps the building, unit and cached houseInfo
            // and only replaces this.estate.
            if (!uq.id(R.id.tv_estate).text().equals(estate.getName())) {
                uq.id(R.id.tv_estate).text(estate.getName());
                houseInfo = null;
                uq.id(R.id.tv_building).emptyText();
                uq.id(R.id.tv_unit).emptyText();
                uq.id(R.id.tv_floor_count).emptyText();
                this.data.clear();
                adapter.notifyDataSetChanged();
            }
        } else if (requestCode == REQ_CODE_BUILDING && resultCode == RESULT_OK) {
            String result = data.getStringExtra("result");
            uq.id(R.id.tv_building).text(result);
            uq.id(R.id.tv_unit).emptyText();
            uq.id(R.id.tv_floor_count).emptyText();
            this.data.clear();
            adapter.notifyDataSetChanged();
        } else if (requestCode == REQ_CODE_UNIT && resultCode == RESULT_OK) {
            // The floor limit shown next to the floor field is refreshed from getFloorCount; the
            // floor text itself is kept.
            String result = data.getStringExtra("result");
            uq.id(R.id.tv_unit).text(result);
            Integer floor = getFloorCount();
            uq.id(R.id.tv_floor_count).text(String.format("(共 %s 层)", floor.toString()));
            this.data.clear();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Entries appear only for listing types the flags allow. The delegate matches the tapped
     * title, so any entry other than the sale one is treated as rent.
     */
    private void showHasHouseActionSheet(Room room) {
        ActionSheet actionSheet = new ActionSheet(this);
        actionSheet.setTitle("已有房源");
        List<ActionSheet.ASItem> items = new ArrayList<>();
        if (!onlyRent) {
            items.add(new ActionSheet.ASItem(0, "点击查看二手房", false, null));
        }
        if (!onlySell) {
            items.add(new ActionSheet.ASItem(1, "点击查看租房", false, null));
        }
        actionSheet.delegate = (index, item) -> {
            if ("点击查看二手房".equals(item.getTitle())) {
                reqHouse(room, true,true);
            } else {
                reqHouse(room, false,true);
            }
        };
        actionSheet.setItems(items);
        actionSheet.show();
    }

    /**
     * When toDetail is true, the house id from the lookup opens the sale or rent detail screen.
     * Otherwise the room is returned to the caller with the id and status, or 0 and an empty
     * string when the lookup gave no result.
     */
    private void reqHouse(Room room, boolean isSell, boolean toDetail) {
        dataService.getHouseIdAndStatus(isSell, getReqParams(estate, room), new DataService.OnDataServiceListener<HouseIdAndStatus>() {
            @Override
            public void onSuccess(HouseIdAndStatus result) {
                if (toDetail) {
                    if (result == null) {
                        messageBox.warning("该功能即将上线！");
                    } else {
                        String route = "";
                        if (isSell) {
                            route = "/uagent/usedHouseDetail";
                        } else {
                            route = "/uagent/rentHouseDetail";
                        }
                        ARouter.getInstance().build(route)
                                .withString("id", String.valueOf(result.getHouseId()))
                                .navigation();
                    }
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("room", (Parcelable) room);
                    intent.putExtra("estate", (Parcelable) estate);
                    int houseId = result == null ? 0 : result.getHouseId();
                    String s = result == null ? "" : result.getStatus();
                    intent.putExtra("houseId", houseId);
                    intent.putExtra("houseStatus",s);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                messageBox.error(errorMsg);
            }
        });
    }

    /**
     * The lookup key is the estate name plus the room's building, unit and room number. The estate
     * field must be set by the time a room is tapped.
     */
    private ReqHouseIdAndStatus getReqParams(Estate estate, Room room){
        ReqHouseIdAndStatus req = new ReqHouseIdAndStatus();
        req.setEstateName(estate.getName());
        req.setBuliding(room.getName());
        req.setUnit(room.getUnit());
        req.setRoomNumber(room.getRoomNumber());
        return req;
    }
}
