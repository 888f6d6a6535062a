/*
 * Shows regions as multi-select rows whose selection is a list of ServiceAreaData entries, each a
 * region name plus its chosen small areas. Plain regions are toggled in place by adding an entry
 * with an empty list or removing the matching entries. Regions with small areas open the
 * "/uagent/AccessArea2" route with the list and the row index, and show their chosen small areas
 * in a hint line. viewHashMap keeps each bound index's hint view so setAreaSelect can rewrite it
 * later. Each plain-row tap reports the whole list through ShowMenu.
 */
package com.norvizo.module.user.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.BaseActivity;
import com.norvizo.models.ServiceArea;
import com.norvizo.models.ServiceAreaData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ServiceAreaAdatper2 extends BaseRecycleAdapter<ServiceArea> {
    private BaseActivity activity;
    /**
     * The selection list, changed in place by setOnClick and replaced by setServerData; bindData
     * reads it for every row.
     */
    private ArrayList<ServiceAreaData> serverData;
    /**
     * Keys are row indexes as decimal strings such as "3"; each value is the last hint view bound
     * at that index.
     */
    private HashMap<String, TextView> viewHashMap;

    public interface ShowMenu {
        /**
         * 本次选择的小区
         *
         * @param isshowMenu 是否展示底部控件
         * @param serverData 服务区对象
         */
        void showMenu(boolean isshowMenu, ArrayList<ServiceAreaData> serverData);
    }

    public ShowMenu showMenu;

    /**
     * Rewrites the hint of one row by its index. With 5 entries mapped, positionTag 4 is updated,
     * while 5 or -1 is ignored.
     */
    public void setAreaSelect(int positionTag, String areaS) {
        if (viewHashMap.size() > positionTag && positionTag != -1) {
            TextView areaHintTv = viewHashMap.get("" + positionTag);
            areaHintTv.setText(areaS);
        }
    }

    public ServiceAreaAdatper2(BaseActivity activity, ArrayList<ServiceAreaData> serverData, List<ServiceArea> modelItems, ShowMenu showMenu) {
        super(activity, modelItems);
        this.activity = activity;
        this.showMenu = showMenu;
        this.serverData = serverData;
        viewHashMap = new HashMap<>();
    }

    /**
     * Only swaps the reference; rows read the new list the next time they are bound.
     */
    public void setServerData(ArrayList<ServiceAreaData> serverData) {
        this.serverData = serverData;
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.cell_service_area2;
    }

    @Override
    protected void bindData(BaseViewHolder holder, ServiceArea itemEntity, int index) {
        String str = itemEntity.getRegion();
        holder.setText(R.id.areaTv, str);

        TextView areaHintTv = (TextView) holder.getView(R.id.areaHintTv);
        // Overwritten on each bind, so a recycled view is re-registered under its newest index.
        viewHashMap.put("" + index, areaHintTv);

        // The hint is reset first, so a recycled view never keeps text from another region.
        areaHintTv.setVisibility(View.GONE);
        areaHintTv.setText("");
        if (itemEntity.isHasSmallArea()) {
            for (int i = 0; i < serverData.size(); i++) {
                ServiceAreaData serviceAreaData = serverData.get(i);
                String areaStr = serviceAreaData.getRegion();
                if (str.equals(areaStr)) {
                    areaHintTv.setVisibility(View.VISIBLE);
                    // For a list of ["A", "B"], toString gives "[A, B]", and the substring drops
                    // the brackets to leave "A, B".
                    String s = serviceAreaData.getArea().toString();
                    areaHintTv.setText(s.substring(1, s.length() - 1));
                }
            }
        }

        holder.setViewVisibility(R.id.areaBox, itemEntity.isHasSmallArea() ? View.GONE : View.VISIBLE);
        holder.setImageResource(R.id.img_right, R.mipmap.icon_arrow_right_theme);
        holder.setViewVisibility(R.id.img_right, itemEntity.isHasSmallArea() ? View.VISIBLE : View.GONE);

        CheckBox areaBox = (CheckBox) holder.getView(R.id.areaBox);
        // The box is checked when serverData holds an entry for this region, and unchecked
        // otherwise.
        areaBox.setChecked(false);
        for (int i = 0; i < serverData.size(); i++) {
            ServiceAreaData serviceAreaData = serverData.get(i);
            String areaStr = serviceAreaData.getRegion();
            if (areaStr.equals(str)) {
                areaBox.setChecked(true);
            }
        }

        holder.getView(R.id.areaLayout).setOnClickListener(v -> {
            setOnClick(itemEntity, areaBox, index);
        });
        areaBox.setClickable(false);
    }

    private void setOnClick(ServiceArea itemEntity, CheckBox areaBox, int position) {
        // The row index is sent as "positionTag", the same index that setAreaSelect takes.
        if (itemEntity.isHasSmallArea()) {
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("sectionSource", itemEntity.getSmallArea());
            ARouter.getInstance()
                    .build("/uagent/AccessArea2")
                    .withBundle("bundle", bundle)
                    .withString("regionStr", itemEntity.getRegion())
                    .withParcelableArrayList("serverData", serverData)
                    .withInt("positionTag", position)
                    .navigation(activity, 1);
            // Reports false with the list unchanged, since nothing is picked on this screen.
            showMenu.showMenu(false, serverData);
        } else {
            boolean checked = areaBox.isChecked();
            areaBox.setChecked(checked ? false : true);

            if (areaBox.isChecked()) {
                // A plain region is stored with an empty small-area list.
                ServiceAreaData serviceAreaData = new ServiceAreaData(itemEntity.getRegion(), new ArrayList<String>());
                serverData.add(serviceAreaData);
            } else {
                // Removes entries whose region name equals this row's name.
                for (int i = 0; i < serverData.size(); i++) {
                    ServiceAreaData serviceAreaData = serverData.get(i);
                    String areaStr = serviceAreaData.getRegion();
                    if (areaStr.equals(itemEntity.getRegion())) {
                        serverData.remove(i);
                    }
                }
            }

            // Reports true with the updated list after every plain-row toggle.
            showMenu.showMenu(true, serverData);
        }
    }
}
