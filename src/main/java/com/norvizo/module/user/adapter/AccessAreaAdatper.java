/*
 * Shows one region's service areas as checkbox rows and keeps the caller's list of selected area
 * names in step with the checkboxes. Each bind labels the row, swaps the checkbox for an arrow
 * when the area has small areas, and checks the box if its name is in the list. Tapping a row
 * flips its box, adds or removes the name in that same list, and then hands the list to the
 * ShowMenu callback.
 */
package com.norvizo.module.user.adapter;

import android.view.View;
import android.widget.CheckBox;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;

import com.norvizo.R;
import com.norvizo.base.BaseActivity;
import com.norvizo.models.ServiceArea;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务区里面的的数据
 * 区域数据为多选
 */
public class AccessAreaAdatper extends BaseRecycleAdapter<ServiceArea> {
    private String region;//区域名称
    /**
     * This is the caller's own list instance, so adds and removes made in setOnClick are visible
     * to whoever passed it in; bindData iterates it, so it must not be null.
     */
    private ArrayList<String> arrayList;//当前区域选择的小区列表
    public interface ShowMenu {
        /**
         * 本次选择的小区
         *
         * @param isshowMenu 是否展示底部控件
         * @param serverData 服务区对象
         */
        void showMenu(boolean isshowMenu, ArrayList<String> serverData);
    }

    /**
     * Called after every row tap with true and the current list.
     */
    public ShowMenu showMenu;

    /**
     * 构造方法
     *
     * @param activity        父容器
     * @param region          父区域
     * @param arrayList       已经选择了片区对象
     * @param modelItems      当前区域的数据
     * @param showMenu        是否展示选择框的方法
     */
    public AccessAreaAdatper(BaseActivity activity, String region,ArrayList<String> arrayList, List<ServiceArea> modelItems, ShowMenu showMenu) {
        super(activity, modelItems);
        this.showMenu = showMenu;
        this.region = region;
        this.arrayList = arrayList;
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.cell_service_area2;
    }

    @Override
    protected void bindData(BaseViewHolder holder, ServiceArea itemEntity, int index) {
        String regionS = itemEntity.getRegion();
        holder.setText(R.id.areaTv,regionS);
        // An area with small areas shows an arrow instead of a checkbox, and the checkbox is
        // hidden.
        holder.setViewVisibility(R.id.areaBox, itemEntity.isHasSmallArea() ? View.GONE : View.VISIBLE);
        holder.setImageResource(R.id.img_right, R.mipmap.icon_arrow_right_theme);
        holder.setViewVisibility(R.id.img_right, itemEntity.isHasSmallArea() ? View.VISIBLE : View.GONE);

        CheckBox areaBox = (CheckBox) holder.getView(R.id.areaBox);
        // The box is cleared first, then set to checked here if a name matches.
        areaBox.setChecked(false);
        // Matching is exact string equality, so a list of ["North"] checks only the row named
        // "North".
        for (String s : arrayList) {
            if (s.equals(regionS)){
                areaBox.setChecked(true);
            }
        }

        // The whole row takes the tap rather than the box, so the box state changes only through
        // setOnClick.
        holder.getView(R.id.areaLayout).setOnClickListener(v -> {
            setOnClick(itemEntity,areaBox);
        });
        // Disabling direct clicks on the box stops a tap from toggling it a second time on top of
        // the row listener.
        areaBox.setClickable(false);
    }

    private void setOnClick(ServiceArea itemEntity,CheckBox areaBox) {
        // The box is flipped first, and its new state decides whether the name is added or
        // removed.
        boolean checked = areaBox.isChecked();
        areaBox.setChecked(!checked);
        if (areaBox.isChecked()) {
            arrayList.add(itemEntity.getRegion());
        } else {
            // Removes list entries that are equal to this row's region name.
            for (int i = 0; i < arrayList.size(); i++) {
                String str = arrayList.get(i);
                if (str.equals(itemEntity.getRegion())) {
                    arrayList.remove(i);
                }
            }
        }
        showMenu.showMenu(true, arrayList);
    }
}
